/*
 * Shows one recipe screen and wires all of its controls inside onCreate: fifteen ingredient
 * checkboxes that strike through when ticked, nine instruction lines that grey out when tapped,
 * share, add-to-list and clear buttons, a search link, and three image tiles that jump to other
 * recipe screens. The add button reads the checkbox states into the selectedIngredient fields and
 * passes them, with recipeTitle, to ShoppingDatabase.insertRecord. An interstitial ad loads in the
 * background into interstitialAd and is shown on back or clear only once it has arrived. A banner
 * AdView follows the activity lifecycle through pause, resume and destroy.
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

public class ScrollingActivity2 extends AppCompatActivity {
    /**
     * Set once in onCreate from isTablet and used to pick the layout to inflate; every view id
     * looked up afterwards must exist in both layouts, or findViewById returns null and the later
     * calls on that view fail.
     */
    boolean tabletLayout;
    /**
     * Used as the share subject, as the first line of the shared body and as the title passed to
     * insertRecord, so changing it changes what the shopping list receives for this recipe.
     */
    String recipeTitle="CHILI LIME STEAK FAJITAS";
    ImageButton firstImageButton, secondImageButton, thirdImageButton;
    LinearLayout firstImageLayout, secondImageLayout, thirdImageLayout;
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4,
            ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8,
            ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12,
            ingredientCheckBox13, ingredientCheckBox14, ingredientCheckBox15;

    /**
     * Filled only when the add button is clicked: each selected value holds its checkbox text if
     * ticked or the empty string otherwise, and the five extra values are always set to the empty
     * string before insertRecord.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
    selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8,
    selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12,
    selectedIngredient13, selectedIngredient14, selectedIngredient15,
            extraIngredient1, extraIngredient2, extraIngredient3, extraIngredient4, extraIngredient5;

    TextView ingredientsLabel, instructionText1, instructionText2, instructionText3,
            instructionText4, instructionText5, instructionText6, instructionText7, instructionText8,
            instructionText9, linkText;

    Button addButton, clearButton;
    /**
     * Built in onCreate with this activity as context and used only by the add button's listener.
     */
    ShoppingDatabase shoppingList;
    Toolbar toolbar;

    /**
     * Masks out the size bits of screenLayout and compares them with SCREENLAYOUT_SIZE_LARGE; the
     * size constants rise from small through normal and large to xlarge, so large and xlarge
     * screens count as tablets while small, normal or undefined sizes do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish() only marks this activity to close, so startActivity still launches the next recipe
     * and this screen is not left beneath it; the two methods below do the same for their own
     * recipe screens.
     */
    public void openRecipe17() {

        Intent intent = new Intent(this,ScrollingActivity17.class );
        finish();
        startActivity(intent);
    }

    public void openRecipe26() {

        Intent intent = new Intent(this,ScrollingActivity26.class );
        finish();
        startActivity(intent);
    }

    public void openRecipe35() {

        Intent intent = new Intent(this,ScrollingActivity35.class );
        finish();
        startActivity(intent);
    }

    /**
     * Stays null until the load callback in onCreate delivers an ad and is set back to null if
     * loading fails, so each show call checks it first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Looked up in onCreate; onPause, onResume and onDestroy forward the matching calls to it.
     */
    private AdView adView;

    /**
     * getActiveNetworkInfo returns null when no network is active, so the null test comes first;
     * the result is true only for an active network that is also connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // When no ad has loaded yet, or loading failed, back proceeds without one.
        if(interstitialAd!=null)
        {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Applies the page_out exit animation to the closing screen; 0 means no entering animation
        // for the screen that comes back into view.
        overridePendingTransition(0, R.anim.page_out);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The tablet test has to run before setContentView because it decides which layout is
        // inflated.
        tabletLayout = isTablet(this);

        // R.layout.tab2 for large screens, activity_scrolling2 otherwise.
        setContentView(tabletLayout ? R.layout.tab2 : R.layout.activity_scrolling2);

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar below, which otherwise returns
        // null.
        setSupportActionBar(toolbar);

        shoppingList=new ShoppingDatabase(this);

        // Shows the up arrow in the toolbar; its click handler is set just below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow goes through onBackPressed, so it behaves like the back key, interstitial
        // included.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Plays the entry animation as this screen opens.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        firstImageButton=findViewById(R.id.img1);
        secondImageButton=findViewById(R.id.img2);
        thirdImageButton=findViewById(R.id.img3);

        firstImageLayout=findViewById(R.id.image1);
        secondImageLayout=findViewById(R.id.image2);
        thirdImageLayout=findViewById(R.id.image3);

        ingredientCheckBox1=findViewById(R.id.checkbox1);
        ingredientCheckBox2=findViewById(R.id.checkbox2);
        ingredientCheckBox3=findViewById(R.id.checkbox3);
        ingredientCheckBox4=findViewById(R.id.checkbox4);
        ingredientCheckBox5=findViewById(R.id.checkbox5);
        ingredientCheckBox6=findViewById(R.id.checkbox6);
        ingredientCheckBox7=findViewById(R.id.checkbox7);
        ingredientCheckBox8=findViewById(R.id.checkbox8);
        ingredientCheckBox9=findViewById(R.id.checkbox9);
        ingredientCheckBox10=findViewById(R.id.checkbox10);
        ingredientCheckBox11=findViewById(R.id.checkbox11);
        ingredientCheckBox12=findViewById(R.id.checkbox12);
        ingredientCheckBox13=findViewById(R.id.checkbox13);
        ingredientCheckBox14=findViewById(R.id.checkbox14);
        ingredientCheckBox15=findViewById(R.id.checkbox15);

        instructionText1=findViewById(R.id.text1);
        instructionText2=findViewById(R.id.text2);
        instructionText3=findViewById(R.id.text3);
        instructionText4=findViewById(R.id.text4);
        instructionText5=findViewById(R.id.text5);
        instructionText6=findViewById(R.id.text6);
        instructionText7=findViewById(R.id.text7);
        instructionText8=findViewById(R.id.text8);
        instructionText9=findViewById(R.id.text9);

        addButton=findViewById(R.id.add_btn);
        clearButton=findViewById(R.id.clear_btn);

        linkText=findViewById(R.id.link);

        ingredientsLabel=findViewById(R.id.ing);

        // Uses the display width in pixels to give each of the three image buttons a third of it.
        // A 1080-pixel-wide display gives 360 pixels each; integer division on a 1000-pixel
        // display gives 333 each, and the leftover pixel goes unused.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // Only the width in the existing layout params is changed; requestLayout makes the view
        // measure itself again with it.
        ViewGroup.LayoutParams lp = firstImageButton.getLayoutParams();
        lp.width = width/3;
        firstImageButton.requestLayout();

        lp = secondImageButton.getLayoutParams();
        lp.width = width/3;
        secondImageButton.requestLayout();

        lp = thirdImageButton.getLayoutParams();
        lp.width = width/3;
        thirdImageButton.requestLayout();

        // The load runs in the background: interstitialAd is assigned only in onAdLoaded, so a
        // back press or clear click before that shows no ad.
        InterstitialAd.load(this,"ca-app-pub-3940256099942544/1033173712",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Leaving the field null makes both show calls skip the ad; the toast
                        // reports the failure to the user.
                        interstitialAd = null;

                        Toast.makeText(getApplicationContext(), "Ad is not Loaded",
                                Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitial) {
                        interstitialAd = interstitial;

                    }
                });

        // The banner request is made whatever the network state; the check below only decides
        // whether its container is hidden or whether the bottom navigation is moved once the
        // banner loads.
        adView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        if(!isNetworkConnected())
        {
            LinearLayout adContainer = findViewById(R.id.adcontainer);
            // GONE removes the ad container from layout, so it takes up no space.
            adContainer.setVisibility(View.GONE);
        }
        else
            adView.setAdListener(new AdListener() {
                // Runs each time the banner loads. Example: a banner 150 pixels high gives the
                // bottom navigation a 150-pixel bottom margin.
                @Override
                public void onAdLoaded() {
                    // Keep the bottom navigation above the banner
                    LinearLayout linearLayout=findViewById(R.id.bottom_navigation);
                    int height = adView.getHeight();
                    // getHeight already returns pixels, the unit the margin takes, so the height
                    // is used as it is.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
                    // Left, top and right margins are reset to 0; only the bottom margin carries
                    // the banner height, and setLayoutParams below applies the change.
                    layoutParams.setMargins(0,0,0,height);
                    linearLayout.setLayoutParams(layoutParams);
                }
            });

        // Sharing sends plain text through the system chooser, so the user picks the receiving app
        // each time.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String subject = recipeTitle;
                // The body is the title, a blank line, "Ingredients" and the fifteen checkbox
                // texts one per line, then a blank line, "Instructions" and the nine instruction
                // texts, each followed by a newline; every checkbox is included, ticked or not.
                String body = recipeTitle+"\n\nIngredients\n"+ingredientCheckBox1.getText().toString()+"\n"+ingredientCheckBox2.getText().toString()+"\n"+ingredientCheckBox3.getText().toString()+"\n"+ingredientCheckBox4.getText().toString()+"\n"+ingredientCheckBox5.getText().toString()+"\n"+ingredientCheckBox6.getText().toString()+"\n"+ingredientCheckBox7.getText().toString()+"\n"+ingredientCheckBox8.getText().toString()+"\n"+ingredientCheckBox9.getText().toString()+"\n"+ingredientCheckBox10.getText().toString()+"\n"+ingredientCheckBox11.getText().toString()+"\n"+ingredientCheckBox12.getText().toString()+"\n"+ingredientCheckBox13.getText().toString()+"\n"+ingredientCheckBox14.getText().toString()+"\n"+ingredientCheckBox15.getText().toString()
                        + "\n\nInstructions\n"+ instructionText1.getText().toString()+"\n"+ instructionText2.getText().toString()+"\n"
                        + instructionText3.getText().toString()+"\n"+ instructionText4.getText().toString()+"\n"
                        + instructionText5.getText().toString()+"\n"+ instructionText6.getText().toString()+"\n"
                        + instructionText7.getText().toString()+"\n"+ instructionText8.getText().toString()+"\n"
                        + instructionText9.getText().toString()+"\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        // Each of the fifteen checkbox listeners mirrors the checked state into the text: OR-ing
        // STRIKE_THRU_TEXT_FLAG sets the strike bit, and AND-ing with its complement clears only
        // that bit, so other paint flags are kept. A checkbox toggles before its click listener
        // runs, so isChecked already reports the new state.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox1.isChecked())
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox2.isChecked())
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox3.isChecked())
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox4.isChecked())
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox5.isChecked())
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox6.isChecked())
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox7.isChecked())
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox8.isChecked())
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox9.isChecked())
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox10.isChecked())
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox11.isChecked())
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox12.isChecked())
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox13.isChecked())
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox14.isChecked())
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox15.isChecked())
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

            }
        });

        // Tapping the ingredients heading turns it blue; nothing in this class sets the colour
        // back.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Each instruction line turns light grey when tapped; nothing in this class turns it back,
        // so it stays grey while these views exist.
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

        // Reads every box into its selectedIngredient field, using "" for unticked ones, so
        // insertRecord always receives fifteen non-null strings in checkbox order.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ingredientCheckBox1.isChecked())
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                else
                    selectedIngredient1="";
                if(ingredientCheckBox2.isChecked())
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                else
                    selectedIngredient2="";
                if(ingredientCheckBox3.isChecked())
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                else
                    selectedIngredient3="";
                if(ingredientCheckBox4.isChecked())
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                else
                    selectedIngredient4="";
                if(ingredientCheckBox5.isChecked())
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                else
                    selectedIngredient5="";
                if(ingredientCheckBox6.isChecked())
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                else
                    selectedIngredient6="";
                if(ingredientCheckBox7.isChecked())
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                else
                    selectedIngredient7="";
                if(ingredientCheckBox8.isChecked())
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                else
                    selectedIngredient8="";
                if(ingredientCheckBox9.isChecked())
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                else
                    selectedIngredient9="";
                if(ingredientCheckBox10.isChecked())
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                else
                    selectedIngredient10="";
                if(ingredientCheckBox11.isChecked())
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                else
                    selectedIngredient11="";
                if(ingredientCheckBox12.isChecked())
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                else
                    selectedIngredient12="";
                if(ingredientCheckBox13.isChecked())
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                else
                    selectedIngredient13="";
                if(ingredientCheckBox14.isChecked())
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                else
                    selectedIngredient14="";
                if(ingredientCheckBox15.isChecked())
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                else
                    selectedIngredient15="";

                // The five extra values are always empty here; they only fill insertRecord's
                // remaining parameters.
                extraIngredient5="";
                extraIngredient4="";
                extraIngredient3="";
                extraIngredient2="";
                extraIngredient1="";

                // A record is saved only if at least one value is non-empty. Example: with boxes 2
                // and 5 ticked, those two fields hold their texts, the other thirteen are "", and
                // insertRecord gets the texts in the second and fifth ingredient positions. A
                // ticked box whose text is empty counts as unselected in this test.
                if(selectedIngredient1.isEmpty()&&selectedIngredient2.isEmpty()&&selectedIngredient3.isEmpty()&&selectedIngredient4.isEmpty()&&selectedIngredient5.isEmpty()&&selectedIngredient6.isEmpty()&&selectedIngredient7.isEmpty()&&selectedIngredient8.isEmpty()&&selectedIngredient9.isEmpty()&&selectedIngredient10.isEmpty()&&selectedIngredient11.isEmpty()&&selectedIngredient12.isEmpty()&&selectedIngredient13.isEmpty()&&selectedIngredient14.isEmpty()&&selectedIngredient15.isEmpty())
                {
                    Toast.makeText(ScrollingActivity2.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                else
                {
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, extraIngredient1, extraIngredient2, extraIngredient3, extraIngredient4, extraIngredient5);
                    // The snackbar is anchored to the clicked button, and its action opens the
                    // shopping list screen on top of this one.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent= new Intent(ScrollingActivity2.this, CheckBox_Shopping.class);
                                    startActivity(intent);

                                }
                            })
                            .show();
                }

            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The clear button also shows the interstitial when one has loaded, before it
                // clears anything.
                if (interstitialAd != null) {
                    interstitialAd.show(ScrollingActivity2.this);
                }

                // Clearing happens only if at least one box is ticked. setChecked does not go
                // through the click listeners above, so the strike-through flag is removed by hand
                // for each box.
                if(ingredientCheckBox1.isChecked()||ingredientCheckBox2.isChecked()||ingredientCheckBox3.isChecked()||
                        ingredientCheckBox4.isChecked()||ingredientCheckBox5.isChecked()||ingredientCheckBox6.isChecked()||
                        ingredientCheckBox7.isChecked()||ingredientCheckBox8.isChecked()||ingredientCheckBox9.isChecked()||
                        ingredientCheckBox10.isChecked()||ingredientCheckBox11.isChecked()||ingredientCheckBox12.isChecked()||
                        ingredientCheckBox13.isChecked()||ingredientCheckBox14.isChecked()||ingredientCheckBox15.isChecked())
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

                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox11.setChecked(false);
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox12.setChecked(false);
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox13.setChecked(false);
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox14.setChecked(false);
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));

                    ingredientCheckBox15.setChecked(false);
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }

            }
        });

        // Coloured blue in code and made tappable; a tap starts a web search with the recipe page
        // address as the query.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_WEB_SEARCH hands the text, as SearchManager.QUERY, to whichever app
                // handles web searches; catching ActivityNotFoundException keeps the tap from
                // crashing when no app does.
                Intent intent=new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://recipe-blog.example/2017/01/18/chili-lime-steak-fajitas/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }

            }
        });

        // Each image layout and its matching image button open the same recipe screen, so either
        // tap target navigates: the first pair to ScrollingActivity17, the second to
        // ScrollingActivity26, the third to ScrollingActivity35.
        firstImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe17();
            }
        });

        secondImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe26();
            }
        });

        thirdImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               openRecipe35();
            }
        });

        firstImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe17();
            }
        });

        secondImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe26();
            }
        });

        thirdImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openRecipe35();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // During a configuration change such as rotation, finish is skipped so the system can
        // recreate this activity with the new configuration.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only suggests a collection; nothing in this class depends on one having run.
        Runtime.getRuntime().gc();

        // The null check covers a destroy that comes before onCreate has assigned the banner.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {

        // The banner is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is fully in the foreground.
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
    public void onStop()
    {
        // super.onStop completes the stop before the finish below, which is skipped for
        // configuration changes just as in onDestroy.
        super.onStop();
        Runtime.getRuntime().gc();

        // Because finish() runs on every stop but a rotation, this screen does not stay in the back stack once it
        // is fully covered. That includes opening the shopping list, the web search or another
        // app, so Back from those does not return here.
        if (!isChangingConfigurations()) finish();
    }
}
