/*
 * Lists the device's audio files with single selection. initData loads them through RxUtil and
 * MediaLoader and gives the list to the adapter. Each tap moves the selected mark from the
 * previous row to the tapped one, and copies the file's path and name into VideoBeautifyActivity's
 * static fields.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.VideoBeautifyActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.databinding.FragmentBeautifyMusicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * Music tab of VideoBeautifyActivity: the device's audio files; a tap marks one and makes it the
 * music that the save puts under the video.
 */
public class BeautifyMusicFragment extends BaseNoModelFragment<FragmentBeautifyMusicBinding> {

    private MusicAdapter musicAdapter;
    /**
     * Position of the last tapped row. It starts at 0, so the first tap clears the mark on row 0
     * even though that mark was never set.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.fragment_beautify_music;
    }

    @Override
    public void initView() {
        mDataBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusicList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears the old mark before setting the new one, so tapping the same row again
                // clears and re-sets it and it stays selected. For example, taps on row 2 and then
                // row 5 leave only row 5 marked.
                musicAdapter.getItem(oldPosition).setSelected(false);
                musicAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                AudioBean bean = musicAdapter.getItem(position);
                bean.setSelected(true);
                musicAdapter.notifyItemChanged(position);
                // Each tap overwrites the path and name stored by the previous tap.
                VideoBeautifyActivity.musicPath = bean.getPath();
                VideoBeautifyActivity.musicName = bean.getName();
            }
        });
    }

    @Override
    public void initData() {
        // doBackground emits the list that MediaLoader loads, and accept puts it into the adapter,
        // replacing whatever was shown before.
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioList) {
                musicAdapter.setList(audioList);
            }
        });
    }
}
