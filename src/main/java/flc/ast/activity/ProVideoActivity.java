/*
 * Plays the video at the static videoPath in a local VideoView while casting the same file through
 * CastScreenManager's player. initData reads the duration, prepares the view and starts the cast.
 * onResume rewinds and starts local playback along with the timer. mHandler drives a runnable that
 * posts itself again to refresh the elapsed-time label every half second; it starts with playback
 * and stops on completion and in onStop.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityProVideoBinding;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {
    /**
     * Set by the caller before this activity starts and read in initData for the duration, the
     * VideoView and the cast.
     */
    public static String videoPath = "";
    /**
     * Length in milliseconds, the same unit as getCurrentPosition, and shown as mm:ss in the
     * right-hand label.
     */
    private long videoLength = 0;
    private Handler mHandler;
    private CastScreenManager mCastScreenManager;
    @Override
    public int onCreate() {
        return R.layout.activity_pro_video;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(v -> finish());
        mDataBinding.playButton.setOnClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        proVideo(videoPath);
    }

    private void proVideo(String url) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 102: video media type
        lelinkPlayerInfo.setType(102);
        final Uri uri = Uri.parse(url);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(url);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
    }

    private void setPlayer() {
        // Created here, so startTime and stopTime work only after setPlayer has run.
        mHandler = new Handler();
        mDataBinding.leftTimeText.setText("00:00");
        mDataBinding.rightTimeText.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms makes the view show an early frame instead of staying blank before
        // playback.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.leftTimeText.setText("00：00");
                mDataBinding.playButton.setImageResource(R.drawable.icon_bf);
                // Rewinding after completion means the next press of play starts from the
                // beginning.
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playButton:
                // Pausing does not remove the timer, so the label keeps refreshing with the paused
                // position.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playButton.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rewinds and plays again, so coming back to this screen restarts the video
        // from the start.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.playButton.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops every pending post of this runnable, so one call stops the loop
        // however many times startTime posted it.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    // Refreshes the elapsed play time every 500 ms
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.leftTimeText.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Posting itself again keeps the loop going until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };
}
