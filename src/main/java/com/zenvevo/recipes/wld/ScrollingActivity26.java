/*
 * Shows one recipe screen: onCreate picks a tablet or phone layout from the screen size class,
 * binds twelve ingredient checkboxes, five instruction texts, three image links to other recipe
 * screens, a share button and the ad views. Ticking an ingredient strikes its text through. The
 * add button copies the labels of ticked ingredients into the selectedIngredient fields and passes
 * them, with the recipe title, to ShoppingDatabase.insertRecord, while the clear button unticks
 * everything. A full-screen ad loads in the background and is shown on back navigation once it has
 * loaded. Lifecycle callbacks pause, resume and destroy the banner, and they finish the activity
 * when it stops outside a configuration change.
 */
package com.zenvevo.recipes.wld;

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
 * All views are kept in fields so the anonymous listeners created in onCreate can still read and
 * change them after onCreate returns.
 */
public class ScrollingActivity26 extends AppCompatActivity {
    /**
     * Used as the share subject, as the first line of the shared text and as the title argument of
     * insertRecord.
     */
    String recipeTitle = "HONEY MUSTARD CHICKEN AND POTATOS";
    ImageButton imageButton1, imageButton2, imageButton3;
    LinearLayout imageLayout1, imageLayout2, imageLayout3;
    Button addButton, clearButton;
    TextView linkText, instructionText1, instructionText2, instructionText3, instructionText4, instructionText5, ingredientsLabel;
    /**
     * Written only by the add button handler: each holds its checkbox label when ticked and ""
     * otherwise, so after the first click none of them is null.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12;
    /**
     * The add handler sets all eight to "" before each insert, so every stored record carries
     * empty strings in these positions.
     */
    String extraLine1, extraLine2, extraLine3, extraLine4, extraLine5, extraLine6, extraLine7, extraLine8;
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12;
    /**
     * Set once in onCreate from isLargeScreen; it only decides which layout is inflated.
     */
    boolean isTablet;
    /**
     * Created in onCreate with this activity as context and used by the add button to store the
     * selection.
     */
    com.zenvevo.recipes.wld.ShoppingDatabase shoppingListManager;
    Toolbar toolbar;
    /**
     * Stays null until the load callback in onCreate delivers an ad, so the ad can only be shown
     * after a successful load.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field so the lifecycle callbacks can pause, resume and destroy the banner.
     */
    private AdView adView;

