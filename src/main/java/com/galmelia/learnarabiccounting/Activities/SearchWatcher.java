/*
 * Calls ActivityMain.refreshList after each edit, so deleting or clearing text widens the list
 * again just as typing narrows it.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the word list again on every change to the search text.
 */
class SearchWatcher implements TextWatcher {
    final ActivityMain activity;

    SearchWatcher(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the text has changed, so refreshList reads the new text from the field.
        activity.refreshList();
    }
}
