/*
 * Holds menu display strings and two numeric ids as public static fields, so any class can read
 * them without creating an instance. None is final, so a value reassigned at runtime is seen by
 * every reader in the process.
 */
package com.galmelia.learnarabiccounting.menu;

public class MenuLabels {

    /**
     * The two direction ids differ (1 vs 2), so a comparison on an id tells the Urdu-to-Arabic
     * direction from the reverse one.
     */
    public static int urduToArabicId = 1;
    public static int arabicToUrduId = 2;

    public static String urduToArabicTitle = "Urdu to Arabic";
    public static String arabicToUrduTitle = "Arabic to Urdu";
    public static String favoriteTitle = "Favorite";
    public static String historyTitle = "History";
    public static String settingsTitle = "Settings";
    public static String arabicCountingPronunciationTitle = "Arabic Counting Pronounciation";
    public static String urduArabicTranslatorTitle = "Urdu Arabic Translator";
    public static String todaysWordTitle = "Todays Word";
    public static String enableWordOfDayTitle = "Enable Word of the Day";
    public static String learnArabicCourseTitle = "Learn Arabic Course + Audio";
    public static String urduArabicDictionaryTitle = "Urdu Arabic Dictionary offline";
    public static String rateAppTitle = "Rate App";
    public static String shareTitle = "Share";
    public static String quitTitle = "Quit";
    public static String communicateTitle = "Communicate";

    public static String urduToArabicCountingTitle = "Urdu to Arabic Counting";
    public static String arabicToUrduCountingTitle = "Arabic to Urdu Counting";

    public static String favoriteListTitle = "Favorite List";
    /**
     * Same text as historyTitle, but a separate field, so changing one leaves the other as it was.
     */
    public static String historyListTitle = "History";

}
