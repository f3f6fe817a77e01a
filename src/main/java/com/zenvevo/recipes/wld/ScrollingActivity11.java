/*
 * Shows one recipe screen with ingredient checkboxes, instruction lines, a share button, a
 * shopping-list button and links to three other recipe screens. All wiring happens in onCreate: it
 * picks a layout by screen size, looks up every view by id, sizes the three image buttons, starts
 * the interstitial and banner ad loads, then attaches click listeners. The listeners share the
 * checkbox and text fields: sharing reads all their texts, the add button copies the checked ones
 * into the selectedIngredient fields and stores them through ShoppingDatabase, and the clear
 * button unchecks them. The lifecycle methods pause, resume and destroy the banner, and onStop
 * finishes the screen unless a configuration change is under way.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Each recipe screen finishes itself before opening another, so the back stack does not pile up
 * recipe screens.
 */
public class ScrollingActivity11 extends AppCompatActivity {

    /**
     * Created in onCreate with this activity as context and written to only by the add button's
     * listener through insertRecord.
     */
    ShoppingDatabase shoppingListStore;
    Toolbar toolbar;
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
    LinearLayout layout1;
    LinearLayout layout2;
    LinearLayout layout3;
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    TextView instructionText6;
    Button addButton;
    Button clearButton;
    TextView linkText;
    TextView ingredientsLabel;
    /**
     * Eleven ingredient checkboxes; their text is the ingredient line that gets shared and stored,
     * and their checked state drives both the strike-through and what the add button saves.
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
    /**
     * Holds a checkbox's text while it is checked, or "" while it is not; each add-button click
     * rewrites all eleven before they are read.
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
    /**
     * Set to "" on every add-button click and passed as the last nine arguments of insertRecord,
     * so the stored record always has these slots filled with empty strings from this screen.
     */
    String pendingItem1;
    String pendingItem2;
    String pendingItem3;
    String pendingItem4;
    String pendingItem5;
    String pendingItem6;
    String pendingItem7;
    String pendingItem8;
    String pendingItem9;
    /**
     * Used three ways: as the share subject, as the first line of the shared text, and as the
     * first argument of each stored shopping-list record.
     */
    String recipeTitle = "EASY SAUSAGE AND BUTTER BEAN CASSEROLE";

    // To check whether the tab layout adapts or not
    boolean isLargeLayout;

    // Create the instance of ads
    private InterstitialAd interstitialAd;
    /**
     * The banner is paused, resumed and destroyed in the lifecycle methods below, each time behind
     * a null check; the interstitial field above stays null until a load succeeds.
     */
    private AdView adView;

    // to know whether the device has a large (tablet) screen or not
    public static boolean isLargeScreen(Context context) {
        // The size bits are masked out of screenLayout and compared with >=, so both large and
        // extra-large screens count; for example a screenLayout whose size bits equal
        // SCREENLAYOUT_SIZE_XLARGE gives true, while SCREENLAYOUT_SIZE_NORMAL gives false.
        boolean isTablet = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return isTablet;
    }

    /**
     * finish() comes before startActivity so this screen leaves the back stack; pressing back in
     * the new screen will not return here. The two methods below follow the same pattern for their
     * own targets.
     */
    public void openScrollingActivity17(){
        Intent intent = new Intent(this, ScrollingActivity17.class);
        finish();
        startActivity(intent);
    }
    public void openScrollingActivity27(){
        Intent intent = new Intent(this, ScrollingActivity27.class);
        finish();
        startActivity(intent);
    }
    public void openScrollingActivity37(){
        Intent intent = new Intent(this, ScrollingActivity37.class);
        finish();
        startActivity(intent);
    }

