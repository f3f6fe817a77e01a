/*
 * Shows one recipe screen with eighteen ingredient checkboxes, seven instruction texts, a source
 * link and three image areas, using a tablet or phone layout chosen once at creation. onCreate
 * binds every view, sizes the three image buttons to a third of the screen width, starts an
 * interstitial and a banner ad load, and attaches all click handlers. The handlers read the
 * checkbox states straight from the views, and only the add handler copies them into the
 * selectedIngredient fields before passing them to ShoppingDatabase.insertRecord. The image areas
 * finish this screen and open one of three other recipe activities. The lifecycle methods pause,
 * resume and destroy the banner, and onStop closes the screen unless a configuration change is
 * under way.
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
 * Every view reference is a package-visible field assigned in onCreate, so no handler or lifecycle
 * method may read them before onCreate has called setContentView and the findViewById lookups.
 */
public class ScrollingActivity24 extends AppCompatActivity {

    /**
     * ingredientsLabel, the seven instruction texts and the source link are looked up by id in
     * onCreate, and each gets its own click handler there.
     */
    TextView ingredientsLabel, instructionText1, instructionText2, instructionText3, instructionText4,
            instructionText5, instructionText6, instructionText7, sourceLinkView;
    /**
     * The number in each name matches the checkbox id suffix and the matching selectedIngredient
     * field. The share text, the add handler and the clear handler all rely on that numbering and
     * list the boxes in order 1 to 18.
     */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6,
            ingredientCheckBox7, ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12, ingredientCheckBox13,
            ingredientCheckBox14, ingredientCheckBox15, ingredientCheckBox16, ingredientCheckBox17, ingredientCheckBox18;

    Button addButton, clearButton;

    /**
     * Set once per creation from isTablet and used only to choose the layout resource.
     */
    boolean tabletLayout;

    ImageButton firstImageButton, secondImageButton, thirdImageButton;

    LinearLayout firstImageLayout, secondImageLayout, thirdImageLayout;

    Toolbar toolbar;

    /**
     * Created in onCreate with this activity as context and used only by the add handler.
     */
    com.zenvevo.recipes.wld.ShoppingDatabase shoppingListStore;

    /**
     * Each selectedIngredientN is null until the add button is first pressed, then holds checkbox
     * N's label if it was checked at that press, or "" otherwise. spareNote1 and spareNote2 are
     * set to "" on each press and passed as the last two insertRecord arguments.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6,
            selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12,
            selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedIngredient18, spareNote1, spareNote2;
    /**
     * Used in three places: the share subject, the first line of the shared body, and the first
     * insertRecord argument, which ties the stored selection to this recipe.
     */
    String recipeTitle = "CHEESY PULLED PORK, BLACK BEAN AND AVOCADO QUESADILLAS";

    /**
     * Null until the load callback delivers an ad and null again after a failed load.
     * onBackPressed checks it before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate. The null checks in onPause, onResume and onDestroy guard against its
     * use before that assignment.
     */
    private AdView bannerAd;

