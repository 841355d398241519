/*
 * Gson type token for List<Word> that queryWordsByColumn passes to fromJson; the adapter reference
 * is only stored.
 */
package com.galmelia.learnarabiccounting.database;

import com.google.gson.reflect.TypeToken;
import com.galmelia.learnarabiccounting.model.Word;

import java.util.List;

class WordListType extends TypeToken<List<Word>> {final DataAdapter adapter;WordListType(DataAdapter dataAdapter) {super();this.adapter = dataAdapter;}}
