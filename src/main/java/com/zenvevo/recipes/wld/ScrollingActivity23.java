/*
 * Shows one recipe screen, with the layout chosen by screen size, and wires its views in onCreate.
 * Twelve ingredient checkboxes strike through their text when checked. Six instruction texts turn
 * grey when tapped, and three image tiles open other recipe screens. The add button copies the
 * checked ingredient labels into twelve string fields, turning unchecked ones into empty strings,
 * and stores them in one database insert with the recipe name and eight empty instruction slots. A
 * banner ad and a full-screen interstitial ad are loaded in onCreate; the interstitial field is
 * filled later by its load callback and read on back navigation, while the lifecycle overrides
 * pause, resume and destroy the banner and finish the screen whenever it stops outside a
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

/**
 * Every field below is assigned in onCreate before the anonymous listeners that read it are
 * registered, so each listener can dereference its views without null checks once a click arrives.
 */
public class ScrollingActivity23 extends AppCompatActivity {

    /**
     * Used in three places: as the share subject, as the first line of the shared text, and as the
     * first argument of every shopping-list insert.
     */
    String recipeName = "ASIAN COLESLAW WITH BBQ RIBS";

    /* Checkbox Intialization */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3,
            ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7,
            ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11,
            ingredientCheckBox12;

    /* GET SELECTED INGREDIENTS */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8,
            selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12,
            selectedInstruction1, selectedInstruction2, selectedInstruction3, selectedInstruction4,
            selectedInstruction5, selectedInstruction6, selectedInstruction7, selectedInstruction8;

    /**
     * instructionText1 to instructionText6 are the six steps that go into the shared text.
     * ingredientsLabel and linkText are only recoloured or made clickable.
     */
    TextView ingredientsLabel, instructionText1, linkText, instructionText2,
            instructionText3, instructionText4, instructionText5, instructionText6;

    /**
     * The add and clear buttons both act only on the twelve ingredient checkboxes, never on the
     * instruction texts.
     */
    Button addButton, clearButton;

    /* REFERENCING TOOLBAR */
    Toolbar toolbar;

