/*
 * Shows one recipe screen: onCreate picks a tablet or phone layout, binds eight ingredient
 * checkboxes and seven instruction lines, and sets up every tap handler. The add button saves the
 * ticked ingredients as one row through ShoppingDatabase, the share button sends the whole recipe
 * as plain text, and three image tiles replace this screen with another recipe screen. A
 * full-screen ad loads in the background into a field that onBackPressed reads. The banner ad is
 * paused, resumed and destroyed across the lifecycle methods. onStop and onDestroy finish the
 * activity unless a configuration change is under way, so it does not stay in the back stack.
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

public class ScrollingActivity29 extends AppCompatActivity {
    /**
     * Masks out only the size bits of screenLayout and compares them with the large bucket.
     * Because the size constants rise from small through xlarge, a large (3) or xlarge (4) screen
     * returns true, and a small, normal or undefined (0) screen returns false.
     */
    public static boolean isLargeScreen(Context context){
        return ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Set once in onCreate and used only to choose between the two layouts. Both layouts must
     * supply every view id looked up afterwards, or findViewById returns null and the later calls
     * on that view throw.
     */
    boolean isTablet;

    /**
     * Each button is sized at runtime to a third of the screen width. Together with imageLayout1
     * to imageLayout3 they form the three tiles that lead to other recipe screens.
     */
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;

    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;

    /**
     * Serves as the share subject, the first line of the share text and the first value of every
     * shopping-list row inserted here, so changing it changes what gets stored.
     */
    String recipeTitle = "LEMON CHICKEN AND ASPARAGUS FOIL PACKS";

    /**
     * Filled only inside the add handler, with the checkbox text when the box is ticked and the
     * empty string otherwise. They are then passed, in order, as the eight ingredient values of
     * the inserted row.
     */
    String checkedIngredient1;
    String checkedIngredient2;
    String checkedIngredient3;
    String checkedIngredient4;
    String checkedIngredient5;
    String checkedIngredient6;
    String checkedIngredient7;
    String checkedIngredient8;

    // Extra shopping list columns, always stored empty
    String shoppingField1;
    String shoppingField2;
    String shoppingField3;
    String shoppingField4;
    String shoppingField5;
    String shoppingField6;
    String shoppingField7;
    String shoppingField8;
    String shoppingField9;
    String shoppingField10;
    String shoppingField11;
    String shoppingField12;

    CheckBox ingredientCheck1;
    CheckBox ingredientCheck2;
    CheckBox ingredientCheck3;
    CheckBox ingredientCheck4;
    CheckBox ingredientCheck5;
    CheckBox ingredientCheck6;
    CheckBox ingredientCheck7;
    CheckBox ingredientCheck8;

    TextView ingredientsHeader;

    TextView linkView;

    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    TextView instructionText6;
    TextView instructionText7;

    Button addButton;
    Button clearButton;

    /**
     * Created in onCreate with this activity as its context. The add handler is its only user in
     * this class.
     */
    ShoppingDatabase shoppingListStore;

    Toolbar toolbar;
    /**
     * Stays null until the asynchronous load callback delivers an ad, so a back press before
     * loading completes shows no ad.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;

    /**
     * All three navigation methods call finish before startActivity, so the current recipe leaves
     * the back stack and Back from the next screen does not return here. finish only schedules the
     * close, so startActivity still runs with this context.
     */
    public void openScrollingActivity13() {
        Intent intent = new Intent(this, ScrollingActivity13.class);
        finish();
        startActivity(intent);
    }

    public void openScrollingActivity17() {
        Intent intent = new Intent(this, ScrollingActivity17.class);
        finish();
        startActivity(intent);
    }

    public void openScrollingActivity22() {
        Intent intent = new Intent(this, ScrollingActivity22.class);
        finish();
        startActivity(intent);
    }

    /**
     * Returns false both when there is no active network at all (getActiveNetworkInfo gives null)
     * and when one exists but is not connected. onCreate uses the result to decide whether to hide
     * the banner container.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if one finished loading. super.onBackPressed then finishes
        // the activity, and overridePendingTransition, called right after it, swaps the default
        // exit animation for page_out.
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

        // The layout must be chosen before setContentView, because every findViewById below reads
        // from whichever layout was set.
        isTablet = isLargeScreen(this);

        if (isTablet) {
            setContentView(R.layout.tab29);
        } else {
            setContentView(R.layout.activity_scrolling29);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        shoppingListStore = new ShoppingDatabase(this);

        // getSupportActionBar is non-null here only because setSupportActionBar ran first with the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow routes through onBackPressed, so it too may show the interstitial. It then
        // repeats the exit animation and the finish call.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);

        imageLayout1 = findViewById(R.id.image1);
        imageLayout2 = findViewById(R.id.image2);
        imageLayout3 = findViewById(R.id.image3);

        ingredientCheck1 = (CheckBox) findViewById(R.id.checkbox1);
        ingredientCheck2 = (CheckBox) findViewById(R.id.checkbox2);
        ingredientCheck3 = (CheckBox) findViewById(R.id.checkbox3);
        ingredientCheck4 = (CheckBox) findViewById(R.id.checkbox4);
        ingredientCheck5 = (CheckBox) findViewById(R.id.checkbox5);
        ingredientCheck6 = (CheckBox) findViewById(R.id.checkbox6);
        ingredientCheck7 = (CheckBox) findViewById(R.id.checkbox7);
        ingredientCheck8 = (CheckBox) findViewById(R.id.checkbox8);

        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        instructionText5 = (TextView) findViewById(R.id.text5);
        instructionText6 = (TextView) findViewById(R.id.text6);
        instructionText7 = (TextView) findViewById(R.id.text7);

        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);

        linkView = (TextView) findViewById(R.id.link);
        ingredientsHeader = (TextView) findViewById(R.id.ing);

        // Takes the display width in pixels and gives each of the three image buttons a third of
        // it. Integer division drops the remainder, so a 1080 px screen gives 360 px each and a
        // 1081 px screen also gives 360 px each.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // The layout params object is changed in place, and requestLayout makes the new width take
        // effect on the next layout pass.
        ViewGroup.LayoutParams params = imageButton1.getLayoutParams();
        params.width = width/3;
        imageButton1.requestLayout();

        params = imageButton2.getLayoutParams();
        params.width = width/3;
        imageButton2.requestLayout();

        params = imageButton3.getLayoutParams();
        params.width = width/3;
        imageButton3.requestLayout();

        AdRequest adRequest = new AdRequest.Builder().build();

        // The load is asynchronous: onCreate returns before either callback runs, and each
        // callback only sets the field that onBackPressed reads.
        InterstitialAd.load(this,
                getString(com.zenvevo.recipes.wld.R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure means onBackPressed only ever shows an ad
                        // that actually loaded.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

        // The banner request is sent whether or not a network is present. The connectivity check
        // below only decides whether the container is hidden or the margin listener is attached.
        adView = (AdView) findViewById(R.id.adView);

        AdRequest adViewRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adViewRequest);

        // When offline, the whole banner container is set to GONE so it takes no space. When
        // online, the bottom navigation's margin changes only after a banner actually loads.
        if (!isNetworkConnected()) {
            LinearLayout adcontainer = (LinearLayout) findViewById(R.id.adcontainer);
            adcontainer.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new AdListener() {
                // Moves the bottom navigation up by the banner's height
                @Override
                public void onAdLoaded() {
                    LinearLayout bottomNavigationView = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // The banner's pixel height is the margin as it is, with no density scaling.
                    int pixels = adView.getHeight();
                    // The cast requires the bottom navigation's parent to supply margin-capable
                    // layout params. setLayoutParams is called again so the changed margin
                    // triggers a relayout.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomNavigationView.getLayoutParams();
                    params.setMargins(0, 0, 0, pixels);
                    bottomNavigationView.setLayoutParams(params);
                }
            });
        }

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text share: the title, a blank line, an Ingredients heading with
                // all eight checkbox labels whether ticked or not, then an Instructions heading
                // with the seven steps, each on its own line.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSubject = recipeTitle;
                String shareBody = recipeTitle + "\n\nIngredients\n" +
                        ingredientCheck1.getText().toString() + "\n" +
                        ingredientCheck2.getText().toString() + "\n" +
                        ingredientCheck3.getText().toString() + "\n" +
                        ingredientCheck4.getText().toString() + "\n" +
                        ingredientCheck5.getText().toString() + "\n" +
                        ingredientCheck6.getText().toString() + "\n" +
                        ingredientCheck7.getText().toString() + "\n" +
                        ingredientCheck8.getText().toString() + "\n\nInstructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser shows an app picker titled Share via every time, rather than letting
                // a default app handle the send directly.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });

        // Each ingredient tap sets or clears only the strike-through bit to match the new checked
        // state. OR adds the flag and AND with its complement removes it, so other paint flags
        // such as antialiasing are kept.
        ingredientCheck1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck1.isChecked())
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck2.isChecked())
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck3.isChecked())
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck4.isChecked())
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck5.isChecked())
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck6.isChecked())
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck7.isChecked())
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });
        ingredientCheck8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheck8.isChecked())
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                else
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

        // Tapping the heading turns it blue, and no handler turns it back.
        ingredientsHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientsHeader.setTextColor(Color.BLUE);
            }
        });

        // Each instruction step turns light gray when tapped, and no handler restores its original
        // color.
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

        // Runs on every tap and rebuilds all twenty values from the current checkbox states, so
        // what is passed on reflects only what is ticked at the moment of the tap.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unticked ingredients become empty strings rather than null, which keeps the
                // isEmpty checks below valid and passes a blank for that column.
                if (ingredientCheck1.isChecked())
                    checkedIngredient1 = ingredientCheck1.getText().toString();
                else
                    checkedIngredient1 = "";
                if (ingredientCheck2.isChecked())
                    checkedIngredient2 = ingredientCheck2.getText().toString();
                else
                    checkedIngredient2 = "";
                if (ingredientCheck3.isChecked())
                    checkedIngredient3 = ingredientCheck3.getText().toString();
                else
                    checkedIngredient3 = "";
                if (ingredientCheck4.isChecked())
                    checkedIngredient4 = ingredientCheck4.getText().toString();
                else
                    checkedIngredient4 = "";
                if (ingredientCheck5.isChecked())
                    checkedIngredient5 = ingredientCheck5.getText().toString();
                else
                    checkedIngredient5 = "";
                if (ingredientCheck6.isChecked())
                    checkedIngredient6 = ingredientCheck6.getText().toString();
                else
                    checkedIngredient6 = "";
                if (ingredientCheck7.isChecked())
                    checkedIngredient7 = ingredientCheck7.getText().toString();
                else
                    checkedIngredient7 = "";
                if (ingredientCheck8.isChecked())
                    checkedIngredient8 = ingredientCheck8.getText().toString();
                else
                    checkedIngredient8 = "";

                shoppingField1 = "";
                shoppingField2 = "";
                shoppingField3 = "";
                shoppingField4 = "";
                shoppingField5 = "";
                shoppingField6 = "";
                shoppingField7 = "";
                shoppingField8 = "";
                shoppingField9 = "";
                shoppingField10 = "";
                shoppingField11 = "";
                shoppingField12 = "";

                // insertRecord is called only if at least one ingredient is ticked. For example,
                // with only the second and fifth ticked, it receives the title, texts in
                // ingredient positions two and five, six empty ingredient values and twelve empty
                // extra values. Tapping twice with the same selection calls it twice with the same
                // values.
                if (checkedIngredient1.isEmpty() && checkedIngredient2.isEmpty() && checkedIngredient3.isEmpty() && checkedIngredient4.isEmpty() && checkedIngredient5.isEmpty() && checkedIngredient6.isEmpty() && checkedIngredient7.isEmpty() && checkedIngredient8.isEmpty())
                    Toast.makeText(ScrollingActivity29.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                else {
                    shoppingListStore.insertRecord(recipeTitle, checkedIngredient1, checkedIngredient2, checkedIngredient3, checkedIngredient4, checkedIngredient5, checkedIngredient6, checkedIngredient7, checkedIngredient8, shoppingField1, shoppingField2, shoppingField3, shoppingField4, shoppingField5, shoppingField6, shoppingField7, shoppingField8, shoppingField9, shoppingField10, shoppingField11, shoppingField12);
                    // The snackbar is anchored to the tapped button's view, and its action opens
                    // the shopping list.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the shopping list on top of this screen without
                                    // finishing it, but onStop finishes it once the list covers it,
                                    // so Back does not return here.
                                    Intent intent = new Intent(ScrollingActivity29.this, CheckBox_Shopping.class);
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
                // Does nothing when no box is ticked. setChecked does not fire the click listeners
                // above, so each box's strike-through flag is cleared here explicitly alongside
                // unchecking it.
                if (ingredientCheck1.isChecked() || ingredientCheck2.isChecked() || ingredientCheck3.isChecked() || ingredientCheck4.isChecked() || ingredientCheck5.isChecked() || ingredientCheck6.isChecked() || ingredientCheck7.isChecked() || ingredientCheck8.isChecked()) {

                    ingredientCheck1.setChecked(false);
                    ingredientCheck1.setPaintFlags(ingredientCheck1.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck2.setChecked(false);
                    ingredientCheck2.setPaintFlags(ingredientCheck2.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck3.setChecked(false);
                    ingredientCheck3.setPaintFlags(ingredientCheck3.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck4.setChecked(false);
                    ingredientCheck4.setPaintFlags(ingredientCheck4.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck5.setChecked(false);
                    ingredientCheck5.setPaintFlags(ingredientCheck5.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck6.setChecked(false);
                    ingredientCheck6.setPaintFlags(ingredientCheck6.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck7.setChecked(false);
                    ingredientCheck7.setPaintFlags(ingredientCheck7.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheck8.setChecked(false);
                    ingredientCheck8.setPaintFlags(ingredientCheck8.getPaintFlags() &(~ Paint.STRIKE_THRU_TEXT_FLAG));

                }
            }
        });

        // Colored blue at creation. A tap asks for a web search with the fixed address string as
        // the query.
        linkView.setTextColor(Color.BLUE);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent webSearchIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                webSearchIntent.putExtra(SearchManager.QUERY, "https://www.bloglovin.com/blogs/creme-de-la-crumb-10546991/lemon-chicken-asparagus-foil-packs-5052624077");
                // If no activity handles the web-search intent, the exception is caught and the
                // tap has no visible effect.
                try {
                    startActivity(webSearchIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

        // The three image layouts and the three image buttons lead to the same three screens, so
        // tapping either part of a tile opens the same recipe.
        imageLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity13();
            }
        });

        imageLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity17();
            }
        });

        imageLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScrollingActivity22();
            }
        });

        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openScrollingActivity13(); }
        });

        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openScrollingActivity17(); }
        });

        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { openScrollingActivity22(); }
        });
    }

    /**
     * Finishes the activity unless it is being destroyed for a configuration change, requests a
     * garbage collection, and then destroys the banner so it stops its work.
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
        // The banner is paused before super.onPause and resumed after super.onResume, so it is
        // active only while the activity itself is resumed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        // Runtime.gc only requests a collection, and the runtime may ignore the request. These
        // calls are repeated in each lifecycle method here.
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
        // The finish runs after super.onStop. isChangingConfigurations keeps the activity alive
        // when it is stopped only to be recreated with a new configuration of any kind.
        super.onStop();
        Runtime.getRuntime().gc();
        // Every stop but a rotation finishes the screen.
        // Leaving by any route, including the home button, therefore closes this screen rather
        // than keeping it in the back stack.
        if (!isChangingConfigurations()) finish();
    }
}
