/*
 * Shows one recipe with a fixed title, twenty ingredient checkboxes and eleven instruction steps,
 * and picks a tablet or phone layout from the screen size. Ticking an ingredient strikes its text
 * through. The add button gathers the ticked texts into twenty positional strings and passes them,
 * with the title, to ShoppingDatabase; the clear button unticks every box. A floating button
 * shares the whole recipe as plain text, and three menu images, or their containers, finish this
 * screen and open one of three other recipe screens. An interstitial ad loads at start and shows
 * on back, and a banner ad follows the activity lifecycle, which also finishes the screen whenever
 * it stops outside a configuration change.
 */
package com.zenvevo.recipes.wld;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Extends AppCompatActivity so that the toolbar can act as the support action bar. Every view
 * field below is null until onCreate has looked it up, so no listener or lifecycle method may read
 * one before onCreate has run.
 */
public class ScrollingActivity4 extends AppCompatActivity {
    /**
     * Set once in the constructor and used in three places: the share subject, the first line of
     * the shared text, and the first argument of every insertRecord call.
     */
    String recipeTitle;

    /**
     * Created anew in each onCreate with this activity as its context. Only the add button's
     * handler uses it.
     */
    com.zenvevo.recipes.wld.ShoppingDatabase shoppingList;

    /**
     * Each image gets a width of one third of the display in onCreate. A tap goes to the same
     * screen as the container at the same index.
     */
    ImageButton menuImage1;
    ImageButton menuImage2;
    ImageButton menuImage3;

    /**
     * Wired to the same three navigation methods as the images, so a tap on either the image or
     * the area around it opens the screen.
     */
    LinearLayout menuContainer1;
    LinearLayout menuContainer2;
    LinearLayout menuContainer3;

    /**
     * The heading and the link get special tap handling. Steps one to eleven appear in the shared
     * text in numeric order, one per line.
     */
    TextView ingredientsHeading,recipeLink,instructionStep1,instructionStep2,instructionStep3,instructionStep4,instructionStep5,instructionStep6,instructionStep7,instructionStep8,instructionStep9,instructionStep10,instructionStep11;

    /**
     * These are null until the first tap on the add button, which sets every one of them to the
     * box text or to an empty string before any of them is read.
     */
    String selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10,selectedIngredient11,selectedIngredient12,selectedIngredient13,selectedIngredient14,selectedIngredient15,selectedIngredient16,selectedIngredient17,selectedIngredient18,selectedIngredient19,selectedIngredient20;

    /**
     * Box N pairs with selectedIngredientN. That index also sets its line in the shared text and
     * its place in the insertRecord argument list.
     */
    CheckBox ingredientCheckBox1,ingredientCheckBox2,ingredientCheckBox3,ingredientCheckBox4,ingredientCheckBox5,ingredientCheckBox6,ingredientCheckBox7,ingredientCheckBox8,ingredientCheckBox9,ingredientCheckBox10,ingredientCheckBox11,ingredientCheckBox12,ingredientCheckBox13,ingredientCheckBox14,ingredientCheckBox15,ingredientCheckBox16,ingredientCheckBox17,ingredientCheckBox18,ingredientCheckBox19,ingredientCheckBox20;

    Button addButton,clearButton;

    androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds a loaded interstitial. Only the asynchronous load callbacks in onCreate write to it.
     */
    private InterstitialAd interstitialAd;

    /**
     * Found in the layout during onCreate. The lifecycle methods null-check it before they pause,
     * resume or destroy it.
     */
    private AdView bannerAd;

    /**
     * The title is fixed here, before onCreate runs, so every screen instance shares and stores
     * the same recipe name.
     */
    public ScrollingActivity4() {
        this.recipeTitle = "CHICKEN BURRITO BOWLS (MEAL PREP)";
    }

    /**
     * Computed once per creation. A rotation recreates the activity and checks again, though the
     * size class does not change with orientation.
     */
    boolean tabletLayout;

