/*
 * Schedules a repeating wake-up alarm whose broadcast comes back to this receiver, and turns that
 * broadcast into a start of the notification service while a wake lock is held. scheduleDailyAlarm
 * pairs the PendingIntent from createAlarmIntent with a start time from getStartTimeMillis.
 * onReceive acts only when the incoming action equals the one createAlarmIntent set. The wake lock
 * taken by startWakefulService is released in NotificationIntentService's finally block.
 */
package com.galmelia.learnarabiccounting.DayOfWord;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

public class NotificationEventReceiver extends WakefulBroadcastReceiver {
    /**
     * Shared by createAlarmIntent and onReceive; if the two ever differ, the alarm fires but no
     * service starts.
     */
    private static final String ACTION_START_NOTIFICATION_SERVICE = "ACTION_START_NOTIFICATION_SERVICE";


    public NotificationEventReceiver() {
    }


    // First alarm two minutes from now, then repeated once a day
    public static void scheduleDailyAlarm(Context ctx) {
        AlarmManager alarmMgr = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = createAlarmIntent(ctx);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // rescheduling replaces the earlier alarm instead of adding a second.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                getStartTimeMillis(new Date()),
                AlarmManager.INTERVAL_DAY, pi);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        Intent serviceIntent = null;
        // Any other action leaves serviceIntent null, so the broadcast is ignored.
        if (ACTION_START_NOTIFICATION_SERVICE.equals(action)) {
            Log.i(getClass().getSimpleName(), "onReceive from alarm, starting notification service");
            serviceIntent = NotificationIntentService.createStartIntent(context);
        }

        if (serviceIntent != null) {
            startWakefulService(context, serviceIntent);
        }
    }


    /**
     * Calendar.add carries into hours and days, e.g. 23:59 becomes 00:01 on the next day.
     */
    private static long getStartTimeMillis(Date currentTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        calendar.add(Calendar.MINUTE,2);
        return calendar.getTimeInMillis();
    }


    private static PendingIntent createAlarmIntent(Context ctx) {
        Intent intent = new Intent(ctx, NotificationEventReceiver.class);
        intent.setAction(ACTION_START_NOTIFICATION_SERVICE);
        return PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
