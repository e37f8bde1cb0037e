/*
 * Previews a video, re-encodes it at one of three speed factors through EpEditor.speed, and copies
 * the video shown to public storage. The caller sets the static videoPath; each successful run
 * replaces it with its output, while oldPath keeps the first value as the input. A Handler reposts
 * mTaskUpdateTime every 500 ms to refresh the elapsed time. Resuming, playing and a finished run
 * post it; completion and onStop remove it. onDestroy deletes the myTemp folder under the app's
 * files path.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at videoPath at a picked speed. Each speed is applied to the source (oldPath),
 * and save copies the video shown, the source until a speed is picked.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Copied into oldPath during initView, so it must be set before the screen starts. After a
     * successful run it names that run's output, which play and saveVideo then read.
     */
    public static String videoPath = "";

    /**
     * Every speed run reads this path, so factors never multiply: choosing 2 and then 1.5 yields
     * 1.5 times the source, not 3.
     */
    private String oldPath = "";
    private Handler mHandler;

    /**
     * Updates the elapsed label from the player position and reposts itself every half second
     * until stopTime.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeftTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.ivSpeedVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSpeed05.setOnClickListener(this);
        mDataBinding.tvSpeed15.setOnClickListener(this);
        mDataBinding.tvSpeed20.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivSpeedVideoSave.setOnClickListener(this);
        // Must be set before setPlayer, which loads videoPath into the view.
        oldPath = videoPath;
        setPlayer();
    }

    /**
     * Shows a waiting dialog, copies videoPath to public storage in doBackground, then dismisses
     * the dialog and shows the saved toast in accept.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_video_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_album);
            }

            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                emitter.onNext(videoPath);
            }
        });
    }

    /**
     * Each return to the front starts playback and the timer, including the first one after
     * initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    /**
     * The Handler is created before any post to it. On completion the label and icon reset and the
     * view seeks to 1 ms, so it rests on the first frame.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayLeftTime.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
        play();
    }

    /**
     * Loads videoPath without starting it and shows the file's total length after the slash.
     */
    private void play() {
        mDataBinding.tvPlayLeftTime.setText("00:00");
        mDataBinding.tvPlayRightTime.setText(" / " + TimeUtil.getMmss(MediaUtil.getDuration(videoPath)));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Writes the re-timed copy to a new path built from oldPath. Progress shows as a whole
     * percent, for example 0.92 becomes 92. Success replaces videoPath and plays the output from
     * the start; failure keeps the current video and shows a toast.
     */
    private void startSpeed(float times) {
        String outPath = WorkPathUtil.generateVideoFilePath(oldPath);
        EpEditor.speed(oldPath, outPath, times, new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                videoPath = outPath;
                play();
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.speed_def);
            }

            @Override
            public void onProgress(float progress) {
                showDialog(getString(R.string.video_speed_ing) + (int) (progress * 100) + getString(R.string.unit_percent));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSpeed05:
                startSpeed(0.5f);
                break;
            case R.id.tvSpeed15:
                startSpeed(1.5f);
                break;
            case R.id.tvSpeed20:
                startSpeed(2f);
                break;
            case R.id.ivPlayStart:
                // Branches on whether the view is playing now. Starting again also posts the
                // timer, and pausing leaves the timer posted.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivSpeedVideoSave:
                saveVideo();
                break;
        }
    }

    /**
     * Removes the myTemp folder under the app's external-first files path when the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }
}
