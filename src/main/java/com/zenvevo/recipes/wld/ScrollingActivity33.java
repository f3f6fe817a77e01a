/*
 * Shows one recipe screen with twelve ingredient checkboxes and four instruction steps, choosing a
 * tablet or phone layout by screen size, and wires every interaction inside onCreate. Ticking an
 * ingredient strikes its text through; the add button copies the ticked texts into a
 * ShoppingDatabase row under the recipe name, and the clear button unticks every box. A floating
 * button shares the whole recipe as plain text, the link label starts a web search, and three
 * photo tiles replace this screen with other recipe activities. An interstitial ad loads in the
 * background and is shown on back navigation, while a banner ad follows the activity's pause,
 * resume and destroy calls and its container is hidden when offline. Outside configuration changes
 * the activity finishes itself when it stops, so it does not stay on the back stack.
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
 * All views are looked up once in onCreate and read later by anonymous listeners, so these fields
 * must be set before any listener can fire.
 */
public class ScrollingActivity33 extends AppCompatActivity {


    // declare fields for xml widgets
    Toolbar toolbar;
    /**
     * Add stores ticked ingredients in the database; clear unticks them and removes their
     * strike-through.
     */
    Button addButton, clearButton;
    /**
     * The photo containers and the image buttons inside them both open the same target screens, so
     * a tap on either one navigates.
     */
    LinearLayout imageLayout1, imageLayout2, imageLayout3;
    /**
     * Each button's width is set at runtime to a third of the display width.
     */
    ImageButton imageButton1, imageButton2, imageButton3;

    // recipe details
    String recipeName = "SWEET AND SOUR CHICKEN (PALEO & LOW FODMAP)";
    /**
     * Numbered to match the checkbox1 to checkbox12 ids; the share text, the add handler and the
     * clear handler all read them in this order.
     */
    CheckBox ingredientCheck1, ingredientCheck2, ingredientCheck3, ingredientCheck4, ingredientCheck5,
            ingredientCheck6,ingredientCheck7, ingredientCheck8, ingredientCheck9, ingredientCheck10,
            ingredientCheck11, ingredientCheck12;
    /**
     * Instruction steps turn light grey when tapped; linkText starts a web search and
     * ingredientsLabel turns blue when tapped.
     */
    TextView instructionText1, instructionText2, instructionText3, instructionText4, linkText, ingredientsLabel;

    // layout flag and variables for ads
    boolean isTablet;
    /**
     * Stays null only if the layout has no adView id; the lifecycle methods check for null before
     * pausing, resuming or destroying it.
     */
    private AdView adView;
    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if loading
     * fails, so onBackPressed shows an ad only when one has arrived.
     */
    private InterstitialAd interstitialAd;

    // initialise variables for storing text from checkboxes
    String ingredient1, ingredient2, ingredient3, ingredient4, ingredient5, ingredient6,
            ingredient7, ingredient8, ingredient9, ingredient10, ingredient11, ingredient12,
            spare1, spare2, spare3, spare4, spare5, spare6, spare7, spare8;

    // initialise shoppingList object
    ShoppingDatabase shoppingList;


