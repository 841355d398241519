/*
 * Turns a text and a language pair into a background request. translate takes the pair from the
 * translator screen, showTranslation starts a thread running TranslationRequestRunnable, and that
 * runnable calls request, which builds the query, reads the whole reply and returns its text
 * field.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to the translation service at R.string.translation_service_url:
 * GET url?lang=pair&text=text answers {"lang":"pair","text":"translation"}.
 */
class TranslationHelper {
    /**
     * Shown instead of a translation when connecting or reading fails, or when the reply is not
     * the expected JSON.
     */
    static final String NOT_REACHABLE = "Translation service not reachable";
    static final String UNREADABLE = "Translation service answer not readable";

    static void translate(TranslationAPi activity, EditText input) {
        String lang = activity.isUrduToArabic() ? "ur-ar" : "ar-ur";
        showTranslation(activity, activity.resultText, input.getText().toString(), lang);
    }

    /**
     * Requests the translation on a background thread, then shows it, or why there is none, in
     * target on the UI thread.
     */
    static void showTranslation(Activity activity, TextView target, String text, String lang) {
        // Each call starts its own thread, so two quick taps send two requests, and whichever
        // answer arrives last is the one left shown.
        new Thread(new TranslationRequestRunnable(activity, target, text, lang)).start();
    }

    /**
     * Sends text with the language pair (such as "ur-ar") and returns the translated text. Blocks,
     * so it must not run on the UI thread.
     */
    static String request(Context context, String text, String lang) throws IOException, JSONException {
        // Both values are URL-encoded as UTF-8, so spaces and Arabic or Urdu letters reach the
        // service intact; a space becomes a plus sign.
        URL url = new URL(context.getString(R.string.translation_service_url)
                + "?lang=" + URLEncoder.encode(lang, "UTF-8")
                + "&text=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            reader.close();
            // The reply's lines are joined without separators, which JSON does not need; a reply
            // without a text key throws JSONException.
            return new JSONObject(body.toString()).getString("text");
        } finally {
            // The connection is released whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
