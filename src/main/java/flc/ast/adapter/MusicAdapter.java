/*
 * Lists AudioBean entries, each row showing the name, a readable file size and a selection mark.
 * The constructor registers a StkSingleSpanProvider built with 82 and a MusicProvider for view
 * type 1, which uses item_music.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qcxx.btswt.yxsp.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class MusicAdapter extends StkProviderMultiAdapter<AudioBean> {
    public MusicAdapter() {
        addItemProvider(new StkSingleSpanProvider(82));

        addItemProvider(new MusicProvider());
    }

    public class MusicProvider extends BaseItemProvider<AudioBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AudioBean item) {
            // Rows are rebound from the bean each time, so a change to isSelected shows only once
            // the adapter is notified for that position.
            helper.setText(R.id.tvMusicItemName, item.getName());
            // tvMusicItemDate shows the size passed through ConvertUtils.byte2FitMemorySize with 1, not a date.
            helper.setText(R.id.tvMusicItemDate, ConvertUtils.byte2FitMemorySize(item.getSize(), 1));
            // Both branches set both icons, so exactly one is visible; a recycled row would
            // otherwise keep whatever the previous item left.
            if (item.isSelected()) {
                helper.getView(R.id.ivMusicItemSelOn).setVisibility(View.VISIBLE);
                helper.getView(R.id.ivMusicItemSelOff).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivMusicItemSelOn).setVisibility(View.GONE);
                helper.getView(R.id.ivMusicItemSelOff).setVisibility(View.VISIBLE);
            }
        }
    }
}
