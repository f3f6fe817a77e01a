/*
 * Shows one recipe screen with sixteen ingredient checkboxes and five instruction lines. The user
 * can strike through ingredients, grey out steps, share the whole recipe as plain text, and save
 * the checked ingredients to a shopping list store. onCreate picks a tablet or phone layout, binds
 * every view into a field, sizes three related-recipe image buttons, starts an interstitial and a
 * banner ad load, and wires every click listener; later handlers read the checkbox fields
 * directly. The interstitial field is filled asynchronously and read only in onBackPressed, while
 * the lifecycle overrides forward pause, resume and destroy to the banner and finish the activity
 * when it stops outside a configuration change.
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
 * Every view field below is null until onCreate runs findViewById, so no handler or helper that
 * touches them may run before onCreate has set the content view.
 */
public class ScrollingActivity37 extends AppCompatActivity {
    Toolbar toolbar;
    LinearLayout imageLayout1;
    LinearLayout imageLayout2;
    LinearLayout imageLayout3;
    ImageButton imageButton1;
    ImageButton imageButton2;
    ImageButton imageButton3;
    TextView instructionText1;
    TextView instructionText2;
    TextView instructionText3;
    TextView instructionText4;
    TextView instructionText5;
    TextView linkText;
    TextView ingredientsLabel;
    Button addButton;
    Button clearButton;
    CheckBox ingredientCheckBox1;
    CheckBox ingredientCheckBox2;
    CheckBox ingredientCheckBox3;
    CheckBox ingredientCheckBox4;
    CheckBox ingredientCheckBox5;
    CheckBox ingredientCheckBox6;
    CheckBox ingredientCheckBox7;
    CheckBox ingredientCheckBox8;
    CheckBox ingredientCheckBox9;
    CheckBox ingredientCheckBox10;
    CheckBox ingredientCheckBox11;
    CheckBox ingredientCheckBox12;
    CheckBox ingredientCheckBox13;
    CheckBox ingredientCheckBox14;
    CheckBox ingredientCheckBox15;
    CheckBox ingredientCheckBox16;
    /**
     * Text of each checked ingredient, or an empty string for an unchecked one, as captured by the
     * most recent press of the add button; they stay null until that first press and are read only
     * inside that handler right after being assigned.
     */
    String selectedIngredient1;
    String selectedIngredient2;
    String selectedIngredient3;
    String selectedIngredient4;
    String selectedIngredient5;
    String selectedIngredient6;
    String selectedIngredient7;
    String selectedIngredient8;
    String selectedIngredient9;
    String selectedIngredient10;
    String selectedIngredient11;
    String selectedIngredient12;
    String selectedIngredient13;
    String selectedIngredient14;
    String selectedIngredient15;
    String selectedIngredient16;
    /**
     * Reset to empty strings on every add press and passed as the last four arguments of the
     * shopping record; nothing shown here gives them any other value.
     */
    String extra1;
    String extra2;
    String extra3;
    String extra4;
    /**
     * Created in onCreate with this activity as its context and used only by the add button
     * handler to insert a record.
     */
    ShoppingDatabase shoppingListStore;
	/**
	 * Serves as the share subject, the first line of the shared text and the first argument of
	 * insertRecord, so changing it changes both what is shared and how saved records are labelled.
	 */
	String recipeTitle = "PALEO CASHEW CHICKEN";
    
    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if loading
     * fails; onBackPressed shows it only when it is non-null.
     */
    private InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate before loadAd is called; the lifecycle methods null-check it because
     * they can run when onCreate did not get that far.
     */
    private AdView adView;
    /**
     * Result of isTabletLayout, computed once in onCreate and used only to choose which layout to
     * inflate.
     */
    boolean isTablet;
    /**
     * Masks screenLayout down to its size bits and compares them with SCREENLAYOUT_SIZE_LARGE; the
     * size constants rise from small through normal and large to xlarge, so both large and xlarge
     * screens return true, while small, normal or an undefined size (0) return false.
     */
    public static boolean isTabletLayout(Context context)
    {
    boolean sw600 = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    return (sw600);
    }
    
    /**
     * Calls finish before startActivity; finish only schedules this activity to close, so the
     * intent still starts from this context, and the recipe screen is not left on the back stack
     * behind the target. The next two methods follow the same order for their own targets.
     */
    public void navigateTo21() {
        Intent i = new Intent(this, ScrollingActivity21.class);
        finish();
        startActivity(i);
    }

    public void navigateTo25() {
        Intent i = new Intent(this, ScrollingActivity25.class);
        finish();
        startActivity(i);
    }

