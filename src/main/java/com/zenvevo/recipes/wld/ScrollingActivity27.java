/*
 * Shows one recipe screen with twenty ingredient check boxes and eleven instruction lines, and
 * picks a tablet or phone layout from the screen size class. onCreate binds every view, sizes
 * three thumbnails to a third of the display width, starts loading a banner and an interstitial
 * ad, and attaches all listeners. Checking an ingredient strikes its label through and tapping a
 * step greys it. The add button copies the checked labels into twenty slots and stores them with
 * the recipe title through ShoppingDatabase, and the clear button unchecks everything. The share
 * button sends the full text, and the thumbnails and their containers finish this screen and open
 * one of three other recipe screens. onStop finishes the screen unless it stops for a
 * configuration change, so each return builds it again from onCreate.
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
 * All state lives in view fields bound once in onCreate, and every listener reads those fields
 * directly. Each layout onCreate can choose must therefore define every id looked up there. If an
 * id is missing, findViewById returns null and the first call on that field throws
 * NullPointerException.
 */
public class ScrollingActivity27 extends AppCompatActivity {

    /**
     * The add button copies checked ingredients to the shopping list, and the clear button
     * unchecks them. Both are wired in onCreate and read the twenty check boxes at the moment of
     * the tap.
     */
    Button addButton;
    Button clearButton;
    /**
     * onCreate colours this text blue, and a tap on it sends the recipe's web address as a
     * web-search query rather than opening it as a page.
     */
    TextView recipeLink;
    /**
     * Each of the three thumbnails gets a width of one third of the display in onCreate. Each
     * opens the same recipe screen as the container with the same number.
     */
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;

    /**
     * These layouts surround the thumbnails, and tapping one has the same effect as tapping its
     * thumbnail. That way the whole area around an image responds, not just the image.
     */
    LinearLayout imageContainer1;
    LinearLayout imageContainer2;
    LinearLayout imageContainer3;

    /**
     * A tap turns the ingredients heading blue. No code turns it back, so it stays blue until the
     * screen is rebuilt.
     */
    TextView ingredientsTitle;
    /**
     * Each of the eleven step lines turns light grey when tapped and stays grey for the life of
     * this activity instance. All eleven are appended in order to the shared text.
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

    /**
     * The checked state of these twenty rows drives the strike-through on each label, which labels
     * the add button stores and whether the clear button does anything. The share text includes
     * all twenty labels whether checked or not.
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
    CheckBox ingredientCheckBox18;
    CheckBox ingredientCheckBox19;
    CheckBox ingredientCheckBox20;

    /**
     * Only the add button fills these slots: the label text when its box is checked, otherwise the
     * empty string. They stay null until the first tap on add, and each tap overwrites all twenty
     * before any is tested or stored.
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
    String selectedIngredient17;
    String selectedIngredient18;
    String selectedIngredient19;
    String selectedIngredient20;
    /**
     * The title serves as the share subject, as the first line of the shared text and as the title
     * stored with each shopping-list record. It is the same for both layouts.
     */
    String recipeTitle = "CROCK POT CUBAN PORK TACOS WITH FRIED PLANTAINS (GLUTEN FREE)";

    /**
     * onCreate sets this field from the layout and installs it as the support action bar.
     */
    Toolbar toolbar;
    /**
     * onCreate creates this once per activity instance with the activity as context. Each
     * successful tap on add writes one record through it.
     */
    ShoppingDatabase shoppingList;
    /**
     * This holds true when the screen size class is large or bigger, and is used only to choose
     * between the two layouts.
     */
    boolean isTablet;
    /**
     * This stays null until the load callback hands over an ad, and a failed load sets it back to
     * null. onBackPressed shows it only when it is non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * onCreate looks up this banner view. onPause, onResume and onDestroy pause, resume and
     * destroy it whenever it is non-null.
     */
    private AdView adView;

    /**
     * The method masks screenLayout down to its size bits and compares them with the large
     * constant. The size constants rise with size (small 1, normal 2, large 3, xlarge 4). A normal
     * phone gives 2 >= 3, false, and a device reporting xlarge gives 4 >= 3, true.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * This screen is finished before the other recipe starts, so it leaves the back stack.
     * Pressing back on the new screen then goes to whatever was below this one rather than
     * returning here.
     */
    public void openRecipe11() {
        Intent i = new Intent(this, ScrollingActivity11.class);
        finish();
        startActivity(i);
    }

    /**
     * This follows the same finish-then-start order as openRecipe11, with ScrollingActivity15 as
     * the target.
     */
    public void openRecipe15() {
        Intent i = new Intent(this, ScrollingActivity15.class);
        finish();
        startActivity(i);
    }

