/*
 * Base activity that holds the word-dialog popup, the text-to-speech handle and the current
 * language and filter, shared by the screens and listeners in this package. It also has helpers
 * that launch another package, the store page or a share chooser. showWordDialog inflates a dialog
 * into popupContainer, records the word in history, wires FavClickListener and SpeakClickListener,
 * scales the dialog in and posts DimColorRunnable after 700 ms to dim its background. closePopup
 * reverses this: it scales the container out, clears the background color and posts
 * RemoveViewsRunnable after 1000 ms to remove the inflated views. For this reason showWordDialog
 * must run before closePopup.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.database.DataAdapter;
import com.galmelia.learnarabiccounting.model.Word;
import com.galmelia.learnarabiccounting.menu.MenuLabels;

public class BaseActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Used by showWordDialog and by the favorite and list listeners without a null check, so it
     * must be set before any of them run.
     */
    DataAdapter dbHelper;
    RelativeLayout popupContainer;
    /**
     * SpeakClickListener speaks through this engine when it is non-null; otherwise it starts the
     * voice data check under ttsRequestCode.
     */
    public TextToSpeech tts;
    /**
     * Compared with MenuLabels.urduToArabicId to choose which side showWordDialog shows as source
     * and which as translation, and to choose its title.
     */
    public int currentLanguage = MenuLabels.urduToArabicId;
    public int ttsRequestCode = 0;
    /**
     * Empty for the plain list; "fav" or "history" (ignoring case) replaces the dialog title with
     * the favorites or history title.
     */
    String currentFilter = "";
    RelativeLayout dialogView;
    /**
     * Assigned only in showWordDialog from the inflated dialog, so DimColorRunnable and closePopup
     * depend on a dialog having been shown.
     */
    LinearLayout backgroundLayout;

    /**
     * Empty hook that subclasses may override.
     */
    public void onTtsCheck(){

    }

    /**
     * Uses the package manager's launch intent for packageName when there is one, otherwise a view
     * intent for the store details page; the given context both looks up and starts the intent.
     */
    public void openPackage(Context activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        Intent playStoreIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (playStoreIntent == null) {
            // App not installed: open its store page instead
            playStoreIntent = new Intent(Intent.ACTION_VIEW);
            playStoreIntent.setData(Uri.parse("market://details?id=" + packageName));
        }
        // NEW_TASK is added on both paths so the start also works when the context passed in is
        // not an Activity.
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(playStoreIntent);
    }

    public void openPlayStore() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=" + this.getPackageName()));
        startActivity(i);
    }

    /**
     * Appends a line with the app name to link and offers the text through a system chooser; the
     * subject extra is an empty string.
     */
    public void shareText(String link) {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        String shareBody = link + "\nSend from:\n" + this.getResources().getString(R.string.app_name) + " by Sample Labs";
        String shareSub = "";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }

    /**
     * Methods closes popup on dialog screen
     */
    public void closePopup() {
        // Shrinks from full size to zero around the container's center over 1000 ms, the same
        // delay used before RemoveViewsRunnable empties the container.
        ScaleAnimation scale = new ScaleAnimation(1, 0.0f, 1, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(1000);
        popupContainer.setAnimation(scale);
        popupContainer.setVisibility(View.GONE);
        // Sets a transparent color, undoing the dim color that DimColorRunnable applied.
        backgroundLayout.setBackgroundColor(Color.parseColor("#00000000"));
        Handler handler = new Handler();
        handler.postDelayed(new RemoveViewsRunnable(this), 1000);
    }

    /**
     * Method shows dialog popup screen for word
     */
    public void showWordDialog(Word word, Boolean isWordOfDay) {
        TextView tittle, sourceWord, translation, engWord;
        ImageView speakIcon, favIcon;
        dialogView = (RelativeLayout) getLayoutInflater().inflate(R.layout.goto_ayat_dialog, null, false);
        tittle = dialogView.findViewById(R.id.title_dialog);
        sourceWord = dialogView.findViewById(R.id.source_word);
        translation = dialogView.findViewById(R.id.transaltion_result);
        engWord = dialogView.findViewById(R.id.english_word);
        speakIcon = dialogView.findViewById(R.id.audioicon);
        favIcon = dialogView.findViewById(R.id.favButton);
        //set history
        dbHelper.updateHistory("urduarabiccounting", "count_id", word.getCountId(), "history");

        //set fav Button
        if (word.getFavorite() != null && word.getFavorite().equalsIgnoreCase("fav")) {
            favIcon.setImageResource(R.drawable.fav_btn);
        } else {
            favIcon.setImageResource(R.drawable.unfav_btn);
        }
        favIcon.setOnClickListener(new FavClickListener(this,word,favIcon));
        speakIcon.setOnClickListener(new SpeakClickListener(this,word));


        // Inflated dialogs stay in popupContainer until RemoveViewsRunnable clears them after
        // closePopup.
        popupContainer.addView(dialogView);
        // Title precedence: Word Of Day overrides a fav or history filter title, which overrides
        // the language title; e.g. filter "history" with isWordOfDay false gives the history
        // title.
        tittle.setText(currentLanguage == MenuLabels.urduToArabicId ? MenuLabels.urduToArabicTitle : MenuLabels.arabicToUrduTitle);
        if (currentFilter.equalsIgnoreCase("fav") || currentFilter.equalsIgnoreCase("history")) {
            tittle.setText(currentFilter.equalsIgnoreCase("fav") ? MenuLabels.favoriteTitle : MenuLabels.historyTitle);
        }
        // isWordOfDay is unboxed here, so it must not be null.
        if (isWordOfDay) {
            tittle.setText("Word Of Day");
        }
        engWord.setText(word.getCountId() + " - " + word.getEnglishWord());
        // In Urdu-to-Arabic mode the source is "<Urdu count> - <Urdu word>" and the translation is
        // the Arabic word; the other mode swaps them.
        sourceWord.setText(currentLanguage == MenuLabels.urduToArabicId ? word.getUrduCount() + " - " + word.getUrduWord() : word.getArabicWord());
        translation.setText(currentLanguage == MenuLabels.urduToArabicId ? word.getArabicWord() : word.getUrduCount() + " - " + word.getUrduWord());
        backgroundLayout = (LinearLayout) dialogView.findViewById(R.id.background_Color);
        // Grows from zero to full size about the dialog center over 700 ms; DimColorRunnable is
        // posted with the same delay so the dimming follows the growth.
        ScaleAnimation growth = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        growth.setDuration(700);
        dialogView.setAnimation(growth);
        popupContainer.setVisibility(View.VISIBLE);
        Handler handler = new Handler();
        handler.postDelayed(new DimColorRunnable(this), 700);

    }
}
