/*
 * Shows one recipe screen: it picks a tablet or phone layout, lets the user strike through
 * ingredients and grey out instruction steps, shares the whole recipe as plain text, and saves the
 * checked ingredients as one row through ShoppingDatabase. onCreate must run first, because it
 * finds every view, stores it in a field and attaches all listeners, and every handler later reads
 * those fields. A full-screen ad is loaded once in onCreate and held until onBackPressed shows it.
 * A banner ad, once loaded, pushes the bottom navigation up by its own height. The three
 * navigation tiles replace this screen with another recipe activity, and the lifecycle methods
 * pause, resume and destroy the banner and finish the activity whenever it stops for a reason
 * other than a configuration change.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * Keeps every view reference in a field so that the anonymous listeners created in onCreate can
 * read and change sibling views, such as the add button reading all twelve checkboxes.
 */
public class ScrollingActivity34 extends AppCompatActivity {

    /**
     * Masks screenLayout down to its size bits and compares them with LARGE. The size constants
     * rise from small to extra large, so LARGE and XLARGE both return true. For example, an
     * extra-large screen gives 4 >= 3, which is true, while a normal phone gives 2 >= 3, which is
     * false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Stays null until onCreate finds the banner, which is why the lifecycle methods check for
     * null before touching it.
     */
    private AdView adView;
    /**
     * Each image button and the layout with the same index lead to the same target activity, so
     * the whole tile responds to a tap.
     */
    ImageButton navButton1, navButton2, navButton3;
    LinearLayout navLayout1, navLayout2, navLayout3;
    /**
     * The seven instruction TextViews supply the step lines of the shared text, linkText starts a
     * web search, and ingredientsLabel only changes colour.
     */
    TextView linkText, ingredientsLabel, instructionText1, instructionText2, instructionText3,
            instructionText4, instructionText5, instructionText6, instructionText7;
    /**
     * The label of each checkbox is the ingredient text. Its checked state drives the
     * strike-through, decides what the add button saves, and decides whether the clear button
     * acts.
     */
    CheckBox ingredientCheck1, ingredientCheck2, ingredientCheck3, ingredientCheck4, ingredientCheck5, ingredientCheck6, ingredientCheck7,
            ingredientCheck8, ingredientCheck9, ingredientCheck10, ingredientCheck11, ingredientCheck12;
    Button addButton, clearButton;
    /**
     * Used as the share subject, as the first line of the shared body, and as the first value of
     * every shopping record inserted from this screen.
     */
    String recipeTitle = "COCONUT LIME CHICKEN";
    /**
     * These are null until the first tap on the add button. After that, each tap reassigns all
     * twelve, using either the checkbox text or an empty string.
     */
    String ingredient1, ingredient2, ingredient3, ingredient4, ingredient5, ingredient6, ingredient7, ingredient8,
            ingredient9, ingredient10, ingredient11, ingredient12;
    /**
     * Fill the eight trailing record values. This screen sets them all to empty strings just
     * before each insert.
     */
    String extraIngredient1, extraIngredient2, extraIngredient3, extraIngredient4, extraIngredient5, extraIngredient6,
            extraIngredient7, extraIngredient8;
    Toolbar toolbar;
    /**
     * Created in onCreate with this activity as its context. It is used only by the add button
     * handler.
     */
    ShoppingDatabase shoppingDb;

    /**
     * Calls finish before startActivity so that this screen leaves the back stack, and Back from
     * the target does not come back here. finish only schedules the close, so the start still goes
     * ahead. goToActivity22 and goToActivity27 follow the same pattern.
     */
    public void goToActivity18() {
        Intent intent = new Intent(this, ScrollingActivity18.class);
        finish();
        startActivity(intent);
    }

    public void goToActivity22() {
        Intent intent = new Intent(this, ScrollingActivity22.class);
        finish();
        startActivity(intent);
    }

    public void goToActivity27() {
        Intent intent = new Intent(this, ScrollingActivity27.class);
        finish();
        startActivity(intent);
    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, and the null check turns
     * that case into false. onCreate calls this once to decide whether to hide the banner
     * container.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        return ni != null && ni.isConnected();
    }

