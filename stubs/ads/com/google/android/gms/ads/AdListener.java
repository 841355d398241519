// Stand-in for the ad service's listener; no ad service is rebuilt here. Each callback does
// nothing unless a subclass overrides it.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** An ad was loaded. */
    public void onAdLoaded() {}

    /** Loading failed with the given error code. */
    public void onAdFailedToLoad(int errorCode) {}

    /** The ad was opened. */
    public void onAdOpened() {}

    /** The ad was closed. */
    public void onAdClosed() {}

    /** The user left the app from the ad. */
    public void onAdLeftApplication() {}
}
