/*
 * Shows a single recipe screen with eighteen ingredient checkboxes and nine instruction texts,
 * choosing a tablet or phone layout from the screen size class. onCreate wires all behaviour:
 * ticking a box strikes it through, the add button copies the checked ingredient texts into
 * ShoppingDatabase, the clear button unticks everything, the share button sends the whole recipe
 * as plain text, and the thumbnails and image containers jump to three other recipe screens. A
 * full-screen ad is loaded in the background and stored in interstitialAd, which onBackPressed
 * shows only if loading succeeded. A banner is loaded at the bottom, and it is paused, resumed and
 * destroyed along with the activity lifecycle. Because onStop finishes the activity except during
 * a configuration change, any on-screen state is gone once the screen is left: ticks,
 * strike-throughs and greyed steps.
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
 * The state of a recipe screen lives in its views and in the selectedIngredient fields, and
 * onCreate must run before any listener fires, because every view field is assigned there.
 */
public class ScrollingActivity36 extends AppCompatActivity {

	/**
	 * Created in onCreate once the layout is set. The add button's handler writes through it, one
	 * insertRecord call per successful tap.
	 */
	ShoppingDatabase shoppingListHelper;
	ImageButton thumbnailButton1;
	ImageButton thumbnailButton2;
	ImageButton thumbnailButton3;

	TextView sourceLink;
	TextView ingredientsLabel;
	/**
	 * True on large and extra-large screens. It is read only to pick between the tablet and phone
	 * layouts.
	 */
	boolean isTablet;
	TextView instructionText1;
	TextView instructionText2;
	TextView instructionText3;
	TextView instructionText4;
	TextView instructionText5;
	TextView instructionText6;
	TextView instructionText7;
	TextView instructionText8;
	TextView instructionText9;
	CheckBox ingredientBox1;
	CheckBox ingredientBox2;
	CheckBox ingredientBox3;
	CheckBox ingredientBox4;
	CheckBox ingredientBox5;
	CheckBox ingredientBox6;
	CheckBox ingredientBox7;
	CheckBox ingredientBox8;
	CheckBox ingredientBox9;
	CheckBox ingredientBox10;
	CheckBox ingredientBox11;
	CheckBox ingredientBox12;
	CheckBox ingredientBox13;
	CheckBox ingredientBox14;
	CheckBox ingredientBox15;
	CheckBox ingredientBox16;
	CheckBox ingredientBox17;
	CheckBox ingredientBox18;
	Button addButton;
	Button clearButton;
	LinearLayout imageContainer1;
	LinearLayout imageContainer2;
	LinearLayout imageContainer3;
	Toolbar toolbar;
	/**
	 * Looked up from the layout in onCreate. The lifecycle methods null-check it before they
	 * pause, resume or destroy it.
	 */
	private AdView adView;

	private InterstitialAd interstitialAd;

	/**
	 * Used in three places: as the share subject, as the first line of the shared text, and as the
	 * first argument of each insertRecord call, where it ties the stored ingredients to this
	 * recipe.
	 */
	String recipeTitle = "VEGAN JALAPEÑO CHICKPEA MAC AND CHEESE {GLUTEN FREE}";

	/**
	 * These fields are filled only by the add button handler, which sets each one on every tap:
	 * the box text when ticked, otherwise an empty string. They are null until the first tap, but
	 * they are read only after that handler has set them, so the isEmpty checks never see null.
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
	String selectedIngredient17;
	String selectedIngredient18;
	/**
	 * The add handler sets both to an empty string just before the insert, so this screen stores
	 * no instruction text in the shopping list.
	 */
	String selectedInstructions1;
	String selectedInstructions2;

