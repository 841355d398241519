/*
 * Shows one button whose listener translates a fixed word. The request runs on a background thread
 * through TranslationHelper, and the answer or an error message lands in resultText.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;

/**
 * One button that translates "Hello" through the translation service (TranslateClickListener).
 */
public class NewActivityTransalte extends AppCompatActivity {
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_translate);
        resultText = (TextView) findViewById(R.id.hello_result);
        // The button's listener calls translate, which returns at once; the result view fills in
        // later.
        findViewById(R.id.hello_button).setOnClickListener(new TranslateClickListener(this));
    }

    /**
     * Shows the translation of text for the language pair (such as "en-ur") once it arrives.
     */
    void translate(String text, String lang) {
        TranslationHelper.showTranslation(this, resultText, text, lang);
    }
}
