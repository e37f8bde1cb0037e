// Stand-in for the VideoHandle FFmpeg wrapper's EpEditor: each call runs Debian's ffmpeg off the main thread, callbacks on the main thread.
package VideoHandle;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):([\\d.]+)");

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse, OnEditorListener l) {
        List<String> c = new ArrayList<>(Arrays.asList("-i", in));
        if (videoReverse) c.addAll(Arrays.asList("-vf", "reverse"));
        if (audioReverse) c.addAll(Arrays.asList("-af", "areverse"));
        execCmd(c, out, l);
    }

    /** Fits the video into w x h and pads it with color (ffmpeg's default when empty). */
    public static void insertBgColor(String in, int w, int h, String color, String out, OnEditorListener l) {
        String vf = String.format(Locale.US, "scale=%d:%d:force_original_aspect_ratio=decrease,pad=%d:%d:(ow-iw)/2:(oh-ih)/2", w, h, w, h);
        execCmd(Arrays.asList("-i", in, "-vf", color.isEmpty() ? vf : vf + ":color=" + color), out, l);
    }

    /** Draws the video's pictures over it in order, then applies its filter. */
    public static void exec(EpVideo v, OutputOption o, OnEditorListener l) {
        List<String> c = new ArrayList<>(Arrays.asList("-i", v.path));
        StringBuilder f = new StringBuilder();
        String last = "0:v";
        for (int i = 0; i < v.draws.size(); i++) {
            EpDraw d = v.draws.get(i);
            c.addAll(Arrays.asList("-i", d.path));
            f.append(String.format(Locale.US, "[%d:v]scale=%d:%d,rotate=%f*PI/180:c=none[d%d];[%s][d%d]overlay=%d:%d[v%d];",
                    i + 1, d.w, d.h, d.rotate, i, last, i, d.x, d.y, i));
            last = "v" + i;
        }
        f.append('[').append(last).append(']').append(v.filter == null ? "null" : v.filter).append("[out]");
        c.addAll(Arrays.asList("-filter_complex", f.toString(), "-map", "[out]", "-map", "0:a?"));
        execCmd(c, o.outPath, l);
    }

    /** Plays the video times faster (0.5 to 2), sound included. */
    public static void speed(String in, String out, float times, OnEditorListener l) {
        execCmd(Arrays.asList("-i", in, "-vf", "setpts=PTS/" + times, "-af", "atempo=" + times), out, l);
    }

    /** Puts the music under the video in place of its sound, for the video's length. */
    public static void music(String videoIn, String musicIn, String out, OnEditorListener l) {
        execCmd(Arrays.asList("-i", videoIn, "-i", musicIn, "-map", "0:v", "-map", "1:a", "-c:v", "copy", "-af", "apad", "-shortest"), out, l);
    }

    public static void execCmd(List<String> args, String out, OnEditorListener l) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok;
            try {
                List<String> c = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner"));
                c.addAll(args);
                c.add(out);
                Process p = new ProcessBuilder(c).redirectErrorStream(true).start();
                BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
                double duration = 0;
                int shown = -1;
                for (String s; (s = r.readLine()) != null; ) {
                    Matcher m = TIME.matcher(s);
                    if (!m.find()) continue;
                    double t = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60 + Double.parseDouble(m.group(4));
                    if (m.group(1).startsWith("D")) {
                        if (duration == 0) duration = t;
                    } else if (duration > 0 && (int) Math.min(100, t * 100 / duration) != shown) {
                        shown = (int) Math.min(100, t * 100 / duration);
                        float f = shown / 100f;
                        main.post(() -> l.onProgress(f));
                    }
                }
                ok = p.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            boolean done = ok;
            main.post(() -> {
                if (done) {
                    l.onProgress(1f);
                    l.onSuccess();
                } else {
                    l.onFailure();
                }
            });
        }).start();
    }
}
