/*
 * Shows one recipe screen and wires up every view in onCreate. It picks a tablet or phone layout
 * by screen size, then sets up sixteen ingredient check boxes that strike through their text when
 * ticked, nine instruction lines that grey out when tapped, a share button, a search link, three
 * thumbnails that jump to other recipe screens, and a banner plus an interstitial ad. The add
 * button copies the labels of the ticked boxes into the selectedIngredient fields and passes them,
 * with the recipe title, to ShoppingDatabase.insertRecord; the clear button unticks everything.
 * The banner field is shared with the lifecycle methods, which pause, resume and destroy it, and
 * onStop finishes the screen unless it is stopping for a configuration change.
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
 * Views and per-click selection state are kept as fields so the anonymous listeners created in
 * onCreate can read and write them after onCreate returns. Every view field stays null until
 * onCreate assigns it, and the listeners that use them are only registered there.
 */
public class ScrollingActivity28 extends AppCompatActivity {
    /**
     * Written only by the load callback in onCreate and read only by onBackPressed.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner view assigned in onCreate; the lifecycle methods copy it into a local and null-check
     * it before pausing, resuming or destroying it.
     */
    private AdView adView;
    /**
     * Used three ways: as the share subject, as the first line of the shared body, and as the
     * title argument passed to insertRecord.
     */
    String recipeTitle = "VEGAN PAD THAI";
    /**
     * Slots 1 to 16 match check boxes 1 to 16 by position. They are null until the add button is
     * first pressed, which assigns all sixteen (the box label when ticked, an empty string
     * otherwise) before anything reads them.
     */
    String selectedIngredient1;
    String selectedIngredient2;
    String selectedIngredient3;
    String selectedIngredient4;
    String selectedIngredient5;
    String selectedIngredient6;
    String selectedIngredient7;
    String selectedIngredient8;
    String selectedIngredient9;
    String selectedIngredient10;
    String selectedIngredient11;
    String selectedIngredient12;
    String selectedIngredient13;
    String selectedIngredient14;
    String selectedIngredient15;
    String selectedIngredient16;
    /**
     * Four extra values passed to insertRecord after the sixteen ingredient slots.
     */
    String extraItem1;
    String extraItem2;
    String extraItem3;
    String extraItem4;
    TextView ingredientsText;
    TextView linkText;
    ImageButton thumbnail1;
    ImageButton thumbnail2;
    ImageButton thumbnail3;
    /**
     * Container N and thumbnail N open the same screen: 1 opens ScrollingActivity12, 2 opens
     * ScrollingActivity16 and 3 opens ScrollingActivity21.
     */
    LinearLayout thumbnailContainer1;
    LinearLayout thumbnailContainer2;
    LinearLayout thumbnailContainer3;
    /**
     * Each box's text is an ingredient label. The share body lists every box whether ticked or
     * not, while the add button keeps only the ticked ones.
     */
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
    CheckBox ingredientCheckBox12;
    CheckBox ingredientCheckBox13;
    CheckBox ingredientCheckBox14;
    CheckBox ingredientCheckBox15;
    CheckBox ingredientCheckBox16;
    /**
     * Instruction steps, appended in order 1 to 9 after the ingredients in the shared text.
     */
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
    /**
     * Created in onCreate with this activity as context and used only by the add button's
     * listener.
     */
    ShoppingDatabase shoppingStore;
    Toolbar toolbar;
    /**
     * Set once in onCreate from isTablet and used only to choose between the tab28 and
     * activity_scrolling28 layouts.
     */
    boolean isTabletLayout;

    /**
     * Masks out the size bits of screenLayout and compares them with LARGE, so both large and
     * extra-large screens count as tablets. A normal phone reports SIZE_NORMAL (2), which is below
     * SIZE_LARGE (3) and gives false; an extra-large screen reports 4 and gives true; an undefined
     * size (0) gives false.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Calls finish() before startActivity. Finishing is only scheduled, so the target still
     * starts, and this screen leaves the back stack, so Back from the target does not come here.
     * The two methods below follow the same pattern for their targets.
     */
    public void openActivity12() {
        Intent intent = new Intent(this, ScrollingActivity12.class);
        finish();
        startActivity(intent);
    }

    public void openActivity16() {
        Intent intent = new Intent(this, ScrollingActivity16.class);
        finish();
        startActivity(intent);
    }

