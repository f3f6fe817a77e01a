/*
 * Shows one recipe screen and lets the user cross off ingredients and steps, save the checked
 * ingredients to a shopping-list store, share the whole recipe as plain text, open a web search,
 * and jump to three other recipe screens. onCreate picks a layout by screen size, looks up every
 * view into fields, sizes the navigation images, starts the ad loads, and then attaches listeners
 * that read those same fields later. setContentView must run before any findViewById, and both
 * layouts must define the same ids, or the lookups return null and the listener setup fails. An
 * interstitial ad is loaded in the background and shown on back, and a bottom banner pushes the
 * navigation bar up once it loads. The lifecycle overrides finish the screen whenever it stops,
 * except during a configuration change.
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

public class ScrollingActivity17 extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Set once in onCreate from isLargeScreen(Context); it only chooses which layout is inflated.
     */
    boolean isLargeScreen;
    /**
     * Three image buttons and, below, their three enclosing layouts. Each image and its container
     * lead to the same target, so a tap anywhere on a tile navigates.
     */
    ImageButton navButton1;
    ImageButton navButton2;
    ImageButton navButton3;
    LinearLayout navLayout1;
    LinearLayout navLayout2;
    LinearLayout navLayout3;

    /**
     * Created in onCreate with this activity as its context; the add button is the only code here
     * that writes to it.
     */
    ShoppingDatabase shoppingListStore;
    /**
     * Snapshot taken on each add click: the checkbox label when that box is checked, otherwise "".
     * After the first click none of these is null, which the isEmpty checks rely on.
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
    String ingredient14;
    /**
     * Set to "" on every add click and passed as the last six arguments of insertRecord.
     */
    String instruction1;
    String instruction2;
    String instruction3;
    String instruction4;
    String instruction5;
    String instruction6;

    /**
     * Each label is one ingredient line. The checked state drives the strike-through, the add
     * snapshot and the clear button; sharing reads the labels whatever their state.
     */
    CheckBox ingredientCheck1;
    CheckBox ingredientCheck2;
    CheckBox ingredientCheck3;
    CheckBox ingredientCheck4;
    CheckBox ingredientCheck5;
    CheckBox ingredientCheck6;
    CheckBox ingredientCheck7;
    CheckBox ingredientCheck8;
    CheckBox ingredientCheck9;
    CheckBox ingredientCheck10;
    CheckBox ingredientCheck11;
    CheckBox ingredientCheck12;
    CheckBox ingredientCheck13;
    CheckBox ingredientCheck14;

    TextView ingredientsLabel;
    /**
     * Seven instruction views; each turns gray when tapped and all seven go into the shared text.
     */
    TextView textStep1;
    TextView textStep2;
    TextView textStep3;
    TextView textStep4;
    TextView textStep5;
    TextView textStep6;
    TextView textStep7;

    Button addButton;
    Button clearButton;
    TextView linkView;


    private AdView adView;
    /**
     * Stays null until the load callback supplies an ad, and is set back to null when a load
     * fails.
     */
    private InterstitialAd interstitialAd;

    /**
     * Used as the share subject, as the first line of the shared body, and as the first argument
     * of each insertRecord call.
     */
    String recipeTitle = "ONE PAN HEALTHY SAUSAGE AND VEGGIES";

    /**
     * Masks out the size bits of screenLayout and accepts LARGE or XLARGE. For example, a size
     * value of SCREENLAYOUT_SIZE_LARGE (3) gives 3 >= 3, true; SCREENLAYOUT_SIZE_NORMAL (2) gives
     * false.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish() runs before startActivity, which still works because the activity stays usable
     * until it is destroyed. Back from the new screen will not return here.
     */
    public void navigateToRecipe1()
    {

        Intent onPage1Intent = new Intent(this, RecipeActivity.class);
        finish();
        startActivity(onPage1Intent);

    }
    /**
     * Same finish-then-start pattern as navigateToRecipe1, for ScrollingActivity5.
     */
    public void navigateToRecipe5()
    {

        Intent onPage2Intent = new Intent(this, ScrollingActivity5.class);
        finish();
        startActivity(onPage2Intent);

    }
    /**
     * Same finish-then-start pattern, for ScrollingActivity10.
     */
    public void navigateToRecipe10()
    {

        Intent onPage3Intent = new Intent(this, ScrollingActivity10.class);
        finish();
        startActivity(onPage3Intent);

    }
    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo gives null when there is none, so that case is checked first.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            // There are no active networks.

            return false;
        }
        else
        if(ni.isConnected()) return true;
        else
            return false;
    }
    @Override
    public void onBackPressed() {
        // The interstitial is shown only if a load succeeded, while this screen is still in front.
        if (interstitialAd != null)
            interstitialAd.show(this);
        // The default back handling finishes the activity. The transition below is set right after
        // it so the platform applies it to this exit.
        super.onBackPressed();
        // 0 means no animation for the screen coming back; R.anim.page_out animates this screen
        // leaving.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        // Must be decided before setContentView, since it selects the layout resource.
        isLargeScreen = isLargeScreen(this);

        if (isLargeScreen) {
            setContentView(R.layout.tab17);
        } else {
            setContentView(R.layout.activity_scrolling17);
        }
        // Needs the layout set above; setSupportActionBar makes this toolbar the action bar, which
        // getSupportActionBar relies on.
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Created before any listener can fire, so the add button always finds a store.
        shoppingListStore = new ShoppingDatabase(this);

        // Shows the up arrow. Its clicks go to the toolbar navigation listener below, not to
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Sends the up arrow through the same path as the system back key, so the
                // interstitial gets its chance to show there too.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Entry animation for this screen and exit animation for the one it replaces.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);



        navButton1 = (ImageButton)findViewById(R.id.img1);
        navButton2 = (ImageButton)findViewById(R.id.img2);
        navButton3 = (ImageButton)findViewById(R.id.img3);

        navLayout1 = (LinearLayout)findViewById(R.id.image1);
        navLayout2 = (LinearLayout)findViewById(R.id.image2);
        navLayout3 = (LinearLayout)findViewById(R.id.image3);

        ingredientCheck1 = (CheckBox) findViewById(R.id.checkbox1);
        ingredientCheck2 = (CheckBox) findViewById(R.id.checkbox2);
        ingredientCheck3 = (CheckBox) findViewById(R.id.checkbox3);
        ingredientCheck4 = (CheckBox) findViewById(R.id.checkbox4);
        ingredientCheck5 = (CheckBox) findViewById(R.id.checkbox5);
        ingredientCheck6 = (CheckBox) findViewById(R.id.checkbox6);
        ingredientCheck7 = (CheckBox) findViewById(R.id.checkbox7);
        ingredientCheck8 = (CheckBox) findViewById(R.id.checkbox8);
        ingredientCheck9 = (CheckBox) findViewById(R.id.checkbox9);
        ingredientCheck10 = (CheckBox) findViewById(R.id.checkbox10);
        ingredientCheck11 = (CheckBox) findViewById(R.id.checkbox11);
        ingredientCheck12 = (CheckBox) findViewById(R.id.checkbox12);
        ingredientCheck13 = (CheckBox) findViewById(R.id.checkbox13);
        ingredientCheck14 = (CheckBox) findViewById(R.id.checkbox14);

        textStep1 = (TextView) findViewById(R.id.text1);
        textStep2 = (TextView) findViewById(R.id.text2);
        textStep3 = (TextView) findViewById(R.id.text3);
        textStep4 = (TextView) findViewById(R.id.text4);
        textStep5 = (TextView) findViewById(R.id.text5);
        textStep6 = (TextView) findViewById(R.id.text6);
        textStep7 = (TextView) findViewById(R.id.text7);

        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        linkView = (TextView) findViewById(R.id.link);
        ingredientsLabel = (TextView) findViewById(R.id.ing);

        // Reads the display width in pixels so the three navigation images can share it equally.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        // Integer division: on a 1080 px wide display each image gets 360 px; on 1081 px each
        // still gets 360 and 1 px stays unused.
        ViewGroup.LayoutParams layoutParams = navButton1.getLayoutParams();
        layoutParams.width = screenWidth/3;
        // Changing the width field of the existing params object does not by itself schedule a
        // layout pass, so requestLayout is called.
        navButton1.requestLayout();

        layoutParams = navButton2.getLayoutParams();
        layoutParams.width = screenWidth/3;
        navButton2.requestLayout();

        layoutParams = navButton3.getLayoutParams();
        layoutParams.width = screenWidth/3 ;
        navButton3.requestLayout();

        //Interstitial full screen add

        AdRequest intRequest = new AdRequest.Builder().build();

        // The load is asynchronous. Until the callback stores an ad, a back press simply leaves
        // without one.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), intRequest, new InterstitialAdLoadCallback() {

            // The failure only clears the field, so the back handler skips the show call.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                interstitialAd = null;
            }

            // The parameter shadows the field, so the outer instance is named explicitly to store
            // the ad.
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                ScrollingActivity17.this.interstitialAd = interstitialAd;
            }
        });

        /** Bottom banner add*/
        adView = findViewById(R.id.adView);
        // The banner request is sent whether or not a network is present.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // When offline the whole banner container is set to GONE, which also frees its space, so
        // no blank strip remains at the bottom.
        if(!isNetworkConnected())
        {
            LinearLayout adContainer=(LinearLayout)findViewById(R.id.adcontainer);
            adContainer.setVisibility(View.GONE);
        }
        else

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Runs only after a banner loads, which requires the online branch that
                    // attached this listener.
                    LinearLayout llBottomNavigation = (LinearLayout)findViewById(R.id.bottom_navigation);

                    // Sets bottom_navigation's bottom margin to the ad view's height, which is
                    // already in pixels.
                    final int pixels = adView.getHeight();
                    // The cast assumes the parent of bottom_navigation hands out margin params.
                    // With a 150 px ad, the bottom margin becomes 150, so the bar sits just above
                    // the banner.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)llBottomNavigation.getLayoutParams();
                    params.setMargins(0, 0, 0, pixels);
                    // Setting the params again makes the view take the new margin and relayout.
                    llBottomNavigation.setLayoutParams(params);
                }
            });

        /*share button*/
        FloatingActionButton fab = (FloatingActionButton)findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Plain-text share; any app that accepts text/plain can receive it.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                /*sharing subject*/
                String shareSub = recipeTitle;
                /*sharing text*/
                String shareBody = recipeTitle+"\n\n"+"Ingredients"+"\n"+ ingredientCheck1.getText().toString()+"\n"+ ingredientCheck2.getText().toString()+"\n"+ingredientCheck3.getText().toString()+"\n"+ingredientCheck4.getText().toString()+"\n"+ingredientCheck5.getText().toString()+"\n"+ingredientCheck6.getText().toString()+"\n"+ingredientCheck7.getText().toString()+"\n"+ingredientCheck8.getText().toString()+"\n"+ ingredientCheck9.getText().toString()+"\n"+ ingredientCheck10.getText().toString()+"\n" + ingredientCheck11.getText().toString()+"\n"+ingredientCheck12.getText().toString()+"\n"+ingredientCheck13.getText().toString()+"\n"+ingredientCheck14.getText().toString()+"\n\n"+"Instructions"+"\n"+ textStep1.getText().toString()+"\n"+ textStep2.getText().toString()+"\n"+ textStep3.getText().toString()+"\n"+ textStep4.getText().toString()+"\n"+ textStep5.getText().toString()+"\n"+ textStep6.getText().toString()+"\n"+ textStep7.getText().toString()+"\n";
                // The body is built from all 14 ingredient labels, checked or not, then all 7
                // steps, in fixed order. It reads as: title, blank line, "Ingredients", one label
                // per line, blank line, "Instructions", one step per line.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick a target app every time instead of reusing a
                // default.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // The CheckBox toggles before it calls its click listener, so isChecked already gives the
        // new state. OR sets only the strike-through bit and AND with its complement clears only
        // that bit, leaving other paint flags as they were. The next 13 listeners repeat this for
        // their own box.
        ingredientCheck1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck1.isChecked())
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheck2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck2.isChecked())
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheck3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck3.isChecked())
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck4.isChecked())
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck5.isChecked())
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck6.isChecked())
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck7.isChecked())
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck8.isChecked())
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck9.isChecked())
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck10.isChecked())
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck11.isChecked())
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck12.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck12.isChecked())
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck13.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck13.isChecked())
                    ingredientCheck13.setPaintFlags(ingredientCheck13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck13.setPaintFlags(ingredientCheck13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck14.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheck14.isChecked())
                    ingredientCheck14.setPaintFlags(ingredientCheck14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck14.setPaintFlags(ingredientCheck14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        // Turns the ingredients heading blue on tap; nothing shown sets it back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Grays out a step once tapped. Tapping again keeps it gray, because no listener here
        // restores the original color; the next six listeners do the same for their steps.
        textStep1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep1.setTextColor(Color.LTGRAY);
            }
        });

        textStep2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep2.setTextColor(Color.LTGRAY);
            }
        });
        textStep3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep3.setTextColor(Color.LTGRAY);
            }
        });
        textStep4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep4.setTextColor(Color.LTGRAY);
            }
        });
        textStep5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep5.setTextColor(Color.LTGRAY);
            }
        });
        textStep6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep6.setTextColor(Color.LTGRAY);
            }
        });
        textStep7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                textStep7.setTextColor(Color.LTGRAY);
            }
        });


        // Snapshots the checked ingredients into the fields, then either warns that nothing was
        // chosen or writes one record and offers a link to the list.
        addButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {

                // Each unchecked box becomes "" instead of keeping the value from a previous
                // click, so unticking an item removes it from the next record.
                if(ingredientCheck1.isChecked())
                    ingredient1 = ingredientCheck1.getText().toString();
                else
                    ingredient1 = "";
                if(ingredientCheck2.isChecked())
                    ingredient2 = ingredientCheck2.getText().toString();
                else
                    ingredient2 = "";
                if(ingredientCheck3.isChecked())
                    ingredient3 = ingredientCheck3.getText().toString();
                else
                    ingredient3 = "";
                if(ingredientCheck4.isChecked())
                    ingredient4 = ingredientCheck4.getText().toString();
                else
                    ingredient4 = "";
                if(ingredientCheck5.isChecked())
                    ingredient5 = ingredientCheck5.getText().toString();
                else
                    ingredient5 = "";
                if(ingredientCheck6.isChecked())
                    ingredient6 = ingredientCheck6.getText().toString();
                else
                    ingredient6 = "";
                if(ingredientCheck7.isChecked())
                    ingredient7 = ingredientCheck7.getText().toString();
                else
                    ingredient7 = "";
                if(ingredientCheck8.isChecked())
                    ingredient8 = ingredientCheck8.getText().toString();
                else
                    ingredient8 = "";
                if(ingredientCheck9.isChecked())
                    ingredient9 = ingredientCheck9.getText().toString();
                else
                    ingredient9 = "";
                if(ingredientCheck10.isChecked())
                    ingredient10 = ingredientCheck10.getText().toString();
                else
                    ingredient10 = "";
                if(ingredientCheck11.isChecked())
                    ingredient11 = ingredientCheck11.getText().toString();
                else
                    ingredient11 = "";
                if(ingredientCheck12.isChecked())
                    ingredient12 = ingredientCheck12.getText().toString();
                else
                    ingredient12 = "";
                if(ingredientCheck13.isChecked())
                    ingredient13 = ingredientCheck13.getText().toString();
                else
                    ingredient13 = "";
                if(ingredientCheck14.isChecked())
                    ingredient14 = ingredientCheck14.getText().toString();
                else
                    ingredient14 = "";

                // Always empty; they only fill the instruction slots that insertRecord takes.
                instruction1 = "";
                instruction2 = "";
                instruction3 = "";
                instruction4 = "";
                instruction5 = "";
                instruction6 = "";

                // All 14 must be empty to show the toast, so one checked box is enough to save. In
                // the toast case nothing is written.
                if(ingredient1.isEmpty() && ingredient2.isEmpty() && ingredient3.isEmpty() && ingredient4.isEmpty()
                        && ingredient5.isEmpty()
                        && ingredient6.isEmpty() && ingredient7.isEmpty()
                        && ingredient8.isEmpty()
                        && ingredient9.isEmpty()
                        && ingredient10.isEmpty()
                        && ingredient11.isEmpty() && ingredient12.isEmpty()
                        && ingredient13.isEmpty() && ingredient14.isEmpty())
                {
                    Toast.makeText(ScrollingActivity17.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                else {
                    // Passes 21 values in a fixed order: the title, 14 ingredients with "" for
                    // unchecked ones, then 6 instructions.
                    shoppingListStore.insertRecord(recipeTitle, ingredient1, ingredient2, ingredient3, ingredient4, ingredient5,
                            ingredient6, ingredient7, ingredient8, ingredient9, ingredient10,ingredient11,ingredient12,ingredient13,ingredient14,instruction1,instruction2, instruction3,instruction4, instruction5,instruction6);

                    // The clicked button is passed as the view from which Snackbar finds a parent
                    // to show in.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Responds to click on the action
                                    Intent onPageIntent = new Intent(ScrollingActivity17.this, CheckBox_Shopping.class);
                                    // Opens the list on top of this screen. Once this screen is
                                    // hidden, onStop finishes it, so Back from the list will not
                                    // return here.
                                    startActivity(onPageIntent);
                                }
                            }).show();
                }
            }

        });

        // Resets every ingredient only when at least one box is checked; with none checked the
        // click does nothing.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(ingredientCheck1.isChecked()||ingredientCheck2.isChecked() ||ingredientCheck3.isChecked()||ingredientCheck4.isChecked()||ingredientCheck5.isChecked()||ingredientCheck6.isChecked()||ingredientCheck7.isChecked()||ingredientCheck8.isChecked()||ingredientCheck9.isChecked()||ingredientCheck10.isChecked()||ingredientCheck11.isChecked()||ingredientCheck12.isChecked()||ingredientCheck13.isChecked()||ingredientCheck14.isChecked())
                {
                    ingredientCheck1.setChecked(false);
                    // setChecked does not invoke the click listeners above, so the strike-through
                    // has to be cleared by hand for each box.
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck2.setChecked(false);
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck3.setChecked(false);
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck4.setChecked(false);
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck5.setChecked(false);
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck6.setChecked(false);
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck7.setChecked(false);
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck8.setChecked(false);
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck9.setChecked(false);
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck10.setChecked(false);
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck11.setChecked(false);
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck12.setChecked(false);
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck13.setChecked(false);
                    ingredientCheck13.setPaintFlags(ingredientCheck13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck14.setChecked(false);
                    ingredientCheck14.setPaintFlags(ingredientCheck14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Colored like a link; the text itself comes from the layout.
        linkView.setTextColor(Color.BLUE);
        linkView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens a web search whose query is the recipe's web address, passed as plain text
                // rather than as a URI to open directly.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://www.recipe-blog.example/one-pan-healthy-sausage-and-veggies/");
                // If no app handles web searches, the exception is caught and the tap does
                // nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }

            }
        });
        // The containers and the image buttons below call the same three navigate methods, so
        // either target works.
        navLayout1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                navigateToRecipe1();
            }
        });
        navLayout2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                navigateToRecipe5();
            }
        });
        navLayout3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                navigateToRecipe10();
            }
        });
        navButton1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                navigateToRecipe1();
            }
        });
        navButton2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                navigateToRecipe5();
            }
        });
        navButton3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                navigateToRecipe10();
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // When the destroy is not part of a configuration change, finish is also requested here.
        if (!isChangingConfigurations()) this.finish();
        // Only a hint to the VM to collect garbage; the runtime may ignore it.
        Runtime.getRuntime().gc();

        // Destroy the AdView.
        if (adView != null) {
            // Frees the banner's resources; the null check covers a destroy that happens before
            // onCreate assigns adView.
            adView.destroy();
        }
    }

    @Override
    public void onPause()
    {
        // Pause the AdView.
        if (adView != null) {
            // The banner is paused before the activity's own pause handling runs.
            adView.pause();
        }

        super.onPause();

        Runtime.getRuntime().gc();



    }

    @Override
    public void onResume()
    {
        // The activity resumes first, and the banner's refresh is resumed after it.
        super.onResume();

        Runtime.getRuntime().gc();

        // Resume the AdView.
        if (adView != null) {
            adView.resume();
        }


    }

    /**
     * Runs every time the activity leaves the screen. The finish() means that returning to this
     * screen always starts again from onCreate.
     */
    @Override
    public void onStop()
    {
        super.onStop();

        Runtime.getRuntime().gc();

        // isChangingConfigurations is true during a rotation, so that recreation goes ahead
        // normally. Otherwise the screen ends as soon as it stops being visible, for example
        // behind another full-screen activity started from here.
        if (!isChangingConfigurations()) finish();
    }
}
