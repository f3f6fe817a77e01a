/*
 * Shows one recipe screen with eight ingredient checkboxes and five instruction lines, picking a
 * large-screen or standard layout from the screen size class. onCreate binds every view, sizes
 * three image buttons, loads an interstitial ad that Back shows and a banner ad, and then wires
 * the listeners. Checking an ingredient strikes it through, and the add button saves the checked
 * ingredients to the shopping database. The clear button unchecks them all, the share button sends
 * the whole recipe as plain text, and image tiles replace this screen with another recipe screen.
 * The lifecycle methods pause, resume and destroy the banner, and onStop finishes the activity
 * unless a configuration change caused the stop.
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

public class ScrollingActivity32 extends AppCompatActivity
{
    Toolbar toolbar;

    TextView linkLabel;
    TextView ingredientsLabel;

    /**
     * Bound in onCreate. The share button reads each box's text whether or not it is checked,
     * while the add button saves only the text of checked boxes.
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
     * Instruction lines. Their text goes into the shared recipe, and tapping one greys it out.
     */
    TextView stepText1;
    TextView stepText2;
    TextView stepText3;
    TextView stepText4;
    TextView stepText5;

    Button addButton;
    Button clearButton;

    /**
     * Each image button opens the same screen as the image layout with the same number. Its width
     * is set to a third of the display width in onCreate.
     */
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;

    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;

    /**
     * Filled only inside the add button handler: the box's text when it is checked, otherwise an
     * empty string. The empty string is what marks an ingredient as not selected.
     */
    String ingredientSelection1;
    String ingredientSelection2;
    String ingredientSelection3;
    String ingredientSelection4;
    String ingredientSelection5;
    String ingredientSelection6;
    String ingredientSelection7;
    String ingredientSelection8;

    /**
     * The add handler sets all twelve to empty strings on every tap and passes them as the last
     * twelve values of the saved record.
     */
    String optionalItem1;
    String optionalItem2;
    String optionalItem3;
    String optionalItem4;
    String optionalItem5;
    String optionalItem6;
    String optionalItem7;
    String optionalItem8;
    String optionalItem9;
    String optionalItem10;
    String optionalItem11;
    String optionalItem12;

    /**
     * Used as the share subject, as the first line of the shared text and as the first value saved
     * with each shopping record.
     */
    String recipeTitle = "PALEO SWEET POTATO WAFFLES";

    /**
     * Stays null until the load callback delivers an ad, and goes back to null if loading fails.
     * onBackPressed checks for null, so Back still works when no ad has arrived.
     */
    private InterstitialAd interstitialAd;

    /**
     * Set once in onCreate, and used only to pick which layout is inflated.
     */
    boolean isLargeLayout;
    /**
     * Masks out the size bits of screenLayout and compares them to the large size. The size
     * constants rise from small to xlarge, so large and xlarge return true, while normal, small
     * and undefined (0) return false.
     */
    public static boolean isLargeScreen (Context context)
    {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Banner ad view. It is null-checked in the lifecycle methods before it is paused, resumed or
     * destroyed.
     */
    private AdView adView;

    /**
     * finish() only marks this activity to close, so startActivity still runs from it afterwards.
     * The new screen takes its place, and Back from there does not return to this recipe.
     */
    public void openActivity16 ()
    {
        Intent intent = new Intent(this, ScrollingActivity16.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern as openActivity16, with a different target.
     */
    public void openActivity20 ()
    {
        Intent intent = new Intent(this, ScrollingActivity20.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern as openActivity16, with a different target.
     */
    public void openActivity25 ()
    {
        Intent intent = new Intent(this, ScrollingActivity25.class);
        finish();
        startActivity(intent);
    }

    /**
     * Created in onCreate before any listener can fire. The add button handler is its only user
     * here.
     */
    ShoppingDatabase shoppingListDatabase;

    /**
     * Returns false when there is no active network (null info) or when the active network is not
     * connected. It is checked only once, during onCreate.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * The interstitial's show is called before super, so an ad that has loaded appears while this
     * screen closes. The transition uses no enter animation (0) and page_out as the exit.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both layouts must contain every id looked up below, because the results are cast and
        // used without null checks.
        isLargeLayout = isLargeScreen(this);
        if (isLargeLayout) {setContentView(R.layout.tab32);} else {setContentView(R.layout.activity_scrolling32);}

        // use the toolbar as the action bar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        shoppingListDatabase = new ShoppingDatabase(this);

        // show the back arrow in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Routing the toolbar's back arrow through onBackPressed gives it the same interstitial
        // and exit animation as the system Back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the enter and exit animations for opening this screen.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        imageButton1 = (ImageButton) findViewById(R.id.img1);
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);

        imageLayout1 = (LinearLayout) findViewById(R.id.image1);
        imageLayout2 = (LinearLayout) findViewById(R.id.image2);
        imageLayout3 = (LinearLayout) findViewById(R.id.image3);

        ingredientCheckBox1 = (CheckBox) findViewById(R.id.checkbox1);
        ingredientCheckBox2 = (CheckBox)  findViewById(R.id.checkbox2);
        ingredientCheckBox3 = (CheckBox)  findViewById(R.id.checkbox3);
        ingredientCheckBox4 = (CheckBox)  findViewById(R.id.checkbox4);
        ingredientCheckBox5  = (CheckBox)  findViewById(R.id.checkbox5);
        ingredientCheckBox6 = (CheckBox)  findViewById(R.id.checkbox6);
        ingredientCheckBox7 = (CheckBox)  findViewById(R.id.checkbox7);
        ingredientCheckBox8  = (CheckBox)  findViewById(R.id.checkbox8);

        stepText1 = (TextView)  findViewById(R.id.text1);
        stepText2 = (TextView)  findViewById(R.id.text2);
        stepText3 = (TextView)  findViewById(R.id.text3);
        stepText4 = (TextView)  findViewById(R.id.text4);
        stepText5  = (TextView)  findViewById(R.id.text5);

        addButton  = (Button)  findViewById(R.id.add_btn);
        clearButton  = (Button)  findViewById(R.id.clear_btn);

        linkLabel  = (TextView)  findViewById(R.id.link);

        ingredientsLabel= (TextView)  findViewById(R.id.ing);

        // Each image button gets a third of the display width in pixels, rounded down by integer
        // division. A 1080 px wide display gives 360 px each, and 1081 px still gives 360.
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();

        display.getSize(size);
        int width = size.x;
        // This edits the existing LayoutParams object directly without calling setLayoutParams, so
        // requestLayout is what makes the new width take effect.
        ViewGroup.LayoutParams layoutParams = imageButton1.getLayoutParams();
        layoutParams.width = width/3;
        imageButton1.requestLayout();
        imageButton2.getLayoutParams().width = width/3;
        imageButton2.requestLayout();
        imageButton3.getLayoutParams().width = width/3;
        imageButton3.requestLayout();

        // INTERSTITIAL AD, shown on Back
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous. If Back is pressed before onAdLoaded runs, interstitialAd is
        // still null and no ad is shown.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        interstitialAd = null;
                    }
                });

        // BANNER AD
        adView = findViewById(R.id.adView);
        // The banner request is made whatever the network state, and only the container's
        // visibility depends on connectivity.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        // When offline, the whole ad container is removed from layout, so the bottom navigation
        // keeps its normal position.
        if (!isNetworkConnected())
        {
            LinearLayout adcontainer = (LinearLayout) findViewById(R.id.adcontainer);
            adcontainer.setVisibility(View.GONE);
        }

        else
        {
            adView.setAdListener(new AdListener()
            {
                // lift the bottom navigation above the loaded banner
                @Override
                public void onAdLoaded() {
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so no density scaling is applied.
                    int pixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // Uses the banner's height as the bottom margin so the navigation bar sits
                    // just above the ad. A banner 150 px tall gives a 150 px bottom margin.
                    params.setMargins(0,0,0,pixels);
                    bottomNavigation.setLayoutParams(params);
                }
            });

        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Builds the text as the title, a blank line, an "Ingredients" header and all
                // eight ingredient texts one per line, then a blank line, an "Instructions" header
                // and the five steps. Every ingredient is included, checked or not.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String title = recipeTitle;
                String ingredientcheckBox1 = ingredientCheckBox1.getText().toString();
                String ingredientcheckBox2 = ingredientCheckBox2.getText().toString();
                String ingredientcheckBox3 = ingredientCheckBox3.getText().toString();
                String ingredientcheckBox4 = ingredientCheckBox4.getText().toString();
                String ingredientcheckBox5  = ingredientCheckBox5.getText().toString();
                String ingredientcheckBox6 = ingredientCheckBox6.getText().toString();
                String ingredientcheckBox7 = ingredientCheckBox7.getText().toString();
                String ingredientcheckBox8  = ingredientCheckBox8.getText().toString();
                String instruction1 = stepText1.getText().toString();
                String instruction2 = stepText2.getText().toString();
                String instruction3 = stepText3.getText().toString();
                String instruction4 = stepText4.getText().toString();
                String instruction5  = stepText5.getText().toString();

                String finalString = title + "\n\nIngredients" + "\n" + ingredientcheckBox1 + "\n" + ingredientcheckBox2 + "\n" + ingredientcheckBox3 + "\n" + ingredientcheckBox4 + "\n" + ingredientcheckBox5 + "\n" + ingredientcheckBox6 + "\n" + ingredientcheckBox7 + "\n" + ingredientcheckBox8 + "\n\n" + "Instructions" + "\n" + instruction1 + "\n" + instruction2 + "\n" + instruction3 + "\n" + instruction4 + "\n" + instruction5 + "\n";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                sendIntent.putExtra(Intent.EXTRA_TEXT, finalString);
                // Wrapping the intent in a chooser makes the user pick the target app each time.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // OR-ing the flag adds the strike-through, and AND-ing with its complement removes only
        // that flag, leaving the other paint flags as they were. This is a click listener, so it
        // does not run when setChecked is called from code.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox1.isChecked())
                {ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox2.isChecked())
                {ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox3.isChecked())
                {ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox4.isChecked())
                {ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox5.isChecked())
                {ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox6.isChecked())
                {ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox7.isChecked())
                {ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Same strike-through toggle as the first box.
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if( ingredientCheckBox8.isChecked())
                {ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);}
                else
                {ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });

        // Turns the label blue on tap. Nothing here turns it back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ingredientsLabel.setTextColor(Color.BLUE);

            }
        });

        // Greys out a step once it is tapped. It stays grey, and the clear button does not restore
        // it.
        stepText1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                stepText1.setTextColor(Color.LTGRAY);
            }
        });

        // Same grey-out behaviour as the first step.
        stepText2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                stepText2.setTextColor(Color.LTGRAY);
            }
        });

        // Same grey-out behaviour as the first step.
        stepText3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                stepText3.setTextColor(Color.LTGRAY);

            }
        });

        // Same grey-out behaviour as the first step.
        stepText4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                stepText4.setTextColor(Color.LTGRAY);
            }
        });

        // Same grey-out behaviour as the first step.
        stepText5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                stepText5.setTextColor(Color.LTGRAY);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each selection is recomputed on every tap, so a box unchecked since the last tap
                // becomes an empty string again.
                if (ingredientCheckBox1.isChecked())
                {ingredientSelection1 = ingredientCheckBox1.getText().toString();}
                else
                {ingredientSelection1 = "";}

                if (ingredientCheckBox2.isChecked())
                {ingredientSelection2 = ingredientCheckBox2.getText().toString();}
                else
                {ingredientSelection2 = "";}

                if (ingredientCheckBox3.isChecked())
                {ingredientSelection3 = ingredientCheckBox3.getText().toString();}
                else
                {ingredientSelection3 = "";}

                if (ingredientCheckBox4.isChecked())
                {ingredientSelection4 = ingredientCheckBox4.getText().toString();}
                else
                {ingredientSelection4 = "";}

                if (ingredientCheckBox5.isChecked())
                {ingredientSelection5 = ingredientCheckBox5.getText().toString();}
                else
                {ingredientSelection5  = "";}

                if (ingredientCheckBox6.isChecked())
                {ingredientSelection6 = ingredientCheckBox6.getText().toString();}
                else
                {ingredientSelection6 = "";}

                if (ingredientCheckBox7.isChecked())
                {ingredientSelection7 = ingredientCheckBox7.getText().toString();}
                else
                {ingredientSelection7 = "";}

                if (ingredientCheckBox8.isChecked())
                {ingredientSelection8 = ingredientCheckBox8.getText().toString();}
                else
                {ingredientSelection8 = "";}

                // The twelve optional items are reset to empty strings here before the record is
                // built.
                optionalItem1 = "";

                optionalItem2 = "";

                optionalItem3 = "";

                optionalItem4 = "";

                optionalItem5  = "";

                optionalItem6 = "";

                optionalItem7 = "";

                optionalItem8  = "";

                optionalItem9  = "";

                optionalItem10  = "";

                optionalItem11  = "";

                optionalItem12  = "";

                // Treats the selection as empty when all eight strings are empty. With nothing
                // checked, only the toast appears and nothing is written. A checked box whose text
                // is empty also counts as not selected.
                if ((ingredientSelection1.isEmpty()) && (ingredientSelection2.isEmpty()) && (ingredientSelection3.isEmpty())
                        && (ingredientSelection4.isEmpty()) && (ingredientSelection5 .isEmpty()) && (ingredientSelection6.isEmpty())
                        && (ingredientSelection7.isEmpty()) && (ingredientSelection8 .isEmpty()))
                {
                    Toast.makeText(ScrollingActivity32.this,"No ingredients selected", Toast.LENGTH_LONG).show();
                }

                else
                {
                    // Calls insertRecord once per tap that has a selection. The arguments are the
                    // title, the eight selections in checkbox order (unchecked ones as empty
                    // strings) and the twelve optional items.
                    shoppingListDatabase.insertRecord(recipeTitle, ingredientSelection1, ingredientSelection2, ingredientSelection3, ingredientSelection4, ingredientSelection5 , ingredientSelection6, ingredientSelection7, ingredientSelection8 , optionalItem1, optionalItem2, optionalItem3, optionalItem4, optionalItem5 , optionalItem6, optionalItem7, optionalItem8, optionalItem9, optionalItem10, optionalItem11, optionalItem12);

                    // The snackbar is anchored to the tapped button's view. Its action is the only
                    // path here to the shopping list screen.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            // Opens the shopping list on top of this screen without finishing it,
                            // but onStop finishes it once the list covers it.
                            Intent intent = new Intent(ScrollingActivity32.this, CheckBox_Shopping.class);
                            startActivity(intent);
                        }
                    }).show();
                }

            }
        });

        // Acts only when at least one box is checked. It unchecks all eight and clears their
        // strike-through by hand, because setChecked does not fire the click listeners that
        // normally manage that flag.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked()
                        || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked())
                {
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The link label is colored blue at startup, before any tap.
        linkLabel.setTextColor(Color.BLUE);
        linkLabel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Sends the address to a web-search handler as a query string. If no installed app
                // handles ACTION_WEB_SEARCH, the tap does nothing.
                Intent searchIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                searchIntent.putExtra(SearchManager.QUERY, "https://www.recipe-blog.example/paleo-sweet-potato-waffles/");
                try {
                    startActivity(searchIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }

        });

        // Image layouts and image buttons with the same number open the same screen, so the tiles
        // respond whether the picture or its surrounding layout is tapped.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openActivity16();
            }
        });

        // Second tile, opening the same screen as the second image button.
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openActivity20();
            }
        });

        // Third tile, opening the same screen as the third image button.
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openActivity25();
            }
        });

        // First image button, opening the same screen as the first image layout.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openActivity16();
            }
        });

        // Second image button, opening the same screen as the second image layout.
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openActivity20();
            }
        });

        // Third image button, opening the same screen as the third image layout.
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                openActivity25();
            }
        });

    }


    /**
     * Destroys the banner after super.onDestroy, once this activity is shutting down.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }

    }

    /**
     * The banner is paused before super.onPause, and resumed after super.onResume in onResume.
     */
    @Override
    public void onPause()
    {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
        Runtime.getRuntime().gc();

    }

    /**
     * Resumes the banner that onPause paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Finishing whenever the screen stops means leaving it, whether by opening the shopping list
     * or going to the home screen, removes it from the back stack. A configuration change such as
     * rotation is excluded so the activity can be recreated.
     */
    @Override
    public void onStop()
    {
        super.onStop();

        Runtime.getRuntime().gc();

        if (!isChangingConfigurations()) finish();

    }

}
