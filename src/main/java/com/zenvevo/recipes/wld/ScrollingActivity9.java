/*
 * Shows one recipe screen with ten ingredient checkboxes and nine instruction steps, using a
 * tablet or phone layout depending on screen size. onCreate does all the wiring. Checkbox taps
 * toggle strike-through, and step taps grey the step out. The share button joins every text into a
 * plain-text send intent, and the add and clear buttons store the checked ingredients in
 * ShoppingDatabase or uncheck them. Three image tiles replace this screen with another recipe
 * screen. It also loads a banner and an interstitial ad: the interstitial field is read by
 * onBackPressed, and the banner's height becomes the bottom navigation margin once the banner
 * loads.
 */
package com.zenvevo.recipes.wld;

import static android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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
 * Every view field is filled in onCreate after setContentView, and the listeners reach views
 * through these fields, so both layouts must supply every id looked up there or the first call on
 * a missing view throws a NullPointerException.
 */
public class ScrollingActivity9 extends AppCompatActivity {

    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;
    Toolbar toolbar;
    /**
     * The same title is the share subject, the first line of the shared text and the first
     * argument to insertRecord, so changing it also changes the label stored with each shopping
     * entry.
     */
    String recipeTitle = "THE BEST OVEN FRIED CHICKEN";
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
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
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    TextView instructionText6;
    TextView instructionText7;
    TextView instructionText8;
    TextView instructionText9;
    Button addButton;
    Button clearButton;
    ShoppingDatabase shoppingListHelper;
    TextView linkText;
    /**
     * Set once in onCreate from isTablet and read only there to choose between the two layouts.
     */
    boolean isTabletLayout;
    /**
     * Rewritten in full by the add button on every click, holding the checkbox text when checked
     * and "" when not, so a slot keeps its position whether or not it is chosen.
     */
    String selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,
            selectedIngredient6,selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10;
    /**
     * Every add click resets these to "" before passing them as the last ten arguments to
     * insertRecord, and nothing else in this class assigns them.
     */
    String extraIngredient1, extraIngredient2, extraIngredient3, extraIngredient4, extraIngredient5,
            extraIngredient6, extraIngredient7, extraIngredient8, extraIngredient9, extraIngredient10;
    TextView ingredientsHeader;

