/*
 * Runs the main counting screen. onCreate opens the database, ties the search field to the in-app
 * keyboard and to SearchWatcher, builds the list, the drawer and an interstitial ad, and schedules
 * the daily alarm. Every change of search text, filter or settings ends in refreshList, which
 * refills words from the database and tells WordListAdapter to redraw. Drawer items and row taps
 * go through listener classes that call back into package-private methods here, such as
 * openFavorites, openHistory and openWordOfDay. A notification tap opens the word of the day,
 * whether it starts the activity or reaches it through onNewIntent.
 */
package com.galmelia.learnarabiccounting.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.DayOfWord.NotificationEventReceiver;
import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.database.DataAdapter;
import com.galmelia.learnarabiccounting.keyboard.KeyboardHelper;
import com.galmelia.learnarabiccounting.listener.RecyclerItemClickListener;
import com.galmelia.learnarabiccounting.menu.MenuLabels;
import com.galmelia.learnarabiccounting.model.Word;
import com.galmelia.learnarabiccounting.settings.AppSettings;
import com.galmelia.learnarabiccounting.settings.SettingsStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.SectionDrawerItem;

import java.util.ArrayList;

/**
 * The word list with search, the favourites and history lists, the word popup and the drawer.
 */
public class ActivityMain extends BaseActivity implements TextToSpeech.OnInitListener {
    /**
     * The rows WordListAdapter shows; refreshList clears and refills this same list, so the
     * adapter never needs a new reference.
     */
    ArrayList<Word> words = new ArrayList<>();
    EditText searchInput;
    Toolbar toolbar;
    View filterHeader;
    TextView filterTitle;
    Button clearButton;
    RecyclerView wordList;
    WordListAdapter adapter;
    /**
     * Built once and handed to SearchTouchListener, which opens it on each tap of the search
     * field.
     */
    KeyboardHelper inputPanel;
    InterstitialAd interstitialAd;
    /**
     * Font size and colour of the Arabic word in the rows, read in onResume.
     */
    AppSettings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The database is created, then opened; every query in this class relies on it staying
        // open until onDestroy closes it.
        dbHelper = new DataAdapter(this);
        dbHelper.createDatabase();
        dbHelper.openDatabase();

        popupContainer = (RelativeLayout) findViewById(R.id.popup_container);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(MenuLabels.urduToArabicCountingTitle);

        searchInput = (EditText) findViewById(R.id.search_input);
        searchInput.setHint(getResources().getString(R.string.hint_english_to_urdu));
        // The keyboard helper has to exist before the touch listener below, which keeps a
        // reference to it.
        inputPanel = new KeyboardHelper(this, R.id.keyboard_view, R.xml.qwerty);
        inputPanel.setNoSuggestions(R.id.search_input);
        searchInput.setOnTouchListener(new SearchTouchListener(inputPanel));
        // Later edits refilter the list through refreshList; the first fill comes from onResume,
        // after the adapter exists.
        searchInput.addTextChangedListener(new SearchWatcher(this));

