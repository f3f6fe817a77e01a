/*
 * Shows one recipe screen, picking a tablet or phone layout by screen size, and wires all its
 * views in onCreate. Ingredient checkboxes strike through their text when ticked, and instruction
 * lines grey out when tapped. Buttons share the recipe as plain text, save the ticked ingredients
 * to the shopping database, or untick everything. Three image tiles each finish this screen and
 * start another recipe screen. A banner and an interstitial ad are loaded in onCreate; the
 * interstitial reference is filled only by its load callback and read by onBackPressed, while the
 * banner follows the pause, resume and destroy callbacks. onStop and onDestroy finish the activity
 * unless the system is recreating it for a configuration change.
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

public class ScrollingActivity41 extends AppCompatActivity {

    /**
     * Banner view assigned in onCreate; onPause, onResume and onDestroy check it for null before
     * passing on their lifecycle call.
     */
    private AdView adView;
    private InterstitialAd interstitialAd;
    LinearLayout imageLayout1, imageLayout2, imageLayout3;
    ImageButton imageButton1, imageButton2, imageButton3;
    Toolbar toolbar;
    TextView linkText,ingredientsText,instructionText1,instructionText2,instructionText3,instructionText4;
    /**
     * The thirteen ingredient checkboxes, always handled in order 1 to 13 by the share text, the
     * add button and the clear button, so adding one means editing each of those places as well as
     * the listeners.
     */
    CheckBox ingredientCheckBox1,ingredientCheckBox2,ingredientCheckBox3,ingredientCheckBox4,ingredientCheckBox5,ingredientCheckBox6,ingredientCheckBox7,ingredientCheckBox8,ingredientCheckBox9,ingredientCheckBox10,ingredientCheckBox11,ingredientCheckBox12,ingredientCheckBox13;
    Button addButton,clearButton;
    ShoppingDatabase shoppingListDb;
    /**
     * Filled by the add button: each holds its checkbox text when ticked and an empty string
     * otherwise, so they stay null until the first press.
     */
    String selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10,selectedIngredient11,selectedIngredient12,selectedIngredient13;
    /**
     * Set to empty strings just before every insertRecord call, so each saved record carries seven
     * blank extra values after its thirteen ingredients.
     */
    String selectedExtra1,selectedExtra2,selectedExtra3,selectedExtra4,selectedExtra5,selectedExtra6,selectedExtra7;
    /**
     * Set once in onCreate and used only to choose the layout resource; both layouts must contain
     * every id looked up below, or findViewById returns null and the later calls on that view
     * throw.
     */
    boolean isTabletLayout;
    /**
     * Masks the size bits out of screenLayout and compares them with LARGE, so large and xlarge
     * screens count as tablets while small, normal and undefined (0) do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * Used as the share subject, as the first line of the shared body, and as the first argument
     * to insertRecord, so changing it changes the label on newly saved shopping records.
     */
    String recipeTitle="ONE POT RATATOUILLE SPAGHETTI (VEGAN + GF)";

    /**
     * Each openActivityNN finishes this screen before starting its target. finish only marks the
     * activity to close, so startActivity still works from this context, and back from the new
     * screen skips this one.
     */
    public void openActivity25(){
        Intent intent = new Intent(this, ScrollingActivity25.class);
        finish();
        startActivity(intent);
    }
    public void openActivity29(){
        Intent intent = new Intent(this, ScrollingActivity29.class);
        finish();
        startActivity(intent);
    }
    public void openActivity34(){
        Intent intent = new Intent(this, ScrollingActivity34.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false when there is no active network, since getActiveNetworkInfo then gives null,
     * and also when a network exists but is not yet connected.
     */
    public boolean isOnline(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        return (netinfo != null && netinfo.isConnected());
    }
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Overrides the closing animation: 0 means no enter animation for the screen underneath,
        // and page_out animates this one away.
        overridePendingTransition(0,R.anim.page_out);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below: tab41 for large screens,
        // activity_scrolling41 otherwise.
        isTabletLayout = isTablet(this);
        setContentView(isTabletLayout ? R.layout.tab41 : R.layout.activity_scrolling41);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar becomes the action bar here, which is why getSupportActionBar two lines down
        // can enable the up arrow on it.
        setSupportActionBar(toolbar);
        shoppingListDb=new ShoppingDatabase(ScrollingActivity41.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow runs the same path as the back button, interstitial included, then repeats
        // the closing animation and finish.
        toolbar.setNavigationOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {
                        onBackPressed();
                        overridePendingTransition(0,R.anim.page_out);
                        finish();
                    }
                });
        // Entry animation for this screen, set during onCreate so it applies to the transition
        // that opened it.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        imageButton1 = (ImageButton) findViewById(R.id.img1);
        imageButton2 = (ImageButton) findViewById(R.id.img2);
        imageButton3 = (ImageButton) findViewById(R.id.img3);
        imageLayout1 = (LinearLayout) findViewById(R.id.image1);
        imageLayout2 = (LinearLayout) findViewById(R.id.image2);
        imageLayout3 = (LinearLayout) findViewById(R.id.image3);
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
        instructionText1=findViewById(R.id.text1);
        instructionText2=findViewById(R.id.text2);
        instructionText3=findViewById(R.id.text3);
        instructionText4=findViewById(R.id.text4);
        addButton=findViewById(R.id.add_btn);
        clearButton=findViewById(R.id.clear_btn);
        linkText=findViewById(R.id.link);
        ingredientsText=findViewById(R.id.ing);


        // The width is read in pixels from the default display, and each of the three image
        // buttons gets a third of it. Example: a 1080-pixel screen gives 360 per button; 1081 also
        // gives 360, since integer division drops the remainder.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // The params object is changed in place, and requestLayout makes the new width take effect
        // on the next layout pass.
        ViewGroup.LayoutParams layoutParams = imageButton1.getLayoutParams();
        layoutParams.width = width / 3;
        imageButton1.requestLayout();
        layoutParams = imageButton2.getLayoutParams();
        layoutParams.width = width / 3;
        imageButton2.requestLayout();
        layoutParams = imageButton3.getLayoutParams();
        layoutParams.width = width / 3;
        imageButton3.requestLayout();

        // Separate request for the full-screen ad; its unit id comes from a string resource.
        AdRequest adRequestinterstitial = new AdRequest.Builder().build();
        // interstitialAd stays null until the load callback fires, and it is set back to null on
        // failure. That way onBackPressed shows nothing unless an ad is ready.
        InterstitialAd.load(this,  getString(R.string.interstitial_full_screen), adRequestinterstitial,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
        // The banner request is sent whether or not the device is online; only the container's
        // visibility and the listener depend on isOnline.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Offline at startup: the whole ad container is set to GONE, so it takes no space, and no
        // listener is attached, so the bottom navigation keeps its layout margin.
        if (!isOnline()) {
            LinearLayout layout = (LinearLayout) findViewById(R.id.adcontainer);
            layout.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Keep the bottom navigation above the loaded banner
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // getHeight already returns pixels, so no density scaling is applied.
                    int newheight = adView.getHeight();
                    // The bottom margin equals the banner height. Example: a 150-pixel banner
                    // gives margins 0, 0, 0, 150. setLayoutParams is what makes the view lay
                    // itself out again with that margin.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    params.setMargins(0,0,0,newheight);
                    bottomNavigation.setLayoutParams(params);
                }
            });
        }


        // Share button: builds a plain-text message and lets the user pick the receiving app from
        // a chooser.
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String title=recipeTitle;
                // Body order: title, blank line, Ingredients heading, all thirteen checkbox texts
                // one per line whether ticked or not, blank line, Instructions heading, the four
                // instruction texts, and a trailing newline.
                String body=recipeTitle+"\n\nIngredients\n"+ingredientCheckBox1.getText().toString()+"\n"+ingredientCheckBox2.getText().toString()
                        +"\n"+ingredientCheckBox3.getText().toString()+"\n"+ingredientCheckBox4.getText().toString()
                        +"\n"+ingredientCheckBox5.getText().toString()+"\n"+ingredientCheckBox6.getText().toString()
                        +"\n"+ingredientCheckBox7.getText().toString()+"\n"+ingredientCheckBox8.getText().toString()
                        +"\n"+ingredientCheckBox9.getText().toString()
                        +"\n"+ingredientCheckBox10.getText().toString()
                        +"\n"+ingredientCheckBox11.getText().toString()
                        +"\n"+ingredientCheckBox12.getText().toString()
                        +"\n"+ingredientCheckBox13.getText().toString()+"\n\nInstructions\n"+instructionText1.getText().toString()
                        +"\n"+instructionText2.getText().toString()
                        +"\n"+instructionText3.getText().toString()
                        +"\n"+instructionText4.getText().toString()+"\n";
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                // createChooser shows the app picker on every share instead of going straight to a
                // saved default app.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

        // Reads the state after the click has toggled it. Ticked ORs in the strike-through flag;
        // unticked clears just that bit with AND NOT, so other paint flags already set on the text
        // are kept.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Same strike-through toggle as checkbox 1, applied to checkbox 5; checkboxes 2 to 13 each
        // repeat it for their own view.
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Tapping the ingredients heading turns it blue; nothing in this class sets it back.
        ingredientsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                ingredientsText.setTextColor(Color.BLUE);
            }
        });
        // Tapping an instruction greys it to mark it done; the change is one-way, and the same
        // applies to instructions 2 to 4 below.
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                instructionText1.setTextColor(Color.LTGRAY);
            }
        });
        instructionText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                instructionText2.setTextColor(Color.LTGRAY);
            }
        });
        instructionText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                instructionText3.setTextColor(Color.LTGRAY);
            }
        });

        instructionText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                instructionText4.setTextColor(Color.LTGRAY);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Unticked boxes map to empty strings, not null, so the emptiness test below and
                // insertRecord always get thirteen non-null values.
                if(ingredientCheckBox1.isChecked()) {selectedIngredient1 = ingredientCheckBox1.getText().toString();}else {selectedIngredient1="";}
                if(ingredientCheckBox2.isChecked()) {selectedIngredient2 = ingredientCheckBox2.getText().toString();}else {selectedIngredient2="";}
                if(ingredientCheckBox3.isChecked()){selectedIngredient3 = ingredientCheckBox3.getText().toString();}else {selectedIngredient3="";}
                if(ingredientCheckBox4.isChecked()){selectedIngredient4 = ingredientCheckBox4.getText().toString();}else {selectedIngredient4="";}
                if(ingredientCheckBox5.isChecked()){selectedIngredient5 = ingredientCheckBox5.getText().toString();}else {selectedIngredient5="";}
                if(ingredientCheckBox6.isChecked()){selectedIngredient6 = ingredientCheckBox6.getText().toString();}else {selectedIngredient6="";}
                if(ingredientCheckBox7.isChecked()){selectedIngredient7 = ingredientCheckBox7.getText().toString();}else {selectedIngredient7="";}
                if(ingredientCheckBox8.isChecked()){selectedIngredient8 = ingredientCheckBox8.getText().toString();}else {selectedIngredient8="";}
                if(ingredientCheckBox9.isChecked()){selectedIngredient9 = ingredientCheckBox9.getText().toString();}else {selectedIngredient9="";}
                if(ingredientCheckBox10.isChecked()){selectedIngredient10 = ingredientCheckBox10.getText().toString();}else {selectedIngredient10="";}
                if(ingredientCheckBox11.isChecked()){selectedIngredient11 = ingredientCheckBox11.getText().toString();}else {selectedIngredient11="";}
                if(ingredientCheckBox12.isChecked()){selectedIngredient12 = ingredientCheckBox12.getText().toString();}else {selectedIngredient12="";}
                if(ingredientCheckBox13.isChecked()){selectedIngredient13 = ingredientCheckBox13.getText().toString();}else {selectedIngredient13="";}

                // Extras are cleared on every press, so the last seven insertRecord arguments are
                // always empty strings.
                selectedExtra7=""; selectedExtra6=""; selectedExtra5="";selectedExtra4="";
                selectedExtra3=""; selectedExtra2=""; selectedExtra1="";

                // A record is saved only if at least one box is ticked; otherwise a long toast
                // appears and the database is not called. Example: with only boxes 2 and 5 ticked,
                // slots 2 and 5 hold their texts and the other eleven are empty.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty()
                        && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty()
                        && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty()
                        && selectedIngredient13.isEmpty()){
                    Toast.makeText(ScrollingActivity41.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }else {shoppingListDb.insertRecord(recipeTitle, selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10,selectedIngredient11,selectedIngredient12,selectedIngredient13,selectedExtra1,selectedExtra2,selectedExtra3,selectedExtra4,selectedExtra5,selectedExtra6,selectedExtra7);
                    // The Snackbar is anchored to the pressed button's view; its SHOW LIST action
                    // opens the shopping list screen without calling finish here.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG).setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent Intent = new Intent(ScrollingActivity41.this, CheckBox_Shopping.class);
                                    startActivity(Intent);
                                }
                            }).show();
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // Runs only if some box is ticked, then unticks every box and removes its
                // strike-through. setChecked does not fire the click listeners, so the
                // strike-through flag has to be cleared here directly.
                if(ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked()
                        || ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked()|| ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked()
                        ||ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked()|| ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked()
                            ||ingredientCheckBox13.isChecked()){
                    ingredientCheckBox1.setChecked(false);ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox2.setChecked(false);ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox3.setChecked(false);ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox4.setChecked(false);ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox5.setChecked(false);ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox6.setChecked(false);ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox7.setChecked(false);ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox8.setChecked(false);ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox9.setChecked(false);ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox10.setChecked(false);ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox11.setChecked(false);ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox12.setChecked(false);ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox13.setChecked(false);ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The link is coloured blue in code, so it gets that colour whichever layout was loaded.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is handed over as a search query, not opened as a page. The tap does
                // nothing if no app handles web search.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://vegan-recipes.example/one-pot-ratatouille-spaghetti-vegan-gf/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // Each target screen can be reached from both a tile layout and its image button: tile and
        // button 1 open 25, 2 open 29, 3 open 34.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity25();
            }
        });
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity29();
            }
        });
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity34();
            }
        });
        imageButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity25();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity29();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openActivity34();
            }
        });


    }
    @Override
    public void onDestroy() {
        // Finish is skipped during a configuration change so the recreated instance takes over.
        // The banner is released last, after a garbage collection request, which the runtime may
        // act on or not.
        super.onDestroy();
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        // The banner is paused before the superclass pause, the mirror of onResume, which resumes
        // it after super.onResume.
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
        // The configuration-change test lets rotation stop and recreate this screen instead of
        // closing it.
        super.onStop();
        Runtime.getRuntime().gc();
        // Finishing here means any screen that fully covers this one, including the shopping list
        // opened from the Snackbar, ends this activity.
        if (!isChangingConfigurations()) finish();
    }
}