    // true when the screen size is large or bigger
    public static boolean isLargeScreen(Context context) {
        // Masks out the size bits of screenLayout and compares them with the large constant; the
        // size constants rise from small through normal and large to extra-large, so large and
        // extra-large screens pass while small and normal screens fail.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // open the recipes shown in the photos
    public void openScreen17() {
        // The current activity finishes before the next one starts, so pressing back on the opened
        // recipe does not return to this one.
        Intent intent = new Intent(this, ScrollingActivity17.class);
        finish();
        startActivity(intent); }

    /**
     * Same pattern as openScreen17, targeting a different recipe activity.
     */
    public void openScreen21() {
        Intent intent = new Intent(this, ScrollingActivity21.class);
        finish();
        startActivity(intent); }

    /**
     * Same pattern as openScreen17, targeting a different recipe activity.
     */
    public void openScreen26() {
        Intent intent = new Intent(this, ScrollingActivity26.class);
        finish();
        startActivity(intent); }

    /*
    determine connection status to decide whether ads are shown
    */
    public boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, which the null check
        // below turns into false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /*
    override return back gesture to exit activity, effectively finish()
    */
    @Override
    public void onBackPressed() {
        // show launches the ad on top, and the back handling below still runs straight afterwards.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling finishes this activity; the explicit finish that follows adds
        // a second request for the same result.
        super.onBackPressed();
        // The first argument 0 gives the incoming screen no animation, while this screen leaves
        // with page_out.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    /*
    Overriding layout to setup components, create buttons and toolbar
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Calling the super class' method allows us to use the information in the Bundle object
        super.onCreate(savedInstanceState);

        // initialise tablet variable
        isTablet = isLargeScreen(this);

        // display the tablet or phone layout
        setContentView(isTablet ? R.layout.tab33 : R.layout.activity_scrolling33);

        // Toolbar object
        toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar below, which returns the action bar installed here.
        setSupportActionBar(toolbar);

        // instantiate database access
        shoppingList = new ShoppingDatabase(this);


        // Shows the up arrow; its taps go to the navigation listener set just after rather than to
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Up navigation is routed through onBackPressed, so it shows a loaded interstitial and
        // plays the same exit animation as the back gesture.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                // play the exit animation and finish activity
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Set the transition animation when the Activity starts
        // Takes two different animation files as its parameters
        // and plays them at the same time
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        
        // Initialise photo buttons
        imageButton1 = findViewById(R.id.img1);
        // Both the tablet and the phone layouts must define every id looked up here, because the
        // results are dereferenced without null checks.
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);
        imageLayout1 = findViewById(R.id.image1);
        imageLayout2 = findViewById(R.id.image2);
        imageLayout3 = findViewById(R.id.image3);

        // Initialise recipe components
        ingredientCheck1 = findViewById(R.id.checkbox1);
        ingredientCheck2 = findViewById(R.id.checkbox2);
        ingredientCheck3 = findViewById(R.id.checkbox3);
        ingredientCheck4 = findViewById(R.id.checkbox4);
        ingredientCheck5 =  findViewById(R.id.checkbox5);
        ingredientCheck6 = findViewById(R.id.checkbox6);
        ingredientCheck7 = findViewById(R.id.checkbox7);
        ingredientCheck8 = findViewById(R.id.checkbox8);
        ingredientCheck9 =  findViewById(R.id.checkbox9);
        ingredientCheck10 = findViewById(R.id.checkbox10);
        ingredientCheck11 =  findViewById(R.id.checkbox11);
        ingredientCheck12 = findViewById(R.id.checkbox12);
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkText = findViewById(R.id.link);
        ingredientsLabel = findViewById(R.id.ing);


        // get pixel width of device and make each photo a third of it
        Display display = getWindowManager().getDefaultDisplay();
        // getSize fills the Point with the display width and height in pixels.
        Point size = new Point();
        display.getSize(size);
        int mScreenWidth = size.x;
        // Integer division drops the remainder: a 1080-pixel-wide display gives 360 per photo, and
        // 1081 pixels also gives 360.
        int width3Pics = mScreenWidth / 3;
        // The width is changed on the existing layout params object, and requestLayout makes the
        // view measure again with it.
        imageButton1.getLayoutParams().width = width3Pics;
        imageButton1.requestLayout();
        imageButton2.getLayoutParams().width = width3Pics;
        imageButton2.requestLayout();
        imageButton3.getLayoutParams().width = width3Pics;
        imageButton3.requestLayout();

        // load ads before network connection check
        AdRequest adRequest = new AdRequest.Builder().build();

        // The interstitial ad unit id is read from a string resource and used only for this load.
        String AD_UNIT_ID = getString(R.string.interstitial_full_screen);

        // The load result arrives later through this callback. A failed load sets the field back
        // to null so onBackPressed only ever shows an ad that actually loaded.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            // Runs asynchronously after load returns, so interstitialAd can still be null when the
            // user goes back early.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });

        // setting up banner ad
        adView = findViewById(R.id.adView);
        // The banner uses its own request, separate from the one passed to the interstitial load.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The banner load is requested before the connectivity check, so it is still requested
        // when offline; only its container is hidden then.
        adView.loadAd(adRequest1);


        // if offline hide ads container
        if (! isNetworkAvailable() ) {
            // GONE removes the container from layout entirely, so it takes up no space.
            LinearLayout container = findViewById(R.id.adcontainer);
            container.setVisibility(ViewGroup.GONE);
        }  else {

            // once the banner loads, lift the bottom navigation above it
            adView.setAdListener(new AdListener() {
                // Set only in the online branch; when offline the bottom navigation keeps its
                // layout margins.
                @Override
                public void onAdLoaded() {
                    // Example: a banner 150 pixels tall gives the bottom navigation a bottom
                    // margin of 150 pixels, so it sits directly above the banner.
                    LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
                    int height = adView.getHeight();
                    // The cast requires the parent layout to give bottom_navigation margin-capable
                    // params, otherwise it throws ClassCastException.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    params.setMargins(0, 0, 0, height);
                    bottomNavigation.setLayoutParams(params);
                }
            });

        }
        

        // The floating button shares the full recipe text through a chooser.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // define intent object passing through string value telling phone what sort of data
                // user wants
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // With text/plain type the chooser lists apps that accept plain text.
                sendIntent.setType("text/plain");

                // put strings in variables and send with Intent
                String subject = recipeName;
                // The body is the recipe name, a blank line, an Ingredients heading, all twelve
                // ingredient texts whether ticked or not, a blank line, an Instructions heading
                // and the four steps, each on its own line.
                String body = recipeName + "\n" +
                        "\n" + "Ingredients" + "\n" +
                        ingredientCheck1.getText().toString() + "\n" +
                        ingredientCheck2.getText().toString() + "\n" +
                        ingredientCheck3.getText().toString() + "\n" +
                        ingredientCheck4.getText().toString() + "\n" +
                        ingredientCheck5.getText().toString() + "\n" +
                        ingredientCheck6.getText().toString() + "\n" +
                        ingredientCheck7.getText().toString() + "\n" +
                        ingredientCheck8.getText().toString() + "\n" +
                        ingredientCheck9.getText().toString() + "\n" +
                        ingredientCheck10.getText().toString() + "\n" +
                        ingredientCheck11.getText().toString() + "\n" +
                        ingredientCheck12.getText().toString() + "\n" +
                        "\n" + "Instructions" + "\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n";


                // attach subject and body
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // The subject is used only by apps that support one, such as email; every
                // receiving app gets the body.
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);

