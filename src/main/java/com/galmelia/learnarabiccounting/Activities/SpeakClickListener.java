/*
 * Click handler for the dialog's speaker icon; it speaks the word's Urdu text through the
 * activity's text-to-speech engine.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.galmelia.learnarabiccounting.model.Word;

class SpeakClickListener implements View.OnClickListener {

    final BaseActivity baseActivity;
    final Word word;

    SpeakClickListener(BaseActivity baseActivity,Word word){
        this.baseActivity = baseActivity;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        // With no engine yet, it asks the platform to check for voice data; the result returns to
        // the activity under ttsRequestCode.
        if (baseActivity.tts != null) {
            baseActivity.tts.speak(word.getUrduWord(), TextToSpeech.QUEUE_ADD, null);
        } else {
            Intent checkIntent = new Intent();
            checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
            baseActivity.startActivityForResult(checkIntent, baseActivity.ttsRequestCode);
        }
    }
}
