/*
 * Plays a chosen video, reads its width, height and bitrate, and re-encodes it at percentages set
 * by two seek bars, or copies the current file to the public album. A successful compression
 * replaces the static videoPath with the output and reloads the player, so later compressions and
 * saves act on the newest result. A handler-driven runnable refreshes the position label every 500
 * ms; onStop removes it and onResume restarts playback. Copies of compressed output go into
 * myTemp, which onDestroy deletes.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.ve.EditorManager;
import com.stark.ve.core.VideoEditListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoCompressBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import qcxx.btswt.yxsp.R;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoCompressActivity extends BaseAc<ActivityVideoCompressBinding> {

    /**
     * Must be set before the activity starts; after a compression it holds the output path instead
     * of the original.
     */
    public static String videoPath = "";

    /**
     * The extension including its dot, used to name the myTemp copy; it stays empty when the file
     * name has no dot.
     */
    private String format = "";

    private Handler mHandler;

    /**
     * Filled asynchronously from the file's metadata; width, height and bitrate stay 0 until that
     * read finishes, or for good if it returns null.
     */
    private int width;

    private int height;

    private int bitrate;

    private long videoLength = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_video_compress;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();

        // The metadata is read off the main thread, and the three fields are set only when accept
        // receives a non-null result.
        RxUtil.create(new RxUtil.Callback<MediaMetadataInfo>() {
            @Override
            public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
                emitter.onNext(MediaUtil.getMediaMetadataInfo(videoPath));
            }

            @Override
            public void accept(MediaMetadataInfo mediaMetadataInfo) {
                if (mediaMetadataInfo != null) {
                    width = mediaMetadataInfo.getWidth();
                    height = mediaMetadataInfo.getHeight();
                    bitrate = mediaMetadataInfo.getBitrate();
                }
            }
        });

        String fileName = FileUtils.getFileName(videoPath);
        if (fileName.contains(".")) {
            // Takes everything from the last dot, so "clip.part.mov" gives ".mov".
            format = fileName.substring(fileName.lastIndexOf("."), fileName.length());
        }
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.tvCompressVideo.setOnClickListener(this);
        mDataBinding.ivCompressVideoSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCompressVideoSave:
                saveVideo();
                break;
            case R.id.ivPlayStart:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvCompressVideo:
                // Multiplying before dividing keeps the integer result; a width of 1920 at
                // progress 50 gives 1920 * 50 / 100 = 960, whereas dividing 50 by 100 first would
                // give 0.
                int mWidth = width * mDataBinding.sbResolution.getProgress() / 100;
                int mHeight = height * mDataBinding.sbResolution.getProgress() / 100;
                int mBitrate = bitrate * mDataBinding.sbBitrate.getProgress() / 100;
                videoCompress(mWidth, mHeight, mBitrate);
                break;
        }
    }

    private final Runnable mTaskUpdateTime = new Runnable() {
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);//延迟0.5秒后再执行
        }
    };

    private void startTime() {//开始计录播放时间
        mHandler.post(mTaskUpdateTime);//执行
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);//移除回调
    }

    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
    }

    private void saveVideo() {
        showDialog(getString(R.string.save_video_ing));
        // After a one-second delay the current videoPath, whether the original or the latest
        // compression, is copied to the album in the background; doBackground never emits, so
        // accept is empty.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.save_to_album));
                    }

                    @Override
                    public void accept(String s) {

                    }
                });
            }
        }, 1000);
    }

    private void videoCompress(int width, int height, int bitrate) {
        ((EpVideoEditor) EditorManager.editor).compress(videoPath, width, height, bitrate, new VideoEditListener() {
            @Override
            public void onProgress(int progress) {
                // The dialog is shown again on each progress report, with the percentage in its
                // text.
                showDialog(getString(R.string.video_compress_ing) + progress + getString(R.string.unit_percent));
            }

            @Override
            public void onSuccess(String outputPath) {
                dismissDialog();
                // The output is copied into myTemp under the original extension; the player below
                // keeps using outputPath itself.
                FileUtils.copy(outputPath, FileUtil.generateFilePath("/myTemp", format));
                // Later compressions start from this result, so repeated presses shrink the video
                // again.
                videoPath = outputPath;
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                mDataBinding.videoView.setVideoPath(videoPath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onFailed(String s) {
                // videoPath is left unchanged on failure, so the player and the save still use the
                // previous file.
                ToastUtils.showShort(getString(R.string.video_compress_def));
                dismissDialog();
            }
        });
    }
}
