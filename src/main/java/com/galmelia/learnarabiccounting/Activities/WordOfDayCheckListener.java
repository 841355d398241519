/*
 * Saves the word-of-day switch state under WORD_of_DAY_PREF through the editor supplied by
 * SettingScreen.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class WordOfDayCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SettingScreen settingsScreen;
    final SharedPreferences.Editor editor;

    WordOfDayCheckListener(SettingScreen settingsScreen,SharedPreferences.Editor editor){
        this.settingsScreen = settingsScreen;
        this.editor = editor;
    }


    public void onCheckedChanged(CompoundButton arg0,
                                 boolean isChecked) {
        // commit writes synchronously, so the value is stored before the handler returns.
        editor.putBoolean("WORD_of_DAY_PREF", isChecked);
        editor.commit();
    }
}
