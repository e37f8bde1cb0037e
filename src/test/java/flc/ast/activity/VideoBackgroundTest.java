/*
 * Robolectric test of VideoBackgroundActivity. The test picks a colour from a strip of 14 and
 * saves. The save must close its dialog, toast save_to_album, and leave one file in the public
 * Movies folder whose size ffprobe reports as 360 by 360 for a 320 by 240 source. A second test
 * gives it an empty file and expects the save_def failure toast.
 */
package flc.ast.activity;

import static org.junit.Assert.*;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestUtil;
import flc.ast.adapter.ColorAdapter;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class VideoBackgroundTest {
    final File dir = Environment.getExternalStorageDirectory();

    @Test
    public void padsVideoToSquare() {
        // The static videoPath must be set before the activity is built, because setup reads it.
        VideoBackgroundActivity.videoPath = TestUtil.video(new File(dir, "v.mp4"), 320, 240, 1, 10).getPath();
        VideoBackgroundActivity a = Robolectric.buildActivity(VideoBackgroundActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvColorVideo);
        rv.setItemAnimator(null);
        // Lays the strip out at 800 by 100; it is run again after the click so the rebound rows
        // show the new selection.
        Runnable lay = () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 800, 100);
        };
        lay.run();
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        lay.run();
        // Only item 3 of the 14 colours may be selected after the click.
        for (int i = 0; i < 14; i++) {
            assertEquals(i == 3, ((ColorAdapter) rv.getAdapter()).getItem(i).selected);
        }
        assertEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivColorItemSel).getVisibility());
        assertNotEquals(View.VISIBLE, rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivColorItemSel).getVisibility());

        a.findViewById(R.id.ivBackgroundVideoSave).performClick();
        TestUtil.waitFor(() -> a.getString(R.string.save_to_album).equals(TestUtil.toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Exactly one output file exists, and ffprobe reports its width and height as 360.
        File[] album = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).listFiles();
        assertEquals(1, album.length);
        assertEquals("width=360\nheight=360", TestUtil.probe(album[0], "stream=width,height").trim());
    }

    @Test
    public void failingFfmpegToastsFailure() throws Exception {
        // An empty file is not a valid video, so the save fails and the failure toast is expected.
        File bad = new File(dir, "bad.mp4");
        bad.createNewFile();
        VideoBackgroundActivity.videoPath = bad.getPath();
        VideoBackgroundActivity a = Robolectric.buildActivity(VideoBackgroundActivity.class).setup().get();
        a.findViewById(R.id.ivBackgroundVideoSave).performClick();
        TestUtil.waitFor(() -> a.getString(R.string.save_def).equals(TestUtil.toast()));
    }
}
