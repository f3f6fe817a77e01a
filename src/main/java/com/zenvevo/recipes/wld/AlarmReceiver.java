/*
 * Posts a reminder notification each time this receiver gets a broadcast. It builds the
 * notification with the default notification sound, a vibration pattern and a tap action that
 * opens MainActivity, then posts it under a fixed id.
 */
package com.zenvevo.recipes.wld;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        long when = System.currentTimeMillis();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in the task, so a tap
        // brings that instance forward instead of stacking another.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT means every alarm reuses the same PendingIntent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The vibrate array alternates pause and vibrate durations in milliseconds, starting with
        // a 1000 ms pause.
        NotificationCompat.Builder mBuilder1 = new NotificationCompat.Builder(context)
                .setContentTitle("120 Smoothie Recipes")
                .setContentText("It's time to make smoothie")
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setWhen(when)
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});

        Notification notify = mBuilder1.build();
        // The id is always 1, so a later alarm replaces a notification that is still showing
        // rather than adding a second one.
        mNotificationManager.notify(1, notify);
    }
}
