/*
 * Drives HomeActivity under Robolectric to check tab switching and entry clicks. The shown helper
 * drains the main looper so fragment transactions commit, then returns the single visible
 * fragment. The next helper pulls the intent of the most recently started activity from the
 * shadow. The tests click views by id, then compare the visible fragment class, the started
 * activity class and SelVideoBeautifyActivity's static type.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.activity.AllRecordActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.RecVideoActivity;
import flc.ast.activity.SelVideoBeautifyActivity;
import flc.ast.fragment.EditVideoFragment;
import flc.ast.fragment.PlayProFragment;
import flc.ast.fragment.PlayUriFragment;
import flc.ast.fragment.ToolFragment;
import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static Fragment shown(HomeActivity home) {
        // Fragment transactions are queued on the main looper; without idling, the fragment list
        // can lag behind the click.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Pages are shown and hidden rather than replaced, so several fragments exist but at
            // most one may be unhidden. A second visible fragment fails the assertion.
            if (!f.isHidden()) {
                assertEquals("one page at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void startsOnCastAndEachTabShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(home) instanceof PlayProFragment);
        home.findViewById(R.id.tvHomeUri).performClick();
        assertTrue(shown(home) instanceof PlayUriFragment);
        home.findViewById(R.id.tvHomeEdit).performClick();
        assertTrue(shown(home) instanceof EditVideoFragment);
        home.findViewById(R.id.tvHomeTool).performClick();
        assertTrue(shown(home) instanceof ToolFragment);
        home.findViewById(R.id.tvHomePro).performClick();
        assertTrue(shown(home) instanceof PlayProFragment);
        // After every tab has been visited, exactly four fragments exist, so returning to the cast
        // tab added no new page.
        assertEquals(4, home.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void entriesOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeEdit).performClick();
        shown(home);
        int[] edits = {R.id.tvToBeautify, R.id.ivUpend, R.id.ivSpeed, R.id.ivCompress, R.id.tvVideoBackground, R.id.tvVideoFilter};
        // The array index is the expected type code; for example, index 3 is ivCompress and should
        // leave type at 3.
        for (int type = 0; type < edits.length; type++) {
            home.findViewById(edits[type]).performClick();
            assertEquals(SelVideoBeautifyActivity.class.getName(), next(home));
            assertEquals(type, SelVideoBeautifyActivity.type);
        }
        home.findViewById(R.id.tvHomeTool).performClick();
        shown(home);
        int[] tools = {R.id.tvToolLocal, R.id.tvToolRec, R.id.tvToolRecord, R.id.tvToolFormat};
        Class<?>[] screens = {PlayLocalActivity.class, RecVideoActivity.class, AllRecordActivity.class, SelVideoBeautifyActivity.class};
        for (int i = 0; i < tools.length; i++) {
            home.findViewById(tools[i]).performClick();
            // next consumes each started intent, so every click has to start exactly one activity
            // for the classes to line up.
            assertEquals(screens[i].getName(), next(home));
        }
        // Format conversion was the last click, so type ends at 6.
        assertEquals(6, SelVideoBeautifyActivity.type);
        // No start beyond the ten checked ones (six edits plus four tools) remains queued.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    private static String next(HomeActivity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
