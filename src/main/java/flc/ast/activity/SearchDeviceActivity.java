/*
 * Finds cast receivers on the local network, shows the current Wi-Fi name and hands the chosen
 * receiver back to the caller. initData requests location permission, whose grant fills in the
 * SSID, and registers a listener with the shared CastScreenManager whose browse results fill the
 * DeviceAdapter list. The isSearch flag gates the search button so a new browse starts only after
 * the previous one has reported results. Tapping a device connects to it, sets
 * AppState.isProConnected and finishes with RESULT_OK.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.cast.screen.BindCallback;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.BaseAc;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.ActivitySearchDeviceBinding;
import flc.ast.utils.AppState;

import java.util.List;

import qcxx.btswt.yxsp.R;

import stark.common.basic.utils.StkPermissionHelper;

public class SearchDeviceActivity extends BaseAc<ActivitySearchDeviceBinding> {

    private CastScreenManager mCastScreenManager;

    public DeviceAdapter deviceAdapter;
    /**
     * True from startSearch until onBrowse delivers a list; while it is true, taps on the search
     * button are ignored.
     */
    public boolean isSearch = false;

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .reqPermissionDesc(getString(R.string.get_location_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // show the SSID of the current Wi-Fi, without surrounding quotes
                    WifiManager wifiManager =
                        (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    String ssid = "";
                    if (wifiManager != null) {
                        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                        if (connectionInfo != null) {
                            // getSSID wraps UTF-8 names in double quotes; they are stripped only
                            // when both ends have one and something lies between, so a name quoted
                            // as "Home" becomes Home, while a bare pair of quotes is kept as is.
                            String rawSsid = connectionInfo.getSSID();
                            if (!TextUtils.isEmpty(rawSsid)) {
                                ssid = rawSsid.length() > 2 && rawSsid.charAt(0) == '"'
                                    && rawSsid.charAt(rawSsid.length() - 1) == '"'
                                    ? rawSsid.substring(1, rawSsid.length() - 1) : rawSsid;
                            }
                        }
                    }
                    // Stays empty when the manager, the connection info or the SSID is missing.
                    mDataBinding.wifiNameText.setText(ssid);
                }

                @Override
                public void onDenied(boolean doNotNotify) {
                    ToastUtils.showShort(getString(R.string.no_permission));
                }
            }).request();
    }

    /**
     * The listener is installed before any bind or browse so their callbacks reach this screen.
     * VIP users start browsing at once; others bind only if the manager is not yet bound, under an
     * init dialog, and search later with the button.
     */
    private void registerScreen() {
        CastScreenManager.appId = "YOUR_APP_ID";
        CastScreenManager.appKey = "YOUR_APP_SECRET";
        mCastScreenManager = CastScreenManager.getInstance();
        mCastScreenManager.listener = new CastScreenManager.Listener() {
            @Override
            public void onBind(boolean success) {
                // Closes the init dialog whether binding succeeded or failed.
                dismissDialog();
            }

            @Override
            public void onBrowse(List<LelinkServiceInfo> list) {
                // Results replace the list, swap the empty layout for the list and show the count;
                // clearing isSearch lets the search button work again.
                deviceAdapter.setList(list);
                mDataBinding.deviceList.setVisibility(View.VISIBLE);
                mDataBinding.noDataLayout.setVisibility(View.GONE);
                mDataBinding.resultText.setText(getString(R.string.search_result, list.size()));
                isSearch = false;
            }
        };
        if (AppState.isVip) {
            isSearch = true;
            startSearch();
        } else {
            if (!mCastScreenManager.isBound) {
                showDialog(getString(R.string.init_ing));
                mCastScreenManager.sdk.bindSdk(mCastScreenManager.context, CastScreenManager.appId,
                    CastScreenManager.appKey, new BindCallback(mCastScreenManager));
            }
        }
    }

    /**
     * Puts the screen into its searching state, with results hidden, the empty layout shown and
     * the button reading re-search, then starts browsing 500 ms later on the calling thread's
     * looper.
     */
    public void startSearch() {
        isSearch = true;
        mDataBinding.resultText.setText(getString(R.string.search_ing));
        mDataBinding.searchImage.setImageResource(R.drawable.qs_ss);
        mDataBinding.deviceList.setVisibility(View.GONE);
        mDataBinding.noDataLayout.setVisibility(View.VISIBLE);
        mDataBinding.searchButton.setText(getString(R.string.re_search));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mCastScreenManager.sdk.startBrowse();
            }
        }, 500);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search_device;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.searchButton.setOnClickListener(this);

        mDataBinding.deviceList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        mDataBinding.deviceList.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                @NonNull View view, int position) {
                // The caller receives the picked device's name under "deviceName".
                mCastScreenManager.sdk.connect(deviceAdapter.getItem(position));
                Intent intent = new Intent();
                // The shared flag is set as soon as connect is called, without waiting for any
                // connection result.
                AppState.isProConnected = true;
                intent.putExtra("deviceName", deviceAdapter.getItem(position).getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // This listener replaces the activity set above, so search taps run here and not through
        // onClick.
        mDataBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored while a search is still pending.
                if (!isSearch) {
                    startSearch();
                }
            }
        });
    }

    @Override
    public void initData() {
        getPermission();
        registerScreen();
    }

    @Override
    public void onClick(View v) {

    }
}
