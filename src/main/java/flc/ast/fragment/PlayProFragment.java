/*
 * Screen-casting entry page. The connect button first checks that the active network is Wi‑Fi. It
 * then either opens SearchDeviceActivity for a result or ends the current cast. Connection state
 * lives in the shared static AppState.isProConnected, which this fragment reads to gate the
 * picture, video and music buttons, clears on disconnect, and checks again in onActivityResult and
 * onResume to keep the two status labels in step. Request code 1703 links the search launch to
 * onActivityResult.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.cast.screen.CastScreenManager;

import flc.ast.activity.MyActivity;
import flc.ast.activity.ProMusicActivity;
import flc.ast.activity.ProSelVideoActivity;
import flc.ast.activity.SearchDeviceActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentPlayProBinding;
import flc.ast.utils.AppState;

import qcxx.btswt.yxsp.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PlayProFragment extends BaseNoModelFragment<FragmentPlayProBinding> {
    /**
     * Taken from the singleton in initView; its serviceInfo and lelinkPlayer are used to end the
     * active cast.
     */
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.fragment_play_pro;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.tvConnect.setOnClickListener(v -> {
            // Wi‑Fi counts as absent unless the active network reports TYPE_WIFI, so a missing
            // manager or no active network both end in the toast below.
            boolean isWifi = false;
            ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo ni = manager.getActiveNetworkInfo();
                if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                    isWifi = true;
                }
            }

            if (!isWifi) {
                ToastUtils.showShort(getString(R.string.please_conn_wifi));
                return;
            }

            // When not connected, the button searches for a device and waits for a result under
            // code 1703; when connected, the same button acts as disconnect.
            if (!AppState.isProConnected) {
                Intent intent = new Intent(getActivity(), SearchDeviceActivity.class);
                startActivityForResult(intent, 1703);
            } else {
                // The flag is cleared before the disconnect call, and the labels are reset whether
                // or not serviceInfo was present.
                AppState.isProConnected = false;
                if (null != mCastScreenManager.serviceInfo) {
                    // 断开投屏连接
                    mCastScreenManager.lelinkPlayer.disconnect(mCastScreenManager.serviceInfo);
                }
                mDataBinding.tvConnect.setText(getString(R.string.connect));
                mDataBinding.tvConnectDevice.setText(getString(R.string.not_connect));
                mDataBinding.tvConnectDevice.setTextColor(Color.parseColor("#ACA9A9"));
            }
        });
        mDataBinding.ivAvatar.setOnClickListener(v -> startActivity(new Intent(getActivity(), MyActivity.class)));
        // These three buttons use the fragment itself as listener, so their clicks land in
        // onClick.
        mDataBinding.ivPlayProPicture.setOnClickListener(this);
        mDataBinding.ivPlayProVideo.setOnClickListener(this);
        mDataBinding.ivPlayProMusic.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "onActivityResult: ");
        // Only a successful result for request 1703 is handled; any other result leaves the labels
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1703) {
            String deviceName = data.getStringExtra("deviceName");
            // The flag is only read here, not set, so the label shows the device name only if the
            // flag is already true when the result arrives.
            if (AppState.isProConnected) {
                mDataBinding.tvConnect.setText(getString(R.string.disconnect));
                mDataBinding.tvConnectDevice.setText("当前设备：" + deviceName);
                mDataBinding.tvConnectDevice.setTextColor(Color.parseColor("#03A9F4"));
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPlayProMusic:
                gotoPro(ProMusicActivity.class);
                break;
            case R.id.ivPlayProPicture:
                gotoPro(SelPictureActivity.class);
                break;
            case R.id.ivPlayProVideo:
                gotoPro(ProSelVideoActivity.class);
                break;
        }
    }

    /**
     * 需要连接投屏设备
     */
    private void gotoPro(Class c) {
        // While the flag is false the target activity is not started and only a toast is shown.
        if (!AppState.isProConnected) {
            ToastUtils.showShort(R.string.please_conn_pro_device);
            return;
        }
        startActivity(c);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the labels back to the not-connected state if the shared flag was cleared while
        // this fragment was not resumed; a true flag leaves them as they are.
        if (!AppState.isProConnected) {
            mDataBinding.tvConnect.setText(getString(R.string.connect));
            mDataBinding.tvConnectDevice.setText(getString(R.string.not_connect));
            mDataBinding.tvConnectDevice.setTextColor(Color.parseColor("#ACA9A9"));
        }
    }
}
