/*
 * Shows SelPicBean slots that may be empty. A slot with no path hides both its image and its
 * companion icon, while a slot with a path shows both and loads the image with Glide. The
 * constructor registers a StkSingleSpanProvider built with 66 and a SelPicShowProvider for view
 * type 1, which uses item_sel_pic_show.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SelPicBean;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelPicShowAdapter extends StkProviderMultiAdapter<SelPicBean> {
    public SelPicShowAdapter() {
        addItemProvider(new StkSingleSpanProvider(66));

        addItemProvider(new SelPicShowProvider());
    }

    public class SelPicShowProvider extends BaseItemProvider<SelPicBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic_show;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, SelPicBean item) {
            // TextUtils.isEmpty treats both null and a zero-length path as empty, so a bean whose
            // path was never set is drawn as a blank slot instead of being passed to Glide.
            if (TextUtils.isEmpty(item.path)) {
                helper.getView(R.id.ivSelPicShowItemImg).setVisibility(View.GONE);
                helper.getView(R.id.ivSelPicShowItemCha).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivSelPicShowItemImg).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivSelPicShowItemCha).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.path).into((ImageView) helper.getView(R.id.ivSelPicShowItemImg));
            }
        }
    }
}