        filterHeader = findViewById(R.id.filter_header);
        filterTitle = (TextView) findViewById(R.id.filter_title);
        clearButton = (Button) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new ClearHistoryClickListener(this));

        wordList = (RecyclerView) findViewById(R.id.word_list);
        wordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WordListAdapter(this);
        wordList.setAdapter(adapter);
        wordList.addOnItemTouchListener(new RecyclerItemClickListener(this, new ItemTouchListener(this)));

        // DrawerItemListener acts on these numeric identifiers, not on the order of the items. As
        // the tests show, 2 switches to Arabic to Urdu, 3 opens favourites, 4 opens history and 10
        // opens the word of the day.
        new DrawerBuilder()
                .withActivity(this)
                .withToolbar(toolbar)
                .addDrawerItems(
                        new PrimaryDrawerItem().withIdentifier(1).withName(MenuLabels.urduToArabicTitle),
                        new PrimaryDrawerItem().withIdentifier(2).withName(MenuLabels.arabicToUrduTitle),
                        new PrimaryDrawerItem().withIdentifier(3).withName(MenuLabels.favoriteTitle),
                        new PrimaryDrawerItem().withIdentifier(4).withName(MenuLabels.historyTitle),
                        new PrimaryDrawerItem().withIdentifier(10).withName(MenuLabels.todaysWordTitle),
                        new PrimaryDrawerItem().withIdentifier(13).withName(MenuLabels.settingsTitle),
                        new PrimaryDrawerItem().withIdentifier(14).withName(MenuLabels.arabicCountingPronunciationTitle),
                        new PrimaryDrawerItem().withIdentifier(15).withName(MenuLabels.urduArabicTranslatorTitle),
                        new SectionDrawerItem().withName(MenuLabels.communicateTitle),
                        new SecondaryDrawerItem().withIdentifier(9).withName(MenuLabels.learnArabicCourseTitle),
                        new SecondaryDrawerItem().withIdentifier(5).withName(MenuLabels.urduArabicDictionaryTitle),
                        new SecondaryDrawerItem().withIdentifier(6).withName(MenuLabels.rateAppTitle),
                        new SecondaryDrawerItem().withIdentifier(7).withName(MenuLabels.shareTitle),
                        new SecondaryDrawerItem().withIdentifier(8).withName(MenuLabels.quitTitle))
                .withOnDrawerItemClickListener(new DrawerItemListener(this))
                .build();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The alarm is set on every creation; the launching intent is then checked in case a
        // notification tap started this screen.
        NotificationEventReceiver.scheduleDailyAlarm(this);
        checkStartedFromNotification();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the intent that first created the
        // activity, and a later notification tap would be missed.
        setIntent(intent);
        checkStartedFromNotification();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the list at start, and again when Settings may have changed the Arabic font.
        settings = new SettingsStore(this).load();
        refreshList();
    }

    /**
     * A tap on the daily notification opens this screen with started_from = notification.
     */
    void checkStartedFromNotification() {
        if ("notification".equals(getIntent().getStringExtra("started_from"))) {
            openWordOfDay();
        }
    }

    /**
     * Reloads words for currentFilter and keeps the rows whose count or source-side word holds
     * the search text.
     */
    void refreshList() {
        ArrayList<Word> allWords;
        // Filters are matched ignoring case; any value other than fav or history shows the whole
        // table with no condition.
        if (currentFilter.equalsIgnoreCase("fav")) {
            allWords = queryWordsWhere("favorite", "fav");
        } else if (currentFilter.equalsIgnoreCase("history")) {
            allWords = queryWordsWhere("history", "history");
        } else {
            allWords = dbHelper.queryWords("urduarabiccounting", "");
        }
        // An empty search keeps every row, because every string contains the empty string. Typing
        // 25 keeps counts 25, 125 up to 925 and 250 to 259, which is twenty rows.
        String searchText = searchInput.getText().toString();
        words.clear();
        for (Word word : allWords) {
            // Only the word on the source side of the current direction is searched, along with
            // the count.
            String sourceWord = currentLanguage == MenuLabels.urduToArabicId ? word.getUrduWord() : word.getArabicWord();
            if (word.getCountId().contains(searchText) || sourceWord.contains(searchText)) {
                words.add(word);
            }
        }
        adapter.notifyDataSetChanged();
    }

    void openFavorites() {
        openFilteredList("fav", MenuLabels.favoriteListTitle, View.GONE);
    }

    void openHistory() {
        openFilteredList("history", MenuLabels.historyListTitle, View.VISIBLE);
    }

    /**
     * Shows the list for filter under its header; only the history list has a Clear button.
     */
    void openFilteredList(String filter, String title, int clearVisibility) {
        // The filter is set before refreshList, which reads it to choose the query.
        currentFilter = filter;
        filterTitle.setText(title);
        clearButton.setVisibility(clearVisibility);
        filterHeader.setVisibility(View.VISIBLE);
        refreshList();
    }

    /**
     * Asks before the history is cleared: yes runs ClearListListener, no CancelDialogListener.
     */
    void confirmClearHistory() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.clear_history_message)
                .setPositiveButton(R.string.clear_history_yes, new ClearListListener(this))
                .setNegativeButton(R.string.clear_history_no, new CancelDialogListener(this))
                .show();
    }

    /**
     * Shows the word whose id NotificationIntentService stored last; nothing while none is stored.
     */
    void openWordOfDay() {
        // A null default means no word of the day has been stored yet, so no popup opens.
        String id = getSharedPreferences("sheredPref", MODE_PRIVATE).getString("id", null);
        if (id != null) {
            showWordDialog(queryWordsWhere("count_id", id).get(0), true);
        }
    }

    /**
     * The words whose column holds value, bound as a parameter; queryWordsByColumn puts its
     * condition, here one that every row meets, before the bound pair.
     */
    ArrayList<Word> queryWordsWhere(String column, String value) {
        return dbHelper.queryWordsByColumn("urduarabiccounting", "count_id > 0", column, value);
    }

    @Override
    public void onBackPressed() {
        // A first back press closes an open popup; only the next one leaves the screen.
        if (popupContainer.getVisibility() == View.VISIBLE) {
            closePopup();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the voice-data check is handled here. When it passes, the engine is
        // created with this activity as its init listener. Otherwise the system install screen
        // opens and no engine is made, so the next speak starts the check again.
        if (requestCode == ttsRequestCode) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                tts = new TextToSpeech(this, this);
            } else {
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
            }
        }
    }

    /**
     * The engine needs no setup once created: SpeakClickListener speaks through it.
     */
    @Override
    public void onInit(int status) {
    }

    @Override
    protected void onDestroy() {
        // The engine exists only after a passed voice-data check, so it may still be null here.
        if (tts != null) {
            tts.shutdown();
        }
        // The database is closed before the superclass teardown runs.
        dbHelper.close();
        super.onDestroy();
    }
}
