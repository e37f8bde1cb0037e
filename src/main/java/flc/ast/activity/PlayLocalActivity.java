/*
 * Lists the device's videos in a three-column grid and opens the tapped one in PlayVideoActivity.
 * initView asks for permission to write to external storage. When it is granted, initData loads
 * the video list on a background thread through RxUtil and fills the adapter in the result
 * callback. A tap stores the path in PlayVideoActivity's static videoPath, appends a history
 * record through SPUtil, and then starts the player, which reads that static field.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPlayLocalBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PlayLocalActivity extends BaseAc<ActivityPlayLocalBinding> {

    /**
     * Holds the SelectMediaEntity items shown in the grid; the item listener reads the path and
     * metadata back from it by position.
     */
    private SelVideoAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_play_local;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayLocalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getPermission();

        mDataBinding.rvLocalList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new SelVideoAdapter();
        mDataBinding.rvLocalList.setAdapter(albumAdapter);

        albumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Must be assigned before startActivity, because PlayVideoActivity reads this
                // static field when it loads its data.
                PlayVideoActivity.videoPath = albumAdapter.getItem(position).getPath();

                // A history row is written on every tap, before the player screen opens.
                saveRecord(albumAdapter.getItem(position));

                startActivity(PlayVideoActivity.class);
            }
        });

    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> e) {
                // 2: 加载视频类型的媒体
                e.onNext(MediaSelectUtil.getVideoList(getApplicationContext(), 2));
            }

            public void accept(List<SelectMediaEntity> medias) {
                // Only a non-empty result swaps the no-data text for the grid; an empty result
                // leaves both views as they were.
                if (medias.size() > 0) {
                    albumAdapter.setList(medias);
                    mDataBinding.rvLocalList.setVisibility(View.VISIBLE);
                    mDataBinding.tvPlayLocalNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getPermission() {
        // Asks for write access to external storage and shows the description string to the user;
        // within this request, only onGranted leads on to initData.
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean user) {
                    mDataBinding.rvLocalList.setVisibility(View.GONE);
                    mDataBinding.tvPlayLocalNoData.setVisibility(View.GONE);
                }

                @Override
                public void onGranted() {
                    initData();
                }
            }).request();
    }

    /**
     * Builds one record from the selected media: name, duration as mm:ss, size from
     * ConvertUtils.byte2FitMemorySize(size, 1), today's date as yyyy/MM/dd, and path. It is
     * appended with no check for an earlier record with the same path, so each tap adds a row.
     */
    private void saveRecord(SelectMediaEntity media) {
        List<RecordBean> list = new ArrayList<>();
        String recordTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
        list.add(new RecordBean(media.getMediaName(), TimeUtil.getMmss(media.getDuration()), ConvertUtils.byte2FitMemorySize(media.getSize(), 1), recordTime, media.getPath()));

        // The stored history is read fresh on each tap, so entries that PreviewVideoActivity wrote
        // in the meantime are kept.
        List<RecordBean> recordList = SPUtil.getObject(
                mContext,
                new TypeToken<List<RecordBean>>() {
                }.getType()
        );
        // A null result (no value saved yet) and an empty list both fall to the else branch, which
        // writes the one-record list. Otherwise the new record goes to the end, so with three
        // stored records four are written back, newest last.
        if (recordList != null && recordList.size() > 0) {
            recordList.addAll(list);
            SPUtil.putObject(
                    mContext,
                    recordList,
                    new TypeToken<List<RecordBean>>() {
                    }.getType()
            );
        } else {
            SPUtil.putObject(
                    mContext,
                    list,
                    new TypeToken<List<RecordBean>>() {
                    }.getType()
            );
        }
    }
}
