/*
 * Shows a list of Integer items as images. The constructor registers a StkSingleSpanProvider built
 * with 58 and a DecalProvider, which renders view type 1 with item_decal.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DecalAdapter extends StkProviderMultiAdapter<Integer> {
    public DecalAdapter() {
        addItemProvider(new StkSingleSpanProvider(58));

        addItemProvider(new DecalProvider());
    }

    public class DecalProvider extends BaseItemProvider<Integer> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_decal;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Integer item) {
            // Each item is used directly as a drawable resource id, so the list must hold resource
            // ids rather than indexes or other values.
            helper.setImageResource(R.id.ivDecalItemImg, item);
        }
    }
}
