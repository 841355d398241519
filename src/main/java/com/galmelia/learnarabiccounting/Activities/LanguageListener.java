package com.galmelia.learnarabiccounting.Activities;

import com.galmelia.learnarabiccounting.dialogs.ColorDialog;
import com.galmelia.learnarabiccounting.dialogs.ColorItem;

class LanguageListener implements ColorDialog.OnColorSelectedListener {

    final SettingScreen settingsScreen;

    LanguageListener(SettingScreen settingsScreen){
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onColorSelected(ColorItem colorItem) {
        settingsScreen.colorText.setText(colorItem.getName());
        // The value and name are stored together, but change detection uses only the name,
        // ignoring case.
        settingsScreen.preferences.setColorValue(colorItem.getValue());
        settingsScreen.preferences.setColorName(colorItem.getName());
        // Like the other setting listeners, this only raises settingsChanged and never lowers it.
        if (!settingsScreen.savedColor.equalsIgnoreCase(colorItem.getName())) {
            settingsScreen.settingsChanged = true;
        }
    }
}
