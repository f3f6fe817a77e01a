/*
 * Displays one recipe, a teriyaki glazed chicken salad, with seventeen ingredient checkboxes and
 * five instruction lines. The user can strike items off, share the full recipe as plain text, or
 * save the checked ingredients to the shopping database. onCreate picks a phone or tablet layout,
 * binds every view, sizes the three related-recipe images to a third of the screen width, starts
 * loading an interstitial and a banner ad, and attaches all click listeners. The checkboxes'
 * checked state is what the handlers share: the add button snapshots it into the
 * selectedIngredient fields, the clear button resets it, and the share button ignores it. The
 * interstitial reference is filled asynchronously and read only by onBackPressed, while Back,
 * toolbar Up, tapping a related-recipe image, and onStop outside a configuration change each
 * finish this activity.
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
 * Extends AppCompatActivity so the Toolbar can be installed as the support action bar. The view
 * fields below stay null until onCreate binds them, and they are only read by listeners that
 * onCreate itself attaches.
 */
public class ScrollingActivity20 extends AppCompatActivity{

    /**
     * The three image buttons and the three containers are two sets of tap targets for the same
     * three destinations: number 1 opens ScrollingActivity4, number 2 opens ScrollingActivity8 and
     * number 3 opens ScrollingActivity13.
     */
    ImageButton imageButton1, imageButton2, imageButton3;
    Button addButton, clearButton;
    LinearLayout imageContainer1, imageContainer2, imageContainer3;
    /**
     * Per-click snapshot filled by the add handler: each field holds its checkbox's label when
     * that box is checked and the empty string otherwise. All seventeen are rewritten on every
     * click, so a value from an earlier click never carries over. They stay null until the first
     * click and are read nowhere else.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10,
            selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17;
    /**
     * Set to the empty string on every add click just before insertRecord, where they fill its
     * three trailing parameters.
     */
    String extraItem1, extraItem2, extraItem3;
    /**
     * Created once in onCreate with this activity as its context and used only by the add button's
     * insertRecord call.
     */
    ShoppingDatabase shoppingListHelper;

    /**
     * Checkbox N is bound to R.id.checkboxN, and that numbering fixes the ingredient order in the
     * shared text, in the selectedIngredient fields and in the insertRecord arguments, so
     * reordering the ids reorders all three.
     */
    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4, ingredientCheckBox5, ingredientCheckBox6, ingredientCheckBox7, ingredientCheckBox8;
    CheckBox ingredientCheckBox9, ingredientCheckBox10, ingredientCheckBox11, ingredientCheckBox12, ingredientCheckBox13, ingredientCheckBox14, ingredientCheckBox15, ingredientCheckBox16, ingredientCheckBox17;
    /**
     * Bound to R.id.text1 through text5 and appended in this order under the Instructions heading
     * of the shared text.
     */
    TextView instructionText1, instructionText2, instructionText3, instructionText4, instructionText5;
    TextView linkTextView, ingredientsTextView;
    /**
     * Used as the share subject, as the first line of the shared text and as the first argument of
     * insertRecord, so the saved record carries this exact string.
     */
    String recipeTitle = "TERIYAKI GLAZED CHICKEN SALAD";
    /**
     * Set once per onCreate; a configuration change recreates the activity and reruns the size
     * check before the layout is chosen.
     */
    boolean isTabletLayout;
    /**
     * Null until the load callback delivers an ad, and set back to null if loading fails, so it is
     * non-null only while a loaded ad is available to show.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    Toolbar toolbar;
    /**
     * Keeps only the size bits of screenLayout and counts large and extra-large screens as
     * tablets. For example, a normal phone screen (SCREENLAYOUT_SIZE_NORMAL, 2) is below
     * SCREENLAYOUT_SIZE_LARGE (3) and returns false, while an extra-large screen (4) returns true.
     * It is static, so it needs only a Context and no activity state.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Finishes this screen before starting the next, so the target replaces this recipe instead of
     * stacking above it, and Back from there does not come back here. The order works because
     * finish only schedules the teardown, and the activity can still start the intent afterwards.
     */
    public void openActivity4(){
        Intent intent = new Intent(this, ScrollingActivity4.class);
        finish();
        startActivity(intent);
    }
    public void openActivity8(){
        Intent intent = new Intent(this, ScrollingActivity8.class);
        finish();
        startActivity(intent);
    }

