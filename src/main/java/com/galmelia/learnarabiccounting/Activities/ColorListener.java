/*
 * Takes a colour picked in ColorDialog, shows its label on the settings screen and writes both
 * value and label into the screen's unsaved preferences, which SettingScreen saves on pause.
 */
package com.galmelia.learnarabiccounting.Activities;

import com.galmelia.learnarabiccounting.dialogs.ColorDialog;
import com.galmelia.learnarabiccounting.dialogs.DialogItem;

class ColorListener implements ColorDialog.OnColorSelectedListener {

    final SettingScreen settingsScreen;

    ColorListener(SettingScreen settingsScreen){
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onColorSelected(DialogItem colorItem) {
        // The row shows the label rather than the colour value.
        settingsScreen.colorText.setText(colorItem.getLabel());
        // The value and name are stored together, but change detection uses only the name,
        // ignoring case.
        settingsScreen.preferences.setArabicFontColor(colorItem.getValue());
        settingsScreen.preferences.setArabicFontColorName(colorItem.getLabel());
        // Like the other setting listeners, this only raises settingsChanged and never lowers it.
        if (!settingsScreen.savedColor.equalsIgnoreCase(colorItem.getLabel())) {
            settingsScreen.settingsChanged = true;
        }
    }
}
