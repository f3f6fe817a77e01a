/*
 * Shows one recipe screen built from either a tablet or a phone layout, chosen by screen size, and
 * lets the user work through it. onCreate binds thirteen ingredient check boxes and sixteen
 * instruction texts, sizes three thumbnail buttons to a third of the display width, loads a banner
 * and an interstitial ad, and attaches the click handlers. Checking an ingredient strikes its text
 * through. The add button copies the checked labels into the ingredient fields and writes one row
 * to ShoppingDatabase under recipeTitle, while the clear button unchecks the boxes. The
 * interstitial stored by the load callback is shown from onBackPressed, and the lifecycle methods
 * pause, resume and destroy the banner and finish the activity when it stops outside a
 * configuration change.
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
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Activity whose view fields are package-private and stay null until onCreate has called
 * setContentView and findViewById, so none of the listeners or helpers may run before that point.
 */
public class ScrollingActivity35 extends AppCompatActivity {
/**
 * Recipe thumbnails; onCreate overwrites each one's layout width with one third of the display
 * width and gives it the same target as the container of the same number.
 */
ImageButton imageButton1;
ImageButton imageButton2;
ImageButton imageButton3;

/**
 * Containers around the thumbnails; container N and imageButton N open the same screen (1 opens
 * ScrollingActivity19, 2 opens ScrollingActivity23, 3 opens ScrollingActivity28).
 */
LinearLayout imageContainer1;
LinearLayout imageContainer2;
LinearLayout imageContainer3;

/**
 * Ingredient rows. Their label text is the data that goes into both the share text and the
 * shopping-list record, and their checked state drives the strike-through paint flag.
 */
android.widget.CheckBox ingredientCheckBox1;
android.widget.CheckBox ingredientCheckBox2;
android.widget.CheckBox ingredientCheckBox3;
android.widget.CheckBox ingredientCheckBox4;
android.widget.CheckBox ingredientCheckBox5;
android.widget.CheckBox ingredientCheckBox6;
android.widget.CheckBox ingredientCheckBox7;
android.widget.CheckBox ingredientCheckBox8;
android.widget.CheckBox ingredientCheckBox9;
android.widget.CheckBox ingredientCheckBox10;
android.widget.CheckBox ingredientCheckBox11;
android.widget.CheckBox ingredientCheckBox12;
android.widget.CheckBox ingredientCheckBox13;

/**
 * Header above the ingredient list; a click turns it blue and no handler in this class turns it
 * back.
 */
android.widget.TextView ingredientsHeader;
/**
 * Instruction steps, appended in this numeric order to the share text; a click greys a step to
 * LTGRAY, and no handler in this class restores its colour.
 */
android.widget.TextView instructionText1;
android.widget.TextView instructionText2;
android.widget.TextView instructionText3;
android.widget.TextView instructionText4;
android.widget.TextView instructionText5;
android.widget.TextView instructionText6;
android.widget.TextView instructionText7;
android.widget.TextView instructionText8;
android.widget.TextView instructionText9;
android.widget.TextView instructionText10;
android.widget.TextView instructionText11;
android.widget.TextView instructionText12;
android.widget.TextView instructionText13;
android.widget.TextView instructionText14;
android.widget.TextView instructionText15;
android.widget.TextView instructionText16;

/**
 * addButton saves the checked ingredients to the shopping list; clearButton unchecks every box and
 * removes its strike-through.
 */
android.widget.Button addButton;
android.widget.Button clearButton;

/**
 * Banner ad view; it is null until onCreate finds it, which is why the lifecycle methods check for
 * null before calling pause, resume or destroy.
 */
private AdView adView;

/**
 * Text that starts a web search for the recipe's source page; onCreate colours it blue before any
 * click.
 */
android.widget.TextView linkView;

androidx.appcompat.widget.Toolbar toolbar;

/**
 * Holds the result of isLargeScreen and selects tab35 or activity_scrolling35. Both layouts must
 * define every id looked up in onCreate, otherwise findViewById returns null and the first call on
 * that view throws.
 */
boolean tabletLayout;

/**
 * Used as the first line of the shared text, as the share subject and as the first argument to
 * insertRecord, so it also labels the saved shopping-list entry.
 */
String recipeTitle = "ONE PAN PALEO CRANBERRY BALSAMIC ROASTED CHICKEN";
/**
 * Written by the add button: the label of each checked box, or an empty string for an unchecked
 * one. They remain null until the first add click.
 */
String ingredient1;
String ingredient2;
String ingredient3;
String ingredient4;
String ingredient5;
String ingredient6;
String ingredient7;
String ingredient8;
String ingredient9;
String ingredient10;
String ingredient11;
String ingredient12;
String ingredient13;
/**
 * Seven extra values passed to insertRecord; the add button sets every one of them to an empty
 * string just before each insert.
 */
String optionalItem1;
String optionalItem2;
String optionalItem3;
String optionalItem4;
String optionalItem5;
String optionalItem6;
String optionalItem7;

/**
 * Masks the size bits out of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE. The size
 * constants rise from small to normal to large to xlarge, so both large and xlarge screens return
 * true and small or normal ones return false.
 */
public static boolean isLargeScreen(Context c) {
  return (c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
}

/**
 * Created anew in each onCreate with this activity as context; in this class only the add button's
 * insertRecord call uses it.
 */
ShoppingDatabase shoppingListDb;

/**
 * Shows the interstitial if one has loaded, then lets the framework handle back, sets the exit
 * animation to page_out and finishes. interstitialAd is null until the load callback delivers an
 * ad and is reset to null when loading fails, so a back press before that skips the ad.
 */
@Override
public void onBackPressed() 
{
    if (interstitialAd != null) {
        interstitialAd.show(this);
    }
    super.onBackPressed();

    // Animation on back pressed of the activity...
    overridePendingTransition(0, R.anim.page_out);

    // The toolbar's up-arrow listener calls this method and then repeats the transition and finish
    // itself.
    finish();  
}

/**
 * Builds an explicit intent, finishes this activity and then starts the target, so this recipe
 * screen is not left on the back stack beneath the next one.
 */
public void openScrollingActivity19(){
    Intent intent = new Intent(ScrollingActivity35.this, ScrollingActivity19.class);
    finish();
    startActivity(intent);
}

/**
 * Same finish-then-start pattern, targeting ScrollingActivity23; imageContainer2 and imageButton2
 * both reach it.
 */
public void openScrollingActivity23(){
        Intent intent = new Intent(ScrollingActivity35.this, ScrollingActivity23.class);
        finish();
        startActivity(intent);
}

/**
 * Same finish-then-start pattern, targeting ScrollingActivity28; imageContainer3 and imageButton3
 * both reach it.
 */
public void openScrollingActivity28(){
    Intent intent = new Intent(ScrollingActivity35.this, ScrollingActivity28.class);
    finish();
    startActivity(intent);
}

/**
 * Asks ConnectivityManager for the active network and returns false when there is none or it is
 * not connected. onCreate uses the result to decide whether the ad container is hidden or kept.
 */
public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager
            = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
}

/**
 * Builds the whole screen. The order matters: the layout is chosen and inflated first, then views
 * are looked up, sized and wired, so every listener below can assume its fields are non-null as
 * long as the chosen layout contains the ids.
 */
@Override
protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Decided before setContentView because every findViewById below searches whichever layout
        // is inflated here.
        tabletLayout = isLargeScreen(this);
        setContentView(tabletLayout ? R.layout.tab35 : R.layout.activity_scrolling35);
        // Installing the toolbar as the action bar is what makes getSupportActionBar non-null on
        // the next lines; enabling home-as-up shows the navigation icon that the listener below
        // handles.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingListDb = new ShoppingDatabase(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through onBackPressed, so it also shows the interstitial when one is
        // ready.
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
            overridePendingTransition(0, R.anim.page_out);
            finish();
        });

        // Entry animation of the activity
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // Assign images
        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);

        // Recipe opener images
        imageContainer1 = findViewById(R.id.image1);
        imageContainer2 = findViewById(R.id.image2);
        imageContainer3 = findViewById(R.id.image3);

        // Ingredients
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

        // Steps
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);
        instructionText7 = findViewById(R.id.text7);
        instructionText8 = findViewById(R.id.text8);
        instructionText9 = findViewById(R.id.text9);
        instructionText10 = findViewById(R.id.text10);
        instructionText11 = findViewById(R.id.text11);
        instructionText12 = findViewById(R.id.text12);
        instructionText13 = findViewById(R.id.text13);
        instructionText14 = findViewById(R.id.text14);
        instructionText15 = findViewById(R.id.text15);
        instructionText16 = findViewById(R.id.text16);

        // Buttons
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkView = findViewById(R.id.link);
        ingredientsHeader = findViewById(R.id.ing);

        // Dynamically adjust images according to screen size
        Display display = getWindowManager().getDefaultDisplay();
        // getSize fills the point with the display width and height in pixels; only the width is
        // used here.
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x; // width of the screen

        // Divide the screen width by the number of images (3) to get width for each image
        int w = screenWidth / 3;

        // Each button's existing LayoutParams object is edited in place, and requestLayout asks
        // for a new layout pass so the new width takes effect. For example, a 1080-pixel-wide
        // display gives w = 360, and because integer division drops the remainder, a 1081-pixel
        // display also gives 360.
        ViewGroup.LayoutParams imageButton1Params = imageButton1.getLayoutParams();
        imageButton1Params.width = w;
        imageButton1.requestLayout();

        ViewGroup.LayoutParams imageButton2Params = imageButton2.getLayoutParams();
        imageButton2Params.width = w;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams imageButton3Params = imageButton3.getLayoutParams();
        imageButton3Params.width = w;
        imageButton3.requestLayout();

