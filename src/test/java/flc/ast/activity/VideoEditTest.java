/*
 * Robolectric tests for four video-editing screens: reverse, speed, grey filter and compress. Each
 * test passes its input by setting the activity's static videoPath before building it. The process
 * helper clicks an action and waits until that static path moves off the source. It then checks
 * that the VideoView plays the new file and that the progress dialog closed at 100%, clicks save,
 * and waits for a same-length copy in the public Movies folder and the save toast. Results are
 * judged by running ffmpeg and ffprobe on the files, and the last test feeds every screen a text
 * file.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.VideoView;

import flc.ast.TestUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {
    /**
     * Inputs go under in/ of external storage, kept apart from the Movies folder where saved
     * copies land.
     */
    private static File in(String name) {
        return new File(Environment.getExternalStorageDirectory(), "in/" + name);
    }

    /**
     * Where a saved copy is expected: the public Movies folder under the same file name, so
     * /a/b/out.mp4 maps to Movies/out.mp4.
     */
    private static File album(String path) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), new File(path).getName());
    }

    /** Clicks the action, waits for the result to play, then saves it to the album. */
    private static String process(Activity a, int action, int save, java.util.function.Supplier<String> path, String src) {
        a.findViewById(action).performClick();
        // The test treats a change of the activity's static path away from src as the sign that
        // the edit produced its output; a Supplier is used because each screen keeps its own
        // static field.
        TestUtil.waitFor(() -> !path.get().equals(src));
        String out = path.get();
        VideoView v = a.findViewById(R.id.videoView);
        // The screen must preview the new file, not the source.
        assertEquals(out, shadowOf(v).getVideoPath());
        assertTrue(v.isPlaying());
        ProgressDialog d = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(d.isShowing());
        // The dialog is closed by now, but its last message must have reached 100%.
        assertTrue(shadowOf(d).getMessage().toString().endsWith("100%"));
        a.findViewById(save).performClick();
        // Lengths are compared rather than existence, so the wait also covers a copy that is still
        // being written.
        TestUtil.waitFor(() -> album(out).length() == new File(out).length());
        TestUtil.waitFor(() -> a.getString(R.string.save_to_album).equals(TestUtil.toast()));
        return out;
    }

    /**
     * Gives one frame, chosen by the select filter and shrunk to 32x24 grey, as 768 raw bytes with
     * one brightness byte per pixel; "null" is ffmpeg's pass-through filter, so with -frames:v 1
     * it yields the first frame.
     */
    private static byte[] frame(String path, String select) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", select + ",scale=32:24",
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        return p.getInputStream().readAllBytes();
    }

    /**
     * Sum of absolute pixel differences; each byte is masked with 255 because Java bytes are
     * signed, so 200 would read as -56 without it. Loops over a's length, so b must be at least as
     * long.
     */
    private static int diff(byte[] a, byte[] b) {
        int d = 0;
        for (int i = 0; i < a.length; i++) d += Math.abs((a[i] & 255) - (b[i] & 255));
        return d;
    }

    /**
     * Takes the number after the '=' of the probe output, as in duration=2.000000 giving 2.0.
     */
    private static double duration(String path) {
        return Double.parseDouble(TestUtil.probe(new File(path), "format=duration").trim().split("=")[1]);
    }

    @Test
    public void reverseMakesLastFrameFirst() throws Exception {
        // Frame index 19 is taken below as this source's last frame.
        File src = TestUtil.video(in("r.mp4"), 160, 120, 2, 10);
        UpendVideoActivity.videoPath = src.getPath();
        UpendVideoActivity a = Robolectric.buildActivity(UpendVideoActivity.class).setup().get();
        String out = process(a, R.id.tvUpendVideo, R.id.ivUpendVideoSave, () -> UpendVideoActivity.videoPath, src.getPath());
        byte[] first = frame(out, "null");
        // The comma inside eq is escaped so ffmpeg does not split the filter there. The reversed
        // output's first frame must be over five times closer to frame 19 than to frame 0, e.g. a
        // distance of 100 to frame 19 passes only if the distance to frame 0 exceeds 500.
        assertTrue(diff(first, frame(src.getPath(), "select=eq(n\\,19)")) * 5 < diff(first, frame(src.getPath(), "null")));
    }

    @Test
    public void speedSavesSourceThenDoublesSpeed() {
        File src = TestUtil.video(in("s.mp4"), 160, 120, 4, 10);
        VideoSpeedActivity.videoPath = src.getPath();
        VideoSpeedActivity a = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        // Saving before any edit must copy the untouched source to the album.
        a.findViewById(R.id.ivSpeedVideoSave).performClick();
        TestUtil.waitFor(() -> album(src.getPath()).length() == src.length());
        String out = process(a, R.id.tvSpeed20, R.id.ivSpeedVideoSave, () -> VideoSpeedActivity.videoPath, src.getPath());
        // The source made with argument 4 is expected to come out near 2 seconds after tvSpeed20,
        // within 0.3 either way.
        assertEquals(2, duration(out), 0.3);
    }

    @Test
    public void greyFilterRemovesColour() {
        File src = TestUtil.video(in("f.mp4"), 160, 120, 1, 10);
        VideoFilterActivity.videoPath = src.getPath();
        VideoFilterActivity a = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        String out = process(a, R.id.tvFilterGrey, R.id.ivFilterVideoSave, () -> VideoFilterActivity.videoPath, src.getPath());
        // signalstats tags each frame with its highest saturation; the source must be coloured
        // (above 50) and the output nearly grey (2 or less).
        String sat = "frame_tags=lavfi.signalstats.SATMAX";
        // movie= makes lavfi read the file itself, so ffprobe reports the tags that signalstats
        // adds to each frame.
        assertTrue(maxOf(TestUtil.run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + src + ",signalstats", "-show_entries", sat)) > 50);
        assertTrue(maxOf(TestUtil.run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + out + ",signalstats", "-show_entries", sat)) <= 2);
    }

    /**
     * Largest integer after '=' over the lines that contain one; 0 when no line does, and a
     * non-integer value throws NumberFormatException.
     */
    private static int maxOf(String tags) {
        int max = 0;
        for (String l : tags.split("\n")) if (l.contains("=")) max = Math.max(max, Integer.parseInt(l.split("=")[1].trim()));
        return max;
    }

    @Test
    public void compressHalvesSize() throws Exception {
        File src = TestUtil.video(in("c.mp4"), 640, 480, 1, 10);
        VideoCompressActivity.videoPath = src.getPath();
        VideoCompressActivity a = Robolectric.buildActivity(VideoCompressActivity.class).setup().get();
        ((SeekBar) a.findViewById(R.id.sbResolution)).setProgress(50);
        ((SeekBar) a.findViewById(R.id.sbBitrate)).setProgress(50);
        // Sleeping and then idling the main looper lets work started by the two progress changes
        // run before compression is clicked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        String out = process(a, R.id.tvCompressVideo, R.id.ivCompressVideoSave, () -> VideoCompressActivity.videoPath, src.getPath());
        // Both bars at 50 are expected to halve 640x480 to 320x240.
        assertEquals("width=320\nheight=240", TestUtil.probe(new File(out), "stream=width,height").trim());
    }

    @Test
    public void unreadableSourceToastsFailure() throws Exception {
        File bad = in("bad.mp4");
        bad.getParentFile().mkdirs();
        // Plain text under a video name, so decoding it fails.
        Files.write(bad.toPath(), "not a video".getBytes());
        // Each row: screen class, button that starts the edit, string expected as the toast.
        Object[][] screens = {
                {UpendVideoActivity.class, R.id.tvUpendVideo, R.string.upend_def},
                {VideoSpeedActivity.class, R.id.tvSpeed05, R.string.speed_def},
                {VideoFilterActivity.class, R.id.tvFilterNegate, R.string.filter_def},
                {VideoCompressActivity.class, R.id.tvCompressVideo, R.string.video_compress_def}};
        // The chained assignment points all four screens at the same bad file.
        UpendVideoActivity.videoPath = VideoSpeedActivity.videoPath = VideoFilterActivity.videoPath = VideoCompressActivity.videoPath = bad.getPath();
        for (Object[] s : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) s[0]).setup().get();
            a.findViewById((int) s[1]).performClick();
            String msg = a.getString((int) s[2]);
            // The toast follows the background work, so it is polled for rather than read at once.
            TestUtil.waitFor(() -> msg.equals(TestUtil.toast()));
        }
    }
}
