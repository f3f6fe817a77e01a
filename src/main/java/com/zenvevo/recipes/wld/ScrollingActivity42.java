/*
 * One recipe screen that lets the user tick ingredients, share the recipe as text, save the ticked
 * ingredients to a shopping list, and jump to three related recipe screens. onCreate does all the
 * setup: it picks a phone or tablet layout, looks up every view, sizes the thumbnails, starts the
 * ads and attaches every click listener. The add button reads the checkbox states at tap time and
 * passes the recipe title plus twenty ingredient strings to ShoppingDatabase.insertRecord. An
 * interstitial ad loads asynchronously into a field that onBackPressed reads. onStop and onDestroy
 * finish the activity unless it is being recreated for a configuration change, so leaving it
 * removes it from the back stack.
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

public class ScrollingActivity42 extends AppCompatActivity {
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;
    TextView linkText;
    Toolbar toolbar;
    private AdView adView;
    /**
     * Stays null until the load callback in onCreate sets it, and goes back to null if loading
     * fails; onBackPressed shows an ad only when this is non-null.
     */
    private InterstitialAd interstitialAd;
    TextView ingredientsHeader, instructionText1, instructionText2, instructionText3, instructionText4;
    /**
     * Used in three places: as the share subject, as the first line of the shared text, and as the
     * first argument to insertRecord. It is the only piece of recipe text not read from the
     * layout.
     */
    String recipeTitle = "BUTTERNUT SQUASH WITH ROSEMARY AND HALLOUMI";
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7 ;
    /**
     * Rewritten on every tap of the add button: each slot holds its checkbox's label if that box
     * is checked and "" otherwise, so a label keeps its position in the saved record.
     */
    String selectedIngredient1,selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7;
    /**
     * Set to "" on every add tap so that insertRecord receives twenty ingredient values after the
     * title, even though this recipe has only seven.
     */
    String extraIngredient8, extraIngredient9, extraIngredient10, extraIngredient11, extraIngredient12, extraIngredient13, extraIngredient14, extraIngredient15,
            extraIngredient16, extraIngredient17, extraIngredient18, extraIngredient19, extraIngredient20;

    Button addButton, clearButton;
    ShoppingDatabase shoppingListManager;

    /**
     * Filled in once in onCreate from the static check below.
     */
    boolean isLargeScreen;
    /**
     * Masks screenLayout down to its size bits and compares the result against the LARGE constant.
     * Because the size constants rise from small through xlarge, both large and xlarge screens
     * return true. For example, xlarge (4) >= large (3) gives true, while normal (2) gives false.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Calls finish() before launching, so this screen leaves the back stack and Back from the
     * opened recipe does not return here. openRecipe30 and openRecipe35 follow the same pattern.
     */
    public void openRecipe26(){
        Intent intent = new Intent(this,ScrollingActivity26.class);
        finish();
        startActivity(intent);
    }
    public void openRecipe30(){
        Intent intent = new Intent(this,ScrollingActivity30.class);
        finish();
        startActivity(intent);
    }
    public void openRecipe35(){
        Intent intent = new Intent(this,ScrollingActivity35.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false when there is no active network, and also when the active network exists but
     * is not connected. onCreate checks this only once, so the banner decision is not updated if
     * connectivity changes later.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
    @Override
    public void onBackPressed() {
        // Shows the interstitial only if one has finished loading. The screen then goes back and
        // plays the page_out exit animation with no enter animation (the 0).
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Use the tablet layout for large screens
        isLargeScreen = isLargeScreen(this);
        // Both layouts must contain every id looked up below. If one is missing, findViewById
        // returns null and the first call on that view throws.
        setContentView(isLargeScreen ? R.layout.tab42 : R.layout.activity_scrolling42);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // create an instance of the database manager
        shoppingListManager = new ShoppingDatabase(this);
        // enable the Up button for simulating the “Back” key on the toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Sends the toolbar's up arrow through onBackPressed, so it gets the same interstitial and
        // exit animation as the hardware Back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        imageButton1 = (ImageButton) findViewById(R.id.img1);
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);
        imageLayout1 = (LinearLayout) findViewById(R.id.image1);
        imageLayout2 = (LinearLayout) findViewById(R.id.image2);
        imageLayout3 = (LinearLayout) findViewById(R.id.image3);
        ingredientCheckBox1 = (CheckBox) findViewById(R.id.checkbox1);
        ingredientCheckBox2 = (CheckBox) findViewById(R.id.checkbox2);
        ingredientCheckBox3 = (CheckBox) findViewById(R.id.checkbox3);
        ingredientCheckBox4 = (CheckBox) findViewById(R.id.checkbox4);
        ingredientCheckBox5 = (CheckBox) findViewById(R.id.checkbox5);
        ingredientCheckBox6 = (CheckBox) findViewById(R.id.checkbox6);
        ingredientCheckBox7 = (CheckBox) findViewById(R.id.checkbox7);
        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        linkText = (TextView) findViewById(R.id.link);
        ingredientsHeader = (TextView) findViewById(R.id.ing);
        //Size each image button to a third of the screen width
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int deviceWidth = size.x;
        ViewGroup.LayoutParams layoutParams = imageButton1.getLayoutParams();
        // Integer division rounds down, so a 1080-pixel-wide screen gives 360 and a 1081-pixel one
        // also gives 360. The params object is changed in place, so requestLayout is needed for
        // the new width to take effect.
        layoutParams.width = (int)(deviceWidth / 3);
        imageButton1.requestLayout();
        layoutParams = imageButton2.getLayoutParams();
        layoutParams.width = (int)(deviceWidth / 3);
        imageButton2.requestLayout();
        layoutParams = imageButton3.getLayoutParams();
        layoutParams.width = (int)(deviceWidth / 3);
        imageButton3.requestLayout();
        //Adverts setup
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. If the user goes back before onAdLoaded runs, the field is
        // still null and no interstitial is shown.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = ad;

                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        interstitialAd = null;
                    }
                });



        // The banner request is sent whether or not a network is available; the check below only
        // decides how the surrounding layout reacts.
        adView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);
        //to handle banner ad when there is no network
        if(!isNetworkConnected()) {
            // GONE removes the ad container from layout entirely, so it takes up no space while
            // offline.
            LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adcontainer);
            adsContainer.setVisibility(View.GONE);
        } else {
            // Once a banner arrives, the bottom navigation gets a bottom margin equal to the
            // banner's height in pixels, which lifts it above the banner. The height is read at
            // this point because the view has been measured by the time the ad is loaded.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    //to increase the bottom navigation margin for the banner ad
                    int pixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    params.setMargins(0, 0, 0, pixels); //substitute parameters for left, top, right, bottom
                    bottomNavigation.setLayoutParams(params);

                }
            });
        }