    public void openActivity21() {
        Intent intent = new Intent(this, ScrollingActivity21.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null, and also when the active network is not yet connected. onCreate calls it once at
     * creation, so later connectivity changes do not affect the banner area.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only when one has loaded. The back handling below runs in the
        // same call either way.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling finishes the activity. Passing 0 as the enter animation means
        // the screen shown next appears without animation, while page_out animates this one out;
        // the finish() after it requests again what is already requested.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below. Both layouts have to contain every
        // id looked up here, because each result is used without a null check.
        super.onCreate(savedInstanceState);
        isTabletLayout = isTablet(this);

        if (isTabletLayout) {
            setContentView(R.layout.tab28);
        } else {
            setContentView(R.layout.activity_scrolling28);
        }
        // The toolbar is installed as the action bar before getSupportActionBar is called, so the
        // up arrow enabled next belongs to this toolbar, and its navigation click is then handled
        // by the listener below.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingStore = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sends the up arrow down the same path as the system back key, so it can also show the
        // interstitial. The transition and finish calls after onBackPressed repeat what that
        // method already did.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the animation of the transition that opened this screen: activity_in for this
        // screen and activity_out for the one it covers.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        thumbnail1 = findViewById(R.id.img1);
        thumbnail2 = findViewById(R.id.img2);
        thumbnail3 = findViewById(R.id.img3);
        thumbnailContainer1 = findViewById(R.id.image1);
        thumbnailContainer2 = findViewById(R.id.image2);
        thumbnailContainer3 = findViewById(R.id.image3);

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
        ingredientsText = findViewById(R.id.ing);

        // Gives each thumbnail a third of the display width in pixels. Integer division drops the
        // remainder: a 1080 px wide display yields 360 px each, while 1000 px yields 333 px with 1
        // px left over. After a rotation the recreated screen measures the display again, so the
        // widths follow the new orientation.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;

        // The LayoutParams object is changed in place, so requestLayout is what makes the new
        // width take effect, with no setLayoutParams call needed. The same reused variable then
        // does this for the other two thumbnails.
        ViewGroup.LayoutParams params = thumbnail1.getLayoutParams();
        params.width = width / 3;
        thumbnail1.requestLayout();

        params = thumbnail2.getLayoutParams();
        params.width = width / 3;
        thumbnail2.requestLayout();

        params = thumbnail3.getLayoutParams();
        params.width = width / 3;
        thumbnail3.requestLayout();

        // Two separate requests are built: this one for the interstitial and adRequest2 for the
        // banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        // interstitialAd stays null until a load succeeds and is set back to null when a load
        // fails. onBackPressed() shows it only when it is non-null, so a screen left before loading
        // finishes shows nothing.
        InterstitialAd.load(ScrollingActivity28.this, getString(R.string.interstitial_full_screen),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // This callback runs on the main thread after onCreate has returned, so
                        // the interstitial becomes available only some time after the screen
                        // opens; a back press before then shows nothing.
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                });
        // The banner load is requested before connectivity is checked, so it happens in both
        // branches below. Only the container's visibility and the margin listener depend on the
        // check.
        adView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);
        // When offline, the whole banner container is set to GONE, so it takes no space, and no
        // listener is attached, so the bottom navigation keeps the margin from its layout.
        if (!isNetworkConnected()) {
            LinearLayout adcontainer = findViewById(R.id.adcontainer);
            adcontainer.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                // Lift the bottom navigation above the banner once it is loaded
                @Override
                public void onAdLoaded() {
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);

                    // getHeight() is already in pixels, which is what setMargins expects, so the
                    // banner height is used as it is.
                    int pixels = adView.getHeight();

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // Sets only the bottom margin and forces left, top and right to zero, which
                    // overrides any margins set in the layout. Example: a banner 150 px high gives
                    // bottom_navigation a 150 px bottom margin, so it sits directly above the
                    // banner.
                    params.setMargins(0, 0, 0, pixels);

                    // Setting the params back makes the view lay itself out again with the new
                    // margin.
                    bottomNavigation.setLayoutParams(params);
                }
            });
        }
        // Builds a plain-text share from the views' current text at the moment of the tap. The
        // body is the title, a blank line, the word Ingredients, then all sixteen labels one per
        // line, a blank line, the word Instructions, and the nine steps one per line, each ending
        // with a newline.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");

                String subject = recipeTitle;
                String body = recipeTitle + "\n\n" + "Ingredients" + "\n" +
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
                        ingredientCheckBox11.getText().toString() + "\n" +
                        ingredientCheckBox12.getText().toString() + "\n" +
                        ingredientCheckBox13.getText().toString() + "\n" +
                        ingredientCheckBox14.getText().toString() + "\n" +
                        ingredientCheckBox15.getText().toString() + "\n" +
                        ingredientCheckBox16.getText().toString() + "\n" +
                        "\n" +
                        "Instructions" + "\n" + instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n" +
                        instructionText8.getText().toString() + "\n" +
                        instructionText9.getText().toString() + "\n";


                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // createChooser makes the system show the app picker on every share instead of
                // going straight to a default app.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        // isChecked() already holds the new state when onClick runs. When checked, the
        // strike-through bit of the paint flags is set; when unchecked, it is cleared. The other
        // flag bits are left untouched. The fifteen listeners below repeat this for their own box.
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
        // Tapping the Ingredients heading turns it blue, and nothing in this code changes it back.
        ingredientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same colour as linkText gets below.
                ingredientsText.setTextColor(Color.BLUE);
            }
        });
        // The colour is only ever set to light grey, and nothing resets it. The change lasts until
        // the activity is recreated. The same holds for the eight instruction listeners below.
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
        instructionText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText8.setTextColor(Color.LTGRAY);
            }
        });
        instructionText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText9.setTextColor(Color.LTGRAY);
            }
        });
        // Reads every box's tick state at click time and rebuilds all sixteen slots, so a box
        // ticked on an earlier click but unticked now gives an empty string. Slots keep their
        // positions: with only boxes 2 and 7 ticked, slots 2 and 7 hold those labels and the other
        // fourteen are empty.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ticked box whose label is empty text gives an empty slot, which the check
                // below treats the same as an unticked box.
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
                // Reset on every click so insertRecord receives empty strings rather than null for
                // the four extra values.
                extraItem4 = "";
                extraItem3 = "";
                extraItem2 = "";
                extraItem1 = "";
                // All sixteen slots are assigned above before this check, so none is null here;
                // moving the check ahead of those assignments would throw on the first click,
                // while the fields are still null. If every slot is empty, a toast is shown and
                // nothing is stored.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty()) {
                    Toast.makeText(ScrollingActivity28.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                    return;
                }
                // Arguments go in a fixed order: title, ingredient slots 1 to 16, then the four
                // extra items. Each click makes this call again, and nothing here checks whether
                // the same selection was added before.
                shoppingStore.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, extraItem1, extraItem2, extraItem3, extraItem4);
                // The snackbar uses the clicked button to find a parent view to show in. Its
                // action opens the shopping list only when tapped while the bar is still visible.
                Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the shopping list on top of this screen without finishing it, but
                        // onStop finishes it once the list covers it, so Back does not return here.
                        Intent intent = new Intent(ScrollingActivity28.this, CheckBox_Shopping.class);
                        startActivity(intent);
                    }
                }).show();
            }
        });
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no box is checked. Otherwise it unchecks all 16 boxes and
                // clears the strike-through on each one, because setChecked() does not fire the
                // click listeners that would otherwise remove it.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked()) {
                    // Each uncheck is paired with its own strike-through removal. ANDing with the
                    // inverted flag keeps the other paint bits, exactly as the per-box listeners
                    // do when a box is unticked.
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
                    ingredientCheckBox13.setChecked(false);
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox14.setChecked(false);
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox15.setChecked(false);
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox16.setChecked(false);
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Coloured blue at setup so it stands out as a link; the ingredients heading takes the
        // same blue only once it is tapped.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored address as the query text of a web search rather than as a URI
                // to view, so what opens depends on the app that handles web searches.
                Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                i.putExtra(SearchManager.QUERY, "https://recipes.example/vegan-pad-thai/");
                // startActivity throws ActivityNotFoundException when no app handles the intent.
                // Catching it keeps the tap from crashing the screen, and in that case the tap has
                // no visible effect.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // Containers 1 to 3 and thumbnails 1 to 3 map pairwise to the same targets, so changing a
        // destination means changing both of its listeners.
        thumbnailContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity12();
            }
        });
        thumbnailContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity16();
            }
        });
        thumbnailContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity21();
            }
        });
        thumbnail1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity12();
            }
        });
        thumbnail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity16();
            }
        });
        thumbnail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity21();
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the banner is destroyed, and the banner is released last,
        // when the screen goes away.
        super.onDestroy();
        // Calling finish() is a no-op here, because the activity is already finishing by the time
        // onDestroy runs, unless a rotation destroys it, and then the call is skipped.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc() only asks the runtime to collect garbage; a collection may or may not
        // happen. The same holds for the calls in onPause, onResume and onStop.
        Runtime.getRuntime().gc();
        com.google.android.gms.ads.BaseAdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before super.onPause and, in onResume, resumed after
        // super.onResume, so it is active only while the screen is resumed.
        com.google.android.gms.ads.BaseAdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        com.google.android.gms.ads.BaseAdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.resume();
        }
    }

    @Override
    public void onStop() {
        // Because finish() runs here unless a configuration change is under way, any activity that
        // fully covers this one ends it, including screens started by the link or the share flow.
        // A rotation is excluded so the screen can be recreated, with its layout chosen again by
        // isTablet.
        super.onStop();
        Runtime.getRuntime().gc();
        if (!isChangingConfigurations()) finish();
    }
}
