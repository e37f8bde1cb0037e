/*
 * Covers MyActivity's entries and SettingsActivity's switch under Robolectric. my stores the
 * preference flag before building the screen. opened clicks an entry, checks the started class,
 * builds that screen from the captured intent and returns its first content view. page builds on
 * opened for the web pages, checking the loaded asset URL and that the asset contains the given
 * title.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qcxx.btswt.yxsp.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MyTest {

    private static MyActivity my(boolean showSettings) {
        // Written before the activity is built; the two tests show the settings entry's visibility
        // following this flag.
        SPUtils.getInstance("more").put("showPersonalRecommend", showSettings);
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    private static <T extends Activity> View opened(MyActivity my, int entry, Class<T> cls) throws Exception {
        my.findViewById(entry).performClick();
        // Takes the next queued intent, so each call checks the activity started by this click.
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return ((ViewGroup) Robolectric.buildActivity(cls, intent).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void page(MyActivity my, int entry, String page, String title) throws Exception {
        WebView web = (WebView) opened(my, entry, BaseWebviewActivity.class);
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        // Reads the asset itself as UTF-8, so a page file without the expected title fails even
        // when the URL matches.
        assertTrue(new String(my.getAssets().open(page).readAllBytes(), "UTF-8").contains(title));
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        MyActivity my = my(true);
        page(my, R.id.ivFeedBack, "feedback.html", "意见反馈");
        page(my, R.id.ivAgreement, "terms.html", "用户协议");
        page(my, R.id.ivPrivacy, "privacy.html", "隐私政策");
        ViewGroup about = (ViewGroup) opened(my, R.id.ivAbout, DefAboutActivity.class);
        // The about screen's first two children are the app name text and the version text.
        assertEquals(my.getString(R.string.app_name), ((TextView) about.getChildAt(0)).getText().toString());
        assertEquals("V1.0.0", ((TextView) about.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, my.findViewById(R.id.ivSetting).getVisibility());
        opened(my, R.id.ivSetting, SettingsActivity.class);
        my.findViewById(R.id.ivSettingsBack).performClick();
        // The back control on the My screen finishes that screen.
        assertTrue(my.isFinishing());
    }

    @Test
    public void settingsEntryHiddenWhenFlagOff() {
        assertEquals(View.GONE, my(false).findViewById(R.id.ivSetting).getVisibility());
    }

    private static Switch settingsSwitch() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.swPersonalRecommend);
    }

    @Test
    public void switchValueSurvivesReopening() {
        // Stores the value directly, so the first opening starts with the switch checked.
        MorePrefUtil.setPersonalRecommendOpened(true);
        Switch sw = settingsSwitch();
        assertTrue(sw.isChecked());
        sw.performClick();
        // Each check builds a fresh SettingsActivity, so the state can only come from the stored
        // preference, not from the earlier switch instance.
        assertFalse(settingsSwitch().isChecked());
        settingsSwitch().performClick();
        assertTrue(settingsSwitch().isChecked());
    }
}
