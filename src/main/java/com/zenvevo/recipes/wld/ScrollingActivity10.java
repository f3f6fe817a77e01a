/*
 * Shows a single recipe screen with sixteen ingredient checkboxes and four instruction steps, and
 * picks a tablet or phone layout from the screen size. onCreate binds every view into fields,
 * sizes three related-recipe images, starts loading a banner ad and an interstitial ad, and wires
 * all listeners. Those listeners share the view fields: ticking a box strikes through its text,
 * the add button copies the ticked texts into the selectedIngredient fields and stores them as one
 * record through ShoppingDatabase, the clear button unticks everything, and the share button sends
 * the whole recipe as plain text. Back shows the interstitial if one has loaded. Tapping a related
 * recipe finishes this screen and starts another, and the lifecycle methods pause, resume and
 * destroy the banner and finish the screen whenever it stops for anything but a configuration
 * change.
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

/**
 * Each field below is filled once in onCreate and then read by the listeners created there, so no
 * field may be used before onCreate has bound it.
 */
public class ScrollingActivity10 extends AppCompatActivity {
    /**
     * Drawn in blue from onCreate. A tap sends a web search intent rather than opening a page
     * directly.
     */
    TextView recipeLink;
    /**
     * A tap turns this heading blue. Nothing in this class sets the colour back.
     */
    TextView ingredientsText;

    /**
     * The four instruction steps. They go into the shared text in this order, and each one turns
     * light gray when tapped.
     */
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;

    Button clearButton;
    Button addButton;

    /**
     * Checkbox N is tied to selectedIngredientN and to the Nth ingredient argument of
     * insertRecord, and it is the Nth line under "Ingredients" in the shared text. Keep all four
     * in step when adding or reordering boxes.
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
     * Written only by the add button. A ticked box stores its text and an unticked one stores "",
     * so after a press every field is non-null. Before the first press they are null.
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
     * Each add press resets these to "" and passes them as the last four arguments of
     * insertRecord. This screen never fills them.
     */
    String selectedExtra1;
    String selectedExtra2;
    String selectedExtra3;
    String selectedExtra4;

    /**
     * Banner ad bound in onCreate. The lifecycle methods null-check it because they can run before
     * onCreate has assigned it.
     */
    private AdView mAdView;

    /**
     * True when isLargeScreen reports a large or extra-large screen. onCreate uses it to choose
     * between R.layout.tab10 and R.layout.activity_scrolling10.
     */
    boolean isTablet;

    /**
     * Each container and the image button with the same number open the same related recipe: 1
     * opens 16, 2 opens 26 and 3 opens 36.
     */
    LinearLayout imageContainer1;
    LinearLayout imageContainer2;
    LinearLayout imageContainer3;

    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;

    /**
     * screenLayout packs several fields into one int, so the size bits are masked out first and
     * only then compared. The size constants rise from SMALL (1) through NORMAL (2) and LARGE (3)
     * to XLARGE (4). A normal phone gives 2, which is below 3, so it returns false. Large and
     * extra-large screens return true.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Created in onCreate with this activity as its context. It is used only by the add button to
     * store the chosen ingredients.
     */
    ShoppingDatabase shoppingListHelper;
    /**
     * Used as the share subject, as the first line of the shared body, and as the first argument
     * of insertRecord. Changing it changes the key under which shopping items are stored.
     */
    String recipeTitle = "SLOW COOKER BEEF AND SWEET POTATO STEW";
    private InterstitialAd mInterstitialAd;

    Toolbar toolbar;

    /**
     * finish() only marks the activity to close, so startActivity still runs. The related recipe
     * replaces this screen on the back stack instead of stacking above it. openRecipe26 and
     * openRecipe36 follow the same order.
     */
    public void openRecipe16() {
        Intent intent = new Intent(ScrollingActivity10.this, ScrollingActivity16.class);
        finish();
        startActivity(intent);
    }

    /**
     * Opens the related recipe in the second slot, finishing this screen in the same way as
     * openRecipe16.
     */
    public void openRecipe26() {
        Intent intent = new Intent(ScrollingActivity10.this, ScrollingActivity26.class);
        finish();
        startActivity(intent);
    }

    /**
     * Opens the related recipe in the third slot, finishing this screen in the same way as
     * openRecipe16.
     */
    public void openRecipe36() {
        Intent intent = new Intent(ScrollingActivity10.this, ScrollingActivity36.class);
        finish();
        startActivity(intent);
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, and the null check turns that
     * into false instead of throwing. onCreate calls this once, so later changes in connectivity
     * are not seen.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only once it has loaded, so Back still works when the load failed or is
        // still pending.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(ScrollingActivity10.this);
        }
        // The default handling runs straight after show() is called, so the screen closes while
        // the interstitial is presented.
        super.onBackPressed();
        // The 0 means no enter animation for the screen being returned to. The closing screen
        // plays R.anim.page_out.
        overridePendingTransition(0, R.anim.page_out);
        // Also closes the screen on the path where the ad was shown.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The choice is made on every creation, so rotating into another size class can swap the
        // layout. Both layouts must contain every ID looked up below, or the listener setup throws
        // a NullPointerException.
        isTablet = isLargeScreen(this);
        if (isTablet) {
            setContentView(R.layout.tab10);
        } else {
            setContentView(R.layout.activity_scrolling10);
        }