    public void navigateTo30() {
        Intent i = new Intent(this, ScrollingActivity30.class);
        finish();
        startActivity(i);
    }
    
    /**
     * Reports only whether the currently active network claims to be connected at call time; with
     * no active network at all getActiveNetworkInfo yields null and the method returns false. It
     * is checked once, in onCreate, to decide whether to keep the banner area.
     */
    public boolean isNetworkConnected() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

    NetworkInfo ni = cm.getActiveNetworkInfo();
    if (ni == null) {
     // There are no active networks.
     return false;
    } else
     return ni.isConnected();
    }

    /**
     * If an interstitial has finished loading it is shown first, then the normal back handling
     * runs; passing 0 as the enter animation means the screen underneath gets no entry animation
     * while this one plays page_out on its way out.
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

    /**
     * Order matters here: setContentView must run before any findViewById, and getSupportActionBar
     * is called only after the toolbar has been installed as the action bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTablet = isTabletLayout(this);
        // Both layouts must define every id looked up below, because findViewById returns null for
        // a missing id and the first later call on that field would throw a NullPointerException.
        setContentView((isTablet == true) ? R.layout.tab37 : R.layout.activity_scrolling37);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingListStore = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's up arrow reuses onBackPressed, so it too shows a loaded interstitial
        // before leaving, and then repeats the exit transition and finish.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    overridePendingTransition(0, R.anim.page_out);
                    finish();
                }
            });
        // Sets the entry animation for this screen; it must come right after the activity starts
        // showing to take effect on its appearance.
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        imageButton1 = findViewById(R.id.img1);
        imageButton2 = findViewById(R.id.img2);
        imageButton3 = findViewById(R.id.img3);
        imageLayout1 = (LinearLayout) findViewById(R.id.image1);
        imageLayout2 = (LinearLayout) findViewById(R.id.image2);
        imageLayout3 = (LinearLayout) findViewById(R.id.image3);
        ingredientCheckBox1 = findViewById(R.id.checkbox1);
        ingredientCheckBox2 = findViewById(R.id.checkbox2);
        ingredientCheckBox3 = findViewById(R.id.checkbox3);
        ingredientCheckBox4 = findViewById(R.id.checkbox4);
        ingredientCheckBox5 = findViewById(R.id.checkbox5);
        ingredientCheckBox6 = findViewById(R.id.checkbox6);
        ingredientCheckBox7 = findViewById(R.id.checkbox7);
        ingredientCheckBox8= findViewById(R.id.checkbox8);
        ingredientCheckBox9 = findViewById(R.id.checkbox9);
        ingredientCheckBox10 = findViewById(R.id.checkbox10);
        ingredientCheckBox11 = findViewById(R.id.checkbox11);
        ingredientCheckBox12 = findViewById(R.id.checkbox12);
        ingredientCheckBox13 = findViewById(R.id.checkbox13);
        ingredientCheckBox14 = findViewById(R.id.checkbox14);
        ingredientCheckBox15 = findViewById(R.id.checkbox15);
        ingredientCheckBox16 = findViewById(R.id.checkbox16);
        instructionText1 = findViewById(R.id.text1);
        instructionText2 = findViewById(R.id.text2);
        instructionText3 = findViewById(R.id.text3);
        instructionText4 = findViewById(R.id.text4);
        instructionText5 = findViewById(R.id.text5);
        addButton = findViewById(R.id.add_btn);
        clearButton = findViewById(R.id.clear_btn);
        linkText = findViewById(R.id.link);
        ingredientsLabel = findViewById(R.id.ing);
        Display display = getWindowManager()
                .getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Width in pixels of the default display; it is split evenly among the three image buttons
        // with integer division, so a 1080-pixel screen gives each button 360 pixels and a
        // 1081-pixel screen also gives 360, dropping the leftover pixel.
        int screenWidth = size.x;

        // getLayoutParams returns the view's own params object, so changing its width changes the
        // view directly; requestLayout then asks for a new measure pass so the new width is
        // applied. The variable is refetched for each button, so each button gets its own params.
        ViewGroup.LayoutParams imgParams = imageButton1
                .getLayoutParams();
        imgParams.width = screenWidth / 3;
        imageButton1.requestLayout();

        imgParams = imageButton2
                .getLayoutParams();
        imgParams.width = screenWidth / 3;
        imageButton2.requestLayout();

        imgParams = imageButton3
                .getLayoutParams();
        imgParams.width = screenWidth / 3;
        imageButton3.requestLayout();
        
        // Starts an asynchronous interstitial load; the callback stores the ad in the field once
        // it arrives, so a back press before then simply leaves without an ad.
        AdRequest adInter = new AdRequest.Builder().build();
		InterstitialAd.load(this,
			getString(R.string.interstitial_full_screen), adInter,
			new InterstitialAdLoadCallback() {

			@Override
			public void onAdFailedToLoad(
				LoadAdError loadAdError) {
				// Cleared on failure so that onBackPressed skips it.
				interstitialAd = null;
			}

			@Override
			public void onAdLoaded(InterstitialAd ads) {
				// Kept so onBackPressed can use it later.
				interstitialAd = ads;
			}
		});
        
        // Banner ad
        adView = findViewById(R.id.adView);
        // The banner request is sent before connectivity is checked; when offline the whole ad
        // container is hidden, and when online a listener is attached to adjust the layout once an
        // ad arrives.
        AdRequest adBanner = new AdRequest.Builder().build();
    	adView.loadAd(adBanner);
    	if (!isNetworkConnected()) { 
    		LinearLayout adContainer = (LinearLayout) findViewById(R.id.adcontainer);
    		adContainer.setVisibility(LinearLayout.GONE);
    	} else { 
    		adView.setAdListener(new AdListener(){
    			@Override
    			public void onAdLoaded() {
    				// Pushes the bottom navigation up by the banner's height so the two do not
    				// overlap; with a 150-pixel banner the bottom margin becomes 150. setMargins
    				// also sets the left, top and right margins to 0, replacing whatever the
    				// layout gave them.
    				LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
    				// The ad view height is already in pixels, so no density scaling is applied.
    				int height=adView.getHeight();
    				ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
    				mlp.setMargins(0, 0, 0, height);
    				bottomNavigation.setLayoutParams(mlp);
    				}
    		});
    	}
        
         // Builds the share text from every ingredient and instruction regardless of checked or
         // greyed state: the title, a blank line, "Ingredients", sixteen ingredient lines, a blank
         // line, "Instructions", then five step lines each ending in a newline. createChooser lets
         // the user pick the target app under the title "Share via".
         FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				String shareSubject = recipeTitle;
				String shareBody = recipeTitle +"\n\n" + "Ingredients"+"\n" + ingredientCheckBox1.getText().toString()+"\n"+ingredientCheckBox2.getText().toString()+"\n"+ingredientCheckBox3.getText().toString()+"\n"+ingredientCheckBox4.getText().toString()+"\n"+ingredientCheckBox5.getText().toString()+"\n"+ingredientCheckBox6.getText().toString()+"\n"+ingredientCheckBox7.getText().toString()+"\n"+ingredientCheckBox8.getText().toString()+"\n"+ingredientCheckBox9.getText().toString()+"\n"+ingredientCheckBox10.getText().toString()+"\n"+ingredientCheckBox11.getText().toString()+"\n"+ingredientCheckBox12.getText().toString()+"\n"+ingredientCheckBox13.getText().toString()+"\n"+ingredientCheckBox14.getText().toString()+"\n"+ingredientCheckBox15.getText().toString()+"\n"+ingredientCheckBox16.getText().toString()+"\n\n"+"Instructions" +"\n"+ instructionText1.getText().toString()+"\n"+ instructionText2.getText().toString()+"\n"+ instructionText3.getText().toString()+"\n"+ instructionText4.getText().toString()+"\n"+ instructionText5.getText().toString()+"\n";
				share.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
				share.putExtra(Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(share, "Share via"));
                }
            });
        //STRIKETHROUGH
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// The click listener runs after the box has toggled, so isChecked already
					// reports the new state; OR adds the strike-through bit and AND with its
					// complement removes it, leaving every other paint flag as it was, and
					// applying either one twice changes nothing further.
					if (ingredientCheckBox1.isChecked()) {
						ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox1.setPaintFlags(ingredientCheckBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		// Each of the following boxes repeats the same toggle for its own text, so the
		// strike-through on any box always mirrors its checked state after a tap.
		ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox2.isChecked()) {
						ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox2.setPaintFlags(ingredientCheckBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox3.isChecked()) {
						ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox3.setPaintFlags(ingredientCheckBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox4.isChecked()) {
						ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox4.setPaintFlags(ingredientCheckBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox5.isChecked()) {
						ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox5.setPaintFlags(ingredientCheckBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox6.isChecked()) {
						ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox6.setPaintFlags(ingredientCheckBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox7.isChecked()) {
						ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox7.setPaintFlags(ingredientCheckBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox8.isChecked()) {
						ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox8.setPaintFlags(ingredientCheckBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox9.isChecked()) {
						ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox9.setPaintFlags(ingredientCheckBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox10.isChecked()) {
						ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox10.setPaintFlags(ingredientCheckBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox11.isChecked()) {
						ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox11.setPaintFlags(ingredientCheckBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox12.isChecked()) {
						ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox12.setPaintFlags(ingredientCheckBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox13.isChecked()) {
						ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox13.setPaintFlags(ingredientCheckBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox14.isChecked()) {
						ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox14.setPaintFlags(ingredientCheckBox14.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox15.isChecked()) {
						ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox15.setPaintFlags(ingredientCheckBox15.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
		ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					if (ingredientCheckBox16.isChecked()) {
						ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
					} else {
						// to remove the paint flag
						ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
				}
			});
			// Colours the ingredients heading blue on tap; no shown handler turns it back, so it
			// stays blue until the activity is rebuilt.
			ingredientsLabel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					ingredientsLabel.setTextColor(Color.BLUE);
					}
			});
			// Tapping an instruction greys it out as a done marker; the change is one-way and is
			// undone only when the screen is rebuilt after onStop finishes it. The other four
			// steps behave the same way.
			instructionText1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					instructionText1.setTextColor(Color.LTGRAY);
					}
			});
			instructionText2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					instructionText2.setTextColor(Color.LTGRAY);
					}
			});
			instructionText3.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					instructionText3.setTextColor(Color.LTGRAY);
					}
			});
			instructionText4.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					instructionText4.setTextColor(Color.LTGRAY);
					}
			});
			instructionText5.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					instructionText5.setTextColor(Color.LTGRAY);
					}
			});
        // Reads all sixteen boxes into their fields in box order, writing an empty string for
        // every unchecked box so each ingredient keeps its position; with only boxes 2 and 7
        // checked, arguments 2 and 7 of the insert carry their texts and the other fourteen are
        // empty.
        addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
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
                    if (ingredientCheckBox5.isChecked()) {
                        selectedIngredient5 = ingredientCheckBox5.getText().toString();
                    } else {
                        selectedIngredient5 = "";
                    }
                    if (ingredientCheckBox6.isChecked()) {
                        selectedIngredient6 = ingredientCheckBox6.getText().toString();
                    } else {
                        selectedIngredient6 = "";
                    }
                    if (ingredientCheckBox7.isChecked()) {
                        selectedIngredient7 = ingredientCheckBox7.getText().toString();
                    } else {
                        selectedIngredient7 = "";
                    }
                    if (ingredientCheckBox8.isChecked()) {
                        selectedIngredient8 = ingredientCheckBox8.getText().toString();
                    } else {
                        selectedIngredient8 = "";
                    }
                    if (ingredientCheckBox9.isChecked()) {
                        selectedIngredient9 = ingredientCheckBox9.getText().toString();
                    } else {
                        selectedIngredient9 = "";
                    }
                    if (ingredientCheckBox10.isChecked()) {
                        selectedIngredient10 = ingredientCheckBox10.getText().toString();
                    } else {
                        selectedIngredient10 = "";
                    }
                    if (ingredientCheckBox11.isChecked()) {
                        selectedIngredient11 = ingredientCheckBox11.getText().toString();
                    } else {
                        selectedIngredient11 = "";
                    }
                    if (ingredientCheckBox12.isChecked()) {
                        selectedIngredient12 = ingredientCheckBox12.getText().toString();
                    } else {
                        selectedIngredient12 = "";
                    }
                    if (ingredientCheckBox13.isChecked()) {
                        selectedIngredient13 = ingredientCheckBox13.getText().toString();
                    } else {
                        selectedIngredient13 = "";
                    }
                    if (ingredientCheckBox14.isChecked()) {
                        selectedIngredient14 = ingredientCheckBox14.getText().toString();
                    } else {
                        selectedIngredient14 = "";
                    }
                    if (ingredientCheckBox15.isChecked()) {
                        selectedIngredient15 = ingredientCheckBox15.getText().toString();
                    } else {
                        selectedIngredient15 = "";
                    }
                    if (ingredientCheckBox16.isChecked()) {
                        selectedIngredient16 = ingredientCheckBox16.getText().toString();
                    } else {
                        selectedIngredient16 = "";
                    }
                    // Cleared on every press so each insert passes four empty extras.
                    extra1 = "";
                    extra2 = "";
                    extra3 = "";
                    extra4 = "";
                    // No record is written when all sixteen strings are empty, only a toast is
                    // shown. A checked box whose label text is empty also counts as unselected
                    // here.
                    if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty()
                            && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty()
                            && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty()
                            && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty()
                            && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty()
                            && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty()
                            && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty()
                            && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty()) {
                        Toast toast = Toast.makeText(ScrollingActivity37.this, "No ingredients selected", Toast.LENGTH_LONG);
						toast.show();

                    } else {

                        // The arguments are positional: title, then the sixteen ingredients in box
                        // order, then the four extras, so reordering any of them here changes
                        // which slot each value is stored in.
                        shoppingListStore.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, extra1, extra2, extra3, extra4);

                        // The snackbar anchors to the pressed button's view; its action opens the
                        // shopping list screen without finishing this one, so pressing back there
                        // returns here.
                        Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
							.setAction("SHOW LIST", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent i = new Intent(ScrollingActivity37.this, CheckBox_Shopping.class);
								startActivity(i);

							}
						}).show();

                    }
                }
            });
        // Acts only when at least one box is checked, then unchecks all sixteen and strips their
        // strike-through. setChecked does not fire the click listeners, so the paint flag has to
        // be removed explicitly next to each uncheck. Instruction colours and the heading colour
        // are left as they are.
        clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				if (ingredientCheckBox1.isChecked() || ingredientCheckBox2.isChecked() ||
					ingredientCheckBox3.isChecked() || ingredientCheckBox4.isChecked() ||
					ingredientCheckBox5.isChecked() || ingredientCheckBox6.isChecked() ||
					ingredientCheckBox7.isChecked() || ingredientCheckBox8.isChecked() ||
					ingredientCheckBox9.isChecked() || ingredientCheckBox10.isChecked() ||
					ingredientCheckBox11.isChecked() || ingredientCheckBox12.isChecked() ||
					ingredientCheckBox13.isChecked() || ingredientCheckBox14.isChecked() ||
					ingredientCheckBox15.isChecked() || ingredientCheckBox16.isChecked()) {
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
					ingredientCheckBox16.setChecked(false);
					ingredientCheckBox16.setPaintFlags(ingredientCheckBox16.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
				}
                }
            });
        // Source link opens a web search for the recipe page
        linkText.setTextColor(Color.BLUE);
        linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				// The address is passed as the search query text under the SearchManager.QUERY
				// extra. Nothing is opened directly.
				Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
				// The query text is fixed, so this link searches for the same text for every user.
				intent.putExtra(SearchManager.QUERY, "https://www.recipes.example/guilt-free-cashew-chicken/");
                // If no installed activity handles a web search intent, startActivity throws
                // ActivityNotFoundException; catching it turns the tap into a no-op instead of a
                // crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
                }
            });
		// The layout around each image and the image button inside it lead to the same target, so
		// a tap on either opens the same recipe: the first image goes to 21, the second to 25 and
		// the third to 30, each through its navigate method, which also closes this screen.
		imageLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				navigateTo21();
                }
        });
		imageLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				navigateTo25();
                }
            });
		imageLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				navigateTo30();
                }
            });
		// Duplicates the layout listeners on the buttons themselves, because a button consumes its
		// own taps and would otherwise not pass them to the surrounding layout.
		imageButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				navigateTo21();
                }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				navigateTo25();
                }
        });
		imageButton3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
				navigateTo30();
                }
            });
    }
    /**
     * Finishes the activity unless it is being recreated for a configuration change, then releases
     * the banner; the null check covers the case where onCreate never reached the line that
     * assigns adView.
     */
    @Override
	public void onDestroy() {
		super.onDestroy();
                if (!isChangingConfigurations()) finish();
		// Runtime.gc only asks the runtime for a collection; the runtime may ignore the request,
		// so nothing here depends on it having run.
		Runtime.getRuntime().gc();
		if (adView != null) {
			adView.destroy();
		}
	}

	/**
	 * The banner is paused before the activity's own pause handling and resumed in onResume after
	 * it, mirroring the two steps so the ad is not active while the screen is in the background.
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
	 * Resumes the banner that onPause stopped; the null check again covers an onCreate that did
	 * not assign adView.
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
	 * Unlike onDestroy, this check runs every time the screen leaves the foreground, which is why
	 * even briefly switching apps resets the screen.
	 */
	@Override
	public void onStop() {
		super.onStop();
		Runtime.getRuntime().gc();
		// Stopping, but for a rotation, finishes the activity, so leaving it and coming back builds a fresh screen with
		// all checkboxes, strikethroughs and text colours reset.
		if (!isChangingConfigurations()) finish();
	}
}
