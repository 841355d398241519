/*
 * Opens the in-app keyboard when a finger lifts from the touched field.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.MotionEvent;
import android.view.View;

import com.galmelia.learnarabiccounting.keyboard.KeyboardHelper;

/**
 * A tap on an input field opens the in-app keyboard; the field still takes focus itself, so the
 * first tap counts too, which a click listener would miss.
 */
class SearchTouchListener implements View.OnTouchListener {
    final KeyboardHelper inputPanel;

    SearchTouchListener(KeyboardHelper inputPanel) {
        this.inputPanel = inputPanel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            inputPanel.showKeyboard(v);
        }
        // Returning false leaves the event to the field as well, so it still gets focus and places
        // its cursor.
        return false;
    }
}
