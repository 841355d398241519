/*
 * Persists an AppSettings to the private SharedPreferences file "Appsetting_pref" and rebuilds one
 * from it. save clears the file, writes every field and commits, so the stored set reflects one
 * AppSettings. load reads each key with a fallback, two of them taken from string resources
 * through the held Context. Keys in save and load must match letter for letter, since a mismatch
 * silently yields the default.
 */
package com.galmelia.learnarabiccounting.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.galmelia.learnarabiccounting.R;

public class SettingsStore {

    private Context context;
    /**
     * Both handles live only during one load or save and are nulled afterwards; each call fetches
     * fresh ones.
     */
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SettingsStore(Context context) {
        this.context = context;
    }

    public void save(AppSettings appSettings) {

        editor = getEditor("Appsetting_pref");
        // Clearing first drops any key not rewritten below; a null string passed to putString
        // removes that key, so a later load returns its default.
        editor.clear();
        editor.putInt("arabicfont", appSettings.getArabicFontSize());
        editor.putString("arabicfontcolor", appSettings.getArabicFontColor());
        editor.putString("arabicfontcolorname", appSettings.getArabicFontColorName());
        editor.putString("brightnessname",appSettings.getBrigtnessName());
        editor.putString("brightnessvalue",appSettings.getBrigtnessValue());
        editor.putString("arabicfontstyle",appSettings.getArabicFontStyle());
        editor.putString("Default-Font", appSettings.getDefaultFont());
        editor.putString("SHOW-Dialog", appSettings.getShowDailog());
        editor.putString("Faltus",appSettings.getFaltus());
        // commit writes to storage before returning, unlike apply, so a load straight after sees
        // these values.
        editor.commit();
        editor = null;
    }

    public AppSettings load() {
        AppSettings appSettings = new AppSettings();
        preferences = getPreferences("Appsetting_pref");
        // Fallbacks for missing keys, e.g. on first run: size 18, colour "#000000", brightness
        // value "40%", dialog "DontShow"; font style and default font stay null.
        appSettings.setArabicFontSize(preferences.getInt("arabicfont", 18));
        appSettings.setArabicFontColor(preferences.getString("arabicfontcolor", "#000000"));
        // These defaults come from string resources, so they follow the device language.
        String low_bright =  context.getString(R.string.low_bright);
        appSettings.setBrigtnessName(preferences.getString("brightnessname",low_bright));
        appSettings.setBrigtnessValue(preferences.getString("brightnessvalue","40%"));

        String black = context.getString(R.string.black);
        appSettings.setArabicFontColorName(preferences.getString("arabicfontcolorname",black));
        appSettings.setShowDailog(preferences.getString("SHOW-Dialog","DontShow"));
        appSettings.setFaltus(preferences.getString("Faltus", "ullo"));
        appSettings.setArabicFontStyle(preferences.getString("arabicfontstyle", null));
        appSettings.setDefaultFont(preferences.getString("Default-Font", null));

        preferences = null;
        return appSettings;
    }

    private SharedPreferences getPreferences(String preferenceName) {
        // MODE_PRIVATE keeps the file to this app; save and load pass the same name, so both work
        // on one store.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor(String preferenceName) {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit();
    }
}
