/*
 * Shows one recipe as a scrolling screen and lets the user tick ingredients, save the ticked ones
 * to a shopping list, share the recipe as text, and jump to three related recipe screens. onCreate
 * does all the wiring in a fixed order: it picks a layout by screen size, binds every view, sizes
 * the three recipe images, starts the full-screen and banner ad loads, then attaches the click
 * handlers. Tapping the add button reads the checkbox states into the selectedIngredient fields
 * and passes them straight to ShoppingDatabase.insertRecord along with the recipe title. The back
 * path shows the full-screen ad if one has loaded. The lifecycle overrides pause, resume and
 * destroy the banner, and finish the screen whenever it stops for any reason other than a
 * configuration change.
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
 * A single-recipe screen whose content comes from the layout. The fields only hold view references
 * and per-click scratch values; nothing is saved across recreation.
 */
public class ScrollingActivity16 extends AppCompatActivity {

    Toolbar toolbar;

    /**
     * Banner view bound in onCreate. The lifecycle methods null-check it because onPause or
     * onDestroy could run before it is set.
     */
    private AdView adView;

    /**
     * Stays null until the asynchronous load in onCreate succeeds, and is set back to null if
     * loading fails. onBackPressed shows it only when it is non-null, so a back press before
     * loading finishes shows no ad.
     */
    private InterstitialAd interstitialAd;

    /**
     * Tap targets for the three related recipes. Each layout opens the same screen as the image
     * button with the same index: 1 opens ScrollingActivity22, 2 opens ScrollingActivity32 and 3
     * opens ScrollingActivity42.
     */
    LinearLayout imageLayout1,imageLayout2,imageLayout3;

    /**
     * Their widths are set in code to a third of the display width, overriding whatever width the
     * layout gives them.
     */
    ImageButton imageButton1,imageButton2,imageButton3;

    /**
     * Bound to the ids checkbox1 through checkbox17 in order. Their checked state drives the
     * strike-through, what the add button saves and whether the clear button does anything. Their
     * text drives the share message.
     */
    CheckBox ingredientCheckBox1,ingredientCheckBox2,ingredientCheckBox3,ingredientCheckBox4,ingredientCheckBox5,ingredientCheckBox6,
            ingredientCheckBox7,ingredientCheckBox8,ingredientCheckBox9,ingredientCheckBox10,
            ingredientCheckBox11,ingredientCheckBox12,ingredientCheckBox13,ingredientCheckBox14,
            ingredientCheckBox15,ingredientCheckBox16,ingredientCheckBox17;

    /**
     * Bound to text1 through text7. They make up the Instructions section of the shared text, and
     * each turns light grey when tapped.
     */
    TextView instructionText1, instructionText2,instructionText3,instructionText4,instructionText5,instructionText6,instructionText7;

    TextView linkText, ingredientsLabel;

    Button addButton, clearButton;

    /**
     * Created once in onCreate and used only by the add button handler.
     */
    ShoppingDatabase shoppingListHelper;

    /**
     * Used three ways: as the share subject, as the first line of the shared text, and as the
     * first argument of every insertRecord call. A change here changes all three.
     */
    String recipeTitle = "TWICE BAKED CHICKEN FAJITA SWEET POTATOES";
    /**
     * Scratch values rewritten by every add-button click just before insertRecord is called. A
     * checked box yields its label and an unchecked box yields "", so none of them is null after a
     * click. The three extras are always "".
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6,
            selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10,
            selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14,
            selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedExtra1, selectedExtra2, selectedExtra3;

    /**
     * Set once in onCreate. It only chooses which layout to inflate.
     */
    boolean largeScreen;

