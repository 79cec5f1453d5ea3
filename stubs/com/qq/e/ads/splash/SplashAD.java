// Stand-in for the GDT ad SDK's splash ad. With no ad network here there is never an ad: showAd
// reports onNoAD to its listener on the main thread, as a failed fetch would.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    /** The error code of this stand-in's onNoAD: no ad network to fetch from. */
    public static final int NO_AD_NETWORK = 6000;

    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        AdError error = new AdError(NO_AD_NETWORK, "No ad network: no splash ad for " + posId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(error));
    }
}
