/*
 * Shows PicBean images loaded with Glide from each bean's path, with a marker view shown on
 * selected items. The constructor registers a StkSingleSpanProvider built with 82 and a
 * ProImgProvider for view type 1, which uses item_pro_img.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.PicBean;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProImgAdapter extends StkProviderMultiAdapter<PicBean> {
    public ProImgAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));

        addItemProvider(new ProImgProvider());
    }

    public class ProImgProvider extends BaseItemProvider<PicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pro_img;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, PicBean item) {
            // Glide is tied to the provider's context and loads the path into the row's ImageView,
            // replacing any earlier request on that recycled view.
            Glide.with(getContext()).load(item.path).into((ImageView) helper.getView(R.id.ivProImgItemImg));
            // Both branches set the marker's visibility, because a recycled row would otherwise
            // keep the previous item's selection state.
            if (item.selected) {
                helper.getView(R.id.tvProImgItemSel).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tvProImgItemSel).setVisibility(View.GONE);
            }
        }
    }
}