        toolbar = findViewById(R.id.toolbar);
        // Without this, getSupportActionBar below would return null and the
        // setDisplayHomeAsUpEnabled call would throw.
        setSupportActionBar(toolbar);

        // One helper for the life of this activity, used by the add button.
        shoppingListHelper = new ShoppingDatabase(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through onBackPressed, so it shows a loaded interstitial exactly as
        // Back does. The transition and finish calls then run again after that method has already
        // made them.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Plays the enter animation for this screen and the exit animation for the screen it
        // replaces.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // The image buttons are resized below from the screen width, so they have to be bound
        // before the width step.
        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);

        imageContainer1 = findViewById(R.id.image1);
        imageContainer2 = findViewById(R.id.image2);
        imageContainer3 = findViewById(R.id.image3);

        // Bound in number order. Listeners further down refer to these fields by name, so a
        // missing ID fails at the first listener registered on it.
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

        // Both buttons act on all sixteen checkboxes at once.
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        recipeLink = findViewById(R.id.link);
        ingredientsText = findViewById(R.id.ing);

        // each related-recipe image takes a third of the screen width
        Display display = getWindowManager().getDefaultDisplay();
        // getSize fills the point with the display size in pixels. Only the width is used.
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams params1 = imageButton1.getLayoutParams();
        // Integer division drops the remainder: a width of 1080 gives 360 per image, and a width
        // of 1081 also gives 360 and leaves 1 pixel unused.
        params1.width = width / 3;
        // Changing the width field alone does not redraw the view. requestLayout makes the new
        // width take effect.
        imageButton1.requestLayout();
        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width = width / 3;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width = width / 3;
        imageButton3.requestLayout();

