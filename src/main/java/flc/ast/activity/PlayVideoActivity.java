/*
 * Plays the video whose path was placed in the static videoPath before launch, with a play/pause
 * button and a label showing the current position. initData reads the duration and calls
 * setPlayer, which creates the Handler, fills the labels, loads the path and shows the first
 * frame. onResume starts playback and a 500 ms ticker that refreshes the position, and onStop
 * removes the ticker. When playback completes, it rewinds to the first frame and stops the ticker.
 * onDestroy deletes a myTemp folder under the external-first files path.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPlayVideoBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayVideoActivity extends BaseAc<ActivityPlayVideoBinding> {

    //接收选择视频地址
    public static String videoPath = "";

    //视频时长
    private long videoLength = 0;
    /**
     * Created in setPlayer; startTime and stopTime post to and remove from it, so setPlayer must
     * have run before onResume or a button click calls them.
     */
    private Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivPlayStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing sets the button to icon_bf; resuming sets it to icon_zt and posts the
                // ticker again.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The total length is read from the file and shown once in the right-hand label; the
        // ticker only updates the left label.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
    }

    private void setPlayer() {
        mHandler = new Handler();
        //显示当前视频的进度    显示当前视频总长度
        mDataBinding.tvPlayLeft.setText("00:00");
        mDataBinding.tvPlayRight.setText(" / " + TimeUtil.getMmss(videoLength));

        mDataBinding.videoView.setVideoPath(videoPath);
        //播放第一帧图像
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayLeft.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                // Rewinds to the first frame and stops the ticker, so the left label stays at
                // 00:00 until playback starts again.
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //播放第一帧画面
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }


    //定时任务  显示视频当前播放的进度
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeft.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Reposts itself every 500 ms, so the label updates twice a second until stopTime
            // removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // removeCallbacks drops every pending post of this runnable, which ends the chain that
        // keeps reposting itself.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void saveRecord(SelectMediaEntity media) {
        List<RecordBean> list = new ArrayList<>();
        String recordTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy/MM/dd"));
        list.add(new RecordBean(media.getMediaName(), TimeUtil.getMmss(media.getDuration()), ConvertUtils.byte2FitMemorySize(media.getSize(), 1), recordTime, media.getPath()));

        List<RecordBean> recordList = SPUtil.getObject(
                mContext,
                new TypeToken<List<RecordBean>>() {
                }.getType()
        );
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
