/*
 * Shows device videos in a three-column grid so one can be picked, then hands that video to
 * ProVideoActivity. Storage permission is requested from initView, and a grant triggers getData,
 * which fetches media through MediaSelectUtil and shows either the grid with its bottom bar or the
 * no-data text. A tap keeps one checked item by tracking oldPosition, stores its path in selPath
 * and previews it. The start button then writes the static ProVideoActivity.videoPath, logs a
 * history record and opens that activity.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaSelectUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.bean.MediaRecord;
import flc.ast.databinding.ActivityProSelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class ProSelVideoActivity extends BaseAc<ActivityProSelVideoBinding> {
    private SelVideoAdapter videoAdapter;
    /**
     * Index of the checked item. It starts at 0, so the first tap unchecks item 0 whatever its
     * state.
     */
    private int oldPosition = 0;
    /**
     * Empty until a video is tapped. The start button refuses to continue while it is empty.
     */
    private String selPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_pro_sel_video;
    }

    @Override
    public void initView() {
        getPermission();
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.videoList.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                videoAdapter.getItem(oldPosition).setChecked(false);
                videoAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                videoAdapter.getItem(position).setChecked(true);
                videoAdapter.notifyItemChanged(position);
                selPath = videoAdapter.getItem(position).getPath();

                // Only one video can be chosen, so the counter reads 1/1 whenever anything is
                // picked.
                mDataBinding.selNumText.setText("1/1");

                Glide.with(ProSelVideoActivity.this)
                    .load(selPath)
                    .into(mDataBinding.selImageView);
            }
        });

        mDataBinding.startButton.setOnClickListener(view -> {
            if (selPath.isEmpty()) {
                ToastUtils.showShort(getString(R.string.please_sel_one_video));
            } else {
                // Assigned before startActivity because ProVideoActivity reads this static field
                // in its initData.
                ProVideoActivity.videoPath = selPath;
                saveRecord(selPath);
                startActivity(ProVideoActivity.class);
            }
        });
    }

    @Override
    public void initData() {
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean never) {
                    // On denial both the grid and the no-data text are hidden, which leaves the
                    // area empty and shows no message.
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                }
            }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The result goes to accept as a single list.
                emitter.onNext(MediaSelectUtil.getMediaList(getApplicationContext(), 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> videoList) {
                if (videoList.size() > 0) {
                    videoAdapter.setList(videoList);
                    mDataBinding.videoList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    // The bottom bar holding the selection preview and counter is shown only when
                    // there are videos to pick.
                    mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.videoList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.bottomLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void saveRecord(String url) {
        List<MediaRecord> list = new ArrayList<>();
        // One record is built from the file name, duration as mm:ss, size, today's date formatted
        // yyyy/MM/dd and the path.
        String d = TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
        list.add(new MediaRecord(FileUtils.getFileName(url), TimeUtil.getMmss(MediaUtil.getDuration(url)), FileUtils.getSize(url), d, url));
        List<MediaRecord> history = SPUtil.getObject(mContext, new TypeToken<List<MediaRecord>>() {
        }.getType());

        // An existing non-empty history gets the record added at its end, so repeated picks add
        // more entries. Otherwise the single new record replaces whatever was stored.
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