	/**
	 * Masks screenLayout down to its size bits and compares that value with the large size
	 * constant. SIZE_NORMAL falls below SIZE_LARGE and gives false, while SIZE_LARGE and
	 * SIZE_XLARGE give true, so a tablet-class screen of either size gets the tab36 layout.
	 */
	public static boolean isLargeScreen(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	/**
	 * finish only marks this activity to be closed, and startActivity still launches the next
	 * recipe from this context. The result is that the new recipe replaces this one instead of
	 * stacking on top of it. The first thumbnail and the first image container both call this
	 * method.
	 */
	public void openRecipe20() {
		Intent open20 = new Intent(this, ScrollingActivity20.class);
		finish(); startActivity(open20);
	}

	/**
	 * Replaces this screen with recipe 24, called from the second thumbnail and the second image
	 * container.
	 */
	public void openRecipe24() {
		Intent open24 = new Intent(this, ScrollingActivity24.class);
		finish(); startActivity(open24);
	}

	/**
	 * Replaces this screen with recipe 29, called from the third thumbnail and the third image
	 * container.
	 */
	public void openRecipe29() {
		Intent open29 = new Intent(this, ScrollingActivity29.class);
		finish(); startActivity(open29);
	}


	/**
	 * Returns true only when there is an active network and it reports itself connected. With no
	 * active network, getActiveNetworkInfo gives null and the result is false. onCreate uses the
	 * result once, to decide whether the banner area stays visible.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	/**
	 * Both the system back key and the toolbar arrow come through here. The interstitial is shown
	 * only when onAdLoaded has stored one. After that the default back handling runs, and the exit
	 * transition is replaced with page_out, using no enter animation for the screen underneath.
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
	 * The order of steps matters. setContentView must come before every findViewById, and
	 * setSupportActionBar must come before getSupportActionBar, otherwise the action bar lookup
	 * yields null and setDisplayHomeAsUpEnabled throws.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isTablet = isLargeScreen(this);
		// Both layouts must define every id looked up below. An id missing from either one leaves
		// its field null, and the first listener registration on it throws.
		setContentView(isTablet ? R.layout.tab36 : R.layout.activity_scrolling36);
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		shoppingListHelper = new ShoppingDatabase(this);
		// Non-null here only because the toolbar was installed as the action bar two lines above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The arrow is routed through onBackPressed so that it gets the same interstitial and exit
		// animation as the back key.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed(); overridePendingTransition(0, R.anim.page_out); finish();
            }
        });
		// Plays the entry animation for this screen as it opens.
		overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
		thumbnailButton1 = findViewById(R.id.img1);
		thumbnailButton2 = findViewById(R.id.img2);
		thumbnailButton3 = findViewById(R.id.img3);
		imageContainer1 = findViewById(R.id.image1);
		imageContainer2 = findViewById(R.id.image2);
		imageContainer3 = findViewById(R.id.image3);
		ingredientBox1 = findViewById(R.id.checkbox1);
		ingredientBox2 = findViewById(R.id.checkbox2);
		ingredientBox3 = findViewById(R.id.checkbox3);
		ingredientBox4 = findViewById(R.id.checkbox4);
		ingredientBox5 = findViewById(R.id.checkbox5);
		ingredientBox6 = findViewById(R.id.checkbox6);
		ingredientBox7 = findViewById(R.id.checkbox7);
		ingredientBox8 = findViewById(R.id.checkbox8);
		ingredientBox9 = findViewById(R.id.checkbox9);
		ingredientBox10 = findViewById(R.id.checkbox10);
		ingredientBox11 = findViewById(R.id.checkbox11);
		ingredientBox12 = findViewById(R.id.checkbox12);
		ingredientBox13 = findViewById(R.id.checkbox13);
		ingredientBox14 = findViewById(R.id.checkbox14);
		ingredientBox15 = findViewById(R.id.checkbox15);
		ingredientBox16 = findViewById(R.id.checkbox16);
		ingredientBox17 = findViewById(R.id.checkbox17);
		ingredientBox18 = findViewById(R.id.checkbox18);

		instructionText1 = findViewById(R.id.text1);
		instructionText2 = findViewById(R.id.text2);
		instructionText3 = findViewById(R.id.text3);
		instructionText4 = findViewById(R.id.text4);
		instructionText5 = findViewById(R.id.text5);
		instructionText6 = findViewById(R.id.text6);
		instructionText7 = findViewById(R.id.text7);
		instructionText8 = findViewById(R.id.text8);
		instructionText9 = findViewById(R.id.text9);

		addButton = findViewById(R.id.add_btn);
		clearButton = findViewById(R.id.clear_btn);
		sourceLink = findViewById(R.id.link);
		ingredientsLabel = findViewById(R.id.ing);

		// Reads the display width in pixels so the three thumbnails can share it equally.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;

		// Each thumbnail gets width / 3 using integer division. A 1080-pixel display gives 360
		// each. A 1081-pixel display also gives 360, and the leftover pixel stays unused.
		// requestLayout makes the changed width take effect.
		ViewGroup.LayoutParams buttonImage1 = thumbnailButton1.getLayoutParams();
		buttonImage1.width = width / 3;
		thumbnailButton1.requestLayout();

		ViewGroup.LayoutParams buttonImage2 = thumbnailButton2.getLayoutParams();
		buttonImage2.width = width / 3;
		thumbnailButton2.requestLayout();

		ViewGroup.LayoutParams buttonImage3 = thumbnailButton3.getLayoutParams();
		buttonImage3.width = width / 3;
		thumbnailButton3.requestLayout();

		// Request for Ads
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load ads into Full Screen Ads
		InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest, new InterstitialAdLoadCallback() {
			// The field stays null unless onAdLoaded supplies a value. onBackPressed acts on it only
			// when it is non-null.
			@Override
			public void onAdFailedToLoad(LoadAdError loadError) {
				// Loading failed, nothing to show later
				interstitialAd = null;
			}

			// Storing the loaded ad is what makes a later back press show it. Until this callback
			// runs, a back press just leaves without an ad.
			@Override
			public void onAdLoaded(InterstitialAd interstitial) {
				interstitialAd = interstitial;
			}

		});

		// Load ads into Banner Ads
		adView = findViewById(R.id.adView);
		// The banner request is sent before the connectivity check, so it is attempted even when
		// the container is about to be hidden.
		AdRequest bannerRequest = new AdRequest.Builder().build();
		adView.loadAd(bannerRequest);
		// Offline, the whole ad container is collapsed with GONE so it takes no space. The
		// listener below is attached only when online, so the navigation margin is adjusted only
		// in that case.
		if (!isOnline()) {
			LinearLayout adcontainer = (LinearLayout)findViewById(R.id.adcontainer);
			adcontainer.setVisibility(View.GONE);
		} else {
			adView.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					LinearLayout bottomNavigation = findViewById(R.id.bottom_navigation);
					// getHeight already returns pixels, so no density scaling is applied. The
					// result becomes the bottom margin
					// of the bottom navigation, so the bar sits above the banner instead of under
					// it.
					int pixels = adView.getHeight();
					// The cast assumes the parent of bottom_navigation lays it out with margin
					// parameters.
					ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
					// For example, a banner 132 pixels tall sets margins of (0, 0, 0, 132),
					// lifting the bar by exactly the banner's height.
					p.setMargins(0, 0, 0, pixels);
					// Setting the params back is what triggers a new layout, so the changed margin
					// shows up on screen.
					bottomNavigation.setLayoutParams(p);
				}
			});
		}

		//On Share button click
		FloatingActionButton share = findViewById(R.id.fab);
		// Builds a plain-text send intent from the live view texts, so it shares whatever the
		// layout currently shows.
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");

				String subject = recipeTitle;
				// The text runs as follows: the title, a blank line, "Ingredients", then all
				// eighteen box texts one per line whether ticked or not, then a blank line,
				// "Instructions", and the nine instruction texts one per line. Each part ends with
				// a newline.
				String extra_text = recipeTitle + "\n\nIngredients\n" +
                        ingredientBox1.getText().toString() + "\n" +
                        ingredientBox2.getText().toString() + "\n" +
                        ingredientBox3.getText().toString() + "\n" +
                        ingredientBox4.getText().toString() + "\n" +
                        ingredientBox5.getText().toString() + "\n" +
                        ingredientBox6.getText().toString() + "\n" +
                        ingredientBox7.getText().toString() + "\n" +
                        ingredientBox8.getText().toString() + "\n" +
                        ingredientBox9.getText().toString() + "\n" +
                        ingredientBox10.getText().toString() + "\n" +
                        ingredientBox11.getText().toString() + "\n" +
                        ingredientBox12.getText().toString() + "\n" +
                        ingredientBox13.getText().toString() + "\n" +
                        ingredientBox14.getText().toString() + "\n" +
                        ingredientBox15.getText().toString() + "\n" +
                        ingredientBox16.getText().toString() + "\n" +
                        ingredientBox17.getText().toString() + "\n" +
                        ingredientBox18.getText().toString() + "\n" +
						"\nInstructions\n" + instructionText1.getText().toString() + "\n" +
                        instructionText2.getText().toString() + "\n" +
                        instructionText3.getText().toString() + "\n" +
                        instructionText4.getText().toString() + "\n" +
                        instructionText5.getText().toString() + "\n" +
                        instructionText6.getText().toString() + "\n" +
                        instructionText7.getText().toString() + "\n" +
                        instructionText8.getText().toString() + "\n" +
                        instructionText9.getText().toString() + "\n";

				sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
				sendIntent.putExtra(Intent.EXTRA_TEXT, extra_text);
				// The chooser lets the user pick the target app every time, under the title "Share
				// via".
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			}
		});

		// A CheckBox toggles its own state before the click listener runs, so isChecked already
		// reports the new state. OR-ing in STRIKE_THRU_TEXT_FLAG adds the line, and AND-ing with
		// its complement removes it, leaving other paint flags untouched. For example, flags 0x01
		// become 0x11 when ticked and 0x01 again when unticked. The seventeen listeners below
		// repeat this for their own boxes.
		ingredientBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox1.isChecked()) { ingredientBox1.setPaintFlags(ingredientBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox1.setPaintFlags(ingredientBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox2.isChecked()) { ingredientBox2.setPaintFlags(ingredientBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox2.setPaintFlags(ingredientBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox3.isChecked()) { ingredientBox3.setPaintFlags(ingredientBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox3.setPaintFlags(ingredientBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox4.isChecked()) { ingredientBox4.setPaintFlags(ingredientBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox4.setPaintFlags(ingredientBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox5.isChecked()) { ingredientBox5.setPaintFlags(ingredientBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox5.setPaintFlags(ingredientBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox6.isChecked()) { ingredientBox6.setPaintFlags(ingredientBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox6.setPaintFlags(ingredientBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox7.isChecked()) { ingredientBox7.setPaintFlags(ingredientBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox7.setPaintFlags(ingredientBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox8.isChecked()) { ingredientBox8.setPaintFlags(ingredientBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox8.setPaintFlags(ingredientBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox9.isChecked()) { ingredientBox9.setPaintFlags(ingredientBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox9.setPaintFlags(ingredientBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox10.isChecked()) { ingredientBox10.setPaintFlags(ingredientBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox10.setPaintFlags(ingredientBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox11.isChecked()) { ingredientBox11.setPaintFlags(ingredientBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox11.setPaintFlags(ingredientBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox12.isChecked()) { ingredientBox12.setPaintFlags(ingredientBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox12.setPaintFlags(ingredientBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox13.isChecked()) { ingredientBox13.setPaintFlags(ingredientBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox13.setPaintFlags(ingredientBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox14.isChecked()) { ingredientBox14.setPaintFlags(ingredientBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox14.setPaintFlags(ingredientBox14.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox15.isChecked()) { ingredientBox15.setPaintFlags(ingredientBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox15.setPaintFlags(ingredientBox15.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox16.isChecked()) { ingredientBox16.setPaintFlags(ingredientBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox16.setPaintFlags(ingredientBox16.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox17.isChecked()) { ingredientBox17.setPaintFlags(ingredientBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox17.setPaintFlags(ingredientBox17.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		ingredientBox18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ingredientBox18.isChecked()) { ingredientBox18.setPaintFlags(ingredientBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else { ingredientBox18.setPaintFlags(ingredientBox18.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });

		// Turns the "ingredients" label blue on tap. Nothing in this screen sets it back.
		ingredientsLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ingredientsLabel.setTextColor(Color.BLUE);
			}
		});

		// Greys out an instruction step when tapped, as a visual "done" mark. This and the eight
		// listeners below never restore the colour, and the mark is not saved anywhere.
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

		// Collects the ticked ingredients into the selectedIngredient fields and stores them as
		// one shopping-list record, or shows a toast when nothing is ticked.
		addButton.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
				// A ticked box contributes its text and an unticked one an empty string, so the
				// record always has eighteen ingredient slots in box order. For example, if only
				// boxes 2 and 5 are ticked, slots 2 and 5 carry text and the other sixteen are
				// empty.
				if (ingredientBox1.isChecked()) { selectedIngredient1 = ingredientBox1.getText().toString();
				} else { selectedIngredient1 = ""; }
				if (ingredientBox2.isChecked()) { selectedIngredient2 = ingredientBox2.getText().toString();
				} else { selectedIngredient2 = ""; }
				if (ingredientBox3.isChecked()) { selectedIngredient3 = ingredientBox3.getText().toString();
				} else { selectedIngredient3 = ""; }
				if (ingredientBox4.isChecked()) { selectedIngredient4 = ingredientBox4.getText().toString();
				} else { selectedIngredient4 = ""; }
				if (ingredientBox5.isChecked()) { selectedIngredient5 = ingredientBox5.getText().toString();
				} else { selectedIngredient5 = ""; }
				if (ingredientBox6.isChecked()) { selectedIngredient6 = ingredientBox6.getText().toString();
				} else { selectedIngredient6 = ""; }
				if (ingredientBox7.isChecked()) { selectedIngredient7 = ingredientBox7.getText().toString();
				} else { selectedIngredient7 = ""; }
				if (ingredientBox8.isChecked()) { selectedIngredient8 = ingredientBox8.getText().toString();
				} else { selectedIngredient8 = ""; }
				if (ingredientBox9.isChecked()) { selectedIngredient9 = ingredientBox9.getText().toString();
				} else { selectedIngredient9 = ""; }
				if (ingredientBox10.isChecked()) { selectedIngredient10 = ingredientBox10.getText().toString();
				} else { selectedIngredient10 = ""; }
				if (ingredientBox11.isChecked()) { selectedIngredient11 = ingredientBox11.getText().toString();
				} else { selectedIngredient11 = ""; }
				if (ingredientBox12.isChecked()) { selectedIngredient12 = ingredientBox12.getText().toString();
				} else { selectedIngredient12 = ""; }
				if (ingredientBox13.isChecked()) { selectedIngredient13 = ingredientBox13.getText().toString();
				} else { selectedIngredient13 = ""; }
				if (ingredientBox14.isChecked()) { selectedIngredient14 = ingredientBox14.getText().toString();
				} else { selectedIngredient14 = ""; }
				if (ingredientBox15.isChecked()) { selectedIngredient15 = ingredientBox15.getText().toString();
				} else { selectedIngredient15 = ""; }
				if (ingredientBox16.isChecked()) { selectedIngredient16 = ingredientBox16.getText().toString();
				} else { selectedIngredient16 = ""; }
				if (ingredientBox17.isChecked()) { selectedIngredient17 = ingredientBox17.getText().toString();
				} else { selectedIngredient17 = ""; }
				if (ingredientBox18.isChecked()) { selectedIngredient18 = ingredientBox18.getText().toString();
				} else { selectedIngredient18 = ""; }
				selectedInstructions2 = ""; selectedInstructions1 = "";

					// When all eighteen are empty, nothing is written and only the toast appears.
					if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && selectedIngredient4.isEmpty() && selectedIngredient5.isEmpty() && selectedIngredient6.isEmpty() && selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty() && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty() && selectedIngredient17.isEmpty() && selectedIngredient18.isEmpty()) { Toast.makeText(ScrollingActivity36.this, "No ingredients selected", Toast.LENGTH_LONG).show();
					} else {
						// The arguments go in this order: the title, ingredients 1 to 18, then
						// instructions 1 and 2. This handler does nothing to stop the same
						// selection from being passed again on a second tap.
						shoppingListHelper.insertRecord(recipeTitle, selectedIngredient1, selectedIngredient2, selectedIngredient3, selectedIngredient4, selectedIngredient5, selectedIngredient6, selectedIngredient7, selectedIngredient8, selectedIngredient9, selectedIngredient10, selectedIngredient11, selectedIngredient12, selectedIngredient13, selectedIngredient14, selectedIngredient15, selectedIngredient16, selectedIngredient17, selectedIngredient18, selectedInstructions1, selectedInstructions2);

						// The snackbar is anchored to the tapped button. Its action offers a
						// direct path to the stored list.
						Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
								.setAction("SHOW LIST", new View.OnClickListener() {
									@Override
									public void onClick(View mmm) {
										// Opens the list on top of this screen without finishing
										// it here. onStop then runs once the list covers this
										// screen.
										Intent openShoppingList = new Intent(ScrollingActivity36.this, CheckBox_Shopping.class);
										startActivity(openShoppingList);
									}
								}).show();
					}
	            }
        	});

		// Resets every ingredient box to unticked and removes its strike-through, but only if at
		// least one box is ticked.
		clearButton.setOnClickListener(new View.OnClickListener() {

		    @Override
		    public void onClick(View v) {
					if (ingredientBox1.isChecked() || ingredientBox2.isChecked() || ingredientBox3.isChecked() || ingredientBox4.isChecked() || ingredientBox5.isChecked() || ingredientBox6.isChecked() || ingredientBox7.isChecked() || ingredientBox8.isChecked() || ingredientBox9.isChecked() || ingredientBox10.isChecked() || ingredientBox11.isChecked() || ingredientBox12.isChecked() || ingredientBox13.isChecked() || ingredientBox14.isChecked() || ingredientBox15.isChecked() || ingredientBox16.isChecked() || ingredientBox17.isChecked() || ingredientBox18.isChecked()) {
						// setChecked does not fire the OnClickListener that normally removes the
						// strike-through, so each box's flag is cleared here explicitly, next to
						// its setChecked call.
						ingredientBox1.setChecked(false); ingredientBox1.setPaintFlags(ingredientBox1.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox2.setChecked(false); ingredientBox2.setPaintFlags(ingredientBox2.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox3.setChecked(false); ingredientBox3.setPaintFlags(ingredientBox3.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox4.setChecked(false); ingredientBox4.setPaintFlags(ingredientBox4.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox5.setChecked(false); ingredientBox5.setPaintFlags(ingredientBox5.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox6.setChecked(false); ingredientBox6.setPaintFlags(ingredientBox6.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox7.setChecked(false); ingredientBox7.setPaintFlags(ingredientBox7.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox8.setChecked(false); ingredientBox8.setPaintFlags(ingredientBox8.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox9.setChecked(false); ingredientBox9.setPaintFlags(ingredientBox9.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox10.setChecked(false); ingredientBox10.setPaintFlags(ingredientBox10.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox11.setChecked(false); ingredientBox11.setPaintFlags(ingredientBox11.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox12.setChecked(false); ingredientBox12.setPaintFlags(ingredientBox12.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox13.setChecked(false); ingredientBox13.setPaintFlags(ingredientBox13.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox14.setChecked(false); ingredientBox14.setPaintFlags(ingredientBox14.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox15.setChecked(false); ingredientBox15.setPaintFlags(ingredientBox15.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox16.setChecked(false); ingredientBox16.setPaintFlags(ingredientBox16.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox17.setChecked(false); ingredientBox17.setPaintFlags(ingredientBox17.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
						ingredientBox18.setChecked(false); ingredientBox18.setPaintFlags(ingredientBox18.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
					}
	            }
        	});

	    //On Recipe Link click
		sourceLink.setTextColor(Color.BLUE);
		// Tapping the link sends the recipe page address as the query of a web search intent, so
		// the browser or search app decides how to open it.
		sourceLink.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no app to handle ACTION_WEB_SEARCH, startActivity throws
				// ActivityNotFoundException. The catch below turns that into a silent no-op.
				Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
				intent.putExtra(SearchManager.QUERY, "http://www.recipe-blog.example/vegan-jalapeno-chickpea-mac-and-cheese/");
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No web search app is installed.
				}
			}
		});

		// Each image container and its matching thumbnail lead to the same recipe: 1 opens recipe
		// 20, 2 opens recipe 24 and 3 opens recipe 29.
		imageContainer1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
				openRecipe20();
            }
        });

		imageContainer2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
				openRecipe24();
            }
        });

		imageContainer3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
				openRecipe29();
            }
        });

		// The thumbnails repeat the container targets, so a tap on either view of a pair opens the
		// same recipe.
		thumbnailButton1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
				openRecipe20();
            }
        });

		thumbnailButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
				openRecipe24();
            }
        });

		thumbnailButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
				openRecipe29();
            }
        });

	}

	/**
	 * Releases the banner after the superclass teardown.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		// finish runs here only when the destruction is not part of a configuration change.
		// Runtime.gc is only a request that the runtime may ignore.
		if (!isChangingConfigurations()) finish(); Runtime.getRuntime().gc();
		// The null check guards against onCreate having stopped before adView was assigned.
		if (adView != null) { adView.destroy(); }
	}

	/**
	 * The banner is paused before the superclass call so that ad activity stops while the screen
	 * is in the background.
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
	 * The superclass resumes first, and then the banner restarts. This mirrors the order in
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

	// Close activity when user leaves the page
	@Override
	public void onStop() {
		// The activity finishes every time it stops but for a rotation, that is, whenever it is no longer visible.
		// Leaving through Home, or opening another full screen from here, therefore ends this
		// recipe screen.
		super.onStop();
		// A collection request only. It has no effect on whether the activity finishes.
		Runtime.getRuntime().gc();
		// isChangingConfigurations is true during a rotation, so the activity is recreated then
		// rather than closed.
		if (!isChangingConfigurations()) finish();
	}

}
