/*
 * Gson type token for List<Word> that queryWords passes to fromJson; the adapter reference is only
 * stored.
 */
package com.galmelia.learnarabiccounting.database;

import com.google.gson.reflect.TypeToken;
import com.galmelia.learnarabiccounting.model.Word;

import java.util.List;

class FilteredWordListType extends TypeToken<List<Word>> {final DataAdapter adapter;FilteredWordListType(DataAdapter dataAdapter) {super();this.adapter = dataAdapter;}}