    /**
     * Masks screenLayout down to its size bits and compares them with SCREENLAYOUT_SIZE_LARGE. The
     * size constants are ordered small < normal < large < xlarge, so large and xlarge screens
     * return true, and an undefined size (0) returns false. For example, xlarge (4) >= large (3)
     * gives true.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish only marks this screen to close and does not stop the method, so startActivity still
     * runs. The new recipe replaces this one instead of stacking on top, and back from it will not
     * return here.
     */
    public void openScrollingActivity10() {
        Intent intent = new Intent(this, ScrollingActivity10.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern as openScrollingActivity10, with a different target.
     */
    public void openScrollingActivity14() {
        Intent intent = new Intent(this, ScrollingActivity14.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern, used by the third image link and the third image button.
     */
    public void openScrollingActivity19() {
        Intent intent = new Intent(this, ScrollingActivity19.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false both when there is no active network (null info) and when one exists but is
     * not connected. onCreate checks it only once, so later connectivity changes are not noticed.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onBackPressed() {
        // The ad is shown before super.onBackPressed finishes this screen. The null check skips
        // the ad while it is still loading or after it failed to load.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // No enter animation for the screen being revealed, and page_out for this one as it
        // leaves. This must follow the finishing call to affect that transition.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before setContentView because it chooses the layout. Both layouts must define
        // every ID looked up below, or findViewById returns null and later calls throw.
        isTablet = isLargeScreen(this);

        if (isTablet)
            setContentView(R.layout.tab26);
        else
            setContentView(R.layout.activity_scrolling26);

        // setSupportActionBar must come before getSupportActionBar below, which returns null when
        // no action bar has been set.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The shopping list store is created before any listener that uses it can fire.
        shoppingListManager = new com.zenvevo.recipes.wld.ShoppingDatabase(this);

        // activate the back arrow to go back
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routing the toolbar arrow through onBackPressed means it also shows the loaded
        // full-screen ad and plays the exit animation, just like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // page transition animation
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // Each lookup depends on the chosen layout; these fields are captured by the listeners
        // registered further down.
        imageButton1 = (ImageButton) findViewById(R.id.img1);
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);
        imageLayout1 = (LinearLayout) findViewById(R.id.image1);
        imageLayout2 = (LinearLayout) findViewById(R.id.image2);
        imageLayout3 = (LinearLayout) findViewById(R.id.image3);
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
        instructionText5 = (TextView) findViewById(R.id.text5);
        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        linkText = (TextView) findViewById(R.id.link);
        ingredientsLabel = (TextView) findViewById(R.id.ing);

        // The default display size gives the usable width in pixels, which is then split evenly
        // among the three image buttons.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        ViewGroup.LayoutParams params = imageButton1.getLayoutParams();
        // Integer division: a width of 1080 px gives 360 px per button, and 1081 px also gives
        // 360, leaving 1 px unused. requestLayout makes the changed width take effect.
        params.width = width / 3;
        imageButton1.requestLayout();

        ViewGroup.LayoutParams params1 = imageButton2.getLayoutParams();
        params1.width = width / 3;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams params2 = imageButton3.getLayoutParams();
        params2.width = width / 3;
        imageButton3.requestLayout();

        // This request is used only for the full-screen ad; the banner below builds its own
        // request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // interstitialAd stays null until the second callback stores an instance. The first
        // callback resets it to null, and onBackPressed checks for null before using it.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd intAd) {
                interstitialAd = intAd;
            }
        });

        // The banner starts loading whether or not a network is present. The check below only
        // decides whether its container is shown and whether the margin listener is attached.
        adView = findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // When offline, the whole container is removed from layout so it takes no space, and the
        // bottom navigation keeps its original margins.
        if (!isNetworkConnected()) {
            LinearLayout linAd = findViewById(R.id.adcontainer);
            linAd.setVisibility(View.GONE);
        } else {

            // When a banner arrives, the bottom navigation is lifted by the banner's height.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    LinearLayout linearLayout = findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so no density scaling is applied.
                    int pixels = adView.getHeight();
                    // The cast requires the bottom navigation's layout params to support margins.
                    // Otherwise a ClassCastException is thrown inside the callback.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                    // Left, top and right margins are forced to zero, replacing any set in XML.
                    // For example, a 150 px banner gives a 150 px bottom margin.
                    lp.setMargins(0, 0, 0, pixels);
                    // Setting the params back is what triggers a new layout pass with the changed
                    // margin.
                    linearLayout.setLayoutParams(lp);
                }

            });
        }

