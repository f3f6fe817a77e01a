/*
 * Shows one recipe screen. It picks a tablet or phone layout, wires the ingredient checkboxes,
 * instruction lines, share button and shopping-list buttons, links three image tiles to other
 * recipe screens, and runs an interstitial ad and a bottom banner ad. All setup happens in
 * onCreate, and every click listener it installs reads view fields that onCreate binds first, so
 * both layouts must define each of those ids. The add button turns the checked boxes into the
 * selectedIngredient strings and passes them, with the title, to ShoppingDatabase. The lifecycle
 * overrides pause, resume and destroy the banner, and they end the activity when it stops or is
 * destroyed outside a configuration change.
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

public class ScrollingActivity40 extends AppCompatActivity {

    Toolbar toolbar;
    ImageButton firstImageButton, secondImageButton, thirdImageButton;
    LinearLayout firstImageLayout, secondImageLayout, thirdImageLayout;
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3,
            ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7,
            ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10,
            ingredientCheckBox11;
    TextView instructionText1, instructionText2, instructionText3,
            instructionText4, instructionText5, linkLabel, ingredientsLabel;
    Button addButton, clearButton;
    /**
     * Set once in onCreate from isLargeScreen, and only used there to choose between the tablet
     * layout and the phone layout.
     */
    boolean isLargeLayout;
    /**
     * recipeTitle is the share subject, the first line of the share body and the title passed to
     * insertRecord. The extraIngredient fields stay null until the add button sets all of them to
     * empty strings.
     */
    String recipeTitle = "SPICY TENDERSTEM & PEANUT NOODLE STIR FRY",
            extraIngredient9, extraIngredient8,
            extraIngredient7, extraIngredient6, extraIngredient5, extraIngredient4, extraIngredient3,
            extraIngredient2, extraIngredient1;
    /**
     * Each field is null until the first add-button click. After that it holds its checkbox's
     * label if the box was checked, or an empty string if it was not.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9,
            selectedIngredient10, selectedIngredient11;
    /**
     * Created in onCreate after the content view is set, and used only by the add button's
     * listener.
     */
    ShoppingDatabase shoppingListHelper;
    /**
     * Null until the interstitial load callback succeeds, and set back to null if loading fails.
     * onBackPressed checks it before showing the ad.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * Masks screenLayout down to its size-class bits and compares them with the large class.
     * Because the size constants rise from small to xlarge, both large and xlarge devices return
     * true, and normal or small devices return false.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish is called before startActivity, but finish only schedules this activity to close, so
     * the new recipe still starts. This screen leaves the back stack, and pressing back from the
     * new recipe does not return here.
     */
    public void openRecipe24 () {
        Intent openRecipe24 = new Intent(this, ScrollingActivity24.class);
        finish();
        startActivity(openRecipe24);
    }

    /**
     * Same pattern as openRecipe24: this screen finishes and ScrollingActivity28 replaces it.
     */
    public void openRecipe28 () {
        Intent openRecipe28 = new Intent(this, ScrollingActivity28.class);
        finish();
        startActivity(openRecipe28);
    }

    /**
     * Same pattern as openRecipe24: this screen finishes and ScrollingActivity33 replaces it.
     */
    public void openRecipe33 () {
        Intent openRecipe33 = new Intent(this, ScrollingActivity33.class);
        finish();
        startActivity(openRecipe33);
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * and also when a network exists but is not connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnected());
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if the load callback has already stored one, so a back press before
        // loading finishes simply leaves the screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The normal back handling runs after the ad call. The transition override then plays no
        // enter animation and the page_out exit animation.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //the following lines will check if the device is a tablet or not and
        // then inflate the correct layout
        isLargeLayout = isLargeScreen(this);
        // Tablets and larger screens get the tab40 layout, and all others get
        // activity_scrolling40. Every findViewById below assumes both layouts share the same ids.
        if (isLargeLayout) {
            setContentView(R.layout.tab40);
        } else {
            setContentView(R.layout.activity_scrolling40);
        }
        // The toolbar has to be installed as the support action bar before getSupportActionBar is
        // called below. Otherwise that call would return no action bar to enable the up arrow on.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingListHelper = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow goes through onBackPressed, so it shows the interstitial and
        // plays the exit animation just as the system back button does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Called right after the layout is set up, so the opening transition of this screen uses
        // activity_in and activity_out.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // The casts must match the view types in both layouts. If an id is missing, findViewById
        // returns null and the later setOnClickListener or getLayoutParams call throws.
        firstImageButton = (ImageButton) findViewById(R.id.img1);
        secondImageButton = (ImageButton) findViewById(R.id.img2);
        thirdImageButton = (ImageButton) findViewById(R.id.img3);
        firstImageLayout = (LinearLayout) findViewById(R.id.image1);
        secondImageLayout = (LinearLayout) findViewById(R.id.image2);
        thirdImageLayout = (LinearLayout) findViewById(R.id.image3);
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
        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        linkLabel = (TextView) findViewById(R.id.link);
        ingredientsLabel = (TextView) findViewById(R.id.ing);

        // getSize fills size with the display's width and height in pixels, and only the width is
        // used, to split the row of three image buttons.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams params = firstImageButton.getLayoutParams();
        // Each button gets a third of the width, using integer division. For example, 1080 px
        // gives 360 px each, and 1000 px gives 333 px each, leaving 1 px unused.
        params.width = width / 3;
        // The layout params object is changed in place rather than reassigned, so requestLayout is
        // what makes the new width take effect on the next layout pass.
        firstImageButton.requestLayout();
        ViewGroup.LayoutParams params2 = secondImageButton.getLayoutParams();
        params2.width = width / 3;
        secondImageButton.requestLayout();
        ViewGroup.LayoutParams params3 = thirdImageButton.getLayoutParams();
        params3.width = width / 3;
        thirdImageButton.requestLayout();

        //loading the interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource. The callback writes interstitialAd
        // asynchronously, so it may still be null when onBackPressed runs.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Runs later on load success. From this point, back presses can show the
                        // ad.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        // Clearing the field on failure makes onBackPressed skip the show call.
                        interstitialAd = null;
                    }
                });

        //loading the bottom banner
        adView = findViewById(R.id.adView);
        // The banner request is sent even when offline, and the check below only decides whether
        // its container is visible.
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerAdRequest);
        // Offline, the whole ad container is hidden and no ad listener is set, so the bottom
        // navigation keeps its layout margin.
        if (!isNetworkConnected()) {
            LinearLayout hideAdView = findViewById(R.id.adcontainer);
            hideAdView.setVisibility(View.GONE);
        }
        else {
            adView.setAdListener(new AdListener() {
                //adding a bottom margin to the nav bar based on the height of the banner ad
                @Override
                public void onAdLoaded() {
                    // Runs only after a banner has loaded, when the ad view has a real measured
                    // height to use as the margin.
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    // The banner's height is already in pixels, so it is used directly as the
                    // margin.
                    int padding_in_px = adView.getHeight();
                    // This cast requires the bottom navigation's parent to give it margin layout
                    // params. A plain LayoutParams would throw ClassCastException here.
                    ViewGroup.MarginLayoutParams mlp =
                            (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // Only the bottom margin is set to the banner height, and the left, top and
                    // right margins are reset to zero. For example, a 150 px banner pushes the
                    // navigation up by 150 px.
                    mlp.setMargins(0,0,0,padding_in_px);
                    bottomNavigation.setLayoutParams(mlp);
                }
            });
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSubject = recipeTitle;
                // Builds plain text in this order: the title, a blank line, "Ingredients", the
                // label of each of the 11 checkboxes whether checked or not, a blank line,
                // "Instructions", then the 5 steps, each on its own line.
                String shareBody = recipeTitle + "\n" + "\n" + "Ingredients"
                        + "\n" + ingredientCheckBox1.getText().toString() + "\n" +
                        ingredientCheckBox2.getText().toString() + "\n" +
                        ingredientCheckBox3.getText().toString() + "\n" +
                        ingredientCheckBox4.getText().toString() + "\n" +
                        ingredientCheckBox5.getText().toString() + "\n" +
                        ingredientCheckBox6.getText().toString() + "\n" +
                        ingredientCheckBox7.getText().toString() + "\n" +
                        ingredientCheckBox8.getText().toString() + "\n" +
                        ingredientCheckBox9.getText().toString() + "\n" +
                        ingredientCheckBox10.getText().toString() + "\n" +
                        ingredientCheckBox11.getText().toString() + "\n"  + "\n" + "Instructions"
                        + "\n" + instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n";
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick any app that accepts text/plain, with "Share via"
                // as the chooser's title.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // Ingredient boxes 1 to 11 each get this same listener. A checked box has the
        // strike-through bit ORed into its paint flags, and an unchecked box has only that bit
        // masked out, so its other paint flags are kept.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags()
                            & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        // Tapping the ingredients heading turns it blue, and no listener here changes it back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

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

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An unchecked box maps to an empty string rather than null, so the emptiness test
                // and insertRecord below never see a null selection.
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
                // All nine extra slots are reset to empty strings on every click and passed to
                // insertRecord that way.
                extraIngredient9 = "";
                extraIngredient8 = "";
                extraIngredient7 = "";
                extraIngredient6 = "";
                extraIngredient5 = "";
                extraIngredient4 = "";
                extraIngredient3 = "";
                extraIngredient2 = "";
                extraIngredient1 = "";
                // If all 11 selections are empty, nothing is written and a toast explains why. For
                // example, with only box 3 checked, selectedIngredient3 holds its label, this test
                // fails and the record is inserted with the other 10 selections empty.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() &&  selectedIngredient3.isEmpty() &&  selectedIngredient4.isEmpty() &&
                        selectedIngredient5.isEmpty() &&  selectedIngredient6.isEmpty() &&  selectedIngredient7.isEmpty() &&  selectedIngredient8.isEmpty() &&
                        selectedIngredient9.isEmpty() &&  selectedIngredient10.isEmpty() &&  selectedIngredient11.isEmpty()) {
                    Toast.makeText(ScrollingActivity40.this
                            , "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // Arguments go in this order: title, selections 1 to 11, then extras 1 to 9 in
                    // ascending order. The order of the field declarations does not matter here.
                    // An added checkbox needs both a new field and a matching insertRecord
                    // parameter.
                    shoppingListHelper.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2,
                            selectedIngredient3, selectedIngredient4,selectedIngredient5,selectedIngredient6,
                            selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10,
                            selectedIngredient11,extraIngredient1,extraIngredient2,
                            extraIngredient3,extraIngredient4,extraIngredient5,extraIngredient6,extraIngredient7,extraIngredient8,extraIngredient9);
                    // The snackbar is anchored to the add button's view. Its action opens
                    // CheckBox_Shopping without finishing this screen, so pressing back returns
                    // here.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent editor = new Intent(ScrollingActivity40.this,CheckBox_Shopping.class);
                                    startActivity(editor);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no box is checked. Otherwise all 11 boxes are unchecked,
                // whether or not each one was checked.
                if (ingredientCheckBox1.isChecked()||ingredientCheckBox2.isChecked()||ingredientCheckBox3.isChecked()||
                        ingredientCheckBox4.isChecked()||ingredientCheckBox5.isChecked()||ingredientCheckBox6.isChecked()||
                        ingredientCheckBox7.isChecked()||ingredientCheckBox8.isChecked()||ingredientCheckBox9.isChecked()||
                        ingredientCheckBox10.isChecked()||ingredientCheckBox11.isChecked()) {

                    // setChecked does not fire the checkboxes' click listeners, so each
                    // strike-through bit has to be cleared explicitly alongside it.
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
                }
            }
        });

        //initial colour setup for the recipe link
        linkLabel.setTextColor(Color.BLUE);

        linkLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query string is placed in the SearchManager.QUERY extra, and whichever app
                // handles web search decides what to do with it.
                Intent searchIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                searchIntent.putExtra(SearchManager.QUERY, "http://recipe-site.example/spicy-tenderstem-peanut-noodle-stir-fry/");
                // If no app can handle the search intent, the exception is caught and the tap has
                // no effect instead of crashing the activity.
                try {
                    startActivity(searchIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // Each tile's surrounding layout and its image button call the same method, so a tap on
        // either one opens the same recipe.
        firstImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe24();
            }
        });

        secondImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe28();
            }
        });

        thirdImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe33();
            }
        });

        firstImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe24();
            }
        });

        secondImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe28();
            }
        });

        thirdImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe33();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the activity is destroyed for any reason other than a configuration change, it is
        // also marked finished. During rotation, isChangingConfigurations is true and this step is
        // skipped.
        if (!isChangingConfigurations()) finish();
        // Only suggests a garbage collection, and the runtime may ignore it. The same call appears
        // in onPause, onResume and onStop.
        Runtime.getRuntime().gc();
        // The banner is released after the superclass has been destroyed. The null check covers a
        // destroy that happens before onCreate reached the banner setup.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pauses, mirroring onResume, which resumes the
        // banner after the superclass resumes.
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


    @Override
    public void onStop(){
        super.onStop();
        // Runs on every stop, including one during a configuration change, before the
        // isChangingConfigurations check below.
        Runtime.getRuntime().gc();
        // Stopping, but for a rotation, always ends this activity, so coming back to the recipe needs a fresh launch
        // and a fresh onCreate.
        if (!isChangingConfigurations()) finish();
    }
}
