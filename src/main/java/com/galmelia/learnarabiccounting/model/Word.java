/*
 * Row model that Gson fills from DataAdapter's JSON rows. Each field takes the column named in its
 * @SerializedName as a string and stays null when that column is absent or NULL. It has getters
 * only.
 */
package com.galmelia.learnarabiccounting.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Word {
    @Expose @SerializedName("count_id") private String countId;
    @Expose @SerializedName("urdu_word") private String urduWord;
    @Expose @SerializedName("english_word") private String englishWord;
    @Expose @SerializedName("arabic_word") private String arabicWord;
    @Expose @SerializedName("urdu_count") private String urduCount;
    /**
     * Holds "fav" or "" once toggleFavorite has written the row.
     */
    @Expose @SerializedName("favorite") private String favorite;

    public String getCountId() {
        return countId;
    }

    public String getUrduWord() { return urduWord; }

    public String getEnglishWord() { return englishWord; }

    public String getArabicWord() { return arabicWord; }

    public String getUrduCount() { return urduCount; }

    public String getFavorite() { return favorite; }

}
