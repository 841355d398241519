/*
 * Translate button handler on TranslationAPi that works as a two-step toggle: with the keyboard
 * open it hides it and translates inputField; otherwise it only opens the keyboard.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.view.View;

class TranslateButtonListener implements View.OnClickListener {
    final TranslationAPi activity;

    TranslateButtonListener(TranslationAPi activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.inputPanel.isKeyboardVisible()) {
            activity.inputPanel.hideKeyboard();
            TranslationHelper.translate(activity, activity.inputField);
        } else {
            activity.inputPanel.showKeyboard(v);
        }

    }
}
