/*
 * Shows one recipe screen: it picks a tablet or phone layout, then wires the ingredient
 * checkboxes, step texts, a share button, shopping-list add and clear buttons, a source-link
 * search and three thumbnails that open other recipe screens. Checked ingredient labels flow
 * through the selectedIngredient fields into ShoppingDatabase.insertRecord under recipeTitle,
 * which is also the share subject. The interstitial field is filled asynchronously by its load
 * callback and read only in onBackPressed, while the banner view is loaded in onCreate and then
 * paused, resumed and destroyed with the activity lifecycle. onCreate must set the content view
 * before any findViewById call, and both layouts have to provide every id looked up there.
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

public class ScrollingActivity18 extends AppCompatActivity {

    /**
     * Installed as the support action bar in onCreate; its navigation icon routes through
     * onBackPressed.
     */
    Toolbar toolbar;
    /**
     * Created once in onCreate and written to only from the add button, one insertRecord call per
     * accepted click.
     */
    ShoppingDatabase shoppingListStore; // Intermediate shopping database

    /**
     * Each container and the image button inside it open the same recipe, so a tap anywhere on a
     * thumbnail navigates.
     */
    LinearLayout thumb1Container, thumb2Container, thumb3Container;
    ImageButton thumb1Button, thumb2Button, thumb3Button;

    /**
     * The seven ingredient boxes; their label text is what gets shared and what gets stored in the
     * shopping list.
     */
    CheckBox ingredientCheckBox1,ingredientCheckBox2,ingredientCheckBox3,ingredientCheckBox4,ingredientCheckBox5,ingredientCheckBox6,ingredientCheckBox7;
    /**
     * Five step texts plus the tappable ingredients heading and the source link.
     */
    TextView stepText1,stepText2,stepText3,stepText4,stepText5,ingredientsLabel,linkText;
    /**
     * Rebuilt on every add click: the box label when checked, otherwise an empty string, so stale
     * selections never carry over.
     */
    String selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,selectedIngredient7;

    Button addButton,clearButton;
    /**
     * Reset to empty strings on every add click and passed after the seven ingredients; nothing in
     * this class gives them any other value.
     */
    String pendingItem1,pendingItem2,pendingItem3,pendingItem4,pendingItem5,pendingItem6,pendingItem7,pendingItem8,pendingItem9,pendingItem10,pendingItem11,pendingItem12,pendingItem13;

    /**
     * Decided once in onCreate and used only to choose the layout resource.
     */
    boolean isTablet;

    // Large or extra-large screens count as tablets
    public static boolean isTabletScreen(Context c) {
        // Masks the size bits out of screenLayout and compares them with the large bucket; for
        // example a normal screen (size value 2) gives 2 >= 3, false, while large (3) and
        // extra-large (4) both pass.
        return (c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Finishes this screen before starting the next recipe, so going back from the new screen does
     * not return here.
     */
    public void openRecipe2(){
        Intent intent = new Intent(this,ScrollingActivity2.class);
        this.finish();
        startActivity(intent);
    }

    /**
     * Same finish-then-start pattern as openRecipe2, targeting recipe 7.
     */
    public void openRecipe7(){
        Intent intent = new Intent (this,ScrollingActivity7.class);
        this.finish();
        startActivity(intent);
    }
    /**
     * Same finish-then-start pattern, targeting recipe 11.
     */
    public void openRecipe11(){
        Intent intent = new Intent (this,ScrollingActivity11.class);
        this.finish();
        startActivity(intent);
    }

    // check network connection
    public boolean isNetworkAvailable() {
        // The system connectivity service supplies the currently active network, if any.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network (airplane mode, no connection) yields false rather than an
        // exception.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Used as the share subject, the first line of the share body and the first argument of every
     * shopping-list record.
     */
    String recipeTitle="GARLIC PARMESAN CRUSTED SALMON AND ASPARAGUS";

    @Override
    public void onBackPressed() {
        // The field stays null until the load callback succeeds and is nulled again on failure, so
        // the ad is shown only when one actually loaded.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Zero means no enter animation for the screen underneath; only this screen's exit
        // animation plays.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same Java code drives both layouts, so each layout must contain every view id looked
        // up below or the listener setup hits a null view.
        isTablet = isTabletScreen(this);
        if (isTablet) {
            setContentView(R.layout.tab18);
        } else {
            setContentView(R.layout.activity_scrolling18);        }

        //set toolbar
        toolbar = findViewById(R.id.toolbar);
        // Must precede getSupportActionBar, which returns null until a toolbar has been installed.
        setSupportActionBar(toolbar);

        shoppingListStore = new ShoppingDatabase(this);// Call shopping db

        //Enable back arrow
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routing the arrow through onBackPressed means the interstitial gets the same chance to
        // show as with the hardware back key.
        toolbar.setNavigationOnClickListener(view -> { //Back arrow click listener

            onBackPressed();
            overridePendingTransition(0, R.anim.page_out);
            finish();

        });

        //animate page
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);


        /*
         Thumbnails setting
        */
        
        thumb1Button = findViewById(R.id.img1);
        thumb2Button = findViewById(R.id.img2);
        thumb3Button = findViewById(R.id.img3);

        thumb1Container = findViewById(R.id.image1);
        thumb2Container = findViewById(R.id.image2);
        thumb3Container = findViewById(R.id.image3);

        /*
         Checkboxes
         */
        ingredientCheckBox1 = findViewById(R.id.checkbox1);
        ingredientCheckBox2 = findViewById(R.id.checkbox2);
        ingredientCheckBox3 = findViewById(R.id.checkbox3);
        ingredientCheckBox4 = findViewById(R.id.checkbox4);
        ingredientCheckBox5 = findViewById(R.id.checkbox5);
        ingredientCheckBox6 = findViewById(R.id.checkbox6);
        ingredientCheckBox7 = findViewById(R.id.checkbox7);

        /*
         Steps number
         */

        //set steps
        stepText1 = findViewById(R.id.text1);
        stepText2 = findViewById(R.id.text2);
        stepText3 = findViewById(R.id.text3);
        stepText4 = findViewById(R.id.text4);
        stepText5 = findViewById(R.id.text5);

       // Buttons
        addButton = findViewById(R.id.add_btn); //Add to shopping list
        clearButton = findViewById(R.id.clear_btn);

        //Link
        linkText = findViewById(R.id.link);

        //Ingredients label
        ingredientsLabel=findViewById(R.id.ing);


        /*
         Thumbnails images setting
        */

        // Get screen width and divide by no of thumbs
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Width is in pixels; each of the three thumbnails gets a third, e.g. 1080 gives 360 each,
        // and integer division drops any remainder, so 1081 also gives 360.
        int width = size.x;

        // set width for thumbnail buttons
        thumb1Button.getLayoutParams().width = width / 3;
        // requestLayout makes the changed width take effect on the next layout pass.
        thumb1Button.requestLayout();

        thumb2Button.getLayoutParams().width = width / 3;
        thumb2Button.requestLayout();

        thumb3Button.getLayoutParams().width = width / 3;
        thumb3Button.requestLayout();

        //full screen interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: until one of the callbacks below fires the field is still null,
        // and a back press in that window leaves without an ad.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a failed load the field is cleared so onBackPressed skips it; only a loaded ad
                // is kept.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Keeping the loaded ad in the field is what lets onBackPressed show it later.
                interstitialAd = ad;
            }
        });

        //banner ad
        adView = findViewById(R.id.adView);
        // The banner request is made whether or not a network is available; the check below only
        // decides between hiding the container and adjusting the bottom bar.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        adView.loadAd(adRequest2);

        // Offline, the banner container is removed from layout and no listener is set, so the
        // bottom navigation keeps its original margins.
        if(!isNetworkAvailable()) {
            LinearLayout x = findViewById(R.id.adcontainer);
            x.setVisibility(View.GONE); //hide adcontainer(banner ad) if there is no network
        } else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Runs once the banner has content: the bottom navigation is lifted by the
                    // banner's measured height so the two do not overlap.
                    LinearLayout bottomBar=(LinearLayout)findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so no density scaling is applied.
                    int pixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)bottomBar.getLayoutParams();
                    // Left, top and right margins are set to zero; for a banner 150 px tall the
                    // bar ends up with a 150 px bottom margin.
                    params.setMargins(0, 0, 0, pixels);
                    bottomBar.setLayoutParams(params);
                }
            });
        }


        ///Share FAB
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text send intent carrying the whole recipe.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String shareSubText = recipeTitle;
                // Texts are read at click time, giving the title, a blank line, an Ingredients
                // heading with seven lines, a blank line, then an Instructions heading with five
                // lines, each ending in a newline.
                String shareBodyText = recipeTitle
                        + "\n\n" + "Ingredients" + "\n"
                        + ingredientCheckBox1.getText().toString() + "\n"
                        + ingredientCheckBox2.getText().toString() + "\n"
                        + ingredientCheckBox3.getText().toString() + "\n"
                        + ingredientCheckBox4.getText().toString() + "\n"
                        + ingredientCheckBox5.getText().toString() + "\n"
                        + ingredientCheckBox6.getText().toString() + "\n"
                        + ingredientCheckBox7.getText().toString() + "\n"
                        + "\n" + "Instructions" + "\n"
                        + stepText1.getText().toString() + "\n"
                        + stepText2.getText().toString() + "\n"
                        + stepText3.getText().toString() + "\n"
                        + stepText4.getText().toString() + "\n"
                        + stepText5.getText().toString() + "\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
                // The chooser lets the user pick the target app on every share instead of using a
                // remembered default.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });



        // Strike-through checked ingredients
        ingredientCheckBox1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click listener runs after the box has toggled, so isChecked is the
                        // new state; OR sets the strike-through bit and AND with its complement
                        // clears only that bit, leaving other paint flags untouched.
                        if(ingredientCheckBox1.isChecked()){
                            ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );
        // Boxes two to seven repeat the first box's strike-through toggle, each acting on its own
        // view.
        ingredientCheckBox2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ingredientCheckBox2.isChecked()){
                            ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );
        ingredientCheckBox3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ingredientCheckBox3.isChecked()){
                            ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );
        ingredientCheckBox4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ingredientCheckBox4.isChecked()){
                            ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );
        ingredientCheckBox5.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ingredientCheckBox5.isChecked()){
                            ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );
        ingredientCheckBox6.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ingredientCheckBox6.isChecked()){
                            ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );
        ingredientCheckBox7.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ingredientCheckBox7.isChecked()){
                            ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                    }
                }
        );

        //Color ingredients label blue on click
        ingredientsLabel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only sets the colour; nothing in this class turns it back.
                        ingredientsLabel.setTextColor(Color.BLUE);
                        }
                    }
        );

        // Grey out steps on click
        stepText1.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a step greys it out as done; there is no tap that restores the
                        // original colour.
                        stepText1.setTextColor(Color.LTGRAY);
                    }
                 }
        );
        stepText2.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stepText2.setTextColor(Color.LTGRAY);
                    }
                }
        );
        stepText3.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stepText3.setTextColor(Color.LTGRAY);
                    }
                }
        );
        stepText4.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stepText4.setTextColor(Color.LTGRAY);
                    }
                }
        );
        stepText5.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stepText5.setTextColor(Color.LTGRAY);
                    }
                }
        );

        // Add to shopping list
        addButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each of the seven boxes maps to its text when checked and to an empty
                        // string when not.
                        if(ingredientCheckBox1.isChecked()){
                            selectedIngredient1 = ingredientCheckBox1.getText().toString();
                        } else {
                            selectedIngredient1 = "";
                        }
                        if(ingredientCheckBox2.isChecked()){
                            selectedIngredient2 = ingredientCheckBox2.getText().toString();
                        } else {
                            selectedIngredient2 = "";
                        }
                        if(ingredientCheckBox3.isChecked()){
                            selectedIngredient3 = ingredientCheckBox3.getText().toString();
                        } else {
                            selectedIngredient3 = "";
                        }
                        if(ingredientCheckBox4.isChecked()){
                            selectedIngredient4 = ingredientCheckBox4.getText().toString();
                        } else {
                            selectedIngredient4 = "";
                        }
                        if(ingredientCheckBox5.isChecked()){
                            selectedIngredient5 = ingredientCheckBox5.getText().toString();
                        } else {
                            selectedIngredient5 = "";
                        }
                        if(ingredientCheckBox6.isChecked()){
                            selectedIngredient6 = ingredientCheckBox6.getText().toString();
                        } else {
                            selectedIngredient6 = "";
                        }
                        if(ingredientCheckBox7.isChecked()){
                            selectedIngredient7 = ingredientCheckBox7.getText().toString();
                        } else {
                            selectedIngredient7 = "";
                        }

                        // The thirteen extra record slots are cleared on every click before the
                        // insert.
                        pendingItem1 = "";
                        pendingItem2 = "";
                        pendingItem3 = "";
                        pendingItem4 = "";
                        pendingItem5 = "";
                        pendingItem6 = "";
                        pendingItem7 = "";
                        pendingItem8 = "";
                        pendingItem9 = "";
                        pendingItem10 = "";
                        pendingItem11 = "";
                        pendingItem12 = "";
                        pendingItem13 = "";


                        // An empty string marks an unselected slot, so a checked box whose label
                        // is empty also counts as nothing selected; in that case only a toast is
                        // shown and no record is written.
                        if(selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty()){
                            Toast.makeText(ScrollingActivity18.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                        } else {
                            // Every accepted click calls insertRecord again with the current
                            // selection, so pressing add twice makes two calls.
                            shoppingListStore.insertRecord(recipeTitle, selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,selectedIngredient7,pendingItem1,pendingItem2,pendingItem3,pendingItem4,pendingItem5,pendingItem6,pendingItem7,pendingItem8,pendingItem9,pendingItem10,pendingItem11,pendingItem12,pendingItem13);                        // insert the records

                            // The snackbar action opens the shopping list on top of this screen
                            // without finishing it.
                            Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                                    .setAction("SHOW LIST", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(ScrollingActivity18.this, CheckBox_Shopping.class);
                                            startActivity(intent);
                                        }
                                    }).show();

                        }
                    }
                }
        );

        // Clear all checkboxes
        clearButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lower branch only runs when at least one box is checked; with none
                        // checked the click does nothing.
                        if(ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked()){

                            // setChecked does not fire the boxes' click listeners, so the
                            // strike-through has to be cleared explicitly beside each uncheck.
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

                        }
                    }
                }
        );

        // open the recipe source link through a web search
        linkText.setTextColor(Color.BLUE);
        // The link opens a web search rather than a browser page.
        linkText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String query = "http://recipes.example/2016/12/garlic-parmesan-crusted-salmon-and-asparagus/";
                        // ACTION_WEB_SEARCH passes the recipe's source address as the search query
                        // text, so the handling app decides how to present it.
                        Intent intent = new Intent(
                                Intent.ACTION_WEB_SEARCH);
                        intent.putExtra(SearchManager.QUERY, query); // query contains search string
                        // If no app handles web search, the exception is caught and the tap has no
                        // visible effect.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No web search app is installed.
                        }
                    }
                }
        );

        // Open other recipes from thumbnails
        thumb1Container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first container opens recipe 2, finishing this screen.
                        openRecipe2();
                    }
                }
        );
        // The second container opens recipe 7.
        thumb2Container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRecipe7();
                    }
                }
        );

        // The third container opens recipe 11.
        thumb3Container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRecipe11();
                    }
                }
        );
        // Image buttons are clickable and take touches within their own area before the container
        // sees them, so each needs the same listener as its container.
        thumb1Button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRecipe2();
                    }
                }
        );

        // The second thumbnail button matches its container and opens recipe 7.
        thumb2Button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRecipe7();
                    }
                }
        );

        // The third thumbnail button matches its container and opens recipe 11.
        thumb3Button.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRecipe11();
                    }
                }
        );
    }

    /**
     * Written only by the load callback in onCreate and read only in onBackPressed.
     */
    private InterstitialAd interstitialAd;
    /**
     * Kept as a field so the lifecycle methods below can pause, resume and destroy the banner.
     */
    private AdView adView;

    @Override
    public void onDestroy(){
        super.onDestroy();
        // The finish call is skipped when the destroy is part of a configuration change such as a
        // rotation.
        if (!isChangingConfigurations()) this.finish();
        // Asks the runtime for a garbage collection after the activity's own teardown.
        Runtime.getRuntime().gc();
        if (adView != null) {
            // Releases the banner's resources once the activity is being destroyed.
            adView.destroy();
        }
    }

    @Override
    public void onPause(){
        // The banner is paused before the superclass pause so it stops while the activity is still
        // fully set up.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Asks the runtime for a garbage collection while the screen is paused.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onResume(){
        // The superclass resumes first, and the banner is resumed afterwards.
        super.onResume();
        // Asks the runtime for a garbage collection on each resume.
        Runtime.getRuntime().gc();
        if (adView != null) {
            // Restarts the banner that onPause stopped.
            adView.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the runtime for a garbage collection on each stop.
        Runtime.getRuntime().gc();
        // Leaving the screen by any route other than a configuration change ends the activity
        // here, so returning to the app recreates it from onCreate.
        if (!isChangingConfigurations()) this.finish();
    }


}