    /**
     * Masks screenLayout down to its size bits and compares the result with LARGE. The size
     * constants are ordered UNDEFINED=0, SMALL=1, NORMAL=2, LARGE=3, XLARGE=4, so both large (3)
     * and xlarge (4) return true, while normal (2), small (1) and undefined (0) return false.
     */
    public static boolean isLargeScreen(Context context) {
        return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Calling finish before startActivity is allowed: finish only schedules this activity's
     * removal, and the activity is still a valid context for the start. Because of that, the new
     * recipe replaces this one, and pressing back from it does not come back here.
     */
    public void openScrollingActivity22(){
        Intent intent = new Intent(this, ScrollingActivity22.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern as openScrollingActivity22, targeting ScrollingActivity32.
     */
    public void openScrollingActivity32(){
        Intent intent = new Intent(this, ScrollingActivity32.class);
        finish();
        startActivity(intent);
    }

    /**
     * Same replace-this-screen pattern, targeting ScrollingActivity42.
     */
    public void openScrollingActivity42(){
        Intent intent = new Intent(this, ScrollingActivity42.class);
        finish();
        startActivity(intent);
    }

    /**
     * Checked only once, in onCreate. Losing or gaining a connection later does not re-run it.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when there is no active network. The null test must come first so that isConnected
        // is never called on null, and a null result counts as offline.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Reached from the system back action and from the toolbar's up arrow. The ad, if loaded, is
     * shown before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Passing 0 means no enter animation for the screen being returned to, while this screen
        // leaves with page_out.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout selection uses the device configuration, which the layout qualifiers also depend
        // on, so the same screen size always maps to the same layout.
        super.onCreate(savedInstanceState);
        largeScreen = isLargeScreen(this);
        // Both layouts must define every id looked up below. A missing id makes findViewById
        // return null, and the first call on that view throws.
        if(largeScreen) {
            setContentView(R.layout.tab16);
        }
        else
        {
            setContentView(R.layout.activity_scrolling16);
        }
        toolbar = findViewById(R.id.toolbar);
        // Must run before getSupportActionBar below. Without it the activity may have no support
        // action bar, and setDisplayHomeAsUpEnabled would be called on null.
        setSupportActionBar(toolbar);
        //stores the items added to the shopping list
        shoppingListHelper = new ShoppingDatabase(this);
        // Shows the up arrow, whose clicks go to the navigation listener below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Routes the arrow through onBackPressed so that the full-screen ad and the exit animation
        // apply the same way as for the system back action.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the animation for this screen's entry. It runs in onCreate so it applies to the
        // transition that opened the screen.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        //Recipe Images
        imageButton1 = findViewById(R.id.img1);
        // The image buttons and their surrounding layouts both get click handlers near the end of
        // onCreate.
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);
        imageLayout1 = findViewById(R.id.image1);
        imageLayout2 = findViewById(R.id.image2);
        imageLayout3 = findViewById(R.id.image3);

        //Recipe Views
        ingredientCheckBox1= findViewById(R.id.checkbox1);
        // Each checkbox N is bound to id checkboxN. The numbering must stay aligned with the share
        // text and the insertRecord arguments, which list the boxes in this order.
        ingredientCheckBox2= findViewById(R.id.checkbox2);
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

        // The seven instruction lines, in the order they appear in the shared text.
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        instructionText6 = findViewById(R.id.text6);
        instructionText7 = findViewById(R.id.text7);

        // The add and clear buttons act on all 17 checkboxes together.
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkText = findViewById(R.id.link);
        // The ingredients heading, which turns blue on tap.
        ingredientsLabel = findViewById(R.id.ing);

        //Image Constraints
        Display display = getWindowManager().getDefaultDisplay();
        // getSize fills the point with the display size in pixels. Only x is used, to size the
        // images.
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        ViewGroup.LayoutParams layoutParams1 = imageButton1.getLayoutParams();
        // Integer division truncates: a 1080 px wide display gives 360 px per image, and a 1000 px
        // display gives 333 px each, leaving 1 px unused.
        layoutParams1.width = width/3;
        // The layout params object was changed in place, which does not trigger a new layout pass
        // by itself, so requestLayout is needed for the new width to take effect.
        imageButton1.requestLayout();
        ViewGroup.LayoutParams layoutParams2 = imageButton2.getLayoutParams();
        layoutParams2.width = width/3;
        imageButton2.requestLayout();
        ViewGroup.LayoutParams layoutParams3 = imageButton3.getLayoutParams();
        layoutParams3.width = width/3;
        imageButton3.requestLayout();

        //Ad Full Screen
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous and reports back through the callback, so interstitialAd is
        // still null when onCreate returns and only becomes usable once onAdLoaded fires.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                interstitialAd = null;
            }

            // The parameter shadows the field of the same name, which is why the assignment names
            // the outer instance explicitly. Assigning to the bare name would only overwrite the
            // parameter.
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad was loaded successfully. Now you can show loaded ad.
                ScrollingActivity16.this.interstitialAd = interstitialAd;
            }
        });
        //Initializing Ads
        //banner ad
        adView = findViewById(R.id.adView);
        // The banner request is sent whether or not the device is online. The connectivity check
        // below only decides whether the container is shown and whether the listener is attached.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);

        //To check internet connectivity
        if (!isNetworkConnected()) {
            ((LinearLayout) findViewById(R.id.adcontainer)).setVisibility(View.GONE);
        } else {
            // Attached only when online. When offline the whole ad container is hidden instead, so
            // there is no banner height to leave room for.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Keep the bottom navigation above the banner
                    LinearLayout navBar = findViewById(R.id.bottom_navigation);
                    // Read inside onAdLoaded, where the banner has content. The result is in
                    // pixels and is used as the bottom margin.
                    int bannerHeight = adView.getHeight();
                    // The cast assumes that the parent of the bottom navigation uses
                    // margin-capable layout params. Otherwise it throws ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) navBar.getLayoutParams();
                    // Only the bottom margin is set; the other three are zeroed. For example, a
                    // 150 px banner pushes the bottom navigation up by 150 px.
                    layoutParams.setMargins(0,0,0,bannerHeight);
                    navBar.setLayoutParams(layoutParams);
                }
            });
        }
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain-text send intent. Any app that accepts ACTION_SEND with text/plain can
                // receive it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject = recipeTitle;
                // The message is built as: title, a blank line, "Ingredients", all 17 checkbox
                // labels one per line, a blank line, "Instructions", then the seven instruction
                // lines. Every label is included whether or not it is checked, because this reads
                // text only, not checked state.
                String text = recipeTitle + "\n\n" + "Ingredients" + "\n" + ingredientCheckBox1.getText().toString() + "\n" + ingredientCheckBox2.getText().toString() + "\n" +
                        ingredientCheckBox3.getText().toString() + "\n" + ingredientCheckBox4.getText().toString()+ "\n" + ingredientCheckBox5.getText().toString()+ "\n" + ingredientCheckBox6.getText().toString()+ "\n" +
                        ingredientCheckBox7.getText().toString()+ "\n" + ingredientCheckBox8.getText().toString()+ "\n" + ingredientCheckBox9.getText().toString()+ "\n" + ingredientCheckBox10.getText().toString()+ "\n" +
                        ingredientCheckBox11.getText().toString()+ "\n" + ingredientCheckBox12.getText().toString()+ "\n" + ingredientCheckBox13.getText().toString()+ "\n" + ingredientCheckBox14.getText().toString()+ "\n" +
                        ingredientCheckBox15.getText().toString()+ "\n" + ingredientCheckBox16.getText().toString()+ "\n" + ingredientCheckBox17.getText().toString()+ "\n" +
                        "\n" + "Instructions" + "\n" + instructionText1.getText().toString() + "\n" + instructionText2.getText().toString() + "\n" + instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" + instructionText5.getText().toString() + "\n" + instructionText6.getText().toString() + "\n" + instructionText7.getText().toString() + "\n";
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // The chooser shows the app picker on every share instead of reusing a remembered
                // default app.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        //Marking items as bought
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OnClickListener runs after the box has toggled, so isChecked already gives
                // the new state. OR-ing in STRIKE_THRU_TEXT_FLAG adds the line; AND-ing with its
                // complement removes only that bit and keeps every other paint flag.
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Boxes 2 to 17 repeat the same strike-through toggle, each acting only on itself.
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
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox14.isChecked()) {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox15.isChecked()) {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox16.isChecked()) {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox17.isChecked()) {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // The heading turns blue on its first tap and stays blue. No code path here restores its
        // colour.
        ingredientsLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ingredientsLabel.setTextColor(Color.BLUE);
            }
        });
        // Each instruction line turns light grey when tapped, marking it as done. This is one-way:
        // tapping again keeps it grey, and the clear button does not reset instruction colours.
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
        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText6.setTextColor(Color.LTGRAY);
            }
        });
        instructionText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                instructionText7.setTextColor(Color.LTGRAY);
            }
        });
        // Rebuilds all 17 selection fields from the current checkbox states, then either warns
        // that nothing is selected or saves one shopping-list entry.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each box is read independently. A checked box contributes its label text, and an
                // unchecked box contributes "", which is what the emptiness test below relies on.
                if (ingredientCheckBox1.isChecked()) {
                    selectedIngredient1 = ingredientCheckBox1.getText().toString();
                }
                else {
                    selectedIngredient1 = "";
                }
                if (ingredientCheckBox2.isChecked()) {
                    selectedIngredient2 = ingredientCheckBox2.getText().toString();
                }
                else {
                    selectedIngredient2 = "";
                }
                if (ingredientCheckBox3.isChecked()) {
                    selectedIngredient3 = ingredientCheckBox3.getText().toString();
                }
                else {
                    selectedIngredient3 = "";
                }
                if (ingredientCheckBox4.isChecked()) {
                    selectedIngredient4 = ingredientCheckBox4.getText().toString();
                }
                else {
                    selectedIngredient4 = "";
                }
                if (ingredientCheckBox5.isChecked()) {
                    selectedIngredient5 = ingredientCheckBox5.getText().toString();
                }
                else {
                    selectedIngredient5 = "";
                }
                if (ingredientCheckBox6.isChecked()) {
                    selectedIngredient6 = ingredientCheckBox6.getText().toString();
                }
                else {
                    selectedIngredient6 = "";
                }
                if (ingredientCheckBox7.isChecked()) {
                    selectedIngredient7 = ingredientCheckBox7.getText().toString();
                }
                else {
                    selectedIngredient7 = "";
                }
                if (ingredientCheckBox8.isChecked()) {
                    selectedIngredient8 = ingredientCheckBox8.getText().toString();
                }
                else {
                    selectedIngredient8 = "";
                }
                if (ingredientCheckBox9.isChecked()) {
                    selectedIngredient9 = ingredientCheckBox9.getText().toString();
                }
                else {
                    selectedIngredient9 = "";
                }
                if (ingredientCheckBox10.isChecked()) {
                    selectedIngredient10 = ingredientCheckBox10.getText().toString();
                }
                else {
                    selectedIngredient10 = "";
                }
                if (ingredientCheckBox11.isChecked()) {
                    selectedIngredient11 = ingredientCheckBox11.getText().toString();
                }
                else {
                    selectedIngredient11 = "";
                }
                if (ingredientCheckBox12.isChecked()) {
                    selectedIngredient12 = ingredientCheckBox12.getText().toString();
                }
                else {
                    selectedIngredient12 = "";
                }
                if (ingredientCheckBox13.isChecked()) {
                    selectedIngredient13 = ingredientCheckBox13.getText().toString();
                }
                else {
                    selectedIngredient13 = "";
                }
                if (ingredientCheckBox14.isChecked()) {
                    selectedIngredient14 = ingredientCheckBox14.getText().toString();
                }
                else {
                    selectedIngredient14 = "";
                }
                if (ingredientCheckBox15.isChecked()) {
                    selectedIngredient15 = ingredientCheckBox15.getText().toString();
                }
                else {
                    selectedIngredient15 = "";
                }
                if (ingredientCheckBox16.isChecked()) {
                    selectedIngredient16 = ingredientCheckBox16.getText().toString();
                }
                else {
                    selectedIngredient16 = "";
                }
                if (ingredientCheckBox17.isChecked()) {
                    selectedIngredient17 = ingredientCheckBox17.getText().toString();
                }
                else {
                    selectedIngredient17 = "";
                }
                // The three extra slots are always saved as empty strings from this screen.
                selectedExtra1 = "";
                selectedExtra2 = "";
                selectedExtra3 = "";
                // Every field was assigned just above, so isEmpty cannot hit a null. A checked box
                // whose label is empty text would also count as not selected here.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() &&
                        selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() &&
                        selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() &&
                        selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty()){
                    // When nothing is ticked, only this toast appears and the database is not
                    // touched.
                    Toast.makeText(ScrollingActivity16.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                else {
                    // Passes 21 values in a fixed order: the title, ingredients 1 to 17, then the
                    // three extras. Each click that passes the check calls insertRecord again with
                    // the current selection.
                    shoppingListHelper.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4,
                            selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10,
                            selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16,
                            selectedIngredient17, selectedExtra1, selectedExtra2, selectedExtra3);
                    // Shown with the clicked add button as its anchor view.
                    Snackbar.make(view, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the shopping list without finishing this screen, so
                                    // pressing back from the list comes back to this recipe.
                                    Intent intent = new Intent(ScrollingActivity16.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when no box is checked. Otherwise it unchecks all 17.
                if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() || ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
                        ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() || ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() ||
                        ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() || ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() ||
                        ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() || ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked()  || ingredientCheckBox17.isChecked()) {
                    // setChecked does not fire the OnClickListener, which runs only on clicks, so
                    // the strike-through is removed explicitly after each uncheck. Without this,
                    // unchecked boxes would stay crossed out.
                    ingredientCheckBox1.setChecked(false);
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
                    ingredientCheckBox17.setPaintFlags(ingredientCheckBox17.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });
        // Coloured at setup so the link looks tappable before it is ever tapped.
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the page address as the query of a web search intent, so the installed
                // search app decides what to do with it.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                String link = "https://recipe-blog.example/2016/01/09/twice-baked-chicken-fajita-sweet-potatoes/";
                intent.putExtra(SearchManager.QUERY, link);
                // If no app handles the intent, ActivityNotFoundException is caught and the tap
                // simply does nothing, instead of crashing the screen.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // The layouts around the images and the image buttons themselves open the same target
        // screens, so a tap on either area behaves the same.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity22();
            }
        });
        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity32();
            }
        });
        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity42();
            }
        });
        // Mirrors the layout handlers above for the buttons: 1 opens ScrollingActivity22, 2 opens
        // ScrollingActivity32, 3 opens ScrollingActivity42.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity22();
            }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity32();
            }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScrollingActivity42();
            }
        });
    }

    /**
     * Releases the banner after the default teardown. The null check covers a teardown that
     * happens before onCreate reaches the banner binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true during a rotation, so finish is only called for a
        // teardown that is not followed by recreation.
        if (!isChangingConfigurations()) finish();
        // Runtime.gc only asks the virtual machine to collect garbage; it does not force an
        // immediate collection.
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner before the default pause handling runs, so ad refreshes stop while the
     * screen is in the background.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }

    /**
     * Resumes the banner only after the default resume handling, mirroring the order used in
     * onPause.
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
     * Runs after onPause, so the banner is already paused by the time this may finish the screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        Runtime.getRuntime().gc();
        // Finishing in onStop means this screen never survives being stopped, but for a rotation. Coming back to the
        // app after Home will not return to it.
        if (!isChangingConfigurations()) finish();
    }
}
