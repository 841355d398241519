/*
 * Plain data holder for the display preferences that SettingsStore writes and reads: Arabic font
 * style, size, colour name and value, default font, a dialog flag, brightness name and value, and
 * one further string. Every getter and setter passes its value through with no checks, so null
 * strings and any int size are kept as given.
 */
package com.galmelia.learnarabiccounting.settings;

public class AppSettings {
    private String arabicFontStyle;
    /**
     * A fresh instance holds 0 here and null in every String field until a setter runs;
     * SettingsStore.load sets 18 when nothing is stored.
     */
    private int arabicFontSize;
    /**
     * The colour name and the colour value are separate fields that load defaults independently (a
     * black string resource and "#000000"), so nothing here keeps them matching.
     */
    private String arabicFontColorName;
    private String arabicFontColor;
    private String defaultFont;
    /**
     * Kept as a string rather than a boolean; load falls back to "DontShow" when the key is
     * missing.
     */
    private String showDailog;

    private String faltus;
    /**
     * Brightness is stored as two strings, a name and a value such as "40%"; the value is text,
     * not a number.
     */
    private String brigtnessName;
    private String brigtnessValue;

    public String getBrigtnessName() {
        return brigtnessName;
    }

    public void setBrigtnessName(String brigtnessName) {
        this.brigtnessName = brigtnessName;
    }

    public String getBrigtnessValue() {
        return brigtnessValue;
    }

    public void setBrigtnessValue(String brigtnessValue) {
        this.brigtnessValue = brigtnessValue;
    }

    public String getShowDailog() {
        return showDailog;
    }

    public void setShowDailog(String showDailog) {
        this.showDailog = showDailog;
    }

    public String getFaltus() {
        return faltus;
    }

    public void setFaltus(String faltus) {
        this.faltus = faltus;
    }

    public String getDefaultFont() {
        return defaultFont;
    }

    public void setDefaultFont(String defaultFont) {
        this.defaultFont = defaultFont;
    }

    public String getArabicFontStyle(){
        return arabicFontStyle;
    }

    public void setArabicFontStyle(String arabicFontStyle) {
        this.arabicFontStyle = arabicFontStyle;
    }
    public String getArabicFontColorName() {
        return arabicFontColorName;
    }

    public void setArabicFontColorName(String arabicFontColorName) {
        this.arabicFontColorName = arabicFontColorName;
    }
    public String getArabicFontColor() {
        return arabicFontColor;
    }

    public void setArabicFontColor(String arabicFontColor) {
        this.arabicFontColor = arabicFontColor;
    }

    public int getArabicFontSize() {
        return arabicFontSize;
    }

    public void setArabicFontSize(int arabicFontSize) {
        this.arabicFontSize = arabicFontSize;
    }
}
