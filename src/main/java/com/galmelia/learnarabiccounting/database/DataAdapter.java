/*
 * Wraps the SQLite database prepared by DatabaseHelper to load lists of Word and to change the
 * favorite and history columns of matching rows. Callers construct it, call createDatabase and
 * then openDatabase before any query or update, because those methods use the database field that
 * openDatabase sets. The query methods turn each cursor row into a JSON object of column name to
 * string value, then let Gson map the array onto Word objects by serialized name. close releases
 * the helper's handles.
 */
package com.galmelia.learnarabiccounting.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.galmelia.learnarabiccounting.model.Word;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataAdapter {

    private DatabaseHelper dbHelper;
    /**
     * Null until openDatabase runs; every query and update method dereferences it.
     */
    private SQLiteDatabase database;

    private final Context context;

    public DataAdapter(Context _context){
        context = _context;
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Has the helper copy the bundled database file into place when it is not already there, and
     * returns this so openDatabase can be chained.
     */
    public DataAdapter createDatabase() {
        dbHelper.createDataBase();
        return this;
    }

    public DataAdapter openDatabase() {
        try {
            // The handle this class uses comes from getReadableDatabase; openDataBase opens a
            // second handle inside the helper, and the helper's close() shuts both.
            database = dbHelper.getReadableDatabase();
            dbHelper.openDataBase();
            return this;
        } catch (SQLException sqle) {
            Log.e("DataAdapter","open >>"+ sqle.toString());
            // Logged and then rethrown, so callers still see the failure.
            throw sqle;
        }
    }

    public void close() {
        dbHelper.close();
    }


    /**
     * columnName is pasted in as a raw condition, not a column name: columnName "favorite =
     * 'fav'", columnBasePair "count_id" and columnSubPair "5" give " where favorite = 'fav' and
     * count_id = ? " with "5" bound. An empty columnName drops the filter and ignores both pair
     * arguments.
     */
    public ArrayList<Word> queryWordsByColumn(String tableName, String columnName, String columnBasePair, String columnSubPair) {

        String whereClause;
        String[] whereArgs;

        if (!columnName.equals("")) {
            whereClause = " where " + columnName + " and " + columnBasePair + " = ? ";
            whereArgs = new String[]{columnSubPair};
        } else {
            whereClause = "";
            whereArgs = null;
        }

        String query = "select * from " + tableName + " " + whereClause;

        System.out.println("finalResult-->" + query);

        // whereArgs is null when there is no filter, which rawQuery accepts.
        Cursor cr = database.rawQuery(query, whereArgs);

        JSONArray resultSet = new JSONArray();
        // An empty result skips the loop, so the JSON array stays "[]" and Gson returns an empty
        // list.
        if (cr.moveToFirst()) {
            do {
                try {
                    JSONObject row = new JSONObject();
                    int totalColumn = cr.getColumnCount();
                    for (int i = 0; i < totalColumn; i++) {
                        // Each value is read as text. A NULL column gives null, and JSONObject.put
                        // with null removes the key, so the matching Word field stays null.
                        row.put(cr.getColumnName(i), cr.getString(i));
                    }

                    resultSet.put(row);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cr.moveToNext());
        }

        cr.close();
        System.out.println("size of array-->" + resultSet.length());

        Gson gson = new Gson();

        Type wordListType = new WordListType(this).getType();
        // Gson matches keys to Word's @SerializedName names and ignores columns that have no
        // matching field.
        ArrayList<Word> words = gson.fromJson(resultSet.toString(), wordListType);
        return (words);
    }


    /**
     * whereClause is raw SQL placed after " where " with no bound arguments; an empty string
     * selects every row.
     */
    public ArrayList<Word> queryWords(String tableName, String whereClause) {

        String whereClause2;

        if (!whereClause.equals(""))
            whereClause2 = " where " + whereClause;
        else
            whereClause2 = "";

        String query = "select * from " + tableName + " " + whereClause2;

        System.out.println("finalResult-->" + query);
        Cursor cr = database.rawQuery(query, null);

        JSONArray resultSet = new JSONArray();
        if (cr.moveToFirst()) {
            do {
                try {
                    JSONObject row = new JSONObject();
                    int totalColumn = cr.getColumnCount();
                    for (int i = 0; i < totalColumn; i++) {
                        row.put(cr.getColumnName(i), cr.getString(i));
                    }

                    resultSet.put(row);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } while (cr.moveToNext());
        }

        cr.close();
        System.out.println("size of array-->" + resultSet.length());

        Gson gson = new Gson();

        Type wordListType = new FilteredWordListType(this).getType();
        ArrayList<Word> words = gson.fromJson(resultSet.toString(), wordListType);
        return (words);
    }


    /**
     * Finds the first row where fieldName equals fieldValue, flips its favorite state and returns
     * the new value. Returns null, and changes nothing, when no row matches.
     */
    public String toggleFavorite(String tableName, String fieldName, String fieldValue) {

        String query = "Select * from " + tableName + " where " + fieldName + "= ?";
        String value = null;
        ContentValues newValues = new ContentValues();
        Cursor cr = database.rawQuery(query, new String[] { fieldValue });

        if (cr.moveToFirst()) {

            // The current state is read from column index 3 of the matched row.
            String temp = cr.getString(3);

            // Null, empty or "0" counts as not favorite and becomes "fav"; any other value, such
            // as "fav", becomes "".
            if (temp == null || temp.isEmpty() || temp.equals(null) || temp.equalsIgnoreCase("0") || temp.equalsIgnoreCase("")) {
                value = "fav";
                newValues.put("favorite", value);
            } else {
                value = "";
                newValues.put("favorite", value);
            }

            // The update uses the same condition, so every row matching fieldValue gets the new
            // value, not only the first.
            database.update(tableName, newValues, fieldName + "= ?", new String[] { (fieldValue)});

        }
        cr.close();

        return value;
    }

    /**
     * Overwrites the history column on every row where fieldName equals fieldValue. The select
     * only checks that such a row exists, so nothing happens when none does.
     */
    public void updateHistory(String tableName, String fieldName, String fieldValue, String historyValue) {

        String query = "Select * from " + tableName + " where " + fieldName + "= ?";
        ContentValues newValues = new ContentValues();

        Cursor cr = database.rawQuery(query, new String[]{fieldValue});

        if (cr.moveToFirst()) {
            newValues.put("history", historyValue);
            database.update(tableName, newValues, fieldName + "= ?", new String[]{fieldValue});

        }
        cr.close();
    }
}
