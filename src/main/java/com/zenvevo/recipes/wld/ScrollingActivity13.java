/*
 * Shows one recipe screen with fifteen ingredient checkboxes and four instruction steps, and lets
 * the user share the recipe, send checked ingredients to ShoppingDatabase, and jump to three other
 * recipe screens. onCreate picks a tablet or phone layout, binds every view, sizes the three
 * suggestion images, starts the interstitial and banner ad loads, and attaches all click
 * listeners. The rest of the class is lifecycle handling plus small helpers for navigation and
 * connectivity. The checkbox state drives both the strike-through styling and what the add button
 * stores. Leaving by back, by a suggestion image or by being covered finishes this instance unless
 * the stop comes from a configuration change, so a later visit builds the screen again.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class ScrollingActivity13 extends AppCompatActivity {
TextView ingredientsLabel;
TextView linkText;
/**
 * Used in three places: the share subject, the first line of the shared text, and the first
 * argument of every shopping-list insert.
 */
String recipeTitle = "HAWAIIAN CHICKEN BACON PINEAPPLE KEBABS";
TextView instructionText1;
TextView instructionText2;
TextView instructionText3;
TextView instructionText4;
Button addButton;
Button clearButton;
ShoppingDatabase shoppingList;
Toolbar toolbar;
/**
 * Filled by the add button from the matching checkbox: the label text if the box is checked,
 * otherwise an empty string. They stay null until the first add click, and the empty-check before
 * inserting relies on that click having set all fifteen.
 */
String selectedIngredient1;
String selectedIngredient2;
String selectedIngredient3;
String selectedIngredient4;
String selectedIngredient5;
String selectedIngredient6;
String selectedIngredient7;
String selectedIngredient8;
String selectedIngredient9;
String selectedIngredient10;
String selectedIngredient11;
String selectedIngredient12;
String selectedIngredient13;
String selectedIngredient14;
String selectedIngredient15;
/**
 * Bound in onCreate to checkbox1 through checkbox15. The index of each box lines up with the index
 * of the selectedIngredient field and the position in the shared text.
 */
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
/**
 * Reset to empty strings on every add click, so insertRecord receives five empty values in these
 * positions.
 */
String extraItem1;
String extraItem2;
String extraItem3;
String extraItem4;
String extraItem5;
/**
 * Set once in onCreate from the static check below and used only to choose the layout.
 */
boolean isTablet;
public static boolean isTablet(Context context) {
	// Masks out the size bits of screenLayout and compares them with the large bucket, so large
	// and xlarge screens return true and small and normal screens return false.
	return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
}
/**
 * Each suggestion has both an image button and a surrounding container, and onCreate gives both
 * the same target screen, so a tap anywhere in the slot navigates.
 */
ImageButton firstImageButton;
ImageButton secondImageButton;
ImageButton thirdImageButton;
LinearLayout firstImageContainer;
LinearLayout secondImageContainer;
LinearLayout thirdImageContainer;
public void openScreen1() {
	Intent intent = new Intent(this, ScrollingActivity19.class);
	// Finishing before starting the next screen takes this recipe off the back stack, so back from
	// the new screen skips over it. The same order is used in the other two helpers.
	finish();
	startActivity(intent);
}
public void openScreen2() {
	Intent intent = new Intent(this, ScrollingActivity29.class);
	finish();
	startActivity(intent);
}
public void openScreen3() {
	Intent intent = new Intent(this, ScrollingActivity39.class);
	finish();
	startActivity(intent);
}

/**
 * Stays null until the load callback in onCreate reports success, and is set back to null on
 * failure, so a non-null value means an ad is ready to show.
 */
private InterstitialAd interstitialAd;
private AdView adView;