    /* FIND SCREEN SIZE */
    boolean isLargeLayout;
    /**
     * Masks screenLayout with SCREENLAYOUT_SIZE_MASK to keep only the size bits, then compares
     * them with LARGE. Because the platform size constants rise from small to xlarge, both large
     * and xlarge screens return true, for example xlarge (4) >= large (3), while normal and small
     * screens return false.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Finishes this screen before starting the next one, so the new recipe takes this one's place
     * and pressing back from it will not come back here.
     */
    public void openActivity7() {
        Intent intent = new Intent(this, ScrollingActivity7.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-and-finish pattern as openActivity7, targeting ScrollingActivity11.
     */
    public void openActivity11() {
        Intent intent = new Intent(this, ScrollingActivity11.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-and-finish pattern as openActivity7, targeting ScrollingActivity16.
     */
    public void openActivity16() {
        Intent intent = new Intent(this, ScrollingActivity16.class);
        finish();
        startActivity(intent);
    }

    /* ONCLICK ACTION WHEN YOU PRESS BACK BUTTON */
    @Override
    public void onBackPressed() {
        // The interstitial is shown only if its load callback has stored one. The lines below run
        // in the same call whether or not an ad was shown.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // A zero enter animation means the revealed screen appears without animation, while this
        // screen leaves with page_out.
        overridePendingTransition(0, R.anim.page_out);
        this.finish();
    }

    /* IMAGE AND RECIPE DEFINITION */
    ImageButton imageButton1, imageButton2, imageButton3;
    /**
     * Each container wraps the matching image button. Both views in a pair route to the same
     * screen (1 to 7, 2 to 11, 3 to 16), so a tap anywhere on a tile navigates.
     */
    LinearLayout imageContainer1, imageContainer2, imageContainer3;

    /* SHOPPING LIST STORAGE */
    com.zenvevo.recipes.wld.ShoppingDatabase shoppingListStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /* PICK LAYOUT BY SCREEN SIZE */
        isLargeLayout = isLargeScreen(ScrollingActivity23.this);
        // Both layouts must define every id looked up below, because the results are cast and used
        // without null checks; a missing id in either layout fails only on screens of that size.
        setContentView(isLargeLayout ? R.layout.tab23: R.layout.activity_scrolling23);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar a few lines down relies on this toolbar having been installed as the
        // action bar first.
        setSupportActionBar(toolbar);
        // Created once per onCreate with this activity as its context. It is used only by the add
        // button's listener.
        shoppingListStore = new com.zenvevo.recipes.wld.ShoppingDatabase(this);

        /* SHOW THE ACTIONBAR BACK BUTTON */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        /* ACTION ONCLICK THE ACTIONBAR BACK BUTTON */
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses onBackPressed so the toolbar's up arrow gets the same interstitial and
                // exit animation as the system back key.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        /* PAGE ANIMATION */
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        /* CONNECTING LOGIC CLASS WITH PAGE LAYOUT */
        imageButton1 = (ImageButton) findViewById(R.id.img1);
        // img1 to img3 are the three recipe images that are resized and made clickable further
        // down.
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);

        // image1 to image3 are the tiles around the image buttons, so their taps navigate as well.
        imageContainer1 = (LinearLayout) findViewById(R.id.image1);
        imageContainer2 = (LinearLayout) findViewById(R.id.image2);
        imageContainer3 = (LinearLayout) findViewById(R.id.image3);

        /* INGREDIENT AND INNSTRUCTION CHECKBOX INTIALIZATION */
        ingredientCheckBox1 = (CheckBox) findViewById(R.id.checkbox1);
        // The twelve checkboxes map one-to-one, in order, to the selectedIngredient fields and to
        // the ingredient lines of the shared text.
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

        // Only six instruction views are looked up, so at most six instructions reach the shared
        // text, while eight instruction slots are stored.
        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        instructionText5 = (TextView) findViewById(R.id.text5);
        instructionText6 = (TextView) findViewById(R.id.text6);

        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);

        linkText = (TextView) findViewById(R.id.link);

        ingredientsLabel = (TextView) findViewById(R.id.ing);

        // get the screen width
        Display display = getWindowManager().getDefaultDisplay();
        // getSize fills the Point with the display width and height in pixels; only the width (x)
        // is used.
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;

        // set the image size recommendation
        ViewGroup.LayoutParams params = imageButton1.getLayoutParams();
        // Each of the three images gets a third of the screen width. Integer division drops the
        // remainder: 1080 px gives 360 each, and 1081 px also gives 360, leaving 1 px unused.
        // requestLayout is needed because changing LayoutParams in place does not by itself start
        // a new layout pass.
        params.width = screenWidth / 3;
        imageButton1.requestLayout();

        // Same one-third width as the first image.
        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width = screenWidth / 3;
        imageButton2.requestLayout();

        // Same one-third width as the first image.
        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width = screenWidth / 3;
        imageButton3.requestLayout();

        // The interstitial and the banner each get their own request object.
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // Loading is asynchronous: onCreate returns before either callback runs, so the field
        // stays null, and back navigation shows no ad until onAdLoaded stores one.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest1,
                new InterstitialAdLoadCallback() {
                    // The qualified ScrollingActivity23.this is needed here because the callback
                    // parameter has the same name as the field and would otherwise shadow it.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        ScrollingActivity23.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No parameter shadows the name here, so this assignment goes to the
                        // activity's field and clears any ad stored earlier.
                        interstitialAd = null;
                    }
                });

