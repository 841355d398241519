package com.galmelia.learnarabiccounting.Activities;

import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.keyboard.KeyboardHelper;

// SKELETON: to be written.
public class TranslationAPi extends AppCompatActivity {
    RadioGroup languageGroup;
    RadioButton selectedLanguageButton;
    TextView sourceLanguageLabel, targetLanguageLabel, resultText;
    EditText inputField;
    KeyboardHelper inputPanel;
}
