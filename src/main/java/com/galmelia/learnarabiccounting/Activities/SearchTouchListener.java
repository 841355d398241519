package com.galmelia.learnarabiccounting.Activities;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the search field opens the in-app keyboard; the field still takes focus itself.
 */
class SearchTouchListener implements View.OnTouchListener {
    final ActivityMain activity;

    SearchTouchListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.inputPanel.showKeyboard(activity.searchInput);
        }
        return false;
    }
}