        // The interstitial and the banner each use their own request built with default options.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // mInterstitialAd stays null until onAdLoaded delivers a value. onAdFailedToLoad resets it
        // to null, so every later use has to null-check it, as onBackPressed does.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field means Back does not try to show an ad that failed to
                        // load.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // From this point Back will show this ad.
                        mInterstitialAd = interstitialAd;
                    }
                });

        // The banner view must exist in both layouts, since loadAd is called on it without a null
        // check.
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner request goes out whether or not a network is present. The check below decides
        // only visibility and margin handling.
        mAdView.loadAd(adRequest);

        // When offline, the whole banner container is hidden and no listener is attached, so the
        // bottom bar keeps its layout margin.
        if (!isNetworkConnected()) {
            LinearLayout mBannerAdContainer = findViewById(R.id.adcontainer);
            // GONE removes the container from layout entirely, so it takes up no space.
            mBannerAdContainer.setVisibility(View.GONE);
        } else {
            // The listener is attached only when online, so bottom-bar margins are adjusted only
            // in that case.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // keep the bottom bar clear of the loaded banner
                    LinearLayout bottomBar = findViewById(R.id.bottom_navigation);
                    // The banner's measured height is already in pixels, so it is used as the
                    // margin directly.
                    int pixels = mAdView.getHeight();

                    // The cast assumes that the bottom bar's parent supplies margin-capable layout
                    // params. Otherwise it throws a ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
                    // Only the bottom margin is set, and the left, top and right margins are
                    // forced to 0. For example, a banner 150 pixels tall gives a bottom margin of
                    // 150.
                    params.setMargins(0, 0, 0, pixels);
                    // Assigning the params back makes the new margin take effect.
                    bottomBar.setLayoutParams(params);
                }
            });
        }

        // The share button builds the text from what the views show when it is tapped.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // A plain-text type lets any app that accepts shared text appear in the chooser.
                shareIntent.setType("text/plain");

                String shareSub = recipeTitle;
                // The layout is: title, blank line, "Ingredients", one line per checkbox, blank
                // line, "Instructions", one line per step, then a trailing newline. Every checkbox
                // is listed whether or not it is ticked, and tapping a step to gray it out does
                // not change its text.
                String shareBody = recipeTitle +
                        "\n" +
                        "\n" +
                        "Ingredients" +
                        "\n" +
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
                        "\n" +
                        ingredientCheckBox13.getText().toString() +
                        "\n" +
                        ingredientCheckBox14.getText().toString() +
                        "\n" +
                        ingredientCheckBox15.getText().toString() +
                        "\n" +
                        ingredientCheckBox16.getText().toString() +
                        "\n" +
                        "\n" +
                        "Instructions" +
                        "\n" +
                        instructionText1.getText().toString() +
                        "\n" +
                        instructionText2.getText().toString() +
                        "\n" +
                        instructionText3.getText().toString() +
                        "\n" +
                        instructionText4.getText().toString() +
                        "\n";

                // Apps that read a subject, such as mail clients, get the title. The others read
                // only the body.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

                // The chooser asks the user to pick a target each time instead of using a default
                // app.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // The click listener runs after the box has toggled, so isChecked reports the new state.
        // OR-ing the flag sets only the strike bit, and AND-ing with its complement clears only
        // that bit, which leaves other paint flags in place. For example, flags 0x01 become 0x11
        // when the box is ticked and 0x01 again when it is unticked.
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

        // Boxes 2 to 16 repeat the strike-through toggle of box 1, each reading and changing only
        // its own paint flags.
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

        // Last of the sixteen toggles. A new box needs its own listener here, a line in the clear
        // button and a field in the add button.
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

        // One-way change: the heading stays blue until the screen is recreated.
        ingredientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsText.setTextColor(Color.BLUE);
            }
        });

        // Each step grays out when tapped so the user can mark it as done. There is no tap to undo
        // it, and rotation resets the colour because the layout is rebuilt.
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

        // The add press first records every box as either its text or "", then clears the extras.
        // Only after that does it decide whether to store anything, so the emptiness test never
        // sees a null field.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ticked box with empty text also produces "", so it counts as not selected in
                // the check below.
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
                // Reset on every press, so the four extra arguments to insertRecord are always
                // empty strings.
                selectedExtra4 = "";
                selectedExtra3 = "";
                selectedExtra2 = "";
                selectedExtra1 = "";

                // Nothing is stored when every entry is empty. For example, pressing add with no
                // box ticked shows the toast and leaves the database untouched.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty()
                        && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty()
                        && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty()
                        && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty()
                        && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty()
                        && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty()
                        && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty()
                        && selectedIngredient16.isEmpty()) {
                    Toast.makeText(ScrollingActivity10.this, "No ingredients selected",
                            Toast.LENGTH_LONG).show();
                } else {
                    // The arguments are positional: the title, sixteen ingredients in checkbox
                    // order with "" for unticked boxes, and then the four extras. Each press that
                    // reaches this point calls insertRecord once.
                    shoppingListHelper.insertRecord(recipeTitle, selectedIngredient1,
                            selectedIngredient2, selectedIngredient3, selectedIngredient4,
                            selectedIngredient5, selectedIngredient6, selectedIngredient7,
                            selectedIngredient8, selectedIngredient9, selectedIngredient10,
                            selectedIngredient11, selectedIngredient12, selectedIngredient13,
                            selectedIngredient14, selectedIngredient15, selectedIngredient16,
                            selectedExtra1, selectedExtra2, selectedExtra3, selectedExtra4);
                    // The boxes stay ticked after adding, so pressing again sends the same
                    // selection.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opening the list stops this screen, and the onStop rule then
                                    // finishes it.
                                    Intent intent = new Intent(ScrollingActivity10.this,
                                            CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is done when no box is ticked.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked()
                        || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked()
                        || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked()
                        || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked()
                        || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked()
                        || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked()
                        || ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked()
                        || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked()) {

                    // setChecked does not fire the OnClickListener, so the strike-through set by
                    // the click listeners has to be cleared by hand here for each box.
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

        // The colour is applied in code, so the link looks the same in either layout.
        recipeLink.setTextColor(Color.BLUE);
        recipeLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A web search intent carries a query string rather than a page to open. The
                // address goes in as that query, and the search app decides what to do with it.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY,
                        "https://recipe-source.example/2016/12/12/slow-cooker-beef-sweet-potato-stew/");
                try {
                    // Without the catch, a device with no handler for web search intents would
                    // crash on this tap.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The container and the image inside it both respond, so a tap on either one opens the
        // same recipe.
        imageContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe16();
            }
        });

        imageContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe26();
            }
        });

        imageContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe36();
            }
        });

        // The image buttons repeat the container mappings, because a button consumes its own taps
        // before the container sees them.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe16();
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe26();
            }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe36();
            }
        });
    }

    @Override
    public void onStop() {
        // The framework's own stop handling runs first.
        super.onStop();
        // Runtime.gc only suggests a collection. The same request is also made in onPause,
        // onResume and onDestroy.
        Runtime.getRuntime().gc();
        // The activity finishes every time it stops, but for a rotation. Leaving it by any route, including the
        // Snackbar's list or the home button, ends it, and Back cannot return to it.
        if (!isChangingConfigurations()) finish();
    }

    @Override
    public void onPause() {
        // Pausing the banner stops its work while the screen is not in front. The null check
        // covers a pause before onCreate has bound it.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        // Runs after the framework has finished its own pause handling.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the framework's resume handling has run, which is the
        // reverse of the order used in onPause.
        super.onResume();
        Runtime.getRuntime().gc();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The framework's destroy handling runs first, then the banner is released.
        super.onDestroy();
        // When the screen is rebuilt for a configuration change, such as rotation, it is left
        // running so it can be recreated.
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (mAdView != null) {
            // Releases the banner's resources. The check skips this if onCreate never bound the
            // view.
            mAdView.destroy();
        }

    }
}