public boolean isOnline() {
	// Returns true only when there is an active network and it reports connected. No active
	// network, or one that exists but is not connected, returns false.
	ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo netInfo = cm.getActiveNetworkInfo();
	if (netInfo != null && netInfo.isConnected()) {
		return true;
	}
	return false;
}
@Override
public void onBackPressed() {
	// An interstitial is shown only if one has finished loading by the time the user leaves.
	// Otherwise the screen closes without an ad.
	if (interstitialAd != null) {
		interstitialAd.show(this);
	}
	super.onBackPressed();
	// Replaces the default exit animation: the leaving screen uses page_out and the screen below
	// gets no animation.
	overridePendingTransition(0, R.anim.page_out);
	finish();
}
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	isTablet = isTablet(this);
	// Both layouts must provide every id looked up below. A missing id would make findViewById
	// return null and fail at the first cast use or listener call.
	setContentView(isTablet ? R.layout.tab13 : R.layout.activity_scrolling13);
	toolbar = (Toolbar)findViewById(R.id.toolbar);
	setSupportActionBar(toolbar);
	// Created before any listener is attached, because the add button writes to it.
	shoppingList = new ShoppingDatabase(this);
	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	toolbar.setNavigationOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Routes the toolbar up arrow through onBackPressed, so it gets the same interstitial
			// check and exit animation as the system back key.
			onBackPressed();
			overridePendingTransition(0, R.anim.page_out);
			finish();
		}
	});
	// Sets the enter animation for this screen and the exit animation for the one it replaces.
	overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
	firstImageButton = (ImageButton)findViewById(R.id.img1);
	secondImageButton = (ImageButton)findViewById(R.id.img2);
	thirdImageButton = (ImageButton)findViewById(R.id.img3);
	firstImageContainer = (LinearLayout)findViewById(R.id.image1);
	secondImageContainer = (LinearLayout)findViewById(R.id.image2);
	thirdImageContainer = (LinearLayout)findViewById(R.id.image3);
	ingredientCheckBox1 = (CheckBox)findViewById(R.id.checkbox1);
	ingredientCheckBox2 = (CheckBox)findViewById(R.id.checkbox2);
	ingredientCheckBox3 = (CheckBox)findViewById(R.id.checkbox3);
	ingredientCheckBox4 = (CheckBox)findViewById(R.id.checkbox4);
	ingredientCheckBox5 = (CheckBox)findViewById(R.id.checkbox5);
	ingredientCheckBox6 = (CheckBox)findViewById(R.id.checkbox6);
	ingredientCheckBox7 = (CheckBox)findViewById(R.id.checkbox7);
	ingredientCheckBox8 = (CheckBox)findViewById(R.id.checkbox8);
	ingredientCheckBox9 = (CheckBox)findViewById(R.id.checkbox9);
	ingredientCheckBox10 = (CheckBox)findViewById(R.id.checkbox10);
	ingredientCheckBox11 = (CheckBox)findViewById(R.id.checkbox11);
	ingredientCheckBox12 = (CheckBox)findViewById(R.id.checkbox12);
	ingredientCheckBox13 = (CheckBox)findViewById(R.id.checkbox13);
	ingredientCheckBox14 = (CheckBox)findViewById(R.id.checkbox14);
	ingredientCheckBox15 = (CheckBox)findViewById(R.id.checkbox15);
	instructionText1 = (TextView)findViewById(R.id.text1);
	instructionText2 = (TextView)findViewById(R.id.text2);
	instructionText3 = (TextView)findViewById(R.id.text3);
	instructionText4 = (TextView)findViewById(R.id.text4);
	addButton = (Button)findViewById(R.id.add_btn);
	clearButton = (Button)findViewById(R.id.clear_btn);
	linkText = (TextView)findViewById(R.id.link);
	ingredientsLabel = (TextView)findViewById(R.id.ing);
	// Each of the three suggestion images takes a third of the screen width
	Display display = getWindowManager().getDefaultDisplay();
	Point size = new Point();
	display.getSize(size);
	int width = size.x;
	ViewGroup.LayoutParams lp1 = firstImageButton.getLayoutParams();
	// Integer division, so a 1080 px wide display gives each image 360 px, and a 1081 px display
	// also gives 360 px with one pixel left over. requestLayout is needed because the params
	// object is changed in place.
	lp1.width = width / 3;
	firstImageButton.requestLayout();
	ViewGroup.LayoutParams lp2 = secondImageButton.getLayoutParams();
	lp2.width = width / 3;
	secondImageButton.requestLayout();
	ViewGroup.LayoutParams lp3 = thirdImageButton.getLayoutParams();
	lp3.width = width / 3;
	thirdImageButton.requestLayout();
	AdRequest adRequestInterstitial = new AdRequest.Builder().build();
	// The load is started here so that an ad may be ready by the time the user presses back. The
	// callback fills or clears the field that onBackPressed checks.
	InterstitialAd.load(this, getString(R.string.interstitial_full_screen),
adRequestInterstitial, new InterstitialAdLoadCallback() {
				// Runs asynchronously after onCreate returns. On failure the field is reset to
				// null, which is what the check in onBackPressed relies on.
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					interstitialAd = null;
				}
				@Override
				public void onAdLoaded(InterstitialAd interstitialAdLoaded) {
					interstitialAd = interstitialAdLoaded;
				}
			});
	adView = (AdView)findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	// The banner request is made whether or not the device is online. The check below only decides
	// between hiding the container and adding the margin listener.
	adView.loadAd(adRequest);
	// Offline, the whole banner container is removed from layout (GONE, not just invisible) and no
	// load listener is attached.
	if (!isOnline()) {
		LinearLayout adContainer = (LinearLayout)findViewById(R.id.adcontainer);
		adContainer.setVisibility(View.GONE);
	} else {
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			// Keeps the bottom navigation above the loaded banner
			@Override
			public void onAdLoaded() {
				LinearLayout bottomNavigation = (LinearLayout)findViewById(R.id.bottom_navigation);
				// Read after the banner has loaded so it reflects the real ad size. For example, a
				// 150 px banner pushes the bottom navigation 150 px up.
				int adHeight = adView.getHeight();
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)bottomNavigation.getLayoutParams();
				params.setMargins(0, 0, 0, adHeight);
				bottomNavigation.setLayoutParams(params);
			}
		});
	}
	FloatingActionButton fab = (FloatingActionButton)findViewById(R.id.fab);
	fab.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			String shareSubject = recipeTitle;
			// Builds the text as the title, a blank line, an "Ingredients" heading, all fifteen
			// checkbox labels one per line, a blank line, an "Instructions" heading, and the four
			// steps. Every label is included whether or not its box is checked.
			String shareBody =
			recipeTitle + "\n\nIngredients\n" + ingredientCheckBox1.getText()
					.toString()
			+ "\n" + ingredientCheckBox2.getText()
					.toString()
			+ "\n" + ingredientCheckBox3.getText()
					.toString()
			+ "\n" + ingredientCheckBox4.getText()
					.toString()
			+ "\n" + ingredientCheckBox5.getText()
					.toString()
			+ "\n" + ingredientCheckBox6.getText()
					.toString()
			+ "\n" + ingredientCheckBox7.getText()
					.toString()
			+ "\n" + ingredientCheckBox8.getText()
					.toString()
			+ "\n" + ingredientCheckBox9.getText()
					.toString()
			+ "\n" + ingredientCheckBox10.getText()
					.toString()
			+ "\n" + ingredientCheckBox11.getText()
					.toString()
			+ "\n" + ingredientCheckBox12.getText()
					.toString()
			+ "\n" + ingredientCheckBox13.getText()
					.toString()
			+ "\n" + ingredientCheckBox14.getText()
					.toString()
			+ "\n" + ingredientCheckBox15.getText()
					.toString()
			+ "\n\nInstructions\n" +
			instructionText1.getText()
					.toString() + "\n" +
			instructionText2.getText()
					.toString() + "\n" +
			instructionText3.getText()
					.toString() + "\n" +
			instructionText4.getText()
					.toString() + "\n";
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
			// The chooser lets the user pick any app that accepts plain-text ACTION_SEND, with
			// "Share via" as its title.
			startActivity(Intent.createChooser(shareIntent, "Share via"));
		}
	});
	// Checked ingredients are shown struck through
	ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox1.isChecked()) {
				// OR-ing the flag in adds strike-through and keeps every other paint flag the box
				// already had.
				ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				// AND-ing with the complement clears only the strike-through bit. For example,
				// flags with strike-through plus anti-alias become just anti-alias.
				ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	// Boxes 2 to 15 repeat the pattern of box 1, each reading and updating only its own flags.
	ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox2.isChecked()) {
				ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox3.isChecked()) {
				ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox4.isChecked()) {
				ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox5.isChecked()) {
				ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox6.isChecked()) {
				ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox7.isChecked()) {
				ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox8.isChecked()) {
				ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox9.isChecked()) {
				ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox10.isChecked()) {
				ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() |
Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox11.isChecked()) {
				ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags()
| Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox12.isChecked()) {
				ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags()
| Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox13.isChecked()) {
				ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags()
| Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox14.isChecked()) {
				ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags()
| Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (ingredientCheckBox15.isChecked()) {
				ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags()
| Paint.STRIKE_THRU_TEXT_FLAG);
			} else {
				ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	ingredientsLabel.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Turns the ingredients heading blue on tap. Nothing in this class sets it back.
			ingredientsLabel.setTextColor(Color.BLUE);
		}
	});
	instructionText1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Greys out a step once tapped. Tapping again does not restore the color, and steps 2
			// to 4 below behave the same way.
			instructionText1.setTextColor(Color.LTGRAY);
		}
	});
	instructionText2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			instructionText2.setTextColor(Color.LTGRAY);
		}
	});
	instructionText3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			instructionText3.setTextColor(Color.LTGRAY);
		}
	});
	instructionText4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			instructionText4.setTextColor(Color.LTGRAY);
		}
	});
	addButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Rebuilds all fifteen selections from scratch on each click, so an ingredient
			// unchecked since the last click becomes empty again instead of keeping its old text.
			if (ingredientCheckBox1.isChecked()) {
				selectedIngredient1 = ingredientCheckBox1.getText()
						.toString();
			} else {
				selectedIngredient1 = "";
			}
			if (ingredientCheckBox2.isChecked()) {
				selectedIngredient2 = ingredientCheckBox2.getText()
						.toString();
			} else {
				selectedIngredient2 = "";
			}
			if (ingredientCheckBox3.isChecked()) {
				selectedIngredient3 = ingredientCheckBox3.getText()
						.toString();
			} else {
				selectedIngredient3 = "";
			}
			if (ingredientCheckBox4.isChecked()) {
				selectedIngredient4 = ingredientCheckBox4.getText()
						.toString();
			} else {
				selectedIngredient4 = "";
			}
			if (ingredientCheckBox5.isChecked()) {
				selectedIngredient5 = ingredientCheckBox5.getText()
						.toString();
			} else {
				selectedIngredient5 = "";
			}
			if (ingredientCheckBox6.isChecked()) {
				selectedIngredient6 = ingredientCheckBox6.getText()
						.toString();
			} else {
				selectedIngredient6 = "";
			}
			if (ingredientCheckBox7.isChecked()) {
				selectedIngredient7 = ingredientCheckBox7.getText()
						.toString();
			} else {
				selectedIngredient7 = "";
			}
			if (ingredientCheckBox8.isChecked()) {
				selectedIngredient8 = ingredientCheckBox8.getText()
						.toString();
			} else {
				selectedIngredient8 = "";
			}
			if (ingredientCheckBox9.isChecked()) {
				selectedIngredient9 = ingredientCheckBox9.getText()
						.toString();
			} else {
				selectedIngredient9 = "";
			}
			if (ingredientCheckBox10.isChecked()) {
				selectedIngredient10 = ingredientCheckBox10.getText()
						.toString();
			} else {
				selectedIngredient10 = "";
			}
			if (ingredientCheckBox11.isChecked()) {
				selectedIngredient11 = ingredientCheckBox11.getText()
						.toString();
			} else {
				selectedIngredient11 = "";
			}
			if (ingredientCheckBox12.isChecked()) {
				selectedIngredient12 = ingredientCheckBox12.getText()
						.toString();
			} else {
				selectedIngredient12 = "";
			}
			if (ingredientCheckBox13.isChecked()) {
				selectedIngredient13 = ingredientCheckBox13.getText()
						.toString();
			} else {
				selectedIngredient13 = "";
			}
			if (ingredientCheckBox14.isChecked()) {
				selectedIngredient14 = ingredientCheckBox14.getText()
						.toString();
			} else {
				selectedIngredient14 = "";
			}
			if (ingredientCheckBox15.isChecked()) {
				selectedIngredient15 = ingredientCheckBox15.getText()
						.toString();
			} else {
				selectedIngredient15 = "";
			}
			extraItem1 = "";
			extraItem2 = "";
			extraItem3 = "";
			extraItem4 = "";
			extraItem5 = "";
			// Insertion happens only if at least one selection is non-empty. A checked box whose
			// label is empty also counts as unselected here.
			if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty()) {
				Toast.makeText(ScrollingActivity13.this, "No ingredients selected", Toast.LENGTH_LONG).show();
			} else {
				// Writes one record for this recipe: the title, the fifteen selections in checkbox
				// order with empty strings for unchecked boxes, then the five empty extras.
				// Clicking again with the same boxes checked calls insertRecord again with the
				// same values.
				shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, extraItem1, extraItem2, extraItem3, extraItem4, extraItem5);
				// The SHOW LIST action opens the shopping list on top of this screen without
				// finishing it, but onStop finishes it once the list covers it, so back
				// does not return here.
				Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent i = new Intent(ScrollingActivity13.this, CheckBox_Shopping.class);
						startActivity(i);
					}
				}).show();
			}
		}
	});
	clearButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Does nothing when no box is checked. Otherwise every box is cleared, including the
			// ones that were already unchecked.
			if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked()) {
				// setChecked does not fire the OnClickListener that handles strike-through, so the
				// flag is removed explicitly right after each reset.
				ingredientCheckBox1.setChecked(false);
				ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox2.setChecked(false);
				ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox3.setChecked(false);
				ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox4.setChecked(false);
				ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox5.setChecked(false);
				ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox6.setChecked(false);
				ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox7.setChecked(false);
				ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox8.setChecked(false);
				ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox9.setChecked(false);
				ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() &
(~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox10.setChecked(false);
				ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags()
& (~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox11.setChecked(false);
				ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags()
& (~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox12.setChecked(false);
				ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags()
& (~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox13.setChecked(false);
				ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags()
& (~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox14.setChecked(false);
				ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags()
& (~ Paint.STRIKE_THRU_TEXT_FLAG));
				ingredientCheckBox15.setChecked(false);
				ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags()
& (~ Paint.STRIKE_THRU_TEXT_FLAG));
			}
		}
	});
	// Colored blue in code, not in the layout, so it reads as a link in both the phone and tablet
	// layouts.
	linkText.setTextColor(Color.BLUE);
	linkText.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Hands the recipe's source page address to an app that handles web search as its
			// query, instead of opening the page directly.
			Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
			intent.putExtra(SearchManager.QUERY, "https://cafedelites.com/2016/06/14/hawaiian-chicken-bacon-pineapple-kebabs/");
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No web search app is installed.
			}
		}
	});
	// Tapping either the first container or its image button goes through openScreen1. The same
	// pairing applies to the second and third slots below.
	firstImageContainer.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openScreen1();
		}
	});
	secondImageContainer.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openScreen2();
		}
	});
	thirdImageContainer.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openScreen3();
		}
	});
	firstImageButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openScreen1();
		}
	});
	secondImageButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openScreen2();
		}
	});
	thirdImageButton.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openScreen3();
		}
	});
}
@Override
public void onDestroy() {
	super.onDestroy();
	// Finishes the activity when it is destroyed for any reason other than a configuration change
	// such as rotation.
	if (!isChangingConfigurations()) this.finish();
	Runtime.getRuntime().gc();
	if (adView != null) {
		// Releases the banner's resources. The null check covers the case where destruction
		// happens before the banner was bound.
		adView.destroy();
	}
}
@Override
public void onPause() {
	if (adView != null) {
		// The banner is paused before super.onPause, while this activity is still in its resumed
		// state.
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
		// Resumes the banner after super.onResume, mirroring the order used in onPause.
		adView.resume();
	}
}
/**
 * Leaving the screen finishes the activity, so coming back does not resume this instance.
 */
@Override
public void onStop() {
	super.onStop();
	Runtime.getRuntime().gc();
	// The configuration-change check keeps rotation from ending the activity, so only a real stop,
	// such as opening the shopping list or another app covering the screen, finishes it.
	if (!isChangingConfigurations()) this.finish();
}
}
