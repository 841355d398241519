// Stand-in for the ad service's listener, under the name that the app's code calls; no ad
// service is rebuilt here. Each callback does nothing unless a subclass overrides it.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** An ad was loaded. */
    public void a() {}

    /** Loading failed with the given error code. */
    public void a(int errorCode) {}

    /** The ad was opened. */
    public void b() {}

    /** The ad was closed. */
    public void c() {}

    /** The user left the app from the ad. */
    public void d() {}
}
