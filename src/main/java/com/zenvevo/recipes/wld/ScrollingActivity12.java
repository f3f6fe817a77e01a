/*
 * Shows one recipe screen. onCreate picks a tablet or phone layout by screen size, binds thirteen
 * ingredient checkboxes and six instruction texts, and wires their taps: a checked ingredient is
 * struck through and a tapped step turns light gray. The add button copies the text of each
 * checked ingredient into a ShoppingDatabase record and offers a snackbar link to the shopping
 * list screen, while the clear button unchecks everything. A banner and an interstitial ad are
 * requested in onCreate; a loaded interstitial is shown on back, and the banner's height sets the
 * bottom navigation's margin. Three image tiles open other recipe screens, finishing this one
 * first, and onStop also finishes it unless a configuration change is under way.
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

public class ScrollingActivity12 extends AppCompatActivity {
    Toolbar toolbar;
    /**
     * Assigned only by the load callback in onCreate and read only by onBackPressed, so it is a
     * shared handoff between that callback and the back handling.
     */
    private InterstitialAd interstitialAd;

    /**
     * Created once in onCreate with this activity as context; only the add button's listener
     * writes through it.
     */
    ShoppingDatabase shoppingList;
    /**
     * Serves as the share subject, as the first line of the share body and as the first argument
     * of insertRecord, so it labels this recipe's record in the shopping list.
     */
    String recipeTitle = "CHICKEN AND BACON PASTA WITH SPINACH AND TOMATOES IN IN GARLIC CREAM SAUCE";
    /**
     * Written only by the add button listener. Slot n holds checkbox n's text when that box is
     * checked, or an empty string when it is not, so all thirteen are non-null after the first
     * tap.
     */
    String selectedIngredient1, selectedIngredient2,selectedIngredient3, selectedIngredient4, selectedIngredient5,selectedIngredient6, selectedIngredient7,selectedIngredient8, selectedIngredient9,selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13;
    /**
     * The add listener sets all seven to empty strings before insertRecord, so no instruction text
     * reaches the shopping list; there are seven slots but six instruction views.
     */
    String selectedInstruction1, selectedInstruction2,selectedInstruction3, selectedInstruction4, selectedInstruction5,selectedInstruction6, selectedInstruction7;
    /**
     * Checkbox n is bound to view id checkboxn in onCreate, and its text feeds selectedIngredientn
     * and the nth ingredient line of the share text.
     */
    CheckBox ingredient1CheckBox, ingredient2CheckBox,ingredient3CheckBox,ingredient4CheckBox, ingredient5CheckBox, ingredient6CheckBox,  ingredient7CheckBox, ingredient8CheckBox, ingredient9CheckBox,  ingredient10CheckBox,ingredient11CheckBox, ingredient12CheckBox, ingredient13CheckBox;
    /**
     * The six instruction views turn gray on tap and make up the Instructions part of the share
     * text; linkText starts a web search and ingredientsLabel turns blue on tap.
     */
    TextView ingredientsLabel, instruction1Text, instruction2Text,instruction3Text,instruction4Text,instruction5Text,instruction6Text,linkText;
    Button addButton, clearButton;
    /**
     * Button n and layout n open the same screen: 1 opens ScrollingActivity18, 2 opens
     * ScrollingActivity28 and 3 opens ScrollingActivity38.
     */
    ImageButton image1Button, image2Button,image3Button;
    LinearLayout image1Layout, image2Layout, image3Layout;

    /**
     * Cached from the static check at the start of onCreate; only the layout choice reads it.
     */
    boolean isLargeScreen;


    /**
     * Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout. The size
     * constants rise in the order small, normal, large, xlarge, so the >= test against LARGE
     * accepts both large and xlarge screens, while an undefined size (zero) or small and normal
     * ones return false.
     */
    public static boolean isLargeScreen(Context context) {
        return ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * finish() runs before startActivity, so this screen leaves the back stack and back from the
     * opened recipe does not return here. The new activity still starts because the call is made
     * within the same callback.
     */
    public void openRecipe18() {
        Intent intent = new Intent(this, ScrollingActivity18.class);
        finish();
        startActivity(intent);
    }
    /**
     * Same finish-then-start sequence as openRecipe18, for the second suggestion.
     */
    public void openRecipe28() {
        Intent intent = new Intent(this, ScrollingActivity28.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same finish-then-start sequence as openRecipe18, for the third suggestion.
     */
    public void openRecipe38() {
        Intent intent = new Intent(this, ScrollingActivity38.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false both when there is no active network and when the active one is not connected.
     * It is consulted only once, in onCreate, to decide whether to hide the ad container.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed()
    {
        // The interstitial is shown before the default back handling, so it appears as this screen
        // closes. Without a loaded ad, back simply leaves the screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();

        // Zero means no enter animation for the screen underneath; R.anim.page_out animates this
        // one out.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    /**
     * Banner view assigned in onCreate; the lifecycle overrides null-check it before pausing,
     * resuming or destroying it.
     */
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size check has to run before setContentView so that large and xlarge screens get
        // tab12 and all others get activity_scrolling12. Both layouts need every id looked up
        // below, or findViewById returns null and the first call on that view throws.
        isLargeScreen = isLargeScreen(this);
        if(isLargeScreen) {
            setContentView(R.layout.tab12);
        }
        else {
            setContentView(R.layout.activity_scrolling12);
        }

        // setSupportActionBar has to precede getSupportActionBar so that the up arrow is enabled
        // on this toolbar.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        shoppingList = new ShoppingDatabase(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow behaves like back, so it also shows a loaded interstitial. The transition
        // and finish that follow onBackPressed act on an activity that is already finishing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the enter animation for this screen and the exit animation for the one that opened
        // it.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        image1Button = (ImageButton) findViewById(R.id.img1);
        image2Button = (ImageButton) findViewById(R.id.img2);
        image3Button = (ImageButton) findViewById(R.id.img3);
        image1Layout = (LinearLayout) findViewById(R.id.image1);
        image2Layout = (LinearLayout) findViewById(R.id.image2);
        image3Layout = (LinearLayout) findViewById(R.id.image3);
        ingredient1CheckBox = (CheckBox) findViewById(R.id.checkbox1);
        ingredient2CheckBox = (CheckBox) findViewById(R.id.checkbox2);
        ingredient3CheckBox = (CheckBox) findViewById(R.id.checkbox3);
        ingredient4CheckBox = (CheckBox) findViewById(R.id.checkbox4);
        ingredient5CheckBox = (CheckBox) findViewById(R.id.checkbox5);
        ingredient6CheckBox = (CheckBox) findViewById(R.id.checkbox6);
        ingredient7CheckBox = (CheckBox) findViewById(R.id.checkbox7);
        ingredient8CheckBox = (CheckBox) findViewById(R.id.checkbox8);
        ingredient9CheckBox = (CheckBox) findViewById(R.id.checkbox9);
        ingredient10CheckBox = (CheckBox) findViewById(R.id.checkbox10);
        ingredient11CheckBox = (CheckBox) findViewById(R.id.checkbox11);
        ingredient12CheckBox = (CheckBox) findViewById(R.id.checkbox12);
        ingredient13CheckBox = (CheckBox) findViewById(R.id.checkbox13);
        instruction1Text = (TextView) findViewById(R.id.text1);
        instruction2Text = (TextView) findViewById(R.id.text2);
        instruction3Text = (TextView) findViewById(R.id.text3);
        instruction4Text = (TextView) findViewById(R.id.text4);
        instruction5Text = (TextView) findViewById(R.id.text5);
        instruction6Text = (TextView) findViewById(R.id.text6);
        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);
        linkText = (TextView) findViewById(R.id.link);
        ingredientsLabel = (TextView) findViewById(R.id.ing);
        // Width in pixels of the default display, read once; later size changes do not resize the
        // images.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // each of the three suggestion images takes a third of the screen width
        int imageWidth = width/3;

        // The width is written into the button's existing layout params, and requestLayout makes
        // the new size take effect. For example, a 1080-pixel-wide display gives 360 pixels per
        // image, and a 1081-pixel one also gives 360 because of integer division.
        ViewGroup.LayoutParams layoutParams = image1Button.getLayoutParams();
        layoutParams.width = imageWidth;
        image1Button.requestLayout();
        ViewGroup.LayoutParams layoutParams2 = image2Button.getLayoutParams();
        layoutParams2.width = imageWidth;
        image2Button.requestLayout();
        ViewGroup.LayoutParams layoutParams3 = image3Button.getLayoutParams();
        layoutParams3.width = imageWidth;
        image3Button.requestLayout();
        // The interstitial and the banner each get their own request object.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. interstitialAd stays null until onAdLoaded runs and is set back
        // to null on failure, and onBackPressed only shows the ad when it is non-null.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitial) {
                interstitialAd = interstitial;

            }
        });
        // Loading the banner starts whether or not the network check below passes.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        // With no connection, the whole ad container is hidden and no listener is attached, so the
        // navigation bar keeps its layout margin.
        if (!isNetworkAvailable()) {
            LinearLayout adcontainer = ((LinearLayout) findViewById(R.id.adcontainer));
            adcontainer.setVisibility(View.GONE);

        }

        // Set an AdListener for the AdView
        else {
            // Only on a connected device is the navigation margin set, and it is set again each
            // time the banner reports a loaded ad.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    LinearLayout navLinearLayout = (LinearLayout) findViewById(R.id.bottom_navigation);

                    // The banner height is read once the ad has loaded, when it has its final
                    // size. It is already in pixels, the unit the margin takes.
                    int height = adView.getHeight();
                    ViewGroup.MarginLayoutParams params =
                            (ViewGroup.MarginLayoutParams) navLinearLayout.getLayoutParams();
                    // Sets only the bottom margin. For example, a 150-pixel banner gives a
                    // 150-pixel bottom margin and zero on the other sides, which replaces any
                    // margins the layout gave.
                    params.setMargins(0, 0, 0, height);
                    navLinearLayout.setLayoutParams(params);
                }
            });
        }




        // Shares the current text of all thirteen checkboxes and six instruction views, whether or
        // not they are checked or grayed, with the recipe title as subject.
        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       Intent myIntent = new Intent(Intent.ACTION_SEND);
                                       myIntent.setType("text/plain");
                                       String shareSub = recipeTitle;
                                       // Layout of the body: the title, a blank line,
                                       // "Ingredients", one ingredient per line, a blank line,
                                       // "Instructions", then one step per line, with every line
                                       // ending in a newline.
                                       String shareBody = recipeTitle
                                               + "\n\nIngredients" + "\n" +
                                               ingredient1CheckBox.getText().toString() + "\n" +
                                               ingredient2CheckBox.getText().toString() + "\n" +
                                               ingredient3CheckBox.getText().toString() + "\n" +
                                               ingredient4CheckBox.getText().toString() + "\n" +
                                               ingredient5CheckBox.getText().toString() + "\n" +
                                               ingredient6CheckBox.getText().toString() + "\n" +
                                               ingredient7CheckBox.getText().toString() + "\n" +
                                               ingredient8CheckBox.getText().toString() + "\n" +
                                               ingredient9CheckBox.getText().toString() + "\n" +
                                               ingredient10CheckBox.getText().toString() + "\n" +
                                               ingredient11CheckBox.getText().toString() + "\n" +
                                               ingredient12CheckBox.getText().toString() + "\n" +
                                               ingredient13CheckBox.getText().toString() + "\n"
                                               + "\nInstructions" + "\n" +

                                               instruction1Text.getText().toString() + "\n" +
                                               instruction2Text.getText().toString() + "\n" +
                                               instruction3Text.getText().toString() + "\n" +
                                               instruction4Text.getText().toString() + "\n" +
                                               instruction5Text.getText().toString() + "\n" +
                                               instruction6Text.getText().toString() + "\n";
                                       myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                                       myIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                                       // createChooser shows the app picker on every share instead
                                       // of going straight to a remembered default app.
                                       startActivity(Intent.createChooser(myIntent, "Share via"));

                                   }
                               }

        );


        // By the time this listener runs, the click has already toggled the box, so isChecked
        // gives the new state. OR sets just the strike-through bit and AND NOT clears just that
        // bit, leaving the other paint flags as they were. For example, flags 0x01 (anti-alias)
        // become 0x11 when the box is checked and 0x01 again when it is unchecked.
        ingredient1CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient1CheckBox.isChecked())
                    ingredient1CheckBox.setPaintFlags(ingredient1CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient1CheckBox.setPaintFlags(ingredient1CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        // Same toggle for ingredient 2; each of the thirteen listeners refers only to its own
        // checkbox.
        ingredient2CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient2CheckBox.isChecked())
                    ingredient2CheckBox.setPaintFlags(ingredient2CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient2CheckBox.setPaintFlags(ingredient2CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient3CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient3CheckBox.isChecked())
                    ingredient3CheckBox.setPaintFlags(ingredient3CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient3CheckBox.setPaintFlags(ingredient3CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient4CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient4CheckBox.isChecked())
                    ingredient4CheckBox.setPaintFlags(ingredient4CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient4CheckBox.setPaintFlags(ingredient4CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient5CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient5CheckBox.isChecked())
                    ingredient5CheckBox.setPaintFlags(ingredient5CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient5CheckBox.setPaintFlags(ingredient5CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient6CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient6CheckBox.isChecked())
                    ingredient6CheckBox.setPaintFlags(ingredient6CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient6CheckBox.setPaintFlags(ingredient6CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient7CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient7CheckBox.isChecked())
                    ingredient7CheckBox.setPaintFlags(ingredient7CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient7CheckBox.setPaintFlags(ingredient7CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient8CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient8CheckBox.isChecked())
                    ingredient8CheckBox.setPaintFlags(ingredient8CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient8CheckBox.setPaintFlags(ingredient8CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient9CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient9CheckBox.isChecked())
                    ingredient9CheckBox.setPaintFlags(ingredient9CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient9CheckBox.setPaintFlags(ingredient9CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient10CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient10CheckBox.isChecked())
                    ingredient10CheckBox.setPaintFlags(ingredient10CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient10CheckBox.setPaintFlags(ingredient10CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient11CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient11CheckBox.isChecked())
                    ingredient11CheckBox.setPaintFlags(ingredient11CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient11CheckBox.setPaintFlags(ingredient11CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient12CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient12CheckBox.isChecked())
                    ingredient12CheckBox.setPaintFlags(ingredient12CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient12CheckBox.setPaintFlags(ingredient12CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });
        ingredient13CheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient13CheckBox.isChecked())
                    ingredient13CheckBox.setPaintFlags(ingredient13CheckBox.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredient13CheckBox.setPaintFlags(ingredient13CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });

        // The label turns blue on tap and nothing in this activity resets its color.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Grays the step to mark it done; no code here restores the original color, and tapping
        // again keeps it gray.
        instruction1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instruction1Text.setTextColor(Color.LTGRAY);
            }
        });
        instruction2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instruction2Text.setTextColor(Color.LTGRAY);
            }
        });
        instruction3Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instruction3Text.setTextColor(Color.LTGRAY);
            }
        });
        instruction4Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instruction4Text.setTextColor(Color.LTGRAY);
            }
        });
        instruction5Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instruction5Text.setTextColor(Color.LTGRAY);
            }
        });
        instruction6Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instruction6Text.setTextColor(Color.LTGRAY);
            }
        });



        // Takes a snapshot of the checkboxes at tap time. A checked box contributes its text and
        // an unchecked one an empty string, so the slots never keep values from an earlier tap.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredient1CheckBox.isChecked())
                    selectedIngredient1 = ingredient1CheckBox.getText().toString();
                else selectedIngredient1 = "";
                if (ingredient2CheckBox.isChecked())
                    selectedIngredient2 = ingredient2CheckBox.getText().toString();
                else selectedIngredient2 = "";
                if (ingredient3CheckBox.isChecked())
                    selectedIngredient3 = ingredient3CheckBox.getText().toString();
                else selectedIngredient3 = "";
                if (ingredient4CheckBox.isChecked())
                    selectedIngredient4 = ingredient4CheckBox.getText().toString();
                else selectedIngredient4 = "";
                if (ingredient5CheckBox.isChecked())
                    selectedIngredient5 = ingredient5CheckBox.getText().toString();
                else selectedIngredient5 = "";
                if (ingredient6CheckBox.isChecked())
                    selectedIngredient6 = ingredient6CheckBox.getText().toString();
                else selectedIngredient6 = "";
                if (ingredient7CheckBox.isChecked())
                    selectedIngredient7 = ingredient7CheckBox.getText().toString();
                else selectedIngredient7 = "";
                if (ingredient8CheckBox.isChecked())
                    selectedIngredient8 = ingredient8CheckBox.getText().toString();
                else selectedIngredient8 = "";
                if (ingredient9CheckBox.isChecked())
                    selectedIngredient9 = ingredient9CheckBox.getText().toString();
                else selectedIngredient9 = "";
                if (ingredient10CheckBox.isChecked())
                    selectedIngredient10 = ingredient10CheckBox.getText().toString();
                else selectedIngredient10 = "";
                if (ingredient11CheckBox.isChecked())
                    selectedIngredient11 = ingredient11CheckBox.getText().toString();
                else selectedIngredient11 = "";
                if (ingredient12CheckBox.isChecked())
                    selectedIngredient12 = ingredient12CheckBox.getText().toString();
                else selectedIngredient12 = "";
                if (ingredient13CheckBox.isChecked())
                    selectedIngredient13 = ingredient13CheckBox.getText().toString();
                else selectedIngredient13 = "";




                // Instruction slots are reset on every tap, so the saved record carries only
                // ingredients.
                selectedInstruction1 ="";
                selectedInstruction2 = "";
                selectedInstruction3 = "";
                selectedInstruction4 = "";
                selectedInstruction5 = "";
                selectedInstruction6 = "";
                selectedInstruction7 = "";



                // When all thirteen slots are empty, nothing is saved and only a toast appears.
                // For example, with boxes 2 and 5 checked, two slots hold text, so the record is
                // saved with the other eleven ingredient values as empty strings.
                if ((selectedIngredient1.isEmpty()) && (selectedIngredient2.isEmpty())&& (selectedIngredient3.isEmpty())
                        && (selectedIngredient4.isEmpty())&& (selectedIngredient5.isEmpty())&& (selectedIngredient6.isEmpty())
                        && (selectedIngredient7.isEmpty())&& (selectedIngredient8.isEmpty())&& (selectedIngredient9.isEmpty())
                        && (selectedIngredient10.isEmpty())&& (selectedIngredient11.isEmpty())&& (selectedIngredient12.isEmpty())
                        && (selectedIngredient13.isEmpty()))

                {
                    Toast.makeText(ScrollingActivity12.this, "No ingredients selected", Toast.LENGTH_LONG).show();

                }

                else {

                    // Arguments go in the order title, ingredients 1 to 13, then instructions 1 to
                    // 7, and insertRecord's parameters have to match this order. Tapping add again
                    // with the same boxes checked calls insertRecord again with the same values.
                    shoppingList.insertRecord(recipeTitle,
                            selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13,
                            selectedInstruction1, selectedInstruction2, selectedInstruction3, selectedInstruction4, selectedInstruction5, selectedInstruction6, selectedInstruction7);
                final Snackbar mySnackbar = Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG);
                    // The action opens the shopping list screen without calling finish here; the
                    // onStop override then finishes this screen once the list covers it.
                    mySnackbar.setAction("SHOW LIST", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent intent = new Intent(ScrollingActivity12.this, CheckBox_Shopping.class);
                                            startActivity(intent);
                                        }
                                    }
                            );
                    mySnackbar.show();
                }


            }


        });

        // Acts only when at least one box is checked, then unchecks every box and clears every
        // strike-through bit. setChecked does not trigger the click listeners, so the
        // strike-through has to be cleared here separately.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredient1CheckBox.isChecked()||ingredient2CheckBox.isChecked()||ingredient3CheckBox.isChecked()||ingredient4CheckBox.isChecked()
                        ||ingredient5CheckBox.isChecked()||ingredient6CheckBox.isChecked()||ingredient7CheckBox.isChecked()||ingredient8CheckBox.isChecked()
                        ||ingredient9CheckBox.isChecked()||ingredient10CheckBox.isChecked()||ingredient11CheckBox.isChecked()||ingredient12CheckBox.isChecked()
                        ||ingredient13CheckBox.isChecked()){
                    ingredient1CheckBox.setChecked(false);
                    ingredient2CheckBox.setChecked(false);
                    ingredient3CheckBox.setChecked(false);
                    ingredient4CheckBox.setChecked(false);
                    ingredient5CheckBox.setChecked(false);
                    ingredient6CheckBox.setChecked(false);
                    ingredient7CheckBox.setChecked(false);
                    ingredient8CheckBox.setChecked(false);
                    ingredient9CheckBox.setChecked(false);
                    ingredient10CheckBox.setChecked(false);
                    ingredient11CheckBox.setChecked(false);
                    ingredient12CheckBox.setChecked(false);
                    ingredient13CheckBox.setChecked(false);
                    ingredient1CheckBox.setPaintFlags(ingredient1CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient2CheckBox.setPaintFlags(ingredient2CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient3CheckBox.setPaintFlags(ingredient3CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient4CheckBox.setPaintFlags(ingredient4CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient5CheckBox.setPaintFlags(ingredient5CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient6CheckBox.setPaintFlags(ingredient6CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient7CheckBox.setPaintFlags(ingredient7CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient8CheckBox.setPaintFlags(ingredient8CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient9CheckBox.setPaintFlags(ingredient9CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient10CheckBox.setPaintFlags(ingredient10CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient11CheckBox.setPaintFlags(ingredient11CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient12CheckBox.setPaintFlags(ingredient12CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    ingredient13CheckBox.setPaintFlags(ingredient13CheckBox.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                }}

        });




        // Colored blue at start so the text reads as a link.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the recipe page address as the web search query, so the search app
                // decides how to handle it.
                Intent launchBrowserIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                launchBrowserIntent.putExtra(SearchManager.QUERY, "http://recipe-blog.example/2015/02/chicken-" +
                        "and-bacon-pasta-with-spinach-and-tomatoes-in-garlic-cream-sauce/");

                // With no app to handle the search, startActivity throws
                // ActivityNotFoundException, and catching it makes the tap do nothing instead of
                // crashing the screen.
                try {
                    startActivity(launchBrowserIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }


            }
        });

        // Both each tile's layout and the button inside it are clickable, so tapping either one
        // opens the same recipe.
        image1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe18();
            }
        });

        image2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe28();
            }
        });

        image3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe38();
            }
        });


        // The image buttons repeat their layouts' targets, since a tap on the button is handled by
        // the button itself.
        image1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe18();
            }
        });
        image2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe28();
            }
        });
        image3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRecipe38();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls finish only when the destruction is not part of a configuration change; the gc
        // call is only a request to the runtime.
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (adView != null) {
            // The banner is destroyed after the activity's own teardown so it releases its
            // resources with the screen.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity's own pause so it stops its work while
            // hidden.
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
            // The banner resumes after the activity does, mirroring the order in onPause.
            adView.resume();
        }
    }

    /**
     * Any stop but a rotation finishes this screen, whether it comes from leaving the app, opening the list,
     * sharing or the web search link. Returning to the app therefore never resumes this recipe.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // isChangingConfigurations is also true for other configuration changes, such as a locale
        // or night mode switch, so those recreate the screen instead of finishing it.
        if (!isChangingConfigurations()) finish();
    }

}
