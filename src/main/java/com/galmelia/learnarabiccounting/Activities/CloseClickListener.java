/*
 * Click handler that finishes the TranslationAPi screen passed to its constructor.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final TranslationAPi activity;

    CloseClickListener(TranslationAPi activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
