/*
 * Shows one recipe screen with eleven ingredient checkboxes and five instruction steps, picking a
 * tablet or phone layout from the screen size class. onCreate wires every behavior: ticking a box
 * strikes its label through, the add button stores the ticked labels as one ShoppingDatabase
 * record under recipeTitle, the clear button unticks all boxes, and the floating button shares the
 * whole recipe as plain text. Three navigation tiles replace this screen with another recipe
 * screen. An interstitial ad loaded in onCreate is shown on Back if it has arrived by then, and a
 * banner ad is paused, resumed and destroyed with the activity lifecycle.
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
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class ScrollingActivity15 extends AppCompatActivity {
    TextView ingredientsLabel;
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
    TextView linkText;
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    Button addButton;
    Button clearButton;
    Toolbar mToolbar;
    ImageButton navImageButton1;
    ImageButton navImageButton2;
    ImageButton navImageButton3;
    LinearLayout navLayout1;
    LinearLayout navLayout2;
    LinearLayout navLayout3;
    /**
     * Set once in onCreate from isLargeScreen and used only to pick the layout resource; nothing
     * else in this class reads it afterwards.
     */
    boolean isTabletLayout;
    /**
     * Written only by the load callback in onCreate: it holds the loaded ad on success and null on
     * failure, and onBackPressed reads it.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * recipeTitle serves as the share subject, the first line of the shared text and the first
     * value passed to insertRecord. The selected and extra strings start as null and are assigned
     * only inside the add button handler, which sets every one of them before use.
     */
    String recipeTitle = "WINTER VEGETABLE MINESTRONE SOUP",

            selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8,
            selectedIngredient9, selectedIngredient10, selectedIngredient11,
            extraIngredient1, extraIngredient2, extraIngredient3, extraIngredient4,
            extraIngredient5, extraIngredient6, extraIngredient7, extraIngredient8, extraIngredient9;

    /**
     * Created in onCreate with this activity as its context and used only by the add button to
     * insert a record.
     */
    ShoppingDatabase shoppingList;

    /**
     * The mask keeps only the size bits of screenLayout, and the size constants are ordered small,
     * normal, large, xlarge, so the comparison is true for both large and xlarge screens. A normal
     * phone returns false and gets the activity_scrolling15 layout.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish is called before startActivity, but the activity is not torn down until this call
     * returns, so the launch still runs from this context. The result is that the new screen
     * replaces this one rather than stacking on it, so Back from there does not come back here.
     * The other two open methods work the same way.
     */
    public void openActivity21() {
        Intent intent = new Intent(this, ScrollingActivity21.class);
        finish();
        startActivity(intent);
    }

    public void openActivity31() {
        Intent intent = new Intent(this, ScrollingActivity31.class);
        finish();
        startActivity(intent);
    }

    public void openActivity41() {
        Intent intent = new Intent(this, ScrollingActivity41.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false when there is no active network at all (a null info object) as well as when
     * one exists but is not connected; onCreate uses this to decide whether to show the banner
     * area.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if loading finished before Back was pressed; the field is
        // not cleared after showing, so later presses test the same reference.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // super.onBackPressed already finishes the activity; the transition call right after it
        // swaps the default exit animation for no enter animation and the page_out exit animation.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTabletLayout = isLargeScreen(this);
        // Both layouts must contain every id looked up below, because the results of findViewById
        // are used with no null checks and a missing view would throw on first use.
        setContentView(isTabletLayout ? R.layout.tab15 : R.layout.activity_scrolling15);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        shoppingList = new ShoppingDatabase(this);
        // getSupportActionBar is non-null here only because setSupportActionBar ran two lines
        // above; moving this call earlier would return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow runs the same path as the hardware Back key, including showing a loaded
        // interstitial, then sets the exit animation and finishes.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the entry animation for the transition into this screen; it has effect here because
        // it runs during the launch, before the first frame is drawn.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        navImageButton1 = findViewById(R.id.img1);
        navImageButton2 = findViewById(R.id.img2);
        navImageButton3 = findViewById(R.id.img3);
        navLayout1 = findViewById(R.id.image1);
        navLayout2 = findViewById(R.id.image2);
        navLayout3 = findViewById(R.id.image3);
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
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkText = findViewById(R.id.link);
        ingredientsLabel = findViewById(R.id.ing);
        // getSize reports the display in pixels, and each of the three navigation image buttons
        // gets a third of it, using integer division. For example, a width of 1080 gives 360 each,
        // while 1000 gives 333 each and leaves 1 pixel unused.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams layoutParams1 = navImageButton1.getLayoutParams();
        layoutParams1.width = width / 3;
        navImageButton1.requestLayout();
        ViewGroup.LayoutParams layoutParams2 = navImageButton2.getLayoutParams();
        layoutParams2.width = width / 3;
        navImageButton2.requestLayout();
        ViewGroup.LayoutParams layoutParams3 = navImageButton3.getLayoutParams();
        layoutParams3.width = width / 3;
        navImageButton3.requestLayout();
        AdRequest adRequest = new AdRequest.Builder().build();
        String adUnitId = getString(R.string.interstitial_full_screen);
        // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs and is set
        // back to null on failure. onBackPressed therefore shows an ad only if loading succeeded
        // before Back was pressed.
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);
        // The banner request is already sent above whatever the network state; when offline the
        // whole ad container is hidden instead, and the listener that moves the bottom navigation
        // is attached only when online.
        if (!isNetworkAvailable()) {
            LinearLayout layoutAds = findViewById(R.id.adcontainer);
            layoutAds.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Once a banner has loaded, the bottom navigation gets a bottom margin equal
                    // to the banner height, so for a banner 150 pixels tall the navigation bar
                    // sits 150 pixels higher and is not covered.
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    int height = adView.getHeight();
                    // The bottom margin is the banner height, which getHeight already gives in
                    // pixels, so no density scaling is applied.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                            bottomNavigation.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0,
                            height);
                    bottomNavigation.setLayoutParams(layoutParams);
                }
            });
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text lists every ingredient label, ticked or not, one per line under
                // an Ingredients heading, then a blank line and the five instruction steps under
                // an Instructions heading. createChooser makes the system show the app picker on
                // every share rather than reusing a default app.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String emailSubject = recipeTitle;
                String emailBody = recipeTitle + "\n\nIngredients\n" +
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
                        ingredientCheckBox11.getText().toString() + "\n\n" +
                        "Instructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box's checked state has already flipped when onClick runs, so a box that is
                // now ticked gets the strikethrough. OR sets only the strikethrough bit and AND
                // with its complement clears only that bit, leaving any other paint flags the box
                // already has. The ten listeners below repeat this for their own boxes.
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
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
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the ingredients heading turns its text blue; no code here sets it back.
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a step greys it out to mark it as read; neither the clear button nor any
                // other code here restores the step's color.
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
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected string is rewritten on every click, either with the box's label or
                // with an empty string, so a box ticked on an earlier press and unticked since
                // does not carry its label into this record.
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

                // The chain gives all nine extra values the empty string: extraIngredient9 is set
                // first and each lower one copies the one above it. The record therefore always
                // stores nine empty extra entries after the eleven selected ones.
                extraIngredient9 = "";
                extraIngredient8 = extraIngredient9;
                extraIngredient7 = extraIngredient8;
                extraIngredient6 = extraIngredient7;
                extraIngredient5 = extraIngredient6;
                extraIngredient4 = extraIngredient5;
                extraIngredient3 = extraIngredient4;
                extraIngredient2 = extraIngredient3;
                extraIngredient1 = extraIngredient2;

                // Nothing is stored when every box is unticked; the user gets a toast instead.
                // With one or more boxes ticked, unticked boxes are still passed as empty strings,
                // so the record always has eleven ingredient positions in checkbox order.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() &&
                        selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() &&
                        selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() &&
                        selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() &&
                        selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() &&
                        selectedIngredient11.isEmpty()) {
                    Toast.makeText(ScrollingActivity15.this, "No ingredients selected",
                            Toast.LENGTH_LONG).show();
                } else {
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2,
                            selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6,
                            selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10,
                            selectedIngredient11, extraIngredient1, extraIngredient2, extraIngredient3,
                            extraIngredient4, extraIngredient5, extraIngredient6, extraIngredient7,
                            extraIngredient8, extraIngredient9);
                    // The snackbar's action opens CheckBox_Shopping on top of this screen; unlike
                    // the navigation tiles, it does not finish this activity first.
                    Snackbar snackbar = Snackbar.make(view,
                            "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ScrollingActivity15.this,
                                            CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            });
                    snackbar.show();
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when at least one box is ticked; with none ticked the press does
                // nothing. The strikethrough has to be cleared here by hand because setChecked
                // does not fire the boxes' click listeners, which are the only other code that
                // updates the flag.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() ||
                        ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() ||
                        ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() ||
                        ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox11.setChecked(false);
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // The label is colored blue so it reads as a link; tapping it asks an installed app to run
        // a web search with the recipe address as the query.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://recipe-site.example/winter-vegetable-minestrone-soup/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // Both the tile layouts and the image buttons inside them open the same screens, so a tap
        // lands on the right target whichever of the two views receives it.
        navLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity21();
            }
        });
        navLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity31();
            }
        });
        navLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity41();
            }
        });
        navImageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity21();
            }
        });
        navImageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity31();
            }
        });
        navImageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity41();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishes only when the activity is not being destroyed for a configuration change such
        // as rotation, where the system recreates it. The gc call is only a request to the
        // runtime, which may ignore it.
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        BaseAdView mAdView = adView;
        if (mAdView != null) {
            // Destroying the banner releases its resources; the null check covers the case where
            // onCreate did not get as far as assigning adView.
            mAdView.destroy();
        }
    }

    @Override
    public void onPause() {
        BaseAdView mAdView = adView;
        if (mAdView != null) {
            // The banner is paused before super.onPause so its refresh stops while the screen is
            // still in the paused transition.
            mAdView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        BaseAdView mAdView = adView;
        if (mAdView != null) {
            // The banner resumes after super.onResume, the reverse order from onPause, so it
            // restarts only once the activity is running again.
            mAdView.resume();
        }
    }

    /**
     * Whenever this screen stops, whatever the route away: back, the nav links, the shopping list
     * or the home key, the activity is finished, so no later return to this screen reuses this
     * instance.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // isChangingConfigurations is true during a rotation or similar change, and in that case
        // the activity is left alive so the system can recreate it with the new configuration
        // instead of closing the screen.
        if (!isChangingConfigurations()) finish();
    }
}