    /**
     * Shows the full-screen ad only if the load callback has stored one. It then runs the normal
     * back handling and replaces the exit animation with page_out, using 0 for the incoming
     * screen.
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
     * Written asynchronously by the load callback in onCreate. It stays null until a load succeeds
     * and is set back to null when a load fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Set from isTablet at the start of onCreate. Only the layout choice reads it.
     */
    boolean isTabletLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be chosen before setContentView, and setContentView has to come before
        // any findViewById, or every lookup below returns null.
        isTabletLayout = isTablet(this);
        if (isTabletLayout) {
            setContentView(R.layout.tab34);
        } else {
            setContentView(R.layout.activity_scrolling34);
        }

        // The toolbar has to be passed to setSupportActionBar before getSupportActionBar can
        // return the action bar that the next calls use.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        shoppingDb = new ShoppingDatabase(this);

        setSupportActionBar(toolbar);

        // Shows the Up arrow. Its taps go to the navigation listener below, not to an options
        // menu.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Sends the Up arrow through onBackPressed, so the full-screen ad and the page_out exit
        // animation apply just as they do for the system Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the enter animation for this screen as it opens.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // Every id looked up here must exist in both tab34 and activity_scrolling34. A missing id
        // yields null, and the first method call on that field would throw.
        navButton1 = findViewById(R.id.img1);
        navButton2 = findViewById(R.id.img2);
        navButton3 = findViewById(R.id.img3);
        navLayout1 = findViewById(R.id.image1);
        navLayout2 = findViewById(R.id.image2);
        navLayout3 = findViewById(R.id.image3);
        ingredientCheck1 = findViewById(R.id.checkbox1);
        ingredientCheck2 = findViewById(R.id.checkbox2);
        ingredientCheck3 = findViewById(R.id.checkbox3);
        ingredientCheck4 = findViewById(R.id.checkbox4);
        ingredientCheck5 = findViewById(R.id.checkbox5);
        ingredientCheck6 = findViewById(R.id.checkbox6);
        ingredientCheck7 = findViewById(R.id.checkbox7);
        ingredientCheck8 = findViewById(R.id.checkbox8);
        ingredientCheck9 = findViewById(R.id.checkbox9);
        ingredientCheck10 = findViewById(R.id.checkbox10);
        ingredientCheck11 = findViewById(R.id.checkbox11);
        ingredientCheck12 = findViewById(R.id.checkbox12);
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);
        instructionText7 = findViewById(R.id.text7);
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkText = findViewById(R.id.link);
        ingredientsLabel = findViewById(R.id.ing);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is in pixels. It is split among the three navigation images below.
        int width = size.x;

        // Each of the three navigation images takes a third of the screen width
        ViewGroup.LayoutParams layoutParams = navButton1.getLayoutParams();
        // Integer division splits the width into three parts. For example, 1080 pixels gives 360
        // for each image, and 1081 also gives 360, leaving one pixel unused.
        layoutParams.width = width / 3;
        // The params object is changed in place, so requestLayout is needed to make the view
        // measure again with the new width.
        navButton1.requestLayout();
        navButton2.getLayoutParams().width = width / 3;
        navButton2.requestLayout();
        navButton3.getLayoutParams().width = width / 3;
        navButton3.requestLayout();

        // This request is used only for the full-screen ad load. The banner builds its own request
        // below.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        // The interstitial is requested once per creation. It is not shown here, only held for
        // onBackPressed.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
                getString(R.string.interstitial_full_screen), adRequest,
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        // Runs some time after onCreate returns. A Back press before then finds
                        // the field still null and shows no ad.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });

        // The banner load below is started whether or not a network is connected. The connection
        // check only affects the container and the listener.
        adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequestBanner);

        // When offline, the whole banner container is hidden so it takes no space. No listener is
        // attached, so the bottom navigation keeps its layout margin.
        if (!(isNetworkConnected())) {
            LinearLayout linearLayoutAd = (LinearLayout) findViewById(R.id.adcontainer);
            linearLayoutAd.setVisibility(View.GONE);
        } else {
            // The listener lifts the bottom navigation only after a banner actually loads, when
            // the banner has a real height.
            adView.setAdListener(new AdListener() {
                               @Override
                               public void onAdLoaded() {
                                   // Lift the bottom navigation above the loaded banner
                                   LinearLayout linearLayoutBottomNav = (LinearLayout) findViewById(R.id.bottom_navigation);
                                   // The margin is the banner height, which is already in pixels,
                                   // so no density scaling is applied.
                                   int pixels = adView.getHeight();
                                   // The cast requires the parent of bottom_navigation to give it
                                   // margin-capable layout params.
                                   ViewGroup.MarginLayoutParams marginLayoutParams =
                                           (ViewGroup.MarginLayoutParams) linearLayoutBottomNav.getLayoutParams();
                                   // Sets the left, top and right margins to 0 and the bottom
                                   // margin to the banner height. For example, a banner 150 pixels
                                   // tall moves the navigation bar up by 150 pixels.
                                   // setLayoutParams then applies the change.
                                   marginLayoutParams.setMargins(0, 0, 0, pixels);
                                   linearLayoutBottomNav.setLayoutParams(marginLayoutParams);

                               }
                           });
        }

        // The floating button shares the full recipe text with any app that accepts plain text.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with the text/plain type matches apps that can receive a subject and
                // a plain-text body.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareSubject = recipeTitle;
                // Builds the title, a blank line, an Ingredients heading and all twelve checkbox
                // labels, checked or not, each on its own line. Then come a blank line, an
                // Instructions heading and the seven steps, each ending in a newline.
                String shareBody = recipeTitle + "\n\nIngredients\n" + ingredientCheck1.getText().toString() + "\n" +
                        ingredientCheck2.getText().toString() + "\n" +
                        ingredientCheck3.getText().toString() + "\n" +
                        ingredientCheck4.getText().toString() + "\n" +
                        ingredientCheck5.getText().toString() + "\n" +
                        ingredientCheck6.getText().toString() + "\n" +
                        ingredientCheck7.getText().toString() + "\n" +
                        ingredientCheck8.getText().toString() + "\n" +
                        ingredientCheck9.getText().toString() + "\n" +
                        ingredientCheck10.getText().toString() + "\n" +
                        ingredientCheck11.getText().toString() + "\n" +
                        ingredientCheck12.getText().toString() + "\n\nInstructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the user pick an app every time, under
                // the title "Share via".
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // The click listener runs after the checkbox has toggled, so isChecked already shows the
        // new state. OR sets the strike-through bit, and AND with its complement clears it,
        // leaving every other paint flag unchanged. The next eleven handlers repeat this for their
        // own checkbox.
        ingredientCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck1.isChecked()) {
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck2.isChecked()) {
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck3.isChecked()) {
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck4.isChecked()) {
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck5.isChecked()) {
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck6.isChecked()) {
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck7.isChecked()) {
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck8.isChecked()) {
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck9.isChecked()) {
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck10.isChecked()) {
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck11.isChecked()) {
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck12.isChecked()) {
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Turns the ingredients label blue on a tap. Nothing in this screen sets it back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Greys out a step on a tap as a way to mark it done. There is no way to undo it, so it
        // stays grey until the activity is created again. Steps 2 through 7 behave the same way.
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText6.setTextColor(Color.LTGRAY);
            }
        });

        instructionText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText7.setTextColor(Color.LTGRAY);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All twelve values are rebuilt on each tap, so a box that was checked on an
                // earlier tap but is now unchecked is saved as an empty string.
                if (ingredientCheck1.isChecked()) {
                    ingredient1 = ingredientCheck1.getText().toString();
                } else {
                    ingredient1 = "";
                }
                if (ingredientCheck2.isChecked()) {
                    ingredient2 = ingredientCheck2.getText().toString();
                } else {
                    ingredient2 = "";
                }
                if (ingredientCheck3.isChecked()) {
                    ingredient3 = ingredientCheck3.getText().toString();
                } else {
                    ingredient3 = "";
                }
                if (ingredientCheck4.isChecked()) {
                    ingredient4 = ingredientCheck4.getText().toString();
                } else {
                    ingredient4 = "";
                }
                if (ingredientCheck5.isChecked()) {
                    ingredient5 = ingredientCheck5.getText().toString();
                } else {
                    ingredient5 = "";
                }
                if (ingredientCheck6.isChecked()) {
                    ingredient6 = ingredientCheck6.getText().toString();
                } else {
                    ingredient6 = "";
                }
                if (ingredientCheck7.isChecked()) {
                    ingredient7 = ingredientCheck7.getText().toString();
                } else {
                    ingredient7 = "";
                }
                if (ingredientCheck8.isChecked()) {
                    ingredient8 = ingredientCheck8.getText().toString();
                } else {
                    ingredient8 = "";
                }
                if (ingredientCheck9.isChecked()) {
                    ingredient9 = ingredientCheck9.getText().toString();
                } else {
                    ingredient9 = "";
                }
                if (ingredientCheck10.isChecked()) {
                    ingredient10 = ingredientCheck10.getText().toString();
                } else {
                    ingredient10 = "";
                }
                if (ingredientCheck11.isChecked()) {
                    ingredient11 = ingredientCheck11.getText().toString();
                } else {
                    ingredient11 = "";
                }
                if (ingredientCheck12.isChecked()) {
                    ingredient12 = ingredientCheck12.getText().toString();
                } else {
                    ingredient12 = "";
                }

                // Chained assignment sets all eight extra values to the empty string in one
                // statement.
                extraIngredient1 = extraIngredient2 = extraIngredient3 = extraIngredient4 =
                        extraIngredient5 = extraIngredient6 = extraIngredient7 = extraIngredient8 = "";

                // When nothing is checked, all twelve values are empty, so a toast appears and no
                // record is inserted. For example, if only box 3 is checked, ingredient3 is not
                // empty, and the insert runs with eleven blanks.
                if (ingredient1.isEmpty() && ingredient2.isEmpty() && ingredient3.isEmpty() && ingredient4.isEmpty() &&
                ingredient5.isEmpty() && ingredient6.isEmpty() && ingredient7.isEmpty() && ingredient8.isEmpty() &&
                ingredient9.isEmpty() && ingredient10.isEmpty() && ingredient11.isEmpty() && ingredient12.isEmpty()) {
                    Toast.makeText(ScrollingActivity34.this,
                            "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // The arguments go in this order: title, the twelve ingredients in checkbox
                    // order, then the eight extras. This order must match the insertRecord
                    // parameters. Each tap that passes the guard calls insertRecord once.
                    shoppingDb.insertRecord(recipeTitle, ingredient1, ingredient2, ingredient3, ingredient4,
                            ingredient5, ingredient6, ingredient7, ingredient8, ingredient9,
                            ingredient10, ingredient11, ingredient12, extraIngredient1, extraIngredient2,
                            extraIngredient3, extraIngredient4, extraIngredient5, extraIngredient6,
                            extraIngredient7, extraIngredient8);
                    // The snackbar action opens CheckBox_Shopping on top of this screen. Once that
                    // screen fully covers this one, onStop finishes this activity.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ScrollingActivity34.this,
                                            CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when no box is checked. Otherwise it unchecks all twelve boxes.
                if (ingredientCheck1.isChecked() || ingredientCheck2.isChecked() ||
                        ingredientCheck3.isChecked() || ingredientCheck4.isChecked() || ingredientCheck5.isChecked() ||
                        ingredientCheck6.isChecked() || ingredientCheck7.isChecked() || ingredientCheck8.isChecked() ||
                        ingredientCheck9.isChecked() || ingredientCheck10.isChecked() || ingredientCheck11.isChecked() ||
                        ingredientCheck12.isChecked()) {
                    // setChecked does not call the click listener, so the strike-through has to be
                    // cleared here by hand. Without that, unchecked items would stay struck out.
                    ingredientCheck1.setChecked(false);
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck2.setChecked(false);
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck3.setChecked(false);
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck4.setChecked(false);
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck5.setChecked(false);
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck6.setChecked(false);
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck7.setChecked(false);
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck8.setChecked(false);
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck9.setChecked(false);
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck10.setChecked(false);
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck11.setChecked(false);
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck12.setChecked(false);
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Colours the link text blue so it looks tappable.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the string as the search query of a web search intent.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://recipes.example/coconut-lime-chicken/");
                // startActivity throws ActivityNotFoundException when nothing handles the intent.
                // Catching it turns the tap into a no-op.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The layout and the image button of each tile call the same method, so a tap on either
        // part goes to the same activity.
        navLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity18();
            }
        });

        navLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity22();
            }
        });

        navLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity27();
            }
        });

        navButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity18();
            }
        });

        navButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity22();
            }
        });

        navButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity27();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true during a recreation such as a rotation, so finish is
        // skipped there and the screen is rebuilt.
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        // Destroying the banner releases its resources when this activity goes away.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner before the activity pauses, so it stops its work while this screen is
        // not in front.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        // Resumes the banner after the activity resumes, mirroring onPause.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // Any stop other than a configuration change finishes the activity, for example leaving
        // for the home screen or opening the shopping list. As a result, this screen is not kept
        // on the back stack.
        if (!isChangingConfigurations()) finish();
    }
}
