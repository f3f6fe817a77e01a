/*
 * Shows a single recipe whose title is fixed in recipeTitle. The screen has eleven ingredient
 * checkboxes, three instruction texts, three image links to other recipe screens, a share button,
 * and banner and interstitial ads. onCreate picks a tablet or phone layout by screen size, binds
 * every view and wires the click listeners, so all later behaviour runs from those listeners and
 * the lifecycle callbacks. Ticked ingredients are struck through, and the add button copies the
 * checked texts into the selectedIngredient fields and passes them, with the title, to
 * ShoppingDatabase.insertRecord. The interstitial loads in onCreate and is shown from
 * onBackPressed only once loaded, while the banner follows the activity's pause, resume and
 * destroy.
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

/**
 * Every view field below is bound in onCreate, so none may be used before setContentView and the
 * lookups have run.
 */
public class ScrollingActivity30 extends AppCompatActivity
{
    /**
     * Checkbox n pairs with selectedIngredient n in the add handler and with line n of the shared
     * ingredient list, so their order must stay in step with the layout ids checkbox1 to
     * checkbox11.
     */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3,
            ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8,
            ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11;

    /**
     * linkView opens a web search for the recipe, and ingredientLabel only changes colour when
     * tapped.
     */
    TextView ingredientLabel, linkView;
    /**
     * Their texts form the Instructions part of the shared message, in the order 1, 2, 3.
     */
    TextView instructionTextView1, instructionTextView2, instructionTextView3;

    /**
     * The add handler fills selectedIngredient n with checkbox n's text, or with "" when it is
     * unchecked. It sets every spareSlot to "" before each insert, so the nine trailing values
     * stored with a record are always empty. recipeTitle is the first value passed to insertRecord
     * and also heads the shared message.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
           selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8,
           selectedIngredient9, selectedIngredient10, selectedIngredient11, spareSlot1, spareSlot2,
           spareSlot3, spareSlot4, spareSlot5, spareSlot6, spareSlot7, spareSlot8, spareSlot9,
           recipeTitle = "SICILIAN-STYLE SALMON WITH GARLIC MUSHROOMS";

    /**
     * addButton saves the checked ingredients, and clearButton unticks them all.
     */
    Button addButton, clearButton;

    /**
     * This is created once per onCreate with this activity as its context, and used only by the
     * add handler.
     */
    ShoppingDatabase shoppingListStore;

    Toolbar toolbar;

    /**
     * These containers and the image buttons inside them open the same three screens, so a tap on
     * either one navigates.
     */
    LinearLayout firstImageContainer, secondImageContainer, thirdImageContainer;

    /**
     * Each is resized in onCreate to a third of the display width.
     */
    ImageButton firstImageButton, secondImageButton, thirdImageButton;

    /**
     * The value is set once in onCreate from isLargeScreen and used only to choose the layout
     * resource.
     */
    boolean isTablet; // Chooses the tablet layout when true

