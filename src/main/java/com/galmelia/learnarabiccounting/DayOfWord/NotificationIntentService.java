/*
 * Handles each start intent on IntentService's worker thread. It picks a random row from the words
 * database, stores that row's count id in shared preferences and, unless the user switched the
 * preference off, posts a notification showing the Arabic word. Tapping the notification opens the
 * main activity. createStartIntent supplies the only action that onHandleIntent acts on. The
 * finally block releases the wake lock taken by NotificationEventReceiver's startWakefulService,
 * whatever the action or outcome.
 */
package com.galmelia.learnarabiccounting.DayOfWord;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.galmelia.learnarabiccounting.Activities.ActivityMain;
import com.galmelia.learnarabiccounting.R;
import com.galmelia.learnarabiccounting.database.DataAdapter;
import com.galmelia.learnarabiccounting.model.Word;

import java.util.ArrayList;
import java.util.Random;

public class NotificationIntentService extends IntentService {
    /**
     * Intents with any other action do nothing here but still complete the wakeful handoff in the
     * finally block.
     */
    private static final String ACTION_START = "ACTION_START";

    public NotificationIntentService() {
        // The name is passed to IntentService for its worker thread.
        super(NotificationIntentService.class.getSimpleName());
    }


    public static Intent createStartIntent(Context ctx) {
        Intent intent = new Intent(ctx, NotificationIntentService.class);
        intent.setAction(ACTION_START);
        return intent;
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(getClass().getSimpleName(), "onHandleIntent, started handling a notification event");
        try {
            String action = intent.getAction();
            if (ACTION_START.equals(action)) {
                // Pick a random word, remember its id and show it if enabled
                DataAdapter mDatabaseOpenHelper = new DataAdapter(this);
                // The database is created and opened before queryWords, and it is closed only
                // after the preference and notification steps.
                mDatabaseOpenHelper.createDatabase();
                mDatabaseOpenHelper.openDatabase();
                Random rand = new Random();
                // nextInt(999) returns 0 to 998, so num is 1 to 999; a draw of 0 gives id 1.
                int num = rand.nextInt(999) + 1;
                // If no row matches the drawn count_id, the list comes back empty and nothing is
                // stored or shown for this run.
                String whereCluse = "count_id = '" + num + "' ";
                ArrayList<Word> wordArray = mDatabaseOpenHelper.queryWords("urduarabiccounting", whereCluse);

                SharedPreferences pref = getSharedPreferences("sheredPref", Context.MODE_PRIVATE);
                if (wordArray != null && wordArray.size() > 0) {
                    // commit writes synchronously, which suits this background thread; the id is
                    // saved even when the notification is turned off.
                    SharedPreferences.Editor edit = getSharedPreferences("sheredPref", Context.MODE_PRIVATE).edit();
                    edit.putString("id", wordArray.get(0).getCountId());
                    edit.commit();
                    // A missing preference counts as true, so notifications appear until the user
                    // turns them off.
                    boolean showNotification = pref.getBoolean("WORD_of_DAY_PREF", true);
                    if (showNotification) {
                        showNotification("Word Of Day", wordArray.get(0).getArabicWord());
                    }

                }
                mDatabaseOpenHelper.close();


            }
        }
        finally {
            // This runs on every path, including exceptions, so the wake lock from
            // startWakefulService is always released.
            WakefulBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * The fixed notify id 1 makes each new word replace the previous notification instead of
     * stacking.
     */
    private void showNotification(String title, String word) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.appicon)
                .setContentTitle(title)
                .setContentText(word);
        Intent notificationIntent = new Intent(this, ActivityMain.class);
        notificationIntent.putExtra("started_from", "notification");
        // Request code 1 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras each time.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(contentIntent);
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notificationCompat = notificationBuilder.build();
        // FLAG_AUTO_CANCEL removes the notification once it is tapped.
        notificationCompat.flags |= Notification.FLAG_AUTO_CANCEL;

        notificationCompat.defaults |= Notification.DEFAULT_SOUND;
        notificationCompat.defaults |= Notification.DEFAULT_VIBRATE;
        nm.notify(1, notificationCompat);
    }


}
