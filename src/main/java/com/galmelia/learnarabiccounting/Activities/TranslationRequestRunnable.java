/*
 * Runs TranslationHelper.request on its own thread and turns a network failure or an unreadable
 * reply into the matching message. It then posts the resulting text to the UI thread.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.app.Activity;
import android.widget.TextView;

import org.json.JSONException;

import java.io.IOException;

/**
 * Requests a translation off the UI thread, then has the answer, or why there is none, shown in
 * the target view on the UI thread.
 */
class TranslationRequestRunnable implements Runnable {
    final Activity activity;
    final TextView target;
    final String text;
    final String lang;

    TranslationRequestRunnable(Activity activity, TextView target, String text, String lang) {
        this.activity = activity;
        this.target = target;
        this.text = text;
        this.lang = lang;
    }

    @Override
    public void run() {
        String answer;
        try {
            answer = TranslationHelper.request(activity, text, lang);
        } catch (IOException e) {
            answer = TranslationHelper.NOT_REACHABLE;
        } catch (JSONException e) {
            answer = TranslationHelper.UNREADABLE;
        }
        // A translation and both caught failures all end here, so the view is updated in each of
        // those cases.
        activity.runOnUiThread(new ShowTranslationRunnable(target, answer));
    }
}
