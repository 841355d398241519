/*
 * Reads the input field and the direction chosen in the radio group. TranslateButtonListener hands
 * both to TranslationHelper, which fetches the translation off the UI thread and shows it in
 * resultText.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.keyboard.KeyboardHelper;
import com.galmelia.learnarabiccounting.menu.MenuLabels;

/**
 * Translates typed text between Urdu and Arabic through the translation service. The fields are
 * read and changed by LanguageRadioListener, TranslateButtonListener and TranslationHelper.
 */
public class TranslationAPi extends AppCompatActivity {
    RadioGroup languageGroup;
    /**
     * isUrduToArabic reads this button's tag, not the group's current check, so the two must be
     * kept in step.
     */
    RadioButton selectedLanguageButton;
    TextView sourceLanguageLabel, targetLanguageLabel, resultText;
    EditText inputField;
    KeyboardHelper inputPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translation);
        setTitle(MenuLabels.urduArabicTranslatorTitle);

        // The layout checks the Urdu to Arabic button (tag "1") and labels the sides to match.
        languageGroup = (RadioGroup) findViewById(R.id.language_group);
        selectedLanguageButton = (RadioButton) findViewById(languageGroup.getCheckedRadioButtonId());
        languageGroup.setOnCheckedChangeListener(new LanguageRadioListener(this));
        sourceLanguageLabel = (TextView) findViewById(R.id.source_language);
        targetLanguageLabel = (TextView) findViewById(R.id.target_language);
        resultText = (TextView) findViewById(R.id.translation_result);

        // The in-app keyboard starts hidden; a tap on the field opens it.
        inputPanel = new KeyboardHelper(this, R.id.keyboard_view, R.xml.qwerty);
        // Suggestions are turned off for the input field, and the same SearchTouchListener as the
        // main screen opens the keyboard on a tap.
        inputPanel.setNoSuggestions(R.id.input_field);
        inputField = (EditText) findViewById(R.id.input_field);
        inputField.setOnTouchListener(new SearchTouchListener(inputPanel));

        findViewById(R.id.translate_button).setOnClickListener(new TranslateButtonListener(this));
        // Close and translate each have their own listener class holding this activity.
        findViewById(R.id.close_button).setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Tag "1" on the checked button means Urdu to Arabic; every other tag is Arabic to Urdu.
     */
    boolean isUrduToArabic() {
        // A button tagged 1 gives true and the pair ur-ar; a button tagged 2, or any other tag,
        // gives false and ar-ur.
        return selectedLanguageButton.getTag().toString().equalsIgnoreCase("1");
    }
}
