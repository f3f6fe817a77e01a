/*
 * Robolectric tests of the reminder screen and the receiver it schedules. pickTime opens the
 * screen's time picker, sets a time and confirms it as a user would. The tests then inspect the
 * alarm through ShadowAlarmManager, check that a time already past today is moved to tomorrow, and
 * check that the switch hides the picker and cancels the alarm. The last test calls AlarmReceiver
 * directly and inspects the notification it posts.
 */
package com.zenvevo.recipes.wld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * The application context, so the helpers see the same AlarmManager and NotificationManager
     * that the screen and receiver use.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** Opens the reminder screen through the home screen's drawer item. */
    private Notification open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = main.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(R.id.notification, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Notification.class, intent).setup().get();
    }

    /**
     * The first child of viewsgroup opens the TimePickerDialog; updateTime sets the hour and
     * minute, and the positive button confirms them.
     */
    private void pickTime(Notification screen, int hour, int minute) {
        LinearLayout group = screen.findViewById(R.id.viewsgroup);
        group.getChildAt(0).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theTimeButtonSetsADailyAlarmForTheReceiver() {
        Notification screen = open();
        pickTime(screen, 7, 30);

        // The alarm must wake the device on wall-clock time and repeat once a day.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // The first trigger must lie in the future and no more than one day ahead.
        long ahead = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(ahead > 0 && ahead <= AlarmManager.INTERVAL_DAY);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target AlarmReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("set notificatoin on 7 : 30 AM", ShadowToast.getTextOfLatestToast());

        // A 12-hour clock without zero-padding: hour 0 shows as 12 AM with minute 5 as "5", and
        // hour 13 shows as 1 PM with minute 0 as "0".
        pickTime(screen, 0, 5);
        assertEquals("set notificatoin on 12 : 5 AM", ShadowToast.getTextOfLatestToast());
        pickTime(screen, 13, 0);
        assertEquals("set notificatoin on 1 : 0 PM", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTimeAlreadyPastTodayFirstRingsTomorrow() {
        Notification screen = open();
        Calendar now = Calendar.getInstance();
        // The current hour and minute are not in the future, so the first trigger is expected on
        // the next day.
        pickTime(screen, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().getNextScheduledAlarm().getTriggerAtMs());
        // Adds one day to now and compares day of year with the trigger.
        now.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(now.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void switchingOffHidesTheTimeAndCancelsTheAlarm() {
        Notification screen = open();
        pickTime(screen, 7, 30);
        Switch reminder = screen.findViewById(R.id.notiswitch);
        View group = screen.findViewById(R.id.viewsgroup);

        // Turning the switch off must hide the time controls and leave no scheduled alarm; turning
        // it on shows them again.
        reminder.setChecked(false);
        assertEquals(View.INVISIBLE, group.getVisibility());
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        reminder.setChecked(true);
        assertEquals(View.VISIBLE, group.getVisibility());
    }

    @Test
    public void theReceiverPostsTheReminderThatOpensTheHomeScreen() {
        // Called directly with the application context, as the alarm would call it.
        new AlarmReceiver().onReceive(context, new Intent(context, AlarmReceiver.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is posted under notification id 1.
        android.app.Notification posted = shadowOf(manager).getNotification(1);
        assertEquals("120 Smoothie Recipes", shadowOf(posted).getContentTitle().toString());
        assertEquals("It's time to make smoothie", shadowOf(posted).getContentText().toString());
        // Tapping the notification opens the home screen.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
