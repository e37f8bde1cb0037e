/*
 * Draws each ColorBean as an item_color cell through the one provider added in the constructor. A
 * non-empty color string is parsed and painted on the image view, and the selection mark follows
 * the selected flag. Callers change those two fields and notify the adapter to redraw a cell.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ColorBean;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Background colour swatches; a swatch with no colour keeps the layout's plain look. The chosen
 * one shows its mark.
 */
public class ColorAdapter extends StkProviderMultiAdapter<ColorBean> {
    public ColorAdapter() {
        addItemProvider(new ColorProvider());
    }

    public class ColorProvider extends BaseItemProvider<ColorBean> {

        @Override
        public int getItemViewType() {
            // The view type under which this provider is registered.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ColorBean item) {
            // Color.parseColor throws on a string it cannot parse, so a set color must be a form
            // it accepts, such as #RRGGBB.
            if (!TextUtils.isEmpty(item.color)) {
                helper.setBackgroundColor(R.id.ivColorItemImg, Color.parseColor(item.color));
            }
            helper.setVisible(R.id.ivColorItemSel, item.selected);
        }
    }
}