    /**
     * Masks the size bits out of screenLayout and compares them with the LARGE bucket. SMALL is 1,
     * NORMAL 2, LARGE 3 and XLARGE 4, so a normal phone (2) gives false and a large or extra-large
     * tablet (3 or 4) gives true.
     */
    public static boolean isLargeScreen(Context context)
    {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Calls finish() before startActivity so this screen leaves the back stack. Back from the
     * opened recipe then skips this one. The context is still valid, so the start still succeeds.
     */
    public void openActivity14()
    {
        Intent intent14 = new Intent(this, ScrollingActivity14.class);
        finish();
        startActivity(intent14);
    }

    /**
     * This uses the same finish-then-start pattern as openActivity14, with ScrollingActivity18 as
     * the target.
     */
    public void openActivity18()
    {
        Intent intent18 = new Intent(this, ScrollingActivity18.class);
        finish();
        startActivity(intent18);
    }

    /**
     * This uses the same finish-then-start pattern as openActivity14, with ScrollingActivity23 as
     * the target.
     */
    public void openActivity23()
    {
        Intent intent23 = new Intent(this, ScrollingActivity23.class);
        finish();
        startActivity(intent23);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check must
     * come before isConnected. The method returns true only for a network that is connected now,
     * not one that is still connecting.
     */
    public boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * The interstitial is shown only if its load callback has already stored an instance. The back
     * press then goes on to the normal handling whether or not an ad was shown.
     */
    @Override
    public void onBackPressed()
    {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // A 0 enter animation leaves the screen underneath static, and page_out animates this one
        // away.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    /**
     * This stays null until onAdLoaded stores the loaded ad, and it is set back to null if loading
     * fails.
     */
    private InterstitialAd interstitialAd;
    /**
     * It is bound in onCreate. The lifecycle methods check it for null because they can run even
     * if that lookup did not happen.
     */
    private AdView adView;

    /**
     * The layout has to be chosen before any findViewById. Both the tablet and phone layouts must
     * define every id looked up here, because a missing id returns null and the next call on that
     * view throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        isTablet = isLargeScreen(this);

        setContentView(isTablet ? R.layout.tab30: R.layout.activity_scrolling30);

        toolbar = findViewById(R.id.toolbar);

        // setSupportActionBar must come before getSupportActionBar below, or that call returns
        // null and setDisplayHomeAsUpEnabled throws.
        setSupportActionBar(toolbar);

        shoppingListStore = new ShoppingDatabase(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's up arrow runs the same path as the system back key, so it also gets the
        // interstitial and the page_out transition.
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the animation used as this activity comes in over the previous one.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        firstImageButton = findViewById(R.id.img1);
        secondImageButton = findViewById(R.id.img2);
        thirdImageButton = findViewById(R.id.img3);

        firstImageContainer = findViewById(R.id.image1);
        secondImageContainer = findViewById(R.id.image2);
        thirdImageContainer = findViewById(R.id.image3);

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

        instructionTextView1 = findViewById(R.id.text1);
        instructionTextView2 = findViewById(R.id.text2);
        instructionTextView3 = findViewById(R.id.text3);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkView = findViewById(R.id.link);

        ingredientLabel = findViewById(R.id.ing);

        // The size is in pixels. Integer division gives each image an equal third, for example
        // 1080 px wide makes 360 px each, and 1081 px also makes 360 px with 1 px left over.
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);

        int width = size.x;

        // The layout params object is changed in place, so requestLayout is what makes the new
        // width take effect.
        firstImageButton.getLayoutParams().width = width / 3;

        firstImageButton.requestLayout();

        secondImageButton.getLayoutParams().width = width / 3;

        secondImageButton.requestLayout();

        thirdImageButton.getLayoutParams().width = width / 3;

        thirdImageButton.requestLayout();

        // The first callback clears interstitialAd and the second stores the loaded instance.
        // onBackPressed only uses it when non-null, so a failed or unfinished load is simply
        // ignored there.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous, so onCreate returns before either callback runs and
        // interstitialAd is still null at that point.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback()
        {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadInterstitial)
            {
                interstitialAd = loadInterstitial;
            }
        });

        // Look up the AdView as a resource and load a request.

        adView = findViewById(R.id.adView);

        // The banner request is sent even when offline. Only the container's visibility and the
        // listener below depend on connectivity.
        adView.loadAd(new AdRequest.Builder().build());

        // With no connection the whole ad container is removed from layout (GONE), so it takes no
        // space. No listener is attached, so the bottom bar keeps its original margin.
        if (isNetworkConnected() == false)
        {
            LinearLayout adContainer = findViewById(R.id.adcontainer);

            adContainer.setVisibility(View.GONE);
        }
        else
        {
            // The listener is attached only when online, and it runs after the banner is filled.
            adView.setAdListener(new AdListener()
            {
                @Override
                public void onAdLoaded()
                {
                    LinearLayout linearLayout = findViewById(R.id.bottom_navigation);

                    // The banner's measured height is already in pixels.
                    int height = adView.getHeight();

                    // The cast assumes the bottom bar's parent gives it margin-capable layout
                    // params. If it did not, this line would throw ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)

                    linearLayout.getLayoutParams();

                    // Only the bottom margin is set, to the banner height, which lifts the bar
                    // above the ad. A 150 px banner gives margins (0, 0, 0, 150) and clears any
                    // earlier left, top or right margin.
                    params.setMargins(0, 0, 0, height);

                    linearLayout.setLayoutParams(params);
                }
            });
        }

        // Builds a plain-text share of the full recipe and lets the user pick the receiving app.
        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(Intent.ACTION_SEND);

                intent.setType("text/plain");

                String subject = recipeTitle;

                // Every ingredient is included whether ticked or not. The text is the title, a
                // blank line, "Ingredients", the eleven checkbox texts one per line, a blank line,
                // "Instructions" and the three instruction texts, each line ending in a newline.
                String body = recipeTitle + "\n" + "\n" + "Ingredients" + "\n" +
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
                        ingredientCheckBox11.getText().toString() + "\n" + "\n" +
                        "Instructions" + "\n" +
                        instructionTextView1.getText().toString() + "\n" +
                        instructionTextView2.getText().toString() + "\n" +
                        instructionTextView3.getText().toString() + "\n";

                intent.putExtra(Intent.EXTRA_SUBJECT, subject);

                intent.putExtra(Intent.EXTRA_TEXT, body);

                // The chooser always asks which app to use instead of going to a saved default.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });

        // OR-ing the flag turns strikethrough on, and AND-ing with its complement turns it off.
        // Either way the view's other paint flags are kept. The other ten checkbox listeners
        // repeat this pattern for their own box.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox1.isChecked())
                {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox2.isChecked())
                {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox3.isChecked())
                {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // This has no @Override annotation, but it still implements the listener's onClick and
        // behaves like the others.
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                if (ingredientCheckBox4.isChecked())
                {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox5.isChecked())
                {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox6.isChecked())
                {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox7.isChecked())
                {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox8.isChecked())
                {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox9.isChecked())
                {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox10.isChecked())
                {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox11.isChecked())
                {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() |
                            Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else
                {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The colour is set once and nothing sets it back while this activity lives.
        ingredientLabel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ingredientLabel.setTextColor(Color.BLUE);
            }
        });

        // Each instruction text turns light gray when tapped and stays so. No handler restores the
        // colour.
        instructionTextView1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                instructionTextView1.setTextColor(Color.LTGRAY);
            }
        });

        instructionTextView2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                instructionTextView2.setTextColor(Color.LTGRAY);
            }
        });

        instructionTextView3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                instructionTextView3.setTextColor(Color.LTGRAY);
            }
        });

        // Snapshots all eleven checkboxes into the selection fields before deciding whether there
        // is anything to save.
        addButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox1.isChecked())
                {
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                }
                else
                {
                    selectedIngredient1 = "";
                }
                if (ingredientCheckBox2.isChecked())
                {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                }
                else
                {
                    selectedIngredient2 = "";
                }
                if (ingredientCheckBox3.isChecked())
                {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                }
                else
                {
                    selectedIngredient3 = "";
                }
                if (ingredientCheckBox4.isChecked())
                {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                }
                else
                {
                    selectedIngredient4 = "";
                }
                if (ingredientCheckBox5.isChecked())
                {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                }
                else
                {
                    selectedIngredient5 = "";
                }
                if (ingredientCheckBox6.isChecked())
                {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                }
                else
                {
                    selectedIngredient6 = "";
                }
                if (ingredientCheckBox7.isChecked())
                {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                }
                else
                {
                    selectedIngredient7 = "";
                }
                if (ingredientCheckBox8.isChecked())
                {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                }
                else
                {
                    selectedIngredient8 = "";
                }
                if (ingredientCheckBox9.isChecked())
                {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                }
                else
                {
                    selectedIngredient9 = "";
                }
                if (ingredientCheckBox10.isChecked())
                {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                }
                else
                {
                    selectedIngredient10 = "";
                }
                if (ingredientCheckBox11.isChecked())
                {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                }
                else
                {
                    selectedIngredient11 = "";
                }

                // These are reset on every tap, so a record never carries values from an earlier
                // insert.
                spareSlot9 = spareSlot8 = spareSlot7 = spareSlot6 = spareSlot5 = spareSlot4 =
                        spareSlot3 = spareSlot2 = spareSlot1 = "";

                // This tests the stored strings, not the check states. A checked box whose text is
                // empty therefore counts as unselected. When all eleven are empty, only the toast
                // appears and nothing is written.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() &&
                        selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() &&
                        selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() &&
                        selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() &&
                        selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() &&
                        selectedIngredient11.isEmpty())
                {
                    Toast.makeText(ScrollingActivity30.this, "No ingredients selected",
                            Toast.LENGTH_LONG).show();
                }
                else
                {
                    // The values keep their checkbox positions, so unchecked boxes leave "" gaps.
                    // With only boxes 2 and 5 ticked, slots 2 and 5 hold their texts and the other
                    // nine ingredient slots and all spare slots are "".
                    shoppingListStore.insertRecord(recipeTitle, selectedIngredient1,
                            selectedIngredient2, selectedIngredient3, selectedIngredient4,
                            selectedIngredient5, selectedIngredient6, selectedIngredient7,
                            selectedIngredient8, selectedIngredient9, selectedIngredient10,
                            selectedIngredient11, spareSlot1, spareSlot2, spareSlot3, spareSlot4,
                            spareSlot5, spareSlot6, spareSlot7, spareSlot8, spareSlot9);

                    // The snackbar is attached to the tapped button's view. Its action opens the
                    // shopping list without finishing this screen from the handler itself.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)

                    .setAction("SHOW LIST", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Intent intent = new Intent(ScrollingActivity30.this,
                                    CheckBox_Shopping.class);

                            startActivity(intent);
                        }
                    })

                    .show();
                }
            }
        });

        // setChecked changes state without firing the click listeners above. That is why the
        // strikethrough must be cleared here explicitly for each box. When nothing is checked, the
        // tap does nothing.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() ||
                        ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() ||
                        ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() ||
                        ingredientCheckBox11.isChecked())
                {
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox11.setChecked(false);
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() &
                            (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The link is coloured once at startup, and nothing changes the colour later.
        linkView.setTextColor(Color.BLUE);

        linkView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The query extra holds the fixed recipe address, and the device's web search
                // handler decides how to open it.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                intent.putExtra(SearchManager.QUERY, "http://www.bbc.co.uk/food/recipes/sicilianstylesalmonw_87777");

                // startActivity throws ActivityNotFoundException when no app handles
                // ACTION_WEB_SEARCH. Catching it keeps the tap from crashing the screen.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The listeners on the containers and on the buttons inside them go to the same targets,
        // so taps on the padding and on the image both navigate.
        firstImageContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openActivity14();
            }
        });

        secondImageContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openActivity18();
            }
        });

        thirdImageContainer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openActivity23();
            }
        });

        // This has no @Override annotation, but it still implements onClick and opens the same
        // screen as the first container.
        firstImageButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                openActivity14();
            }
        });

        secondImageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                openActivity18();
            }
        });

        thirdImageButton.setOnClickListener(new View.OnClickListener()
        {
            // This has no @Override annotation, but it still implements onClick and opens the same
            // screen as the third container.
            public void onClick(View view)
            {
                openActivity23();
            }
        });
    }
    /**
     * The banner is destroyed last, after super.onDestroy. The null check covers an adView that
     * was never bound.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // isChangingConfigurations is true during a rotation or similar change, and then finish()
        // is skipped so the activity can be recreated.
        if (!isChangingConfigurations()) finish();

        // Runtime.gc only asks for a collection, and the runtime may ignore it.
        Runtime.getRuntime().gc();

        if (adView != null)
        {
            adView.destroy();
        }
    }

    /**
     * The banner is paused before super.onPause, so ad work stops while this activity is still in
     * the foreground state.
     */
    @Override
    public void onPause()
    {
        if (adView != null)
        {
            adView.pause();
        }

        super.onPause();

        Runtime.getRuntime().gc();
    }

    /**
     * The banner is resumed after super.onResume, once the activity is running again. This mirrors
     * the order in onPause.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        Runtime.getRuntime().gc();

        if (adView != null)
        {
            adView.resume();
        }
    }

    /**
     * Because finish() runs here, any stop but a rotation ends this activity, whether it comes from home, another
     * app or another screen. Returning later recreates it, and onCreate loads both ads again.
     */
    @Override
    public void onStop()
    {
        super.onStop();

        Runtime.getRuntime().gc();

        // This check is the same one onDestroy makes: finish() is skipped only while a
        // configuration change is recreating the activity.
        if (!isChangingConfigurations()) finish();
    }
}
