/*
 * Previews a video, runs one of three ffmpeg filters on it through EpEditor, and copies the video
 * shown to public storage. The static videoPath must be set before the screen starts; each
 * successful filter overwrites it with its output, while oldPath keeps the first value. A Handler
 * reposts mTaskUpdateTime every 500 ms to update the elapsed time label. onResume, the play button
 * and a finished filter start it, and completion and onStop remove it. onDestroy deletes the
 * myTemp folder under the app's files path.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoFilterBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at videoPath through a picked ffmpeg filter. Each filter is applied to the source
 * (oldPath), and save copies the video shown, the source until a filter is picked.
 */
public class VideoFilterActivity extends BaseAc<ActivityVideoFilterBinding> {

    /**
     * Read into oldPath by initView, so it must hold a path before startActivity. After a
     * successful filter it holds the output path, which play and saveVideo then use.
     */
    public static String videoPath = "";

    /**
     * Every filter reads this path, so filters never stack: picking grey and then negate gives a
     * negated source, not a negated grey copy.
     */
    private String oldPath = "";
    private Handler mHandler;

    /**
     * Writes the playback position through TimeUtil.getMmss and reposts itself every 500 ms until
     * stopTime removes it.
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
        return R.layout.activity_video_filter;
    }

    @Override
    public void initView() {
        mDataBinding.ivFilterVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvFilterGrey.setOnClickListener(this);
        mDataBinding.tvFilterOld.setOnClickListener(this);
        mDataBinding.tvFilterNegate.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivFilterVideoSave.setOnClickListener(this);
        // Captured before setPlayer, which loads videoPath into the player.
        oldPath = videoPath;
        setPlayer();
    }

    /**
     * Shows a waiting dialog, copies the file at videoPath in doBackground, then dismisses the
     * dialog and shows the saved toast in accept.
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
     * Playback and the timer start every time the screen comes back to the front, including right
     * after initView has loaded the video.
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
     * Creates the Handler before anything posts to it. On completion the player resets the label
     * and icon and seeks to 1 ms, so the first frame shows and the next start plays from the
     * beginning.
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
     * Loads videoPath into the view without starting it; the right label shows the total length
     * that MediaUtil reads from the file.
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
     * Writes the filtered copy to a new path built from oldPath. Progress is shown in the dialog
     * as a whole percent, for example 0.437 becomes 43. Success swaps videoPath to the output and
     * plays it from the start; failure keeps the current video and shows a toast.
     */
    private void startFilter(String filter) {
        String outPath = WorkPathUtil.generateVideoFilePath(oldPath);
        EpEditor.exec(new EpVideo(oldPath).addFilter(filter), new EpEditor.OutputOption(outPath), new OnEditorListener() {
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
                ToastUtils.showShort(R.string.filter_def);
            }

            @Override
            public void onProgress(float progress) {
                showDialog(getString(R.string.video_filter_ing) + (int) (progress * 100) + getString(R.string.unit_percent));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFilterGrey:
                // hue=s=0 drops saturation to zero, giving a grey picture.
                startFilter("hue=s=0");
                break;
            case R.id.tvFilterOld:
                // The mixer coefficients are passed to ffmpeg exactly as written.
                startFilter("colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131");
                break;
            case R.id.tvFilterNegate:
                startFilter("negate");
                break;
            case R.id.ivPlayStart:
                // Branches on the view's own playing state. Starting again also posts the timer,
                // and pausing leaves the timer posted.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivFilterVideoSave:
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
