/*
 * Applies a brightness choice from BrightnessDialog to SettingScreen. It may show the interstitial
 * ad, saves the label and value to preferences and shows the stored value. It then sets the window
 * brightness, starts RefreshScreen, and flags settingsChanged when the label differs from
 * savedBrightness.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.Intent;
import android.view.WindowManager;

import com.galmelia.learnarabiccounting.dialogs.BrightnessDialog;
import com.galmelia.learnarabiccounting.dialogs.DialogItem;

class BrightnessListener implements BrightnessDialog.OnBrightnessSelectedListener {
    final SettingScreen settingsScreen;

    BrightnessListener(SettingScreen settingsScreen){
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onOptionSelected(DialogItem dialogItem) {
        // show() runs only when isLoaded() returns true, and before the setting is saved.
        if (settingsScreen.interstitialAd.isLoaded()) {
            settingsScreen.interstitialAd.show();
        }
        // Label and value are saved before the window changes, so brightnessText shows the value
        // read back from preferences.
        settingsScreen.preferences.setBrigtnessName(dialogItem.getLabel());
        settingsScreen.preferences.setBrigtnessValue(dialogItem.getValue());
        settingsScreen.brightnessText.setText(settingsScreen.preferences.getBrigtnessValue());
        // Branches are tested in order "2", "4", "6", "8", "10"; e.g. a value containing "6" but
        // not "2" or "4" sets 0.60. A value matching none leaves the window unchanged and starts
        // no RefreshScreen.
        if (dialogItem.getValue().contains("2")) {
            WindowManager.LayoutParams layoutpars = settingsScreen.getWindow().getAttributes();
            // screenBrightness is a 0 to 1 fraction that overrides the system level for this
            // window only.
            layoutpars.screenBrightness = (float) 0.20;
            settingsScreen.getWindow().setAttributes(layoutpars);
            // Every matched branch starts RefreshScreen right after the window attributes are set.
            Intent refreshIntent = new Intent(settingsScreen, RefreshScreen.class);
            settingsScreen.startActivity(refreshIntent);
        } else if (dialogItem.getValue().contains("4")) {
            WindowManager.LayoutParams layoutpars = settingsScreen.getWindow().getAttributes();
            layoutpars.screenBrightness = (float) 0.40;
            settingsScreen.getWindow().setAttributes(layoutpars);
            Intent refreshIntent = new Intent(settingsScreen, RefreshScreen.class);
            settingsScreen.startActivity(refreshIntent);
        } else if (dialogItem.getValue().contains("6")) {
            WindowManager.LayoutParams layoutpars = settingsScreen.getWindow().getAttributes();
            layoutpars.screenBrightness = (float) 0.60;
            settingsScreen.getWindow().setAttributes(layoutpars);
            Intent refreshIntent = new Intent(settingsScreen, RefreshScreen.class);
            settingsScreen.startActivity(refreshIntent);
        } else if (dialogItem.getValue().contains("8")) {
            WindowManager.LayoutParams layoutpars = settingsScreen.getWindow().getAttributes();
            layoutpars.screenBrightness = (float) 0.80;
            settingsScreen.getWindow().setAttributes(layoutpars);
            Intent refreshIntent = new Intent(settingsScreen, RefreshScreen.class);
            settingsScreen.startActivity(refreshIntent);
        } else if (dialogItem.getValue().contains("10")) {
            WindowManager.LayoutParams layoutpars = settingsScreen.getWindow().getAttributes();
            layoutpars.screenBrightness = (float) 0.99;
            settingsScreen.getWindow().setAttributes(layoutpars);
            Intent refreshIntent = new Intent(settingsScreen, RefreshScreen.class);
            settingsScreen.startActivity(refreshIntent);
        }
        // Compared, ignoring case, with the label loaded when the screen opened; picking the same
        // label again leaves settingsChanged as it was.
        if (!settingsScreen.savedBrightness.equalsIgnoreCase(dialogItem.getLabel())) {
            settingsScreen.settingsChanged = true;
        }
    }
}
