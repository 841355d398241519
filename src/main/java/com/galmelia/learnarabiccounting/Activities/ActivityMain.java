package com.galmelia.learnarabiccounting.Activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.galmelia.learnarabiccounting.keyboard.KeyboardHelper;
import com.galmelia.learnarabiccounting.model.Word;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

// SKELETON: to be written.
public class ActivityMain extends BaseActivity {
    ArrayList<Word> words;
    EditText searchInput;
    Toolbar toolbar;
    View filterHeader;
    KeyboardHelper inputPanel;
    InterstitialAd interstitialAd;

    void refreshList() {}

    void openFavorites() {}

    void openHistory() {}

    void openWordOfDay() {}
}
