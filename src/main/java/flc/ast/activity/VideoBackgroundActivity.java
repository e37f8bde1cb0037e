/*
 * Plays a video handed in through the static videoPath, offers a horizontal row of color swatches,
 * and on save renders the video onto the chosen background color with EpEditor.insertBgColor
 * before copying the result into the public album. initData reads the duration, calls setPlayer to
 * create the Handler behind the 500 ms elapsed-time refresher, and fills the swatch list. Tapping
 * a swatch stores its color in bgColor and moves the selected flag, which saveVideo later reads.
 * onResume and the play button start the refresher, and onStop removes it.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.databinding.ActivityVideoBackgroundBinding;

import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoBackgroundActivity extends BaseAc<ActivityVideoBackgroundBinding> {

    /**
     * The caller sets this before the activity starts; nothing in this class changes it.
     */
    public static String videoPath = "";

    private ColorAdapter colorAdapter;
    private List<ColorBean> listColor = new ArrayList<>();
    /**
     * Holds the color of the last tapped swatch and is passed unchanged to insertBgColor.
     */
    private String bgColor = "";
    private Handler mHandler;
    private long videoLength = 0;
    /**
     * Index of the swatch that is currently flagged as selected; it starts at 0 to match the first
     * ColorBean, which is created with selected set to true.
     */
    private int oldPosition = 0;

    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeftTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_background;
    }

    /**
     * Output is a new mp4 path from FileUtil, rendered at 360 by 360 over bgColor. Every callback
     * goes through runOnUiThread, so dialog and toast work runs on the main thread whichever
     * thread EpEditor reports from.
     */
    private void saveVideo() {
        String outVideoPath = FileUtil.generateFilePath("", getString(R.string.unit_mp4));
        EpEditor.insertBgColor(videoPath, 360, 360, bgColor, outVideoPath, new OnEditorListener() {
            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_def);
                    }
                });
            }

            @Override
            public void onProgress(float v) {
                // Each progress report calls showDialog again with the same text; the progress
                // value itself is not shown.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog(getString(R.string.save_video_ing));
                    }
                });
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // The public copy is made only after success, so it is taken from the
                        // finished output file.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outVideoPath);
                        ToastUtils.showShort(R.string.save_to_album);
                    }
                });
            }
        });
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

    private void setPlayer() {

        // startTime and stopTime dereference mHandler, so they depend on this method having run
        // from initData.
        mHandler = new Handler();
        mDataBinding.tvPlayLeftTime.setText("");
        mDataBinding.tvPlayRightTime.setText("" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayLeftTime.setText("");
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

    @Override
    public void initView() {
        mDataBinding.ivVideoBackgroundBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivBackgroundVideoSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();

        // Fourteen swatches are created, and only the first starts selected, which keeps it
        // consistent with oldPosition being 0.
        listColor.add(new ColorBean("", true));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));
        listColor.add(new ColorBean("", false));

        colorAdapter = new ColorAdapter();
        mDataBinding.rvColorVideo.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        colorAdapter.setList(listColor);
        mDataBinding.rvColorVideo.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the two affected rows are redrawn. Example: with swatch 0 selected, tapping
                // 3 clears item 0, refreshes row 0, sets oldPosition to 3, then flags and
                // refreshes row 3. Tapping the already selected swatch clears and then re-sets the
                // same item, so it stays selected.
                bgColor = colorAdapter.getItem(position).color;
                colorAdapter.getItem(oldPosition).selected = false;
                colorAdapter.notifyItemChanged(oldPosition);
                oldPosition = position;
                colorAdapter.getItem(position).selected = true;
                colorAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBackgroundVideoSave:
                saveVideo();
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
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the directory returned by PathUtils.getFilesPathExternalFirst when the activity
        // is destroyed.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "");
    }
}