    // Check for the network connection
    public boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // must come before isConnected().
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onBackPressed(){
        // Shown only if the load callback in onCreate has already stored an ad; before the load
        // finishes, or after it fails, the field is null and back just closes the screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The exit animation is set after super.onBackPressed so the page_out animation replaces
        // the default close transition.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Both layouts must define every id looked up below, because findViewById returns null for
        // a missing id and the later setOnClickListener or getLayoutParams calls would then throw.
        isLargeLayout = isLargeScreen(this);      // assign the type of layout
        //  on a large screen it displays the tab11 layout, else the main layout file
        setContentView(isLargeLayout ? R.layout.tab11 : R.layout.activity_scrolling11);

//      Creates the toolbar at top of the page
        toolbar = findViewById(R.id.toolbar);
        // getSupportActionBar() below depends on this call; without it the action bar would be
        // null and setDisplayHomeAsUpEnabled would throw.
        setSupportActionBar(toolbar);

        // store for the shopping list items
        shoppingListStore = new ShoppingDatabase(this);

        // sets an inbuilt back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On clicking the back icon finishes the opened activity
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's up arrow takes the same path as the hardware back key, so the
                // interstitial and exit animation are applied the same way for both.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // entry animation of the page
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // Define all the required elements
        imageButton1=(ImageButton)findViewById(R.id.img1);
        // The three image buttons and the three layouts that follow are the entry points to the
        // other recipe screens; each button and its matching layout open the same screen.
        imageButton2=(ImageButton)findViewById(R.id.img2);
        imageButton3=(ImageButton)findViewById(R.id.img3);

        layout1 = (LinearLayout) findViewById(R.id.image1);
        layout2 = (LinearLayout) findViewById(R.id.image2);
        layout3 = (LinearLayout) findViewById(R.id.image3);

        // Lookup order matches the fixed order in which the share text and the database record
        // list the ingredients.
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

        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        instructionText5 = (TextView) findViewById(R.id.text5);
        instructionText6 = (TextView) findViewById(R.id.text6);

        addButton=(Button)findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        linkText = (TextView) findViewById(R.id.link);
        ingredientsLabel = (TextView) findViewById(R.id.ing);

        // Each image button gets a third of the display width in pixels, using integer division;
        // for a 1080-pixel-wide display each button is 360 pixels wide, and for 1000 pixels each
        // is 333, leaving 1 pixel over.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams layoutParams1 = imageButton1.getLayoutParams();
        layoutParams1.width = width / 3;
        // requestLayout is needed because changing the width field of the existing params does not
        // by itself trigger a new measure pass.
        imageButton1.requestLayout();
        ViewGroup.LayoutParams layoutParams2 = imageButton2.getLayoutParams();
        layoutParams2.width = width / 3;
        imageButton2.requestLayout();
        ViewGroup.LayoutParams layoutParams3 = imageButton3.getLayoutParams();
        layoutParams3.width = width / 3;
        imageButton3.requestLayout();

        // ads initialization
        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous; the field stays null until onAdLoaded runs, so a back press
        // that comes earlier simply shows no ad.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The qualified this is needed because the callback's parameter has the
                        // same name as the field and would otherwise shadow it.
                        ScrollingActivity11.this.interstitialAd = interstitialAd;
                    }
                });

        // Load an ad into the AdMob banner view.
        adView = findViewById(R.id.adView);
        // A banner request is made even when offline; the check below only decides whether the
        // container is shown and whether the margin listener is attached.
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerAdRequest);
        // With no connection the whole ad container is hidden, so the empty banner takes no screen
        // space and the bottom navigation keeps its layout margin.
        if (!isNetworkConnected()){
            LinearLayout adLayout = (LinearLayout)findViewById(R.id.adcontainer);
            adLayout.setVisibility(View.GONE);
        }
        else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Runs only after a banner has loaded, when the banner has a measured height
                    // that can be read.
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(
                            R.id.bottom_navigation);
                    // getHeight already returns pixels, so the height is the margin as it is.
                    int pixels_b_l = adView.getHeight();
                    // The cast requires the bottom navigation's parent to supply margin-capable
                    // params, as LinearLayout and similar containers do; the bottom margin is set
                    // equal to the banner height so the navigation bar sits above the ad.
                    ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    marginParams.setMargins(0, 0, 0, pixels_b_l);
                    bottomNavigation.setLayoutParams(marginParams);
                }
            });
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text ACTION_SEND intent; the subject is the recipe title and the
                // body is assembled from the current on-screen texts at click time, not from
                // stored data.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = recipeTitle;
                // The body is the title, a blank line, "Ingredients", one line per checkbox, a
                // blank line, "Instructions" and one line per step; for example, with eleven
                // ingredients and six steps the text has 23 lines. Every checkbox is included
                // whether it is checked or not.
                String recipeItems = recipeTitle + "\n\n"
                        + "Ingredients" + "\n"
                        + ingredientCheckBox1.getText().toString() + "\n"
                        + ingredientCheckBox2.getText().toString()  + "\n"
                        + ingredientCheckBox3.getText().toString()  + "\n"
                        + ingredientCheckBox4.getText().toString()  + "\n"
                        + ingredientCheckBox5.getText().toString()  + "\n"
                        + ingredientCheckBox6.getText().toString()  + "\n"
                        + ingredientCheckBox7.getText().toString()  + "\n"
                        + ingredientCheckBox8.getText().toString()  + "\n"
                        + ingredientCheckBox9.getText().toString()  + "\n"
                        + ingredientCheckBox10.getText().toString()  + "\n"
                        + ingredientCheckBox11.getText().toString()  + "\n\n"
                        + "Instructions" + "\n"
                        + instructionText1.getText().toString() + "\n"
                        + instructionText2.getText().toString() + "\n"
                        + instructionText3.getText().toString() + "\n"
                        + instructionText4.getText().toString() + "\n"
                        + instructionText5.getText().toString() + "\n"
                        + instructionText6.getText().toString() + "\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, recipeItems);
                // The chooser lets the user pick the target app each time instead of using a saved
                // default.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });


        // On clicking the check box, text gets strikethrough
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the new state when the click listener runs. OR-ing sets
                // the strike-through bit and AND-ing with its complement clears only that bit, so
                // the other paint flags are kept; if the flags were 0x81, checking gives 0x91 (the
                // flag is 0x10) and unchecking returns 0x81.
                if(ingredientCheckBox1.isChecked()){
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox2.isChecked()){
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox3.isChecked()){
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox4.isChecked()){
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox5.isChecked()){
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox6.isChecked()){
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox7.isChecked()){
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox8.isChecked()){
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox9.isChecked()){
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox10.isChecked()){
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // On clicking the check box, text gets strikethrough
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ingredientCheckBox11.isChecked()){
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        //Makes the text color look like a link
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The color is set to blue on click and is never changed back while the screen
                // stays open.
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a step greys it out to mark it as done; there is no tap that restores
                // the color, so it stays grey until the screen is recreated.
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
        instructionText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText5.setTextColor(Color.LTGRAY);
            }
        });
        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText6.setTextColor(Color.LTGRAY);
            }
        });

        // On clicking the add button following things happens
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // check whether each checkbox selected or not
                if (ingredientCheckBox1.isChecked()) {
                    // Each checkbox is read fresh on every click, so unchecking a box and pressing
                    // add again gives "" for that slot rather than its earlier text.
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                } else {
                    selectedIngredient1 = "";
                }
                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                } else {
                    selectedIngredient2 = "";
                }
                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                } else {
                    selectedIngredient3 = "";
                }
                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                } else {
                    selectedIngredient4 = "";
                }
                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                } else {
                    selectedIngredient5 = "";
                }
                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                } else {
                    selectedIngredient6 = "";
                }
                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                } else {
                    selectedIngredient7 = "";
                }
                if (ingredientCheckBox8.isChecked()) {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                } else {
                    selectedIngredient8 = "";
                }
                if (ingredientCheckBox9.isChecked()) {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                } else {
                    selectedIngredient9 = "";
                }
                if (ingredientCheckBox10.isChecked()) {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                } else {
                    selectedIngredient10 = "";
                }
                if (ingredientCheckBox11.isChecked()) {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                } else {
                    selectedIngredient11 = "";
                }
                // These are reset to "" on every click, so the nine trailing arguments of
                // insertRecord are never null.
                pendingItem1 = "";
                pendingItem2 = "";
                pendingItem3 = "";
                pendingItem4 = "";
                pendingItem5 = "";
                pendingItem6 = "";
                pendingItem7 = "";
                pendingItem8 = "";
                pendingItem9 = "";

                // informs the user in case of no ingredients selected
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty()
                        && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty()
                        && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty()
                        && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty()
                        && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty()
                        && selectedIngredient11.isEmpty()){
                    // When none of the eleven boxes is checked all selected values are "", and
                    // nothing is written to the database.
                    Toast.makeText(ScrollingActivity11.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                // to inform the user once ingredients get added to shopping list
                else {
                    // The argument order is fixed: title, then the eleven ingredient slots in
                    // checkbox order, with "" for unchecked ones, then the nine pending slots.
                    // Every click inserts a new record, so pressing add twice with the same boxes
                    // checked stores the recipe twice.
                    shoppingListStore.insertRecord(recipeTitle, selectedIngredient1,
                            selectedIngredient2, selectedIngredient3,
                            selectedIngredient4, selectedIngredient5,
                            selectedIngredient6, selectedIngredient7,
                            selectedIngredient8, selectedIngredient9,
                            selectedIngredient10, selectedIngredient11,
                            pendingItem1, pendingItem2,
                            pendingItem3, pendingItem4,
                            pendingItem5, pendingItem6,
                            pendingItem7, pendingItem8, pendingItem9);
                    // The snackbar action opens the shopping-list screen without finishing this
                    // one, so back returns here with the checkboxes as they were.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent shoppingList = new Intent(ScrollingActivity11.this,
                                            CheckBox_Shopping.class);
                                    startActivity(shoppingList);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boxes are unchecked only when at least one is checked; otherwise the click
                // does nothing. setChecked(false) does not fire the OnClickListener, so the
                // strike-through bit has to be cleared here by hand, or the text would stay struck
                // through after being unchecked.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked()
                        || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked()
                        || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked()
                        || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked()
                        || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked()
                        || ingredientCheckBox11.isChecked()){
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox11.setChecked(false);
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The blue color is set once in code at startup, not on click as with the ingredients
        // label.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_WEB_SEARCH takes the address as a search query string in
                // SearchManager.QUERY, not as the intent's data URI.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                String url = "http://www.recipes.example/easy-sausage-butterbean-casserole/";
                intent.putExtra(SearchManager.QUERY, url);
                try {
                    // If no app on the device handles web search, startActivity throws
                    // ActivityNotFoundException; catching it keeps the app from crashing, and the
                    // tap then does nothing.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The layout and its image button have separate listeners but call the same method, so
        // tapping either one opens the same screen.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity17();
            }
        });

        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity27();
            }
        });

        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity37();
            }
        });

        // These repeat the layout listeners above for the image buttons themselves, because a
        // click that the button handles does not reach the enclosing layout's listener.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity17();
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity27();
            }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity37();
            }
        });
    }

    // when the app closes the activity finishes
    @Override
    public void onDestroy()
    {
        // The banner is destroyed after super.onDestroy, and only if onCreate got far enough to
        // assign it.
        super.onDestroy();
        // isChangingConfigurations is true during a rotation or other configuration change, so
        // finish is skipped in that case and the activity can be recreated.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc() only asks the JVM to collect garbage; the runtime may ignore it, and
        // nothing here depends on a collection actually happening.
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }

    // when the activity is paused the banner ad is paused too
    @Override
    public void onPause(){
        // The banner is paused before super.onPause, so it stops its work before the activity
        // itself is paused.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        // The banner resumes after super.onResume, reversing the order used in onPause.
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        Runtime.getRuntime().gc();
        // Leaving the screen for any reason other than a configuration change, such as going to
        // the home screen or opening the shopping list, finishes it, so coming back creates a new
        // instance and any checkbox or text color changes are lost.
        if (!isChangingConfigurations()) finish();
    }

}
