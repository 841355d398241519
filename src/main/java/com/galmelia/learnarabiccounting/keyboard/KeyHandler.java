package com.galmelia.learnarabiccounting.keyboard;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.galmelia.learnarabiccounting.R;

/**
 * Applies each key code to whichever view has focus; only an EditText there takes text and cursor
 * keys.
 */
class KeyHandler implements KeyboardView.OnKeyboardActionListener {final KeyboardHelper helper;KeyHandler(KeyboardHelper helper) {this.helper = helper;}
/**
 * Any code not listed below is cast to one char and inserted at the cursor. New action keys must
 * avoid the codes handled here.
 */
@Override
public void onKey(int primaryCode, int[] keyCodes) {
    //Get the currently focused control
    View focusCurrent  = helper.activity.getWindow().getCurrentFocus();

    if(focusCurrent==null)
        System.out.println("focus_on_view-->"+"false");
    else
        System.out.println("focus_on_view-->"+"true");

    //Get whatever is in it
    EditText edittext = focusCurrent instanceof EditText ? (EditText) focusCurrent : null;
    // Without a text field in focus, only hide and shift act.
    if (edittext == null && primaryCode != Keyboard.KEYCODE_CANCEL && primaryCode != Keyboard.KEYCODE_DONE
            && primaryCode != Keyboard.KEYCODE_SHIFT)
        return;
    Editable editable = edittext == null ? null : edittext.getText();
    //Get current location of the cursor
    int start = edittext == null ? 0 : edittext.getSelectionStart();
    //Handle the keys
    // Hide Keyboard
    if(primaryCode == Keyboard.KEYCODE_CANCEL){
        helper.hideKeyboard();
    }
    // Backspace
    else if(primaryCode == Keyboard.KEYCODE_DELETE)
    {
        // Removes only the char before the cursor, even when a range is selected. At position 0
        // nothing happens.
        if (editable!=null && start>0)
        {
            editable.delete(start - 1, start);
        }

    }
    // Clear
    else if(primaryCode == 55006){
        if (editable!=null)
            editable.clear();
    }

    //Left
    else if(primaryCode == 55002){
        //Move the cursor left
        if(start>0){
            // Bounds checks keep the cursor between 0 and the text length.
            edittext.setSelection(start-1);
        }
    }
    //Right
    else if(primaryCode == 55003){
        //Move the cursor right
        if(start<edittext.length()){
            edittext.setSelection(start + 1);
        }

    }
    //Home
    else if(primaryCode == 55001){
        edittext.setSelection(0);
    }
    else if(primaryCode == 55004){
        edittext.setSelection(edittext.length());
    }
    //Move focus backward
    else if(primaryCode == 55000){
        View previous = edittext.focusSearch(View.FOCUS_BACKWARD);
        // Focus moves only if another focusable view exists in that direction, otherwise it stays.
        if (previous!=null)
            previous.requestFocus();

    }
    //Move focus forward
    else if(primaryCode==55005){
        View next = edittext.focusSearch(View.FOCUS_FORWARD);
        if (next!=null)
            next.requestFocus();

    }
    else if(primaryCode == Keyboard.KEYCODE_DONE){
        // Hides the keyboard, like KEYCODE_CANCEL.
        helper.hideKeyboard();
    }
    else if(primaryCode == Keyboard.KEYCODE_SHIFT)
    {
        // True means the plain layout is showing, so this press loads qwertyshift.
        if(helper.isShifted == true)
        {
            // A new Keyboard is built on every shift press.
            helper.keyboardView.setKeyboard(new Keyboard(helper.activity, R.xml.qwertyshift));
            helper.setupKeyboard();
            helper.isShifted=false;
        }
        else
        {
            helper.keyboardView.setKeyboard(new Keyboard(helper.activity, R.xml.qwerty));
            helper.setupKeyboard();
            helper.isShifted = true;
        }
    }

    else
    {
        // Insert character
        editable.insert(start, Character.toString((char) primaryCode));
    }
}

/**
 * Swipes, presses, releases and text events are ignored, and only onKey acts.
 */
@Override public void swipeRight() {
}

@Override public void swipeLeft() {
}

@Override public void swipeDown() {
}

@Override public void swipeUp() {
}

@Override public void onPress(int primaryCode) {
}

@Override public void onRelease(int primaryCode) {
}

@Override public void onText(CharSequence text) {
}
}
