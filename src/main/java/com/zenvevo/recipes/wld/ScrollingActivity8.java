/*
 * Shows one recipe as a screen of twelve ingredient checkboxes and four instruction texts, picking
 * a phone or tablet layout by screen size. onCreate looks up every view into fields, then attaches
 * listeners that read those fields later: checking a box strikes its text through, the add button
 * saves the checked ingredients as one record through ShoppingDatabase, the clear button unticks
 * all, and a floating button shares the whole recipe as plain text. Three thumbnails open other
 * recipe activities, and a banner and an interstitial ad are loaded and tied to the lifecycle.
 * Every listener depends on onCreate having filled the fields first.
 */
package com.zenvevo.recipes.wld;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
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
 * Holds all view references and per-tap results as instance fields, so the anonymous listeners in
 * onCreate can read and write them after onCreate returns.
 */
public class ScrollingActivity8 extends AppCompatActivity {

    /**
     * Ingredient checkboxes in display order; their index is the slot each one fills in the
     * shopping record and the line it takes in the shared text.
     */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12;
    /**
     * Filled only by the add button handler: each is the matching checkbox label when checked, or
     * an empty string when not, so they stay null until the first tap.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12;
    /**
     * Set to empty strings on every add tap and passed as the last eight columns of the record, so
     * those columns are always blank for this recipe.
     */
    String extraLine1, extraLine2, extraLine3, extraLine4, extraLine5, extraLine6, extraLine7, extraLine8 ;
    TextView ingredientsHeading, linkText, instructionText1, instructionText2, instructionText3, instructionText4;
    Button addButton, clearButton;
    com.zenvevo.recipes.wld.ShoppingDatabase shoppingList;
    Toolbar toolbar;
    LinearLayout thumbnailLayout1, thumbnailLayout2, thumbnailLayout3;
    ImageButton thumbnailButton1, thumbnailButton2, thumbnailButton3;
    /**
     * Result of isLargeScreen, used only to choose which layout onCreate inflates.
     */
    boolean isTablet;


    private AdView adView;
    /**
     * Stays null until the load callback in onCreate delivers an ad, so onBackPressed must check
     * it before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Used as the record title when saving, and as both the share subject and the first line of
     * the share body.
     */
    String recipeTitle = "SUPER QUICK VEGAN BLACK BEAN BURGERS";

    /**
     * Masks the size bits out of screenLayout and compares them with the large size constant;
     * since the platform numbers sizes small 1, normal 2, large 3, xlarge 4, an xlarge device
     * gives 4 >= 3 and returns true, while a normal phone gives 2 and returns false.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Finishes this screen and starts the target; finish only marks the activity for closing, so
     * startActivity can still be called from it afterwards, and the user cannot go back here from
     * the opened recipe.
     */
    public void openCategory1(){
        Intent intent1 = new Intent(this, ScrollingActivity14.class);
        finish();
        startActivity(intent1);

    }

    /**
     * Same pattern as openCategory1, opening the second related recipe.
     */
    public void openCategory2(){
        Intent intent2 = new Intent(this ,ScrollingActivity24.class);
        finish();
        startActivity(intent2);

    }
    /**
     * Same pattern as openCategory1, opening the third related recipe.
     */
    public void openCategory3(){
        Intent intent3 = new Intent(this ,ScrollingActivity34.class);
        finish();
        startActivity(intent3);

    }


