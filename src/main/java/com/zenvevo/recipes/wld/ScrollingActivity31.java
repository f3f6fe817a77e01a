/*
 * Shows one recipe screen. It picks a tablet or phone layout, wires four ingredient checkboxes,
 * five instruction texts and three thumbnails that open other recipe screens, and runs a banner ad
 * and a full-screen ad. onCreate does all setup in a fixed order: layout, toolbar, view lookups,
 * thumbnail sizing, ad loading, then listeners. The listeners read the view fields that onCreate
 * fills first. Checked ingredients are stored through ShoppingDatabase under the recipe title, and
 * the same checkbox and instruction texts form the body of a plain-text share. The lifecycle
 * overrides pause, resume and destroy the banner, and finish the screen whenever it stops for any
 * reason other than a configuration change.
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

public class ScrollingActivity31 extends AppCompatActivity {

    /**
     * Used as the share subject, as the first line of the share body, and as the title stored with
     * each shopping list record.
     */
    String recipeTitle = "LOW-FAT VEGAN PESTO PASTA SALAD (GLUTEN-FREE OPTION)";
    /**
     * Set once in onCreate, before setContentView, because it decides which layout resource is
     * inflated.
     */
    boolean isTablet;
    Toolbar toolbar;
  
    /**
     * Each thumbnail is resized to one third of the screen width. Each button and its surrounding
     * layout open the same recipe, so a tap on either one navigates.
     */
    ImageButton imageButton1, imageButton2, imageButton3;
    LinearLayout imageLayout1, imageLayout2, imageLayout3;
    
    TextView linkText;
    TextView ingredientsText, instructionText1, instructionText2, instructionText3, instructionText4,  instructionText5;

    CheckBox ingredientCheckBox1, ingredientCheckBox2, ingredientCheckBox3, ingredientCheckBox4;

    Button addButton, clearButton;
    /**
     * Created in onCreate; only the add button handler writes to it.
     */
    ShoppingDatabase shoppingList;

    /**
     * Filled only inside the add button handler. The first four hold a checked box's text or an
     * empty value. ingredient5 to ingredient20 are always reset to empty, because insertRecord
     * takes twenty ingredient slots and this recipe has four checkboxes.
     */
    String  selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,ingredient5,
            ingredient6,ingredient7,ingredient8,ingredient9,ingredient10,ingredient11,ingredient12,ingredient13,
            ingredient14,ingredient15,ingredient16,ingredient17,ingredient18,ingredient19,ingredient20;

    /**
     * Masks screenLayout down to its size bits and compares them with the large size constant. The
     * size constants rise from small to xlarge, so both large and xlarge screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * finish only marks this activity to close, so the startActivity call that follows still runs
     * from this context. The current recipe leaves the back stack, and Back from the new recipe
     * does not return here. navigateToRecipe19 and navigateToRecipe24 follow the same steps with a
     * different target.
     */
    public void navigateToRecipe15() {
       Intent intent = new Intent(this,ScrollingActivity15.class);
       finish();
        startActivity(intent);
    }
    
    public void navigateToRecipe19() {
       Intent intent = new Intent(this,ScrollingActivity19.class);
       finish();
        startActivity(intent);
    }
    
    public void navigateToRecipe24() {
       Intent intent = new Intent(this,ScrollingActivity24.class);
       finish();
        startActivity(intent);
    }
    
    /**
     * getActiveNetworkInfo returns null when there is no default network, so a null result counts
     * as offline, as does a network that exists but is not connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows the full-screen ad only if the load callback in onCreate has stored one; before that
     * the field is null and Back just closes the screen. The exit animation override must come
     * after the close request to replace the default transition.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both layout resources must contain every id looked up below; otherwise findViewById
        // returns null and the later calls on those views throw.
        isTablet = isTablet(this);

        if (isTablet == true) {
            setContentView(R.layout.tab31);
        } else {
            setContentView(R.layout.activity_scrolling31);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingList = new ShoppingDatabase(this);
        // getSupportActionBar returns the toolbar only because setSupportActionBar was called just
        // before, so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses onBackPressed so the toolbar arrow goes down the same ad and
                // exit-animation path as the system Back key.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the entry animation for this screen as it opens.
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
        
        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        instructionText5 = (TextView) findViewById(R.id.text5);

        addButton = (Button) findViewById(R.id.add_btn);

        clearButton = (Button) findViewById(R.id.clear_btn);

        linkText = (TextView) findViewById(R.id.link);

        ingredientsText = (TextView) findViewById(R.id.ing);

        // The display size is in pixels. For example, a width of 1080 gives each thumbnail 360
        // pixels.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // resize image1
        ViewGroup.LayoutParams params = imageButton1.getLayoutParams();
        // Integer division drops the remainder: a width of 1081 still gives 360. The params object
        // is changed in place, so requestLayout is needed to apply the new width.
        params.width = width / 3;
        imageButton1.requestLayout();
        // resize image2
        params = imageButton2.getLayoutParams();
        params.width = width / 3;
        imageButton2.requestLayout();
        // resize image3
        params = imageButton3.getLayoutParams();
        params.width = width / 3;
        imageButton3.requestLayout();
        

        // The full-screen ad loads asynchronously; its field stays null until onAdLoaded runs, and
        // a failed load resets it to null.
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();

        // The ad unit id comes from a string resource, so changing it needs no code change.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adInterstitialRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.
                        ScrollingActivity31.this.interstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Loading failed, so there is no ad to show
                        ScrollingActivity31.this.interstitialAd = null;
                    }
                });

        // The banner is requested even when offline. When there is no connection the whole ad
        // container is hidden, and no listener is attached, so the navigation bar keeps its
        // original margin.
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if (isNetworkConnected() == false) {
            LinearLayout adcontainer = (LinearLayout) findViewById(R.id.adcontainer);
            adcontainer.setVisibility(View.GONE);
        } else {

            // Set an AdListener on the AdView that pushes the navigation bar up by the ad's height (to make room for the AdView).

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Use the ad's height as the bottom margin of the navigation bar.
                    LinearLayout bottom_navigation_view = (LinearLayout) findViewById(R.id.bottom_navigation);

                    // The height is read only after the banner has loaded, when it has a real
                    // size. For example, a 150-pixel banner gives the navigation bar a 150-pixel
                    // bottom margin, which lifts it above the ad.
                    int pixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottom_navigation_view.getLayoutParams();
                    params.setMargins(0, 0, 0, pixels);
                    bottom_navigation_view.setLayoutParams(params);
                }
            });

        }

        // The body is built from the views' current text at tap time: the title, a blank line, an
        // Ingredients heading, one line per checkbox, an Instructions heading, then the five
        // instruction lines.
        FloatingActionButton FAB = (FloatingActionButton) findViewById(R.id.fab);
        FAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String recipe_title = recipeTitle;
                String body = recipeTitle + "\n\nIngredients\n" +
                        ingredientCheckBox1.getText().toString() + "\n" +
                        ingredientCheckBox2.getText().toString() + "\n" +
                        ingredientCheckBox3.getText().toString() + "\n" +
                        ingredientCheckBox4.getText().toString() + "\nInstructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, recipe_title);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);

                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // A CheckBox toggles its state before calling the click listener, so isChecked already
        // holds the new state. OR-ing or masking out only the strike-through bit keeps the view's
        // other paint flags.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });


        // Colour changes here and on the instruction texts are one-way. No handler restores the
        // original colour, so only a new screen instance shows them unmarked.
        ingredientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsText.setTextColor(Color.BLUE);

            }
        });

        // Greys out a step to mark it done; tapping it again leaves it grey.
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

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Takes a snapshot of which boxes are checked at the moment of the tap.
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
                ingredient5 = "";
                ingredient6 = "";
                ingredient7 = "";
                ingredient8 = "";
                ingredient9 = "";
                ingredient10 = "";
                ingredient11 = "";
                ingredient12 = "";
                ingredient13 = "";
                ingredient14 = "";
                ingredient15 = "";
                ingredient16 = "";
                ingredient17 = "";
                ingredient18 = "";
                ingredient19 = "";
                ingredient20 ="";

                // ingredient5 is always empty at this point, so the test reduces to whether any of
                // the four boxes is checked. If none is, only a toast is shown and nothing is
                // written.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty()
                        && selectedIngredient4.isEmpty() && ingredient5.isEmpty()) {
                    Toast.makeText(ScrollingActivity31.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                } else {
                    // The argument order is the title followed by exactly twenty ingredient slots;
                    // the empty ones are passed through as they are.
                    shoppingList.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2,
                            selectedIngredient3, selectedIngredient4, ingredient5, ingredient6, ingredient7, ingredient8,
                            ingredient9, ingredient10, ingredient11, ingredient12, ingredient13, ingredient14, ingredient15,ingredient16,
                            ingredient17, ingredient18, ingredient19, ingredient20);
                    // The Snackbar action opens the shopping list screen without finishing this
                    // one, so Back returns here.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ScrollingActivity31.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // setChecked does not fire the click listeners, so the strike-through must be
                // cleared here for each box; otherwise unchecked boxes would stay struck through.
                // Nothing happens when no box is checked.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked()
                        || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        linkText.setTextColor(Color.BLUE);

        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is sent as the search query. The tap does nothing if no app
                // handles web search.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                String term = "http://recipe-blog.example/low-fat-vegan-pesto-pasta-salad-gluten-free-option/";
                intent.putExtra(SearchManager.QUERY, term);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // The thumbnails' surrounding layouts get the same targets as the image buttons below.
        imageLayout1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navigateToRecipe15();
            }
        });
        imageLayout2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navigateToRecipe19();
            }
        });
        imageLayout3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navigateToRecipe24();
            }
        });
        
        imageButton1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navigateToRecipe15();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navigateToRecipe19();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                navigateToRecipe24();
            }
        });
    }

    /**
     * Declared after onCreate but still visible there, since field scope covers the whole class.
     * Both stay null until onCreate assigns them.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Finishes unless the activity is being recreated for a configuration change. The banner is
     * destroyed only if onCreate got as far as assigning it.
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
        // The banner is paused before super.onPause and resumed after super.onResume, matching the
        // activity's own pause and resume order.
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
        super.onStop();
        Runtime.getRuntime().gc();
        // Finishing on stop means that leaving the app, for example through Home, ends this
        // screen. Rotation is excluded by isChangingConfigurations, so the screen is recreated
        // instead.
        if (!isChangingConfigurations()) finish();
    }
}
