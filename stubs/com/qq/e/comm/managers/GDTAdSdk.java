// Stand-in for the GDT ad SDK's entry point (an ad service, not to be had here): it keeps the app id
// and starts only once one was given. It reaches no network.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static void start(OnStartListener listener) {
        if (appId == null) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart was not called with an app id"));
        } else {
            listener.onStartSuccess();
        }
    }
}
