/*
 * Shows one recipe screen with 17 ingredient checkboxes and 18 instruction steps, and picks a
 * tablet or phone layout from the screen size. onCreate binds every view, then wires the handlers:
 * checking an ingredient strikes it through, tapping a step greys it out, the add button saves the
 * checked ingredients as one row in the shopping database, the clear button unchecks everything,
 * and the share button sends the whole recipe as plain text. Three image tiles replace this screen
 * with other recipe screens. A banner and an interstitial ad are requested in onCreate, and the
 * lifecycle callbacks pause, resume and destroy the banner.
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
 * Keeps every view as a field so the anonymous listeners made in onCreate can read and change
 * them. All fields are assigned in onCreate before any listener can fire, so the handlers assume
 * they are non-null.
 */
public class ScrollingActivity7 extends AppCompatActivity {

    /**
     * The eighteen instruction steps, in display order. The share body and the tap-to-grey
     * handlers both walk them from 1 to 18, so a new step needs a field, a lookup, a share line
     * and a listener.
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
    TextView instructionText10;
    TextView instructionText11;
    TextView instructionText12;
    TextView instructionText13;
    TextView instructionText14;
    TextView instructionText15;
    TextView instructionText16;
    TextView instructionText17;
    TextView instructionText18;
    TextView linkText;
    TextView ingredientsLabel;
    /**
     * The recipe name is used as the share subject, as the first line of the shared body, and as
     * the first argument of every shopping-list record this screen inserts.
     */
    String recipeTitle = "SKILLET BEEF AND BROCCOLI RAMEN";
    /**
     * The seventeen ingredient checkboxes. The strike-through listeners, the add handler, the
     * clear handler and the share body each name all seventeen separately, so adding or removing
     * one means editing all four places.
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
    CheckBox ingredientCheckBox17;
    Button addButton;
    Button clearButton;
    /**
     * Each holds the text of the matching checkbox if it was checked, or "" if not. Only the add
     * handler assigns them, so they stay null until the first tap on the add button.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7;
    String selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17;
    /**
     * The add handler sets these to "" before every insert, which fills the last three arguments
     * of insertRecord.
     */
    String selectedNote1, selectedNote2, selectedNote3;
    ImageButton firstImageButton;
    ImageButton secondImageButton;
    ImageButton thirdImageButton;
    LinearLayout firstImageLayout;
    LinearLayout secondImageLayout;
    LinearLayout thirdImageLayout;
    /**
     * Created in onCreate with this activity as its context. Only the add handler uses it.
     */
    ShoppingDatabase shoppingListDb;
    Toolbar toolbar;
    /**
     * True for large and extra-large screens. It selects which layout is inflated, so both layouts
     * must contain every id looked up in onCreate, because a missing id makes findViewById return
     * null and the next call on that view throws.
     */
    boolean isTablet;
    /**
     * Assigned in onCreate. onPause, onResume and onDestroy each check it for null before pausing,
     * resuming or destroying the banner.
     */
    private AdView adView;
    /**
     * Null until the asynchronous load callback supplies an ad, and reset to null if the load
     * fails.
     */
    private InterstitialAd interstitialAd;

