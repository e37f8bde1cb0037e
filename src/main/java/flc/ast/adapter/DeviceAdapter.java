/*
 * Lists LelinkServiceInfo entries by name. The constructor registers a StkSingleSpanProvider built
 * with 66 and a DeviceProvider, which binds view type 1 through item_device.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider(66));

        addItemProvider(new DeviceProvider());
    }

    public class DeviceProvider extends BaseItemProvider<LelinkServiceInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LelinkServiceInfo item) {
            // Only the device name is bound and no other field of LelinkServiceInfo reaches the
            // row, so two devices with the same name look identical in the list.
            helper.setText(R.id.tvDeviceItemName, item.getName());
        }
    }
}