                // let the user pick an app to share with
                startActivity(Intent.createChooser(sendIntent, "Share via"));


            }
        });


        // When a listener collects a view has been clicked it knows which object it is
        // and passes it into the onClick method as a parameter.
        // strike through ticked ingredients


        ingredientCheck1.setOnClickListener(new View.OnClickListener() {
            // The same toggle pattern is repeated for each of the twelve checkboxes below.
            @Override
            public void onClick(View v) {

                // The CheckBox flips its checked state before the click listener runs, so
                // isChecked already reports the new state.
                if (ingredientCheck1.isChecked()) {
                    // OR adds only the strike-through bit, so the other paint flags the text
                    // already has are kept.
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // AND with the inverted bit clears only strike-through and keeps every other
                    // paint flag.
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck2.isChecked()) {
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck3.isChecked()) {
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck4.isChecked()) {
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck5.isChecked()) {
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck6.isChecked()) {
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck7.isChecked()) {
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck8.isChecked()) {
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck9.isChecked()) {
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck10.isChecked()) {
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck11.isChecked()) {
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheck12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ingredientCheck12.isChecked()) {
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Tapping the label turns it blue; the colour does not change back on later taps.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });

        // Tapping a step greys it to mark it done; no handler here restores the original colour.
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



        // Readies an addButton object
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            // On clicking addButton isChecked returns true and the variable stores the text
            public void onClick(View view) {
                // Unticked boxes give an empty string rather than null, so all twelve fields are
                // non-null when the isEmpty check below reads them.
                if (ingredientCheck1.isChecked()) {
                    ingredient1 = ingredientCheck1.getText().toString();
                } else ingredient1 = "";

                if (ingredientCheck2.isChecked()) {
                    ingredient2 = ingredientCheck2.getText().toString();
                } else ingredient2 = "";

                if (ingredientCheck3.isChecked()) {
                    ingredient3 = ingredientCheck3.getText().toString();
                } else ingredient3 = "";

                if (ingredientCheck4.isChecked()) {
                    ingredient4 = ingredientCheck4.getText().toString();
                } else ingredient4 = "";

                if (ingredientCheck5.isChecked()) {
                    ingredient5 = ingredientCheck5.getText().toString();
                } else ingredient5 = "";

                if (ingredientCheck6.isChecked()) {
                    ingredient6 = ingredientCheck6.getText().toString();
                } else ingredient6 = "";

                if (ingredientCheck7.isChecked()) {
                    ingredient7 = ingredientCheck7.getText().toString();
                } else ingredient7 = "";

                if (ingredientCheck8.isChecked()) {
                    ingredient8 = ingredientCheck8.getText().toString();
                } else ingredient8 = "";

                if (ingredientCheck9.isChecked()) {
                    ingredient9 = ingredientCheck9.getText().toString();
                } else ingredient9 = "";

                if (ingredientCheck10.isChecked()) {
                    ingredient10 = ingredientCheck10.getText().toString();
                } else ingredient10 = "";

                if (ingredientCheck11.isChecked()) {
                    ingredient11 = ingredientCheck11.getText().toString();
                } else ingredient11 = "";

                if (ingredientCheck12.isChecked()) {
                    ingredient12 = ingredientCheck12.getText().toString();
                } else ingredient12= "";

                // The eight spare values are always empty strings and fill the remaining
                // parameters of insertRecord, which takes the recipe name plus twenty values.
                spare1  = "";
                spare2  = "";
                spare3  = "";
                spare4  = "";
                spare5  = "";
                spare6  = "";
                spare7  = "";
                spare8  = "";

                // if no ingredients have been checked skip the insert
                if (ingredient1.isEmpty() && ingredient2.isEmpty() && ingredient3.isEmpty() &&
                        ingredient4.isEmpty() && ingredient5.isEmpty() && ingredient6.isEmpty() &&
                        ingredient7.isEmpty() && ingredient8.isEmpty() && ingredient9.isEmpty() &&
                        ingredient10.isEmpty() && ingredient11.isEmpty() && ingredient12.isEmpty() ) {

                    // Nothing is written to the database in this branch, and the tick states stay
                    // as they are.
                    Toast.makeText(ScrollingActivity33.this, "No ingredients selected", Toast.LENGTH_LONG).show();

                } else {
                    // not checked ingredients will return as empty strings and get added to the
                    // shopping list as such

                    shoppingList.insertRecord(recipeName, ingredient1, ingredient2, ingredient3, ingredient4,
                    ingredient5, ingredient6, ingredient7, ingredient8, ingredient9, ingredient10,
                    ingredient11, ingredient12, spare1, spare2, spare3, spare4, spare5, spare6, spare7, spare8);

                    // Notify user records have been added within the view object
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                // The SHOW LIST action opens the shopping list screen on top of
                                // this one.
                                @Override
                                public void onClick(View v) {
                                    // open the shopping list
                                    Intent intent = new Intent(ScrollingActivity33.this, CheckBox_Shopping.class);
                                    // Leaving for the shopping list stops this activity, so it
                                    // finishes as described in onStop.
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        // Readies a clearButton object to unchecked set boxes
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // When no box is ticked the handler does nothing and shows no message.
                if (ingredientCheck1.isChecked() || ingredientCheck2.isChecked() || ingredientCheck3.isChecked() || ingredientCheck4.isChecked() || ingredientCheck5.isChecked() || ingredientCheck6.isChecked() || ingredientCheck7.isChecked() || ingredientCheck8.isChecked() || ingredientCheck9.isChecked() || ingredientCheck10.isChecked() || ingredientCheck11.isChecked() || ingredientCheck12.isChecked()) {

                    // setChecked does not fire the OnClickListener, so the strike-through must be
                    // removed explicitly after each untick.
                    ingredientCheck1.setChecked(false);
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck2.setChecked(false);
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck3.setChecked(false);
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck4.setChecked(false);
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck5.setChecked(false);
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck6.setChecked(false);
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck7.setChecked(false);
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck8.setChecked(false);
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck9.setChecked(false);
                    ingredientCheck9.setPaintFlags(ingredientCheck9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck10.setChecked(false);
                    ingredientCheck10.setPaintFlags(ingredientCheck10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck11.setChecked(false);
                    ingredientCheck11.setPaintFlags(ingredientCheck11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck12.setChecked(false);
                    ingredientCheck12.setPaintFlags(ingredientCheck12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });


        // The blue colour is set in code for both layouts so the label reads as a link.
        linkText.setTextColor(Color.BLUE);
        // The link text starts a web search for the source recipe address.
        linkText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // define intent object passing through string value telling phone what sort of data
                // user wants
                Intent searchIntent = new Intent(Intent.ACTION_WEB_SEARCH);

                // define string content of search query
                String query = "https://www.recipe-source.example/sweet-and-sour-chicken-paleo-low-fodmap/";

                // put the query into the web search intent
                searchIntent.putExtra(SearchManager.QUERY, query);

                // startActivity throws ActivityNotFoundException when no app handles web search;
                // it is caught and ignored, so the tap then does nothing.
                try {
                    startActivity(searchIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });



        // change screen
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            // Container taps and image-button taps below call the same three openScreen methods,
            // so both reach the same recipe.
            @Override
            public void onClick(View v) {

                openScreen17();
            }
        });


        // The second photo opens the recipe handled by openScreen21.
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openScreen21();
            }
        });



        // The third photo opens the recipe handled by openScreen26.
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openScreen26();
            }
        });



        // change screen
        imageButton1.setOnClickListener(new View.OnClickListener() {
            // The image buttons handle their own clicks, so these listeners cover taps that the
            // container listeners above do not receive.
            @Override
            public void onClick(View v) {

                openScreen17();
            }
        });


        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openScreen21();
            }
        });



        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openScreen26();
            }
        });

    }


    // finish, unless rotating, and release the banner ad when the activity is destroyed
    @Override
    public void onDestroy() {

        // finish is requested only when the activity is not being recreated for a configuration
        // change such as rotation.
        super.onDestroy();
        if (!isChangingConfigurations()) finish();

        // request garbage collection
        Runtime.getRuntime().gc();

        // destroy banner ad
        if (adView != null) {
            // Releases the banner's resources; the banner must not be used after this call.
            adView.destroy();
        }
    }

    // pause and resume the banner ad together with the activity
    @Override
    public void onPause() {

        // The banner is paused before the activity's own pause handling runs.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Runtime.gc only asks the virtual machine to collect garbage; the call returns without a
        // promise that anything is collected.
        Runtime.getRuntime().gc();

    }

    @Override
    public void onResume() {

        // The banner resumes only after the activity's own resume handling has run, the reverse of
        // the order in onPause.
        super.onResume();
        Runtime.getRuntime().gc();

        // resume banner ad
        if (adView != null) {
            // Pairs with the pause in onPause so the banner starts working again while the screen
            // is visible.
            adView.resume();
        }
    }

    @Override
    public void onStop() {

        // This runs whenever the screen is no longer visible, including after opening the shopping
        // list from SHOW LIST or another recipe. The activity always finishes, so coming back
        // lands on whatever screen was below this one.
        super.onStop();
        // request garbage collection
        Runtime.getRuntime().gc();


        // During rotation the activity is recreated rather than finished, so its layout is rebuilt
        // for the new orientation.
        if (!isChangingConfigurations()) finish();

    }

}
