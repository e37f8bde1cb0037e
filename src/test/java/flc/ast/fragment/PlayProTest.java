/*
 * Robolectric tests for connecting HomeActivity to a cast receiver and refusing when one is
 * missing. setUp clears the static connection flags in AppState and CastScreenManager and builds a
 * fresh HomeActivity, so no connection carries over between tests. The first test fakes a
 * connected Wi-Fi network and lists two receivers in the cast.receivers system property. It then
 * searches, picks the second receiver, hands the search screen's result back to home by hand and
 * disconnects. The second test checks the toasts given with no Wi-Fi and with no receiver.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.cast.screen.CastScreenManager;

import flc.ast.TestUtil;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.SearchDeviceActivity;
import flc.ast.utils.AppState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import qcxx.btswt.yxsp.R;

@RunWith(RobolectricTestRunner.class)
public class PlayProTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // Both flags are static and outlive a test, so they are reset before home is built.
        AppState.isProConnected = false;
        CastScreenManager.getInstance().isBound = false;
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void connectsAndDisconnects() {
        // Two comma-separated names; the search below expects to find exactly these two.
        System.setProperty("cast.receivers", "客厅电视,卧室电视");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // An active, connected Wi-Fi network; the other test shows the refusal under Robolectric's
        // default mobile network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The search screen is expected to show this SSID.
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        home.findViewById(R.id.tvConnect).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchDeviceActivity.class.getName(), intent.getComponent().getClassName());
        SearchDeviceActivity search = Robolectric.buildActivity(SearchDeviceActivity.class, intent).setup().get();
        assertEquals("HomeNet", text(search, R.id.wifiNameText));
        // Any dialog shown on entry must already be closed; if none was shown, getLatestDialog
        // gives null and this line throws.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        search.findViewById(R.id.searchButton).performClick();
        // Results are expected within 500 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("搜索到2台设备", text(search, R.id.resultText));
        assertEquals(View.GONE, search.findViewById(R.id.noDataLayout).getVisibility());
        RecyclerView list = search.findViewById(R.id.deviceList);
        // RecyclerView creates item views only during layout, so it is laid out at 480x800 before
        // position 1 is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Position 1 holds the second name in cast.receivers.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals("卧室电视", CastScreenManager.getInstance().serviceInfo.getName());

        // Robolectric does not deliver activity results on its own, so the search screen's result
        // code and intent are passed to home here.
        shadowOf(home).receiveResult(intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("当前设备：卧室电视", text(home, R.id.tvConnectDevice));
        assertEquals("断开连接", text(home, R.id.tvConnect));

        // The same button now disconnects, so no screen is started and the labels go back to their
        // unconnected text.
        home.findViewById(R.id.tvConnect).performClick();
        assertNull(CastScreenManager.getInstance().serviceInfo);
        assertFalse(AppState.isProConnected);
        assertEquals("未连接设备", text(home, R.id.tvConnectDevice));
        assertEquals("连接设备", text(home, R.id.tvConnect));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void refusesWithoutWifiOrReceiver() {
        // Robolectric's default active network is mobile.
        home.findViewById(R.id.tvConnect).performClick();
        assertEquals("请先连接WiFi", TestUtil.toast());
        // Each media button needs a connected receiver and must refuse.
        for (int id : new int[]{R.id.ivPlayProPicture, R.id.ivPlayProVideo, R.id.ivPlayProMusic}) {
            home.findViewById(id).performClick();
            assertEquals("请先连接投屏设备", TestUtil.toast());
        }
        // Exactly four toasts: one for Wi-Fi and one for each media button.
        assertEquals(4, ShadowToast.shownToastCount());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
