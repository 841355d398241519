// Stand-in for the ad service's request, under the name that the app's code calls; it carries
// nothing, since the stand-in interstitial never asks a server for an ad.
package com.google.android.gms.ads;

public class c_2 {
    /** Builder of a request. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
