/*
 * Shows one recipe screen and wires all of its behaviour in onCreate: it picks a tablet or phone
 * layout, binds twenty ingredient checkboxes and six instruction lines, and attaches click
 * handlers that strike through ticked ingredients, grey out tapped steps, share the recipe as
 * plain text, save ticked ingredients to the shopping database, or open three other recipe
 * screens. A banner ad and an interstitial ad are requested at startup, and the interstitial is
 * shown on back navigation only once its asynchronous load has stored it in a field. The
 * savedIngredient fields are the state handed from the add button to
 * ShoppingDatabase.insertRecord. Lifecycle callbacks forward pause, resume and destroy to the
 * banner, and the screen finishes itself on stop or destroy unless a configuration change is
 * underway.
 */
package com.zenvevo.recipes.wld;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * One recipe screen whose views are all looked up once in onCreate and then referenced from many
 * anonymous listeners, so every view field must be bound before any listener can fire.
 */
public class ScrollingActivity25 extends AppCompatActivity {
    /**
     * Used both as the share subject and body heading and as the title stored with each shopping
     * list record, so changing it changes what the database receives.
     */
    String recipeTitle =  "THAI GREEN CURRY CHICKEN MEATBALLS";
	Button addButton;
	Button clearButton;
	LinearLayout firstImageContainer;
	LinearLayout secondImageContainer;
	LinearLayout thirdImageContainer;
	ImageButton firstImageButton;
	ImageButton secondImageButton;
	ImageButton thirdImageButton;
	/**
	 * Bottom banner; it is paused, resumed and destroyed in step with the activity lifecycle
	 * below.
	 */
	private AdView adView;
	/**
	 * Null until the asynchronous load in onCreate succeeds, and set back to null if that load
	 * fails; onBackPressed checks it before showing.
	 */
	private InterstitialAd interstitialAd;
	CheckBox ingredientCheckBox1;
	CheckBox ingredientCheckBox2;
	CheckBox ingredientCheckBox3;
	CheckBox ingredientCheckBox4;
	CheckBox ingredientCheckBox5;
	CheckBox ingredientCheckBox6;
	CheckBox ingredientCheckBox7;
	CheckBox ingredientCheckBox8;
	CheckBox ingredientCheckBox9;
	CheckBox ingredientCheckBox10;
	CheckBox ingredientCheckBox11;
	CheckBox ingredientCheckBox12;
	CheckBox ingredientCheckBox13;
	CheckBox ingredientCheckBox14;
	CheckBox ingredientCheckBox15;
	CheckBox ingredientCheckBox16;
	CheckBox ingredientCheckBox17;
	CheckBox ingredientCheckBox18;
	CheckBox ingredientCheckBox19;
	CheckBox ingredientCheckBox20;
	TextView ingredientsText;
	TextView instructionText1;
	TextView instructionText2;
	TextView instructionText3;
	TextView instructionText4;
	TextView instructionText5;
	TextView instructionText6;
	TextView linkText;
	/**
	 * The twenty savedIngredient fields are written only by the add button, each to the matching
	 * checkbox label when ticked or to an empty string otherwise, so they are never null when
	 * insertRecord reads them.
	 */
	String savedIngredient1;
	String savedIngredient2;
	String savedIngredient3;
	String savedIngredient4;
	String savedIngredient5;
	String savedIngredient6;
	String savedIngredient7;
	String savedIngredient8;
	String savedIngredient9;
	String savedIngredient10;
	String savedIngredient11;
	String savedIngredient12;
	String savedIngredient13;
	String savedIngredient14;
	String savedIngredient15;
	String savedIngredient16;
	String savedIngredient17;
	String savedIngredient18;
	String savedIngredient19;
	String savedIngredient20;
	Toolbar toolbar;
	/**
	 * Created in onCreate with this activity as its context and used only by the add button.
	 */
	ShoppingDatabase shoppingList;
	/**
	 * Caches the size check from onCreate, which decides which of the two layouts is inflated.
	 */
	boolean isLargeScreen;