        /* ADMOB STUFF BELOW */
        adView = (AdView) findViewById(R.id.adView);
        // The banner request is sent before the connectivity check, so it is issued even when the
        // container is about to be hidden.
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest2);
        // When offline, the whole ad container is hidden and no listener is attached, so the
        // bottom navigation keeps its layout margin. Connectivity is checked only once per
        // onCreate.
        if (!isNetworkConnected()){
            // Hiding with GONE also removes the container's space from the layout, not just its
            // drawing.
            LinearLayout adcontainer = (LinearLayout) findViewById(R.id.adcontainer);
            adcontainer.setVisibility(View.GONE);
        } else {
            // The listener is attached after loadAd in the same main-thread pass, and the load
            // result is delivered later, so the listener is in place before onAdLoaded can fire.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The bottom navigation is lifted by the ad's height so the two do not overlap.
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so the height is used as is.
                    int pixels = adView.getHeight();
                    // The cast requires bottom_navigation's parent to give it MarginLayoutParams;
                    // any other layout params type would throw ClassCastException when an ad
                    // loads.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // 0-left, 1-top, 2-right, 3-bottom
                    mlp.setMargins(0, 0, 0, pixels);
                    // Re-applying the params triggers a relayout with the new margin; for example,
                    // a 150 px tall ad leaves a 150 px bottom margin.
                    bottomNavigation.setLayoutParams(mlp);
                }
            });
        }

        // The floating button shares the full recipe as plain text.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any app that accepts plain text appear in
                // the chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // The recipe name doubles as the subject for apps that use one, such as mail
                // clients.
                String subject = recipeName;
                // Every ingredient and instruction label is included, checked or not, each
                // followed by a newline. The result is the name, a blank line, "Ingredients",
                // twelve lines, a blank line (from the last item's newline plus the leading
                // newline of "Instructions"), "Instructions", then six lines.
                String textToShare = recipeName +
                        "\n\nIngredients" +"\n"
                        +ingredientCheckBox1.getText().toString()+"\n"
                        +ingredientCheckBox2.getText().toString()+"\n"
                        +ingredientCheckBox3.getText().toString()+"\n"
                        +ingredientCheckBox4.getText().toString()+"\n"
                        +ingredientCheckBox5.getText().toString()+"\n"
                        +ingredientCheckBox6.getText().toString()+"\n"
                        +ingredientCheckBox7.getText().toString()+"\n"
                        +ingredientCheckBox8.getText().toString()+"\n"
                        +ingredientCheckBox9.getText().toString()+"\n"
                        +ingredientCheckBox10.getText().toString()+"\n"
                        +ingredientCheckBox11.getText().toString()+"\n"
                        +ingredientCheckBox12.getText().toString()+"\n"
                        + "\nInstructions" +"\n"
                        +instructionText1.getText().toString()+"\n"
                        +instructionText2.getText().toString()+"\n"
                        +instructionText3.getText().toString()+"\n"
                        +instructionText4.getText().toString()+"\n"
                        +instructionText5.getText().toString()+"\n"
                        +instructionText6.getText().toString()+"\n";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
                // createChooser shows the app picker every time, even if the user has set a
                // default app for this action.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        /* CHECKBOX STRIKETHROUGH TECHNIQUE */
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            // By the time a click listener runs, the checkbox has already toggled, so isChecked
            // returns the new state. OR-ing sets only the strike-through bit, and AND-ing with its
            // complement clears only that bit, leaving other paint flags untouched.
            @Override public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        // Checkboxes 2 to 12 repeat the same toggle-and-strike pattern, each reading and writing
        // only its own paint flags.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        // setChecked called from code does not fire these click listeners, which is why the clear
        // button removes the strike-through itself.
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });


        /* ONCLICK ACTION AND CHANGING COLOR OF INGREDIENT AND INSTRUCTIONS */
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            // The label turns blue on the first tap and stays blue; no code ever resets its
            // colour.
            @Override
            public void onClick(View view) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Tapping an instruction greys it out to mark it done. Nothing restores the colour, and
        // the clear button leaves instructions alone.
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText1.setTextColor(Color.LTGRAY);
            }
        });

        // Same one-way grey-out as the first instruction.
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

        // Last of the six instruction views; it shares the same one-way colour change.
        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText6.setTextColor(Color.LTGRAY);
            }
        });

        /* SHOWS THE CHECKED ITEMS AND INSERTING THE DATA */
        addButton.setOnClickListener(new View.OnClickListener() {
            // Rebuilds all twelve ingredient fields from the current checkbox states on every tap,
            // so values from an earlier tap cannot leak into this insert.
            @Override
            public void onClick(View view) {

                /* CHECKBOX ITEMS TO STRING FORMAT */
                if (ingredientCheckBox1.isChecked()) {
                    // The checkbox's visible label is the value stored for a checked ingredient.
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                } else {
                    // An unchecked box yields an empty string rather than null, so the isEmpty
                    // checks below never meet a null field.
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

                /* REMAINING SLOTS STAY EMPTY */
                selectedInstruction1 = "";
                // All eight instruction slots are reset to empty on every tap and passed
                // positionally after the twelve ingredients.
                selectedInstruction2 = "";
                selectedInstruction3 = "";
                selectedInstruction4  = "";
                selectedInstruction5  = "";
                selectedInstruction6  = "";
                selectedInstruction7  = "";
                selectedInstruction8  = "";

                /* SHOW TOAST IF NO ITEMS ARE SELECTED */
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty()
                && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty()
                && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty()
                && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty()
                && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty()
                && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty()) {
                    // Shown only when all twelve fields are empty. A single checked box is enough
                    // to insert, but a checked box whose label text is empty still counts as
                    // empty.
                    Toast.makeText(ScrollingActivity23.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // The 21 arguments go in a fixed order: recipe name, ingredients 1 to 12, then
                    // instructions 1 to 8. Each tap calls insertRecord again, even when the
                    // selection has not changed.
                    shoppingListStore.insertRecord(recipeName, selectedIngredient1, selectedIngredient2,
                            selectedIngredient3, selectedIngredient4,selectedIngredient5,selectedIngredient6,
                            selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10,
                            selectedIngredient11,selectedIngredient12,selectedInstruction1,
                            selectedInstruction2,selectedInstruction3,selectedInstruction4,
                            selectedInstruction5,selectedInstruction6,selectedInstruction7,
                            selectedInstruction8);


                    /* BOTTOM SNACKBAR FROM GOOGLE */
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the shopping list without finishing this screen
                                    // directly; onStop then finishes this activity once the list
                                    // covers it, so returning from the list does not land here.
                                    Intent intent = new Intent(ScrollingActivity23.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });

        /* ONCLICKLISTENER WHEN CLICKED ON CLEAR BUTTON */
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when at least one box is checked; with none checked the tap does
                // nothing.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() ||
                        ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() ||
                        ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked()) {
                    // Unchecking from code does not fire the checkboxes' click listeners, so the
                    // strike-through has to be removed separately below.
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox11.setChecked(false);
                    ingredientCheckBox12.setChecked(false);
                    // Clears only the strike-through bit on each of the twelve labels, whatever
                    // its previous state.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        /* LINK TO THE ORIGINAL DOC */
        linkText.setTextColor(Color.BLUE);
        // The link text is made clickable and, having been coloured blue just above, stays blue.
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the text to a web search app as a query. If no app handles
                // ACTION_WEB_SEARCH, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://recipe-blog.example/2016/08/asian-coleslaw-recipe.html");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        /* ONCLICKLISTENER WHEN CLICKED ON IMAGES */
        imageContainer1.setOnClickListener(new View.OnClickListener() {
            // Each container and its image button route to the same screen, so tapping anywhere on
            // a tile works.
            @Override
            public void onClick(View view) {
                openActivity7();
            }
        });
        // The second tile opens recipe 11 through the same replace-and-finish path.
        imageContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity11();
            }
        });
        // The third tile opens recipe 16 through the same replace-and-finish path.
        imageContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity16();
            }
        });

        /* ONCLICKLISTENER WHEN CLICKED ON IMAGES */
        imageButton1.setOnClickListener(new View.OnClickListener() {
            // The image buttons repeat the container routing in case a button consumes the tap
            // before its container sees it.
            @Override
            public void onClick(View view) {
                openActivity7();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity11();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity16();
            }
        });
    }

    /* ADMOB */
    private AdView adView;
    /**
     * Written by the load callbacks and read in onBackPressed. It stays null until a load succeeds,
     * and a failed load sets it back to null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Returns false when there is no active network, for example in airplane mode, because
     * getActiveNetworkInfo then returns null; the short-circuiting && avoids calling isConnected
     * on null.
     */
    public boolean isNetworkConnected() {
        // The system service is fetched on each call rather than cached in a field.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The banner is destroyed after super.onDestroy, and only if onCreate got far enough to assign
     * it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true during a rotation or other recreation, so finish is
        // skipped then and the rebuilt instance carries on.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only suggests a collection; the runtime is free to ignore the request.
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Mirrors onResume: the banner is paused before super.onPause and resumed after
     * super.onResume.
     */
    @Override
    public void onPause() {
        // The null check covers a pause that arrives before onCreate has assigned the banner.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        // super.onResume runs first, then the banner resumes, in the reverse order of onPause.
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        // Finishes the activity. Leaving this screen by any route (home, another app, the
        // shopping list) ends it, and coming back runs onCreate again.
        super.onStop();
        // Another collection hint on every stop; it has no effect on which activity remains.
        Runtime.getRuntime().gc();
        // Skipped during a configuration change so that rotating the device does not close the
        // recipe.
        if (!isChangingConfigurations()) this.finish();
    }
}
