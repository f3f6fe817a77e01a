/*
 * Shows one recipe as eleven ingredient checkboxes and nine instruction texts, and lets the user
 * strike out ingredients, share the recipe as text, or save checked ingredients to a shopping
 * list. onCreate binds every view first, sizes the three images to a third of the screen width,
 * requests a banner ad and then attaches the click listeners. The add button copies checkbox state
 * into the selectedIngredient fields and hands them, with the title and blank instruction fields,
 * to ShoppingDatabase.insertRecord. The lifecycle methods pause, resume and destroy the ad view
 * and finish the activity once it stops outside a configuration change.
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

public class RecipeActivity extends AppCompatActivity {
    /**
     * Kept as a field so the lifecycle methods can pause, resume and destroy the banner. It is
     * null-checked there because it is only assigned partway through onCreate.
     */
    private AdView adView;
    TextView linkView;
    TextView ingredientsTitle;
    CheckBox ingredientBox1, ingredientBox2, ingredientBox3, ingredientBox4, ingredientBox5, ingredientBox6, ingredientBox7, ingredientBox8, ingredientBox9, ingredientBox10, ingredientBox11;
    ImageButton thirdImage, firstImage, secondImage;
    Button addButton, clearButton;

    /**
     * Set once in onCreate from isTablet, then used for the toast shown there.
     */
    boolean tabletLayout;
    /**
     * Used as the share subject, as the first line of the shared text and as the title passed to
     * insertRecord.
     */
    String title = "Weight loss";
    /**
     * Created at the start of onCreate, before any listener that writes to it can fire.
     */
    ShoppingDatabase shoppingList;
    /**
     * Filled by the add button. Each field holds its checkbox's text when that box is checked and
     * an empty string otherwise, so slot N always corresponds to checkbox N in insertRecord.
     */
    String selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5,
            selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11;
    /**
     * All of these are set to empty strings just before insertRecord, so saved records carry no
     * instruction text.
     */
    String selectedInstruction1, selectedInstruction2, selectedInstruction3, selectedInstruction4, selectedInstruction5,
            selectedInstruction6, selectedInstruction7, selectedInstruction8, selectedInstruction9;

    TextView instructionText1, instructionText2, instructionText3, instructionText4, instructionText5,
            instructionText6, instructionText7, instructionText8, instructionText9;


    /**
     * Masks out the size bits of screenLayout and compares them, so large and xlarge screens count
     * as tablets and small and normal screens do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Returns false both when there is no active network at all (null info) and when one exists
     * but is not connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation: the incoming screen gets none (0) and this one
        // plays page_out.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shoppingList = new ShoppingDatabase(this);

        // Must come before every findViewById call below, because they search this layout and
        // would return null without it.
        setContentView(R.layout.a);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's navigation icon behaves like the back button, including the page_out exit
        // animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // Sets the enter animation for this activity and the exit animation for the one it covers.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        tabletLayout = isTablet(this);
        Toast.makeText(this, tabletLayout ? "TAB" : "mobile", Toast.LENGTH_LONG).show();


        firstImage = (ImageButton) findViewById(R.id.img1);
        secondImage = (ImageButton) findViewById(R.id.img2);
        thirdImage = (ImageButton) findViewById(R.id.img3);


        LinearLayout mLayout1 = (LinearLayout) findViewById(R.id.image1);
        LinearLayout mLayout2 = (LinearLayout) findViewById(R.id.image2);
        LinearLayout mLayout3 = (LinearLayout) findViewById(R.id.image3);

        ingredientBox1 = (CheckBox) findViewById(R.id.checkbox1);
        ingredientBox2 = (CheckBox) findViewById(R.id.checkbox2);
        ingredientBox3 = (CheckBox) findViewById(R.id.checkbox3);
        ingredientBox4 = (CheckBox) findViewById(R.id.checkbox4);
        ingredientBox5 = (CheckBox) findViewById(R.id.checkbox5);
        ingredientBox6 = (CheckBox) findViewById(R.id.checkbox6);
        ingredientBox7 = (CheckBox) findViewById(R.id.checkbox7);
        ingredientBox8 = (CheckBox) findViewById(R.id.checkbox8);
        ingredientBox9 = (CheckBox) findViewById(R.id.checkbox9);
        ingredientBox10 = (CheckBox) findViewById(R.id.checkbox10);
        ingredientBox11 = (CheckBox) findViewById(R.id.checkbox11);

        instructionText1 = (TextView) findViewById(R.id.text1);
        instructionText2 = (TextView) findViewById(R.id.text2);
        instructionText3 = (TextView) findViewById(R.id.text3);
        instructionText4 = (TextView) findViewById(R.id.text4);
        instructionText5 = (TextView) findViewById(R.id.text5);
        instructionText6 = (TextView) findViewById(R.id.text6);
        instructionText7 = (TextView) findViewById(R.id.text7);
        instructionText8 = (TextView) findViewById(R.id.text8);
        instructionText9 = (TextView) findViewById(R.id.text9);

        addButton = (Button) findViewById(R.id.add_btn);
        clearButton = (Button) findViewById(R.id.clear_btn);

        linkView = (TextView) findViewById(R.id.link);
        ingredientsTitle = (TextView) findViewById(R.id.ing);
        // Set each image's width to a third of the screen width

        Display display = getWindowManager().getDefaultDisplay();
        // getSize fills the point with the display width and height in pixels.
        Point size = new Point();
        display.getSize(size);
        // Example: a 1080 px wide screen gives each image 1080 / 3 = 360 px. Integer division
        // drops the remainder, so a 1081 px screen also gives 360.
        final int width = size.x;
        final int height = size.y;
        // Editing the params object in place only takes effect after requestLayout, which is why
        // each width change is followed by one.
        ViewGroup.LayoutParams imageParam = firstImage.getLayoutParams();
        imageParam.width = width / 3;
        firstImage.requestLayout();
        ViewGroup.LayoutParams imageParam1 = secondImage.getLayoutParams();
        imageParam1.width = width / 3;
        secondImage.requestLayout();
        ViewGroup.LayoutParams imageParam2 = thirdImage.getLayoutParams();
        imageParam2.width = width / 3;
        thirdImage.requestLayout();

        // End of image width

        Toast.makeText(this, "Width : " + width + "     " + "Height :  " + height, Toast.LENGTH_LONG).show();

        // Banner ad
        adView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent whether or not a network is available; the check below only decides
        // whether the margin listener is attached.
        adView.loadAd(adRequest);

        // Without a connection no listener is set, so the bottom navigation keeps its margin from
        // the layout.
        if (isNetworkAvailable()) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Leave room below the bottom navigation for the loaded banner
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // Converts 50 dp to pixels, rounded to the nearest pixel. At density 2.0, 50 *
                    // 2.0 + 0.5 = 100.5, which casts to 100; at 1.5, 75.5 gives 75.
                    int margin = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
                    // The cast needs the bottom navigation's layout params to be a margin type, or
                    // it throws ClassCastException.
                    LinearLayout.MarginLayoutParams mlp = (LinearLayout.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    mlp.setMargins(0, 0, 0, margin);
                    // Setting the params again makes the view pick up the new bottom margin and
                    // lay itself out again.
                    bottomNavigation.setLayoutParams(mlp);
                }
            });
        }
        ((LinearLayout) findViewById(R.id.adcontainer)).setVisibility(View.GONE);


        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A plain-text ACTION_SEND, shown through a chooser, so the user picks the
                // receiving app each time.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                String subject = title;
                // Lists all eleven ingredients and all nine instructions, one per line and in view
                // order, whether or not they are checked. A blank line separates the title, the
                // ingredients and the instructions.
                String textmsg = title + "\n\n" +
                        "Ingredients\n" +
                        ingredientBox1.getText().toString() + "\n" +

                        ingredientBox2.getText().toString() +
                        "\n" + ingredientBox3.getText().toString() + "\n" +

                        ingredientBox4.getText().toString() + "\n" +
                        ingredientBox5.getText().toString() + "\n" +
                        ingredientBox6.getText().toString() + "\n" +
                        ingredientBox7.getText().toString() + "\n" +

                        ingredientBox8.getText().toString() + "\n" +
                        ingredientBox9.getText().toString() +
                        "\n" + ingredientBox10.getText().toString() +
                        "\n" + ingredientBox11.getText().toString() + "\n\n" +

                        "Instructions\n" +
                        instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() +
                        "\n" + instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() +
                        "\n" + instructionText5.getText().toString() +
                        "\n" + instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() +
                        "\n" + instructionText8.getText().toString() + "\n" +
                        instructionText9.getText().toString() + "\n";

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, textmsg);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });


        // Ingredient box strike through
        ingredientBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener runs after the box has already toggled, so isChecked gives
                // the new state. OR sets only the strike-through bit and AND with its complement
                // clears only that bit, leaving the other paint flags as they were.
                if (ingredientBox1.isChecked()) {
                    ingredientBox1.setPaintFlags(ingredientBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox1.setPaintFlags(ingredientBox1.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // Boxes 2 to 11 repeat the same strike-through toggle on their own checkbox.
        ingredientBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox2.isChecked()) {
                    ingredientBox2.setPaintFlags(ingredientBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox2.setPaintFlags(ingredientBox2.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox3.isChecked()) {
                    ingredientBox3.setPaintFlags(ingredientBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox3.setPaintFlags(ingredientBox3.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox4.isChecked()) {
                    ingredientBox4.setPaintFlags(ingredientBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox4.setPaintFlags(ingredientBox4.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox5.isChecked()) {
                    ingredientBox5.setPaintFlags(ingredientBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox5.setPaintFlags(ingredientBox5.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox6.isChecked()) {
                    ingredientBox6.setPaintFlags(ingredientBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox6.setPaintFlags(ingredientBox6.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox7.isChecked()) {
                    ingredientBox7.setPaintFlags(ingredientBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox7.setPaintFlags(ingredientBox7.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox8.isChecked()) {
                    ingredientBox8.setPaintFlags(ingredientBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox8.setPaintFlags(ingredientBox8.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox9.isChecked()) {
                    ingredientBox9.setPaintFlags(ingredientBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox9.setPaintFlags(ingredientBox9.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox10.isChecked()) {
                    ingredientBox10.setPaintFlags(ingredientBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox10.setPaintFlags(ingredientBox10.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        ingredientBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientBox11.isChecked()) {
                    ingredientBox11.setPaintFlags(ingredientBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientBox11.setPaintFlags(ingredientBox11.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });


        // Ingredient title color
        ingredientsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only ever sets a color; nothing here changes it back.
                ingredientsTitle.setTextColor(Color.BLUE);
            }
        });


        // Instruction text color
        instructionText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Instruction taps only set a color and never reset it. Steps 1, 3, 5 and 7 turn
                // dark gray, and steps 2, 4, 6, 8 and 9 turn blue.
                instructionText1.setTextColor(Color.DKGRAY);
            }
        });

        instructionText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText2.setTextColor(Color.BLUE);
            }
        });

        instructionText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText3.setTextColor(Color.DKGRAY);
            }
        });
        instructionText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText4.setTextColor(Color.BLUE);
            }
        });
        instructionText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText5.setTextColor(Color.DKGRAY);
            }
        });
        instructionText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText6.setTextColor(Color.BLUE);
            }
        });
        instructionText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText7.setTextColor(Color.DKGRAY);
            }
        });
        instructionText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText8.setTextColor(Color.BLUE);
            }
        });
        instructionText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instructionText9.setTextColor(Color.BLUE);
            }
        });

        // Add checked ingredients to the shopping list
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecked boxes get an empty string rather than null, so the isEmpty checks
                // below cannot throw and insertRecord always receives eleven non-null ingredient
                // values.
                if (ingredientBox1.isChecked()) {
                    selectedIngredient1 = ingredientBox1.getText().toString();
                } else {
                    selectedIngredient1 = "";
                }

                if (ingredientBox2.isChecked()) {
                    selectedIngredient2 = ingredientBox2.getText().toString();

                } else {
                    selectedIngredient2 = "";
                }


                if (ingredientBox3.isChecked()) {
                    selectedIngredient3 = ingredientBox3.getText().toString();
                } else {
                    selectedIngredient3 = "";
                }

                if (ingredientBox4.isChecked()) {
                    selectedIngredient4 = ingredientBox4.getText().toString();
                } else {
                    selectedIngredient4 = "";
                }
                if (ingredientBox5.isChecked()) {
                    selectedIngredient5 = ingredientBox5.getText().toString();
                } else {
                    selectedIngredient5 = "";
                }
                if (ingredientBox6.isChecked()) {
                    selectedIngredient6 = ingredientBox6.getText().toString();
                } else {
                    selectedIngredient6 = "";
                }

                if (ingredientBox7.isChecked()) {
                    selectedIngredient7 = ingredientBox7.getText().toString();

                } else {
                    selectedIngredient7 = "";
                }


                if (ingredientBox8.isChecked()) {
                    selectedIngredient8 = ingredientBox8.getText().toString();

                } else {
                    selectedIngredient8 = "";
                }


                if (ingredientBox9.isChecked()) {
                    selectedIngredient9 = ingredientBox9.getText().toString();
                } else {
                    selectedIngredient9 = "";
                }

                if (ingredientBox10.isChecked()) {
                    selectedIngredient10 = ingredientBox10.getText().toString();
                } else {
                    selectedIngredient10 = "";
                }
                if (ingredientBox11.isChecked()) {
                    selectedIngredient11 = ingredientBox11.getText().toString();
                } else {
                    selectedIngredient11 = "";
                }
                // Instructions are never taken from the screen here; all nine are saved as empty
                // strings.
                selectedInstruction9 = "";
                selectedInstruction8 = "";
                selectedInstruction7 = "";
                selectedInstruction6 = "";
                selectedInstruction5 = "";
                selectedInstruction4 = "";
                selectedInstruction3 = "";
                selectedInstruction2 = "";
                selectedInstruction1 = "";
                // The non-short-circuit & evaluates every isEmpty, which gives the same result as
                // && here. The record is skipped only when all eleven ingredients are empty.
                if (selectedIngredient1.isEmpty() & selectedIngredient2.isEmpty() & selectedIngredient3.isEmpty() & selectedIngredient4.isEmpty() & selectedIngredient5.isEmpty() & selectedIngredient6.isEmpty() & selectedIngredient7.isEmpty() &
                        selectedIngredient8.isEmpty() & selectedIngredient9.isEmpty() & selectedIngredient10.isEmpty() & selectedIngredient11.isEmpty()) {
                    Toast.makeText(RecipeActivity.this, "No ingredients selected", Toast.LENGTH_LONG).show();

                } else {
                    // Arguments go in a fixed order: title, ingredients 1 to 11, then instructions
                    // 1 to 9. Example: with only boxes 2 and 5 checked, those two texts fill
                    // ingredient slots 2 and 5 and the other nine slots hold empty strings.
                    shoppingList.insertRecord(title, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedInstruction1, selectedInstruction2, selectedInstruction3, selectedInstruction4, selectedInstruction5, selectedInstruction6, selectedInstruction7, selectedInstruction8, selectedInstruction9);
                    // The snackbar's action opens CheckBox_Shopping, which is reached only from
                    // this button.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(RecipeActivity.this, CheckBox_Shopping.class);
                                    startActivity(intent);
                                }
                            }).show();
                }

            }
        });
        // end of add button

        // Uncheck all ingredient boxes
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless at least one box is checked.
                if (ingredientBox1.isChecked() || ingredientBox2.isChecked() || ingredientBox3.isChecked() || ingredientBox4.isChecked()
                        || ingredientBox5.isChecked() || ingredientBox6.isChecked() ||
                        ingredientBox7.isChecked() || ingredientBox8.isChecked() || ingredientBox9.isChecked() ||
                        ingredientBox10.isChecked() || ingredientBox11.isChecked()) {
                    // setChecked changes only the check state; the click listeners above do not
                    // run, so the strike-through flags they set are cleared below as well.
                    ingredientBox1.setChecked(false);
                    ingredientBox2.setChecked(false);
                    ingredientBox3.setChecked(false);
                    ingredientBox4.setChecked(false);
                    ingredientBox5.setChecked(false);
                    ingredientBox6.setChecked(false);
                    ingredientBox7.setChecked(false);
                    ingredientBox8.setChecked(false);
                    ingredientBox9.setChecked(false);
                    ingredientBox10.setChecked(false);
                    ingredientBox11.setChecked(false);
                    // Clears just the strike-through bit on all eleven boxes and keeps their other
                    // paint flags.
                    for (CheckBox box : new CheckBox[]{ingredientBox1, ingredientBox2, ingredientBox3, ingredientBox4, ingredientBox5, ingredientBox6,
                            ingredientBox7, ingredientBox8, ingredientBox9, ingredientBox10, ingredientBox11}) {
                        box.setPaintFlags(box.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                    }
                }
            }
        });

        // Link on click
        linkView.setTextColor(Color.BLUE);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_WEB_SEARCH passes the text as a search query to whichever app handles web
                // search. If none is installed, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://www.taste.com.au/recipes/banana-coconut-smoothie/e081bde8-de74-403e-b184-a36e77360dd5");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true while the activity is being recreated, for example on
        // rotation; finish is called only outside that case.
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (adView != null) {
            // Releases the banner's resources; the null check covers a destroy that happens before
            // onCreate assigned the view.
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so the
            // banner only runs while the activity is in the foreground.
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
        // Once it stops for any reason other than a configuration change, the activity finishes
        // and leaves the back stack. Coming back to the recipe then needs a new launch, which
        // rebuilds everything from the layout.
        if (!isChangingConfigurations()) finish();
    }
}
