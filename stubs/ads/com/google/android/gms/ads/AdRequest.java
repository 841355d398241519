// Stand-in for the ad service's request; it carries nothing, since the stand-in interstitial
// never asks a server for an ad.
package com.google.android.gms.ads;

public class AdRequest {
    /** Builder of a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
