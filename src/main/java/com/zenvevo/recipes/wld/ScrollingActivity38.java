/*
 * Shows one recipe page: it picks a tablet or phone layout, binds sixteen ingredient checkboxes
 * and nine instruction lines, sizes three image buttons to a third of the screen width, and
 * requests a banner ad and an interstitial ad. The checkbox states drive three things:
 * strikethrough on each label, the clear button, and the add button. The add button copies checked
 * labels into the sixteen selectedIngredient fields and writes one record to ShoppingDatabase
 * under recipeTitle. The interstitialAd field is filled later by the load callback and read only
 * by onBackPressed. The navigation helpers, onBackPressed, onDestroy and onStop all call finish(),
 * which removes this page from the back stack.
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
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ScrollingActivity38 extends AppCompatActivity {

    Toolbar toolbar;
    ImageButton imageButton1, imageButton2, imageButton3;
    LinearLayout imageLayout1, imageLayout2, imageLayout3;
    /**
     * Created in onCreate and used only by the add button's insertRecord call, so it must exist
     * before any add click.
     */
    ShoppingDatabase shoppingListStore;
    private AdView adView;
    /**
     * Stays null until the interstitial load callback succeeds, and is set back to null if loading
     * fails; onBackPressed shows the ad only when this is non-null.
     */
    private InterstitialAd interstitialAd;

    Button addButton, clearButton;
    TextView ingredientsHeading, instructionLine1, instructionLine2, instructionLine3, instructionLine4, instructionLine5, instructionLine6, instructionLine7, instructionLine8, instructionLine9,linkView;

    /**
     * Used in three places: the share subject, the first line of the share body, and the first
     * argument of insertRecord, so changing it changes all three together.
     */
    String recipeTitle = "GRILLED ADOBO CHICKEN BURGERS {GLUTEN FREE}";
    /**
     * Rebuilt on every add click: selectedIngredientN holds the label of checkbox N when it is
     * checked, or an empty string when it is not; the four extraItem fields are always set to
     * empty strings before the insert.
     */
    String selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,selectedIngredient7,
            selectedIngredient8,selectedIngredient9,selectedIngredient10,selectedIngredient11,selectedIngredient12,selectedIngredient13,selectedIngredient14,
            selectedIngredient15,selectedIngredient16,extraItem1,extraItem2,extraItem3,extraItem4;

    /**
     * The numbering is positional: checkbox N fills selectedIngredientN and is the Nth ingredient
     * line in the share text, so reordering these changes both the stored record and the shared
     * text.
     */
    CheckBox ingredientCheckBox1,ingredientCheckBox2,ingredientCheckBox3,ingredientCheckBox4,ingredientCheckBox5,ingredientCheckBox6,
    ingredientCheckBox7,ingredientCheckBox8,ingredientCheckBox9,ingredientCheckBox10,ingredientCheckBox11,ingredientCheckBox12,ingredientCheckBox13,
    ingredientCheckBox14,ingredientCheckBox15,ingredientCheckBox16;

    /**
     * Masks out the size bits of screenLayout and compares them with the LARGE constant, so both
     * large and xlarge screens return true; a normal or small screen has a lower size value and
     * returns false.
     */
    public static boolean isLargeScreen(Context context) {
        return ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Set once in onCreate from isLargeScreen and used only to choose between the two layouts.
     */
    boolean isTablet;

    // Navigation method to Page22
    public void navigateToPage22() {
        // Calling finish() before startActivity only marks this page as finishing, so the new page
        // still starts from this context; because this page is then gone, pressing back on the new
        // page does not come back here.
        Intent intent = new Intent(this, ScrollingActivity22.class);
        finish();
        startActivity(intent);
    }

    // Navigation method to Page26
    public void navigateToPage26() {
        // Same finish-then-start order as navigateToPage22, so this page leaves the back stack
        // when it opens the next page.
        Intent intent = new Intent(this, ScrollingActivity26.class);
        finish();
        startActivity(intent);
    }

    // Navigation method to Page31
    public void navigateToPage31() {
        // Same finish-then-start order as the other navigation helpers.
        Intent intent = new Intent(this, ScrollingActivity31.class);
        finish();
        startActivity(intent);
    }

    //NETWORK CONNECTION CHECKING
    public boolean isNetworkConnected() {
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before isConnected; the method returns true only when an active network exists
        // and reports itself connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onBackPressed() {
        // show() does not wait for the ad to be dismissed, so the back handling below runs at once
        // and this page finishes while the ad is on screen; if the ad has not loaded yet, the
        // field is still null and nothing is shown.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling finishes the activity; the transition override after it gives
        // this page the page_out exit animation, and the 0 means no enter animation for the page
        // shown beneath.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layouts must define every view id looked up below, because findViewById returns
        // null for a missing id and the first call on that field would then throw.
        isTablet = isLargeScreen(ScrollingActivity38.this);
        setContentView(isTablet ? R.layout.tab38 : R.layout.activity_scrolling38);

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, otherwise getSupportActionBar
        // returns null and the next call fails.
        setSupportActionBar(toolbar);
        shoppingListStore = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
//Back Button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's up arrow goes through onBackPressed, so it follows the same path
                // as the system back key, including showing the interstitial when one has loaded.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
//Back Button

        //SHOW(START) AND HIDE(END) TRANSITION ANIMATION
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        //SHOW(START) AND HIDE(END) TRANSITION ANIMATION

        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);

        imageLayout1 = findViewById(R.id.image1);
        imageLayout2 = findViewById(R.id.image2);
        imageLayout3 = findViewById(R.id.image3);


        // The ids checkbox1 to checkbox16 map one to one onto ingredientCheckBox1 to
        // ingredientCheckBox16, and that order is kept through sharing and storing.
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


        // text1 to text9 become the nine instruction lines that are shared in this order and turn
        // light gray when tapped.
        instructionLine1 = findViewById(R.id.text1);
        instructionLine2 = findViewById(R.id.text2);
        instructionLine3 = findViewById(R.id.text3);
        instructionLine4 = findViewById(R.id.text4);
        instructionLine5 = findViewById(R.id.text5);
        instructionLine6 = findViewById(R.id.text6);
        instructionLine7 = findViewById(R.id.text7);
        instructionLine8 = findViewById(R.id.text8);
        instructionLine9 = findViewById(R.id.text9);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkView = findViewById(R.id.link);

        ingredientsHeading = findViewById(R.id.ing);

        // getSize fills the Point with the display size in pixels; only the x value (the width) is
        // used below.
        Display changedimage38 = getWindowManager().getDefaultDisplay();
        Point changessize38 = new Point();
        changedimage38.getSize(changessize38);
        int changedimage38width = changessize38.x;


        // Integer division splits the width into three equal button widths. For example, 1080 px
        // gives 360 per button; 1081 px also gives 360, and the leftover pixel is left unused.
        int buttonWidth = changedimage38width / 3;


// Adjust ImageButton sizes
        ViewGroup.LayoutParams imgBtn1Params = imageButton1.getLayoutParams();
        // getLayoutParams returns the params object the view already holds, so setting its width
        // changes the button directly; requestLayout is what makes the new width take effect on
        // the next layout pass.
        int imgBtn1Size = buttonWidth;
        imgBtn1Params.width = imgBtn1Size;
        // Without requestLayout, a width changed after inflation might not be applied until
        // something else triggers a layout.
        imageButton1.requestLayout();

        ViewGroup.LayoutParams imgBtn2Params = imageButton2.getLayoutParams();
        // Same one-third width as the first button.
        int imgBtn2Size = buttonWidth;
        imgBtn2Params.width = imgBtn2Size;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams imgBtn3Params = imageButton3.getLayoutParams();
        // Same one-third width, so the three buttons together span about the full screen width.
        int imgBtn3Size = buttonWidth;
        imgBtn3Params.width = imgBtn3Size;
        imageButton3.requestLayout();


        // Interstitial ad loading
        AdRequest adRequest = new AdRequest.Builder().build();
        // The callback stores the loaded instance in interstitialAd or clears it, and onBackPressed
        // reads that field.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                // This runs asynchronously after onCreate returns; a back press that comes before
                // it still sees null and shows no ad.
                interstitialAd = interstitialAd1;
            }

            @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field on failure keeps onBackPressed from showing a stale or
                    // missing ad.
                    interstitialAd = null;
                }
            });


              //AdView Management Start

        adView = findViewById(R.id.adView);
        // The banner is requested whether or not a network is present; the network check below
        // only decides whether the container is hidden and whether the margin listener is
        // attached.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        // The network state is read once, at creation; if the connection comes back later, the
        // container stays hidden until the activity is created again.
        if (!isNetworkConnected()) {
            // No network connection, hide the ad container
            LinearLayout adContainer = findViewById(R.id.adcontainer);
            adContainer.setVisibility(View.GONE);
        } else {
            // Network connection available, make room for the banner once it has loaded
            adView.setAdListener(new AdListener() {
                // Runs only once the banner has been filled, so the height read below reflects the
                // ad actually shown rather than an empty view.
                @Override
                public void onAdLoaded() {
                    // Adjust the layout of your views here
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so no density scaling is applied.
                    int adViewHeight = adView.getHeight();

                    // The cast requires bottom_navigation's parent to supply margin-capable layout
                    // params; otherwise it throws ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // A bottom margin equal to the banner height lifts the navigation bar clear of
                    // the banner; for example, a 150 px banner gives a 150 px bottom margin.
                    params.setMargins(0, 0, 0, adViewHeight);

                    // Reassigning the params is what triggers a relayout so the new margin is
                    // applied.
                    bottomNavigation.setLayoutParams(params);
                }
            });
        }

        //AdView Management End

        //FLOATING ACTION BUTTON CONTENT
        FloatingActionButton fab = findViewById(R.id.fab);
        // The floating button shares the whole recipe as plain text through the system share
        // sheet.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSub = recipeTitle;
                // The text consists of the title, a blank line, an "Ingredients" heading and all
                // sixteen checkbox labels, then a blank line, an "Instructions" heading and the
                // nine step lines, one per line. Every label is included whether or not it is
                // checked.
                String shareBody = recipeTitle + "\n" + "\n" +
                        "Ingredients" + "\n" +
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
                        ingredientCheckBox16.getText().toString() + "\n" + "\n" +
                        "Instructions" + "\n" +
                        instructionLine1.getText().toString() + "\n" +
                        instructionLine2.getText().toString() + "\n" +
                        instructionLine3.getText().toString() + "\n" +
                        instructionLine4.getText().toString() + "\n" +
                        instructionLine5.getText().toString() + "\n" +
                        instructionLine6.getText().toString() + "\n" +
                        instructionLine7.getText().toString() + "\n" +
                        instructionLine8.getText().toString() + "\n" +
                        instructionLine9.getText().toString() + "\n";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser forces the app picker to appear every time, even when the user has
                // a default share target.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        //FLOATING ACTION BUTTON CONTENT

        // Set OnClickListener for CheckBoxes to apply strikethrough style when checked
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles its state before it calls the click listener, so isChecked
                // already shows the new state here. OR-ing sets only the strikethrough bit, and
                // AND-ing with its complement clears only that bit, so any other paint flags are
                // kept.
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Each of the remaining fifteen checkboxes gets the same toggle logic on its own view, so
        // a checked label is struck through and an unchecked one is not.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox14.isChecked()) {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox15.isChecked()) {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Last of the sixteen identical strikethrough listeners; a checkbox added to the layout
        // needs its own listener here to get the same behavior.
        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox16.isChecked()) {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        //CONTENT COLORS START
        // Highlight the TextView when clicked
        ingredientsHeading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The heading turns blue on tap, and nothing in this class sets it back.
                ingredientsHeading.setTextColor(Color.BLUE);
            }
        });
        instructionLine1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping a step dims it to light gray to mark it as done; there is no tap to undo
                // it, and the color stays until the views are inflated again.
                instructionLine1.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-way dimming as the first step line.
                instructionLine2.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionLine3.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionLine4.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionLine5.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionLine6.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionLine7.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionLine8.setTextColor(Color.LTGRAY);
            }
        });
        instructionLine9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last of the nine step lines, dimmed the same way.
                instructionLine9.setTextColor(Color.LTGRAY);
            }
        });
        //CONTENT COLORS END



        //ADD & CLEAR BUTTONS START
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each field is recomputed on every click, so a box unchecked since an earlier add
                // cannot leave its old label behind.
                if(ingredientCheckBox1.isChecked()){
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                }else{
                    selectedIngredient1 = "";
                }
                if(ingredientCheckBox2.isChecked()){
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                }else{
                    selectedIngredient2 = "";
                }
                if(ingredientCheckBox3.isChecked()){
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                }else{
                    selectedIngredient3 = "";
                }
                if(ingredientCheckBox4.isChecked()){
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                }else{
                    selectedIngredient4 = "";
                }
                if(ingredientCheckBox5.isChecked()){
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                }else{
                    selectedIngredient5 = "";
                }
                if(ingredientCheckBox6.isChecked()){
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                }else{
                    selectedIngredient6 = "";
                }
                if(ingredientCheckBox7.isChecked()){
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                }else{
                    selectedIngredient7 = "";
                }
                if(ingredientCheckBox8.isChecked()){
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                }else{
                    selectedIngredient8 = "";
                }
                if(ingredientCheckBox9.isChecked()){
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                }else{
                    selectedIngredient9 = "";
                }
                if(ingredientCheckBox10.isChecked()){
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                }else{
                    selectedIngredient10 = "";
                }
                if(ingredientCheckBox11.isChecked()){
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                }else{
                    selectedIngredient11 = "";
                }
                if(ingredientCheckBox12.isChecked()){
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                }else{
                    selectedIngredient12 = "";
                }
                if(ingredientCheckBox13.isChecked()){
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                }else{
                    selectedIngredient13 = "";
                }
                if(ingredientCheckBox14.isChecked()){
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                }else{
                    selectedIngredient14 = "";
                }
                if(ingredientCheckBox15.isChecked()){
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                }else{
                    selectedIngredient15 = "";
                }
                if(ingredientCheckBox16.isChecked()){
                    selectedIngredient16 = ingredientCheckBox16.getText().toString();
                }else{
                    selectedIngredient16 = "";
                }
                // The four extra columns are always sent as empty strings from this page.
                extraItem1 = "";
                extraItem2 = "";
                extraItem3 = "";
                extraItem4 = "";
                // The test is on label text, not on checkbox state, so a checked box whose label
                // is empty still counts as not selected. When all sixteen are empty, the page only
                // shows a toast and writes nothing.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty()
                        && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty()
                        && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty()
                        && selectedIngredient16.isEmpty()){
                    Toast.makeText(ScrollingActivity38.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                else{
                    // Arguments go in a fixed order: the recipe title, then ingredients 1 to 16
                    // with empty strings for unchecked boxes, then the four extras. Each
                    // qualifying click calls insertRecord again.
                    shoppingListStore.insertRecord(recipeTitle,selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5
                            ,selectedIngredient6,selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10
                            ,selectedIngredient11,selectedIngredient12,selectedIngredient13,selectedIngredient14,selectedIngredient15
                            ,selectedIngredient16,extraItem1,extraItem2,extraItem3,extraItem4);

                    // The snackbar is anchored to the tapped add button; its action starts
                    // CheckBox_Shopping on top of this page without calling finish() first.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Starting the list page stops this one, and onStop then
                                    // finishes it, so going back from the list does not return
                                    // here.
                                    Intent intent = new Intent(ScrollingActivity38.this, CheckBox_Shopping.class);
                                    startActivity(intent);

                                }
                            }).show();
                }
            }

        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no box is checked the click does nothing. When at least one is checked, all
                // sixteen are reset, not just the checked ones.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked()
                        || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked()
                        || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked()
                        || ingredientCheckBox16.isChecked()){
                    // setChecked does not fire the OnClickListener, so the strikethrough bit must
                    // be cleared by hand on the line after each uncheck; the selectedIngredient
                    // fields and instruction colors are left as they are.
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
                    // After this, every label is unchecked and plain, matching the state a fresh
                    // inflation would give.
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        //ADD & CLEAR BUTTONS END

        linkView.setTextColor(Color.BLUE);
        // The blue color set just above marks this text as tappable; the tap hands off to a web
        // search app.
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is passed as a web search query rather than opened directly. If no
                // installed app handles ACTION_WEB_SEARCH, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY,"http://www.recipe-blog.example/healthy-grilled-adobo-chicken-burgers/");
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent, and the catch below turns that into a silent no-op.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }

            }
        });


        // The three image layouts and the three image buttons lead to the same three pages:
        // position 1 goes to Page22, position 2 to Page26 and position 3 to Page31, so both the
        // image and its button work as links.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to Page22 when the layout is clicked
                navigateToPage22();
            }
        });

        // Second position, paired with imageButton2, which also opens Page26.
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to Page26 when the layout is clicked
                navigateToPage26();
            }
        });

        // Third position, paired with imageButton3, which also opens Page31.
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to Page31 when the layout is clicked
                navigateToPage31();
            }
        });

        // Duplicates imageLayout1's target so a tap on the button itself also opens Page22.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to Page22 when ImageButton is clicked
                navigateToPage22();
            }
        });

        // Duplicates imageLayout2's target.
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to Page26 when ImageButton is clicked
                navigateToPage26();
            }
        });

        // Duplicates imageLayout3's target.
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to Page31 when ImageButton is clicked
                navigateToPage31();
            }
        });




    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true during a rotation, so finish() is skipped then and the
        // system can recreate the page.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only asks the VM to collect; it may do nothing and does not block until
        // memory is freed.
        Runtime.getRuntime().gc();
        if (adView != null) {
            // Destroying the banner releases its resources; the null check covers the case where
            // onCreate never assigned adView.
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause and resumed after super.onResume, so it is
            // inactive whenever the page is not in the foreground.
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
            // Resumes the banner paused in onPause; each pause is matched by this resume when the
            // page returns to the foreground.
            adView.resume();
        }
    }
    /**
     * Every time this page stops, but for a rotation, it calls finish(). Once another
     * activity has fully covered it, coming back lands on whatever lies beneath rather than on
     * this page.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // Skipping finish() during a configuration change lets the recreated instance take this
        // page's place instead of closing it.
        if (!isChangingConfigurations()) finish();
    }
}
