/*
 * Lets the user choose a time for a daily repeating alarm that broadcasts to AlarmReceiver, and
 * turn it off with a switch. setTime opens a 12-hour time picker, schedules the alarm at the
 * chosen time and confirms it with a toast through showScheduledTime. Scheduling and cancelling
 * both build the same broadcast PendingIntent (request code 0, same receiver), which lets the
 * switch remove an alarm set earlier. The screen finishes itself when stopped, unless a
 * configuration change is under way.
 */
package com.zenvevo.recipes.wld;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TimePicker;
import android.widget.Toast;

import java.util.Calendar;

import androidx.appcompat.app.AppCompatActivity;

public class Notification extends AppCompatActivity {

	private String amPm="";
	Switch notificationSwitch;
	LinearLayout timeLayout;
	
	/**
	 * Converts the 24-hour value to 12-hour form for the toast: 0 becomes 12 AM, 12 stays 12 PM,
	 * 15 becomes 3 PM, and 9 stays 9 AM.
	 */
	public void showScheduledTime(int hour, int min){
		
		if(hour == 0){
			hour += 12;
			amPm = "AM";
		} else if(hour == 12){
			amPm = "PM";
		} else if(hour>12){
			hour -= 12;
			amPm = "PM";
		} else {
			amPm = "AM";
		}

		Toast.makeText(this, "set notificatoin on " + hour + " : " + min + " " + amPm, Toast.LENGTH_LONG).show();
		
	}

	@Override
	public void onBackPressed(){
		
		super.onBackPressed();
		 // Called after super, so the exit plays page_out with no entry animation for the screen
		 // below.
		 overridePendingTransition(0, R.anim.page_out);
		 finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notification);
		
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
		
		notificationSwitch = (Switch) findViewById(R.id.notiswitch);
		timeLayout = (LinearLayout) findViewById(R.id.viewsgroup);
		// The switch starts checked on every creation.
		notificationSwitch.setChecked(true);
		
		notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean value) {
				if(value==true){
					
					timeLayout.setVisibility(View.VISIBLE);
				}
				else{

					timeLayout.setVisibility(View.INVISIBLE);
					
					Calendar calendar = Calendar.getInstance();
					
					calendar.set(Calendar.HOUR_OF_DAY, 00);
					calendar.set(Calendar.MINUTE, 00);
					calendar.set(Calendar.SECOND, 00);
					
					Intent intent = new Intent(Notification.this, AlarmReceiver.class);
			      // Matches the PendingIntent used in setTime, so the cancel below removes the
			      // alarm set there as well as the one scheduled on the line before.
			      PendingIntent pendingIntent = PendingIntent.getBroadcast(Notification.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			        AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);

			        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
			        am.cancel(pendingIntent);
				}
				
			}
		});
		
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		System.gc();
		if (!isChangingConfigurations()) finish();
	}
	
	
	@Override
	public void onPause() {
		super.onPause();
		System.gc();
		}
	@Override
	public void onResume() {
		super.onResume();
		System.gc();
		}
	@Override
	public void onStart() {
		super.onStart();
		System.gc();
		}
	@Override
	public void onStop()
	{
		super.onStop();
		System.gc();
		// Leaving the screen ends it, so coming back recreates it with the switch checked again.
		if (!isChangingConfigurations()) finish();
	}
	
	public void setTime(View v){

		Calendar calendar= Calendar.getInstance();
		// The picker opens at the current time; false selects 12-hour mode.
		int hour= calendar.get(calendar.HOUR_OF_DAY);
		int minute= calendar.get(calendar.MINUTE);

		TimePickerDialog timePicker = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

			@Override
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

				Calendar calendar = Calendar.getInstance();
				// A time already past today moves to tomorrow, so the first alarm is not due at
				// once; it then repeats every day.
				calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
				calendar.set(Calendar.MINUTE, minute);
				calendar.set(Calendar.SECOND, 00);
				// Using <= also moves a time equal to now. Milliseconds are not cleared and keep
				// the current value.
				if(calendar.getTimeInMillis() <= System.currentTimeMillis()){
					calendar.add(Calendar.DAY_OF_MONTH, 1);
				}
				
				Intent intent = new Intent(Notification.this, AlarmReceiver.class);
		      // The same request code and receiver are used every time, so a new choice replaces
		      // the earlier alarm instead of adding a second one.
		      PendingIntent pendingIntent = PendingIntent.getBroadcast(Notification.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		        AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);

		        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

				
				showScheduledTime(hourOfDay, minute);
				
			}
		}, hour, minute, false);

		timePicker.show();
	}
}
