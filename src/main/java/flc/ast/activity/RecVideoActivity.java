/*
 * Records video with the camera once camera and microphone permission are granted, shows a running
 * timer and a toggling record button while recording, and saves each finished clip. initData asks
 * for the permissions, the grant sets up the CameraView in video mode, and the start button then
 * starts or stops takeVideo. CameraView callbacks drive the UI: a recording start resets and
 * starts a one-second tick on mhandler, a recording end restores the idle look and cancels the
 * tick, and a taken video is copied to public storage and appended to the stored list of
 * MediaRecord entries.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.bean.MediaRecord;
import flc.ast.databinding.ActivityRecVideoBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class RecVideoActivity extends BaseAc<ActivityRecVideoBinding> {
    /**
     * Handler created in initView on the calling thread; it carries the per-second timer task, so
     * it must exist before the first recording starts.
     */
    private Handler mhandler;
    /**
     * Seconds elapsed in the current recording; reset to 0 by startRecordTime and incremented once
     * per tick.
     */
    private int mRecordTime;

    /**
     * Both permissions are asked for together, and the camera is set up only on grant; on denial
     * just a toast appears and the preview is never configured.
     */
    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    initCameraView();
                }

                @Override
                public void onDenied(boolean doNotNotify) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        // Binding to the activity lifecycle lets CameraView open and close the camera as the
        // activity resumes and pauses.
        mDataBinding.cameraView.setLifecycleOwner(this);

        // The area limit is the value from DensityUtil.getWith times DensityUtil.getHeight, and
        // the filter keeps only sizes exactly that wide; and() needs both. For example, with 1080
        // and 2340 a size must be 1080 wide with an area of at most 2,527,200.
        int width = DensityUtil.getWith(mContext);
        SizeSelector area =
            SizeSelectors.maxArea(width * DensityUtil.getHeight(mContext));
        SizeSelector ratio =
            SizeSelectors.withFilter(size -> size.getWidth() == width);
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(area, ratio));

        mDataBinding.cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onVideoRecordingEnd() {
                //录制结束
                mDataBinding.timeText.setText("00:00:00");
                // Restores the idle colour and icon and cancels the timer; the label shows zero
                // again rather than the final length.
                mDataBinding.timeText.setTextColor(Color.parseColor("#A8A3A3"));
                mDataBinding.startButton.setImageResource(R.drawable.icon_lsp);
                stopRecordTime();
            }

            @Override
            public void onVideoRecordingStart() {
                //录制开始
                mDataBinding.timeText.setText("00:00:00");
                mDataBinding.timeText.setTextColor(Color.parseColor("#03A9F4"));
                mDataBinding.startButton.setImageResource(R.drawable.icon_lsp2);
                // Counting starts only when the camera reports that recording has begun, not when
                // the button is pressed.
                startRecordTime();
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                // A saving dialog covers a 500 ms delay; after it the clip is copied to public
                // storage, added to the saved list and the dialog closed, all on the looper of the
                // thread that created the new Handler.
                showDialog(getString(R.string.save_ing));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, result.getFile().getPath());
                        saveRecord(result.getFile().getPath());
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_to_album);
                    }
                }, 500);
            }

            @Override
            public void onCameraError(@NonNull CameraException error) {

            }
        });
    }

    /**
     * Builds one MediaRecord from the file: name, duration formatted by TimeUtil.getMmss, size,
     * today's date as yyyy/MM/dd, and the path. The stored list is read through SPUtil with the
     * same Gson type it is written with; the new record goes at its end, or, when nothing is
     * stored or the list is empty, a one-element list is written.
     */
    private void saveRecord(String path) {
        List<MediaRecord> records = new ArrayList<>();
        records.add(new MediaRecord(FileUtils.getFileName(path), TimeUtil.getMmss(MediaUtil.getDuration(path)),
            FileUtils.getSize(path), TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd")), path));

        Type type = new TypeToken<List<MediaRecord>>() {
        }.getType();
        List<MediaRecord> recordList = SPUtil.getObject(mContext, type);
        if (recordList != null && recordList.size() > 0) {
            recordList.addAll(records);
            SPUtil.putObject(mContext, recordList, type);
        } else {
            SPUtil.putObject(mContext, records, type);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.reversalButton:
                // Any facing other than BACK switches to BACK, so repeated taps alternate between
                // the two.
                if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                }
                break;
            case R.id.startButton:
                // stop the running recording, otherwise start a new one into a fresh file
                if (mDataBinding.cameraView.isTakingVideo()) {
                    mDataBinding.cameraView.stopVideo();
                } else {
                    // A null path means no file could be prepared, and the tap is ignored.
                    String filePath = WorkPathUtil.generateVideoFilePath(null);
                    if (filePath != null) {
                        mDataBinding.cameraView.takeVideo(new File(filePath));
                    }
                }
                break;
        }
    }


    /**
     * Each run adds a second, shows it through TimeUtil.getMmss in milliseconds and reposts
     * itself, so it keeps ticking until removed; after three runs it passes 3000.
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            mRecordTime++;
            mDataBinding.timeText.setText(TimeUtil.getMmss(mRecordTime * 1000L));
            mhandler.postDelayed(mUpdateRecordTimeTask, 1000L);
        }
    };

    private void startRecordTime() {
        mRecordTime = 0;
        // Removing queued ticks first keeps a single chain running if recording restarts while a
        // tick is still pending; without it the count would advance twice per second.
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
        mhandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    private void stopRecordTime() {
        // Dropping the queued tick ends the self-reposting chain.
        mhandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_rec_video;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.startButton.setOnClickListener(this);
        mDataBinding.reversalButton.setOnClickListener(this);
        mhandler = new Handler();
        mRecordTime = 0;
    }

    @Override
    public void initData() {
        // Only the permission request happens here; the camera is configured from its grant
        // callback.
        getPermission();
    }
}
