// Stand-in for the ad service's interstitial ad; no ad service is rebuilt here. It never fills:
// every load reports error code 3 (no fill) to its listener, isLoaded() answers false and show()
// shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public InterstitialAd(Context context) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request: none is ever there. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    /** Whether an ad is ready to show. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad when one is ready. */
    public void show() {}
}
