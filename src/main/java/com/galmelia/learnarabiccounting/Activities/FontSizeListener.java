/*
 * Applies a FontSizeDialog choice on SettingScreen: it shows the size, saves it as the Arabic font
 * size, and flags settingsChanged when it differs from the size loaded earlier.
 */
package com.galmelia.learnarabiccounting.Activities;

import com.galmelia.learnarabiccounting.dialogs.FontSizeDialog;
import com.galmelia.learnarabiccounting.dialogs.FontSizeItem;

class FontSizeListener implements FontSizeDialog.OnFontSizeSelectedListener {

    final SettingScreen settingsScreen;

    FontSizeListener(SettingScreen settingsScreen){
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onFontSizeSelected(FontSizeItem fontSizeItem) {
        settingsScreen.fontSizeText.setText(Integer.toString(fontSizeItem.getSize()));
        settingsScreen.preferences.setArabicFontSize(fontSizeItem.getSize());
        // Compared as text, e.g. a saved "18" with a selected 18 leaves the flag unchanged.
        if (!settingsScreen.savedFontSize.equalsIgnoreCase(Integer.toString(fontSizeItem.getSize()))) {
            settingsScreen.settingsChanged = true;
        }
    }
}
