package com.galmelia.learnarabiccounting.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.galmelia.learnarabiccounting.model.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataAdapterTest {
    private static final String TABLE = "urduarabiccounting";

    private DataAdapter open(Context context) {
        return new DataAdapter(context).createDatabase().openDatabase();
    }

    @Test
    public void shipsEveryCountWithItsNames() {
        DataAdapter adapter = open(RuntimeEnvironment.getApplication());
        assertEquals(1000, adapter.queryWords(TABLE, "").size());
        Word word = adapter.queryWords(TABLE, "count_id = '25'").get(0);
        assertEquals("۲۵", word.getUrduCount());
        assertEquals("پچیس", word.getUrduWord());
        assertEquals("خمسة وعشرون", word.getArabicWord());
        assertEquals("Twenty Five", word.getEnglishWord());
        assertEquals("", word.getFavorite());
        adapter.close();
    }

    @Test
    public void favouriteAndHistoryEditsPersistAcrossASecondCopy() {
        Context context = RuntimeEnvironment.getApplication();
        DataAdapter adapter = open(context);
        assertEquals("fav", adapter.toggleFavorite(TABLE, "count_id", "7"));
        adapter.updateHistory(TABLE, "count_id", "9", "history");
        ArrayList<Word> history = adapter.queryWords(TABLE, "history = 'history'");
        assertEquals(1, history.size());
        assertEquals("9", history.get(0).getCountId());
        adapter.close();

        // createDatabase copies the asset only once, so the edits stay.
        adapter = open(context);
        assertEquals("fav", adapter.queryWords(TABLE, "count_id = '7'").get(0).getFavorite());
        assertEquals(1, adapter.queryWords(TABLE, "history = 'history'").size());
        assertEquals("", adapter.toggleFavorite(TABLE, "count_id", "7"));
        assertNull(adapter.toggleFavorite(TABLE, "count_id", "1001"));
        adapter.close();
    }
}
