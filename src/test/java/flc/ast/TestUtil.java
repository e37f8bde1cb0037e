/*
 * Builds real media for Robolectric tests. run executes a host command, and video and audio create
 * files with ffmpeg. register reads those files back with ffprobe and feeds the values to
 * ShadowMediaMetadataRetriever, so app code that reads metadata sees real numbers. toast recovers
 * the latest toast's text, and waitFor pumps the main looper until a condition holds. ffmpeg and
 * ffprobe must be on the host's path.
 */
package flc.ast;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Real media made with the host's ffmpeg, its real metadata for MediaMetadataRetriever, toasts and waiting. */
public final class TestUtil {
    private TestUtil() {
    }

    /**
     * Returns the command's stdout and stderr merged together. A non-zero exit, or any exception
     * while starting or reading, becomes an AssertionError.
     */
    public static String run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            // The output is read to the end before waitFor, so a process that writes a lot cannot
            // stall on a full pipe.
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new AssertionError(String.join(" ", cmd) + "\n" + out);
            }
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A test-pattern video with a sine sound track, registered with MediaMetadataRetriever. */
    public static File video(File out, int w, int h, double secs, int fps) {
        out.getParentFile().mkdirs();
        // Example: w 320, h 240, secs 2, fps 25 gives testsrc=size=320x240:rate=25:duration=2.0.
        // -shortest ends the file when the shorter of the picture and the sound ends.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=" + w + "x" + h + ":rate=" + fps
                + ":duration=" + secs, "-f", "lavfi", "-i", "sine=duration=" + secs, "-pix_fmt", "yuv420p",
                "-shortest", out.getPath());
        return register(out);
    }

    /** A sine sound file (the format from the name's extension), registered with MediaMetadataRetriever. */
    public static File audio(File out, double secs) {
        out.getParentFile().mkdirs();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=" + secs, out.getPath());
        return register(out);
    }

    /**
     * Returns ffprobe's raw key=value lines for the requested entries, without section wrapper
     * lines.
     */
    public static String probe(File file, String entries) {
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1", file.getPath());
    }

    /** Registers the file's real duration, video size, video frame count and bit rate as ffprobe reads them. */
    public static File register(File file) {
        String path = file.getPath();
        // Stream fields come only from the first video stream. For a sound file no stream matches,
        // which leaves just the format lines for duration and bit rate.
        String info = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height,nb_frames:format=duration,bit_rate", "-of", "default=nw=1", path);
        for (String line : info.split("\n")) {
            // Splits on the first '=' only. Lines without a value, or whose value is N/A, are
            // skipped, so that key stays unregistered.
            String[] kv = line.trim().split("=", 2);
            if (kv.length < 2 || kv[1].equals("N/A")) {
                continue;
            }
            switch (kv[0]) {
                case "width":
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, kv[1]);
                    // A width line means a video stream exists, so HAS_VIDEO is set along with it.
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                    break;
                case "height":
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, kv[1]);
                    break;
                case "nb_frames":
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT, kv[1]);
                    break;
                case "duration":
                    // ffprobe reports seconds but the retriever key holds milliseconds: 2.000000
                    // becomes 2000, and 1.5004 rounds to 1500.
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION,
                            String.valueOf(Math.round(Double.parseDouble(kv[1]) * 1000)));
                    break;
                case "bit_rate":
                    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE, kv[1]);
                    break;
            }
        }
        return file;
    }

    /** Text of the latest toast; utilcode shows its text in a custom view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown.
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with a custom view has no plain text, so the first TextView inside that
        // view is used instead.
        return text != null ? text : textIn(toast.getView());
    }

    private static String textIn(View view) {
        // Depth-first: returns the first TextView found, even an empty one, and null when the tree
        // holds none.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (its clock too) until the condition holds; fails after 60 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is measured in wall-clock time, while idleFor advances the looper's own
        // clock by 100 ms per round, so delayed messages fire sooner than they would in real time.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep gives other threads time to make progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
