/*
 * Finishes in onCreate before drawing anything, so opening it only takes the caller through pause
 * and resume.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Blank screen that closes at once, so the settings window is drawn again with its new brightness.
 */
public class RefreshScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
