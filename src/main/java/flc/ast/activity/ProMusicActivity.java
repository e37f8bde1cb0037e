/*
 * Lists the device's audio files, lets the user pick one, and on start both appends it to a
 * play-history list stored through SPUtil and casts it through the cast player held by
 * CastScreenManager. Loading begins in initData, which asks for storage permission, and only a
 * grant leads getData to load audio and fill the adapter. The item click handler keeps a single
 * highlighted row by tracking oldPosition. selPath holds the chosen file until the start button
 * hands it to saveRecord and proMusic.
 */
package flc.ast.activity;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MediaRecord;
import flc.ast.databinding.ActivityProMusicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ProMusicActivity extends BaseAc<ActivityProMusicBinding> {

    private MusicAdapter musicAdapter;
    /**
     * Row currently highlighted. It starts at 0 although nothing is marked yet, so the first click
     * clears row 0 whatever its state.
     */
    private int oldPosition = 0;
    /**
     * Path of the chosen audio. Empty means nothing has been picked, which the start button checks
     * before saving or casting.
     */
    private String selPath = "";
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_music;
    }

    @Override
    public void initView() {
        mDataBinding.ivProMusicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Kept in a field so every start in proMusic goes through this same instance's
        // lelinkPlayer.
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        musicAdapter = new MusicAdapter();
        mDataBinding.rvMusicList.setAdapter(musicAdapter);

        mDataBinding.ivProMusicStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(getString(R.string.please_sel_audio));
                    return;
                }
                // History is written first, then the cast starts; both steps use the same selPath.
                saveRecord(selPath);
                proMusic(selPath);
            }
        });

        musicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The previous row is cleared before the new one is marked. Tapping the same row
                // twice clears it and sets it again, so it stays selected.
                musicAdapter.getItem(oldPosition).setSelected(false);
                musicAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                musicAdapter.getItem(position).setSelected(true);
                musicAdapter.notifyItemChanged(position);
                selPath = musicAdapter.getItem(position).getPath();
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        // On denial only a toast is shown, and the list stays empty because getData never runs.
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_music_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean never) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // The whole audio list is emitted at once and reaches accept, which updates the
                // adapter and views.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioList) {
                // An empty result hides the list and shows the no-data text instead of a blank
                // list.
                if (audioList.size() > 0) {
                    musicAdapter.setList(audioList);
                    mDataBinding.rvMusicList.setVisibility(View.VISIBLE);
                    mDataBinding.tvProMusicNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvMusicList.setVisibility(View.GONE);
                    mDataBinding.tvProMusicNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void proMusic(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 101: audio media type
        lelinkPlayerInfo.setType(101);
        final Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
    }

    private void saveRecord(String url) {
        // Builds one record from the file name, the duration as mm:ss, the size, today's date
        // formatted yyyy/MM/dd and the path.
        List<MediaRecord> list = new ArrayList<>();
        String d = TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
        list.add(new MediaRecord(FileUtils.getFileName(url), TimeUtil.getMmss(MediaUtil.getDuration(url)), FileUtils.getSize(url), d, url));
        List<MediaRecord> history = SPUtil.getObject(mContext, new TypeToken<List<MediaRecord>>() {
        }.getType());

        // A non-empty stored history gets the new record added at its end, so entries stay oldest
        // first and picking the same file again adds another entry. With no history or an empty
        // one, the single new record is stored as the whole list.
        if (history != null && history.size() > 0) {
            history.addAll(list);
            SPUtil.putObject(mContext, history, new TypeToken<List<MediaRecord>>() {
            }.getType());
        } else {
            SPUtil.putObject(mContext, list, new TypeToken<List<MediaRecord>>() {
            }.getType());
        }
    }
}
