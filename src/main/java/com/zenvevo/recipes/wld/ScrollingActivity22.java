/*
 * Shows one recipe screen. onCreate picks a phone or tablet layout by screen size, binds fourteen
 * ingredient checkboxes, five instruction texts and the buttons, and then attaches anonymous
 * listeners that read those fields when tapped. Ticking a box strikes its text through, the add
 * button copies the ticked texts into one ShoppingDatabase record under recipeTitle, and the clear
 * button unticks every box. A banner ad loads at start, and an interstitial loads in the
 * background into a field that onBackPressed reads before leaving. Three navigation cards and
 * their image buttons each finish this screen and open another recipe activity, while the
 * lifecycle overrides pass pause, resume and destroy on to the banner.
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

/**
 * Holds every bound view and the scratch strings as fields, because the listeners created in
 * onCreate read and write them long after onCreate has returned.
 */
public class ScrollingActivity22 extends AppCompatActivity {

    // user interface
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12, ingredientCheckBox13, ingredientCheckBox14;
    /**
     * The five step texts turn grey when tapped and are appended in order after the ingredients in
     * the shared message. recipeLink starts a web search, and ingredientsLabel only changes colour
     * when tapped.
     */
    TextView instructionText1, instructionText2, instructionText3, instructionText4, instructionText5, recipeLink, ingredientsLabel;
    /**
     * addButton saves the ticked ingredients as a new record. clearButton only unticks the boxes
     * on screen and leaves records that were already saved untouched.
     */
    Button addButton, clearButton;
    /**
     * Image buttons in the navigation strip. onCreate sets each one to a third of the screen
     * width, and each opens the same target as the card with the same number.
     */
    ImageButton navButton1, navButton2, navButton3;
    /**
     * Containers around the navigation images. Tapping card n does exactly what tapping navButton
     * n does.
     */
    LinearLayout navCard1, navCard2, navCard3;

    // shopping list database
    ShoppingDatabase shoppingListStore;

    // layout
    Toolbar toolbar;
    /**
     * Set once in onCreate from isLargeScreen and read only to choose between the tablet and phone
     * layouts.
     */
    boolean isTablet;

    /**
     * Scratch values rewritten on every tap of the add button. Each ingredient holds a ticked
     * box's text or "" for an unticked one, and the six extra items are only ever set to "".
     * Together they fill the 20 item arguments of insertRecord, in that order.
     */
    String ingredient1, ingredient2, ingredient3, ingredient4, ingredient5, ingredient6, ingredient7, ingredient8, ingredient9, ingredient10, ingredient11, ingredient12, ingredient13, ingredient14, extraItem1, extraItem2, extraItem3, extraItem4, extraItem5, extraItem6;
    /**
     * Serves as the subject and first line of the shared text, and as the title argument of every
     * record this screen inserts.
     */
    String recipeTitle = "ONE-PAN COD WITH CHORIZO AND CHICKPEAS";

    // adverts
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate. onPause, onResume and onDestroy pass their lifecycle step on to it
     * only when it is non-null.
     */
    private AdView adView;

    /**
     * Opens the screen reached from the first card and the first image button. finish() only asks
     * the system to close this activity after the current callback returns, so startActivity still
     * runs on a live context. The new screen then replaces this one rather than stacking on top of
     * it, so back from there does not return here.
     */
    public void openScrollingActivity7 () {

        Intent intent = new Intent(this, ScrollingActivity7.class);
        finish();
        startActivity(intent);

    }

    /**
     * Same replace-and-open pattern for the second navigation target.
     */
    public void openScrollingActivity10 () {

        Intent intent = new Intent(this, ScrollingActivity10.class);
        finish();
        startActivity(intent);

    }

    /**
     * Same replace-and-open pattern for the third navigation target.
     */
    public void openScrollingActivity15 () {

        Intent intent = new Intent(this, ScrollingActivity15.class);
        finish();
        startActivity(intent);

    }

