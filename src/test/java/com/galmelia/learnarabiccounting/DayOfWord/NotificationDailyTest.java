package com.galmelia.learnarabiccounting.DayOfWord;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galmelia.learnarabiccounting.database.DataAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationDailyTest {
    final Application context = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = context.getSharedPreferences("sheredPref", Context.MODE_PRIVATE);
    final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /** The alarm's broadcast, then the service it starts. */
    void alarmFires() {
        new NotificationEventReceiver().onReceive(context, new Intent("ACTION_START_NOTIFICATION_SERVICE"));
        Intent service = shadowOf(context).getNextStartedService();
        assertEquals(NotificationIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(NotificationIntentService.class, service).create().get().onHandleIntent(service);
    }

    @Test
    public void alarmStoresTheWordIdAndPostsItsArabicWord() {
        alarmFires();
        String id = prefs.getString("id", null);
        DataAdapter words = new DataAdapter(context).createDatabase().openDatabase();
        String arabic = words.queryWords("urduarabiccounting", "count_id = '" + id + "'").get(0).getArabicWord();
        Notification posted = shadowOf(notifications).getNotification(1);
        assertEquals(arabic, posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("notification", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("started_from"));
    }

    @Test
    public void turnedOffInSettingsStoresTheIdButPostsNothing() {
        prefs.edit().putBoolean("WORD_of_DAY_PREF", false).commit();
        alarmFires();
        assertNotNull(prefs.getString("id", null));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void bootSchedulesTheDailyAlarm() {
        new NotificationServiceStarterReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals("ACTION_START_NOTIFICATION_SERVICE", shadowOf(alarm.operation).getSavedIntent().getAction());
    }
}
