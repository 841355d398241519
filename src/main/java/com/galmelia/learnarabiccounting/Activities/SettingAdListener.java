package com.galmelia.learnarabiccounting.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Ad callbacks for SettingScreen. Only onAdClosed() and onAdLoaded() add anything to the base
 * behaviour.
 */
class SettingAdListener extends AdListener {
    final SettingScreen settingsScreen;

    SettingAdListener(SettingScreen settingsScreen){
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Each time onAdClosed() fires, a fresh request is built and passed to
        // settingsScreen.interstitialAd.loadAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        settingsScreen.interstitialAd.loadAd(adRequest);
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
