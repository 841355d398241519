/*
 * Click handler that finishes the SettingScreen passed to its constructor, closing the settings
 * screen.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final SettingScreen settingsScreen;

    FinishClickListener(SettingScreen settingsScreen){
        this.settingsScreen = settingsScreen;
    }

    @Override
    public void onClick(View view) {
        settingsScreen.finish();
    }
}
