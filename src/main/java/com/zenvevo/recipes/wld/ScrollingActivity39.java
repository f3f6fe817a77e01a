/*
 * Shows one recipe screen with ingredient checkboxes and instruction steps. The user can strike
 * through ingredients, share the whole recipe as plain text, and save the checked ingredients to a
 * shopping list through ShoppingDatabase.insertRecord. onCreate does all the setup: it picks a
 * phone or tablet layout, binds every view, sizes three related-recipe images to a third of the
 * screen width, starts loading an interstitial and a banner ad, and attaches the click listeners.
 * The interstitial reference is shared between the async load callback and onBackPressed, and the
 * banner view is shared with the pause, resume and destroy hooks. Leaving through back, the
 * toolbar arrow, a related recipe or onStop finishes the activity.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class ScrollingActivity39 extends AppCompatActivity {
    /**
     * Becomes the support action bar in onCreate, and its navigation arrow is routed through
     * onBackPressed.
     */
    Toolbar toolbar;
    /**
     * This is the share subject and the first argument to insertRecord, so changing it
     * changes what the shopping list stores for this recipe.
     */
    String recipeName = "HEALTHY BAKED CHICKEN PARMESAN";

    /**
     * Set once in onCreate from isLargeScreen and used only to choose the layout. Both layouts
     * must contain every view id that onCreate looks up, because a missing id leaves its field
     * null and the first call on it throws.
     */
    boolean isTablet;
    /**
     * Masks the size bits out of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE, so
     * large and extra-large screens both return true. Small and normal screens return false. Only
     * the size class counts, not orientation or density.
     */
    public static boolean isLargeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * The three related-recipe thumbnails, followed by the layouts around them. Each button and
     * its layout lead to the same recipe screen, so a tap on either works.
     */
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;
    /**
     * Calls finish before startActivity so the current recipe leaves the back stack, and back on
     * the opened recipe does not return here. The two methods below use the same order for their
     * own targets.
     */
    public void openActivity23() {
        Intent intent = new Intent(this, ScrollingActivity23.class);
        finish();
        startActivity(intent);
    }
    public void openActivity27() {
        Intent intent = new Intent(this, ScrollingActivity27.class);
        finish();
        startActivity(intent);
    }
    public void openActivity32() {
        Intent intent = new Intent(this, ScrollingActivity32.class);
        finish();
        startActivity(intent);
    }
    /**
     * Written only by the load callback in onCreate and read by onBackPressed.
     */
    private InterstitialAd interstitialAd;
    /**
     * Banner bound in onCreate. The lifecycle hooks check it for null before they pause, resume or
     * destroy it.
     */
    private AdView adView;

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then gives null,
     * and also when a network exists but is not connected. It is checked only once, in onCreate,
     * so a connection gained later does not bring back the hidden ad container.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial, if one has loaded, and then lets the default back handling run.
        // The exit transition passes 0 for the entering animation, so only page_out plays as this
        // screen leaves.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    /**
     * Created in onCreate with this activity as context. Only the Add button writes through it.
     */
    ShoppingDatabase shoppingListHelper;
    /**
     * Eleven ingredient rows. Their text is what gets shared and stored, and each row's
     * strike-through follows its checked state.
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
    /**
     * Five instruction steps. They are included in the shared text and turn gray when tapped.
     */
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    /**
     * Add stores the checked ingredients, and Clear unchecks all of them and removes their
     * strike-through.
     */
    Button addButton;
    Button clearButton;
    /**
     * Set to blue in onCreate. A tap starts a web search for the recipe address.
     */
    TextView linkText;
    /**
     * Ingredients heading. Tapping it turns it blue.
     */
    TextView ingredientsText;

    /**
     * Filled only inside the Add button listener, one per checkbox, with the checkbox text or an
     * empty string. They are null until the first press, and each press overwrites all eleven, so
     * nothing carries over from an earlier press.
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
    /**
     * These are always set to "" before use. They only fill the trailing parameters of
     * insertRecord.
     */
    String extraItem1;
    String extraItem2;
    String extraItem3;
    String extraItem4;
    String extraItem5;
    String extraItem6;
    String extraItem7;
    String extraItem8;
    String extraItem9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTablet = isLargeScreen(this);

        // The layout is chosen before any findViewById call, because every lookup below searches
        // whichever layout is inflated here.
        setContentView(isTablet ? R.layout.tab39 : R.layout.activity_scrolling39);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        shoppingListHelper = new ShoppingDatabase(this);
        // Relies on setSupportActionBar having run just above, which installs the toolbar as the
        // action bar that owns the Up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow follows the same path as the back key, including showing the
                // interstitial, and then repeats the exit animation and finish.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the animations for this screen as it opens, which is why the call sits in onCreate
        // right after the activity starts.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);
        imageLayout1 = findViewById(R.id.image1);
        imageLayout2 = findViewById(R.id.image2);
        imageLayout3 = findViewById(R.id.image3);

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

        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkText = findViewById(R.id.link);

        ingredientsText = findViewById(R.id.ing);

        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        // getSize reports the display width in pixels, and this width drives the image sizing
        // below.
        int screenWidth = screenSize.x;

        // Calculate the width for each image (assuming three images in a row)
        int imageWidth = screenWidth / 3;

        // Set the calculated width to each ImageButton
        ViewGroup.LayoutParams params1 = imageButton1.getLayoutParams();
        // Integer division drops the remainder. A 1080-pixel-wide screen gives 360 per image, and
        // 1081 also gives 360, which leaves one pixel unused.
        params1.width = imageWidth;
        // Changing the params object in place does not relayout the view. requestLayout makes the
        // new width take effect, and the other two images repeat this.
        imageButton1.requestLayout();

        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width = imageWidth;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width = imageWidth;
        imageButton3.requestLayout();

        // Interstitial ads
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous. interstitialAd stays null until onAdLoaded runs and is set back
        // to null on failure, so onBackPressed only shows an ad that actually loaded.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });

        // Banner ads
        adView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The banner load starts whatever the connectivity. The check below only decides whether
        // its container stays visible and whether the margin listener is attached.
        adView.loadAd(adRequest2);

        if (!isNetworkAvailable()) {
            LinearLayout adContainer = findViewById(R.id.adcontainer);
            // GONE, unlike INVISIBLE, removes the container from layout, so it takes up no space.
            adContainer.setVisibility(View.GONE);
        } else {
            // Registered only when connected, so when offline the bottom navigation keeps the
            // margin from its layout.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    int adHeight = adView.getHeight();
                    // getHeight already reports pixels, so the height is used as the margin as is.
                    // This cast needs the parent of bottom_navigation to supply margin layout
                    // params; otherwise it throws ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // Example: a banner 150 pixels tall gives bottom_navigation a 150-pixel bottom
                    // margin, which lifts it above the banner. The left, top and right margins
                    // become 0 and replace any set in the layout.
                    layoutParams.setMargins(0, 0, 0, adHeight);
                    // Passing the params back through setLayoutParams triggers the relayout with
                    // the new margin.
                    bottomNavigation.setLayoutParams(layoutParams);
                }
            });
        }

        // Fab click listener
        FloatingActionButton fabButton = findViewById(R.id.fab);
        fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareSub = recipeName;
                // Shares every ingredient and every step, checked or not, in this order: the name,
                // a blank line, the Ingredients heading, eleven ingredient lines, a blank line,
                // the Instructions heading, then five step lines, each ending in a newline. The
                // texts are read from the views at tap time, so they match whichever layout was
                // inflated.
                String shareBody = recipeName + "\n\n" + "Ingredients" + "\n" +  ingredientCheckBox1.getText().toString() + "\n" +  ingredientCheckBox2.getText().toString() + "\n" +  ingredientCheckBox3.getText().toString() + "\n" + ingredientCheckBox4.getText().toString() + "\n" + ingredientCheckBox5.getText().toString() + "\n" + ingredientCheckBox6.getText().toString() + "\n" +  ingredientCheckBox7.getText().toString() + "\n" +  ingredientCheckBox8.getText().toString() + "\n" +  ingredientCheckBox9.getText().toString() + "\n" +  ingredientCheckBox10.getText().toString() + "\n" +  ingredientCheckBox11.getText().toString() + "\n\n" + "Instructions" + "\n" + instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString() + "\n" + instructionText4.getText().toString() + "\n" + instructionText5.getText().toString() + "\n";
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // createChooser shows the app picker on every tap, even if the user has set a
                // default app for sharing text.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        // Strike through checked ingredients
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click listener runs after the checkbox has toggled, so isChecked already gives
                // the new state. The OR sets only the strike-through bit, and the AND with its
                // complement clears only that bit, so the other paint flags are kept. The ten
                // listeners below repeat this, each for its own checkbox.
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });

        // Recolor tapped texts
        ingredientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recoloring is one-way: no tap restores the original color. The colors are not
                // saved either, so a recreated screen shows the layout's colors again.
                ingredientsText.setTextColor(Color.BLUE);
            }
        });

        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a step as done by turning it gray. The other four steps do the same, each
                // for itself.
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

        // Add button click listener
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every branch assigns a value, so after these eleven checks every
                // selectedIngredient is non-null and the isEmpty calls below never meet null.
                if (ingredientCheckBox1.isChecked()) {
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                }
                else {
                    selectedIngredient1 = "";
                }
                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                }
                else {
                    selectedIngredient2 = "";
                }
                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                }
                else {
                    selectedIngredient3 = "";
                }
                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                }
                else {
                    selectedIngredient4 = "";
                }
                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                }
                else {
                    selectedIngredient5 = "";
                }
                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                }
                else {
                    selectedIngredient6 = "";
                }
                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                }
                else {
                    selectedIngredient7 = "";
                }
                if (ingredientCheckBox8.isChecked()) {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                }
                else {
                    selectedIngredient8 = "";
                }
                if (ingredientCheckBox9.isChecked()) {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                }
                else {
                    selectedIngredient9 = "";
                }
                if (ingredientCheckBox10.isChecked()) {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                }
                else {
                    selectedIngredient10 = "";
                }
                if (ingredientCheckBox11.isChecked()) {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                }
                else {
                    selectedIngredient11 = "";
                }
                extraItem9 = "";
                extraItem8 = "";
                extraItem7 = "";
                extraItem6 = "";
                extraItem5 = "";
                extraItem4 = "";
                extraItem3 = "";
                extraItem2 = "";
                extraItem1 = "";

                // An ingredient counts as selected only if its box is checked and its text is
                // non-empty. When none qualify, a Toast is shown in place of the insert, so no
                // all-empty record is written.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() &&
                        selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() &&
                        selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() &&
                        selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() &&
                        selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() &&
                        selectedIngredient11.isEmpty()) {
                    Toast.makeText(ScrollingActivity39.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                else {
                    // The arguments are positional: the recipe name, eleven ingredient slots, then
                    // nine empty extras, 21 in all. Example: with only boxes 2 and 5 checked, the
                    // call passes the name, an empty string, the text of box 2, two empty strings,
                    // the text of box 5, six empty strings, then the nine extras. Each press calls
                    // insertRecord again with the current values.
                    shoppingListHelper.insertRecord(recipeName, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, extraItem1, extraItem2, extraItem3, extraItem4, extraItem5, extraItem6, extraItem7, extraItem8, extraItem9);

                    // The Snackbar action opens the shopping list without finishing this screen,
                    // so back from the list returns to this recipe.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ScrollingActivity39.this, CheckBox_Shopping.class);
                            startActivity(intent);
                        }
                    }).show();
                }
            }
        });

        // Clear button click listener
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes Clear do nothing when no box is checked.
                if (ingredientCheckBox1.isChecked() ||
                        ingredientCheckBox2.isChecked() ||
                        ingredientCheckBox3.isChecked() ||
                        ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() ||
                        ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked() ||
                        ingredientCheckBox8.isChecked() ||
                        ingredientCheckBox9.isChecked() ||
                        ingredientCheckBox10.isChecked() ||
                        ingredientCheckBox11.isChecked()) {

                    // setChecked does not fire the click listeners above, so each box's
                    // strike-through is cleared here next to its setChecked call. The instruction
                    // step colors are left as they are.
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

        // Link text click listener
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_WEB_SEARCH hands the address to a search app as a query; it does not open
                // the address directly as a page.
                Intent searchIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                String link = "http://www.lecremedelacrumb.com/healthy-baked-chicken-parmesan/";
                searchIntent.putExtra(SearchManager.QUERY, link);
                // Catching the exception means a device with no app for this action ignores the
                // tap instead of crashing.
                try {
                    startActivity(searchIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // Related recipe image click listeners
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Related recipe 1 opens ScrollingActivity23, recipe 2 opens ScrollingActivity27
                // and recipe 3 opens ScrollingActivity32.
                openActivity23();
            }
        });

        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity27();
            }
        });

        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity32();
            }
        });

        // The buttons repeat the targets of their layouts, so a tap on the thumbnail itself and a
        // tap on the area around it behave the same.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity23();
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity27();
            }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity32();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true when the activity is being recreated for a
        // configuration change such as rotation, so finish is called only on a real teardown.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only asks the runtime for a collection. It may not free anything right away,
        // and the pause, resume and stop hooks make the same request.
        Runtime.getRuntime().gc();
        if (adView != null) {
            // Releases the banner. The null check covers a destroy that follows an onCreate which
            // never reached the banner assignment.
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before super.onPause and resumed after super.onResume, so it is
            // active only while this screen is in the foreground.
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
    public void onStop() {
        // This runs each time the screen is fully hidden, including when the user goes to the home
        // screen. Because of finish(), coming back to the app does not return to this recipe.
        super.onStop();
        Runtime.getRuntime().gc();
        // Uses the same isChangingConfigurations check as onDestroy, so a rotation does not end
        // the screen.
        if (!isChangingConfigurations()) finish();
    }
}
