/*
 * Robolectric test of VideoBeautifyActivity. A text sticker, a decal and a music track are added
 * through the activity's static views and fragments. Saving must toast save_to_album, close its
 * dialog, and write one file to the public Movies folder that keeps the 320 pixel width and the
 * music's 22050 Hz sample rate, with two PNG layers left in myTemp. Other tests check that clear
 * acts only on the shown tab, and that a bad video or a blocked temp folder ends in the save_def
 * toast.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import flc.ast.TestUtil;
import flc.ast.fragment.BeautifyTextFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class VideoBeautifyTest {
    /**
     * External storage root; the music list is expected to find m.m4a here.
     */
    final File dir = Environment.getExternalStorageDirectory();

    /**
     * Idles the main looper so tab switches settle, waits until the list holds pos, and lays it
     * out so the holder exists.
     */
    static View item(VideoBeautifyActivity a, int list, int pos) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(list);
        TestUtil.waitFor(() -> rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Draws the view into a Robolectric canvas and returns the first text it drew, or an empty
     * string if none was drawn.
     */
    static String drawn(View v) {
        Canvas c = new Canvas();
        v.draw(c);
        return shadowOf(c).getTextHistoryCount() == 0 ? "" : shadowOf(c).getDrawnTextEvent(0).text;
    }

    /**
     * Sets the static videoPath, builds the activity, and fires onPrepared with a player reporting
     * 320 by 240, because no real playback prepares the video.
     */
    static VideoBeautifyActivity open(String video) {
        VideoBeautifyActivity.videoPath = video;
        VideoBeautifyActivity a = Robolectric.buildActivity(VideoBeautifyActivity.class).setup().get();
        shadowOf((VideoView) a.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(new MediaPlayer() {
            public int getVideoWidth() {
                return 320;
            }

            public int getVideoHeight() {
                return 240;
            }
        });
        // Robolectric's Bitmap.createBitmap(src) hands back src, which view2Bitmap would recycle with the cache.
        a.findViewById(R.id.overlayContainer).setDrawingCacheEnabled(true);
        a.findViewById(R.id.stickerContainer).setDrawingCacheEnabled(true);
        return a;
    }

    @Test
    public void savesTextDecalAndMusic() {
        File music = new File(dir, "m.m4a");
        // ffmpeg generates one second of sine tone at 22050 Hz, so the audio stream found in the
        // output can be traced to this track.
        TestUtil.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=sample_rate=22050:duration=1", music.getPath());
        VideoBeautifyActivity a = open(TestUtil.video(new File(dir, "v.mp4"), 320, 240, 2, 10).getPath());
        BeautifyTextFragment.etBeautifyText.setText("Hi");
        a.findViewById(R.id.confirmButton).performClick();
        // Confirming the text draws Hi on the static text sticker view.
        assertEquals("Hi", drawn(VideoBeautifyActivity.tvStickerViewText));
        a.findViewById(R.id.tvBeautifyDecal).performClick();
        item(a, R.id.rvDecalList, 1).performClick();
        // Clicking decal row 1 adds exactly one sticker.
        assertEquals(1, VideoBeautifyActivity.ivStickerViewDecal.stickers.size());
        a.findViewById(R.id.tvBeautifyMusic).performClick();
        item(a, R.id.rvMusicList, 0).performClick();
        // Clicking music row 0 sets the static musicPath to the generated track.
        assertEquals(music.getPath(), VideoBeautifyActivity.musicPath);

        a.findViewById(R.id.ivBeautifyVideoSave).performClick();
        // The progress dialog is shown while the save runs and is closed once the toast appears.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestUtil.waitFor(() -> a.getString(R.string.save_to_album).equals(TestUtil.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        File[] album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals(1, album.length);
        String p = TestUtil.probe(album[0], "stream=codec_type,width,sample_rate");
        // The output keeps the 320 pixel width and carries the music's 22050 Hz audio.
        assertTrue(p, p.contains("width=320") && p.contains("sample_rate=22050"));
        assertEquals(2, new File(PathUtils.getFilesPathExternalFirst(), "myTemp").list((d, n) -> n.endsWith(".png")).length);
    }

    @Test
    public void clearActsOnTheShownTab() {
        VideoBeautifyActivity a = open(TestUtil.video(new File(dir, "v.mp4"), 320, 240, 1, 10).getPath());
        BeautifyTextFragment.etBeautifyText.setText("Hi");
        a.findViewById(R.id.confirmButton).performClick();
        a.findViewById(R.id.tvBeautifyDecal).performClick();
        item(a, R.id.rvDecalList, 0).performClick();
        // With the decal tab shown, clear removes the decals and leaves the text.
        a.findViewById(R.id.clearButton).performClick();
        assertTrue(VideoBeautifyActivity.ivStickerViewDecal.stickers.isEmpty());
        assertEquals("Hi", drawn(VideoBeautifyActivity.tvStickerViewText));
        a.findViewById(R.id.tvBeautifyText).performClick();
        // After switching to the text tab, clear removes the text, so nothing is drawn.
        a.findViewById(R.id.clearButton).performClick();
        assertEquals("", drawn(VideoBeautifyActivity.tvStickerViewText));
    }

    @Test
    public void failingFfmpegToastsFailure() throws Exception {
        File bad = new File(dir, "bad.mp4");
        bad.createNewFile();
        // An empty file makes the ffmpeg step fail, which must toast save_def and close the
        // dialog.
        VideoBeautifyActivity a = open(bad.getPath());
        a.findViewById(R.id.ivBeautifyVideoSave).performClick();
        TestUtil.waitFor(() -> a.getString(R.string.save_def).equals(TestUtil.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unwritableLayersToastFailure() throws Exception {
        VideoBeautifyActivity a = open(TestUtil.video(new File(dir, "v.mp4"), 320, 240, 1, 10).getPath());
        // A file where the temp folder goes, so the layer pictures cannot be written.
        File temp = new File(PathUtils.getFilesPathExternalFirst(), "myTemp");
        temp.getParentFile().mkdirs();
        // A plain file named myTemp occupies the folder's path, so the save must fail with
        // save_def and close its dialog.
        temp.createNewFile();
        a.findViewById(R.id.ivBeautifyVideoSave).performClick();
        TestUtil.waitFor(() -> a.getString(R.string.save_def).equals(TestUtil.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
