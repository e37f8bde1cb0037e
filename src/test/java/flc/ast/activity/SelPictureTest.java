/*
 * Robolectric test of picture casting. SelPictureActivity lists files written to the Pictures
 * folder in a grid, and each pick fills the next preview slot. Starting passes the slot paths in
 * order through ProPictureActivity.listPath. ProPictureActivity then casts the first picture and
 * switches the cast when another row is clicked. The second test covers the empty start toast and
 * a slot's cross button, which empties the slot and unchecks the grid item.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.TestUtil;
import flc.ast.adapter.ProImgAdapter;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.adapter.SelVideoAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class SelPictureTest {
    /**
     * Set by open and shared by the helpers, so open must run first in each test.
     */
    private File a, b;
    private SelPictureActivity sel;
    private RecyclerView grid, slots;

    /**
     * Writes the first n of a.png and b.jpg as one-byte files, builds the screen, and waits until
     * the grid holds n items.
     */
    private void open(int n) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        a = new File(dir, "a.png");
        b = new File(dir, "b.jpg");
        for (File f : Arrays.asList(a, b).subList(0, n)) {
            Files.write(f.toPath(), new byte[]{1});
        }
        sel = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        grid = sel.findViewById(R.id.rvSelPictureList);
        slots = sel.findViewById(R.id.rvSelPictureShow);
        TestUtil.waitFor(() -> grid.getAdapter().getItemCount() == n);
    }

    /**
     * Lays the list out at 480 by 800 so that the holder at pos exists before its view is
     * returned.
     */
    private static View item(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Finds f's grid position by comparing it with item 0's path, so it assumes at most two items,
     * then clicks that row.
     */
    private void pick(File f) {
        SelVideoAdapter adapter = (SelVideoAdapter) grid.getAdapter();
        item(grid, adapter.getItem(0).getPath().equals(f.getPath()) ? 0 : 1).performClick();
    }

    /**
     * Path held by the preview slot at pos; the test expects an empty string once the slot is
     * cleared.
     */
    private String slot(int pos) {
        return ((SelPicShowAdapter) slots.getAdapter()).getItem(pos).path;
    }

    @Test
    public void castsPickedPictures() throws Exception {
        open(2);
        CastScreenManager cast = CastScreenManager.getInstance();
        cast.sdk.connect(new LelinkServiceInfo("TV"));
        pick(a);
        pick(b);
        // Slots fill in pick order, so a occupies slot 0 and b occupies slot 1.
        assertEquals(a.getPath(), slot(0));
        assertEquals(b.getPath(), slot(1));
        sel.findViewById(R.id.tvSelPictureStart).performClick();
        Intent next = shadowOf(sel).getNextStartedActivity();
        assertEquals(ProPictureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), ProPictureActivity.listPath);

        ProPictureActivity pro = Robolectric.buildActivity(ProPictureActivity.class, next).setup().get();
        // Opening the casting screen sends the first picture with type 103.
        assertEquals(103, cast.lelinkPlayer.playing.getType());
        assertEquals(a.getPath(), cast.lelinkPlayer.playing.getLocalPath());
        RecyclerView list = pro.findViewById(R.id.rvProPictureList);
        // Clicking row 1 casts b and marks that row selected, both in the adapter and with its
        // visible marker.
        item(list, 1).performClick();
        assertEquals(b.getPath(), cast.lelinkPlayer.playing.getLocalPath());
        assertTrue(((ProImgAdapter) list.getAdapter()).getItem(1).selected);
        assertEquals(View.VISIBLE, item(list, 1).findViewById(R.id.tvProImgItemSel).getVisibility());
    }

    @Test
    public void startNeedsAPictureAndCrossEmptiesSlot() throws Exception {
        open(1);
        sel.findViewById(R.id.tvSelPictureStart).performClick();
        // Starting with nothing picked shows this toast text.
        assertEquals("请至少选择一张图片", TestUtil.toast());
        pick(a);
        assertEquals(a.getPath(), slot(0));
        // The slot's cross button empties the slot and unchecks the matching grid item.
        item(slots, 0).findViewById(R.id.ivSelPicShowItemCha).performClick();
        assertEquals("", slot(0));
        assertFalse(((SelVideoAdapter) grid.getAdapter()).getItem(0).isChecked());
        sel.findViewById(R.id.tvSelPictureStart).performClick();
        // With the only slot emptied, start launches nothing.
        assertNull(shadowOf(sel).getNextStartedActivity());
    }
}