// Create an ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads a full-screen ad in the background using the ad unit id held in the
        // interstitial_full_screen string resource. The callback writes interstitialAd, which
        // onBackPressed reads later.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {

            // A failed load clears the field, so onBackPressed skips showing anything.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // No ad available
                interstitialAd = null;
            }

            // A successful load keeps the ad for the next back press.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Keep the ad to show it later
                interstitialAd = ad;
            }

        });

        // Find the Ad view and load the request
        adView = findViewById(R.id.adView);
        // The banner gets its own request, and loadAd is issued before the connectivity check, so
        // the request is made even when the container is hidden next.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // Offline, the whole ad container is set to GONE so it takes no space. Online, a listener
        // waits for the banner to load and then raises the bottom navigation by the banner's
        // height.
        if (!isNetworkAvailable()) {
            // No need to show empty space
            final LinearLayout adLayout = findViewById(R.id.adcontainer);
            adLayout.setVisibility(View.GONE);
        } else {
            // Make room for the ad below the bottom navigation
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Adjust the margin bottom of the bottom navigation to accommodate the ad
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    // The height is read inside onAdLoaded, once the banner has content. For
                    // example, a 150-pixel banner produces a 150-pixel bottom margin, with the
                    // left, top and right margins set to 0.
                    int adHeightInPixels = adView.getHeight();
                    // The cast requires bottom_navigation's parent to give it margin-capable
                    // layout params; with any other params type it throws ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    params.setMargins(0, 0, 0, adHeightInPixels);
                    bottomNavigation.setLayoutParams(params);
                }
            });
        }

        // Floating button that shares the recipe as plain text through the system chooser.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any app that accepts shared text appear in
                // the chooser.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Read from the views at click time, so the share text always matches what the
                // layout displays. The result is the title, a blank line, "Ingredients", one
                // ingredient per line, a blank line, "Instructions" and one step per line. All
                // thirteen ingredients are included whether or not they are checked.
                String recipe = recipeTitle +
                        // spacer
                        "\n\n" +
                        // ingredients header
                        "Ingredients" +
                        // newline
                        "\n" +
                        // ingredients
                        ingredientCheckBox1.getText().toString() + "\n" +
                        ingredientCheckBox2.getText().toString() + "\n" +
                        ingredientCheckBox3.getText().toString() + "\n" +
                        ingredientCheckBox4.getText().toString() + "\n" +
                        ingredientCheckBox5.getText().toString() + "\n" +
                        ingredientCheckBox6.getText().toString() + "\n" +
                        ingredientCheckBox7.getText().toString() + "\n" +
                        ingredientCheckBox8.getText().toString() + "\n" +
                        ingredientCheckBox9.getText().toString() + "\n" +
                        ingredientCheckBox10.getText().toString() + "\n" +
                        ingredientCheckBox11.getText().toString() + "\n" +
                        ingredientCheckBox12.getText().toString() + "\n" +
                        ingredientCheckBox13.getText().toString() + "\n" +
                        // spacer
                        "\n" +
                        // instructions header
                        "Instructions" +
                        // newline
                        "\n" +
                        // instructions
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n" +
                        instructionText8.getText().toString() + "\n" +
                        instructionText9.getText().toString() + "\n" +
                        instructionText10.getText().toString() + "\n" +
                        instructionText11.getText().toString() + "\n" +
                        instructionText12.getText().toString() + "\n" +
                        instructionText13.getText().toString() + "\n" +
                        instructionText14.getText().toString() + "\n" +
                        instructionText15.getText().toString() + "\n" +
                        instructionText16.getText().toString() + "\n";

                        // The subject carries the title alone, while the body carries the full
                        // text built above.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, recipeTitle);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, recipe);
                        // createChooser makes the system show its picker with the "Share via"
                        // title rather than using a remembered default app.
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                    }
                });

                // Strike through checked ingredients
                ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
                    // The click listener runs after the box has toggled, so isChecked reports the
                    // new state.
                    @Override
                    public void onClick(View v) {
                        // OR sets the strike-through bit and AND with its complement clears it,
                        // leaving the other paint flags, such as anti-aliasing, unchanged.
                        if (ingredientCheckBox1.isChecked()) {
                            ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                });

                // Same toggle-and-strike pattern as box 1. Each block refers to its own field, so
                // copying a block means renaming every reference inside it.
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

                // Last of the thirteen strike-through listeners; the add and clear buttons read
                // and reset the same check states.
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

                // Clicking a line changes its text colour
                ingredientsHeader.setOnClickListener(new View.OnClickListener() {
                    // The colour changes once; clicking again keeps it blue.
                    @Override
                    public void onClick(View v) {
                        // Change the text color to blue on click
                        ingredientsHeader.setTextColor(Color.BLUE);
                    }
                });

                // Greys the step to mark it as done; the share text still includes it, because
                // only getText is read there.
                instructionText1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText1.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText2.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText3.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText4.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText5.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText6.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText7.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText8.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText9.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText10.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText11.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText12.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText13.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText14.setTextColor(Color.LTGRAY);
                    }
                });

                instructionText15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText15.setTextColor(Color.LTGRAY);
                    }
                });

                // Last of the sixteen step listeners, identical to the others apart from the field
                // it colours.
                instructionText16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Change the text color to LTGRAY on click
                        instructionText16.setTextColor(Color.LTGRAY);
                    }
                });

                // Builds the shopping-list row from the current check states. Each checked box
                // contributes its label and each unchecked one an empty string, so the thirteen
                // arguments stay in the same positions as the thirteen boxes.
                addButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // For example, with only boxes 2 and 5 checked, ingredient2 and
                        // ingredient5 hold their labels and the other eleven fields are empty
                        // strings.
                        if (ingredientCheckBox1.isChecked()) {
                            ingredient1 = ingredientCheckBox1.getText().toString();
                        } else {
                            ingredient1 = "";
                        }

                        if (ingredientCheckBox2.isChecked()) {
                            ingredient2 = ingredientCheckBox2.getText().toString();
                        } else {
                            ingredient2 = "";
                        }

                        if (ingredientCheckBox3.isChecked()) {
                            ingredient3 = ingredientCheckBox3.getText().toString();
                        } else {
                            ingredient3 = "";
                        }

                        if (ingredientCheckBox4.isChecked()) {
                            ingredient4 = ingredientCheckBox4.getText().toString();
                        } else {
                            ingredient4 = "";
                        }

                        if (ingredientCheckBox5.isChecked()) {
                            ingredient5 = ingredientCheckBox5.getText().toString();
                        } else {
                            ingredient5 = "";
                        }

                        if (ingredientCheckBox6.isChecked()) {
                            ingredient6 = ingredientCheckBox6.getText().toString();
                        } else {
                            ingredient6 = "";
                        }

                        if (ingredientCheckBox7.isChecked()) {
                            ingredient7 = ingredientCheckBox7.getText().toString();
                        } else {
                            ingredient7 = "";
                        }

                        if (ingredientCheckBox8.isChecked()) {
                            ingredient8 = ingredientCheckBox8.getText().toString();
                        } else {
                            ingredient8 = "";
                        }

                        if (ingredientCheckBox9.isChecked()) {
                            ingredient9 = ingredientCheckBox9.getText().toString();
                        } else {
                            ingredient9 = "";
                        }

                        if (ingredientCheckBox10.isChecked()) {
                            ingredient10 = ingredientCheckBox10.getText().toString();
                        } else {
                            ingredient10 = "";
                        }

                        if (ingredientCheckBox11.isChecked()) {
                            ingredient11 = ingredientCheckBox11.getText().toString();
                        } else {
                            ingredient11 = "";
                        }

                        if (ingredientCheckBox12.isChecked()) {
                            ingredient12 = ingredientCheckBox12.getText().toString();
                        } else {
                            ingredient12 = "";
                        }

                        if (ingredientCheckBox13.isChecked()) {
                            ingredient13 = ingredientCheckBox13.getText().toString();
                        } else {
                            ingredient13 = "";
                        }

                        // Reset to empty strings on every click, so each insert receives non-null
                        // values for these seven arguments.
                        optionalItem1 = "";
                        optionalItem2 = "";
                        optionalItem3 = "";
                        optionalItem4 = "";
                        optionalItem5 = "";
                        optionalItem6 = "";
                        optionalItem7 = "";

                        // Every ingredient field was assigned just above, so none is null here.
                        // When all thirteen are empty, nothing is written and a toast says why.
                        if (
                                ingredient1.isEmpty()
                                        && ingredient2.isEmpty()
                                        && ingredient3.isEmpty()
                                        && ingredient4.isEmpty()
                                        && ingredient5.isEmpty()
                                        && ingredient6.isEmpty()
                                        && ingredient7.isEmpty()
                                        && ingredient8.isEmpty()
                                        && ingredient9.isEmpty()
                                        && ingredient10.isEmpty()
                                        && ingredient11.isEmpty()
                                        && ingredient12.isEmpty()
                                        && ingredient13.isEmpty()
                        ) {
                            Toast.makeText(ScrollingActivity35.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                        } else {
                            // One record is written per click. Pressing add twice with the same
                            // selection calls insertRecord twice with identical arguments; what
                            // that does to the stored list depends on ShoppingDatabase.
                            shoppingListDb.insertRecord(
                                    recipeTitle,
                                    ingredient1, ingredient2, ingredient3, ingredient4, ingredient5, ingredient6, ingredient7,
                                    ingredient8, ingredient9, ingredient10, ingredient11, ingredient12, ingredient13,
                                    optionalItem1, optionalItem2, optionalItem3, optionalItem4, optionalItem5, optionalItem6, optionalItem7);
                            // The snackbar is anchored to the clicked button. Its SHOW LIST action
                            // starts CheckBox_Shopping without finishing this activity, unlike the
                            // recipe openers, although onStop finishes it once it is hidden.
                            Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                                    .setAction("SHOW LIST", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(ScrollingActivity35.this, CheckBox_Shopping.class);
                                            startActivity(intent);
                                        }
                                    })
                                    .show();
                        }
                    }
                });

                clearButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // Short-circuit OR stops at the first checked box; the reset below runs
                        // only when at least one box is checked.
                        boolean anyChecked = ingredientCheckBox1.isChecked() ||
                                ingredientCheckBox2.isChecked() ||
                                ingredientCheckBox3.isChecked() ||
                                ingredientCheckBox4.isChecked() ||
                                ingredientCheckBox5.isChecked() ||
                                ingredientCheckBox6.isChecked() ||
                                ingredientCheckBox7.isChecked() ||
                                ingredientCheckBox8.isChecked() ||
                                ingredientCheckBox9.isChecked() ||
                                ingredientCheckBox10.isChecked() ||
                                ingredientCheckBox11.isChecked() ||
                                ingredientCheckBox12.isChecked() ||
                                ingredientCheckBox13.isChecked();

                        // setChecked does not fire the click listeners, so the strike-through bit
                        // has to be cleared explicitly here for every box, or the text would stay
                        // struck out while the box shows as unchecked.
                        if (anyChecked) {
                            ingredientCheckBox1.setChecked(false);
                            ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox2.setChecked(false);
                            ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox3.setChecked(false);
                            ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox4.setChecked(false);
                            ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox5.setChecked(false);
                            ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox6.setChecked(false);
                            ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox7.setChecked(false);
                            ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox8.setChecked(false);
                            ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox9.setChecked(false);
                            ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox10.setChecked(false);
                            ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox11.setChecked(false);
                            ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox12.setChecked(false);
                            ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                            ingredientCheckBox13.setChecked(false);
                            ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                    }
                });

                // Coloured in code at setup, so the link is blue before any click.
                linkView.setTextColor(Color.BLUE);
                linkView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_WEB_SEARCH with the page address as the SearchManager.QUERY text
                        // hands it to a search app.
                        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                        intent.putExtra(SearchManager.QUERY, "http://www.recipe-blog.example/one-pan-cranberry-balsamic-roasted-chicken/");
                        // If no installed app handles the intent, startActivity throws
                        // ActivityNotFoundException. The catch swallows it, so the tap then does
                        // nothing.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No web search app is installed.
                        }
                    }
                });

                // The opener images open the corresponding recipes
                imageContainer1.setOnClickListener(new View.OnClickListener() {
                    // The container and the button of the same slot call the same opener, so
                    // either tap finishes this screen and opens ScrollingActivity19.
                    public void onClick(View v) {
                        openScrollingActivity19();
                    }
                });

                imageContainer2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openScrollingActivity23();
                    }
                });

                imageContainer3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openScrollingActivity28();
                    }
                });

                // Duplicates the container handlers so a tap on the image itself also navigates;
                // the button may consume the touch before the container sees it.
                imageButton1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openScrollingActivity19();
                    }
                });

                imageButton2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openScrollingActivity23();
                    }
                });

                imageButton3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        openScrollingActivity28();
                    }
                });
        }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {

        // super runs first. The banner is destroyed afterwards, and the null check covers a
        // destroy that happens before onCreate assigned adView.
        super.onDestroy();
        // finish is called only when this destroy is not part of a configuration change such as
        // rotation.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only asks the JVM for a collection, and the collector may ignore it.
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }

/** Called when leaving the activity */
@Override
public void onPause() {
    // The banner is paused before super.onPause, so it stops its work while the screen leaves the
    // foreground.
    if (adView != null) {
        adView.pause();
    }
    super.onPause();
    Runtime.getRuntime().gc();
}

/** Called when returning to the activity */
@Override
public void onResume() {

    // The banner resumes after super.onResume, the reverse of the order used in onPause.
    super.onResume();
    Runtime.getRuntime().gc();
    if (adView != null) {
        adView.resume();
    }
}

@Override
public void onStop() {
    // Whenever this stop is not part of a configuration change, for example when CheckBox_Shopping
    // opens from the snackbar or the user leaves the app, finish is requested. This screen is then
    // not kept behind them.
    super.onStop();
    Runtime.getRuntime().gc();
    if (!isChangingConfigurations()) finish();
}

    /**
     * Declared last but shared by two places: the load callback in onCreate writes it and
     * onBackPressed reads it. Null means no ad is ready.
     */
    private InterstitialAd interstitialAd;

}
