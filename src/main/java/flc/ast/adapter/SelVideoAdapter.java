/*
 * Supplies the picture grid cells in SelPictureActivity. Each bind loads the thumbnail with Glide
 * from the item's path and sets the check mark from isChecked. Callers flip isChecked and call
 * notifyItemChanged, which reruns convert for that cell.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid cells for SelectMediaEntity items: a thumbnail loaded from the path, and a check mark while
 * the item is checked.
 */
public class SelVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider(66));

        addItemProvider(new SelVideoProvider());
    }

    public class SelVideoProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelectMediaEntity item) {
            // Glide loads the image asynchronously into the view, so a recycled cell receives the
            // new path's image.
            Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivSelVideoItemImg));
            // The mark is set in both states on every bind, so a recycled cell never keeps the
            // previous item's mark.
            helper.getView(R.id.ivSelVideoItemSel).setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
        }
    }
}