    /**
     * This follows the same finish-then-start order as openRecipe11, with ScrollingActivity20 as
     * the target.
     */
    public void openRecipe20() {
        Intent i = new Intent(this, ScrollingActivity20.class);
        finish();
        startActivity(i);
    }

    /**
     * The method returns true only when an active network exists and reports itself connected.
     * With no active network, getActiveNetworkInfo returns null and the method returns false
     * instead of throwing. onCreate calls it once, so a later change in connectivity does not show
     * or hide the ad container.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Back shows the interstitial if one has loaded, then runs the default back handling. It also
     * sets the exit animation and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // When no ad has loaded yet, or the load failed, the field is null and back simply
        // proceeds without an ad.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Passing 0 as the enter animation means the screen underneath appears without animation
        // while this one plays page_out.
        this.overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size check and layout choice must come before any findViewById, because every lookup
        // below reads from the view tree inflated here.
        this.isTablet = isLargeScreen(this);
        // tab27 serves large screens and activity_scrolling27 everything else. Both must define
        // every id looked up below, or the first call on a missing view throws.
        setContentView(isTablet ? R.layout.tab27 : R.layout.activity_scrolling27);
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        // getSupportActionBar a few lines below relies on this toolbar having been installed here
        // first.
        this.setSupportActionBar(toolbar);
        // The database helper is created once and reused by every tap on the add button for the
        // life of this activity instance.
        shoppingList = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through onBackPressed, including the interstitial, and then applies
        // the exit animation and finish again.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Applies activity_in to this screen and activity_out to the screen it covers, for the
        // transition that opened this activity.
        this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        imageButton1 = this.findViewById(R.id.img1);
        imageButton2 = this.findViewById(R.id.img2);
        imageButton3 = this.findViewById(R.id.img3);

        imageContainer1 = this.findViewById(R.id.image1);
        imageContainer2 = this.findViewById(R.id.image2);
        imageContainer3 = this.findViewById(R.id.image3);

        ingredientCheckBox1 = this.findViewById(R.id.checkbox1);
        ingredientCheckBox2 = this.findViewById(R.id.checkbox2);
        ingredientCheckBox3 = this.findViewById(R.id.checkbox3);
        ingredientCheckBox4 = this.findViewById(R.id.checkbox4);
        ingredientCheckBox5 = this.findViewById(R.id.checkbox5);
        ingredientCheckBox6 = this.findViewById(R.id.checkbox6);
        ingredientCheckBox7 = this.findViewById(R.id.checkbox7);
        ingredientCheckBox8 = this.findViewById(R.id.checkbox8);
        ingredientCheckBox9 = this.findViewById(R.id.checkbox9);
        ingredientCheckBox10 = this.findViewById(R.id.checkbox10);
        ingredientCheckBox11 = this.findViewById(R.id.checkbox11);
        ingredientCheckBox12 = this.findViewById(R.id.checkbox12);
        ingredientCheckBox13 = this.findViewById(R.id.checkbox13);
        ingredientCheckBox14 = this.findViewById(R.id.checkbox14);
        ingredientCheckBox15 = this.findViewById(R.id.checkbox15);
        ingredientCheckBox16 = this.findViewById(R.id.checkbox16);
        ingredientCheckBox17 = this.findViewById(R.id.checkbox17);
        ingredientCheckBox18 = this.findViewById(R.id.checkbox18);
        ingredientCheckBox19 = this.findViewById(R.id.checkbox19);
        ingredientCheckBox20 = this.findViewById(R.id.checkbox20);
        instructionText1 = this.findViewById(R.id.text1);
        instructionText2 = this.findViewById(R.id.text2);
        instructionText3 = this.findViewById(R.id.text3);
        instructionText4 = this.findViewById(R.id.text4);
        instructionText5 = this.findViewById(R.id.text5);
        instructionText6 = this.findViewById(R.id.text6);
        instructionText7 = this.findViewById(R.id.text7);
        instructionText8 = this.findViewById(R.id.text8);
        instructionText9 = this.findViewById(R.id.text9);
        instructionText10 = this.findViewById(R.id.text10);
        instructionText11 = this.findViewById(R.id.text11);
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        recipeLink = findViewById(R.id.link);
        ingredientsTitle = this.findViewById(R.id.ing);

        // This reads the display size in pixels into a Point, and only the width (size.x) is used
        // below.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Each thumbnail gets an integer third of the width. On a 1080-pixel-wide display that is
        // 360 each, and on a 1081-pixel display 1081 / 3 is still 360, so the leftover pixel is
        // dropped. The params object is changed in place, so requestLayout is what makes the new
        // width take effect.
        ViewGroup.LayoutParams layoutParams = imageButton1.getLayoutParams();
        layoutParams.width = width / 3;
        imageButton1.requestLayout();
        layoutParams = imageButton2.getLayoutParams();
        layoutParams.width = width / 3;
        imageButton2.requestLayout();
        layoutParams = imageButton3.getLayoutParams();
        layoutParams.width = width / 3;
        imageButton3.requestLayout();

        // The interstitial and the banner each use their own freshly built request, with no extra
        // options added to either.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The interstitial loads in the background. Its only use is in onBackPressed, which checks
        // the field for null first.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Setting the field back to null on failure means onBackPressed skips the ad
                // instead of showing a stale one.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // From here on, the next back press, or a tap on the up arrow, shows this ad
                // before the screen closes.
                interstitialAd = ad;
            }
        });

        // The banner starts loading whatever the connectivity. The network check below only
        // decides whether the container is hidden or a load listener is attached.
        adView = findViewById(R.id.adView);
        AdRequest adBannerRequest = new AdRequest.Builder().build();
        adView.loadAd(adBannerRequest);

        // Offline, the whole ad container is set to GONE rather than invisible, so it takes no
        // space and the bottom navigation keeps the margin from the layout.
        if (!isNetworkAvailable()) {
            LinearLayout adLayout = findViewById(R.id.adcontainer);
            adLayout.setVisibility(View.GONE);
        } else {
            // Online, each time a banner loads, the bottom navigation is lifted by the banner's
            // height so the two do not overlap.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    LinearLayout linearLayout = findViewById(R.id.bottom_navigation);
                    // The bottom margin is the banner's height, already in pixels. A height of 0
                    // gives a margin of 0.
                    int pixels = adView.getHeight();

                    // The cast assumes the bottom navigation's parent gives it margin-capable
                    // layout params. setMargins replaces all four margins, so any left, top or
                    // right margin from the layout becomes 0. For example, a 150-pixel banner
                    // yields margins 0, 0, 0, 150.
                    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                    lp.setMargins(0, 0, 0, pixels);
                    // Setting the params back on the view is what triggers a new layout pass with
                    // the changed margin.
                    linearLayout.setLayoutParams(lp);
                }
            });
        }

        // The share text is built at each tap, so it reflects the label texts as they are at that
        // moment.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String subject = recipeTitle;
                // The text is the title, a blank line, "Ingredients", then all twenty checkbox
                // labels one per line, whether checked or not. After another blank line come
                // "Instructions" and the eleven steps, each ending in a newline.
                String string = recipeTitle + "\n\n" + "Ingredients\n" + ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" + ingredientCheckBox3.getText().toString() + "\n" + ingredientCheckBox4.getText().toString() + "\n" + ingredientCheckBox5.getText().toString() + "\n" + ingredientCheckBox6.getText().toString() + "\n" + ingredientCheckBox7.getText().toString() + "\n" + ingredientCheckBox8.getText().toString() + "\n" + ingredientCheckBox9.getText().toString() + "\n" + ingredientCheckBox10.getText().toString() + "\n" + ingredientCheckBox11.getText().toString() + "\n" + ingredientCheckBox12.getText().toString() + "\n" + ingredientCheckBox13.getText().toString() + "\n" + ingredientCheckBox14.getText().toString() + "\n" + ingredientCheckBox15.getText().toString() + "\n" + ingredientCheckBox16.getText().toString() + "\n" + ingredientCheckBox17.getText().toString() + "\n" + ingredientCheckBox18.getText().toString() + "\n" + ingredientCheckBox19.getText().toString() + "\n" + ingredientCheckBox20.getText().toString() + "\n"
                        + "\n" + "Instructions\n" + instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString() + "\n" + instructionText4.getText().toString() + "\n" + instructionText5.getText().toString() + "\n" + instructionText6.getText().toString() + "\n" + instructionText7.getText().toString() + "\n" + instructionText8.getText().toString() + "\n" + instructionText9.getText().toString() + "\n" + instructionText10.getText().toString() + "\n" + instructionText11.getText().toString() + "\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, string);
                // The chooser makes the user pick a target app each time, with "Share via" as its
                // title.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // The listener runs after the click has already toggled the box, so isChecked reports the
        // new state. Checked ORs in the strike-through bit, unchecked clears it with AND NOT, and
        // every other paint flag is left as it was. The nineteen listeners below repeat this for
        // their own box.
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

        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox17.isChecked()) {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox18.isChecked()) {
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox18.setPaintFlags(ingredientCheckBox18.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox19.isChecked()) {
                    ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox19.setPaintFlags(ingredientCheckBox19.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox20.isChecked()) {
                    ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox20.setPaintFlags(ingredientCheckBox20.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The heading only ever turns blue; no listener restores its colour.
        ingredientsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsTitle.setTextColor(Color.BLUE);
            }
        });

        // Tapping a step greys it. The colour is not saved anywhere, so the step shows the
        // layout's colour again when the screen is rebuilt, including after a rotation. The ten
        // listeners below do the same for their own step.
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

        instructionText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText10.setTextColor(Color.LTGRAY);
            }
        });

        instructionText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText11.setTextColor(Color.LTGRAY);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All twenty slots are refreshed before the test below. A box unchecked since the
                // last tap therefore yields an empty string rather than its old text.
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

                if (ingredientCheckBox18.isChecked()) {
                    selectedIngredient18 = ingredientCheckBox18.getText().toString();
                } else {
                    selectedIngredient18 = "";
                }

                if (ingredientCheckBox19.isChecked()) {
                    selectedIngredient19 = ingredientCheckBox19.getText().toString();
                } else {
                    selectedIngredient19 = "";
                }

                if (ingredientCheckBox20.isChecked()) {
                    selectedIngredient20 = ingredientCheckBox20.getText().toString();
                } else {
                    selectedIngredient20 = "";
                }

                // The toast shows and nothing is stored only when all twenty slots are empty. With
                // just box 3 checked, insertRecord receives the title, box 3's label in the third
                // slot and empty strings in the other nineteen.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty() && selectedIngredient18.isEmpty() && selectedIngredient19.isEmpty() && selectedIngredient20.isEmpty()) {
                    Toast.makeText(ScrollingActivity27.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // Slots are passed in box order, so each position in the record matches its
                    // box number even when most are empty. The check boxes keep their state after
                    // the insert.
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedIngredient18, selectedIngredient19, selectedIngredient20);
                    // The snackbar is anchored to the tapped add button and offers a shortcut to
                    // the shopping list for as long as it is visible.
                    Snackbar.make(v, "Added to your shopping list", (Snackbar.LENGTH_LONG)).setAction("SHOW LIST", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The action opens the list on top of this screen without finishing
                            // it, but onStop finishes it once the list covers it.
                            Intent intent = new Intent(ScrollingActivity27.this, CheckBox_Shopping.class);
                            startActivity(intent);
                        }
                    }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unchecking below runs only when at least one box is checked; otherwise the
                // tap does nothing.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked() || ingredientCheckBox17.isChecked() || ingredientCheckBox18.isChecked() || ingredientCheckBox19.isChecked() || ingredientCheckBox20.isChecked()) {
                    // setChecked(false) does not fire the click listeners, so each box's
                    // strike-through bit is cleared by hand right after the box is unchecked.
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

        // The link gets its blue colour here in code, before its tap handler is attached.
        recipeLink.setTextColor(Color.BLUE);

        recipeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_WEB_SEARCH with SearchManager.QUERY passes the address as search text to
                // whichever app handles web searches, and that app decides what to show.
                Intent i = new Intent(Intent.ACTION_WEB_SEARCH);
                i.putExtra(SearchManager.QUERY, "http://www.recipe-blog.example/crock-pot-cuban-pork-tacos-with-fried-plantains/");
                // startActivity throws ActivityNotFoundException when no app handles the action.
                // Catching it keeps the tap from closing the screen, and the user sees no message.
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // Containers 1, 2 and 3 open recipes 11, 15 and 20. The thumbnail listeners below repeat
        // the same mapping, so a change to one target has to be made in both places.
        imageContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe11();
            }
        });

        imageContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe15();
            }
        });

        imageContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe20();
            }
        });

        // This thumbnail has the same target as container 1 above, and likewise for thumbnails 2
        // and 3 with their containers.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe11();
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe15();
            }
        });


        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe20();
            }
        });


    }


    /**
     * The banner is destroyed after the super call. Finishing is skipped when the activity is
     * being destroyed for a configuration change, and Runtime.gc only asks the runtime for a
     * collection.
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
     * The banner is paused before the super call, the reverse of onResume, which resumes it after
     * the super call.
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
     * This runs on first display and on each return to the foreground, so the banner resumes
     * whenever the screen becomes active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }
    
    @Override
    public void onStop() {
        // This runs whenever another screen fully covers this one, for example the shopping list
        // opened from the snackbar or a share target.
        super.onStop();
        Runtime.getRuntime().gc();
        // Every stop but a rotation ends this screen, so coming back to it means building it again from onCreate.
        if (!isChangingConfigurations()) finish();
    }
    
}