    public void openActivity13(){
        Intent intent = new Intent(this, ScrollingActivity13.class);
        finish();
        startActivity(intent);
    }
    /**
     * Reports whether an active network is connected at the moment of the call.
     * getActiveNetworkInfo yields null when there is no default network, and the null check turns
     * that into false. It is only checked once, in onCreate, so later connectivity changes neither
     * show nor hide the banner.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager connectivityManager= (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo= connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo !=null && activeNetworkInfo.isConnected());
    }
    @Override
    public void onBackPressed() {
        // Showing needs a loaded ad; before the load callback fires, or after a failed load, the
        // field is null and Back exits without an ad. The code does not wait for the ad to close:
        // super.onBackPressed runs right after show and finishes this activity.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The default back handling finishes the activity; overridePendingTransition has to come
        // after it so that the page_out exit animation replaces the default transition for that
        // finish.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        ScrollingActivity20.this.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed before setContentView because the result decides which of the two layouts is
        // inflated.
        isTabletLayout = isTablet(this);
        // Setting the layout based on the device type

        setContentView(isTabletLayout ? R.layout.tab20 : R.layout.activity_scrolling20);

        // Initialize the Toolbar and set it to the Activity
        toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar below, which returns the action bar that this call
        // installs from the toolbar; called earlier, it would return no bar to enable Up on.
        setSupportActionBar(toolbar);
        shoppingListHelper = new ShoppingDatabase(this);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The Up arrow is routed through onBackPressed so it follows the same path as the system
        // Back key, including showing a loaded interstitial and playing the page_out exit
        // animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                ScrollingActivity20.this.finish();
            }
        });

        // Runs during onCreate, so it sets the transition for this activity's own arrival on
        // screen.
        this.overridePendingTransition(R.anim.activity_in, R.anim.activity_out); /* Animate/Transition */

