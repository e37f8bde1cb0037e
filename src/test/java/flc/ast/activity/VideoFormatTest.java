/*
 * Robolectric tests for the format-conversion screen: choosing a video, setting output format,
 * name, resolution, bitrate and frame rate through dialogs, converting, then previewing, recording
 * and saving the result. The helpers open a setting's dialog by clicking its row and act on the
 * latest dialog shown: pick a format icon, type a name, or drag a wheel and confirm or cancel. The
 * main test follows the whole path from the picker list through VideoFormatActivity to
 * PreviewVideoActivity. The others check which missing setting start names first, that cancel
 * keeps the earlier choice, and the bitrate label of a half-second source.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.TestUtil;
import flc.ast.bean.RecordBean;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qcxx.btswt.yxsp.R;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {
    private static File video(int w, int h) {
        // The main test expects a source made with 3 and 30 to last 3 seconds at 30 frames per
        // second.
        return TestUtil.video(new File(Environment.getExternalStorageDirectory(), "DCIM/src.mp4"), w, h, 3, 30);
    }

    private static Dialog open(Activity ac, int row) {
        ac.findViewById(row).performClick();
        // Depends on the row click having shown a dialog; getLatestDialog returns whichever dialog
        // was shown last.
        return ShadowDialog.getLatestDialog();
    }

    /** Drags the dialog's wheel up by dy pixels, then confirms or cancels. */
    private static void wheel(Activity ac, int row, int wheel, float dy, int button) {
        Dialog d = open(ac, row);
        View w = d.findViewById(wheel);
        // Both events carry time 0 and no move events come between them; the tests expect 720P
        // after dy 1000 and 2K after -1000, and dy 0 leaves the wheel's first shown item.
        w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 500 - dy, 0));
        d.findViewById(button).performClick();
    }

    private static void name(Activity ac, String name) {
        // The text is set as given, so an empty string reaches the screen and counts as no name.
        Dialog d = open(ac, R.id.llFormatName);
        ((EditText) d.findViewById(R.id.etDialogFormatRenameText)).setText(name);
        d.findViewById(R.id.tvDialogFormatRenameComp).performClick();
    }

    private static void format(Activity ac, int icon, int button) {
        Dialog d = open(ac, R.id.llFormatFormat);
        d.findViewById(icon).performClick();
        d.findViewById(button).performClick();
    }

    private static String text(Activity ac, int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    private static void startShows(Activity ac, int msg) {
        // The toast is checked right after the click with no waiting, so the refusal must happen
        // during the click itself.
        ac.findViewById(R.id.tvFormatStart).performClick();
        assertEquals(ac.getString(msg), TestUtil.toast());
    }

    @Test
    public void convertsPreviewsAndSaves() {
        File src = video(1280, 720);
        // Write access to storage is granted before the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With type 6, the nextButton is expected to start VideoFormatActivity, as the check below
        // confirms.
        SelVideoBeautifyActivity.type = 6;
        SelVideoBeautifyActivity sel = Robolectric.buildActivity(SelVideoBeautifyActivity.class).setup().get();
        RecyclerView list = sel.findViewById(R.id.videoList);
        // The list fills asynchronously, so the test waits for its single source video.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView creates item views only during layout; measuring and laying it out at
        // 480x800 makes the holder for position 0 exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        sel.findViewById(R.id.nextButton).performClick();
        Intent next = shadowOf(sel).getNextStartedActivity();
        assertEquals(VideoFormatActivity.class.getName(), next.getComponent().getClassName());

        // Built from the picker's own intent, as a real start would be.
        VideoFormatActivity ac = Robolectric.buildActivity(VideoFormatActivity.class, next).setup().get();
        // Before any choice, the labels show the source's own values.
        assertEquals("1280*720（原始分辨率）", text(ac, R.id.tvFormatFbl));
        // Expected bitrate is whole kilobytes times 8 divided by the 3-second length, in integer
        // steps: 120000 bytes gives 117, then 936, then 312 kb/s.
        assertEquals(src.length() / 1024 * 8 / 3 + "kb/s（原始码率）", text(ac, R.id.tvFormatMl));
        assertEquals("30帧/秒（原始帧率）", text(ac, R.id.tvFormatZl));

        Dialog d = open(ac, R.id.llFormatFormat);
        d.findViewById(R.id.ivDialogFormatMkv).performClick();
        // After choosing mkv, its icon is the mkv drawable while mp4 shows mp42.
        assertEquals(R.drawable.mkv, shadowOf(((ImageView) d.findViewById(R.id.ivDialogFormatMkv)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.mp42, shadowOf(((ImageView) d.findViewById(R.id.ivDialogFormatMp4)).getDrawable()).getCreatedFromResId());
        d.findViewById(R.id.tvDialogFormatComp).performClick();
        name(ac, "clip");
        // A drag of 1000 on the resolution wheel is expected to pick 720P; bitrate and frame rate
        // keep their first items, 2000kbps and 50fps.
        wheel(ac, R.id.llFormatFbl, R.id.wvSelFbl, 1000, R.id.tvDialogFblComp);
        wheel(ac, R.id.llFormatMl, R.id.wvSelMl, 0, R.id.tvDialogMlComp);
        wheel(ac, R.id.llFormatZl, R.id.wvSelZl, 0, R.id.tvDialogZlComp);
        assertEquals("mkv clip 720P 2000kbps 50fps", text(ac, R.id.tvFormatFormat) + " " + text(ac, R.id.tvFormatName) + " "
                + text(ac, R.id.tvFormatFbl) + " " + text(ac, R.id.tvFormatMl) + " " + text(ac, R.id.tvFormatZl));

        ac.findViewById(R.id.tvFormatStart).performClick();
        // The button is expected to be disabled while converting.
        assertFalse(ac.findViewById(R.id.tvFormatStart).isEnabled());
        TestUtil.waitFor(() -> ac.getString(R.string.conv_suc).equals(TestUtil.toast()));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The message must read 正在转换 followed by a percentage.
        assertTrue(shadowOf(progress).getMessage().toString().matches("正在转换\\d+%"));
        assertFalse(progress.isShowing());
        // The preview screen is expected only after up to a second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        next = shadowOf(ac).getNextStartedActivity();
        assertEquals(PreviewVideoActivity.class.getName(), next.getComponent().getClassName());
        // Output is the typed name plus the chosen extension, under myTemp in the app's files
        // path.
        File out = new File(PathUtils.getFilesPathExternalFirst() + "/myTemp/clip.mkv");
        assertEquals(out.getPath(), PreviewVideoActivity.videoPath);
        // 720P keeps the 1280x720 source at its size; unlike the compress test, the probe text is
        // compared untrimmed, with its trailing newline.
        assertEquals("width=1280\nheight=720\n", TestUtil.probe(out, "stream=width,height"));

        TestUtil.register(out);
        PreviewVideoActivity pv = Robolectric.buildActivity(PreviewVideoActivity.class, next).setup().get();
        // The anonymous TypeToken subclass keeps the generic type List<RecordBean> at run time, so
        // Gson can rebuild the stored list.
        List<RecordBean> recs = SPUtil.getObject(pv, new TypeToken<List<RecordBean>>() {
        }.getType());
        // The new record is expected first, with the 3-second length as mm:ss.
        assertEquals("clip.mkv 00:03 " + out.getPath(), recs.get(0).getName() + " " + recs.get(0).getDuration() + " " + recs.get(0).getPath());
        pv.findViewById(R.id.tvPreviewVideoSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(pv.getString(R.string.save_to_album), TestUtil.toast());
        // The Movies copy must match the output's length.
        assertEquals(out.length(), new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mkv").length());
    }

    @Test
    public void startNamesFirstMissingSettingAndCancelKeepsChoice() {
        VideoFormatActivity.videoPath = video(160, 120).getPath();
        VideoFormatActivity ac = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        // With nothing chosen, start names the format first.
        startShows(ac, R.string.please_sel_format);
        format(ac, R.id.ivDialogFormatMkv, R.id.tvDialogFormatComp);
        // Cancel after picking avi must leave mkv in place.
        format(ac, R.id.ivDialogFormatAvi, R.id.tvDialogFormatCancel);
        assertEquals("mkv", text(ac, R.id.tvFormatFormat));
        name(ac, "");
        // An empty name counts as missing, so name is the next setting reported.
        startShows(ac, R.string.please_input_name);
        name(ac, "clip");
        startShows(ac, R.string.please_sel_fbl);
        wheel(ac, R.id.llFormatFbl, R.id.wvSelFbl, -1000, R.id.tvDialogFblComp);
        // The cancelled 1000 drag must not replace the 2K picked by the confirmed -1000 drag.
        wheel(ac, R.id.llFormatFbl, R.id.wvSelFbl, 1000, R.id.tvDialogFblCancel);
        assertEquals("2K", text(ac, R.id.tvFormatFbl));
        startShows(ac, R.string.please_sel_ml);
        wheel(ac, R.id.llFormatMl, R.id.wvSelMl, 0, R.id.tvDialogMlComp);
        // Frame rate is never chosen, so start still refuses.
        startShows(ac, R.string.please_sel_zl);
        // None of the refusals disables the start button.
        assertTrue(ac.findViewById(R.id.tvFormatStart).isEnabled());
    }

    @Test
    public void subSecondVideoShowsItsBitrate() {
        File src = TestUtil.video(new File(Environment.getExternalStorageDirectory(), "DCIM/short.mp4"), 160, 120, 0.5, 30);
        VideoFormatActivity.videoPath = src.getPath();
        VideoFormatActivity ac = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        // The expected label divides by the real 0.5-second length, i.e. multiplies by 2: 20480
        // bytes gives 20 times 8 times 2, which is 320 kb/s.
        assertEquals(src.length() / 1024 * 8 * 2 + "kb/s（原始码率）", text(ac, R.id.tvFormatMl));
    }
}