	/**
	 * Masks screenLayout down to its size bits and compares with SCREENLAYOUT_SIZE_LARGE (3), so
	 * large (3) and xlarge (4) screens count as large while a normal phone (2) or small screen (1)
	 * does not.
	 */
	public static boolean isLargeScreen(Context context) {
		return (context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK)
			>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * Reports true only when an active network exists and is connected; a missing active network
	 * yields a null NetworkInfo, which is treated as offline rather than dereferenced.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(
			Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Finishing first removes this screen from the back stack, so pressing back on
	 * ScrollingActivity13 does not come back here; finish only schedules the teardown, so the
	 * following startActivity still runs from this context.
	 */
	public void launchActivity13() {
		Intent myIntent = new Intent(this, ScrollingActivity13.class);
		finish();
		startActivity(myIntent);
	}
	/**
	 * Same finish-then-start pattern as launchActivity13, targeting ScrollingActivity18.
	 */
	public void launchActivity18() {
		Intent myIntent = new Intent(this, ScrollingActivity18.class);
		finish();
		startActivity(myIntent);
	}
	/**
	 * Same finish-then-start pattern, targeting ScrollingActivity9.
	 */
	public void launchActivity9() {
		Intent myIntent = new Intent(this, ScrollingActivity9.class);
		finish();
		startActivity(myIntent);
	}
	/**
	 * Shows the interstitial when one has loaded, then performs the normal back handling with a
	 * page_out exit animation and an explicit finish; before the ad loads, or after a failed load,
	 * back simply closes the screen.
	 */
	@Override
	public void onBackPressed() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		}
		super.onBackPressed();
		overridePendingTransition(0, R.anim.page_out);
		finish();
	}
	/**
	 * Binds the chosen layout, the toolbar and the shopping database, sizes the three image
	 * buttons, starts both ad requests, and registers every click listener; the order matters
	 * because each listener reads view fields that must already be assigned.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLargeScreen = isLargeScreen(this);
		// Both layouts must contain every id looked up below, or findViewById returns null and the
		// later calls fail.
		if (isLargeScreen) {
			setContentView(R.layout.tab25);

		}
		else {
			setContentView(R.layout.activity_scrolling25);
		}
        // The toolbar has to be installed as the support action bar before getSupportActionBar is
        // called, otherwise that call returns null.
        toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
        shoppingList = new ShoppingDatabase(this);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The toolbar's up arrow routes through onBackPressed, so it gets the same interstitial
		// and exit animation as the system back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
				overridePendingTransition(0, R.anim.page_out);
				finish();
			}
		});
		// Applies the enter animation for this screen as it opens.
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
		firstImageButton = findViewById(R.id.img1);
		secondImageButton = findViewById(R.id.img2);
		thirdImageButton = findViewById(R.id.img3);
		firstImageContainer = findViewById(R.id.image1);
		secondImageContainer = findViewById(R.id.image2);
		thirdImageContainer = findViewById(R.id.image3);
		ingredientCheckBox1 = findViewById(R.id.checkbox1);
		ingredientCheckBox2 = findViewById(R.id.checkbox2);
		ingredientCheckBox3 = findViewById(R.id.checkbox3);
		ingredientCheckBox4 = findViewById(R.id.checkbox4);
		ingredientCheckBox5 = findViewById(R.id.checkbox5);
		ingredientCheckBox6 = findViewById(R.id.checkbox6);
		ingredientCheckBox7 = findViewById(R.id.checkbox7);
		ingredientCheckBox8 = findViewById(R.id.checkbox8);
		ingredientCheckBox9 = findViewById(R.id.checkbox9);
		ingredientCheckBox10 = findViewById(R.id.checkbox10);
		ingredientCheckBox11 = findViewById(R.id.checkbox11);
		ingredientCheckBox12 = findViewById(R.id.checkbox12);
		ingredientCheckBox13 = findViewById(R.id.checkbox13);
		ingredientCheckBox14= findViewById(R.id.checkbox14);
		ingredientCheckBox15 = findViewById(R.id.checkbox15);
		ingredientCheckBox16 = findViewById(R.id.checkbox16);
		ingredientCheckBox17 = findViewById(R.id.checkbox17);
		ingredientCheckBox18 = findViewById(R.id.checkbox18);
		ingredientCheckBox19 = findViewById(R.id.checkbox19);
		ingredientCheckBox20 = findViewById(R.id.checkbox20);
		instructionText1 = findViewById(R.id.text1);
		instructionText2 = findViewById(R.id.text2);
		instructionText3 = findViewById(R.id.text3);
		instructionText4 = findViewById(R.id.text4);
		instructionText5 = findViewById(R.id.text5);
		instructionText6 = findViewById(R.id.text6);
		addButton = findViewById(R.id.add_btn);
		clearButton = findViewById(R.id.clear_btn);
		linkText = findViewById(R.id.link);
		ingredientsText = findViewById(R.id.ing);
		// Each of the three image buttons is set to a third of the full display width in pixels;
		// for a 1080 px wide display each becomes 360 px, and integer division drops any
		// remainder, so 1081 px also gives 360 px.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		// The existing layout params are changed in place, and requestLayout makes the new width
		// take effect on the next layout pass.
		ViewGroup.LayoutParams firstImageButtonParams = firstImageButton.getLayoutParams();
		firstImageButtonParams.width = width/3;
		firstImageButton.requestLayout();
		ViewGroup.LayoutParams secondImageButtonParams = secondImageButton.getLayoutParams();
		secondImageButtonParams.width = width/3;
		secondImageButton.requestLayout();
		ViewGroup.LayoutParams thirdImageButtonParams = thirdImageButton.getLayoutParams();
		thirdImageButtonParams.width = width/3;
		thirdImageButton.requestLayout();
		// The interstitial loads asynchronously with the ad unit id from resources; its callback
		// only stores or clears the field, and nothing is shown until back navigation.
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(
			(Context)this,
			getString(R.string.interstitial_full_screen), adRequest,
			new InterstitialAdLoadCallback() {
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// Leaves the field null so onBackPressed skips showing an ad.
					interstitialAd = null;
				}
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd) {
					// The outer class name is needed because the callback parameter shadows the
					// field of the same name.
					ScrollingActivity25.this.interstitialAd = interstitialAd;
				}
			});
		// The banner is requested regardless of connectivity; the connectivity check below only
		// decides whether its container is shown and whether the navigation margin is adjusted.
		adView = findViewById(R.id.adView);
		AdRequest adrequest = new AdRequest.Builder().build();
		adView.loadAd(adrequest);
		// Connectivity is sampled once here, so going online or offline later does not change the
		// container visibility or add the listener.
		if (!isNetworkConnected()) {
			LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adcontainer);
			// The ad container takes no space while offline, although the banner request above is
			// still issued.
			linearLayout.setVisibility(View.GONE);
		} else {
			// Registered only when online; when the banner loads, the bottom navigation's bottom
			// margin is set to the banner's height so the two do not overlap.
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					// Lift the bottom navigation above the loaded banner
					LinearLayout navigation = (LinearLayout) findViewById(R.id.bottom_navigation);
					// getHeight already returns pixels, so a banner 150 px tall gives px = 150.
					int px =
						adView.getHeight();
					ViewGroup.MarginLayoutParams params =
						(ViewGroup.MarginLayoutParams) navigation.getLayoutParams();
					// Left, top and right margins are reset to zero, and only the bottom margin
					// takes the banner height.
					params.setMargins(0, 0, 0, px);
					navigation.setLayoutParams(params);
				}
			});
		}
		// Sharing builds a plain-text SEND intent and lets the user pick the target app through a
		// chooser.
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				final String subject = recipeTitle;
				// The body is the title, a blank line, an "Ingredients" heading, the twenty
				// checkbox labels one per line, a blank line, an "Instructions" heading, and the
				// six instruction texts one per line; every label is included whether ticked or
				// not, and an empty label still leaves its own empty line.
				final String body = recipeTitle + "\n" + "\n" + "Ingredients" + "\n" + ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" + ingredientCheckBox3.getText().toString() + "\n" + ingredientCheckBox4.getText().toString() + "\n" + ingredientCheckBox5.getText().toString() + "\n" + ingredientCheckBox6.getText().toString() + "\n" + ingredientCheckBox7.getText().toString() + "\n" + ingredientCheckBox8.getText().toString() + "\n" + ingredientCheckBox9.getText().toString() + "\n" + ingredientCheckBox10.getText().toString() + "\n" + ingredientCheckBox11.getText().toString() + "\n" + ingredientCheckBox12.getText().toString() + "\n" + ingredientCheckBox13.getText().toString() + "\n" + ingredientCheckBox14.getText().toString() + "\n" + ingredientCheckBox15.getText().toString() + "\n" + ingredientCheckBox16.getText().toString() + "\n" + ingredientCheckBox17.getText().toString() + "\n" + ingredientCheckBox18.getText().toString() + "\n" + ingredientCheckBox19.getText().toString() + "\n" + ingredientCheckBox20.getText().toString() + "\n" + "\n" + "Instructions" + "\n" + instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString() + "\n" + instructionText4.getText().toString() + "\n" +  instructionText5.getText().toString() + "\n" + instructionText6.getText().toString() + "\n";
				intent.putExtra(Intent.EXTRA_SUBJECT, subject);
				intent.putExtra(Intent.EXTRA_TEXT, body);
				startActivity(Intent.createChooser(intent, "Share via"));
			}
		});
		// Each of the twenty checkbox listeners toggles only the strike-through bit of that box's
		// paint flags; with flags 0x01 and STRIKE_THRU_TEXT_FLAG 0x10, ticking gives 0x01 | 0x10 =
		// 0x11 and unticking gives 0x11 & ~0x10 = 0x01, so other flags are kept.
		ingredientCheckBox1.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				// The checked state read here is the state after the click, since the box has
				// already toggled itself when the listener runs.
				if (ingredientCheckBox1.isChecked()) {
					ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox2.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox2.isChecked()) {
					ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox3.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox3.isChecked()) {
					ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox4.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox4.isChecked()) {
					ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox5.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox5.isChecked()) {
					ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox6.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox6.isChecked()) {
					ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox7.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox7.isChecked()) {
					ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox8.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox8.isChecked()) {
					ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox9.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox9.isChecked()) {
					ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox10.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox10.isChecked()) {
					ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox11.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox11.isChecked()) {
					ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox12.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox12.isChecked()) {
					ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox13.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox13.isChecked()) {
					ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox14.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox14.isChecked()) {
					ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox15.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox15.isChecked()) {
					ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox16.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox16.isChecked()) {
					ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox17.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox17.isChecked()) {
					ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox18.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox18.isChecked()) {
					ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox19.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox19.isChecked()) {
					ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		ingredientCheckBox20.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				if (ingredientCheckBox20.isChecked()) {
					ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				}
			}});
		// Tapping the ingredients heading turns it blue, and nothing in this screen turns it back.
		ingredientsText.setOnClickListener(new OnClickListener(){
			public void onClick (View v) {
				ingredientsText.setTextColor(Color.BLUE);
			}});
		// Each of the six instruction listeners greys out its own step; a second tap sets the same
		// colour again, so a step cannot be un-greyed until the screen is recreated.
		instructionText1.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				instructionText1.setTextColor(Color.LTGRAY);
			}});
		instructionText2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				instructionText2.setTextColor(Color.LTGRAY);
			}});
		instructionText3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				instructionText3.setTextColor(Color.LTGRAY);
			}});
		instructionText4.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				instructionText4.setTextColor(Color.LTGRAY);
			}});
		instructionText5.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				instructionText5.setTextColor(Color.LTGRAY);
			}});
		instructionText6.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				instructionText6.setTextColor(Color.LTGRAY);
			}});
		// Copies each ticked ingredient label into its savedIngredient field and blanks the rest,
		// then either warns that nothing is selected or stores the whole set as one shopping list
		// record.
		addButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// All twenty fields are rewritten on every press, so a label saved by an earlier
				// press never carries over once its box is unticked.
				if (ingredientCheckBox1.isChecked()) {
					savedIngredient1 = ingredientCheckBox1.getText().toString();
				}
				else {
					savedIngredient1 = "";
				}
				if (ingredientCheckBox2.isChecked()) {
					savedIngredient2 = ingredientCheckBox2.getText().toString();
				}
				else {
					savedIngredient2 = "";
				}
				if (ingredientCheckBox3.isChecked()) {
					savedIngredient3 = ingredientCheckBox3.getText().toString();
				}
				else {
					savedIngredient3 = "";
				}
				if (ingredientCheckBox4.isChecked()) {
					savedIngredient4 = ingredientCheckBox4.getText().toString();
				}
				else {
					savedIngredient4 = "";
				}
				if (ingredientCheckBox5.isChecked()) {
					savedIngredient5 = ingredientCheckBox5.getText().toString();
				}
				else {
					savedIngredient5 = "";
				}
				if (ingredientCheckBox6.isChecked()) {
					savedIngredient6 = ingredientCheckBox6.getText().toString();
				}
				else {
					savedIngredient6 = "";
				}
				if (ingredientCheckBox7.isChecked()) {
					savedIngredient7 = ingredientCheckBox7.getText().toString();
				}
				else {
					savedIngredient7 = "";
				}
				if (ingredientCheckBox8.isChecked()) {
					savedIngredient8 = ingredientCheckBox8.getText().toString();
				}
				else {
					savedIngredient8 = "";
				}
				if (ingredientCheckBox9.isChecked()) {
					savedIngredient9 = ingredientCheckBox9.getText().toString();
				}
				else {
					savedIngredient9 = "";
				}
				if (ingredientCheckBox10.isChecked()) {
					savedIngredient10 = ingredientCheckBox10.getText().toString();
				}
				else {
					savedIngredient10 = "";
				}
				if (ingredientCheckBox11.isChecked()) {
					savedIngredient11 = ingredientCheckBox11.getText().toString();
				}
				else {
					savedIngredient11 = "";
				}
				if (ingredientCheckBox12.isChecked()) {
					savedIngredient12 = ingredientCheckBox12.getText().toString();
				}
				else {
					savedIngredient12 = "";
				}
				if (ingredientCheckBox13.isChecked()) {
					savedIngredient13 = ingredientCheckBox13.getText().toString();
				}
				else {
					savedIngredient13 = "";
				}
				if (ingredientCheckBox14.isChecked()) {
					savedIngredient14 = ingredientCheckBox14.getText().toString();
				}
				else {
					savedIngredient14 = "";
				}
				if (ingredientCheckBox15.isChecked()) {
					savedIngredient15 = ingredientCheckBox15.getText().toString();
				}
				else {
					savedIngredient15 = "";
				}
				if (ingredientCheckBox16.isChecked()) {
					savedIngredient16 = ingredientCheckBox16.getText().toString();
				}
				else {
					savedIngredient16 = "";
				}
				if (ingredientCheckBox17.isChecked()) {
					savedIngredient17 = ingredientCheckBox17.getText().toString();
				}
				else {
					savedIngredient17 = "";
				}
				if (ingredientCheckBox18.isChecked()) {
					savedIngredient18 = ingredientCheckBox18.getText().toString();
				}
				else {
					savedIngredient18 = "";
				}
				if (ingredientCheckBox19.isChecked()) {
					savedIngredient19 = ingredientCheckBox19.getText().toString();
				}
				else {
					savedIngredient19 = "";
				}
				if (ingredientCheckBox20.isChecked()) {
					savedIngredient20 = ingredientCheckBox20.getText().toString();
				}
				else {
					savedIngredient20 = "";
				}
				// Selection is judged by the saved strings rather than the checkboxes, so a ticked
				// box whose label is empty counts as unselected; if all twenty are empty a toast
				// is shown and nothing is inserted.
				if (savedIngredient1.isEmpty() && savedIngredient2.isEmpty() && savedIngredient3.isEmpty() && savedIngredient4.isEmpty() && savedIngredient5.isEmpty() && savedIngredient6.isEmpty() && savedIngredient7.isEmpty() && savedIngredient8.isEmpty() && savedIngredient9.isEmpty() && savedIngredient10.isEmpty() && savedIngredient11.isEmpty() && savedIngredient12.isEmpty() && savedIngredient13.isEmpty() && savedIngredient14.isEmpty() && savedIngredient15.isEmpty() && savedIngredient16.isEmpty() && savedIngredient17.isEmpty() && savedIngredient18.isEmpty() && savedIngredient19.isEmpty() && savedIngredient20.isEmpty()) {
					Toast.makeText(ScrollingActivity25.this, "No ingredients selected", Toast.LENGTH_LONG).show();
				}
				else {
					// Every one of the twenty values is passed in checkbox order, including the
					// empty ones, so the record keeps each ingredient in its fixed position.
					shoppingList.insertRecord(recipeTitle, savedIngredient1, savedIngredient2, savedIngredient3, savedIngredient4, savedIngredient5, savedIngredient6, savedIngredient7, savedIngredient8, savedIngredient9, savedIngredient10, savedIngredient11, savedIngredient12, savedIngredient13, savedIngredient14, savedIngredient15, savedIngredient16, savedIngredient17, savedIngredient18, savedIngredient19, savedIngredient20);
					// The snackbar's action opens the shopping list screen on top of this one
					// without finishing it.
					Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
						.setAction("SHOW LIST", new OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(ScrollingActivity25.this, CheckBox_Shopping.class);
								startActivity(intent);
							}
						}).show();
				}
			}
		});
		// Untick and un-strike all twenty boxes, but only when at least one box is ticked; when
		// none are, the press does nothing.
		clearButton.setOnClickListener(new OnClickListener() {
		public void onClick (View v) {
			if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked() || ingredientCheckBox17.isChecked() || ingredientCheckBox18.isChecked() || ingredientCheckBox19.isChecked() || ingredientCheckBox20.isChecked()) {
				// Unticking through setChecked does not run the click listeners, so the
				// strike-through bit is cleared by hand right after each box.
				ingredientCheckBox1.setChecked(false);
				ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox2.setChecked(false);
				ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox3.setChecked(false);
				ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox4.setChecked(false);
				ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox5.setChecked(false);
				ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox6.setChecked(false);
				ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox7.setChecked(false);
				ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox8.setChecked(false);
				ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox9.setChecked(false);
				ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox10.setChecked(false);
				ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox11.setChecked(false);
				ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox12.setChecked(false);
				ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox13.setChecked(false);
				ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox14.setChecked(false);
				ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox15.setChecked(false);
				ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox16.setChecked(false);
				ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox17.setChecked(false);
				ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox18.setChecked(false);
				ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox19.setChecked(false);
				ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox20.setChecked(false);
				ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}});
		// The link text is coloured blue up front, and tapping it starts a web search intent whose
		// query is the stored address string.
		linkText.setTextColor (Color.BLUE);
		linkText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
				intent.putExtra(SearchManager.QUERY, "https://www.recipe-blog.example/2016/06/thai-green-curry-chicken-meatballs.html");
				// If no app handles web search, the exception is caught and the tap has no visible
				// effect.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No web search app is installed.
				}
			}
		});
		// The three image containers and the three image buttons share the same three targets:
		// first opens ScrollingActivity9, second ScrollingActivity13, third ScrollingActivity18,
		// each finishing this screen first.
		firstImageContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity9();
            }
        });
		secondImageContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity13();
            }
        });
		thirdImageContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity18();
            }
        });
        // The buttons repeat the container handlers, so a tap lands on the same target whichever
        // of the two views receives it.
        firstImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity9();
            }
        });
		secondImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity13();
            }
        });
		thirdImageButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                launchActivity18();
            }
        });
	}
	/**
	 * Finishes the activity unless the destroy comes from a configuration change, requests a
	 * garbage collection, and destroys the banner so its resources are released with the screen.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!isChangingConfigurations()) finish();
		Runtime.getRuntime().gc();
		if (adView != null) {
			adView.destroy();
		}
	}
	/**
	 * The banner is paused before the superclass call, mirroring onResume, which resumes it after
	 * the superclass call.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
		Runtime.getRuntime().gc();
	}
	/**
	 * A garbage collection is requested, then the banner resumes if it was created.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Runtime.getRuntime().gc();
		if (adView != null) {
			adView.resume();
		}
	}
	/**
	 * Requests a garbage collection once the superclass stop has run.
	 */
	@Override
	public void onStop() {
		super.onStop();
		Runtime.getRuntime().gc();
		// After this the activity finishes on every stop but a rotation, so returning to the app later never
		// resumes this screen.
		if (!isChangingConfigurations()) finish();
	}
}
