/*
 * Drives a KeyboardView placed in the activity's layout in place of the system soft keyboard. The
 * constructor finds the view, loads the given keyboard XML and calls setupKeyboard, which sets the
 * background, attaches the one shared KeyHandler and keeps the system keyboard hidden. KeyHandler
 * calls setupKeyboard again after each shift swap, so the listener and styling carry over to the
 * new Keyboard. showKeyboard and hideKeyboard only toggle visibility and enabled state.
 */
package com.galmelia.learnarabiccounting.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.galmelia.learnarabiccounting.R;

public class KeyboardHelper {

    Activity activity;
    /**
     * Starts true; KeyHandler flips it on each shift key and uses it to choose the next layout.
     */
    Boolean isShifted = true;

    public KeyboardView keyboardView;

    /**
     * One listener, built with this helper, that every setupKeyboard call reattaches.
     */
    private KeyboardView.OnKeyboardActionListener keyListener = new KeyHandler(this);

    public KeyboardHelper( Activity activity , int keyboardViewControlID , int keyboardXMLFILE) {
        this.activity = activity;

        keyboardView = (KeyboardView) this.activity.findViewById(keyboardViewControlID);
        keyboardView.setKeyboard(new Keyboard(this.activity, keyboardXMLFILE));

        setupKeyboard();

    }

    public void setupKeyboard() {

        keyboardView.setBackgroundColor(activity.getResources().getColor(R.color.light_color));
        keyboardView.setPreviewEnabled(true);

        //Listener, responds to key clicks
        keyboardView.setOnKeyboardActionListener(keyListener);

        //Do the actual drawing of dynamic keys
        keyboardView.invalidateAllKeys();
        //Hide the original keyboard
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) ;

    }

    public boolean isKeyboardVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public void showKeyboard(View targetView) {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        // The system keyboard is dismissed only when a target view is given, since its window
        // token is needed.
        if (targetView != null)
            ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }

    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
    }

    public void setNoSuggestions(int fieldID) {
        EditText edittext = (EditText) activity.findViewById(fieldID);
        // ORs the flag into the existing input type, so the other type bits are kept.
        edittext.setInputType(edittext.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

}
