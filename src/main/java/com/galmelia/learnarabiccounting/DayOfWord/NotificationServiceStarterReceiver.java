/*
 * On any broadcast, whatever its action, reschedules the daily word alarm through
 * NotificationEventReceiver.scheduleDailyAlarm.
 */
package com.galmelia.learnarabiccounting.DayOfWord;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NotificationServiceStarterReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationEventReceiver.scheduleDailyAlarm(context);
	}
}
