/*
 * Shows one recipe screen with a strike-through ingredient checklist, tappable instruction steps,
 * share and shopping-list buttons, and links to three other recipe screens. onCreate picks a
 * layout by screen size, binds every view, sizes three image buttons to a third of the display
 * width, starts the interstitial and banner ad loads and attaches all listeners. The add button
 * copies the text of each checked box, or an empty string, into nineteen fields and hands them
 * with recipeTitle to ShoppingDatabase.insertRecord, unless nothing is checked. The interstitialAd
 * field is written by the load callback and read by onBackPressed, while adView follows the pause,
 * resume and destroy lifecycle. Leaving by back, the toolbar arrow, an image tap or onStop
 * finishes the screen, except during a configuration change.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * All view fields below stay null until onCreate looks them up, and the listeners created there
 * read them later, so none of them may be used before setContentView has run.
 */
public class ScrollingActivity21 extends AppCompatActivity {

    /**
     * Set once at the start of onCreate from isLargeScreen; it picks tab21 for large and
     * extra-large screens and activity_scrolling21 for all others.
     */
    boolean isTablet;

    /**
     * Masks the size bits out of screenLayout and compares them with LARGE; because the size
     * constants rise from small through normal and large to xlarge, both large and xlarge return
     * true. Static, so any Context works.
     */
    public static boolean isLargeScreen(Context c) {
        return (c.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish only marks this activity to close, so startActivity on the next line still runs from
     * it; the result is that this screen is not left on the back stack beneath ScrollingActivity5.
     */
    public void openActivity5() {
        Intent intent = new Intent(this, ScrollingActivity5.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same finish-then-start pattern as openActivity5, with ScrollingActivity9 as the target.
     */
    public void openActivity9() {
        Intent intent = new Intent(this, ScrollingActivity9.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same finish-then-start pattern, with ScrollingActivity14 as the target.
     */
    public void openActivity14() {
        Intent intent = new Intent(this, ScrollingActivity14.class);
        finish();
        startActivity(intent);
    }

    Toolbar toolbar;
    /**
     * Null until the load callback in onCreate stores an ad; onBackPressed reads it and shows it
     * only when non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Bound in onCreate; each lifecycle method null-checks it, since onPause or onDestroy could
     * run before the lookup has happened.
     */
    private AdView adView;
    ImageButton imageButton1, imageButton2, imageButton3;
    LinearLayout imageLayout1, imageLayout2, imageLayout3;
    Button clearButton, addButton;
    /**
     * The six instruction texts are shared by their own tap listeners and by the share body;
     * linkText opens a web search and ingredientsLabel turns blue when tapped.
     */
    TextView instructionText1, instructionText2, instructionText3, instructionText4, instructionText5, instructionText6, linkText, ingredientsLabel;

    /**
     * Rebuilt from the checkboxes on every add tap, each holding either the box text or an empty
     * string, so after the first tap none is null; selectedNotes is always set to an empty string
     * before the insert.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9,
            selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17,
            selectedIngredient18, selectedIngredient19, selectedNotes;

    /**
     * Used three ways: as the share subject, as the first line of the share body and as the first
     * argument to insertRecord.
     */
    String recipeTitle = "SKINNY LEMON GARLIC SHRIMP CAESAR SALAD";

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network getActiveNetworkInfo yields null and the method returns false instead of throwing.
     */
    public boolean isNetworkConnected() {

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();

    }

    /**
     * The checked state of these nineteen boxes drives the strike-through styling, which texts the
     * add button collects, and whether the clear button does anything.
     */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8, ingredientCheckBox9,
            ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12, ingredientCheckBox13, ingredientCheckBox14, ingredientCheckBox15, ingredientCheckBox16, ingredientCheckBox17,
            ingredientCheckBox18, ingredientCheckBox19;

    /**
     * Created in onCreate with this activity as its context; the only call made on it here is
     * insertRecord from the add button.
     */
    ShoppingDatabase shoppingListStore;

    @Override
    public void onBackPressed() {
        // The load is asynchronous and may fail, so the ad is shown only if one has arrived; show
        // starts presenting the ad and the method then carries on straight to finishing this
        // screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling finishes the activity; the transition call that follows
        // replaces the exit animation with page_out and no enter animation for the screen returned
        // to.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because the result chooses which layout is inflated.
        isTablet = isLargeScreen(this);

        if (isTablet) {
            // Both layouts have to contain every id looked up below; an id missing from either one
            // leaves its field null and the listener setup further down throws
            // NullPointerException on that device class.
            setContentView(R.layout.tab21);
        } else {
            setContentView(R.layout.activity_scrolling21);
        }

        toolbar = findViewById(R.id.toolbar);
        // This has to come before getSupportActionBar on the next use, which returns null unless a
        // toolbar has been installed as the action bar.
        setSupportActionBar(toolbar);

        shoppingListStore = new ShoppingDatabase(this);

        // Shows the up arrow on the toolbar; its clicks are handled by the navigation listener
        // below rather than by onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing through onBackPressed makes the up arrow behave like the back key,
                // including the interstitial and the page_out animation.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Called in onCreate so it applies to the transition that brought this screen up:
        // activity_in for this screen and activity_out for the one it covers.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // The three image buttons and their three surrounding layouts all lead to the same three
        // recipes; see the image click listeners near the end.
        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);

        imageLayout1 = findViewById(R.id.image1);
        imageLayout2 = findViewById(R.id.image2);
        imageLayout3 = findViewById(R.id.image3);

        // Nineteen boxes, one per ingredient line; the share text, add button and clear button
        // each walk all nineteen in this same order.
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
        ingredientCheckBox14 = findViewById(R.id.checkbox14);
        ingredientCheckBox15 = findViewById(R.id.checkbox15);
        ingredientCheckBox16 = findViewById(R.id.checkbox16);
        ingredientCheckBox17 = findViewById(R.id.checkbox17);
        ingredientCheckBox18 = findViewById(R.id.checkbox18);
        ingredientCheckBox19 = findViewById(R.id.checkbox19);

        // Six instruction steps, each greyed out when tapped and each copied into the share body.
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);

        // The add button stores checked ingredients through shoppingListStore; the clear button
        // unchecks the boxes.
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkText = findViewById(R.id.link);
        ingredientsLabel = findViewById(R.id.ing);

        //Image sizing for different devices
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        // Full display width in pixels, not the width of the parent layout, so padding or margins
        // around the row are not subtracted.
        int width = size.x;

        ViewGroup.LayoutParams params1 = imageButton1.getLayoutParams();
        // Integer division splits the width into three equal parts and drops the remainder: 1080
        // px gives 360 each, and 1081 px also gives 360, leaving 1 px unused.
        params1.width = width / 3;
        // The layout params object is changed in place, so requestLayout is needed for the new
        // width to be measured and drawn.
        imageButton1.requestLayout();

        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width = width / 3;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width = width / 3;
        imageButton3.requestLayout();

        /* Interstitial ads */
        AdRequest adRequest = new AdRequest.Builder().build();

        // The interstitialAd field stays null until onAdLoaded stores an ad, and onAdFailedToLoad
        // sets it back to null. Every later use must check for null.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored so onBackPressed can show it later; until this runs, a back press
                        // shows no ad.
                        interstitialAd = ad;
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Cleared on failure so onBackPressed falls through to plain finishing.
                        interstitialAd = null;
                    }
                });
        // Banner Ad
        adView = findViewById(R.id.adView);
        // The banner request is issued before the connectivity check; the check only decides
        // whether the banner container stays visible and whether the margin listener is attached.
        AdRequest build = new AdRequest.Builder().build();
        adView.loadAd(build);

        if (!isNetworkConnected()) {
            LinearLayout adlayout = findViewById(R.id.adcontainer);
            // GONE rather than INVISIBLE, so the empty ad container takes no space and the bottom
            // navigation keeps its own position.
            adlayout.setVisibility(View.GONE);
        } else {
            // Only attached when online; offline the bottom navigation keeps its layout margin
            // because no load listener will ever adjust it.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    LinearLayout linearLayout = findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so no density scaling is applied.
                    int height = adView.getHeight();
                    // The cast requires the parent of bottom_navigation to supply margin-capable
                    // layout params; a parent whose params lack margins would throw
                    // ClassCastException here.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                    // Lifts the bottom navigation by the banner height so the two do not overlap:
                    // a banner 150 px tall gives a bottom margin of 150 px.
                    layoutParams.setMargins(0, 0, 0, height);
                    // Reassigning the params makes the view lay itself out again with the new
                    // margin.
                    linearLayout.setLayoutParams(layoutParams);

                }
            });
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareSubText = recipeTitle;
                // Builds the title, a blank line, an Ingredients heading, all nineteen box texts
                // one per line whether checked or not, a blank line, an Instructions heading and
                // the six steps; changing the box or step count means editing this expression.
                String shareBodyText = recipeTitle + "\n\n" + "Ingredients" + "\n" + ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" + ingredientCheckBox3.getText().toString() + "\n" + ingredientCheckBox4.getText().toString() + "\n" + ingredientCheckBox5.getText().toString() + "\n" + ingredientCheckBox6.getText().toString() + "\n" + ingredientCheckBox7.getText().toString() + "\n" + ingredientCheckBox8.getText().toString() + "\n" + ingredientCheckBox9.getText().toString() + "\n" + ingredientCheckBox10.getText().toString() + "\n" + ingredientCheckBox11.getText().toString() + "\n" + ingredientCheckBox12.getText().toString() + "\n" + ingredientCheckBox13.getText().toString() + "\n" + ingredientCheckBox14.getText().toString() + "\n" + ingredientCheckBox15.getText().toString() + "\n" + ingredientCheckBox16.getText().toString() + "\n" + ingredientCheckBox17.getText().toString() + "\n" + ingredientCheckBox18.getText().toString() + "\n" + ingredientCheckBox19.getText().toString() + "\n" + "\n" + "Instructions" + "\n" + instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString() + "\n" + instructionText4.getText().toString() + "\n" + instructionText5.getText().toString() + "\n" + instructionText6.getText().toString() + "\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // The chooser shows the app picker titled Share via on every tap instead of
                // reusing a default app.
                startActivity(Intent.createChooser(sendIntent, "Share via"));


            }
        });

        // OR-ing sets only the strike-through bit and AND-ing with its complement clears only that
        // bit, so other paint flags stay as they are. It is a click listener, so it reacts to user
        // taps but not to setChecked calls made in code.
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

        // Same strike-through toggle as the first box, for box 2; boxes 3 to 19 below repeat it
        // with their own fields.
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

        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheckBox16.isChecked()) {

                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {

                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                }
            }
        });

        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheckBox17.isChecked()) {

                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {

                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                }
            }
        });

        ingredientCheckBox18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheckBox18.isChecked()) {

                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {

                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                }
            }
        });

        // Last of the nineteen toggles; a new ingredient box needs its own copy of this listener,
        // its own field and additions to the share, add and clear code.
        ingredientCheckBox19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheckBox19.isChecked()) {

                    ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                } else {

                    ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                }
            }
        });

        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One-way: nothing in this class sets the label back to its original color.
                ingredientsLabel.setTextColor(Color.BLUE);

            }
        });

        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Greys out a step once it is tapped, as a done marker; like the label, no tap in
                // this class restores the original color.
                instructionText1.setTextColor(Color.LTGRAY);

            }
        });

        instructionText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                instructionText2.setTextColor(Color.LTGRAY);

            }
        });

        instructionText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                instructionText3.setTextColor(Color.LTGRAY);

            }
        });

        instructionText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                instructionText4.setTextColor(Color.LTGRAY);

            }
        });

        instructionText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                instructionText5.setTextColor(Color.LTGRAY);

            }
        });

        // Sixth and last step listener; each of the six steps has its own copy of this one-way
        // greying.
        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                instructionText6.setTextColor(Color.LTGRAY);

            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each box is read in turn; an unchecked box stores an empty string rather than
                // null, which the isEmpty checks below rely on.
                if (ingredientCheckBox1.isChecked()) {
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

                if (ingredientCheckBox12.isChecked()) {
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                } else {
                    selectedIngredient12 = "";
                }

                if (ingredientCheckBox13.isChecked()) {
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                } else {
                    selectedIngredient13 = "";
                }

                if (ingredientCheckBox14.isChecked()) {
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                } else {
                    selectedIngredient14 = "";
                }

                if (ingredientCheckBox15.isChecked()) {
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                } else {
                    selectedIngredient15 = "";
                }

                if (ingredientCheckBox16.isChecked()) {
                    selectedIngredient16 = ingredientCheckBox16.getText().toString();
                } else {
                    selectedIngredient16 = "";
                }

                if (ingredientCheckBox17.isChecked()) {
                    selectedIngredient17 = ingredientCheckBox17.getText().toString();
                } else {
                    selectedIngredient17 = "";
                }

                if (ingredientCheckBox18.isChecked()) {
                    selectedIngredient18 = ingredientCheckBox18.getText().toString();
                } else {
                    selectedIngredient18 = "";
                }

                if (ingredientCheckBox19.isChecked()) {
                    selectedIngredient19 = ingredientCheckBox19.getText().toString();
                } else {
                    selectedIngredient19 = "";
                }

                // Notes are always empty from this screen; insertRecord still receives them as its
                // last argument.
                selectedNotes = "";

                // True only when all nineteen values are empty. A checked box whose text is itself
                // empty counts as not selected, so the toast can appear even with a box ticked.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty()
                        && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty()
                        && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty()
                        && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty()
                        && selectedIngredient18.isEmpty() && selectedIngredient19.isEmpty()) {

                    // Nothing is written to the store in this branch.
                    Toast.makeText(ScrollingActivity21.this, "No ingredients selected", Toast.LENGTH_LONG).show();

                } else {

                    // Example: with boxes 2 and 5 checked, the call gets the title, then nineteen
                    // strings in box order where positions 2 and 5 hold the box texts and the
                    // other seventeen are empty, then the empty notes. Each tap with a selection
                    // calls insertRecord again; nothing here checks for an earlier insert of the
                    // same recipe.
                    shoppingListStore.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7,
                            selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13,
                            selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedIngredient18, selectedIngredient19, selectedNotes);

                    // The snackbar is anchored to the tapped add button; its SHOW LIST action
                    // opens CheckBox_Shopping without finishing this screen first.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(ScrollingActivity21.this, CheckBox_Shopping.class);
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

                // Only acts when at least one box is checked; with none checked the tap does
                // nothing.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() ||
                        ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() ||
                        ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() ||
                        ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked() || ingredientCheckBox17.isChecked() ||
                        ingredientCheckBox18.isChecked() || ingredientCheckBox19.isChecked()) {

                    // To uncheck checked ingredient boxes
                    ingredientCheckBox1.setChecked(false);
                    // setChecked does not fire the click listeners above, so each box has its
                    // strike-through bit cleared by hand alongside its unchecking; dropping these
                    // lines would leave unchecked boxes drawn crossed out.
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

                }
            }
        });

        // Colored blue once at start-up so the text reads as a link before any tap.
        linkText.setTextColor(Color.BLUE);

        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                // The page address is passed as the search query text, so whichever app handles
                // web search decides what to open.
                intent.putExtra(SearchManager.QUERY, "https://recipe-blog.example/2016/06/10/skinny-lemon-garlic-shrimp-caesar-salad/");
                // Without the catch, a device with no handler for web search would crash with
                // ActivityNotFoundException; here the tap simply has no effect.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }

            }
        });

        // Images onClick events

        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each layout and the image button with the same number go to the same recipe: 1
                // to ScrollingActivity5, 2 to ScrollingActivity9 and 3 to ScrollingActivity14.
                openActivity5();

            }
        });

        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity9();

            }
        });

        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity14();

            }
        });

        // Both the image button and its numbered layout get a listener, so a tap on either one
        // finishes this screen and opens the same recipe.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity5();

            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openActivity9();

            }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Third image button; this is the last listener set up, and onCreate ends after
                // it.
                openActivity14();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true during a rotation, so finish is skipped then and the
        // activity is recreated as usual.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only asks the virtual machine to collect garbage; it may run later or not at
        // all, so nothing here depends on it.
        Runtime.getRuntime().gc();

        if (adView != null)
            adView.destroy();
    }

    @Override
    public void onPause() {

        if (adView != null)
            adView.pause();

        super.onPause();
        Runtime.getRuntime().gc();

    }

    @Override
    public void onResume() {

        super.onResume();
        Runtime.getRuntime().gc();

        if (adView != null)
            adView.resume();

    }

    @Override
    public void onStop() {

        // Stopping, but for a rotation, always finishes this screen. Once it is no longer visible, for example after
        // the shopping list is opened from the snackbar, going back does not return here.
        super.onStop();
        Runtime.getRuntime().gc();
        // The finish is skipped for a rotation, so the recreated activity keeps its place in the
        // back stack.
        if (!isChangingConfigurations()) finish();

    }

}
