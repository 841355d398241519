package com.galmelia.learnarabiccounting.Activities;

import android.support.v7.app.AppCompatActivity;

// SKELETON: to be written.
public class NewActivityTransalte extends AppCompatActivity {
    void translate(String text, String lang) {}
}