        // Every id bound below must exist in both tab20 and activity_scrolling20, since either one
        // may be inflated and each binding is used later without a null check.
        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);

        imageContainer1 = findViewById(R.id.image1);
        imageContainer2 = findViewById(R.id.image2);
        imageContainer3 = findViewById(R.id.image3);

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
        ingredientCheckBox17 = findViewById(R.id.checkbox17);

        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3= findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);

        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);

        linkTextView = findViewById(R.id.link);
        ingredientsTextView = findViewById(R.id.ing);


        // Reads the display size in pixels, where size.x is the width in the current orientation.
        // For example, a width of 1080 gives each image button 1080/3 = 360 pixels, and a width of
        // 1081 also gives 360, because integer division drops the remainder.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // The layout params are changed in place, so requestLayout is needed to make the view
        // measure again with the new width; the height stays as the layout defines it.
        ViewGroup.LayoutParams imgparam = imageButton1.getLayoutParams();
        imgparam.width = screenWidth/3;
        imageButton1.requestLayout();
        ViewGroup.LayoutParams imgparam2 = imageButton2.getLayoutParams();
        imgparam2.width = screenWidth/3;
        imageButton2.requestLayout();
        ViewGroup.LayoutParams imgparam3 = imageButton3.getLayoutParams();
        imgparam3.width = screenWidth/3;
        imageButton3.requestLayout();

        // Creating  a Ad Request
        AdRequest adRequest = new AdRequest.Builder().build();
        // load Ad with the Request
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            // Cleared on failure so the null check in onBackPressed skips showing.
            @Override
            public void onAdFailedToLoad (LoadAdError loadAdError){
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded (InterstitialAd ad){
                // Kept for onBackPressed, which is the only place it is shown.
                interstitialAd = ad;

            }
        });

        // The banner request is sent before the network check, so when the device is offline only
        // its container is hidden.
        adView=findViewById(R.id.adView);
        // Creating  a Ad Request
        AdRequest adRequest_b = new AdRequest.Builder().build();
        // load Ad with the Request
        adView.loadAd(adRequest_b);
        // With no connection the whole ad container is set to GONE, so it takes no space and the
        // bottom navigation needs no extra margin.
        if(!isNetworkAvailable()){
            LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.adcontainer); //to remove the bottom page space
            bannerContainer.setVisibility(View.GONE);
        }
        else{ //when loaded
            // With a connection, the bottom navigation is moved up only after a banner actually
            // loads; if loading fails this listener does nothing and no margin is added.
            adView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {

                    LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // getHeight returns the banner view's laid-out height at the time of the
                    // callback.
                    int bannerHeight = adView.getHeight();
                    // The measured banner height is already in pixels, so it is used as it is.

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bottomLayout.getLayoutParams();
                    // A bottom margin equal to the banner height lifts the navigation bar clear of
                    // the banner; for example, a 150 pixel banner gives a 150 pixel margin. The
                    // cast requires the navigation's parent to give it margin layout params.
                    layoutParams.setMargins(0, 0, 0, bannerHeight);
                    bottomLayout.setLayoutParams(layoutParams);
                }

            });
        }

        // Shares the whole recipe through the system chooser, whichever checkboxes are ticked.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code to launch the sharing dialog here
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // The plain-text type matches the string extra, so the chooser lists apps that
                // accept plain text.
                sendIntent.setType("text/plain");
                // Builds the title, a blank line, an Ingredients heading with all seventeen
                // checkbox labels one per line, another blank line, and an Instructions heading
                // followed by the five instruction lines. Checked and unchecked ingredients are
                // included alike.
                String text = recipeTitle + "\n\n" + "Ingredients\n"+ ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" +ingredientCheckBox3.getText().toString() + "\n" +ingredientCheckBox4.getText().toString() + "\n" +ingredientCheckBox5.getText().toString()
                        + "\n" +ingredientCheckBox6.getText().toString() + "\n" +ingredientCheckBox7.getText().toString() + "\n" +ingredientCheckBox8.getText().toString() + "\n" +ingredientCheckBox9.getText().toString() + "\n" +ingredientCheckBox10.getText().toString()
                        + "\n" +ingredientCheckBox11.getText().toString() + "\n" +ingredientCheckBox12.getText().toString() + "\n" +ingredientCheckBox13.getText().toString() + "\n" +ingredientCheckBox14.getText().toString() + "\n" +ingredientCheckBox15.getText().toString()
                        + "\n" +ingredientCheckBox16.getText().toString() + "\n" +ingredientCheckBox17.getText().toString() + "\n" + "\n"
                        + "Instructions\n"+instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString() + "\n" + instructionText4.getText().toString() + "\n" + instructionText5.getText().toString() + "\n";

                // Targets that support a subject, such as email, receive the recipe title there;
                // text-only targets use just EXTRA_TEXT.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, recipeTitle);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);

                // createChooser shows the app picker every time instead of letting a default app
                // take the intent.
                startActivity(Intent.createChooser(sendIntent, "Share via"));

            }
        });

        // Each of the seventeen checkbox listeners below has this same shape and changes only its
        // own checkbox.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CompoundButton toggles its state before it calls the click listener, so
                // isChecked already holds the new state here. OR-ing the strike-through bit sets
                // it and AND-ing with its complement clears it, leaving every other paint flag
                // unchanged.
                if (ingredientCheckBox1.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox2.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox3.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox4.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox5.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox6.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox7.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox8.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox9.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox10.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox11.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox12.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox13.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox14.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox15.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox16.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // The last of the seventeen handlers. Adding an ingredient needs a new checkbox id, a
        // handler like these, a field and branch in the add handler, a term in both of its
        // emptiness and clear checks, a reset in the clear handler and a line in the share text.
        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ingredientCheckBox17.isChecked()) {
                    // Checkbox is checked, strike through the text
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // Checkbox is unchecked, remove strike through from the text
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });


        // Colors the ingredients heading blue on tap; nothing sets it back while this activity
        // lives.
        ingredientsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsTextView.setTextColor(Color.BLUE);
            }
        });


        // Greys an instruction line when it is tapped. The change is one-way, and the clear button
        // does not reset these colors.
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        instructionText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText5.setTextColor(Color.LTGRAY);
            }
        });

        // Copies the checked ingredients into the selectedIngredient fields. It then either warns
        // that nothing is selected, or saves one shopping-list record and offers to open the list.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check if the first checkbox is checked
                if (ingredientCheckBox1.isChecked()) {
                    // Example: with only boxes 2 and 5 ticked, selectedIngredient2 and
                    // selectedIngredient5 get their labels and the other fifteen fields become
                    // empty strings.
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                } else {
                    // The empty string marks an unselected ingredient, and the emptiness test
                    // below relies on it, so a checked box whose label is empty also counts as
                    // unselected.
                    selectedIngredient1 = "";
                }

