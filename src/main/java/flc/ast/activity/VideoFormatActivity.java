/*
 * Lets the user pick a target container, output name, resolution, bitrate and frame rate for one
 * video, then re-encodes it and opens the result in a preview screen. The source comes from the
 * static videoPath. initData reads its metadata to show the source resolution, bitrate and frame
 * rate. Bottom-sheet dialogs, built once in initView, write the user's picks into the sel* fields.
 * A single onClick dispatches every tap by view id. startConv checks the picks and maps them to
 * numbers for comVideo. When encoding succeeds, saveVideo copies and renames the output, then
 * launches PreviewVideoActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.contrarywind.view.WheelView;
import com.stark.ve.EditorHolder;
import com.stark.ve.core.EditorListener;
import com.stark.ve.core.epeditor.EpVideoEditor;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoFormatBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> implements View.OnClickListener {

    /**
     * Source video path, read by initData and by comVideo; it has to be assigned before this
     * activity is created.
     */
    public static String videoPath = "";

    /**
     * Container picker dialog; its icon views are kept as fields so clearFormat can reset their
     * images.
     */
    private Dialog myFormatDialog;
    private ImageView ivDialogFormatMp4;
    private ImageView ivDialogFormatAvi;
    private ImageView ivDialogFormatMkv;
    private ImageView ivDialogFormat3gp;
    private ImageView ivDialogFormatMov;

    private Dialog myFblDialog;
    private TextView tvDialogFblCancel;
    private TextView tvDialogFblComp;
    private WheelView wvSelFbl;

    private Dialog myMlDialog;
    private TextView tvDialogMlCancel;
    private TextView tvDialogMlComp;
    private WheelView wvSelMl;

    private Dialog myZlDialog;
    private TextView tvDialogZlCancel;
    private TextView tvDialogZlComp;
    private WheelView wvSelZl;

    /**
     * Confirmed picks from the dialogs. They start empty, and startConv refuses to run until each
     * one is non-empty, even though the screen first shows the source values.
     */
    private String selFormat = "";
    private String selFbl = "";
    private String selMl = "";
    private String selZl = "";

    private Dialog myRenameDialog;
    private EditText dialogRename;

    private TextView tvDialogFormatRenameCancel;
    private TextView tvDialogFormatRenameComp;

    /**
     * format holds the icon tapped in the format dialog and is copied to selFormat only on
     * confirm. fbl, ml and zl hold the measured source values shown at startup. newName is the
     * output base name.
     */
    private String format = "";
    private String newName = "";
    private String fbl = "";
    private String zl = "";
    private int ml = 0;

    /**
     * Wheel entries for the three pickers. A confirm reads them by wheel index, so their order
     * must match what the wheels show.
     */
    private List<String> fblList = new ArrayList<>();
    private List<String> mlList = new ArrayList<>();
    private List<String> zlList = new ArrayList<>();

    /**
     * Path handed to the preview screen after saving; set in saveVideo.
     */
    String newVideoPath = "";


    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {

        mDataBinding.ivFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.llFormatFormat.setOnClickListener(this);
        mDataBinding.llFormatName.setOnClickListener(this);
        mDataBinding.llFormatFbl.setOnClickListener(this);
        mDataBinding.llFormatMl.setOnClickListener(this);
        mDataBinding.llFormatZl.setOnClickListener(this);
        mDataBinding.tvFormatStart.setOnClickListener(this);

        // Each builder runs once per activity instance, so each option list holds exactly three
        // entries.
        formatDialog();
        renameDialog();
        fblDialog();
        mlDialog();
        zlDialog();
    }

    @Override
    public void initData() {
        // Shows the current file name until the user confirms a new one in the rename dialog.
        mDataBinding.tvFormatName.setText(FileUtils.getFileName(videoPath));
        getVideoData();
    }

    /**
     * Reads the source's width, height, duration and frame count, and shows them as the default
     * resolution, bitrate and frame-rate labels. These values only fill the labels and the fbl, ml
     * and zl fields; conversion uses the sel* picks instead.
     */
    private void getVideoData() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoPath);
        int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        // Resolution is shown as width*height plus a label suffix marking it as the source value,
        // for example 1920*1080.
        fbl = width + "*" + height + "（原始分辨率）";
        mDataBinding.tvFormatFbl.setText(fbl);

        File file = new File(videoPath);
        long fileSize = file.length();
        // Bytes are converted to KiB with integer division, so a 1500-byte file counts as 1 KiB.
        long size = fileSize / 1024;
        long duration =Long.valueOf(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        double actualDuration = duration / 1000d;
        // Size is in KiB and duration in seconds, so the result is kilobits per second. For
        // example, a 10240 KiB file lasting 40 s gives 10240 * 8 / 40 = 2048.
        long bitrate = (long) ((size * 8) / actualDuration);
        ml = (int) bitrate;
        mDataBinding.tvFormatMl.setText(ml + "kb/s" + "（原始码率）");
        // The frame count key can return null, for example for some containers, so in that case
        // the frame-rate label falls back to the prompt string.
        String frameCountString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
        if (frameCountString != null) {
            long frames = Long.valueOf(frameCountString);
            // Frames per second from a duration in milliseconds: 1500 frames over 60000 ms gives
            // 1500 * 1000 / 60000 = 25. The result is truncated to a whole number.
            long framerate = frames * 1000 / duration;
            zl = framerate + "帧/秒" + "（原始帧率）";
            mDataBinding.tvFormatZl.setText(zl);
        } else {
            mDataBinding.tvFormatZl.setText(getString(R.string.please_sel_zl));
        }
        mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
        // release() is wrapped because it is declared to throw IOException on newer platform
        // versions.
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the shared editor's compress on the source with the chosen size and bitrate, reporting
     * progress through the listener. The editor held in EditorHolder must be an EpVideoEditor, or
     * the cast throws.
     */
    private void comVideo(int width, int height, int bitrate, String format) {
        ((EpVideoEditor) EditorHolder.editor).compress(VideoFormatActivity.videoPath, width, height, bitrate, new EditorListener() {

            @Override
            public void onProgress(int progress) {
                // Each progress callback re-shows the progress dialog with the percentage, for
                // example the conversion text followed by 42%.
                showDialog(getString(R.string.conv_ing) + progress + "%");
            }

            @Override
            public void onFail(String msg) {
                dismissDialog();
                // The start button was disabled in startConv; both the fail and success paths
                // enable it again so another conversion can be started.
                mDataBinding.tvFormatStart.setEnabled(true);
                ToastUtils.showShort(R.string.conv_def);
            }

            @Override
            public void onSuccess(String dstPath) {
                mDataBinding.tvFormatStart.setEnabled(true);
                // The compressed file at dstPath is copied and renamed in saveVideo; the format
                // suffix passed here is used for both the generated path and the final name.
                saveVideo(dstPath, format);
                dismissDialog();
            }
        });
    }

    /**
     * Copies the encoder output to a new path under /myTemp with the chosen suffix, in the
     * background callback. It then renames that copy to newName plus the suffix and schedules the
     * preview.
     */
    private void saveVideo(String dstPath, String format) {

        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                String ret = FileUtil.generateFilePath("/myTemp",format);
                FileUtils.copy(dstPath,ret);
                // The copied path is emitted so that accept receives it as its only argument.
                emitter.onNext(ret);
            }
            @Override
            public void accept(Object obj) {
                String resultPath = (String) obj;
                dismissDialog();
                String name = newName + format;
                File srcFile = FileUtils.getFileByPath(resultPath);
                if (srcFile != null && srcFile.exists()) {
                    // The rename runs only when the target name differs from the generated one and
                    // no file with that name already exists, so an existing file is never
                    // overwritten. If the target exists, the generated name stays.
                    if (!StringUtils.isEmpty(name) && !name.equals(srcFile.getName())) {
                        File destFile = new File(srcFile.getParent() + File.separator + name);
                        if (!destFile.exists()) {
                            srcFile.renameTo(destFile);
                        }
                    }
                }
                // If the generated file is still there, the rename did not happen and that path is
                // used; otherwise the path is rebuilt from the external-first files directory,
                // /myTemp/, and the new name.
                newVideoPath = FileUtils.isFileExists(resultPath) ? resultPath : PathUtils.getFilesPathExternalFirst() + "/myTemp/" + newName + format;
                mDataBinding.tvFormatStart.setEnabled(true);
                ToastUtils.showShort(R.string.conv_suc);
                // The preview opens one second later, after the success toast has been shown; it
                // receives the path through its static field.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreviewVideoActivity.videoPath = newVideoPath;
                        startActivity(PreviewVideoActivity.class);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Builds the bottom, full-width container picker: five format icons plus cancel and confirm
     * buttons, all routed to onClick.
     */
    private void formatDialog() {
        myFormatDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format, null);
        myFormatDialog.setContentView(inflate);
        myFormatDialog.setCancelable(true);
        Window window = myFormatDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog spans the full screen width. The other dialogs use the same bottom,
        // full-width setup.
        attributes.width = d.widthPixels;
        window.setAttributes(attributes);
        TextView tvDialogFormatCancel = inflate.findViewById(R.id.tvDialogFormatCancel);
        TextView tvDialogFormatComp = inflate.findViewById(R.id.tvDialogFormatComp);
        ivDialogFormatMp4 = inflate.findViewById(R.id.ivDialogFormatMp4);
        ivDialogFormatAvi = inflate.findViewById(R.id.ivDialogFormatAvi);
        ivDialogFormatMkv = inflate.findViewById(R.id.ivDialogFormatMkv);
        ivDialogFormat3gp = inflate.findViewById(R.id.ivDialogFormat3gp);
        ivDialogFormatMov = inflate.findViewById(R.id.ivDialogFormatMov);
        tvDialogFormatCancel.setOnClickListener(this);
        tvDialogFormatComp.setOnClickListener(this);
        ivDialogFormatMp4.setOnClickListener(this);
        ivDialogFormatAvi.setOnClickListener(this);
        ivDialogFormatMkv.setOnClickListener(this);
        ivDialogFormat3gp.setOnClickListener(this);
        ivDialogFormatMov.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog and pre-fills it with the source file name. Because newName is set
     * from that text here, the name check in startConv passes even if the dialog is never opened.
     */
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_format_rename, null);
        myRenameDialog.setContentView(inflate);
        myRenameDialog.setCancelable(true);
        Window window = myRenameDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = d.widthPixels;
        window.setAttributes(attributes);
        tvDialogFormatRenameCancel = inflate.findViewById(R.id.tvDialogFormatRenameCancel);
        tvDialogFormatRenameComp = inflate.findViewById(R.id.tvDialogFormatRenameComp);
        dialogRename = inflate.findViewById(R.id.etDialogFormatRenameText);
        dialogRename.setText(FileUtils.getFileName(videoPath));
        newName = dialogRename.getText().toString();
        tvDialogFormatRenameCancel.setOnClickListener(this);
        tvDialogFormatRenameComp.setOnClickListener(this);
    }

    /**
     * Resets all five format icons to their unselected images, so only the icon tapped afterwards
     * appears selected.
     */
    private void clearFormat() {
        ivDialogFormatMp4.setImageResource(R.drawable.mp42);
        ivDialogFormatAvi.setImageResource(R.drawable.avi2);
        ivDialogFormatMkv.setImageResource(R.drawable.mkv2);
        ivDialogFormat3gp.setImageResource(R.drawable.gp2);
        ivDialogFormatMov.setImageResource(R.drawable.mov2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llFormatFormat:
                myFormatDialog.show();
                break;
            case R.id.llFormatName:
                myRenameDialog.show();
                break;
            case R.id.llFormatFbl:
                myFblDialog.show();
                break;
            case R.id.llFormatMl:
                myMlDialog.show();
                break;
            case R.id.llFormatZl:
                myZlDialog.show();
                break;
            case R.id.tvFormatStart:
                startConv();
                break;
            case R.id.tvDialogFormatCancel:
                myFormatDialog.dismiss();
                break;
            case R.id.tvDialogFormatComp:
                // Only confirm commits the tapped icon. Cancel keeps the old selFormat, but format
                // keeps the last tap, so a later confirm commits it. Confirming with nothing
                // tapped sets selFormat to an empty string.
                selFormat = format;
                myFormatDialog.dismiss();
                mDataBinding.tvFormatFormat.setText(selFormat);
                break;
            case R.id.ivDialogFormatMp4:
                clearFormat();
                ivDialogFormatMp4.setImageResource(R.drawable.mp4);
                // These lowercase names are compared by getFormat and shown as-is in the format
                // row.
                format = "mp4";
                break;
            case R.id.ivDialogFormatAvi:
                clearFormat();
                ivDialogFormatAvi.setImageResource(R.drawable.avi);
                format = "avi";
                break;
            case R.id.ivDialogFormatMkv:
                clearFormat();
                ivDialogFormatMkv.setImageResource(R.drawable.mkv);
                format = "mkv";
                break;
            case R.id.ivDialogFormat3gp:
                clearFormat();
                ivDialogFormat3gp.setImageResource(R.drawable.gp);
                format = "3gp";
                break;
            case R.id.ivDialogFormatMov:
                clearFormat();
                ivDialogFormatMov.setImageResource(R.drawable.mov);
                format = "mov";
                break;
            case R.id.tvDialogFormatRenameCancel:
                myRenameDialog.dismiss();
                break;
            case R.id.tvDialogFormatRenameComp:
                myRenameDialog.dismiss();
                // The typed text is read only on confirm. An empty text makes startConv reject the
                // conversion with the name prompt.
                newName = dialogRename.getText().toString();
                mDataBinding.tvFormatName.setText(newName);
                break;
            case R.id.tvDialogFblCancel:
                myFblDialog.dismiss();
                break;
            case R.id.tvDialogFblComp:
                // The confirmed value is the list entry at the wheel's current index; for example,
                // index 1 gives "1080P（推荐）". The bitrate and frame-rate confirms work the same way
                // with their own lists.
                selFbl = fblList.get(wvSelFbl.getCurrentItem());
                mDataBinding.tvFormatFbl.setText(selFbl);
                myFblDialog.dismiss();
                break;
            case R.id.tvDialogMlCancel:
                myMlDialog.dismiss();
                break;
            case R.id.tvDialogMlComp:
                selMl = mlList.get(wvSelMl.getCurrentItem());
                mDataBinding.tvFormatMl.setText(selMl);
                myMlDialog.dismiss();
                break;
            case R.id.tvDialogZlCancel:
                myZlDialog.dismiss();
                break;
            case R.id.tvDialogZlComp:
                selZl = zlList.get(wvSelZl.getCurrentItem());
                mDataBinding.tvFormatZl.setText(selZl);
                myZlDialog.dismiss();
                break;
        }
    }

    /**
     * Checks the picks in a fixed order (format, name, resolution, bitrate, frame rate) and shows
     * the prompt for the first one that is empty. Only when all are set does it disable the start
     * button and encode.
     */
    private void startConv() {
        if (TextUtils.isEmpty(selFormat)) {
            ToastUtils.showShort(R.string.please_sel_format);
        } else if (TextUtils.isEmpty(newName)) {
            ToastUtils.showShort(R.string.please_input_name);
        } else if (TextUtils.isEmpty(selFbl)) {
            ToastUtils.showShort(R.string.please_sel_fbl);
        } else if (TextUtils.isEmpty(selMl)) {
            ToastUtils.showShort(R.string.please_sel_ml);
        } else if (TextUtils.isEmpty(selZl)) {
            ToastUtils.showShort(R.string.please_sel_zl);
        } else {
            mDataBinding.tvFormatStart.setEnabled(false);
            comVideo(getWidth(), getHeight(), getMl(), getFormat());
        }
    }

    private int getWidth() {
        // Maps the resolution entry to a pixel width: "2K" to 2560, the 1080P entry to 1920,
        // "720P" to 1280. Any other text gives 0. getHeight pairs with it (1440, 1080, 720).
        return selFbl.equals("2K") ? 2560 : selFbl.equals("1080P（推荐）") ? 1920 : selFbl.equals("720P") ? 1280 : 0;
    }

    private int getHeight() {
        return selFbl.equals("2K") ? 1440 : selFbl.equals("1080P（推荐）") ? 1080 : selFbl.equals("720P") ? 720 : 0;
    }

    private int getMl() {
        // Maps the bitrate entry to bits per second using 1024 per k, so "2000kbps" becomes 2000 *
        // 1024 = 2048000. Any other text gives 0.
        return selMl.equals("250kbps") ? 256000 : selMl.equals("2000kbps") ? 2048000 : selMl.equals("5000kbps") ? 5120000 : 0;
    }

    /**
     * Turns the lowercase name into the VideoFormat suffix used for the output path and name;
     * anything unmatched falls back to the MP4 suffix.
     */
    private String getFormat() {
        String fmt = VideoFormat.MP4.getSuffix();
        if (selFormat.equals("mp4")) {
            fmt = VideoFormat.MP4.getSuffix();
        } else if (selFormat.equals("avi")) {
            fmt = VideoFormat.AVI.getSuffix();
        } else if (selFormat.equals("mkv")) {
            fmt = VideoFormat.MKV.getSuffix();
        } else if (selFormat.equals("3gp")) {
            fmt = VideoFormat.THREE_GP.getSuffix();
        } else if (selFormat.equals("mov")) {
            fmt = VideoFormat.MOV.getSuffix();
        }
        return fmt;
    }

    /**
     * Builds the resolution wheel dialog. The wheel starts on index 1, the middle of the three
     * entries, and has its adapter set from fblList after the list is filled.
     */
    private void fblDialog() {
        myFblDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_fbl, null);
        myFblDialog.setContentView(inflate);
        myFblDialog.setCancelable(true);
        Window window = myFblDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = d.widthPixels;
        window.setAttributes(attributes);
        tvDialogFblCancel = inflate.findViewById(R.id.tvDialogFblCancel);
        tvDialogFblComp = inflate.findViewById(R.id.tvDialogFblComp);
        tvDialogFblCancel.setOnClickListener(this);
        tvDialogFblComp.setOnClickListener(this);
        wvSelFbl = inflate.findViewById(R.id.wvSelFbl);
        wvSelFbl.setTextColorCenter(Color.parseColor("#03A9F4"));
        wvSelFbl.setDividerColor(Color.parseColor("#DBFBFF"));
        wvSelFbl.setDividerType(WheelView.DividerType.FILL);
        wvSelFbl.setCurrentItem(1);
        fblList.add("2K");
        fblList.add("1080P（推荐）");
        fblList.add("720P");
        ArrayWheelAdapter<String> fblTypeAdapter = new ArrayWheelAdapter<>(fblList);
        wvSelFbl.setAdapter(fblTypeAdapter);
    }

    /**
     * Builds the bitrate wheel dialog with the same styling; its entries must match the strings
     * getMl compares against.
     */
    private void mlDialog() {
        myMlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_ml, null);
        myMlDialog.setContentView(inflate);
        myMlDialog.setCancelable(true);
        Window window = myMlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = d.widthPixels;
        window.setAttributes(attributes);
        tvDialogMlCancel = inflate.findViewById(R.id.tvDialogMlCancel);
        tvDialogMlComp = inflate.findViewById(R.id.tvDialogMlComp);
        tvDialogMlCancel.setOnClickListener(this);
        tvDialogMlComp.setOnClickListener(this);
        wvSelMl = inflate.findViewById(R.id.wvSelMl);
        wvSelMl.setTextColorCenter(Color.parseColor("#03A9F4"));
        wvSelMl.setDividerColor(Color.parseColor("#DBFBFF"));
        wvSelMl.setDividerType(WheelView.DividerType.FILL);
        wvSelMl.setCurrentItem(1);
        mlList.add("250kbps");
        mlList.add("2000kbps");
        mlList.add("5000kbps");
        ArrayWheelAdapter<String> mlTypeAdapter = new ArrayWheelAdapter<>(mlList);
        wvSelMl.setAdapter(mlTypeAdapter);
    }

    /**
     * Builds the frame-rate wheel dialog. A confirmed pick only fills selZl and the label; none of
     * getWidth, getHeight, getMl or getFormat reads it.
     */
    private void zlDialog() {
        myZlDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_zl, null);
        myZlDialog.setContentView(inflate);
        myZlDialog.setCancelable(true);
        Window window = myZlDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = d.widthPixels;
        window.setAttributes(attributes);
        tvDialogZlCancel = inflate.findViewById(R.id.tvDialogZlCancel);
        tvDialogZlComp = inflate.findViewById(R.id.tvDialogZlComp);
        tvDialogZlComp.setOnClickListener(this);
        tvDialogZlCancel.setOnClickListener(this);
        wvSelZl = inflate.findViewById(R.id.wvSelZl);
        wvSelZl.setTextColorCenter(Color.parseColor("#03A9F4"));
        wvSelZl.setDividerColor(Color.parseColor("#DBFBFF"));
        wvSelZl.setDividerType(WheelView.DividerType.FILL);
        wvSelZl.setCurrentItem(1);
        zlList.add("80fps");
        zlList.add("50fps");
        zlList.add("40fps");
        ArrayWheelAdapter<String> zlTypeAdapter = new ArrayWheelAdapter<>(zlList);
        wvSelZl.setAdapter(zlTypeAdapter);
    }
}
