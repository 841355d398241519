package com.galmelia.learnarabiccounting.Activities;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.settings.AppSettings;
import com.google.android.gms.ads.InterstitialAd;

// SKELETON: to be written.
public class SettingScreen extends AppCompatActivity {
    AppSettings preferences;
    String savedFontSize, savedColor, savedBrightness;
    boolean settingsChanged;
    TextView fontSizeText, colorText, brightnessText;
    InterstitialAd interstitialAd;
}
