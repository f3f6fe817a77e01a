/*
 * Shows one recipe screen with ingredient checkboxes, numbered instruction texts, a source link
 * and three thumbnails that open other recipe screens. It picks a tablet or phone layout by screen
 * size class. onCreate binds every view, sizes the thumbnails to a third of the display width,
 * starts the interstitial and banner ad loads, and wires the listeners. The add button copies the
 * texts of checked boxes into ShoppingDatabase, and the share button sends the whole recipe as
 * plain text. The interstitial field is filled later by the load callback and read by
 * onBackPressed. onStop finishes the screen unless the configuration is changing, so each visit
 * builds it anew.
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

import androidx.annotation.NonNull;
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

public class ScrollingActivity19 extends AppCompatActivity {

    /**
     * The nine instruction views each turn light grey when tapped, and their texts form the
     * Instructions section of the shared text. ingredientsTitle turns blue on tap, and sourceLink
     * opens a web search for the recipe's source address.
     */
    TextView instructionText1, instructionText2, instructionText3, instructionText4, instructionText5, instructionText6, instructionText7, instructionText8, instructionText9, ingredientsTitle, sourceLink;
    /**
     * Each box's checked state drives three things: its strike-through, whether the add button
     * stores its text, and whether the clear button acts. The share text ignores the state and
     * includes all thirteen boxes.
     */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8, ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12, ingredientCheckBox13;
    Button addButton, clearButton;
    /**
     * recipeTitle serves as the share subject, the first line of the shared body and the first
     * argument to insertRecord. The add button sets each selectedIngredient field to its box's
     * text when checked and to "" otherwise. The extraItem fields are always set to "" before
     * being passed along.
     */
    String recipeTitle = "SHEET PAN LEMON PARMESAN GARLIC CHICKEN AND VEGGIES", selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12,
            selectedIngredient13, extraItem1, extraItem2, extraItem3, extraItem4, extraItem5, extraItem6, extraItem7;
    /**
     * Created in onCreate; the only call made on it here is insertRecord from the add button.
     */
    ShoppingDatabase shoppingList;
    /**
     * Stays null until the load callback succeeds and is set back to null when loading fails;
     * onBackPressed shows it only when it is non-null.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    Toolbar toolbar;
    /**
     * Masks out the size bits of screenLayout and compares them with LARGE, so both large and
     * xlarge screens count as large. For example, XLARGE (4) is at least LARGE (3) and gives true,
     * while NORMAL (2) gives false.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * Set once in onCreate and used only to choose between the tab19 and activity_scrolling19
     * layouts.
     */
    boolean isTabletLayout;
    ImageButton imageButton1, imageButton2, imageButton3;
    LinearLayout imageContainer1, imageContainer2, imageContainer3;
    /**
     * finish() only marks this activity to close; startActivity still launches the other recipe
     * from this context. The new screen therefore replaces this one, and pressing back there does
     * not come back here.
     */
    public void openActivity3() {

        Intent intent = new Intent(this, ScrollingActivity3.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-then-launch pattern as openActivity3, targeting ScrollingActivity7.
     */
    public void openActivity7() {

        Intent intent = new Intent(this, ScrollingActivity7.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-then-launch pattern, targeting ScrollingActivity12.
     */
    public void openActivity12() {

        Intent intent = new Intent(this, ScrollingActivity12.class);
        finish();
        startActivity(intent);
    }


    /**
     * With no active network, getActiveNetworkInfo returns null, and the method gives false. It is
     * called once, in onCreate, to decide how the banner area is handled.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if it finished loading before back was pressed. show runs before
        // super.onBackPressed closes this screen, and nothing is reloaded afterwards.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // A 0 enter animation with page_out as the exit means only the leaving screen animates.
        overridePendingTransition(0,R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layouts must contain every id looked up below, since none of the findViewById
        // results is checked for null before use.
        isTabletLayout = isLargeScreen(this);
        if (isTabletLayout) {
            setContentView(R.layout.tab19);
        } else {
            setContentView(R.layout.activity_scrolling19);
        }
        // The toolbar must be installed with setSupportActionBar before getSupportActionBar is
        // called, or that call has no action bar to return.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingList = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow reuses onBackPressed, so it also shows a loaded interstitial and plays the
        // page_out exit.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Plays activity_in for this screen and activity_out for the one it covers while onCreate
        // sets up the views.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        imageButton1 = (ImageButton) findViewById(R.id.img1);
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);

        imageContainer1 = (LinearLayout) findViewById(R.id.image1);
        imageContainer2 = (LinearLayout) findViewById(R.id.image2);
        imageContainer3 = (LinearLayout) findViewById(R.id.image3);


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
        sourceLink = findViewById(R.id.link);
        ingredientsTitle = findViewById(R.id.ing);


        // Width of the default display in pixels, split evenly among the three thumbnails. For
        // example, 1080 px gives 360 px each, and 1081 px also gives 360 because integer division
        // drops the remainder.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;

        // Changing the width on the existing LayoutParams has no visible effect until
        // requestLayout asks for a new layout pass.
        ViewGroup.LayoutParams params1 = imageButton1.getLayoutParams();
        params1.width = screenWidth / 3;
        imageButton1.requestLayout();

        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width = screenWidth / 3;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width = screenWidth / 3;
        imageButton3.requestLayout();
        // INTERSTITIAL AD
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so interstitialAd can still be null when the user first
        // presses back. The callbacks below set the field in either outcome.
        InterstitialAd.load (ScrollingActivity19.this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd1) {
                // The loaded ad is kept in the field so onBackPressed can show it. Until the
                // callback runs, the field stays null and onBackPressed shows nothing.
                interstitialAd = interstitialAd1;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Cleared on failure so onBackPressed's null check skips showing.
                interstitialAd = null;
            }
        });
        //BANNER AD
        adView = findViewById(R.id.adView);
        // The banner request goes out whether or not a network is present. The check that follows
        // only decides whether its container stays visible.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);
        // Connectivity is checked only once, at creation. When it is offline, the container is
        // removed from layout and no listener is attached, so the bottom navigation keeps its
        // layout margin.
        if (!isNetworkConnected()) {
            LinearLayout adcontainer1 = findViewById(R.id.adcontainer);
            adcontainer1.setVisibility(View.GONE);
        } else {
            // Add the listener
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Give the bottom navigation view a bottom margin derived from the banner ad's height
                    LinearLayout bottom_navigation = findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so the height is the offset as it is.
                    int offset = adView.getHeight();
                    // The cast requires the bottom navigation's parent layout to supply
                    // margin-capable params, otherwise it throws ClassCastException. For example,
                    // a banner 150 px tall gives a 150 px bottom margin, so the navigation sits
                    // just above the ad.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bottom_navigation.getLayoutParams();
                    mlp.setMargins(0, 0, 0, offset);
                    bottom_navigation.setLayoutParams(mlp);
                }
            });
        }


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A plain-text send intent; subject and body travel as extras to whichever app the
                // user picks.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                String subject = recipeTitle;
                // Builds the title, a blank line and "Ingredients", then all thirteen checkbox
                // texts separated by newlines. After another blank line and "Instructions" come
                // the nine instruction texts, each followed by a newline. Checked state and grey
                // colouring do not affect the output.
                String body = recipeTitle + "\n\nIngredients\n" +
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
                        ingredientCheckBox13.getText().toString() +
                        "\n\nInstructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n" +
                        instructionText8.getText().toString() + "\n" +
                        instructionText9.getText().toString() + "\n";

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                // The chooser title "Share via" is shown above the list of apps that accept
                // text/plain.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // The click listener runs after the box has toggled, so isChecked already holds the new
        // state. OR-ing the flag adds strike-through and AND-ing its complement removes it,
        // leaving other paint flags such as anti-aliasing untouched.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }

            }
        });
        // Boxes 2 to 13 repeat the same toggle. An added ingredient needs its own copy of this
        // block, plus matching lines in the share body, the add handler, the clear handler and the
        // insertRecord call.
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
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        // Turns the ingredients heading blue for good; no code here sets it back.
        ingredientsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsTitle.setTextColor(Color.BLUE);
            }
        });
        // Greying is one-way: tapping again keeps the light grey colour. Nothing saves it, so it
        // is lost when the screen is rebuilt.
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

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each slot gets the box's current text when checked and "" when not. This
                // overwrites any value left from an earlier press, so a slot never keeps a stale
                // ingredient.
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

                // The extra slots are always empty from this screen but still fill insertRecord's
                // fixed list of twenty string arguments after the title.
                extraItem1 = "";
                extraItem2 = "";
                extraItem3 = "";
                extraItem4 = "";
                extraItem5 = "";
                extraItem6 = "";
                extraItem7 = "";

                // The record is skipped only when all thirteen slots are empty. A checked box
                // whose text is empty counts the same as an unchecked one.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty()) {
                    Toast.makeText(ScrollingActivity19.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // Each press with at least one selection calls insertRecord once. Pressing
                    // again with the same boxes checked calls it again with identical values.
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, extraItem1, extraItem2, extraItem3, extraItem4, extraItem5, extraItem6, extraItem7);
                    // The snackbar is anchored to the pressed button's view. Its SHOW LIST action
                    // opens the shopping list screen.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Unlike the openActivity methods, this does not call finish(), but
                            // onStop finishes the recipe screen once the list covers it.
                            Intent intent = new Intent(ScrollingActivity19.this, CheckBox_Shopping.class);
                            startActivity(intent);
                            }
                        }).show();
                }
            }
        });
        // setChecked does not fire the boxes' click listeners, so the strike-through must be
        // cleared here by hand. When no box is checked, the handler does nothing.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() || ingredientCheckBox13.isChecked()) {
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
                    ingredientCheckBox12.setChecked(false);
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredientCheckBox13.setChecked(false);
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        // Coloured once at creation so the source line reads as a link.
        sourceLink.setTextColor(Color.BLUE);
        sourceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source address is handed over as a search query, and whichever search app
                // answers ACTION_WEB_SEARCH decides how to open it.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://cafedelites.com/2016/10/26/sheet-pan-lemon-parmesan-garlic-chicken-veggies-milanese/");
                try {
                    // If no activity can handle the search, the exception is swallowed and the tap
                    // does nothing visible.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The thumbnail button handles its own taps, so the container needs its own listener for
        // taps on the area around the button. Each container and button pair leads to the same
        // screen.
        imageContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity3();
            }
        });

        imageContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity7();
            }
        });

        imageContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity12();
            }
        });

        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity3();
            }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity7();
            }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity12();
            }
        });

    }
    /**
     * The null check covers a destroy that arrives before onCreate assigned the banner. destroy
     * comes after super.onDestroy so the banner is released as the last step.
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
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the activity has resumed, the reverse of the pause order.
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        // Runs each time the screen is fully covered, including by the shopping list opened from
        // the snackbar, and by other activities started from this screen such as the share chooser
        // or the web search.
        super.onStop();
        Runtime.getRuntime().gc();
        // The finish() means a stopped instance is never resumed, so its layout is rebuilt on the
        // next visit.
        if (!isChangingConfigurations()) finish();
    }
}