    /**
     * Masks the screen-size bits out of the configuration's screenLayout and treats both the large
     * and extra-large size classes as tablets.
     */
    public static boolean isLargeScreen(Context context) {
        // Example: a low nibble of 4 (extra large) gives 4 >= 3, so true; a low nibble of 2
        // (normal) gives false, and the phone layout is chosen.
        return (context.getResources().getConfiguration().screenLayout & 0x0000000F)
                >= 3; //Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Replaces this screen with another recipe screen. Because this one finishes, pressing back on
     * the new screen does not come back here.
     */
    public void openScreen10(){
        Intent intent = new Intent(this, com.zenvevo.recipes.wld.ScrollingActivity10.class);
        // finish() only marks the activity for closing, so startActivity on the next line still
        // runs with this activity as the context.
        finish();
        startActivity(intent);
    }

    public void openScreen20(){
        Intent intent = new Intent(this, com.zenvevo.recipes.wld.ScrollingActivity20.class);
        finish();
        startActivity(intent);
    }

    public void openScreen30(){
        Intent intent = new Intent(this, com.zenvevo.recipes.wld.ScrollingActivity30.class);
        finish();
        startActivity(intent);
    }

    /**
     * True only when a default network exists and reports itself connected. The platform requires
     * the app to hold network-state permission for this query.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // This returns null when there is no default network. The null check comes first, so the
        // isConnected call is never made on null.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // The ad is null until the load callback has stored one. When it is present, show() is
        // called and back navigation carries on at once, without waiting for the ad to be
        // dismissed.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The base handler closes this screen. The transition call after it must come after that
        // close to override its animation.
        super.onBackPressed();
        // Zero means no animation for the screen being revealed, while this screen leaves with
        // page_out.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout choice must be made before setContentView, because every findViewById below
        // searches whichever layout gets inflated.
        tabletLayout = isLargeScreen(this);

        // Both layouts must define every ID looked up below. findViewById returns null for a
        // missing ID, and the first call on that field would then throw a NullPointerException.
        if(tabletLayout){
            setContentView(R.layout.tab4);
        }else{
            setContentView(R.layout.activity_scrolling4);
        }

        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called. Otherwise that call has no bar to return.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The database helper is needed only when the add button saves a selection.
        shoppingList = new ShoppingDatabase(this);

        // Turns on the up arrow, which is the navigation icon that the listener below reacts to.
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        
        // Sends the toolbar arrow through onBackPressed, so it shows the interstitial and plays
        // the exit animation exactly as the hardware back button does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the enter animation for this screen and the exit animation for the screen being
        // covered. It runs after setContentView, during the start of the transition.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // The img and image IDs must exist in both layouts. The image fields are read right away
        // below to resize them.
        menuImage1 = findViewById(R.id.img1);
        menuImage2 = findViewById(R.id.img2);
        menuImage3 = findViewById(R.id.img3);

        menuContainer1 = findViewById(R.id.image1);
        menuContainer2 = findViewById(R.id.image2);
        menuContainer3 = findViewById(R.id.image3);

        // XML IDs checkbox1 to checkbox20 map in order onto the twenty fields. Renumbering one ID
        // changes its line in the shared text and its database argument position.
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
        ingredientCheckBox18 = findViewById(R.id.checkbox18);
        ingredientCheckBox19 = findViewById(R.id.checkbox19);
        ingredientCheckBox20 = findViewById(R.id.checkbox20);

        // IDs text1 to text11 are the instruction steps. Their order here is the order in which
        // they appear in the shared text.
        instructionStep1 = findViewById(R.id.text1);
        instructionStep2 = findViewById(R.id.text2);
        instructionStep3 = findViewById(R.id.text3);
        instructionStep4 = findViewById(R.id.text4);
        instructionStep5 = findViewById(R.id.text5);
        instructionStep6 = findViewById(R.id.text6);
        instructionStep7 = findViewById(R.id.text7);
        instructionStep8 = findViewById(R.id.text8);
        instructionStep9 = findViewById(R.id.text9);
        instructionStep10 = findViewById(R.id.text10);
        instructionStep11 = findViewById(R.id.text11);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        recipeLink = findViewById(R.id.link);
        ingredientsHeading = findViewById(R.id.ing);

        // The display size is in pixels, so each width set below is a raw pixel value rather than
        // a density-independent one.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: a width of 1080 gives 360 per image. A width of 1081 also gives 360, because
        // integer division drops the remainder.
        int width = size.x;
        ViewGroup.LayoutParams params = menuImage1.getLayoutParams();
        // The layout params object is changed in place. requestLayout is what makes the new width
        // take effect without calling setLayoutParams.
        params.width = width/3;
        menuImage1.requestLayout();

        ViewGroup.LayoutParams params2 = menuImage2.getLayoutParams();
        params2.width = width/3;
        menuImage2.requestLayout();

        ViewGroup.LayoutParams params3 = menuImage3.getLayoutParams();
        params3.width = width/3;
        menuImage3.requestLayout();

        // The interstitial gets its own request, separate from the banner's request built below.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // The load result arrives asynchronously. interstitialAd stays null until the success
        // callback stores an instance, and it is set back to null on failure, which is why
        // onBackPressed checks it for null.
        InterstitialAd.load(this, "ca-app-pub-3940256099942544/1033173712", adRequest2,
                new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd admobInterstitialAd) {
                interstitialAd = admobInterstitialAd;
            }
        });

        // The adView ID must exist in both layouts. The banner request is sent whether or not a
        // network is available.
        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        // Connectivity is checked once at startup. If it is offline, the whole ad container is
        // removed from layout, and this class never shows it again.
        if (!isNetworkAvailable()) {
            LinearLayout layout = findViewById(R.id.adcontainer);
            layout.setVisibility(View.GONE);
        }
        else {
            // The listener is attached only when a network was available at startup, so the
            // navigation bar moves up only in that case.
            bannerAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The lookup runs on the activity from inside the listener, so the
                    // bottom_navigation ID must also exist in both layouts.
                    LinearLayout layout = findViewById(R.id.bottom_navigation);
                    // getHeight() already returns pixels, so the height is used as is without
                    // applying the density again.
                    int pixels = bannerAd.getHeight();
                    // The cast requires the parent of bottom_navigation to give it margin-capable
                    // layout params. Otherwise it throws a ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                    // Only the bottom margin is set, and the left, top and right margins are reset
                    // to zero. Example: a banner 168 pixels tall lifts the navigation bar by 168
                    // pixels.
                    params.setMargins(0, 0, 0, pixels);
                    layout.setLayoutParams(params);
                }
            });
        }

        // The share button must exist in both layouts. Each tap rebuilds the text from the current
        // view contents.
        com.google.android.material.floatingactionbutton.FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                // The subject carries only the title, while the body starts with the title again.
                String recipeName = recipeTitle;
                // The text is the title, a blank line, "Ingredients", then the text of all twenty
                // boxes whether ticked or not, a blank line, "Instructions" and all eleven steps.
                // Every one of the 31 lines ends in a newline, so a box or step with empty text
                // leaves a blank line.
                String content = recipeTitle + "\n\nIngredients\n"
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
                        + ingredientCheckBox11.getText().toString() + "\n"
                        + ingredientCheckBox12.getText().toString() + "\n"
                        + ingredientCheckBox13.getText().toString() + "\n"
                        + ingredientCheckBox14.getText().toString() + "\n"
                        + ingredientCheckBox15.getText().toString() + "\n"
                        + ingredientCheckBox16.getText().toString() + "\n"
                        + ingredientCheckBox17.getText().toString() + "\n"
                        + ingredientCheckBox18.getText().toString() + "\n"
                        + ingredientCheckBox19.getText().toString() + "\n"
                        + ingredientCheckBox20.getText().toString() + "\n"
                        + "\n" + "Instructions\n"
                        + instructionStep1.getText().toString() + "\n"
                        + instructionStep2.getText().toString() + "\n"
                        + instructionStep3.getText().toString() + "\n"
                        + instructionStep4.getText().toString() + "\n"
                        + instructionStep5.getText().toString() + "\n"
                        + instructionStep6.getText().toString() + "\n"
                        + instructionStep7.getText().toString() + "\n"
                        + instructionStep8.getText().toString() + "\n"
                        + instructionStep9.getText().toString() + "\n"
                        + instructionStep10.getText().toString() + "\n"
                        + instructionStep11.getText().toString() + "\n";

                // ACTION_SEND with type text/plain lets any app that accepts plain text receive
                // both extras.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, recipeName);
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                // Wrapping the intent in createChooser shows the app picker on every tap, titled
                // "Share via", instead of reusing a remembered default.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // The strike-through listeners react only to user clicks. Code that calls setChecked does
        // not trigger them, which is why the clear button resets the flag itself.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles its checked state before its click listener runs, so
                // isChecked here already reflects the new state after the tap.
                if (ingredientCheckBox1.isChecked()) {
                    // OR with the flag sets only the strike-through bit. Every other paint flag
                    // the text already has, such as antialiasing, is kept.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // AND with the complement clears only the strike-through bit and leaves all
                    // other paint flags unchanged.
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Boxes 2 to 20 repeat the same pattern. Each block names its own field in four places,
        // and all four must change together when a block is copied or renumbered.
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

        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox17.isChecked()) {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox18.isChecked()) {
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox19.isChecked()) {
                    ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox20.isChecked()) {
                    ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Tapping the heading turns it blue. Nothing in this class changes it back.
        ingredientsHeading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ingredientsHeading.setTextColor(Color.BLUE);
            }
        });

        // Marks a step as done by greying it out. The change is one-way: further taps keep it
        // grey, and nothing in this class restores the original colour.
        instructionStep1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionStep1.setTextColor(Color.LTGRAY);
            }
        });

        instructionStep2.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep2.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep3.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep3.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep4.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep4.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep5.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep5.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep6.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep6.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep7.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep7.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep8.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep8.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep9.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep9.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep10.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep10.setTextColor(Color.LTGRAY);
             }
        });

        instructionStep11.setOnClickListener(new View.OnClickListener() {
            @Override
             public void onClick(View view) {
             instructionStep11.setTextColor(Color.LTGRAY);
             }
        });

        // Each tap reads the current box states afresh. It does not depend on what an earlier tap
        // stored in the twenty string fields.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Every box is set in both branches, so all twenty fields are non-null before the
                // emptiness test below. Dropping an else branch would let a null reach isEmpty on
                // the first tap.
                if (ingredientCheckBox1.isChecked()) {
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                }
                else{
                    // An empty string stands for "not selected". A ticked box whose own text is
                    // empty is therefore treated as unticked by the test below.
                    selectedIngredient1 = "";
                }


                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                }
                else{
                    selectedIngredient2 = "";
                }


                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                }
                else{
                    selectedIngredient3 = "";
                }


                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                }
                else{
                    selectedIngredient4 = "";
                }


                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                }
                else{
                    selectedIngredient5 = "";
                }


                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                }
                else{
                    selectedIngredient6 = "";
                }


                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                }
                else{
                    selectedIngredient7 = "";
                }


                if (ingredientCheckBox8.isChecked()) {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                }
                else{
                    selectedIngredient8 = "";
                }


                if (ingredientCheckBox9.isChecked()) {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                }
                else{
                    selectedIngredient9 = "";
                }


                if (ingredientCheckBox10.isChecked()) {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                }
                else{
                    selectedIngredient10 = "";
                }


                if (ingredientCheckBox11.isChecked()) {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                }
                else{
                    selectedIngredient11 = "";
                }


                if (ingredientCheckBox12.isChecked()) {
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                }
                else{
                    selectedIngredient12 = "";
                }


                if (ingredientCheckBox13.isChecked()) {
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                }
                else{
                    selectedIngredient13 = "";
                }


                if (ingredientCheckBox14.isChecked()) {
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                }
                else{
                    selectedIngredient14 = "";
                }


                if (ingredientCheckBox15.isChecked()) {
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                }
                else{
                    selectedIngredient15 = "";
                }


                if (ingredientCheckBox16.isChecked()) {
                    selectedIngredient16 = ingredientCheckBox16.getText().toString();
                }
                else{
                    selectedIngredient16 = "";
                }


                if (ingredientCheckBox17.isChecked()) {
                    selectedIngredient17 = ingredientCheckBox17.getText().toString();
                }
                else{
                    selectedIngredient17 = "";
                }


                if (ingredientCheckBox18.isChecked()) {
                    selectedIngredient18 = ingredientCheckBox18.getText().toString();
                }
                else{
                    selectedIngredient18 = "";
                }


                if (ingredientCheckBox19.isChecked()) {
                    selectedIngredient19 = ingredientCheckBox19.getText().toString();
                }
                else{
                    selectedIngredient19 = "";
                }


                if (ingredientCheckBox20.isChecked()) {
                    selectedIngredient20 = ingredientCheckBox20.getText().toString();
                }
                else{
                    selectedIngredient20 = "";
                }

                // True only when all twenty strings are empty. Example: if only box 5 is ticked,
                // selectedIngredient5 is non-empty, so the insert runs with nineteen empty
                // strings.
                if(selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty() && selectedIngredient18.isEmpty() && selectedIngredient19.isEmpty() && selectedIngredient20.isEmpty()){
                    {
                        // ScrollingActivity4.this is needed because plain this inside the
                        // anonymous listener refers to the listener, not the activity.
                        Toast.makeText(ScrollingActivity4.this,"No ingredients selected", Toast.LENGTH_LONG).show();
                    }
                }else {

                    // Arguments are positional: the title comes first, then selectedIngredient1
                    // through selectedIngredient20. Unticked slots are sent as empty strings, and
                    // each tap makes another call with the current selection.
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedIngredient18, selectedIngredient19, selectedIngredient20);

                    // The snackbar is anchored to the tapped button's view. Its action starts the
                    // shopping list screen but does not itself finish this one.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // CheckBox_Shopping is opened on top of this screen with a
                                    // plain intent that carries no extras.
                                    Intent intent = new Intent(ScrollingActivity4.this, com.zenvevo.recipes.wld.CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });

        // The clear button unticks boxes only. It does not touch the database or anything the add
        // button stored earlier.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // When no box is ticked, the tap does nothing at all. When any box is ticked, all
                // twenty are reset.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked() || ingredientCheckBox17.isChecked() || ingredientCheckBox18.isChecked() || ingredientCheckBox19.isChecked() || ingredientCheckBox20.isChecked()) {



                        // setChecked(false) does not call the click listener, so the
                        // strike-through flag must be cleared on the next line. Otherwise the text
                        // would stay struck through on an unticked box.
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

                        ingredientCheckBox19.setChecked(false);
                        ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                        ingredientCheckBox20.setChecked(false);
                        ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                }
            }
        });

        // The link colour is set once here. Unlike the heading, tapping the link does not change
        // its colour.
        recipeLink.setTextColor(Color.BLUE);

        recipeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The address is passed as a web-search query, not opened as a view intent, so the
                // app that handles the search decides what it shows.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://www.recipes.example/meal-prep-chicken-burrito-bowls/");
                // startActivity throws ActivityNotFoundException when no app accepts the intent.
                // Catching it means the tap then has no visible effect and shows no message.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // Each container opens the same screen as the image at the same index, through the shared
        // open methods, so both routes finish this screen.
        menuContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen10();
            }
        });

        menuContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen20();
            }
        });

        menuContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen30();
            }
        });

        menuImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen10();
            }
        });

        menuImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen20();
            }
        });

        menuImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen30();
            }
        });

    }

    /**
     * Runs both after a normal finish and before a rotation recreates the activity. Only the
     * second case reports isChangingConfigurations as true.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The finish call is skipped during a configuration change, so the recreated instance is
        // what stays on screen after a rotation.
        if (!isChangingConfigurations()) this.finish();
        // System.gc and Runtime.gc only ask the runtime to collect garbage. The VM is free to
        // ignore the request.
        Runtime.getRuntime().gc();
        // The banner is destroyed after the base onDestroy. The null check covers the case where
        // onCreate never reached its assignment.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the base onPause, and onResume resumes it after the base
        // onResume, so the two calls mirror each other.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        // The base onResume runs first, so the activity is fully resumed before the banner starts
        // again.
        super.onResume();
        Runtime.getRuntime().gc();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * This screen finishes on every stop but a rotation, so moving to another activity, for example the shopping
     * list through the snackbar, means that pressing back from there does not return to this screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        // As in the other lifecycle methods, this gc call is only a hint to the runtime.
        Runtime.getRuntime().gc();
        
        // A rotation stops and recreates this screen. Skipping finish in that case keeps the
        // rotation from closing it.
        if (!isChangingConfigurations()) this.finish();
    }

}
