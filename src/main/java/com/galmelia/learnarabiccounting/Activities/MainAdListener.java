package com.galmelia.learnarabiccounting.Activities;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;

/**
 * Ad callbacks for ActivityMain. Only c() and a() add anything to the base behaviour.
 */
class MainAdListener extends a_2 {
    final ActivityMain activity;

    MainAdListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
        super.c();
        // Each time c() fires, a fresh request is built and passed to interstitialAd.a.
        c_2 adRequest = new c_2.a().a();
        activity.interstitialAd.a(adRequest);
    }

    @Override
    public void a(int i) {
        super.a(i);
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void a() {
        super.a();
        System.out.println("add works here ");
    }
}