    @Override
    public void onBackPressed() {
        // Shows the interstitial only when a load has already finished; when no ad is ready, back
        // simply closes the screen with the page_out exit animation.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }


    // Check Internet connection
    public boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first and no network counts as not connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Decided once per creation; after a rotation onCreate runs again and may choose the other
        // layout.
        isTablet = isLargeScreen(this);

        if (isTablet) {
            setContentView(R.layout.tab8);
        } else {
            setContentView(R.layout.activity_scrolling8);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingList = new com.zenvevo.recipes.wld.ShoppingDatabase(this);
        // Works only because setSupportActionBar on the line above installed the toolbar as the
        // action bar; reversing the two calls would leave no action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar up arrow reuses the back path, so it also shows the interstitial when one is
        // loaded.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();

            }
        });
        // Replaces the default entry animation with the app's own pair of animations.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);


        // thumbnails
        thumbnailButton1 = (ImageButton) findViewById(R.id.img1);
        thumbnailButton2 = (ImageButton) findViewById(R.id.img2);
        thumbnailButton3 = (ImageButton) findViewById(R.id.img3);


        thumbnailLayout1 = (LinearLayout) findViewById(R.id.image1);
        thumbnailLayout2 = (LinearLayout) findViewById(R.id.image2);
        thumbnailLayout3 = (LinearLayout) findViewById(R.id.image3);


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


        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);

        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);

        linkText = (TextView) findViewById(R.id.link);
        ingredientsHeading = (TextView) findViewById(R.id.ing);


        // thumbnails width
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Full display width in pixels, split into three equal thumbnail widths below.
        int width = size.x;
        ViewGroup.LayoutParams layoutParams = thumbnailButton1.getLayoutParams();
        // Integer division drops the remainder: a 1080 px wide display gives 360 px per thumbnail,
        // and 1081 px also gives 360. The layout params object is changed in place, so
        // requestLayout is what makes the new width take effect.
        layoutParams.width = width / 3;
        thumbnailButton1.requestLayout();
        layoutParams = thumbnailButton2.getLayoutParams();
        layoutParams.width = width / 3;
        thumbnailButton2.requestLayout();
        layoutParams = thumbnailButton3.getLayoutParams();
        layoutParams.width = width / 3;
        thumbnailButton3.requestLayout();


        // Ads Configuration

        // Interstitial ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loads asynchronously; the callback stores the ad in interstitialAd, and any back press
        // before it arrives closes the screen without an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // interstitialAd stays null until a load succeeds and goes back to null on
                // failure, so the null check in onBackPressed skips showing.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        // Banner ads
        adView = findViewById(R.id.adView);

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The banner request is sent whether or not a network is present; the check below only
        // decides whether its container is shown.
        adView.loadAd(adRequest2);

        // Without a connection the whole ad container is removed from the layout (GONE, so it
        // takes no space) and no listener is attached, so the bottom navigation keeps its original
        // margin.
        if (!isNetworkConnected()) {
            LinearLayout layout = (LinearLayout)findViewById(R.id.adcontainer);
            layout.setVisibility(View.GONE);
        } else {


            adView.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    // Adds a bottom margin to bottom_navigation equal to the computed value, so it
                    // sits above the loaded banner. The banner's height is already in pixels.
                    LinearLayout layout = (LinearLayout) findViewById(R.id.bottom_navigation);
                    int heightInPixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams mlp_not = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                    mlp_not.setMargins(0, 0, 0, heightInPixels);
                    layout.setLayoutParams(mlp_not);
                }
            });

        }


        // Sharing goes through a chooser, so the user picks the target app each time.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSub = recipeTitle;
                // Lists all twelve checkbox labels and all four instruction texts, whether or not
                // the boxes are checked, each on its own line under the Ingredients and
                // Instructions headings.
                String shareBody = recipeTitle + "\n\nIngredients\n" + ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" + ingredientCheckBox3.getText().toString() +"\n" + ingredientCheckBox4.getText().toString()
                        + "\n" + ingredientCheckBox5.getText().toString() + "\n" + ingredientCheckBox6.getText().toString() + "\n" + ingredientCheckBox7.getText().toString() +"\n" + ingredientCheckBox8.getText().toString()
                        + "\n" + ingredientCheckBox9.getText().toString() + "\n" + ingredientCheckBox10.getText().toString() + "\n" + ingredientCheckBox11.getText().toString() +"\n" + ingredientCheckBox12.getText().toString()
                        + "\n\nInstructions\n"
                        + instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString()  + "\n" + instructionText4.getText().toString()+ "\n" ;

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // strike through ingredients when checked
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The click listener runs after the checkbox has toggled, so isChecked gives the
                // new state. OR sets only the strike-through bit, leaving the other paint flags as
                // they were.
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // AND with the inverted flag clears only the strike-through bit; the same pair
                    // of steps is repeated for each of the twelve boxes below.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });


        // Color changing heading and instructions when tapped
        ingredientsHeading.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap sets a fixed text color once; tapping again does not restore the old
                // color.
                ingredientsHeading.setTextColor(0xFF0000FF);
            }
        });


        instructionText1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Recolors the tapped instruction step with a fixed color so the user can mark it;
                // it is one-way, and the same rule applies to the other three steps.
                instructionText1.setTextColor(0xFFCCCCCC);
            }
        });


        instructionText2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText2.setTextColor(0xFFCCCCCC);
            }
        });

        instructionText3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText3.setTextColor(0xFFCCCCCC);
            }
        });

        instructionText4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText4.setTextColor(0xFFCCCCCC);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Turns each checkbox into a string for its slot: the label when checked, an empty
                // string when not. Unchecked slots are kept rather than skipped, so ingredient N
                // always lands in column N; with only boxes 2 and 5 checked, slots 2 and 5 hold
                // text and the other ten hold empty strings.
                if (ingredientCheckBox1.isChecked())
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                else selectedIngredient1 = "";
                if (ingredientCheckBox2.isChecked())
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                else selectedIngredient2 = "";
                if (ingredientCheckBox3.isChecked())
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                else selectedIngredient3= "";
                if (ingredientCheckBox4.isChecked())
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                else selectedIngredient4 = "";
                if (ingredientCheckBox5.isChecked())
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                else selectedIngredient5 = "";
                if (ingredientCheckBox6.isChecked())
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                else selectedIngredient6 = "";
                if (ingredientCheckBox7.isChecked())
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                else selectedIngredient7= "";
                if (ingredientCheckBox8.isChecked())
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                else selectedIngredient8 = "";
                if (ingredientCheckBox9.isChecked())
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                else selectedIngredient9 = "";
                if (ingredientCheckBox10.isChecked())
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                else selectedIngredient10 = "";
                if (ingredientCheckBox11.isChecked())
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                else selectedIngredient11 = "";
                if (ingredientCheckBox12.isChecked())
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                else selectedIngredient12 = "";




                // Reset on every tap so the extra columns are empty strings, never null, when
                // passed to insertRecord.
                extraLine8 ="";
                extraLine7 ="";
                extraLine6 ="";
                extraLine5 ="";
                extraLine4 ="";
                extraLine3 ="";
                extraLine2 ="";
                extraLine1 ="";




                // Passes only when all twelve strings are empty, which means no box is checked; in
                // that case a toast is shown and nothing is written.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty()  &&  selectedIngredient3.isEmpty()  &&  selectedIngredient4.isEmpty()
                        &&  selectedIngredient5.isEmpty()  && selectedIngredient6.isEmpty()  &&  selectedIngredient7.isEmpty()  &&  selectedIngredient8.isEmpty()
                        &&  selectedIngredient9.isEmpty()  &&  selectedIngredient10.isEmpty()  &&  selectedIngredient11.isEmpty()  &&  selectedIngredient12.isEmpty()) {
                    Toast.makeText(ScrollingActivity8.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }

                else {

                    // Arguments are positional: title, then the twelve ingredient slots in
                    // checkbox order, then the eight extra lines. Each tap with a checked box
                    // calls insertRecord again, even when nothing changed since the last tap.
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3,
                             selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8,selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12,
                            extraLine1, extraLine2, extraLine3, extraLine4, extraLine5, extraLine6, extraLine7, extraLine8);
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The snackbar action opens the shopping list without
                                    // finishing this screen, so back returns here.
                                    Intent intent = new Intent(ScrollingActivity8.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Does nothing unless at least one box is checked.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked()|| ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked()||
                        ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked()) {

                    // setChecked does not fire the click listeners, so the strike-through flag has
                    // to be cleared here by hand on each box, or the text would stay crossed out
                    // after unticking.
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


                }

            }
        });


        // Colored at creation so the text reads as tappable, before any tap.
        linkText.setTextColor(0xFF0000FF);
        linkText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // ACTION_WEB_SEARCH passes the text as a search query. The tap does nothing if no
                // app handles this action.
                Intent search_link = new Intent(android.content.Intent.ACTION_WEB_SEARCH);
                search_link.putExtra(SearchManager.QUERY, "http://foodblog.example/super-quick-vegan-black-bean-burgers/");
                try {
                    startActivity(search_link);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }

            }
        });


        // Both the thumbnail container and the image button inside it open the same activity, so a
        // tap on either area works.
        thumbnailLayout1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCategory1();
            }
        });

        thumbnailLayout2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCategory2();
            }
        });

        thumbnailLayout3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCategory3();
            }
        });


        // The image buttons get the same targets as their containers, since the button would
        // otherwise take the tap for itself.
        thumbnailButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCategory1();
            }
        });

        thumbnailButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCategory2();
            }
        });

        thumbnailButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openCategory3();
            }
        });

    }

    // Ad lifecycle methods
    @Override
    public void onDestroy() {
        // Runs super first, then finishes unless the destroy is part of a configuration change,
        // and finally releases the banner's resources.
        super.onDestroy();
        if (!isChangingConfigurations()) finish();
        // Only requests a garbage collection; the runtime may ignore it.
        System.gc();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause, and it is resumed in onResume
        // after super, so it is only active while the screen is in the foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        System.gc();
    }

    @Override
    public void onResume() {
        // Resumes the banner only if onCreate assigned it; adView is null when creation did not
        // reach the banner lookup.
        super.onResume();
        System.gc();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        // A rotation also passes through onStop, so isChangingConfigurations keeps the activity
        // alive for recreation in that one case.
        super.onStop();
        System.gc();
        // Whenever the screen stops, but for a rotation, this activity finishes, so the user does not come back to
        // it.
        if (!isChangingConfigurations()) finish();
    }
}
