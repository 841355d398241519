/*
 * Shows the splash layout and posts LaunchMainRunnable to a main-thread handler, which runs it
 * after SPLASH_DELAY milliseconds, so the list opens two seconds after creation.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.galmelia.learnarabiccounting.R;

/**
 * The launcher: shows the splash for a moment, then LaunchMainRunnable opens ActivityMain.
 */
public class Activity_Splash extends AppCompatActivity {
    static final int SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new LaunchMainRunnable(this), SPLASH_DELAY);
    }
}
