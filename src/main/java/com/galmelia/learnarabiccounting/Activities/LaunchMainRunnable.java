/*
 * Starts ActivityMain from the splash screen and then finishes the splash, so back navigation does
 * not return to it.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.Intent;

class LaunchMainRunnable implements Runnable {
    final Activity_Splash splash;

    LaunchMainRunnable(Activity_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        Intent intent = new Intent(splash, ActivityMain.class);
        splash.startActivity(intent);
        splash.finish();
    }
}
