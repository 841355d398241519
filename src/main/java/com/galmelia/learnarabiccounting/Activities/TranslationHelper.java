package com.galmelia.learnarabiccounting.Activities;

import android.widget.EditText;

// SKELETON: to be written.
class TranslationHelper {
    static void translate(TranslationAPi activity, EditText input) {}
}