        // The floating button shares the recipe as plain text through any app that accepts it.
        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String sub = recipeTitle;
                // Takes every ingredient and instruction label whether or not it is ticked, in
                // this format: title, blank line, "Ingredients", one label per line, blank line,
                // "Instructions", one step per line.
                String text = recipeTitle +
                        "\n\n" +
                        "Ingredients"
                        + "\n" +
                        ingredientCheckBox1.getText().toString() +
                        "\n" +
                        ingredientCheckBox2.getText().toString() +
                        "\n" +
                        ingredientCheckBox3.getText().toString() +
                        "\n" +
                        ingredientCheckBox4.getText().toString() +
                        "\n" +
                        ingredientCheckBox5.getText().toString() +
                        "\n" +
                        ingredientCheckBox6.getText().toString() +
                        "\n" +
                        ingredientCheckBox7.getText().toString() +
                        "\n" +
                        ingredientCheckBox8.getText().toString() +
                        "\n" +
                        ingredientCheckBox9.getText().toString() +
                        "\n" +
                        ingredientCheckBox10.getText().toString() +
                        "\n" +
                        ingredientCheckBox11.getText().toString() +
                        "\n" +
                        ingredientCheckBox12.getText().toString() +
                        "\n\n" +
                        "Instructions" +
                        "\n" +
                        instructionText1.getText().toString() +
                        "\n" +
                        instructionText2.getText().toString() +
                        "\n" +
                        instructionText3.getText().toString() +
                        "\n" +
                        instructionText4.getText().toString() +
                        "\n" +
                        instructionText5.getText().toString() +
                        "\n";

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, sub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                // Wrapping the intent in a chooser always shows a picker titled "Share via"
                // instead of using a default app.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }

        });

        // A click listener runs after the checkbox has toggled, so isChecked already reports the
        // new state. OR sets the strike-through bit, and AND with its complement clears only that
        // bit, so other paint flags are kept. The eleven listeners below repeat this for their own
        // checkbox.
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
        // The label turns blue on first tap, and nothing in this screen turns it back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });
        // A tapped step turns light grey to mark it as done. No listener restores the colour, so
        // it stays grey until the screen is recreated.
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
        // Rebuilds all twelve selection fields from the current check states on every click, so an
        // earlier selection never leaks into this one.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ticked checkbox whose label is empty also produces "", so it counts as not
                // selected below.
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
                // Cleared before each insert so that insertRecord always receives eight non-null
                // empty strings.
                extraLine8 = "";
                extraLine7 = "";
                extraLine6 = "";
                extraLine5 = "";
                extraLine4 = "";
                extraLine3 = "";
                extraLine2 = "";
                extraLine1 = "";
                // The non-short-circuit & evaluates all twelve checks. The toast appears only when
                // every field is empty, and in that case nothing is stored.
                if ((selectedIngredient1.isEmpty()) & (selectedIngredient2.isEmpty()) & (selectedIngredient3.isEmpty()) & (selectedIngredient4.isEmpty()) & (selectedIngredient5.isEmpty()) & (selectedIngredient6.isEmpty()) & (selectedIngredient7.isEmpty()) & (selectedIngredient8.isEmpty()) & (selectedIngredient9.isEmpty()) & (selectedIngredient10.isEmpty()) & (selectedIngredient11.isEmpty()) & (selectedIngredient12.isEmpty())) {
                    Toast.makeText(ScrollingActivity26.this, "No ingredients selected", Toast.LENGTH_LONG)
                            .show();
                } else {
                    // Arguments are passed in order: title, twelve ingredients with "" for
                    // unticked ones, then the eight extra lines. Each click calls insertRecord
                    // again with the current selection.
                    shoppingListManager.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3,
                            selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8,
                            selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12,
                            extraLine1, extraLine2, extraLine3, extraLine4, extraLine5, extraLine6, extraLine7, extraLine8);
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ScrollingActivity26.this, com.zenvevo.recipes.wld.CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });
        // Clears every checkbox only when at least one is ticked. The non-short-circuit |
        // evaluates all twelve. With nothing ticked, the click does nothing.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((ingredientCheckBox1.isChecked()) | (ingredientCheckBox2.isChecked()) | (ingredientCheckBox3.isChecked()) | (ingredientCheckBox4.isChecked()) | (ingredientCheckBox5.isChecked()) | (ingredientCheckBox6.isChecked()) | (ingredientCheckBox7.isChecked()) | (ingredientCheckBox8.isChecked()) | (ingredientCheckBox9.isChecked()) | (ingredientCheckBox10.isChecked()) | (ingredientCheckBox11.isChecked()) | (ingredientCheckBox12.isChecked())) {

                    // setChecked does not fire the OnClickListener, so the strike-through must be
                    // cleared here by hand for each box.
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
        // The link is coloured blue from the start to show that it can be tapped.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A web search intent hands the address to a search app as query text, rather than
                // opening it directly as a VIEW intent would.
                Intent intent = new Intent(android.content.Intent.ACTION_WEB_SEARCH);
                intent.putExtra(android.app.SearchManager.QUERY, "https://cafedelites.com/2016/12/05/honey-mustard-chicken-potatoes/");
                // If no app handles the intent, the exception is caught and the tap does nothing,
                // showing no message.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // The container and its image button lead to the same recipe, so a tap anywhere on the
        // tile navigates.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity10();
            }
        });
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity14();
            }
        });
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity19();
            }
        });
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity10();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity14();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity19();
            }
        });
    }

    /**
     * The banner is destroyed here to release its resources. The gc call is only a request that
     * the runtime may ignore.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishing is skipped during a configuration change, so a rotation recreates the screen
        // instead of closing it.
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * The banner is paused before super.onPause so it stops its activity while this screen is
     * leaving the foreground.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    /**
     * The banner resumes only after super.onResume, once the screen is back in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Whenever the screen stops for any reason other than a configuration change, it finishes.
     * Leaving it, for example to open the shopping list from the snackbar, usually removes it from
     * the back stack, so returning means starting it fresh.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        if (!isChangingConfigurations()) finish();
    }
}
