/*
 * Loads the stored settings once, keeps the font size, colour name and brightness name as a
 * baseline, and shows them in the rows. The row dialogs' listeners change preferences and raise
 * settingsChanged when a pick differs from its baseline. onPause then writes the whole object
 * back. The word-of-day check box is stored separately, in shared preferences, through
 * WordOfDayCheckListener.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.menu.MenuLabels;
import com.galmelia.learnarabiccounting.settings.AppSettings;
import com.galmelia.learnarabiccounting.settings.SettingsStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Font size, font colour, brightness and the word-of-day switch. The listeners put the chosen
 * values into preferences; they are saved when the screen pauses, if any of them changed.
 */
public class SettingScreen extends AppCompatActivity {
    AppSettings preferences;
    /**
     * Values at opening, which the listeners compare each pick against; nothing here updates them
     * after a pick.
     */
    String savedFontSize, savedColor, savedBrightness;
    /**
     * False until a listener sees a pick that differs from its baseline. Picking a new value and
     * then the original again leaves it true.
     */
    boolean settingsChanged;
    TextView fontSizeText, colorText, brightnessText;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(MenuLabels.settingsTitle);

        preferences = new SettingsStore(this).load();
        savedFontSize = String.valueOf(preferences.getArabicFontSize());
        savedColor = preferences.getArabicFontColorName();
        savedBrightness = preferences.getBrigtnessName();

        fontSizeText = (TextView) findViewById(R.id.fontSizeText);
        colorText = (TextView) findViewById(R.id.colorText);
        brightnessText = (TextView) findViewById(R.id.brightnessText);
        fontSizeText.setText(savedFontSize);
        colorText.setText(savedColor);
        // The brightness row shows the stored value, while the baseline keeps the name.
        brightnessText.setText(preferences.getBrigtnessValue());

        SettingRowClickListener rowClickListener = new SettingRowClickListener(this);
        findViewById(R.id.fontSizeRow).setOnClickListener(rowClickListener);
        findViewById(R.id.colorRow).setOnClickListener(rowClickListener);
        findViewById(R.id.brightnessRow).setOnClickListener(rowClickListener);

        // The same file holds the word-of-day id that ActivityMain reads.
        SharedPreferences sharedPreferences = getSharedPreferences("sheredPref", MODE_PRIVATE);
        CheckBox wordOfDayCheck = (CheckBox) findViewById(R.id.wordOfDayCheck);
        wordOfDayCheck.setText(MenuLabels.enableWordOfDayTitle);
        // Checked before the listener is set, so opening the screen writes nothing.
        wordOfDayCheck.setChecked(sharedPreferences.getBoolean("WORD_of_DAY_PREF", true));
        // The listener gets an editor of that file to write the new state.
        wordOfDayCheck.setOnCheckedChangeListener(new WordOfDayCheckListener(this, sharedPreferences.edit()));

        findViewById(R.id.doneButton).setOnClickListener(new FinishClickListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SettingAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved here, so ActivityMain finds the new values when it resumes.
        if (settingsChanged) {
            new SettingsStore(this).save(preferences);
        }
    }
}
