/*
 * Shows one recipe screen: eight ingredient checkboxes, eight instruction steps, a banner ad, a
 * full-screen ad and links to three other recipe screens. onCreate picks a layout by screen size,
 * binds every view, sizes three image buttons to a third of the display width and wires every
 * listener; the rest of the class handles the lifecycle and the ads. Checked ingredients are
 * struck through, and the add button copies the checked labels into the twenty selectedIngredient
 * fields and hands them, with the recipe title, to ShoppingDatabase.insertRecord. The share button
 * builds plain text from the same views, and onStop finishes the activity, so each visit starts
 * from a fresh onCreate.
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

public class ScrollingActivity3 extends AppCompatActivity {
    /**
     * Used as the share subject, as the first line of the share text and as the first argument of
     * insertRecord, so every shopping list entry made here carries this value.
     */
    String recipeTitle = "CRISPY HONEY ORANGE GLAZED SALMON";

    /**
     * Written only by the add button handler: 1 to 8 take the label of the matching checkbox when
     * it is checked and an empty string otherwise, and 9 to 20 are always set to empty. They stay
     * null until the first tap on add.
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

    Toolbar toolbar;
    Button addButton;
    Button clearButton;
    TextView linkText;
    TextView ingredientsText;
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    TextView instructionText6;
    TextView instructionText7;
    TextView instructionText8;

    /**
     * Their checked state drives the strike-through, what the add button saves and whether the
     * clear button does anything.
     */
    CheckBox ingredientCheckBox1;
    CheckBox ingredientCheckBox2;
    CheckBox ingredientCheckBox3;
    CheckBox ingredientCheckBox4;
    CheckBox ingredientCheckBox5;
    CheckBox ingredientCheckBox6;
    CheckBox ingredientCheckBox7;
    CheckBox ingredientCheckBox8;

    /**
     * Each layout and the image button of the same number open the same recipe: 1 opens
     * ScrollingActivity26, 2 opens ScrollingActivity12 and 3 opens ScrollingActivity36.
     */
    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;

    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;

    /**
     * Created once in onCreate and used only by the add button handler.
     */
    ShoppingDatabase shoppingListHelper;

    private AdView adView;
    /**
     * Assigned from the load callback; it is null until loading succeeds and again after a
     * failure.
     */
    private InterstitialAd interstitialAd;

    /**
     * Computed in onCreate before setContentView, because it chooses which layout is inflated.
     */
    boolean largeScreen;
    // True for large and extra-large screen layouts.
    public static boolean isLargeScreen(Context context) {
        // The mask keeps only the size bits of screenLayout, and the size values rise in the order
        // small, normal, large, xlarge, so one comparison with LARGE is enough. For example a
        // normal phone gives NORMAL, which is below LARGE, so the result is false.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * finish runs before startActivity, so this screen leaves the back stack and Back from the new
     * recipe does not return here; the other two open methods work the same way.
     */
    public void openActivity26() {
        Intent intent = new Intent(this, ScrollingActivity26.class);
        finish();
        startActivity(intent);
    }
    public void openActivity12() {
        Intent intent = new Intent(this, ScrollingActivity12.class);
        finish();
        startActivity(intent);
    }
    public void openActivity36() {
        Intent intent = new Intent(this, ScrollingActivity36.class);
        finish();
        startActivity(intent);
    }
    /**
     * A null active network means there is no connection at all, which is why it is checked before
     * isConnected is called.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
        // The full-screen ad is shown only once one has finished loading; either way the screen
        // then closes through super.onBackPressed and finish.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // The page_out exit animation is set after the close call so that it applies to this
        // transition.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        largeScreen = isLargeScreen(this);
        // tab3 is used on large screens and activity_scrolling3 otherwise; both layouts must
        // define every id looked up below, or findViewById returns null and the later calls throw.
        setContentView(largeScreen ? R.layout.tab3 : R.layout.activity_scrolling3);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        shoppingListHelper = new ShoppingDatabase(this);

        // getSupportActionBar is non-null here only because setSupportActionBar ran above; moving
        // this line before that call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing through onBackPressed makes the toolbar's up arrow behave like Back,
                // including the full-screen ad.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the entry animation for this activity.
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

        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);
        instructionText7 = findViewById(R.id.text7);
        instructionText8 = findViewById(R.id.text8);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkText = findViewById(R.id.link);
        ingredientsText = findViewById(R.id.ing);

        // Reads the display width in pixels; it is split evenly among the three image buttons
        // below.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        ViewGroup.LayoutParams layoutParams1 = imageButton1.getLayoutParams();
        // Integer division: on a 1080 pixel wide display each button gets 360 pixels, and on 1081
        // the extra pixel is dropped. The params object is changed in place, so requestLayout is
        // what makes the new width take effect.
        layoutParams1.width = width / 3;
        imageButton1.requestLayout();

        ViewGroup.LayoutParams layoutParams2 = imageButton2.getLayoutParams();
        layoutParams2.width = width / 3;
        imageButton2.requestLayout();

        ViewGroup.LayoutParams layoutParams3 = imageButton3.getLayoutParams();
        layoutParams3.width = width / 3;
        imageButton3.requestLayout();


        // Built for the full-screen ad; the banner below builds its own request.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Loading runs asynchronously. interstitialAd stays null until onAdLoaded runs, and it is
        // set back to null on failure. onBackPressed relies on that null check to skip showing it.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd1) {
                        // The parameter has a different name from the field, so this assignment
                        // reaches the field.
                        interstitialAd = interstitialAd1;
                    }
                });

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner load starts before the connectivity check, so the request is made even when
        // the container is hidden just after.
        adView.loadAd(adRequest);

        // With no network the whole ad container is removed from the layout and no listener is
        // attached, so the bottom navigation keeps the margin from its layout.
        if (! isNetworkConnected()) {
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adcontainer);
            linearLayout.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                // Lifts the bottom navigation above the banner.
                @Override
                public void onAdLoaded() {
                    LinearLayout linearLayout = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // This is the banner height in pixels, already scaled for the display density.
                    // The result becomes the bottom margin of the navigation bar.
                    int pixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                    // Only the bottom margin gets a value; left, top and right are set to zero,
                    // replacing any margins from the layout. For example a 150 pixel banner leaves
                    // a 150 pixel gap under the navigation.
                    layoutParams.setMargins(0, 0, 0, pixels);
                    // Setting the params back triggers a new layout pass with the new margin.
                    linearLayout.setLayoutParams(layoutParams);
                }
            });
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The body is the title, a blank line, an Ingredients heading and the eight
                // checkbox labels one per line, then a blank line, an Instructions heading and the
                // eight step texts, ending in a newline. All eight labels are included whatever
                // their checked state.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String title = recipeTitle;
                String ingredients = recipeTitle + "\n\n" + "Ingredients" + "\n" + ingredientCheckBox1.getText().toString()
                        + "\n" + ingredientCheckBox2.getText().toString()
                        + "\n" + ingredientCheckBox3.getText().toString()
                        + "\n" + ingredientCheckBox4.getText().toString()
                        + "\n" + ingredientCheckBox5.getText().toString()
                        + "\n" + ingredientCheckBox6.getText().toString()
                        + "\n" + ingredientCheckBox7.getText().toString()
                        + "\n" + ingredientCheckBox8.getText().toString()
                        + "\n\n" + "Instructions" + "\n" + instructionText1.getText().toString()
                        + "\n" + instructionText2.getText().toString()
                        + "\n" + instructionText3.getText().toString()
                        + "\n" + instructionText4.getText().toString()
                        + "\n" + instructionText5.getText().toString()
                        + "\n" + instructionText6.getText().toString()
                        + "\n" + instructionText7.getText().toString()
                        + "\n" + instructionText8.getText().toString() + "\n";
                String sharesub = title;
                String sharebody = ingredients;
                intent.putExtra(Intent.EXTRA_SUBJECT, sharesub);
                intent.putExtra(Intent.EXTRA_TEXT, sharebody);
                // createChooser shows the system app picker each time instead of going straight to
                // a default app.
                startActivity(Intent.createChooser(intent, "Share via"));
            }});

        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a click listener runs, the checkbox has already toggled, so isChecked gives
                // the new state. OR-ing in STRIKE_THRU_TEXT_FLAG keeps the other paint flags, and
                // AND with its complement removes only that flag; the same pattern is repeated for
                // the other seven boxes.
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

        ingredientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking makes the ingredients heading blue, and nothing in this class changes it
                // back.
                ingredientsText.setTextColor(Color.BLUE);
            }
        });
        // Greys out a tapped step. As with the heading, nothing in this class restores the colour;
        // only a new visit, which runs onCreate again, shows the layout's colour.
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

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checkbox state is read only at tap time, so boxes changed later are saved only
                // by another tap.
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

                // Only eight ingredients exist on this screen, so slots 9 to 20 get empty strings
                // and insertRecord receives a non-null value for each of its twenty ingredient
                // arguments.
                selectedIngredient9 = "";
                selectedIngredient10 = "";
                selectedIngredient11 = "";
                selectedIngredient12 = "";
                selectedIngredient13 = "";
                selectedIngredient14 = "";
                selectedIngredient15 = "";
                selectedIngredient16 = "";
                selectedIngredient17 = "";
                selectedIngredient18 = "";
                selectedIngredient19 = "";
                selectedIngredient20 = "";

                // The single & evaluates every isEmpty call instead of stopping at the first
                // false, but the result is the same as with &&. Slots 9 to 11 are always empty
                // here, so the toast appears when none of the eight boxes is checked; a checked
                // box with an empty label also counts as unchecked. For example, with only box 3
                // checked, selectedIngredient3 is not empty and the record is inserted.
                if (selectedIngredient1.isEmpty() & selectedIngredient2.isEmpty() & selectedIngredient3.isEmpty() & selectedIngredient4.isEmpty() & selectedIngredient5.isEmpty() &
                        selectedIngredient6.isEmpty() & selectedIngredient7.isEmpty() & selectedIngredient8.isEmpty() & selectedIngredient9.isEmpty() & selectedIngredient10.isEmpty() &
                        selectedIngredient11.isEmpty()) {
                    Toast.makeText(ScrollingActivity3.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // Nothing here checks for an earlier insert, so each tap with at least one box
                    // checked calls insertRecord again.
                    shoppingListHelper.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
                            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10,
                            selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16,
                            selectedIngredient17, selectedIngredient18, selectedIngredient19, selectedIngredient20);
                    // The snackbar is attached through the tapped button's view, and its action
                    // opens the shopping list.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Unlike the recipe links, this does not finish the current
                                    // activity, but onStop finishes it once the list covers it.
                                    Intent intent = new Intent(ScrollingActivity3.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Acts only when at least one box is checked; otherwise nothing changes.
                // setChecked does not call the click listeners, which is why the strike-through
                // flag is cleared by hand for each box.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked()) {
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
                }}});

        // The link is blue from the start; unlike the ingredients heading, tapping it does not
        // change its colour.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_WEB_SEARCH passes the text as a search query to a search app instead of
                // opening it directly. The catch keeps a device without a handler from crashing,
                // and the user sees no message.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://cafedelites.com/2017/01/16/crispy-honey-orange-glazed-salmon/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The picture area and the button inside it lead to the same recipe, so a tap on either
        // one works.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity26();
            } });
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity12();
            } });
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity36();
            } });

        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity26();
            } });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity12();
            } });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity36();
            } });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the activity is being recreated for a configuration change such as
        // rotation.
        if (!isChangingConfigurations()) finish();
        // Asks the runtime to run garbage collection; the same request is made in onPause,
        // onResume and onStop.
        Runtime.getRuntime().gc();
        // The null check covers the case where adView was never assigned; destroy releases the
        // banner's resources.
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // only active between those two points.
        if (adView != null) {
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
        // Also runs when the web search app or the shopping list covers this screen, so returning
        // from them rebuilds it with every box unchecked and every step back to its layout colour.
        super.onStop();
        Runtime.getRuntime().gc();

        // Leaving the screen always ends this activity. Coming back therefore goes through
        // onCreate again.
        if (!isChangingConfigurations()) finish();
       }
}
