/*
 * Binds RecordBean rows into item_record by copying four preformatted strings from the bean
 * getters. The constructor registers two providers: a StkSingleSpanProvider built with 70, and
 * RecordProvider under view type 1. Nothing is computed here, so any format change belongs to
 * whoever builds the beans.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.RecordBean;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Play record rows: name, duration, size and date.
 */
public class RecordAdapter extends StkProviderMultiAdapter<RecordBean> {
    public RecordAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));

        addItemProvider(new RecordProvider());
    }

    public class RecordProvider extends BaseItemProvider<RecordBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_record;
        }

        /**
         * Sets the name, duration, size and date text views; the bean's path is not displayed.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, RecordBean item) {
            helper.setText(R.id.tvRecordItemName, item.getName());
            helper.setText(R.id.tvRecordItemDuration, item.getDuration());
            helper.setText(R.id.tvRecordItemSize, item.getSize());
            helper.setText(R.id.tvRecordItemDate, item.getDate());
        }
    }
}
