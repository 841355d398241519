/*
 * One listener serves the font size, colour and brightness rows. Each click creates a new dialog
 * with a new listener that writes the choice into SettingScreen's preferences.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.dialogs.BrightnessDialog;
import com.galmelia.learnarabiccounting.dialogs.ColorDialog;
import com.galmelia.learnarabiccounting.dialogs.FontSizeDialog;

/**
 * Opens the dialog of the clicked settings row, chosen by the row's id, with the listener that
 * takes its pick.
 */
class SettingRowClickListener implements View.OnClickListener {
    final SettingScreen settingsScreen;

    SettingRowClickListener(SettingScreen settingsScreen) {
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View view) {
        // Views with any other id do nothing, so a new settings row needs its own case here and
        // its own listener class.
        switch (view.getId()) {
            case R.id.fontSizeRow:
                // The screen is the dialog's context and is also passed to the listener, which
                // needs its fields.
                FontSizeDialog fontSizeDialog = new FontSizeDialog(settingsScreen);
                fontSizeDialog.setListener(new FontSizeListener(settingsScreen));
                fontSizeDialog.show();
                break;
            case R.id.colorRow:
                ColorDialog colorDialog = new ColorDialog(settingsScreen);
                colorDialog.setListener(new ColorListener(settingsScreen));
                colorDialog.show();
                break;
            case R.id.brightnessRow:
                BrightnessDialog brightnessDialog = new BrightnessDialog(settingsScreen);
                brightnessDialog.setListener(new BrightnessListener(settingsScreen));
                brightnessDialog.show();
                break;
        }
    }
}