    /**
     * Masks screenLayout down to its size field. The framework values rise through small, normal,
     * large and xlarge (1 to 4), so the >= test is true only for large and xlarge. For example, an
     * xlarge tablet gives 4 >= 3, which is true, and a normal phone gives 2 >= 3, which is false.
     * Because the method is static, it needs only a Context.
     */
    public static boolean isLargeScreen( Context c) {
        return ( c.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK ) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Returns false both when no network is active and when one exists but is not connected.
     * onCreate calls it once to decide whether to hide the banner container.
     */
    public boolean isNetworkConnected() { // check network connection

        // this method is called to check whether network is available

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no default network is active, and the null test
        // on the next line turns that case into false.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    @Override
    public void onBackPressed() // set transitions for returning to main activity with back button
    {
        // show() starts the full-screen ad and returns without waiting for it to close. The lines
        // after it therefore close this screen behind the ad. With no ad loaded, back simply
        // leaves.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling finishes the activity. The transition override must follow it
        // to replace the exit animation with page_out, where 0 means no animation for the screen
        // being returned to.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    /**
     * Builds the screen in a fixed order. The content view comes first because every findViewById
     * below needs it, then view binding, navigation sizing and ads, and last the listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // check screen size
        isTablet = isLargeScreen(this);

        // select layout based on screen size
        if (isTablet) {

            // large screen

            setContentView(R.layout.tab22);
            // setSupportActionBar must run before getSupportActionBar below, so that the back
            // arrow is enabled on this toolbar's action bar.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Both branches create the store the same way, so it exists before the add button can
            // ever be tapped.
            shoppingListStore = new ShoppingDatabase(this);

            // show back button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // close screen with back button
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                // The toolbar arrow goes through onBackPressed so it shows the interstitial just
                // as the system back does. It then repeats the exit transition and finish.
                @Override
                public void onClick(View v) {

                    onBackPressed();
                    overridePendingTransition(0, R.anim.page_out);
                    finish();

                }

            });

        } else {

            // small screen

            setContentView(R.layout.activity_scrolling22);
            // The phone branch mirrors the tablet branch and differs only in the layout resource.
            // Every id looked up after the if/else must therefore exist in both layouts, or the
            // field stays null and its first use throws.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            shoppingListStore = new ShoppingDatabase(this);

            // show back button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // close screen with back button
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Same arrow handling as the tablet branch: interstitial, page_out exit,
                    // finish.
                    onBackPressed();
                    overridePendingTransition(0, R.anim.page_out);
                    finish();

                }

            });

        }

        // set transitions
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // associate navigation panel elements with layout
        navButton1 = (ImageButton) findViewById(R.id.img1);
        navButton2 = (ImageButton) findViewById(R.id.img2);
        navButton3 = (ImageButton) findViewById(R.id.img3);
        navCard1 = (LinearLayout) findViewById(R.id.image1);
        navCard2 = (LinearLayout) findViewById(R.id.image2);
        navCard3 = (LinearLayout) findViewById(R.id.image3);

        // associate other elements with layout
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
        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        instructionText5 = (TextView) findViewById(R.id.text5);
        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        recipeLink = (TextView) findViewById(R.id.link);
        ingredientsLabel = (TextView) findViewById(R.id.ing);

        // determine screen width
        Display display = getWindowManager().getDefaultDisplay();
        // screen.x is the display width in pixels for the current orientation.
        Point screen = new Point();
        display.getSize(screen);
        int screenWidth = screen.x;

        // set gallery button size to a third of the screen width
        ViewGroup.LayoutParams params1 = navButton1.getLayoutParams();
        // Integer division drops the remainder. A 1080 px width gives 360 px per button, and 1081
        // px also gives 360 with 1 px left over. The params object is edited in place, and
        // requestLayout makes the new width take effect on the next layout pass.
        params1.width = screenWidth / 3;
        navButton1.requestLayout();
        // Same width change made directly through the params getter for the other two buttons.
        navButton2.getLayoutParams().width = screenWidth / 3;
        navButton2.requestLayout();
        navButton3.getLayoutParams().width = screenWidth / 3;
        navButton3.requestLayout();

        // setup adverts
        AdRequest interstitialRequest = new AdRequest.Builder().build(); // load interstitial ad request
        // interstitialAd stays null until this callback fires, and a failed load sets it back to
        // null. onBackPressed therefore checks it before showing.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), interstitialRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Runs later on the main thread, after onCreate has returned. From then
                        // on, a back press or a tap on the toolbar arrow shows this ad.
                        interstitialAd = ad;
                    }
                }); // load interstitial ad

        // The banner request is sent before the connectivity check, so a load is attempted even
        // when its container is hidden below.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest); // load banner AdView
        // if network not connected hide the ad container
        if (!isNetworkConnected()) {
            // GONE removes the container from layout so it takes no space. No listener is attached
            // in this branch, so the bottom navigation keeps the margin its layout gives it.
            LinearLayout ll = (LinearLayout) findViewById(R.id.adcontainer);
            ll.setVisibility(View.GONE);
        } else {
            // The listener is attached only when a connection was present at start, so only then
            // does the bottom navigation move up for the banner.
            adView.setAdListener(new AdListener() {  // a listener to determine height of adView

                @Override
                public void onAdLoaded() {
                    // Runs after each successful banner load and reads the banner's current height
                    // at that moment.
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    int height = adView.getHeight();
                    // The height is already in pixels, so no density scaling is applied.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // setMargins replaces all four margins, so any left, top or right margin from
                    // the layout becomes 0. For example, a banner 150 px tall gives the bottom
                    // navigation a 150 px bottom margin.
                    mlp.setMargins(0, 0, 0, height); // pad bottom of screen
                    // Writing the edited params back triggers a new layout pass with the new
                    // margin.
                    bottomNavigation.setLayoutParams(mlp);
                }

            });
        }

        // share recipe
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The message is rebuilt on every tap from the current checkbox and step texts. Ticked and
        // unticked boxes are included alike.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with text/plain lets any app that accepts plain text receive the
                // subject and body.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String subject = recipeTitle;
                // Builds the title, a blank line, an "Ingredients" heading, one box text per line
                // in box order, a blank line, an "Instructions" heading and one step per line. For
                // example, it starts "TITLE\n\nIngredients\n" followed by box 1's text.
                String message = recipeTitle + "\n\n" +  "Ingredients" + "\n"
                        + ingredientCheckBox1.getText().toString() + "\n"
                        + ingredientCheckBox2.getText().toString() + "\n"
                        + ingredientCheckBox3.getText().toString() + "\n"
                        + ingredientCheckBox4.getText().toString() + "\n"
                        + ingredientCheckBox5.getText().toString() + "\n"
                        + ingredientCheckBox6.getText().toString() + "\n"
                        + ingredientCheckBox7.getText().toString() + "\n"
                        + ingredientCheckBox8.getText().toString() + "\n"
                        + ingredientCheckBox9.getText().toString() + "\n"
                        + ingredientCheckBox10.getText().toString() + "\n"
                        + ingredientCheckBox11.getText().toString() + "\n"
                        + ingredientCheckBox12.getText().toString() + "\n"
                        + ingredientCheckBox13.getText().toString() + "\n"
                        + ingredientCheckBox14.getText().toString() + "\n" + "\n"
                        + "Instructions" + "\n"
                        + instructionText1.getText().toString() + "\n"
                        + instructionText2.getText().toString() + "\n"
                        + instructionText3.getText().toString() + "\n"
                        + instructionText4.getText().toString() + "\n"
                        + instructionText5.getText().toString() + "\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // createChooser shows the app picker on every share instead of reusing a default
                // app.
                startActivity(Intent.createChooser(sendIntent, "Share via"));

            }
        });

        // strike through on checked boxes
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {

            // An OnClickListener runs after the box has toggled, so isChecked already reports the
            // new state. A tap that ticks the box therefore adds the strike-through.
            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox1.isChecked()){

                    // The OR sets only the strike-through bit and keeps every other paint flag the
                    // box already had.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    // The AND with the complement clears only that bit. If the bit is already
                    // clear, the flags stay unchanged.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });
        // Boxes 2 to 14 repeat the same toggle, and each listener touches only its own box.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {

                if(ingredientCheckBox2.isChecked()){

                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox3.isChecked()){

                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox4.isChecked()){

                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox5.isChecked()){

                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox6.isChecked()){

                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox7.isChecked()){

                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox8.isChecked()){

                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox9.isChecked()){

                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox10.isChecked()){

                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox11.isChecked()){

                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox12.isChecked()){

                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox13.isChecked()){

                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if(ingredientCheckBox14.isChecked()){

                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }else{

                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        ingredientsLabel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // The change only goes one way. Nothing on this screen sets the label back to its
                // earlier colour.
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // grey out instructions when tapped
        instructionText1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Greying also only goes one way, and a second tap keeps the step LTGRAY. Greyed
                // steps are still included in the shared text.
                instructionText1.setTextColor(Color.LTGRAY);
            }
        });
        instructionText2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                instructionText2.setTextColor(Color.LTGRAY);
            }
        });
        instructionText3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                instructionText3.setTextColor(Color.LTGRAY);
            }
        });
        instructionText4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                instructionText4.setTextColor(Color.LTGRAY);
            }
        });
        instructionText5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                instructionText5.setTextColor(Color.LTGRAY);
            }
        });

        // add to database
        addButton.setOnClickListener(new View.OnClickListener() {

            // Collects all fourteen box states into the ingredient fields first, then writes a
            // record only if at least one field is non-empty.
            @Override
            public void onClick(final View view) {

                // insert recipe data into shoppingListStore
                if (ingredientCheckBox1.isChecked()){

                    ingredient1 = ingredientCheckBox1.getText().toString();

                }else{

                    // An unticked box gives "" rather than null. This lets the isEmpty checks
                    // below run without throwing, and the matching record slot is stored blank.
                    ingredient1 = "";

                }
                if (ingredientCheckBox2.isChecked()){

                    ingredient2 = ingredientCheckBox2.getText().toString();

                }else{

                    ingredient2 = "";

                }
                if (ingredientCheckBox3.isChecked()){

                    ingredient3 = ingredientCheckBox3.getText().toString();

                }else{

                    ingredient3 = "";

                }
                if (ingredientCheckBox4.isChecked()){

                    ingredient4 = ingredientCheckBox4.getText().toString();

                }else{

                    ingredient4 = "";

                }
                if (ingredientCheckBox5.isChecked()){

                    ingredient5 = ingredientCheckBox5.getText().toString();

                }else{

                    ingredient5 = "";

                }
                if (ingredientCheckBox6.isChecked()){

                    ingredient6 = ingredientCheckBox6.getText().toString();

                }else{

                    ingredient6 = "";

                }
                if (ingredientCheckBox7.isChecked()){

                    ingredient7 = ingredientCheckBox7.getText().toString();

                }else{

                    ingredient7 = "";

                }
                if (ingredientCheckBox8.isChecked()){

                    ingredient8 = ingredientCheckBox8.getText().toString();

                }else{

                    ingredient8 = "";

                }
                if (ingredientCheckBox9.isChecked()){

                    ingredient9 = ingredientCheckBox9.getText().toString();

                }else{

                    ingredient9 = "";

                }
                if (ingredientCheckBox10.isChecked()){

                    ingredient10 = ingredientCheckBox10.getText().toString();

                }else{

                    ingredient10 = "";

                }
                if (ingredientCheckBox11.isChecked()){

                    ingredient11 = ingredientCheckBox11.getText().toString();

                }else{

                    ingredient11 = "";

                }
                if (ingredientCheckBox12.isChecked()){

                    ingredient12 = ingredientCheckBox12.getText().toString();

                }else{

                    ingredient12 = "";

                }
                if (ingredientCheckBox13.isChecked()){

                    ingredient13= ingredientCheckBox13.getText().toString();

                }else{

                    ingredient13 = "";

                }
                if (ingredientCheckBox14.isChecked()){

                    ingredient14= ingredientCheckBox14.getText().toString();

                }else{

                    ingredient14 = "";

                }

                // set other values to empty for database
                extraItem1 = "";
                // The six extra slots are blank in every record this screen writes.
                extraItem2 = "";
                extraItem3 = "";
                extraItem4 = "";
                extraItem5 = "";
                extraItem6 = "";

                // notify user ingredients have been added
                if (ingredient1.isEmpty() && ingredient2.isEmpty() && ingredient3.isEmpty() && ingredient4.isEmpty() && ingredient5.isEmpty() && ingredient6.isEmpty() && ingredient7.isEmpty() && ingredient8.isEmpty() && ingredient9.isEmpty() && ingredient10.isEmpty() && ingredient11.isEmpty() && ingredient12.isEmpty() && ingredient13.isEmpty() && ingredient14.isEmpty()){

                    // With all fourteen boxes unticked, only this toast appears and nothing is
                    // inserted.
                    Toast.makeText(ScrollingActivity22.this, "No ingredients selected" ,Toast.LENGTH_LONG).show();

                }else{

                    // Each tap with at least one tick calls insertRecord again, so two taps pass
                    // the same values twice. Ticked texts keep their box position: with only box 3
                    // ticked, ingredient3 carries its text and the other thirteen slots are blank.
                    shoppingListStore.insertRecord(recipeTitle, ingredient1, ingredient2, ingredient3, ingredient4, ingredient5, ingredient6, ingredient7, ingredient8, ingredient9, ingredient10, ingredient11, ingredient12, ingredient13, ingredient14, extraItem1, extraItem2, extraItem3, extraItem4, extraItem5, extraItem6);

                    // The snackbar is anchored to the tapped button's view. Its action opens the
                    // shopping list, which starts on top of this screen.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {

                                @Override
                                public void onClick(View view) {

                                    // show shopping list
                                    Intent intent = new Intent(ScrollingActivity22.this, CheckBox_Shopping.class);
                                    startActivity(intent);

                                }

                            })
                            .show();

                }
            }

        });

        // reset ingredient list
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Does nothing when no box is ticked. Otherwise it unticks all fourteen boxes and
                // removes their strike-through.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked()) {

                    // setChecked changes the box without a click, so the strike-through listeners
                    // do not run. That is why each box's flag is cleared explicitly on the next
                    // line.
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
                    ingredientCheckBox14.setChecked(false);
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }

            }
        });

        // view recipe source
        recipeLink.setTextColor(Color.BLUE);
        // ACTION_WEB_SEARCH hands the string to a search app as a query rather than opening it
        // directly as a page.
        recipeLink.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent (Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://recipes.example/one-pan-cod-with-chorizo-and-chickpeas.html" );
                try {
                    // If no app can handle a web search, the exception is caught and the tap has
                    // no visible effect.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }

            }
        });

        // navigate between recipes
        navCard1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                // Cards and image buttons with the same number share one target, so a change of
                // destination belongs in the openScrollingActivity methods.
                openScrollingActivity7();

            }
        });
        navCard2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                openScrollingActivity10();

            }
        });
        navCard3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                openScrollingActivity15();

            }
        });
        // The image buttons repeat the card targets in the same order: first, second, third.
        navButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                openScrollingActivity7();

            }
        });
        navButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                openScrollingActivity10();

            }
        });
        navButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view)
            {
                openScrollingActivity15();

            }
        });

    }

    /**
     * If the activity is not being recreated for a configuration change, finish is requested. The
     * banner is released after the framework's own teardown in super.onDestroy.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only suggests a collection. The VM decides whether and when one runs.
        Runtime.getRuntime().gc(); // call garbage collector
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, mirroring
        // the order of the two calls.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc(); // call garbage collector
    }

    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc(); // call garbage collector
        if (adView != null) {
            // Resumes the banner that onPause paused, once the activity has returned to the
            // foreground.
            adView.resume();
        }
    }

    /**
     * Runs each time the screen stops being visible, including when the shopping list or the share
     * chooser is opened over it.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc(); // call garbage collector
        // Every stop but a rotation ends this screen. Opening the
        // shopping list, another recipe or a full-screen app therefore also finishes it, and back
        // will not return here.
        if (!isChangingConfigurations()) finish();
    }

}