// Check if the second checkbox is checked
                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                } else {
                    selectedIngredient2 = "";
                }

// Check if the third checkbox is checked
                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                } else {
                    selectedIngredient3 = "";
                }

// Check if the fourth checkbox is checked
                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                } else {
                    selectedIngredient4 = "";
                }

// Check if the fifth checkbox is checked
                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                } else {
                    selectedIngredient5 = "";
                }

// Check if the sixth checkbox is checked
                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                } else {
                    selectedIngredient6 = "";
                }

// Check if the seventh checkbox is checked
                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                } else {
                    selectedIngredient7 = "";
                }

// Check if the eighth checkbox is checked
                if (ingredientCheckBox8.isChecked()) {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                } else {
                    selectedIngredient8 = "";
                }

// Check if the ninth checkbox is checked
                if (ingredientCheckBox9.isChecked()) {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                } else {
                    selectedIngredient9 = "";
                }

// Check if the tenth checkbox is checked
                if (ingredientCheckBox10.isChecked()) {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                } else {
                    selectedIngredient10 = "";
                }

// Check if the eleventh checkbox is checked
                if (ingredientCheckBox11.isChecked()) {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                } else {
                    selectedIngredient11 = "";
                }

// Check if the twelfth checkbox is checked
                if (ingredientCheckBox12.isChecked()) {
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                } else {
                    selectedIngredient12 = "";
                }

// Check if the thirteenth checkbox is checked
                if (ingredientCheckBox13.isChecked()) {
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                } else {
                    selectedIngredient13 = "";
                }

// Check if the fourteenth checkbox is checked
                if (ingredientCheckBox14.isChecked()) {
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                } else {
                    selectedIngredient14 = "";
                }

// Check if the fifteenth checkbox is checked
                if (ingredientCheckBox15.isChecked()) {
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                } else {
                    selectedIngredient15 = "";
                }

// Check if the sixteenth checkbox is checked
                if (ingredientCheckBox16.isChecked()) {
                    selectedIngredient16 = ingredientCheckBox16.getText().toString();
                } else {
                    selectedIngredient16 = "";
                }

