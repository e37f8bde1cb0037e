/*
 * Robolectric test of local video playback and its history. Two generated clips in the external
 * Movies folder must appear in PlayLocalActivity's grid. Clicking one starts PlayVideoActivity
 * with its static videoPath set to that file. AllRecordActivity then lists the plays, most recent
 * first. Its clear button asks for confirmation in a dialog, and after confirming, a freshly built
 * record screen is empty too. A second test checks the empty states, both with no records and with
 * storage permission refused.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.TestUtil;
import flc.ast.adapter.SelVideoAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class PlayLocalTest {
    /**
     * Measures and lays the list out at a fixed 480 by 800 so RecyclerView creates view holders;
     * without this, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Reads a row's TextView, so the list must already have been laid out through list() or the
     * holder lookup returns null.
     */
    private static String text(RecyclerView list, int pos, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void playAddsRecordsThatRecordsScreenShowsAndClears() {
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        File a = TestUtil.video(new File(dir, "a.mp4"), 160, 120, 2, 10);
        File b = TestUtil.video(new File(dir, "b.mp4"), 160, 120, 3, 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PlayLocalActivity local = Robolectric.buildActivity(PlayLocalActivity.class).setup().get();
        RecyclerView grid = local.findViewById(R.id.rvLocalList);
        // The grid fills after setup returns, so the test polls until both files are in the
        // adapter before checking the no-data text.
        TestUtil.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, local.findViewById(R.id.tvPlayLocalNoData).getVisibility());
        list(local, R.id.rvLocalList);
        SelVideoAdapter adapter = (SelVideoAdapter) grid.getAdapter();
        // b is played before a so the record screen, which shows the latest play first, is
        // expected to put a in row 1 and b in row 0; the grid order is not assumed, so each file's
        // position is found by comparing paths.
        for (File f : new File[]{b, a}) {
            int pos = adapter.getItem(0).getPath().equals(f.getPath()) ? 0 : 1;
            grid.findViewHolderForAdapterPosition(pos).itemView.performClick();
            // getNextStartedActivity consumes the recorded intent, so each pass of the loop sees
            // only the start caused by its own click.
            Intent next = shadowOf(local).getNextStartedActivity();
            assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(f.getPath(), PlayVideoActivity.videoPath);
        }

        AllRecordActivity rec = Robolectric.buildActivity(AllRecordActivity.class).setup().get();
        RecyclerView rows = list(rec, R.id.rvRecordList);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("b.mp4", text(rows, 0, R.id.tvRecordItemName));
        // b was generated with 3 as its length argument, so its record must read 00:03.
        assertEquals("00:03", text(rows, 0, R.id.tvRecordItemDuration));
        // The record date must equal today's date formatted yyyy/MM/dd.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), text(rows, 0, R.id.tvRecordItemDate));
        // The size text is only required to be digits and dots followed by KB, such as 12.3KB.
        assertTrue(text(rows, 0, R.id.tvRecordItemSize).matches("[\\d.]+KB"));
        assertEquals("a.mp4", text(rows, 1, R.id.tvRecordItemName));

        rec.findViewById(R.id.ivPlayRecordClear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling closes the dialog without deleting anything, so both records remain.
        dialog.findViewById(R.id.tvDialogDeleteCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, rows.getAdapter().getItemCount());
        rec.findViewById(R.id.ivPlayRecordClear).performClick();
        // The confirm button is taken from the dialog of the first click, so this relies on the
        // screen showing that same dialog again.
        dialog.findViewById(R.id.tvDialogDeleteRight).performClick();
        assertFalse(dialog.isShowing());
        assertEmpty(rec);
        // A newly built record screen must also be empty, which shows the clearing was stored and
        // not only applied to the views.
        assertEmpty(Robolectric.buildActivity(AllRecordActivity.class).setup().get());
    }

    /**
     * Empty record screen: the no-data layout is visible while the list and the clear button are
     * both hidden.
     */
    private static void assertEmpty(AllRecordActivity rec) {
        assertEquals(View.VISIBLE, rec.findViewById(R.id.llPlayRecordNoData).getVisibility());
        assertEquals(View.GONE, rec.findViewById(R.id.rvRecordList).getVisibility());
        assertEquals(View.GONE, rec.findViewById(R.id.ivPlayRecordClear).getVisibility());
    }

    @Test
    public void emptyStates() {
        // Nothing has been played in this test, so the record screen starts in its empty state.
        assertEmpty(Robolectric.buildActivity(AllRecordActivity.class).setup().get());
        PlayLocalActivity local = Robolectric.buildActivity(PlayLocalActivity.class).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(local).getLastRequestedPermission();
        // -1 equals PackageManager.PERMISSION_DENIED; after refusal, neither the grid nor the
        // no-data text is shown.
        local.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1});
        assertEquals(View.GONE, local.findViewById(R.id.rvLocalList).getVisibility());
        assertEquals(View.GONE, local.findViewById(R.id.tvPlayLocalNoData).getVisibility());
    }
}
