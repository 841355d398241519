/*
 * Drives ActivityMain through Robolectric against the bundled counting database. Each test starts
 * the activity, lets the main looper run, then acts through the same listeners a user reaches,
 * such as DrawerItemListener, the row touch listener and the keyboard's action listener. Helpers
 * read row and popup text, count database rows with a raw condition and catch the next started
 * intent.
 */
package com.galmelia.learnarabiccounting.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.menu.MenuLabels;
import com.galmelia.learnarabiccounting.settings.AppSettings;
import com.galmelia.learnarabiccounting.settings.SettingsStore;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    ActivityController<ActivityMain> controller;
    ActivityMain activity;

    /**
     * setup runs create, start and resume, so onResume has already loaded settings and filled the
     * list.
     */
    void start(Intent intent) {
        controller = Robolectric.buildActivity(ActivityMain.class, intent).setup();
        activity = controller.get();
        idle(0);
    }

    /**
     * Advances the paused main looper's clock and runs tasks posted within that time; idle(0) runs
     * only what is already due.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Skips opening the drawer: the listener is called directly with a fresh item that carries
     * only the identifier.
     */
    void drawer(int id) {
        new DrawerItemListener(activity).onItemClick(null, 0, new PrimaryDrawerItem().withIdentifier(id));
        idle(0);
    }

    View row(int position) {
        // Returns null for a row that is not laid out, so only positions on screen can be used.
        return activity.wordList.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A single tap on a row, through the list's RecyclerItemClickListener. */
    void tap(int position, float x) {
        // Five pixels below the row's top edge keeps the touch inside that row; x chooses where
        // across the row it lands.
        touch(activity.wordList, x, row(position).getTop() + 5);
        idle(0);
    }

    View popup() {
        return activity.popupContainer.getChildAt(0);
    }

    /**
     * The condition is passed straight to queryWords, as in favorite = 'fav'.
     */
    int count(String where) {
        return activity.dbHelper.queryWords("urduarabiccounting", where).size();
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point ten milliseconds apart reads as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void listsEveryCountWithTheSavedArabicFont() {
        // The font is saved before start, so onResume reads it: size 30 and colour #FF0000.
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = new SettingsStore(context).load();
        settings.setArabicFontSize(30);
        settings.setArabicFontColor("#FF0000");
        new SettingsStore(context).save(settings);
        start(null);
        // The table has 1000 rows, and the empty search keeps them all.
        assertEquals(1000, activity.words.size());
        assertEquals(MenuLabels.urduToArabicCountingTitle, activity.toolbar.getTitle());
        assertEquals("1", text(row(0), R.id.count_text));
        assertEquals("ایک", text(row(0), R.id.source_text));
        TextView arabic = row(0).findViewById(R.id.translation_text);
        assertEquals("واحد", arabic.getText().toString());
        assertEquals(30f, arabic.getTextSize(), 0.01); // mdpi: 1 sp = 1 px
        assertEquals(Color.RED, arabic.getCurrentTextColor());
        // onCreate has scheduled the daily alarm.
        assertNotNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // A colour chosen in Settings shows once the list is back in front.
        settings.setArabicFontColor("#0000FF");
        new SettingsStore(context).save(settings);
        // Pausing and resuming, as happens after Settings closes, reloads the settings and rebinds
        // the rows.
        controller.pause().resume();
        idle(0);
        assertEquals(Color.BLUE, ((TextView) row(0).findViewById(R.id.translation_text)).getCurrentTextColor());
    }

    @Test
    public void arabicToUrduSwapsTitleHintAndSides() {
        start(null);
        // Drawer item 2 flips the direction, so the title, the hint and the two sides of each row
        // swap.
        drawer(2);
        assertEquals(MenuLabels.arabicToUrduCountingTitle, activity.toolbar.getTitle());
        assertEquals(activity.getString(R.string.hint_urdu_to_english), activity.searchInput.getHint());
        assertEquals("واحد", text(row(0), R.id.source_text));
        assertEquals("ایک", text(row(0), R.id.translation_text));
        tap(0, 10);
        assertEquals(MenuLabels.arabicToUrduTitle, text(popup(), R.id.title_dialog));
        assertEquals("واحد", text(popup(), R.id.source_word));
    }

    @Test
    public void keyboardKeysFilterTheList() {
        start(null);
        // A touch on the search field opens the in-app keyboard; the field is then focused so the
        // keys type into it.
        touch(activity.searchInput, 5, 5);
        assertTrue(activity.inputPanel.isKeyboardVisible());
        activity.searchInput.requestFocus();
        KeyboardView.OnKeyboardActionListener keys = ReflectionHelpers.callInstanceMethod(
                activity.inputPanel.keyboardView, "getOnKeyboardActionListener");
        keys.onKey('2', null);
        keys.onKey('5', null);
        // 25, 125 ... 925 and 250 ... 259
        assertEquals(20, activity.words.size());
        // Code -5 deletes the last character, leaving 2.
        keys.onKey(-5, null);
        assertEquals("2", activity.searchInput.getText().toString());
        // After code 55006 the list is back to all 1000 rows.
        keys.onKey(55006, null);
        assertEquals(1000, activity.words.size());
        // The four codes typed next narrow the list by the Urdu word, and the first match is count
        // 25.
        for (int code : new int[]{1662, 1670, 1740, 1587}) {
            keys.onKey(code, null);
        }
        assertEquals("25", activity.words.get(0).getCountId());
        assertTrue(activity.words.get(activity.words.size() - 1).getUrduWord().contains("پچیس"));
        // Shift swaps آ of qwerty for أ of qwertyshift.
        keys.onKey(-1, null);
        assertEquals(1571, activity.inputPanel.keyboardView.getKeyboard().getKeys().get(11).codes[0]);
        // The next-field key moves focus off the search field; then hide still hides.
        keys.onKey(55005, null);
        assertFalse(activity.searchInput.hasFocus());
        keys.onKey('7', null);
        keys.onKey(-3, null);
        assertFalse(activity.inputPanel.isKeyboardVisible());
    }

    @Test
    public void rowTapOpensPopupThatDimsAndBackCloses() {
        start(null);
        // A tap near the row's left edge opens the popup and records the count in history.
        tap(0, 10);
        assertEquals(View.VISIBLE, activity.popupContainer.getVisibility());
        assertEquals(MenuLabels.urduToArabicTitle, text(popup(), R.id.title_dialog));
        assertEquals("۱ - ایک", text(popup(), R.id.source_word));
        assertEquals("واحد", text(popup(), R.id.transaltion_result));
        assertEquals("1 - One", text(popup(), R.id.english_word));
        assertEquals(1, count("history = 'history' and count_id = '1'"));
        // After 700 ms the background has reached the dim colour.
        idle(700);
        assertEquals(activity.getResources().getColor(R.color.colorDim),
                ((ColorDrawable) activity.backgroundLayout.getBackground()).getColor());
        // Back hides the popup at once, and its views are gone a second later; a further back
        // finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.popupContainer.getVisibility());
        idle(1000);
        assertEquals(0, activity.popupContainer.getChildCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void favouriteButtonTogglesDatabaseAndIcon() {
        start(null);
        // Row 2 is count 3, so its favourite flag is the one toggled, and the button image follows
        // the flag each time.
        tap(2, 10);
        ImageView fav = popup().findViewById(R.id.favButton);
        fav.performClick();
        assertEquals(1, count("favorite = 'fav' and count_id = '3'"));
        assertEquals(R.drawable.fav_btn, shadowOf(fav.getDrawable()).getCreatedFromResId());
        fav.performClick();
        assertEquals(0, count("favorite = 'fav'"));
        assertEquals(R.drawable.unfav_btn, shadowOf(fav.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void speakChecksTtsDataThenSpeaksUrdu() {
        start(null);
        tap(0, 10);
        View speak = popup().findViewById(R.id.audioicon);
        // The first speak starts the voice-data check. A failing result opens the installer, a
        // passing one creates the engine, and only after that does speak reach the engine.
        speak.performClick();
        Intent check = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.getAction());
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, null);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, nextStarted().getAction());
        speak.performClick();
        check = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(check, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
        assertNotNull(activity.tts);
        speak.performClick();
        assertEquals("ایک", shadowOf(activity.tts).getLastSpokenText());
    }

    @Test
    public void favouritesListRemovesOnRightQuarterTap() {
        start(null);
        // Counts 5 and 7 are flagged directly in the database before the list opens.
        activity.dbHelper.toggleFavorite("urduarabiccounting", "count_id", "5");
        activity.dbHelper.toggleFavorite("urduarabiccounting", "count_id", "7");
        drawer(3);
        assertEquals(MenuLabels.favoriteListTitle, text(activity.filterHeader, R.id.filter_title));
        assertEquals(View.GONE, activity.clearButton.getVisibility());
        assertEquals(2, activity.words.size());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.row_fav_icon).getVisibility());
        // A tap near the left edge still opens the popup; a tap five pixels from the right edge
        // removes the word from favourites instead.
        tap(0, 10);
        assertEquals(MenuLabels.favoriteTitle, text(popup(), R.id.title_dialog));
        activity.onBackPressed();
        idle(1000);
        tap(0, row(0).getWidth() - 5);
        assertEquals(1, activity.words.size());
        assertEquals("7", activity.words.get(0).getCountId());
        assertEquals(0, count("favorite = 'fav' and count_id = '5'"));
    }

    void answerClear(int button) {
        // Clicks Clear, then the given button of the newest dialog, running the looper after each
        // so the dialog shows and its listener acts.
        activity.clearButton.performClick();
        idle(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void historyClearAsksNoKeepsYesEmpties() {
        start(null);
        activity.dbHelper.updateHistory("urduarabiccounting", "count_id", "3", "history");
        activity.dbHelper.updateHistory("urduarabiccounting", "count_id", "4", "history");
        drawer(4);
        assertEquals(MenuLabels.historyListTitle, text(activity.filterHeader, R.id.filter_title));
        assertEquals(2, activity.words.size());
        // No keeps both rows; yes empties the list and the history column.
        answerClear(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, activity.words.size());
        answerClear(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, activity.words.size());
        assertEquals(0, count("history = 'history'"));
    }

    @Test
    public void wordOfDayNeedsAStoredIdFromDrawerOrNotification() {
        start(null);
        // With no id stored, item 10 shows nothing; once id 42 is stored, it opens the popup for
        // count 42.
        drawer(10);
        assertEquals(View.GONE, activity.popupContainer.getVisibility());
        activity.getSharedPreferences("sheredPref", Context.MODE_PRIVATE).edit().putString("id", "42").commit();
        drawer(10);
        assertEquals("Word Of Day", text(popup(), R.id.title_dialog));
        assertEquals("42 - Forty Two", text(popup(), R.id.english_word));

        // A tap on the notification reaches the running list, or starts a new one.
        activity.popupContainer.removeAllViews();
        Intent tapped = new Intent().putExtra("started_from", "notification");
        // newIntent goes through onNewIntent, while start builds a second activity from the same
        // intent.
        controller.newIntent(tapped);
        assertEquals("Word Of Day", text(popup(), R.id.title_dialog));
        start(tapped);
        assertEquals("42 - Forty Two", text(popup(), R.id.english_word));
    }

    @Test
    public void outsideLinksOpenStoreShareAndQuit() {
        start(null);
        // Items 5, 9 and 6 start views of store pages, item 7 starts a share chooser and item 8
        // finishes the activity.
        drawer(5);
        assertEquals("market://details?id=com.galmelia.urduarabicdictionary", nextStarted().getDataString());
        drawer(9);
        assertEquals("market://details?id=com.galmelia.learnarabiccourse", nextStarted().getDataString());
        drawer(6);
        assertEquals("market://details?id=com.galmelia.learnarabiccounting", nextStarted().getDataString());
        drawer(7);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "https://play.google.com/store/apps/details?id=com.galmelia.learnarabiccounting"));
        drawer(8);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pronunciationItemShowsTheVideoPage() {
        start(null);
        // Item 14 starts Activity_Youtube; building that activity from the same intent checks what
        // its WebView loads.
        drawer(14);
        Intent video = nextStarted();
        assertEquals(Activity_Youtube.class.getName(), video.getComponent().getClassName());
        Activity_Youtube youtube = Robolectric.buildActivity(Activity_Youtube.class, video).setup().get();
        assertEquals(youtube.getString(R.string.pronunciation_video_url), shadowOf(youtube.webView).getLastLoadedUrl());
        assertTrue(youtube.webView.getSettings().getJavaScriptEnabled());
    }
}
