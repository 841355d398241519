package com.galmelia.learnarabiccounting.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Ad callbacks for ActivityMain. Only onAdClosed() and onAdLoaded() add anything to the base
 * behaviour.
 */
class MainAdListener extends AdListener {
    final ActivityMain activity;

    MainAdListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Each time onAdClosed() fires, a fresh request is built and passed to
        // interstitialAd.loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        System.out.println("add works here ");
    }
}
