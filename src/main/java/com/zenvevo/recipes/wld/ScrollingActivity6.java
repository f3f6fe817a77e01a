/*
 * Shows one fixed recipe screen and wires every control on it, all inside onCreate. That method
 * picks a tablet or phone layout, looks up fifteen ingredient checkboxes and seven instruction
 * steps, sizes three image tiles, and starts a banner ad and an interstitial ad loading. The
 * checkbox views are shared state: the share, add and clear handlers all read them when tapped.
 * Add writes the checked labels to a ShoppingDatabase. The interstitial field is filled later by a
 * load callback and read by onBackPressed. The screen finishes itself when it navigates away and
 * when it stops, so every visit starts again from onCreate.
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

public class ScrollingActivity6 extends AppCompatActivity {
	/**
	 * All view fields stay null until onCreate has called setContentView and looked them up. No
	 * handler or helper that touches them may run before that point.
	 */
	TextView sourceLink;
	TextView instructionStep1;
	TextView instructionStep2;
	TextView instructionStep3;
	TextView instructionStep4;
	TextView instructionStep5;
	TextView instructionStep6;
	TextView instructionStep7;
	TextView ingredientsHeading;
	/**
	 * Created in onCreate with this activity as its Context. Only the add button handler uses it.
	 */
	ShoppingDatabase shoppingListStore;
	LinearLayout firstImageLayout;
	LinearLayout secondImageLayout;
	LinearLayout thirdImageLayout;
	ImageButton firstImageButton;
	ImageButton secondImageButton;
	ImageButton thirdImageButton;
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
	Toolbar toolbar;
	/**
	 * Written only by the two load callbacks in onCreate and read only in onBackPressed.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Set to empty strings on every add click. They are passed as the last five arguments of
	 * insertRecord in reverse order, starting with unusedSelection5.
	 */
	String unusedSelection1;
	String unusedSelection2;
	String unusedSelection3;
	String unusedSelection4;
	String unusedSelection5;
	/**
	 * Filled only by the add handler: each holds its checkbox label when the box is checked,
	 * otherwise an empty string. They stay null until the first add click.
	 */
	String ingredient1Text;
	String ingredient2Text;
	String ingredient3Text;
	String ingredient4Text;
	String ingredient5Text;
	String ingredient6Text;
	String ingredient7Text;
	String ingredient8Text;
	String ingredient9Text;
	String ingredient10Text;
	String ingredient11Text;
	String ingredient12Text;
	String ingredient13Text;
	String ingredient14Text;
	String ingredient15Text;
	/**
	 * Used three ways: as the share subject, as the first line of the shared text, and as the
	 * first argument of insertRecord.
	 */
	String recipeTitle = "CHEESY PEA SOUP WITH ROASTED PEA CROUTONS (VEGAN)";
	Button addButton;
	Button clearButton;
	/**
	 * Set once in onCreate to choose between tab6 and activity_scrolling6. Both layouts need every
	 * id looked up afterwards, because each lookup is cast and used with no null check.
	 */
	boolean isTabletLayout;
	/**
	 * True for large and extra-large screens. Extra-large is the size bucket above large, so both
	 * pass the >= test. A normal phone reports the normal bucket after masking and gets false.
	 */
	public static boolean isTabletScreen(Context context) {
		// screenLayout packs several settings into one int. Masking with SCREENLAYOUT_SIZE_MASK
		// keeps only the size bucket, so the other bits cannot affect the comparison.
		int screenLayout = context.getResources().getConfiguration().screenLayout;
		return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
				>= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	/**
	 * Found in onCreate. The pause, resume and destroy lifecycle methods pass their calls on to it
	 * after a null check.
	 */
	private AdView adView;

	/**
	 * Finishing first takes this screen off the back stack, so pressing back from the opened
	 * recipe does not return here.
	 */
	public void openActivity12() {
		Intent intent = new Intent(this, ScrollingActivity12.class);
		finish();
		startActivity(intent);
	}

	/**
	 * Same finish-then-start pattern as openActivity12, with a different target screen.
	 */
	public void openActivity22() {
		Intent intent = new Intent(this, ScrollingActivity22.class);
		finish();
		startActivity(intent);
	}

	/**
	 * Same finish-then-start pattern as openActivity12, with a different target screen.
	 */
	public void openActivity32() {
		Intent intent = new Intent(this, ScrollingActivity32.class);
		finish();
		startActivity(intent);
	}

	/**
	 * getActiveNetworkInfo gives null when there is no active network, and the null check turns
	 * that into false. Only onCreate calls this method, once, to decide how to treat the ad
	 * container.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * The ad is shown only if a load has succeeded by the time back is pressed. The super call
	 * then closes the screen as usual.
	 */
	@Override
	public void onBackPressed() {
		if (interstitialAd != null) {
			interstitialAd.show(this);
		}
		super.onBackPressed();
		// The transition override comes after the finishing call so it applies to this exit. A 0
		// enter animation plus page_out gives a slide-out with no incoming animation.
		overridePendingTransition(0, R.anim.page_out); finish();
	}

	@Override
	protected void onCreate(Bundle
	savedInstanceState)
	{
		// The layout choice has to come before any findViewById call, because every lookup below
		// depends on the inflated layout.
		super.onCreate(savedInstanceState);
        isTabletLayout = isTabletScreen(this);
		if (isTabletLayout) {
			setContentView(R.layout.tab6);
		} else {
			setContentView(R.layout.activity_scrolling6);
		}   
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		shoppingListStore = new ShoppingDatabase(this);
		// This works only because setSupportActionBar ran just above. Before that call
		// getSupportActionBar has no toolbar-backed bar to return.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The up arrow takes the same path as the back key, so it can also show the
					// interstitial.
					onBackPressed();
					overridePendingTransition(0, R.anim.page_out); finish();
				}
			});

		// Sets this screen's entering animation, paired with the exit animation of the screen that
		// started it.
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

		firstImageButton = (ImageButton) findViewById(R.id.img1);
		secondImageButton = (ImageButton) findViewById(R.id.img2);
		thirdImageButton = (ImageButton) findViewById(R.id.img3);

		firstImageLayout = (LinearLayout) findViewById(R.id.image1);
		secondImageLayout = (LinearLayout) findViewById(R.id.image2);
		thirdImageLayout = (LinearLayout) findViewById(R.id.image3);

		ingredientCheckBox1 = (CheckBox) findViewById(R.id.checkbox1);
		ingredientCheckBox2 = (CheckBox) findViewById(R.id.checkbox2);
		ingredientCheckBox3 = (CheckBox) findViewById(R.id.checkbox3);
		ingredientCheckBox4 = (CheckBox) findViewById(R.id.checkbox4);
		ingredientCheckBox5 = (CheckBox) findViewById(R.id.checkbox5);
		ingredientCheckBox6 = (CheckBox) findViewById(R.id.checkbox6);
		ingredientCheckBox7 = (CheckBox) findViewById(R.id.checkbox7);
		ingredientCheckBox8 = (CheckBox) findViewById(R.id.checkbox8);
		ingredientCheckBox9 = (CheckBox) findViewById(R.id.checkbox9);
		ingredientCheckBox10 = (CheckBox) findViewById(R.id.checkbox10);
		ingredientCheckBox11 = (CheckBox) findViewById(R.id.checkbox11);
		ingredientCheckBox12 = (CheckBox) findViewById(R.id.checkbox12);
		ingredientCheckBox13 = (CheckBox) findViewById(R.id.checkbox13);
		ingredientCheckBox14 = (CheckBox) findViewById(R.id.checkbox14);
		ingredientCheckBox15 = (CheckBox) findViewById(R.id.checkbox15);

		instructionStep1 = (TextView) findViewById(R.id.text1);
		instructionStep2 = (TextView) findViewById(R.id.text2);
		instructionStep3 = (TextView) findViewById(R.id.text3);
		instructionStep4 = (TextView) findViewById(R.id.text4);
		instructionStep5 = (TextView) findViewById(R.id.text5);
		instructionStep6 = (TextView) findViewById(R.id.text6);
		instructionStep7 = (TextView) findViewById(R.id.text7);
		
		addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
		
		sourceLink = (TextView) findViewById(R.id.link);
		ingredientsHeading = (TextView) findViewById(R.id.ing);

		// Reads the full display width in pixels. The three tiles below are sized from it, not
		// from their parent.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int screenWidth = size.x;
		ViewGroup.LayoutParams layoutParams = firstImageButton.getLayoutParams();
		// screenWidth / 3 is integer division, done before Math.round. A width of 1080 gives 360,
		// and 1081 also gives 360. Math.round then returns that int unchanged.
		layoutParams.width = Math.round(screenWidth / 3);
		// Changing the existing LayoutParams object in place does not by itself cause a new
		// layout. requestLayout applies the new width.
		firstImageButton.requestLayout();
		ViewGroup.LayoutParams layoutParams2 = secondImageButton.getLayoutParams();
		layoutParams2.width = Math.round(screenWidth / 3);
		secondImageButton.requestLayout();
		ViewGroup.LayoutParams layoutParams3 = thirdImageButton.getLayoutParams();
		layoutParams3.width = Math.round(screenWidth / 3);
		thirdImageButton.requestLayout();

		// Each load gets its own AdRequest, built from default settings.
		AdRequest adRequest = new AdRequest.Builder().build();
		// The interstitial loads in the background. The field stays null until onAdLoaded runs,
		// and onBackPressed shows the ad only if it is non-null by then.
		InterstitialAd.load(this,
						 getString(R.string.interstitial_full_screen), adRequest,
						 new InterstitialAdLoadCallback() {
							 @Override
							 public void onAdFailedToLoad(LoadAdError adError) {
								 // Clearing the field on failure keeps onBackPressed from showing a
								 // previously loaded ad.
								 ScrollingActivity6.this.interstitialAd = null;
							 }

							 @Override
							 public void onAdLoaded(InterstitialAd
							  interstitialAd) {
								 ScrollingActivity6.this.interstitialAd = interstitialAd;
							 }
						 });

		// The banner starts loading whatever the network state. The check below decides only
		// whether its container is hidden or a listener is attached.
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		adView.loadAd(adRequest2);

		if (!isNetworkConnected()) {
			// GONE removes the container from layout, so it takes no space. No listener is set on
			// this path, so the bottom navigation keeps the margin set in the layout.
			LinearLayout listOne = (LinearLayout) findViewById(R.id.adcontainer);
			listOne.setVisibility(View.GONE);
		} else {
			adView.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// Keep the bottom navigation above the banner ad
						LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
						// The margin equals the banner's measured height once it has loaded. A
						// banner 150 px tall gives the bottom navigation a 150 px bottom margin.
						int viewHeight = adView.getHeight();
						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)bottomNavigation.getLayoutParams();
						params.setMargins(0, 0, 0, viewHeight);
						// Setting the params again makes the view apply the new margin.
						bottomNavigation.setLayoutParams(params);
					}
				});
		}

		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");
					String shareSubject = recipeTitle;
					// The body is the title, a blank line, "Ingredients", all fifteen checkbox
					// labels whether checked or not, a blank line, "Instructions", then the seven
					// step texts. Each item sits on its own line.
					String shareBody = recipeTitle + "\n\nIngredients\n" + ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" + ingredientCheckBox3.getText().toString() + "\n" + ingredientCheckBox4.getText().toString() + "\n" + ingredientCheckBox5.getText().toString() + "\n" + ingredientCheckBox6.getText().toString() + "\n" + ingredientCheckBox7.getText().toString() + "\n" + ingredientCheckBox8.getText().toString() + "\n" + ingredientCheckBox9.getText().toString() + "\n" + ingredientCheckBox10.getText().toString() + "\n" + ingredientCheckBox11.getText().toString() + "\n" + ingredientCheckBox12.getText().toString() + "\n" + ingredientCheckBox13.getText().toString() + "\n" + ingredientCheckBox14.getText().toString() + "\n" + ingredientCheckBox15.getText().toString() + "\n\nInstructions\n" + instructionStep1.getText().toString() + "\n" + instructionStep2.getText().toString() + "\n" + instructionStep3.getText().toString() + "\n" + instructionStep4.getText().toString() + "\n" + instructionStep5.getText().toString() + "\n" + instructionStep6.getText().toString() + "\n" + instructionStep7.getText().toString() + "\n";
					share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
					share.putExtra(Intent.EXTRA_TEXT, shareBody);
					// The chooser always shows an app picker titled "Share via", even when only
					// one app can handle text/plain.
					startActivity(Intent.createChooser(share, "Share via"));
				}
			});
			
		// OR sets the strike-through bit and AND-NOT clears it, so all other paint flags are kept.
		// This is a click listener, so it fires only on a user tap; a setChecked call made from
		// code does not fire it.
		ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox1.isChecked()) {
						ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		// Checkboxes 2 to 15 repeat the same strike-through toggle, each on its own box.
		ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox2.isChecked()) {
						ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox3.isChecked()) {
						ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox4.isChecked()) {
						ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox5.isChecked()) {
						ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox6.isChecked()) {
						ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox7.isChecked()) {
						ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox8.isChecked()) {
						ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox9.isChecked()) {
						ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox10.isChecked()) {
						ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox11.isChecked()) {
						ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox12.isChecked()) {
						ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox13.isChecked()) {
						ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox14.isChecked()) {
						ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ingredientCheckBox15.isChecked()) {
						ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});

		// The blue color is never reset on this screen. It lasts until the screen is rebuilt by
		// onCreate.
		ingredientsHeading.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ingredientsHeading.setTextColor(Color.BLUE);
				}
			});
			
		// Tapping a step greys it out and no handler turns it back. The same one-way change
		// applies to steps 2 to 7 below.
		instructionStep1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep1.setTextColor(Color.LTGRAY);
				}
			});

		instructionStep2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep2.setTextColor(Color.LTGRAY);
				}
			});

		instructionStep3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep3.setTextColor(Color.LTGRAY);
				}
			});

		instructionStep4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep4.setTextColor(Color.LTGRAY);
				}
			});

		instructionStep5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep5.setTextColor(Color.LTGRAY);
				}
			});

		instructionStep6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep6.setTextColor(Color.LTGRAY);
				}
			});

		instructionStep7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					instructionStep7.setTextColor(Color.LTGRAY);
				}
			});

        // Turns the current checkbox states into fifteen strings. It stores them only if at least
        // one string is non-empty.
        addButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// A checked box whose label is empty yields an empty string too, so the check
					// below treats it like an unchecked box.
					if (ingredientCheckBox1.isChecked()) {
						ingredient1Text = ingredientCheckBox1.getText().toString();
					} else {
						ingredient1Text = "";
					}
					if (ingredientCheckBox2.isChecked()) {
						ingredient2Text = ingredientCheckBox2.getText().toString();
					} else {
						ingredient2Text = "";
					}
					if (ingredientCheckBox3.isChecked()) {
						ingredient3Text = ingredientCheckBox3.getText().toString();
					} else {
						ingredient3Text = "";
					}
					if (ingredientCheckBox4.isChecked()) {
						ingredient4Text = ingredientCheckBox4.getText().toString();
					} else {
						ingredient4Text = "";
					}
					if (ingredientCheckBox5.isChecked()) {
						ingredient5Text = ingredientCheckBox5.getText().toString();
					} else {
						ingredient5Text = "";
					}
					if (ingredientCheckBox6.isChecked()) {
						ingredient6Text = ingredientCheckBox6.getText().toString();
					} else {
						ingredient6Text = "";
					}
					if (ingredientCheckBox7.isChecked()) {
						ingredient7Text = ingredientCheckBox7.getText().toString();
					} else {
						ingredient7Text = "";
					}
					if (ingredientCheckBox8.isChecked()) {
						ingredient8Text = ingredientCheckBox8.getText().toString();
					} else {
						ingredient8Text = "";
					}
					if (ingredientCheckBox9.isChecked()) {
						ingredient9Text = ingredientCheckBox9.getText().toString();
					} else {
						ingredient9Text = "";
					}
					if (ingredientCheckBox10.isChecked()) {
						ingredient10Text = ingredientCheckBox10.getText().toString();
					} else {
						ingredient10Text = "";
					}
					if (ingredientCheckBox11.isChecked()) {
						ingredient11Text = ingredientCheckBox11.getText().toString();
					} else {
						ingredient11Text = "";
					}
					if (ingredientCheckBox12.isChecked()) {
						ingredient12Text = ingredientCheckBox12.getText().toString();
					} else {
						ingredient12Text = "";
					}
					if (ingredientCheckBox13.isChecked()) {
						ingredient13Text = ingredientCheckBox13.getText().toString();
					} else {
						ingredient13Text = "";
					}
					if (ingredientCheckBox14.isChecked()) {
						ingredient14Text = ingredientCheckBox14.getText().toString();
					} else {
						ingredient14Text = "";
					}
					if (ingredientCheckBox15.isChecked()) {
						ingredient15Text = ingredientCheckBox15.getText().toString();
					} else {
						ingredient15Text = "";
					}
					// These five arguments always reach insertRecord as empty strings.
					unusedSelection1 = "";
					unusedSelection2 = "";
					unusedSelection3 = "";
					unusedSelection4 = "";
					unusedSelection5 = "";
					// When nothing is selected, only a toast appears and the store is not called.
					if (ingredient1Text.isEmpty() && ingredient2Text.isEmpty() && ingredient3Text.isEmpty() && ingredient4Text.isEmpty() && ingredient5Text.isEmpty() && ingredient6Text.isEmpty() && ingredient7Text.isEmpty() && ingredient8Text.isEmpty() && ingredient9Text.isEmpty() && ingredient10Text.isEmpty() && ingredient11Text.isEmpty() && ingredient12Text.isEmpty() && ingredient13Text.isEmpty() && ingredient14Text.isEmpty() && ingredient15Text.isEmpty()) {
						Toast.makeText(ScrollingActivity6.this, "No ingredients selected", Toast.LENGTH_LONG).show();
					} else {
				        	// With boxes 2 and 5 checked, ingredient2Text and ingredient5Text
				        	// carry their labels and the other thirteen are empty strings. Each
				        	// click calls insertRecord again, so pressing add twice passes the
				        	// same values twice.
				        	shoppingListStore.insertRecord(recipeTitle, ingredient1Text, ingredient2Text, ingredient3Text, ingredient4Text, ingredient5Text, ingredient6Text, ingredient7Text, ingredient8Text, ingredient9Text, ingredient10Text, ingredient11Text, ingredient12Text, ingredient13Text, ingredient14Text, ingredient15Text, unusedSelection5, unusedSelection4, unusedSelection3, unusedSelection2, unusedSelection1);
										
						// The snackbar is anchored to the add button that was tapped. It appears
						// only on the path that called insertRecord.
						Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
							.setAction("SHOW LIST", new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									// Opens the shopping list on top of this screen without
									// finishing it, unlike the image tiles, but onStop finishes it
									// once the list covers it, so back does not return here.
									Intent intent=new Intent(ScrollingActivity6.this,CheckBox_Shopping.class);
									startActivity(intent);
								}
							})
							.show();
					}
				}
			});

		clearButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// When no box is checked, this handler does nothing.
					if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked()) {
						ingredientCheckBox1.setChecked(false);
						// The strike-through has to be cleared here by hand, because setChecked
						// does not fire the checkbox click listeners that normally clear it.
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
					} 
				}
			});

		// The blue color is set in code at startup, not taken from the layout.
		sourceLink.setTextColor(Color.BLUE);
		sourceLink.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// The address is sent as the query of a web search intent, not opened
					// directly. Catching ActivityNotFoundException keeps the tap from crashing
					// when no app handles the search.
					Intent i2 = new Intent(Intent.ACTION_WEB_SEARCH);
					i2.putExtra(SearchManager.QUERY,"http://veggieblog.example/cheesey-pea-soup-vegan/");
					try {
						startActivity(i2);
					} catch (ActivityNotFoundException e) {
						// No web search app is installed.
					}
				}
			}
		);

		// The tile layout and the image button inside it both navigate. A tap on the tile's
		// padding or on the image opens the same recipe.
		firstImageLayout.setOnClickListener(new LinearLayout.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity12();
				}
			}
		);

		secondImageLayout.setOnClickListener(new LinearLayout.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity22();

				}
			}
		);

		thirdImageLayout.setOnClickListener(new LinearLayout.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity32();
				}
			}
		);

		// Each image button also needs its own listener, because the button takes the click before
		// its parent layout gets it.
		firstImageButton.setOnClickListener(new ImageButton.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity12();
				}
			}
		);

		secondImageButton.setOnClickListener(new ImageButton.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity22();
				}
			}
		);

		thirdImageButton.setOnClickListener(new ImageButton.OnClickListener() {
				@Override
				public void onClick(View v) {
					openActivity32();
				}
			}
		);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// isChangingConfigurations is true during a rotation, and this finish call is skipped in
		// that case.
		if (!isChangingConfigurations()) finish();
		// Runtime.gc only suggests a collection; the runtime may ignore it. The same call appears
		// in onPause, onResume and onStop.
		Runtime.getRuntime().gc();
		if (adView != null) {
			// Destroying the banner releases its resources once the screen itself is gone.
			adView.destroy();
		}
	}
	@Override
	public void onPause() {
		if (adView != null) {
			// The banner is paused before super.onPause, so it stops its work before the activity
			// is paused.
			adView.pause();
		}
		super.onPause();
		Runtime.getRuntime().gc();
	}
	@Override
	public void onResume() {
		super.onResume();
		Runtime.getRuntime().gc();
		if (adView != null) {
			// The banner resumes only after super.onResume, once the activity is active again.
			adView.resume();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		Runtime.getRuntime().gc();
		// The screen always finishes once stopped, but for a rotation, so returning to it always goes through
		// onCreate. Checkbox and step states are then rebuilt from the layout.
		if (!isChangingConfigurations()) finish();
	}
}
