/*
 * Reacts to a change of translation direction on TranslationAPi: it stores the checked radio
 * button, clears the previous result and swaps the source and target labels.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.widget.RadioButton;
import android.widget.RadioGroup;

class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    final TranslationAPi activity;

    LanguageRadioListener(TranslationAPi activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // get selected radio button from radioGroup
        int selectedId = activity.languageGroup.getCheckedRadioButtonId();

        // find the radiobutton by returned id
        activity.selectedLanguageButton = (RadioButton) activity.findViewById(selectedId);
        activity.resultText.setText("");
        // isUrduToArabic is evaluated after selectedLanguageButton has been updated above.
        if (activity.isUrduToArabic()) {
            activity.sourceLanguageLabel.setText("Urdu");
            activity.targetLanguageLabel.setText("Arabic");

        } else {
            activity.sourceLanguageLabel.setText("Arabic");
            activity.targetLanguageLabel.setText("Urdu");
        }

    }
}