    /**
     * Masks screenLayout with 0x0F, the size bits, and compares the result with the LARGE size
     * class. For example, size bits of 4 (extra large) give 4 >= 3, so this returns true, while
     * NORMAL (2) returns false. It is static and takes a Context, so it can run before any view
     * exists.
     */
    public static boolean isTabletLayout(Context context) {
        return (context.getResources().getConfiguration().screenLayout & 0x0F)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish only marks this activity to close, and startActivity still works from it afterwards.
     * The new recipe screen therefore takes this one's place, and Back from it skips this screen.
     */
    public void openScrollingActivity13() {
        Intent intent = new Intent(this, ScrollingActivity13.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-and-finish pattern as openScrollingActivity13, for the second tile.
     */
    public void openScrollingActivity23() {
        Intent intent = new Intent(this, ScrollingActivity23.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-and-finish pattern, for the third tile.
     */
    public void openScrollingActivity33() {
        Intent intent = new Intent(this, ScrollingActivity33.class);
        finish();
        startActivity(intent);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check makes
     * that case report false rather than throw. It is checked once, in onCreate, to decide whether
     * to show the banner area.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if the load callback has already stored one. If the load
        // failed or has not finished, Back proceeds without an ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // No enter animation for the screen being revealed, and the page_out animation for this
        // one as it leaves.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Decided once per creation. A rotation that recreates the activity runs this again and
        // can switch layouts.
        isTablet = isTabletLayout(this);
        setContentView(isTablet ? R.layout.tab7 : R.layout.activity_scrolling7);

        // setSupportActionBar must run before getSupportActionBar, which otherwise returns null
        // and would make the up-arrow call below throw.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingListDb = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow reuses onBackPressed, so it also shows a loaded interstitial and
        // plays the same exit animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the animation for arriving at this screen. It runs during onCreate, before the
        // first frame is drawn.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        firstImageButton = findViewById(R.id.img1);
        secondImageButton = findViewById(R.id.img2);
        thirdImageButton = findViewById(R.id.img3);
        firstImageLayout = findViewById(R.id.image1);
        secondImageLayout = findViewById(R.id.image2);
        thirdImageLayout = findViewById(R.id.image3);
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
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);
        instructionText7 = findViewById(R.id.text7);
        instructionText8 = findViewById(R.id.text8);
        instructionText9 = findViewById(R.id.text9);
        instructionText10 = findViewById(R.id.text10);
        instructionText11 = findViewById(R.id.text11);
        instructionText12 = findViewById(R.id.text12);
        instructionText13 = findViewById(R.id.text13);
        instructionText14 = findViewById(R.id.text14);
        instructionText15 = findViewById(R.id.text15);
        instructionText16 = findViewById(R.id.text16);
        instructionText17 = findViewById(R.id.text17);
        instructionText18 = findViewById(R.id.text18);
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkText = findViewById(R.id.link);
        ingredientsLabel = findViewById(R.id.ing);

        // The default display's width in pixels splits the row of three image tiles evenly.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        ViewGroup.LayoutParams params = firstImageButton.getLayoutParams();
        // Integer division drops the remainder: a 1080-pixel width gives each tile 360, and 1081
        // also gives 360, leaving one pixel unused.
        params.width = width / 3;
        // The layout params object is changed in place, so requestLayout is what makes the new
        // width take effect on the next layout pass.
        firstImageButton.requestLayout();

        params = secondImageButton.getLayoutParams();
        params.width = width / 3;
        secondImageButton.requestLayout();

        params = thirdImageButton.getLayoutParams();
        params.width = width / 3;
        thirdImageButton.requestLayout();

       // A default request with no extra targeting, used only for the interstitial load.
       AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so interstitialAd stays null until onAdLoaded runs. It also
        // stays null if loading fails. onBackPressed shows the ad only when this field is set.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
          new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure makes onBackPressed skip the show call.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                       interstitialAd = ad;
                    }
                });


        // The banner is requested whether or not the device is online. The network check only
        // decides whether its container is hidden and whether the margin listener is attached.
        adView = findViewById(R.id.adView);
        AdRequest adViewRequest = new AdRequest.Builder().build();
        adView.loadAd(adViewRequest);

        // Offline, the whole ad container is removed from layout (GONE, not just invisible), so it
        // takes no space, and the bottom-navigation margin is never changed.
        if (!isNetworkConnected()) {
            LinearLayout adContainer = findViewById(R.id.adcontainer);
            adContainer.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Keep the bottom bar clear of the banner
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    // The banner's measured height once it has loaded. A 150-pixel banner gives
                    // the bottom navigation a 150-pixel bottom margin, so the banner sits below
                    // the bar without covering it.
                    int marginBottom = adView.getHeight();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, marginBottom);
                    // Setting the params back on the view applies the new margin. Left and right
                    // stay 0, so any horizontal margins from the layout are replaced.
                    bottomNavigation.setLayoutParams(layoutParams);
                }
            });
        }

        // The floating button shares the recipe as plain text through any app that accepts
        // ACTION_SEND.
        FloatingActionButton share = findViewById(R.id.fab);
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject = recipeTitle;

                // The body is built from the text the views show at tap time, not from their
                // checked or greyed state. Its layout is: title, blank line, "Ingredients", the 17
                // ingredient lines, blank line, "Instructions", then the 18 steps, each ending in
                // a newline.
                String body = recipeTitle + "\n\n" +
                        "Ingredients\n" +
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
                        ingredientCheckBox17.getText().toString() + "\n\n" +
                        "Instructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n" +
                        instructionText8.getText().toString() + "\n" +
                        instructionText9.getText().toString() + "\n" +
                        instructionText10.getText().toString() + "\n" +
                        instructionText11.getText().toString() + "\n" +
                        instructionText12.getText().toString() + "\n" +
                        instructionText13.getText().toString() + "\n" +
                        instructionText14.getText().toString() + "\n" +
                        instructionText15.getText().toString() + "\n" +
                        instructionText16.getText().toString() + "\n" +
                        instructionText17.getText().toString() + "\n" +
                        instructionText18.getText().toString() + "\n";

                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // Wrapping the intent in a chooser makes the system ask which app to use each time
                // instead of reusing a remembered default.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // Each ingredient listener reads the state after the click has toggled it: checked adds
        // strike-through, unchecked removes it. The same pattern repeats for checkboxes 2 through
        // 17.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox1.isChecked()) {
                    // OR sets only the strike-through bit (16) and keeps the other paint flags.
                    // For example, flags of 1 become 1 | 16 = 17.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // AND with the complement clears only the strike-through bit. For example, 17
                    // & ~16 gives back 1, so any anti-alias or other flags survive.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox14.isChecked()) {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox15.isChecked()) {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox16.isChecked()) {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The last ingredient listener. The clear handler resets these same seventeen boxes, so
        // any checkbox added here also needs a matching reset there.
        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (ingredientCheckBox17.isChecked()) {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Colours the ingredients heading blue on tap. Nothing turns it back, so it stays blue
        // until the activity is created again.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Tapping a step greys it out to mark it as done. No handler restores the original colour,
        // so a greyed step stays grey until the screen is recreated. Steps 2 through 18 follow the
        // same pattern.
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

        instructionText10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText10.setTextColor(Color.LTGRAY);
            }
        });

        instructionText11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText11.setTextColor(Color.LTGRAY);
            }
        });

        instructionText12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText12.setTextColor(Color.LTGRAY);
            }
        });

        instructionText13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText13.setTextColor(Color.LTGRAY);
            }
        });

        instructionText14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText14.setTextColor(Color.LTGRAY);
            }
        });

        instructionText15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText15.setTextColor(Color.LTGRAY);
            }
        });

        instructionText16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText16.setTextColor(Color.LTGRAY);
            }
        });

        instructionText17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText17.setTextColor(Color.LTGRAY);
            }
        });

        instructionText18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                instructionText18.setTextColor(Color.LTGRAY);
            }
        });

        // Collects the checked ingredients and saves them together as one record under the recipe
        // title.
        addButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                // An unchecked box becomes "" rather than null, so every argument passed to
                // insertRecord is a non-null string and the emptiness test below can call isEmpty
                // on each one.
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

                // No note text comes from this screen, so the three note arguments of insertRecord
                // are always "" here.
                selectedNote1 = "";
                selectedNote2 = "";
                selectedNote3 = "";

                // Saves only if at least one ingredient string is non-empty. A checked box whose
                // label text is empty also counts as not selected, so checking only such boxes
                // shows the toast and saves nothing.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() &&
                        selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() &&
                        selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() &&
                        selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() &&
                        selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() &&
                        selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty()) {
                    Toast.makeText(ScrollingActivity7.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // Arguments are positional: the title, then ingredients 1 to 17 in checkbox
                    // order, then the three notes. Empty strings keep the slots of unchecked
                    // boxes, so the saved column order matches the screen order. Each tap inserts
                    // a new record, even if the same selection was saved before.
                    shoppingListDb.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
                            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9,
                            selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13,
                            selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedNote1, selectedNote2, selectedNote3);
                    // The action opens the shopping list on top of this screen without finishing
                    // it, but onStop finishes it once the list covers it, so Back does not
                    // return here.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener() {
                        public void onClick(View v) {
                            // Opens the shopping-list screen over this one.
                            Intent intent = new Intent(ScrollingActivity7.this, CheckBox_Shopping.class);
                            startActivity(intent);
                        }
                    }).show();
                }
            }
        });

        // Unchecks every ingredient and removes its strike-through. It does nothing if no box is
        // checked.
        clearButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // If even one box is checked, all seventeen are reset, including boxes that were
                // already unchecked. Resetting those changes nothing.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() ||
                        ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() ||
                        ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() ||
                        ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() ||
                        ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() ||
                        ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked() ||
                        ingredientCheckBox17.isChecked()
                ) {
                    // setChecked(false) changes the state without calling the click listeners, so
                    // the strike-through flag has to be cleared separately on the next line for
                    // each box.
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
                }
            }
        });

        // The link is coloured blue when the screen is built, and tapping it starts a web search
        // instead of opening a page directly.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                 // The fixed string is passed to the search app as its query text, and that app
                 // decides what to do with it.
                 intent.putExtra(SearchManager.QUERY, "http://www.trimmedandtoned.com/42-weight-loss-dinner-recipes-will-help-shrink-belly-fat/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // Each tile's surrounding layout and its image button both call the same method, so
        // tapping the picture or the space around it goes to the same screen.
        firstImageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScrollingActivity13();
            }
        });

        secondImageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScrollingActivity23();
            }
        });

        thirdImageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScrollingActivity33();
            }
        });

        // The image buttons take their own clicks rather than passing them to the parent layout,
        // which is why they need separate listeners that call the same methods.
        firstImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScrollingActivity13();
            }
        });

        secondImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScrollingActivity23();
            }
        });

        thirdImageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openScrollingActivity33();
            }
        });
    }

    /**
     * Destroys the banner after the framework teardown so it releases its resources along with the
     * activity.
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

    @Override
    public void onPause() {
        // The banner is paused before super.onPause, so it stops before the activity leaves the
        // foreground.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();

    }

    @Override
    public void onResume() {
        // The banner resumes only after super.onResume has brought the activity back to the
        // foreground, which is the reverse of the order in onPause.
        super.onResume();
        Runtime.getRuntime().gc();

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        // Runs whenever the screen is fully covered, for example by the shopping list opened from
        // the snackbar action or by the share chooser's target app.
        super.onStop();
        Runtime.getRuntime().gc();
        // The activity finishes, so leaving this screen ends it. Coming back requires a new
        // instance, which runs onCreate again.
        if (!isChangingConfigurations()) finish();
    }
}
