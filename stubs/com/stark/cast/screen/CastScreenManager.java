// Stand-in for the stark cast library's CastScreenManager over the Lelink SDK: no receiver device here, so receivers come from the system property "cast.receivers" (comma-separated names, none by default).
package com.stark.cast.screen;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class CastScreenManager {
    public static String appId;
    public static String appKey;
    private static CastScreenManager instance;

    public Listener listener;
    public boolean isBound;
    public Context context = Utils.getApp();
    public LelinkServiceInfo serviceInfo;
    public final Sdk sdk = new Sdk();
    public final Player lelinkPlayer = new Player();

    public static synchronized CastScreenManager getInstance() {
        if (instance == null) {
            instance = new CastScreenManager();
        }
        return instance;
    }

    public interface Listener {
        void onBind(boolean success);

        void onBrowse(List<LelinkServiceInfo> list);
    }

    public class Sdk {
        /** No vendor server here: the key is not checked and the bind succeeds. */
        public void bindSdk(Context context, String appId, String appKey, BindCallback callback) {
            CastScreenManager.this.context = context;
            callback.onBindCallback(true);
        }

        public void startBrowse() {
            List<LelinkServiceInfo> list = new ArrayList<>();
            for (String name : System.getProperty("cast.receivers", "").split(",")) {
                if (!name.trim().isEmpty()) {
                    list.add(new LelinkServiceInfo(name.trim()));
                }
            }
            if (listener != null) {
                listener.onBrowse(list);
            }
        }

        public void connect(LelinkServiceInfo info) {
            serviceInfo = info;
        }
    }

    public class Player {
        /** What was cast last, for a run to read. */
        public LelinkPlayerInfo playing;

        public void startPlayMedia(LelinkPlayerInfo info) {
            playing = info;
            Log.i("CastScreenManager", "cast type " + info.getType() + " to " + (serviceInfo == null ? null : serviceInfo.getName())
                + ": " + (info.getLocalPath() != null ? info.getLocalPath() : info.getLocalUri()));
        }

        public void disconnect(LelinkServiceInfo info) {
            serviceInfo = null;
        }
    }
}
