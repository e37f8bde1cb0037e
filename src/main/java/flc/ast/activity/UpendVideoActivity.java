/*
 * Plays a video handed in through the static videoPath, lets the user reverse its picture and
 * sound with EpEditor, and copies the current file into the public album on save. initView reads
 * the duration and calls setPlayer, which creates the Handler used by startTime and stopTime;
 * onResume and the play button then start the 500 ms elapsed-time refresher, and onStop removes
 * it. A successful reversal replaces videoPath with the output file, so later saves and reversals
 * work on the newest result. When the activity is destroyed, the myTemp folder under the app's
 * files path is deleted.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.EditorHolder;
import com.stark.ve.core.IEditorListener;
import com.stark.ve.core.epeditor.EpListenerWrapper;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityUpendVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

public class UpendVideoActivity extends BaseAc<ActivityUpendVideoBinding> {

    /**
     * The caller sets this before the activity starts. startUpend overwrites it with each reversed
     * file, and because it is static the value outlives this instance.
     */
    public static String videoPath = "";

    private String oldPath = "";
    private long videoLength;
    private Handler mHandler;

    /**
     * Writes the playback position as mm:ss and reposts itself every 500 ms until stopTime removes
     * the pending post.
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
        return R.layout.activity_upend_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivUpendVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvUpendVideo.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivUpendVideoSave.setOnClickListener(this);
        // The total shown by setPlayer comes from this value and is read only once, here, so it is
        // not recomputed after a reversal.
        videoLength = MediaUtil.getDuration(videoPath);
        oldPath = videoPath;
        setPlayer();
    }

    /**
     * Shows the dialog, waits 1000 ms, then copies whatever videoPath holds at that moment in
     * RxUtil's background callback; the dialog is dismissed and the toast shown from that
     * callback, not from accept.
     */
    private void saveVideo() {
        showDialog(getString(R.string.save_video_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String s) {
                        // nothing to do once the copy has finished
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_to_album));
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts from 1 ms each time the activity returns to the foreground; icon_zt
        // marks the playing state and icon_bf the paused one throughout this class.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the refresher here stops it from reposting while the activity is hidden;
        // onResume posts it again.
        stopTime();
    }

    private void setPlayer() {

        // startTime and stopTime dereference mHandler, so they depend on this method having run
        // from initView first.
        mHandler = new Handler();
        mDataBinding.tvPlayLeftTime.setText("00:00");
        mDataBinding.tvPlayRightTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end of the clip, the label, icon and position are reset and the clock stopped, so
        // the next play-button tap starts from 1 ms.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayLeftTime.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });


    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Reads from the current videoPath, so repeated taps reverse the latest result again. Each
     * progress report re-shows the dialog with label, number and unit: for progress 40 the text is
     * the label followed by "40" and the percent string. On failure videoPath keeps its old value.
     */
    private void startUpend() {
        String inputPath = videoPath;
        IEditorListener listener = new IEditorListener() {
            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.video_upend_ing) + progress + getString(R.string.unit_percent));
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.upend_def));
            }

            @Override
            public void onSuccess(String outVideoPath) {
                dismissDialog();
                videoPath = outVideoPath;
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }
        };
        // The wrapper receives the shared editor, the listener and the output path, and relays
        // EpEditor's events to the listener above.
        EpVideoEditor epEditor = (EpVideoEditor) EditorHolder.editor;
        String outPath = WorkPathUtil.generateVideoFilePath(inputPath);
        // reverse video and audio into a new file
        EpEditor.reverse(inputPath, outPath, true, true, new EpListenerWrapper(epEditor, listener, outPath, null));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvUpendVideo:
                startUpend();
                break;
            case R.id.ivPlayStart:
                // The button toggles on the player's actual state rather than on the icon.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivUpendVideoSave:
                saveVideo();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }
}
