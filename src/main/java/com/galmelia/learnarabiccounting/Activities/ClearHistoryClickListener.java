/*
 * Forwards a click on the history Clear button to ActivityMain.confirmClearHistory, so nothing is
 * cleared until the dialog's yes button is pressed.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;

/**
 * The Clear button of the history list asks to confirm first.
 */
class ClearHistoryClickListener implements View.OnClickListener {
    final ActivityMain activity;

    ClearHistoryClickListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmClearHistory();
    }
}
