/*
 * Confirm handler that blanks the history value in the database for every word in activity.words,
 * then empties the list and redraws it.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.DialogInterface;

import java.util.ArrayList;

class ClearListListener implements DialogInterface.OnClickListener {
    final ActivityMain activity;

    ClearListListener(ActivityMain activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int whichButton) {
        // A null list is replaced by an empty one so the loop and clear can run.
        if (activity.words == null) {
            activity.words = new ArrayList();
        }
        for (int i = 0; i < activity.words.size(); i++) {
            activity.dbHelper.updateHistory("urduarabiccounting", "count_id", activity.words.get(i).getCountId(), "");
        }
        activity.words.clear();
        activity.refreshList();
    }
}