    /**
     * Masks screenLayout down to its size bits and compares against the large size; because the
     * size constants rise from small through xlarge, large and xlarge screens return true while
     * small, normal and an undefined size return false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish() only marks this activity as finishing, so startActivity still works afterwards, and
     * the new screen replaces this one instead of stacking on top of it.
     */
    public void openScreen15() {
        Intent intent = new Intent(this, ScrollingActivity15.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern as openScreen15, with a different target.
     */
    public void openScreen25() {
        Intent intent = new Intent(this, ScrollingActivity25.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern as openScreen15, with a different target.
     */
    public void openScreen35() {
        Intent intent = new Intent(this, ScrollingActivity35.class);
        finish();
        startActivity(intent);
    }

    /**
     * The banner found in onCreate; onPause, onResume and onDestroy forward the matching lifecycle
     * call to it.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Returns false when there is no active network at all (null info) and also when one exists
     * but is not connected yet; onCreate checks it once and the result is not refreshed later.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        return
                ni != null && ni.isConnected();
    }

    /**
     * When a loaded interstitial exists it is shown first, then the default back handling and
     * finish run.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Placed after super so it applies to the close that back handling starts; 0 means the
        // screen being revealed gets no enter animation.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be chosen before any findViewById below, since every lookup searches the
        // content view set here.
        isTabletLayout = isTablet(this);
        if (isTabletLayout) {
            setContentView(R.layout.tab9);
        } else {
            setContentView(R.layout.activity_scrolling9);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // One helper per activity instance; only the add button's handler uses it.
        shoppingListHelper = new ShoppingDatabase(this);
        // Depends on setSupportActionBar having run just above; with the calls swapped,
        // getSupportActionBar would return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow goes through onBackPressed, so it gets the same interstitial and exit
        // animation as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Runs while the screen opens, so it sets the entry animation for this activity.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // The three image buttons and the three image layouts below are separate views, and each
        // one gets its own click listener at the end of onCreate.
        imageButton1 = (ImageButton) findViewById(R.id.img1);
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);

        imageLayout1 = (LinearLayout) findViewById(R.id.image1);
        imageLayout2 = (LinearLayout) findViewById(R.id.image2);
        imageLayout3 = (LinearLayout) findViewById(R.id.image3);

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

        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);
        instructionText7 = findViewById(R.id.text7);
        instructionText8 = findViewById(R.id.text8);
        instructionText9 = findViewById(R.id.text9);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkText = findViewById(R.id.link);

        ingredientsHeader = findViewById(R.id.ing);

        // Reads the display width in pixels so the three image buttons can share it.
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int width = size.x;

        ViewGroup.LayoutParams params = imageButton1.getLayoutParams();
        // Integer division gives each button a third of the width, e.g. 1080 px gives 360 each,
        // while 1000 px gives 333 each with 1 px left over; the params object is changed in place
        // and requestLayout applies it.
        params.width = width / 3;
        imageButton1.requestLayout();

        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width = width / 3;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width = width / 3;
        imageButton3.requestLayout();

        // The interstitial uses its own request, apart from the banner's request built below.
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.interstitial_full_screen);

        // interstitialAd stays null until one of these callbacks runs, and it is reset to null on
        // failure. onBackPressed relies on that null check.
        InterstitialAd.load(this, adUnitId, adInterstitialRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {

                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        interstitialAd = null;
                    }
                });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner load is requested whatever the connectivity, so the check below only decides
        // whether the container is hidden or a listener is attached.
        adView.loadAd(adRequest);

        // Offline, the whole ad container is removed from layout and the bottom navigation keeps
        // its layout margin; online, that margin is adjusted when the banner loads.
        if (!isNetworkConnected()) {
            LinearLayout adview_container = findViewById(R.id.adcontainer);
            adview_container.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Lifts the bottom navigation by the banner's height so the banner does not
                    // cover it, e.g. a 150 px banner gives a 150 px bottom margin.
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    int adViewHeight = adView.getHeight();
                    // The height is already in pixels, which is the unit the margin takes.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    params.setMargins(0, 0, 0, adViewHeight);
                    // Setting the params back makes the view lay out again with the new margin.
                    bottomNavigation.setLayoutParams(params);
                }
            });
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // ACTION_SEND with a text/plain type, wrapped in a chooser below so the user picks
                // the receiving app each time.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareSub = recipeTitle;

                // The text is the title, a blank line, an Ingredients heading, all ten ingredient
                // lines, a blank line, an Instructions heading and all nine steps, each ending in
                // a newline; every ingredient is included whether or not it is checked.
                String shareBody = recipeTitle
                        + "\n\nIngredients\n"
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
                        + "\n"
                        + "Instructions\n"
                        + instructionText1.getText().toString() + "\n"
                        + instructionText2.getText().toString() + "\n"
                        + instructionText3.getText().toString() + "\n"
                        + instructionText4.getText().toString() + "\n"
                        + instructionText5.getText().toString() + "\n"
                        + instructionText6.getText().toString() + "\n"
                        + instructionText7.getText().toString() + "\n"
                        + instructionText8.getText().toString() + "\n"
                        + instructionText9.getText().toString() + "\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser title is the fixed text "Share via".
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        // A CheckBox toggles its own checked state before its click listener runs, so isChecked
        // reports the new state; OR sets the strike-through bit and AND with its complement clears
        // it, leaving the other paint flags as they were.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Checkboxes 2 to 10 repeat the first one's pattern; each listener reads its own field
        // rather than the v argument.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Tapping the ingredients header turns it blue, and nothing in this class sets the colour
        // back.
        ingredientsHeader.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ingredientsHeader.setTextColor(Color.BLUE);
            }
        });

        // Tapping a step turns it light grey to mark it done; all nine steps work the same way,
        // and nothing in this class restores their colour.
        instructionText1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText1.setTextColor(Color.LTGRAY);
            }
        });

        instructionText2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText2.setTextColor(Color.LTGRAY);
            }
        });

        instructionText3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText3.setTextColor(Color.LTGRAY);
            }
        });

        instructionText4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText4.setTextColor(Color.LTGRAY);
            }
        });

        instructionText5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText5.setTextColor(Color.LTGRAY);
            }
        });

        instructionText6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText6.setTextColor(Color.LTGRAY);
            }
        });

        instructionText7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText7.setTextColor(Color.LTGRAY);
            }
        });

        instructionText8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText8.setTextColor(Color.LTGRAY);
            }
        });

        instructionText9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText9.setTextColor(Color.LTGRAY);
            }
        });

        // Copies the checked state into the ten slots. For example, with only boxes 2 and 5
        // checked, slots 2 and 5 get their texts and the other eight get "", so insertRecord
        // receives values in fixed positions.
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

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

                extraIngredient1 = "";
                extraIngredient2 = "";
                extraIngredient3 = "";
                extraIngredient4 = "";
                extraIngredient5 = "";
                extraIngredient6 = "";
                extraIngredient7 = "";
                extraIngredient8 = "";
                extraIngredient9 = "";
                extraIngredient10 = "";

                // A slot is empty when its box is unchecked, and also when a checked box has empty
                // text; only when all ten are empty is nothing stored.
                if (selectedIngredient1.isEmpty()
                        && selectedIngredient2.isEmpty()
                        && selectedIngredient3.isEmpty()
                        && selectedIngredient4.isEmpty()
                        && selectedIngredient5.isEmpty()
                        && selectedIngredient6.isEmpty()
                        && selectedIngredient7.isEmpty()
                        && selectedIngredient8.isEmpty()
                        && selectedIngredient9.isEmpty()
                        && selectedIngredient10.isEmpty())
                {
                    Toast.makeText(ScrollingActivity9.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }

                else {
                    // Arguments go in the order title, ten selected ingredients, then ten extra
                    // ones, and must keep that order to line up with insertRecord's parameters.
                    shoppingListHelper.insertRecord(recipeTitle,selectedIngredient1,selectedIngredient2,selectedIngredient3,
                            selectedIngredient4,selectedIngredient5, selectedIngredient6,selectedIngredient7,
                            selectedIngredient8, selectedIngredient9,selectedIngredient10,extraIngredient1,extraIngredient2,
                            extraIngredient3,extraIngredient4,extraIngredient5,
                            extraIngredient6, extraIngredient7,extraIngredient8,
                            extraIngredient9, extraIngredient10);

                    // The snackbar is anchored on the tapped button. Its action opens the shopping
                    // list without calling finish first, unlike the image tiles, although onStop
                    // below still finishes this screen once the list covers it.
                    Snackbar
                            .make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ScrollingActivity9.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });

        // setChecked does not fire a CheckBox's OnClickListener, so each box's strike-through flag
        // is cleared by hand next to the uncheck; when no box is checked the tap does nothing.
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked()
                        || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked()
                        || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked())
                {

                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Blue text marks this view as tappable.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Sends the stored string as the query of a web search intent; when no activity
                // handles it, the exception is caught and the tap has no visible effect.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://recipe-blog.example/2016/12/18/best-oven-fried-chicken/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The image layouts and the image buttons lead to the same three screens, so a tap on
        // either area works, and each of these calls finishes this activity.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openScreen15();
            }
        });

        imageLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openScreen25();
            }
        });

        imageLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openScreen35();
            }
        });

        // Duplicates the layout listeners above for the buttons themselves, so a tap the button
        // consumes still opens the screen.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openScreen15();
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openScreen25();
            }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                openScreen35();
            }
        });
    }

    /**
     * Destroys the banner when the activity is destroyed; the gc call is only a hint to the
     * runtime.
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
     * Pauses the banner before super.onPause, the reverse of onResume, which resumes it after
     * super.onResume.
     */
    @Override
    public void onPause() {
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
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * When the activity stops for any reason other than a configuration change, for example Home
     * or another activity covering it, it finishes. Checkbox and step states are not saved
     * anywhere in this class, so they are lost when that happens.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        if (!isChangingConfigurations()) finish();
    }
}