    /**
     * Keeps only the size bits of screenLayout and compares them with LARGE, so both LARGE and
     * XLARGE count as a tablet. For example, a NORMAL screen gives 2, which is less than 3, and
     * returns false. A LARGE screen gives 3, which is not less than 3, and returns true.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish() only marks this activity to close, so startActivity still runs afterwards. The new
     * recipe screen replaces this one, and pressing back there does not return here.
     */
    public void openScrollingActivity8() {
        Intent intent = new Intent(this, ScrollingActivity8.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-and-open pattern as openScrollingActivity8, targeting ScrollingActivity12.
     */
    public void openScrollingActivity12() {
        Intent intent = new Intent(this, ScrollingActivity12.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-and-open pattern, targeting ScrollingActivity17.
     */
    public void openScrollingActivity17() {
        Intent intent = new Intent(this, ScrollingActivity17.class);
        finish();
        startActivity(intent);
    }

    /**
     * Reports whether a default network exists and is connected. It is used only to decide whether
     * the banner container stays visible.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which is treated as offline
        // instead of being dereferenced.
        if (ni == null) {
            return false;
        } else
            return ni.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only when a load has succeeded. Back navigation proceeds whether
        // or not an ad is shown.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling closes the activity. The transition call after it sets the
        // exit animation, with 0 meaning no enter animation for the screen underneath.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Evaluated before setContentView because the result picks which layout gets inflated.
        // Both layouts must contain every id looked up below, or the later calls on the null view
        // fail.
        tabletLayout = isTablet(this);

        if (tabletLayout) {
            setContentView(R.layout.tab24);
        } else
            setContentView(R.layout.activity_scrolling24);

        // The toolbar must be found and installed as the action bar before getSupportActionBar()
        // is called, or that call returns null.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Built before any handler can run, so the add handler always finds the store assigned.
        shoppingListStore = new com.zenvevo.recipes.wld.ShoppingDatabase(this);

        //Enabling up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Replaces the default up handling so that the toolbar arrow follows the same path as the
        // back key, including the interstitial check in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Applies the enter animation right after the layout is set.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // Each image button sits inside the layout of the same number below. Both the button and
        // its layout get the same click target, so a tap anywhere in the area opens the same
        // recipe.
        firstImageButton = (ImageButton) findViewById(R.id.img1);
        secondImageButton = (ImageButton) findViewById(R.id.img2);
        thirdImageButton = (ImageButton) findViewById(R.id.img3);

        firstImageLayout = (LinearLayout) findViewById(R.id.image1);
        secondImageLayout = (LinearLayout) findViewById(R.id.image2);
        thirdImageLayout = (LinearLayout) findViewById(R.id.image3);

        // Checkbox lookups by id, in index order 1 to 18.
        ingredientCheckBox1 = (CheckBox)findViewById(R.id.checkbox1);

        ingredientCheckBox2 = (CheckBox)findViewById(R.id.checkbox2);

        ingredientCheckBox3 = (CheckBox)findViewById(R.id.checkbox3);

        ingredientCheckBox4 = (CheckBox)findViewById(R.id.checkbox4);

        ingredientCheckBox5 = (CheckBox)findViewById(R.id.checkbox5);

        ingredientCheckBox6 = (CheckBox)findViewById(R.id.checkbox6);

        ingredientCheckBox7 = (CheckBox)findViewById(R.id.checkbox7);

        ingredientCheckBox8 = (CheckBox)findViewById(R.id.checkbox8);

        ingredientCheckBox9 = (CheckBox)findViewById(R.id.checkbox9);

        ingredientCheckBox10 = (CheckBox)findViewById(R.id.checkbox10);

        ingredientCheckBox11 = (CheckBox)findViewById(R.id.checkbox11);

        ingredientCheckBox12 = (CheckBox)findViewById(R.id.checkbox12);

        ingredientCheckBox13 = (CheckBox)findViewById(R.id.checkbox13);

        ingredientCheckBox14 = (CheckBox)findViewById(R.id.checkbox14);

        ingredientCheckBox15 = (CheckBox)findViewById(R.id.checkbox15);

        ingredientCheckBox16 = (CheckBox)findViewById(R.id.checkbox16);

        ingredientCheckBox17 = (CheckBox)findViewById(R.id.checkbox17);

        ingredientCheckBox18 = (CheckBox)findViewById(R.id.checkbox18);

        // Instruction texts 1 to 7. Their text is read again when the recipe is shared.
        instructionText1 = (TextView)findViewById(R.id.text1);

        instructionText2 = (TextView)findViewById(R.id.text2);

        instructionText3 = (TextView)findViewById(R.id.text3);

        instructionText4 = (TextView)findViewById(R.id.text4);

        instructionText5 = (TextView)findViewById(R.id.text5);

        instructionText6 = (TextView)findViewById(R.id.text6);

        instructionText7 = (TextView)findViewById(R.id.text7);

        addButton = (Button) findViewById(R.id.add_btn);

        clearButton = (Button) findViewById(R.id.clear_btn);

        sourceLinkView = (TextView) findViewById(R.id.link);

        ingredientsLabel = (TextView)findViewById(R.id.ing);

        // The display size comes back in pixels. Only the width is used, to divide the row of
        // images.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;

        // The params object is changed in place and requestLayout applies it. Integer division
        // drops any remainder: a width of 1080 gives 360 px per button, and 1081 also gives 360
        // px, leaving 1 px unused.
        ViewGroup.LayoutParams params = firstImageButton.getLayoutParams();
        params.width = width / 3;
        firstImageButton.requestLayout();

        // The same third-width rule for the second button, reusing the local variable.
        params = secondImageButton.getLayoutParams();
        params.width = width / 3;
        secondImageButton.requestLayout();

        // The same third-width rule for the third button, so the three together fill at most the
        // screen width.
        params = thirdImageButton.getLayoutParams();
        params.width = width / 3;
        thirdImageButton.requestLayout();

        // An empty default request. It is used for the interstitial, and the banner builds its own
        // request below.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading runs asynchronously, so interstitialAd stays null until onAdLoaded runs. On
        // failure it is set back to null, so onBackPressed shows nothing. Only the last successful
        // load is kept.
        InterstitialAd.load(
                ScrollingActivity24.this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ia) {

                        interstitialAd = ia;
                    }
                });

        // The banner load is requested before the connectivity check. When offline, the whole ad
        // container is hidden whatever that load later does.
        bannerAd = (AdView) findViewById(R.id.adView);
        AdRequest adBannerRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adBannerRequest);
        // When no network is present the container is set to GONE, so it takes no space and the
        // bottom navigation keeps its layout margin.
        if (!isNetworkConnected()) {
            LinearLayout adLayout = findViewById(R.id.adcontainer);
            adLayout.setVisibility(View.GONE);
        } else {
            // The listener is attached only when online, so the navigation margin is adjusted only
            // after a banner actually loads.
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Lift the bottom navigation above the banner.
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    // The margin is the banner height, which getHeight() already gives in pixels.
                    // The banner must already be laid out, or getHeight() returns 0 and the margin
                    // is 0.
                    int ad_height = bannerAd.getHeight();
                    // The cast requires the bottom navigation's parent to give it margin-capable
                    // layout params.
                    LinearLayout.MarginLayoutParams lp = (LinearLayout.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // Sets all four margins, so any left, top or right margin from the layout is
                    // replaced by 0. For a banner 150 px tall, the navigation gets a 150 px bottom
                    // margin.
                    lp.setMargins(0, 0, 0, ad_height);
                    // Setting the params again makes the new margin take effect in the next layout
                    // pass.
                    bottomNavigation.setLayoutParams(lp);
                }
            });
        }

        // Shares the whole recipe as plain text through whichever app the user picks.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // the subject and body extras.
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                String titleText = recipeTitle;
                // The body is the title, a blank line, "Ingredients", then all 18 checkbox labels
                // one per line whether checked or not, a blank line, "Instructions", then the 7
                // instruction texts, each followed by a newline.
                String bodyText = recipeTitle + "\n\n" + "Ingredients" + "\n" + (ingredientCheckBox1.getText().toString())+ "\n" + (ingredientCheckBox2.getText().toString())+ "\n" + (ingredientCheckBox3.getText().toString())+ "\n" +
                        (ingredientCheckBox4.getText().toString())+ "\n" + (ingredientCheckBox5.getText().toString()) + "\n" + (ingredientCheckBox6.getText().toString())+ "\n" + (ingredientCheckBox7.getText().toString())+ "\n" +
                        (ingredientCheckBox8.getText().toString())+ "\n" + (ingredientCheckBox9.getText().toString()) + "\n" + (ingredientCheckBox10.getText().toString())+ "\n" + (ingredientCheckBox11.getText().toString())+ "\n" +
                        (ingredientCheckBox12.getText().toString())+ "\n" + (ingredientCheckBox13.getText().toString()) + "\n" + (ingredientCheckBox14.getText().toString())+ "\n" + (ingredientCheckBox15.getText().toString())+ "\n" +
                        (ingredientCheckBox16.getText().toString())+ "\n" + (ingredientCheckBox17.getText().toString()) + "\n" + (ingredientCheckBox18.getText().toString())+ "\n" + "\n" + "Instructions" + "\n" + (instructionText1.getText().toString()+ "\n" +
                        (instructionText2.getText().toString()+ "\n" + (instructionText3.getText().toString()+ "\n" + (instructionText4.getText().toString()+ "\n" + instructionText5.getText().toString() + "\n" + instructionText6.getText().toString()+ "\n" + instructionText7.getText().toString()+ "\n"))));

                // The subject is the bare title, used by apps such as mail clients. Apps that
                // ignore the subject still get the title as the first body line.
                intent.putExtra(Intent.EXTRA_SUBJECT, titleText);
                intent.putExtra(Intent.EXTRA_TEXT, bodyText);
                // Wrapping the intent in a chooser shows the app picker on every tap, titled
                // "Share via", instead of reusing a default app.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // By the time onClick runs the checkbox has already toggled, so isChecked() is the new
        // state. OR-ing the flag adds the strike-through, and AND-ing with its complement removes
        // only that bit and leaves other paint flags intact.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        // The same strike-through toggle as checkbox 1. Each of the 18 listeners reads and changes
        // only its own box.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox14.isChecked()) {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox15.isChecked()) {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox16.isChecked()) {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox17.isChecked()) {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        // The last of the 18 identical strike-through listeners. A new checkbox needs its own copy
        // here, plus entries in the share text, the add handler and the clear handler.
        ingredientCheckBox18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ingredientCheckBox18.isChecked()) {
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        // Tapping the ingredients heading turns it blue. No code here changes the colour back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ingredientsLabel.setTextColor(Color.BLUE);
                return;
            }
        });

        // Tapping an instruction greys it out. Nothing in this class restores the colour, and the
        // clear button leaves it unchanged.
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText1.setTextColor(Color.LTGRAY);
                return;
            }
        });

        instructionText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText2.setTextColor(Color.LTGRAY);
                return;
            }
        });

        instructionText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText3.setTextColor(Color.LTGRAY);
                return;
            }
        });

        instructionText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText4.setTextColor(Color.LTGRAY);
                return;
            }
        });

        instructionText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText5.setTextColor(Color.LTGRAY);
                return;
            }
        });

        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText6.setTextColor(Color.LTGRAY);
                return;
            }
        });

        instructionText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                instructionText7.setTextColor(Color.LTGRAY);
                return;
            }
        });

        // Turns the current checkbox states into one insertRecord call, or a toast when nothing is
        // selected.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every field is reassigned on each press, so a box checked at an earlier press
                // and unchecked now goes back to "" instead of keeping its old label.
                if (ingredientCheckBox1.isChecked()) {
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                } else
                    selectedIngredient1 = "";

                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                } else
                    selectedIngredient2 = "";

                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                } else
                    selectedIngredient3 = "";

                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                } else
                    selectedIngredient4 = "";

                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                } else
                    selectedIngredient5 = "";

                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                } else
                    selectedIngredient6 = "";

                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                } else
                    selectedIngredient7 = "";

                if (ingredientCheckBox8.isChecked()) {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                } else
                    selectedIngredient8 = "";

                if (ingredientCheckBox9.isChecked()) {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                } else
                    selectedIngredient9 = "";

                if (ingredientCheckBox10.isChecked()) {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                } else
                    selectedIngredient10 = "";

                if (ingredientCheckBox11.isChecked()) {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                } else
                    selectedIngredient11 = "";

                if (ingredientCheckBox12.isChecked()) {
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                } else
                    selectedIngredient12 = "";

                if (ingredientCheckBox13.isChecked()) {
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                } else
                    selectedIngredient13 = "";

                if (ingredientCheckBox14.isChecked()) {
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                } else
                    selectedIngredient14 = "";

                if (ingredientCheckBox15.isChecked()) {
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                } else
                    selectedIngredient15 = "";

                if (ingredientCheckBox16.isChecked()) {
                    selectedIngredient16 = ingredientCheckBox16.getText().toString();
                } else
                    selectedIngredient16 = "";

                if (ingredientCheckBox17.isChecked()) {
                    selectedIngredient17 = ingredientCheckBox17.getText().toString();
                } else
                    selectedIngredient17 = "";

                if (ingredientCheckBox18.isChecked()) {
                    selectedIngredient18 = ingredientCheckBox18.getText().toString();
                } else
                    selectedIngredient18 = "";

                // Both extra slots are always passed as empty strings.
                spareNote1 = "";

                spareNote2 = "";

                // The toast path is taken only if all 18 strings are empty. If only box 3 is
                // checked, selectedIngredient3 holds its label and the insert goes ahead with 17
                // empty slots. A checked box with an empty label counts as unselected.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty()
                        && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty()
                        && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty()
                        && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty()
                        && selectedIngredient17.isEmpty() && selectedIngredient18.isEmpty()) {
                    Toast.makeText(ScrollingActivity24.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {

                    // The argument order is the title, slots 1 to 18 in checkbox order, then the
                    // two notes, and it must match insertRecord's parameter order. Each press that
                    // reaches here calls insertRecord again, with no check for an earlier
                    // identical call.
                    shoppingListStore.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
                            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10,
                            selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16,
                            selectedIngredient17, selectedIngredient18, spareNote1, spareNote2);

                    // The snackbar is anchored to the clicked add button's view. Its action opens
                    // the list on top of this screen without finishing it.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Starts CheckBox_Shopping with no extras.
                                    Intent intent = new Intent(ScrollingActivity24.this, com.zenvevo.recipes.wld.CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        // Unchecks every ingredient. It does not touch the selectedIngredient fields, earlier
        // insertRecord calls or instruction colours.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Acts only when at least one box is checked. With none checked the tap does
                // nothing.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() ||
                        ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() ||
                        ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() ||
                        ingredientCheckBox16.isChecked() || ingredientCheckBox17.isChecked() || ingredientCheckBox18.isChecked()) {
                    // setChecked(false) does not trigger the click listeners above, so each box's
                    // strike-through flag is cleared explicitly right after unchecking it.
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
                    ingredientCheckBox17.setChecked(false);
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox18.setChecked(false);
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The link colour is set in code, which overrides any colour given in the layout.
        sourceLinkView.setTextColor(Color.BLUE);
        sourceLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URL is passed as search query text, so a web search app handles it rather
                // than the page being opened directly. If no installed app handles
                // ACTION_WEB_SEARCH, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                // The query is a fixed page address for this recipe. Changing the recipe means
                // editing this string as well as recipeTitle.
                intent.putExtra(SearchManager.QUERY, "https://recipes.example/2016/06/cheesy-pulled-pork-black-bean-and-avocado-quesadillas.html");
                // startActivity throws ActivityNotFoundException when no app matches, and the
                // catch below turns that into a silent no-op.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The layout and its image button (below) both call the same method, so each image area
        // has one target however it is tapped.
        firstImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openScrollingActivity8();
            }
        });

        // The second image area opens ScrollingActivity12 and closes this screen.
        secondImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openScrollingActivity12();
            }
        });

        // The third image area opens ScrollingActivity17 and closes this screen.
        thirdImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openScrollingActivity17();
            }
        });

        // Duplicates the first layout's target for taps that land on the button itself.
        firstImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openScrollingActivity8();
            }
        });

        // The second button's target matches secondImageLayout.
        secondImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openScrollingActivity12();
            }
        });

        // The third button's target matches thirdImageLayout.
        thirdImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openScrollingActivity17();
            }
        });
    }

    /**
     * The banner is destroyed after super.onDestroy(), and only if onCreate got far enough to
     * assign it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) finish();
        // Only a request to the runtime to collect garbage, which it is free to ignore. The same
        // call appears in onPause, onResume and onStop.
        Runtime.getRuntime().gc();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * The banner is paused before the superclass pause runs, the reverse of the order used in
     * onResume.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Runs whenever this screen stops being visible. finish() closes the screen, so returning to
     * the app does not bring back this recipe
     * page.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // isChangingConfigurations() is true during a rotation or similar change, so the system
        // can recreate the screen instead of this call closing it.
        if (!isChangingConfigurations()) finish();
    }
}
