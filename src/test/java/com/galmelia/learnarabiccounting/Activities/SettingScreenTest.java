package com.galmelia.learnarabiccounting.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.galmelia.learnarabiccounting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingScreenTest {

    private static void pick(SettingScreen screen, int rowId, int listId, int position) {
        screen.findViewById(rowId).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String text(SettingScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedSizeColourAndBrightnessShowAreSavedAndShowAgain() {
        ActivityController<SettingScreen> controller = Robolectric.buildActivity(SettingScreen.class).setup();
        SettingScreen screen = controller.get();
        assertEquals("Settings", screen.getTitle().toString());
        assertEquals("18", text(screen, R.id.fontSizeText));
        assertEquals("Black", text(screen, R.id.colorText));
        assertEquals("40%", text(screen, R.id.brightnessText));

        pick(screen, R.id.fontSizeRow, R.id.fontsizedialog_listview, 2);
        pick(screen, R.id.colorRow, R.id.colordialog_listview, 0);
        pick(screen, R.id.brightnessRow, R.id.brightnessdialoglist, 2);
        assertEquals("20", text(screen, R.id.fontSizeText));
        assertEquals("Red", text(screen, R.id.colorText));
        assertEquals("60%", text(screen, R.id.brightnessText));
        assertEquals(0.6f, screen.getWindow().getAttributes().screenBrightness, 0.001f);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RefreshScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(RefreshScreen.class, next).create().get().isFinishing());

        screen.findViewById(R.id.doneButton).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();

        SettingScreen again = Robolectric.buildActivity(SettingScreen.class).setup().get();
        assertEquals("20", text(again, R.id.fontSizeText));
        assertEquals("Red", text(again, R.id.colorText));
        assertEquals("60%", text(again, R.id.brightnessText));
        assertEquals("#fd0000", again.preferences.getArabicFontColor());
        assertEquals("Medium Bright", again.preferences.getBrigtnessName());
    }

    @Test
    public void pickingTheSavedValuesSavesNothing() {
        ActivityController<SettingScreen> controller = Robolectric.buildActivity(SettingScreen.class).setup();
        SettingScreen screen = controller.get();
        pick(screen, R.id.fontSizeRow, R.id.fontsizedialog_listview, 1);
        pick(screen, R.id.colorRow, R.id.colordialog_listview, 9);
        pick(screen, R.id.brightnessRow, R.id.brightnessdialoglist, 1);
        assertFalse(screen.settingsChanged);
        controller.pause();
        assertTrue(screen.getSharedPreferences("Appsetting_pref", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void wordOfDayCheckboxWritesItsPreference() {
        SettingScreen screen = Robolectric.buildActivity(SettingScreen.class).setup().get();
        SharedPreferences pref = screen.getSharedPreferences("sheredPref", Context.MODE_PRIVATE);
        CheckBox box = screen.findViewById(R.id.wordOfDayCheck);
        assertEquals("Enable Word of the Day", box.getText().toString());
        assertTrue(box.isChecked());
        assertFalse(pref.contains("WORD_of_DAY_PREF"));
        box.performClick();
        assertFalse(pref.getBoolean("WORD_of_DAY_PREF", true));

        box = Robolectric.buildActivity(SettingScreen.class).setup().get().findViewById(R.id.wordOfDayCheck);
        assertFalse(box.isChecked());
        box.performClick();
        assertTrue(pref.getBoolean("WORD_of_DAY_PREF", false));
    }
}
