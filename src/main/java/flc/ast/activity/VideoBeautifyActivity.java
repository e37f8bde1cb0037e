/*
 * Lets the user lay text and image stickers over a playing video, optionally pick a music track,
 * and render the result into a new MP4 that is copied to the public album. Three tool fragments
 * share one container and are switched by hiding every created fragment and showing the chosen
 * one. The type field records the active tool and decides what the confirm and clear buttons act
 * on. Static fields expose the source path, the music choice and both sticker views to other
 * classes. Saving snapshots two view containers to PNG files in the background, draws both over
 * the source video with EpEditor, mixes in music when musicPath is not empty, and onDestroy
 * deletes the myTemp folder that holds every intermediate file.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoBeautifyBinding;
import flc.ast.fragment.BeautifyDecalFragment;
import flc.ast.fragment.BeautifyMusicFragment;
import flc.ast.fragment.BeautifyTextFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class VideoBeautifyActivity extends BaseAc<ActivityVideoBeautifyBinding> implements View.OnClickListener {

    /**
     * Must be set before this activity starts, because initData reads it for the duration and the
     * player, and SaveCallback reads it again as the video to draw on.
     */
    public static String videoPath = "";

    /**
     * An empty value means the save skips the music pass; initView resets it so each session
     * starts without a track.
     */
    public static String musicPath = "";

    public static String musicName = "";

    /**
     * Static so other classes can reach the view; set in initView and nulled in onDestroy so the
     * finished activity's view is not kept alive by the class.
     */
    public static TextStickerView tvStickerViewText;

    public static StickerView ivStickerViewDecal;

    private Handler mHandler;

    private BeautifyTextFragment beautifyTextFragment;

    private BeautifyDecalFragment beautifyDecalFragment;

    private BeautifyMusicFragment beautifyMusicFragment;

    /**
     * 0 is text, 1 is decal and 2 is music; confirm acts only on 0, clear acts on 0 and 1, and
     * music has no action on either button.
     */
    private int type;

    private long videoLength = 0;

    /**
     * Stay 0 until the player reports it is prepared, and are used as the draw size of both
     * snapshots when saving.
     */
    int videoWidth;

    int videoHeight;

    @Override
    public int onCreate() {
        return R.layout.activity_video_beautify;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tvStickerViewText = null;
        ivStickerViewDecal = null;
        BeautifyTextFragment.etBeautifyText = null;
        // Removes the whole folder that the save writes its PNGs and intermediate MP4s into; the
        // album copy made by saved() is outside it.
        FileUtils.delete(PathUtils.getFilesPathExternalFirst() + "/myTemp");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeking 1 ms in shows a first frame; playback and the position timer restart every time
        // the activity comes back to the foreground.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the runnable stops it reposting itself while the activity is not visible.
        stopTime();
    }

    @Override
    public void initData() {
        // The duration must be read before setPlayer, which writes it into the total-time label.
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        setSticker();
    }

    @Override
    public void initView() {
        musicPath = "";//静音
        // Found by id rather than through the binding, and stored in the static fields that the
        // save and clear paths use.
        tvStickerViewText = findViewById(R.id.tvStickerViewText);
        ivStickerViewDecal = findViewById(R.id.ivStickerViewDecal);
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.tvBeautifyText.setOnClickListener(this);
        mDataBinding.tvBeautifyDecal.setOnClickListener(this);
        mDataBinding.tvBeautifyMusic.setOnClickListener(this);

        // The text tool is added and shown at start to match type 0 and the highlighted text tab;
        // the decal and music fragments are created only when their tab is first opened.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        beautifyTextFragment = new BeautifyTextFragment();
        transaction.add(R.id.flVideoBeautify, beautifyTextFragment);
        transaction.show(beautifyTextFragment);
        transaction.commit();

        type = 0;
        mDataBinding.tvBeautifyText.setBackground(getDrawable(R.drawable.edit_fbl));
        mDataBinding.tvBeautifyText.setTextColor(Color.parseColor("#03A9F4"));

        mDataBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the text fragment's static edit field into the text sticker; in decal or
                // music mode the button does nothing.
                if (type == 0) {
                    tvStickerViewText.setText(BeautifyTextFragment.etBeautifyText.getText().toString());
                }
            }
        });

        mDataBinding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    tvStickerViewText.clearText();
                } else if (type == 1) {
                    // Empties the sticker list directly, so invalidate is needed to redraw the
                    // view without the removed stickers.
                    ivStickerViewDecal.stickers.clear();
                    ivStickerViewDecal.invalidate();
                }
            }
        });

        mDataBinding.ivBeautifyVideoSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A transaction is begun on every click but committed only in the three tab branches; for
        // save and play it is left uncommitted.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.ivBeautifyVideoSave:
                saveVideo();
                break;
            case R.id.ivPlayStart:
                // Toggles playback and swaps the icon; pausing leaves the timer running, so the
                // label keeps showing the paused position.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvBeautifyText:
                // Each tab follows the same steps: grey out all tabs, hide every created fragment,
                // create the chosen one on first use, show it, highlight its tab and record type;
                // fragments are kept, so their state survives switching.
                clearSelection();
                hideFragment(transaction);
                if (beautifyTextFragment == null) {
                    beautifyTextFragment = new BeautifyTextFragment();
                    transaction.add(R.id.flVideoBeautify, beautifyTextFragment);
                }
                transaction.show(beautifyTextFragment);
                transaction.commit();
                mDataBinding.tvBeautifyText.setBackground(getDrawable(R.drawable.edit_fbl));
                mDataBinding.tvBeautifyText.setTextColor(Color.parseColor("#03A9F4"));
                type = 0;
                break;
            case R.id.tvBeautifyDecal:
                clearSelection();
                hideFragment(transaction);
                if (beautifyDecalFragment == null) {
                    beautifyDecalFragment = new BeautifyDecalFragment();
                    transaction.add(R.id.flVideoBeautify, beautifyDecalFragment);
                }
                transaction.show(beautifyDecalFragment);
                transaction.commit();
                mDataBinding.tvBeautifyDecal.setBackground(getDrawable(R.drawable.edit_fbl));
                mDataBinding.tvBeautifyDecal.setTextColor(Color.parseColor("#03A9F4"));
                type = 1;
                break;
            case R.id.tvBeautifyMusic:
                clearSelection();
                hideFragment(transaction);
                if (beautifyMusicFragment == null) {
                    beautifyMusicFragment = new BeautifyMusicFragment();
                    transaction.add(R.id.flVideoBeautify, beautifyMusicFragment);
                }
                transaction.show(beautifyMusicFragment);
                transaction.commit();
                mDataBinding.tvBeautifyMusic.setBackground(getDrawable(R.drawable.edit_fbl));
                mDataBinding.tvBeautifyMusic.setTextColor(Color.parseColor("#03A9F4"));
                type = 2;
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.tvBeautifyText.setBackground(null);
        mDataBinding.tvBeautifyText.setTextColor(Color.parseColor("#9C9C9C"));
        mDataBinding.tvBeautifyMusic.setBackground(null);
        mDataBinding.tvBeautifyMusic.setTextColor(Color.parseColor("#9C9C9C"));
        mDataBinding.tvBeautifyDecal.setBackground(null);
        mDataBinding.tvBeautifyDecal.setTextColor(Color.parseColor("#9C9C9C"));
    }

    /**
     * Null checks are needed because the decal and music fragments exist only after their tab has
     * been opened once.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (beautifyTextFragment != null) {
            transaction.hide(beautifyTextFragment);
        }
        if (beautifyDecalFragment != null) {
            transaction.hide(beautifyDecalFragment);
        }
        if (beautifyMusicFragment != null) {
            transaction.hide(beautifyMusicFragment);
        }
    }

    /**
     * Refreshes the position label and reposts itself every 500 ms, so it keeps running until
     * stopTime removes it.
     */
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
        // startTime and stopTime post to and remove from this handler, so both depend on setPlayer
        // having run.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end of playback the label and icon are reset, the view rewinds to the first frame
        // and the timer stops.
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

    private void setSticker() {
        // Records the video's real pixel size, which SaveCallback later uses to scale both
        // snapshots onto the frame.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
            }
        });

        // Keeps the sticker container the same size as the video view, so its snapshot covers the
        // displayed video area; a view laid out from left 0 to right 1080 and top 200 to bottom
        // 808 makes the container 1080 by 608.
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mDataBinding.stickerContainer.getLayoutParams();
                lp.width = right - left;
                lp.height = bottom - top;
                mDataBinding.stickerContainer.setLayoutParams(lp);
            }
        });
    }

    private void saveVideo() {
        // The dialog stays up until SaveCallback's failure branch or SaveVideoListener dismisses
        // it.
        showDialog(getString(R.string.save_video_ing));
        RxUtil.create(new SaveCallback(VideoBeautifyActivity.this));
    }

    /**
     * doBackground sets overlayPath and framePath and emits whether both PNGs were written; accept
     * reads those paths, so it relies on running after doBackground.
     */
    public class SaveCallback implements RxUtil.Callback {
        public String overlayPath;
        public String framePath;
        private final VideoBeautifyActivity activity;

        public SaveCallback(VideoBeautifyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Object o) {
            // False when either PNG failed; because of the short-circuit in doBackground, the
            // second image is not written when the first one fails.
            if ((boolean) o) {
                // Each snapshot is drawn at the origin and scaled to the video's pixel size, so a
                // 1080 by 608 screen snapshot is stretched over, for example, a 1920 by 1080
                // frame.
                EpDraw overlay = new EpDraw(overlayPath, 0, 0, activity.videoWidth, activity.videoHeight, false);
                EpDraw frame = new EpDraw(framePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
                overlay.setRotate(0d);
                frame.setRotate(0d);
                String outPath = FileUtil.generateFilePath("/myTemp", activity.getString(R.string.unit_mp4));
                // Both drawings are applied to the original source file in one pass, and the
                // output path is handed on so the listener can add music or copy it.
                EpEditor.exec(new EpVideo(VideoBeautifyActivity.videoPath).addDraw(overlay).addDraw(frame), new EpEditor.OutputOption(outPath), new SaveVideoListener(this, outPath));
            } else {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_def);
            }
        }

        @Override
        public void doBackground(ObservableEmitter emitter) {
            // Each container is captured as shown on screen, and each file gets its own generated
            // name in myTemp with the PNG extension from resources.
            Bitmap overlayBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.overlayContainer);
            overlayPath = FileUtil.generateFilePath("/myTemp", activity.getString(R.string.unit_png));
            Bitmap frameBitmap = ImageUtils.view2Bitmap(activity.mDataBinding.stickerContainer);
            framePath = FileUtil.generateFilePath("/myTemp", activity.getString(R.string.unit_png));
            emitter.onNext(ImageUtils.save(overlayBitmap, overlayPath, Bitmap.CompressFormat.PNG) && ImageUtils.save(frameBitmap, framePath, Bitmap.CompressFormat.PNG));
        }
    }

    /**
     * Ends the save: puts musicPath under the drawn video when one was chosen, then copies the
     * result to the album. Any failing step dismisses the dialog and toasts the failure.
     */
    public class SaveVideoListener implements OnEditorListener {
        private final VideoBeautifyActivity activity;
        private final String outPath;

        /**
         * Takes the activity from the callback so both classes act on the same screen and dialog.
         */
        public SaveVideoListener(SaveCallback callback, String outPath) {
            this.activity = callback.activity;
            this.outPath = outPath;
        }

        @Override
        public void onSuccess() {
            // With no track chosen, the drawn video is copied as it is and the music pass is
            // skipped.
            if (musicPath.isEmpty()) {
                saved(outPath);
                return;
            }
            String musicVideoPath = FileUtil.generateFilePath("/myTemp", activity.getString(R.string.unit_mp4));
            // A second EpEditor pass writes a new file with the track mixed in; its failure is
            // routed to the outer onFailure, so both passes fail with the same dialog dismissal
            // and toast.
            EpEditor.music(outPath, musicPath, musicVideoPath, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    saved(musicVideoPath);
                }

                @Override
                public void onFailure() {
                    SaveVideoListener.this.onFailure();
                }

                @Override
                public void onProgress(float progress) {
                }
            });
        }

        private void saved(String path) {
            // The intermediate file stays in myTemp until onDestroy deletes the folder.
            FileP2pUtil.copyPrivateVideoToPublic(activity, path);
            activity.dismissDialog();
            ToastUtils.showShort(R.string.save_to_album);
        }

        @Override
        public void onFailure() {
            activity.dismissDialog();
            ToastUtils.showShort(R.string.save_def);
        }

        @Override
        public void onProgress(float progress) {
        }
    }
}
