package com.galmelia.learnarabiccounting.Activities;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be written.
public class Activity_Youtube extends AppCompatActivity {
}
