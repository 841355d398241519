/*
 * Sets the given text on the view when run. TranslationRequestRunnable posts it with runOnUiThread
 * because views may only change on the UI thread.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.widget.TextView;

/**
 * Shows a translation, or why there is none, in its target view; run on the UI thread.
 */
class ShowTranslationRunnable implements Runnable {
    final TextView target;
    final String shown;

    ShowTranslationRunnable(TextView target, String shown) {
        this.target = target;
        this.shown = shown;
    }

    @Override
    public void run() {
        target.setText(shown);
    }
}