// Check if the seventeenth checkbox is checked
                if (ingredientCheckBox17.isChecked()) {
                    selectedIngredient17 = ingredientCheckBox17.getText().toString();
                } else {
                    selectedIngredient17 = "";
                }

                // Extra items are left empty
                extraItem1 = "";
                extraItem2 = "";
                // From here on all twenty values are non-null, so the emptiness test cannot meet a
                // null. If every ingredient is empty a toast appears and nothing is written.
                // Otherwise insertRecord gets the title, the seventeen values in checkbox order
                // (empty for unticked boxes) and three empty extras, and a snackbar confirms.
                // Ticks are not cleared afterwards, so another add click calls insertRecord again
                // with the same values.
                extraItem3 = "";

                // Check if all ingredients are not selected
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() &&
                        selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() &&
                        selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() &&
                        selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() &&
                        selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() &&
                        selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty()) {

                    // Create a toast message indicating no ingredients are selected
                    Toast.makeText(ScrollingActivity20.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {


                    // Creating DATA insertion part
                    shoppingListHelper.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3,
                            selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9,
                            selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15,
                            selectedIngredient16, selectedIngredient17, extraItem1, extraItem2, extraItem3);

                    // Create a snackbar with the message "Added to your shopping list"
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                // Runs only if the user taps SHOW LIST before the long-duration
                                // snackbar disappears.
                                @Override
                                public void onClick(View view) {
                                    // Handle the "SHOW LIST" action
                                    Intent groceryIntent = new Intent(ScrollingActivity20.this, CheckBox_Shopping.class);
                                    // The shopping list opens on top without finishing this
                                    // screen, but onStop finishes it once the list covers it.
                                    startActivity(groceryIntent);
                                }
                            })
                            .show(); // Show the snackbar

                }
            }
        });
        // Unticks all seventeen boxes, but only when at least one is ticked; with none ticked the
        // tap does nothing.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check if any of the checkboxes are checked
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() ||
                        ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
                        ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() || ingredientCheckBox9.isChecked() ||
                        ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() ||
                        ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() ||
                        ingredientCheckBox16.isChecked() || ingredientCheckBox17.isChecked()) {

                    // Set the checkboxes to unchecked and remove strike through
                    ingredientCheckBox1.setChecked(false);
                    // setChecked does not fire the click listeners above, so the strike-through
                    // has to be cleared here by hand; otherwise unticked labels would stay struck
                    // out.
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

                    ingredientCheckBox17.setChecked(false);
                    // Only the checkbox state and strike-through are reset; the instruction colors
                    // and the ingredients heading color stay as they are.
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }

        });

        // Set once during creation, before any tap, so the text looks like a link from the start.
        linkTextView.setTextColor(Color.BLUE); // Set the text color to blue
        linkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_WEB_SEARCH carries the recipe page address as the search query, so the
                // handling app decides what to do with that address.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "https://recipes.example/2016/11/22/teriyaki-glazed-chicken-salad/");
                // startActivity throws when no installed app handles the intent; catching it keeps
                // the tap from crashing the screen, and no message is shown.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });



        //Navigation to other activities
        imageContainer1.setOnClickListener(new View.OnClickListener() {
            // Each container and its matching image button call the same open method, so either
            // view navigates to the same recipe.
            @Override
            public void onClick(View view) {
                openActivity4();
            }
        });
        imageContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity8();
            }
        });
        imageContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity13();
            }
        });

        // These three handlers mirror the container handlers above; either tap target ends in
        // finish followed by startActivity.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity4();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity8();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity13();
            }
        });

    }

    /**
     * Runs the superclass teardown first, then applies the finish guard, a collection request and
     * the banner teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same configuration-change guard as onStop.
        if (!isChangingConfigurations()) finish();
        // Asks the runtime for a garbage collection, which it may treat only as a hint.
        Runtime.getRuntime().gc();
        // Destroy bottom banner as part of lifecycle methods.
        if (adView != null) {
            // Tears down the banner together with the activity that hosts it.
            adView.destroy();
        }

    }

    @Override
    public void onPause() {

        // Pause the bottom banner as part of lifecycle methods.
        if (adView != null) {
            // The banner is paused before super.onPause, mirroring onResume, where it is resumed
            // only after super.onResume.
            adView.pause();
        }

        super.onPause();

        // Another collection request, as in onResume, onStop and onDestroy.
        Runtime.getRuntime().gc();
    }


    @Override
    public void onResume() {
        super.onResume();
        Runtime.getRuntime().gc();
        // Resume the bottom banner as part of lifecycle methods.
        if (adView != null) {
            // Counterpart to the pause in onPause; it runs after super.onResume, so the activity
            // has already resumed.
            adView.resume();
        }
    }

    /**
     * Leaving the screen (going to the background, or opening another activity that covers this
     * one) finishes this activity. As a result, this screen never survives a trip to the
     * background.
     */
    @Override
    public void onStop() {
        // Calls the superclass first, then sends a collection request like the other lifecycle
        // methods.
        super.onStop();
        Runtime.getRuntime().gc();

        // A configuration change such as rotation also stops the activity; the guard keeps that
        // from finishing it, so the system can recreate the screen and isTablet can pick its
        // layout again.
        if (!isChangingConfigurations()) finish();

    }
}