// User taps the Share button, let them choose the app to share to
        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared text is built from the on-screen labels of all seven checkboxes and
                // all four steps, checked or not. Its order is: title, a blank line,
                // "Ingredients", one line per ingredient, a blank line, "Instructions", one line
                // per step.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Construct the share text with prefixes
                String titleText = recipeTitle;
                String ingredientsText = recipeTitle +"\n\n"  + "Ingredients" +"\n" + ingredientCheckBox1.getText().toString() + "\n"
                        + ingredientCheckBox2.getText().toString() + "\n"
                        + ingredientCheckBox3.getText().toString() + "\n"
                        + ingredientCheckBox4.getText().toString() + "\n"
                        + ingredientCheckBox5.getText().toString() + "\n"
                        + ingredientCheckBox6.getText().toString() + "\n"
                        + ingredientCheckBox7.getText().toString() + "\n";


                // The leading "\n" ends up as a blank line between the last ingredient and the
                // "Instructions" heading.
                String instructionText = "" + "\n" + "Instructions" + "\n"+
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n";

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, titleText);
                shareIntent.putExtra(Intent.EXTRA_TEXT, ingredientsText + instructionText);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // modify the appearance of a CheckBox at runtime by adding or removing its strikethrough mark
        //CheckBox 1
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the click listener runs, the checked state has already toggled, so
                // isChecked reflects the new state. OR-ing the flag adds the strike-through,
                // AND-ing its complement removes it, and the other paint flags are left unchanged.
                // Checkboxes 2 to 7 repeat this pattern.
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        //CheckBox 2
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
        //CheckBox 3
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
        //CheckBox 4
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
        //CheckBox 5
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
        //CheckBox 6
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
        //CheckBox 7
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
        //change color of text when clicked
        ingredientsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The header turns blue on its first tap, and nothing in this screen changes it
                // back.
                ingredientsHeader.setTextColor(Color.BLUE);
            }
        });

        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greys out a step the user has tapped as done. Nothing in this screen restores
                // the original colour.
                instructionText1.setTextColor(Color.LTGRAY);
            }
        });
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




        //button to save the selected ingredients
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Insert the user-selected ingredients into the shopping list database.
                // check the state of the ingredients and assign variables accordingly

                //CHECK BOX-1
                if (ingredientCheckBox1.isChecked()) {
                    // Example: if only boxes 2 and 5 are checked, slots 2 and 5 receive their
                    // labels and the other five become "".
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                } else {
                    selectedIngredient1 = "";
                }
                //CHECK BOX-2
                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                } else {
                    selectedIngredient2 = "";
                }
                //CHECK BOX-3
                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                } else {
                    selectedIngredient3 = "";
                }
                //CHECK BOX-4
                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                } else {
                    selectedIngredient4 = "";
                }
                //CHECK BOX-5
                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                } else {
                    selectedIngredient5 = "";
                }
                //CHECK BOX-6
                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                } else {
                    selectedIngredient6 = "";
                }
                //CHECK BOX-7
                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                } else {
                    selectedIngredient7 = "";
                }


                // The extra ingredient slots stay empty for this recipe
                extraIngredient8 = "";
                extraIngredient9 = "";
                extraIngredient10 = "";
                extraIngredient11 = "";
                extraIngredient12 = "";
                extraIngredient13 = "";
                extraIngredient14 = "";
                extraIngredient15 = "";
                extraIngredient16 = "";
                extraIngredient17 = "";
                extraIngredient18 = "";
                extraIngredient19 = "";
                extraIngredient20 = "";
                // Toast a message if no ingredients were selected; otherwise, insert into the database
                if ((selectedIngredient1 + selectedIngredient2 + selectedIngredient3 + selectedIngredient4 + selectedIngredient5 +
                        selectedIngredient6 + selectedIngredient7).isEmpty()) {
                    Toast.makeText(ScrollingActivity42.this,"No ingredients selected",Toast.LENGTH_LONG).show();
                } else {
                    // Called once per tap that has at least one selection, with the title followed
                    // by the seven selected slots and the thirteen empty extras, in that order.
                    shoppingListManager.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3,
                            selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7,
                            extraIngredient8,extraIngredient9,extraIngredient10,extraIngredient11,extraIngredient12,
                            extraIngredient13,extraIngredient14,extraIngredient15,extraIngredient16,extraIngredient17,
                            extraIngredient18,extraIngredient19,extraIngredient20);

                    // Snackbar message with action "SHOW LIST"
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG).
                            setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the shopping list on top of this screen.
                                    Intent intent = new Intent(ScrollingActivity42.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        //button to clear the ingredient check boxes
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clear all checkboxes if at least one is checked
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() ||
                        ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked()) {

                    // setChecked does not fire the OnClickListener above, so each strike-through
                    // is cleared by hand right after unchecking its box.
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
                }
            }
        });


                //use a TextView link to an Internet resource:

                //Specify the recipe link to the Internet resource
                linkText.setTextColor(Color.BLUE);
                // The blue colour is the only cue that this text can be tapped.
                linkText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launch a web search activity for the specified Internet address
                        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                        String httpLink = "http://www.bbc.co.uk/food/recipes/butternutsquashwithr_81589";
                        intent.putExtra(SearchManager.QUERY, httpLink);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No web search app is installed.
                        }
                    }
                });


        // The container and the image button inside it each get a listener opening the same
        // recipe, so a tap on either one navigates.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe26();
            }
        });
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe30();
            }
        });
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe35();
            }
        });

        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe26();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe30();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe35();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true during a configuration change such as rotation; in that
        // case the activity is recreated rather than finished.
        if (!isChangingConfigurations()) finish();
        // Only asks the runtime to collect garbage; when it actually runs is up to the runtime.
        Runtime.getRuntime().gc();
        if (adView != null) {
            // Releases the banner so it stops loading once the activity is gone.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses the banner before the activity itself pauses.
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
            // The banner resumes only after the activity has resumed.
            adView.resume();
        }
    }
    /**
     * finish() here ends this screen whenever another activity fully covers it, including the
     * shopping list opened from SHOW LIST. Back from there does not return here; reopening the
     * recipe needs a fresh start.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // Rotation also passes through onStop, so this check stops a configuration change from
        // closing the screen.
        if (!isChangingConfigurations()) finish();
    }
}
