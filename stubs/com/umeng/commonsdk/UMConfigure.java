// Stand-in for Umeng analytics' configuration (an analytics service, not to be had here). It sends
// nothing: each call it gets is written to Android's log, so a run sees what would have been done.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static void enableImeiCollection(boolean enabled) {
        Log.i(TAG, "enableImeiCollection " + enabled);
    }

    public static void enableImsiCollection(boolean enabled) {
        Log.i(TAG, "enableImsiCollection " + enabled);
    }

    public static void enableIccidCollection(boolean enabled) {
        Log.i(TAG, "enableIccidCollection " + enabled);
    }

    public static void enableWiFiMacCollection(boolean enabled) {
        Log.i(TAG, "enableWiFiMacCollection " + enabled);
    }

    public static void enableAplCollection(boolean enabled) {
        Log.i(TAG, "enableAplCollection " + enabled);
    }

    public static void preInit(Context context, String appKey, String channel) {
        Log.i(TAG, "preInit " + context.getPackageName() + " appKey=" + appKey + " channel=" + channel);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        Log.i(TAG, "submitPolicyGrantResult " + granted);
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        Log.i(TAG, "init " + context.getPackageName() + " deviceType=" + deviceType);
    }
}
