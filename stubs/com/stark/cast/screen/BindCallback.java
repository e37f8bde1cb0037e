// Stand-in for the stark cast library's BindCallback: takes the SDK's bind result to the manager and its listener.
package com.stark.cast.screen;

public class BindCallback {
    private final CastScreenManager manager;

    public BindCallback(CastScreenManager manager) {
        this.manager = manager;
    }

    public void onBindCallback(boolean success) {
        manager.isBound = success;
        if (manager.listener != null) {
            manager.listener.onBind(success);
        }
    }
}
