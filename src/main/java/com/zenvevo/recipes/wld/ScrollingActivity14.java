/*
 * Shows one recipe screen with nineteen ingredient checkboxes and eight instruction lines,
 * choosing a tablet or phone layout by screen size class. onCreate does every view lookup and all
 * click wiring: it sizes three thumbnails to a third of the display width, starts an interstitial
 * and a banner ad load, and attaches the handlers. Ticking an ingredient strikes it through, and
 * the add button copies the ticked labels into nineteen string fields and stores them with the
 * recipe title as one shopping list record. The share button sends the title, every ingredient
 * label and every instruction line as plain text. Each thumbnail closes this screen and opens
 * another recipe screen, and the lifecycle methods pause, resume and destroy the banner.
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
 * All view fields below stay null until onCreate binds them, so any handler or helper that reads
 * them only works after onCreate has run.
 */
public class ScrollingActivity14 extends AppCompatActivity {
    /**
     * Set once in onCreate from the screen size class, and used only to pick which layout to
     * inflate.
     */
    boolean isLargeScreen;
    /**
     * One field per checkbox, with the same index. The add button fills each one with its checkbox
     * label when ticked and with an empty string when not, so after the first tap none of them is
     * null.
     */
    String selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,
            selectedIngredient5,selectedIngredient6,selectedIngredient7,selectedIngredient8,selectedIngredient9,
            selectedIngredient10,selectedIngredient11,selectedIngredient12,selectedIngredient13,selectedIngredient14,
            selectedIngredient15,selectedIngredient16,selectedIngredient17,selectedIngredient18,selectedIngredient19,extraIngredient;
    /**
     * Used three ways: as the share subject, as the first line of the shared body, and as the
     * title of each record passed to insertRecord.
     */
    String recipeTitle="KALE DETOX SALAD W/ PESTO";
    Button addButton,clearButton;
    /**
     * Each ingredientCheckBoxN is bound to R.id.checkboxN with the same N. Its visible text is
     * both the shared ingredient line and the value stored when the box is ticked.
     */
    CheckBox ingredientCheckBox1,ingredientCheckBox2,ingredientCheckBox3,ingredientCheckBox4,ingredientCheckBox5,ingredientCheckBox6,
            ingredientCheckBox7,ingredientCheckBox8,ingredientCheckBox9,ingredientCheckBox10,ingredientCheckBox11,
            ingredientCheckBox12,ingredientCheckBox13,ingredientCheckBox14,ingredientCheckBox15,ingredientCheckBox16,
            ingredientCheckBox17,ingredientCheckBox18,ingredientCheckBox19;
    /**
     * Bound to R.id.ing. Tapping it turns its text blue, and nothing turns it back.
     */
    TextView ingredientHeader;
    Toolbar toolbar;
    /**
     * Masks out the size bits of screenLayout and compares them against the large size class. With
     * the platform constants normal = 2, large = 3 and xlarge = 4, a size of 3 or 4 returns true
     * and a size of 2 returns false. Because the check is static and uses only the passed context,
     * it can be called before any layout is set.
     */
    public static boolean isLargeScreenLayout(Context context) {
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * Created in onCreate with this activity as its context. Only the add button handler writes to
     * it, through insertRecord.
     */
    ShoppingDatabase shoppingListStore;
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
        // Zero means no animation for the screen being returned to, while page_out animates this
        // screen leaving.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }
    /**
     * The three thumbnails, each resized in onCreate to one third of the display width.
     */
    ImageButton imageButton1,imageButton2,imageButton3;
    /**
     * The field numbers do not follow the layout ids: instructionText4 to instructionText8 are
     * bound to text1 to text5, and instructionText1 to instructionText3 to text6 to text8. The
     * share body lists them in layout id order, text1 first.
     */
    TextView linkView,instructionText1,instructionText2,instructionText3,instructionText4,
            instructionText5,instructionText6,instructionText7,instructionText8;
    /**
     * Each container opens the same screen as the image button with the same index, so either tap
     * area leads to the same place.
     */
    LinearLayout imageContainer1,imageContainer2,imageContainer3;

    private InterstitialAd interstitialAd;

    /**
     * finish comes before startActivity, so this screen is removed from the back stack and
     * pressing back on the new screen skips it. startActivity still works after finish, because
     * the activity stays a valid context until it is destroyed.
     */
    public void openActivity20() {
        Intent intent =new Intent(this,ScrollingActivity20.class); finish(); startActivity(intent);
    }
    /**
     * Same close-then-open pattern as openActivity20, with a different target screen.
     */
    public void openActivity30() {
        Intent intent =new Intent(this,ScrollingActivity30.class); finish(); startActivity(intent);
    }
    /**
     * Same close-then-open pattern as openActivity20. This one is used by the third thumbnail and
     * its container.
     */
    public void openActivity41() {
        Intent intent =new Intent(this,ScrollingActivity41.class); finish(); startActivity(intent);
    }
    /**
     * Banner bound in onCreate. The pause, resume and destroy calls in the lifecycle methods check
     * it for null because they could in principle run before it is assigned.
     */
    private AdView adView;

    /**
     * getActiveNetworkInfo returns null when there is no default network, and that case gives
     * false. Otherwise the result is whether that network reports itself connected, which does not
     * prove the internet can be reached.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both layouts must define every id looked up below. A missing id makes findViewById
        // return null, and the first call on that view then throws a NullPointerException.
        super.onCreate(savedInstanceState);
        isLargeScreen = isLargeScreenLayout(this);
        if (isLargeScreen) {
            setContentView(R.layout.tab14);
        }
        else {
            setContentView(R.layout.activity_scrolling14);
        }
        // setSupportActionBar has to run before getSupportActionBar, which would otherwise have no
        // toolbar to return for the up arrow.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingListStore = new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow goes through onBackPressed, so it also shows a loaded interstitial. It then
        // repeats the exit animation and the finish call.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the enter animation for this screen and the exit animation for the screen it
        // replaces.
        overridePendingTransition(R.anim.activity_in,R.anim.activity_out);


        imageButton1 = (ImageButton)findViewById(R.id.img1);
        imageButton2 = (ImageButton)findViewById(R.id.img2);
        imageButton3 = (ImageButton)findViewById(R.id.img3);

        imageContainer1= findViewById(R.id.image1);
        imageContainer2= findViewById(R.id.image2);
        imageContainer3= findViewById(R.id.image3);

        ingredientCheckBox1 =  findViewById(R.id.checkbox1);
        ingredientCheckBox2 =  findViewById(R.id.checkbox2);
        ingredientCheckBox3 =  findViewById(R.id.checkbox3);
        ingredientCheckBox4 =  findViewById(R.id.checkbox4);
        ingredientCheckBox5 =  findViewById(R.id.checkbox5);
        ingredientCheckBox6 =  findViewById(R.id.checkbox6);
        ingredientCheckBox7 =  findViewById(R.id.checkbox7);
        ingredientCheckBox8 =  findViewById(R.id.checkbox8);
        ingredientCheckBox9 =  findViewById(R.id.checkbox9);
        ingredientCheckBox10 =  findViewById(R.id.checkbox10);
        ingredientCheckBox11 =  findViewById(R.id.checkbox11);
        ingredientCheckBox12 =  findViewById(R.id.checkbox12);
        ingredientCheckBox13 =  findViewById(R.id.checkbox13);
        ingredientCheckBox14 =  findViewById(R.id.checkbox14);
        ingredientCheckBox15 =  findViewById(R.id.checkbox15);
        ingredientCheckBox16 =  findViewById(R.id.checkbox16);
        ingredientCheckBox17 =  findViewById(R.id.checkbox17);
        ingredientCheckBox18 =  findViewById(R.id.checkbox18);
        ingredientCheckBox19 =  findViewById(R.id.checkbox19);

        // These bindings are cross-numbered: text1 goes to instructionText4, and text6 goes back
        // to instructionText1.
        instructionText4=findViewById(R.id.text1) ;
        instructionText5=findViewById(R.id.text2) ;
        instructionText6=findViewById(R.id.text3) ;
        instructionText7=findViewById(R.id.text4) ;
        instructionText8=findViewById(R.id.text5) ;
        instructionText1=findViewById(R.id.text6) ;
        instructionText2=findViewById(R.id.text7) ;
        instructionText3=findViewById(R.id.text8) ;
        addButton=findViewById(R.id.add_btn);
        clearButton=findViewById(R.id.clear_btn);
        linkView=findViewById(R.id.link);
        ingredientHeader=findViewById(R.id.ing);

        // The width comes in pixels. For example, a width of 1080 gives each thumbnail 360.
        // Integer division drops any remainder, so a width of 1081 still gives 360 each and leaves
        // 1 pixel unused.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // The layout params object is changed in place. requestLayout schedules a new measure pass
        // so the new width is used; without it the change would wait for some other layout
        // trigger.
        ViewGroup.LayoutParams params = imageButton1.getLayoutParams();
        params.width= width/3;
        imageButton1.requestLayout();
        ViewGroup.LayoutParams params2 = imageButton2.getLayoutParams();
        params2.width= width/3;
        imageButton2.requestLayout();
        ViewGroup.LayoutParams params3 = imageButton3.getLayoutParams();
        params3.width= width/3;
        imageButton3.requestLayout();

        // The interstitial is loaded once per onCreate. The field stays null until a load succeeds
        // and is reset to null on failure. onBackPressed shows it only when it is non-null.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous and its callbacks arrive later. The ad unit id comes from a
        // string resource, and a back press before a load finishes simply finds no ad.
        InterstitialAd .load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitialAd = null;
                    }
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callback parameter has the same name as the field, so the qualified
                        // this is needed to assign the field rather than the parameter itself.
                        ScrollingActivity14.this.interstitialAd = interstitialAd;
                    }
                });
        // The banner request is sent whether or not a network is present. The connectivity check
        // below only decides whether its container stays visible and whether a load listener is
        // attached.
        adView = (AdView) findViewById(R.id.adView);
        final AdRequest adRequest3 = new AdRequest.Builder().build();
        adView.loadAd(adRequest3);
        // When offline, the whole ad container is hidden and no listener is added, so the bottom
        // navigation keeps whatever bottom margin the layout gave it.
        if (isNetworkConnected() == false){
            LinearLayout layout= findViewById(R.id.adcontainer);
            layout.setVisibility(View.GONE);
        }
        else {
            adView.setAdListener(new AdListener() {
                // Lift the bottom navigation above the banner once it has loaded
                @Override
                public void onAdLoaded() {
                    // Looked up on each load, so a later banner refresh with a different height
                    // updates the margin again.
                    LinearLayout layout= findViewById(R.id.bottom_navigation);
                    // The banner height from getHeight() is already in pixels, so it is used as
                    // the margin directly: a banner 150 px tall gives a 150 px margin.
                    int borderModifier= adView.getHeight();
                    // The cast assumes the bottom navigation's parent gives it margin layout
                    // params. A parent that gives plain layout params would throw a
                    // ClassCastException here.
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                    // Left, top and right margins are set to zero, not kept, and only the bottom
                    // margin takes the banner height.
                    mlp.setMargins(0, 0, 0, borderModifier);
                    layout.setLayoutParams(mlp);
                }
            });
        }
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain text send intent, so any app that accepts shared text can receive it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String subject = recipeTitle ;
                // Every label and line is included whether ticked or not. The result is the title,
                // a blank line, "Ingredients", nineteen ingredient lines, a blank line,
                // "Instructions" and eight instruction lines. With the title "T", the body starts
                // as T, then an empty line, then Ingredients, then the first checkbox label.
                String body = recipeTitle+"\n\n"+"Ingredients"+"\n"
                        +(ingredientCheckBox1.getText().toString()+ "\n"+ingredientCheckBox2.getText().toString()+"\n"+ingredientCheckBox3.getText().toString()+"\n"+
                        ingredientCheckBox4.getText().toString()+"\n"+ingredientCheckBox5.getText().toString()+"\n"+
                        ingredientCheckBox6.getText().toString()+"\n"+ingredientCheckBox7.getText().toString()+"\n"+
                        ingredientCheckBox8.getText().toString()+"\n"+ingredientCheckBox9.getText().toString()+"\n"+
                        ingredientCheckBox10.getText().toString()+"\n"+ingredientCheckBox11.getText().toString()+"\n"+
                        ingredientCheckBox12.getText().toString()+"\n"+ingredientCheckBox13.getText().toString()+"\n"+
                        ingredientCheckBox14.getText().toString()+"\n"+ingredientCheckBox15.getText().toString()+"\n"+
                        ingredientCheckBox16.getText().toString()+"\n"+ingredientCheckBox17.getText().toString()+"\n"+
                        ingredientCheckBox18.getText().toString()+"\n"+ingredientCheckBox19.getText().toString())+"\n\n"+"Instructions"+"\n"
                        +instructionText4.getText().toString()+"\n"+
                        instructionText5.getText().toString()+"\n"+
                        instructionText6.getText().toString()+"\n"+
                        instructionText7.getText().toString()+"\n"+
                        instructionText8.getText().toString()+"\n"+
                        instructionText1.getText().toString()+"\n"+
                        instructionText2.getText().toString()+"\n"+
                        instructionText3.getText().toString();
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // Wrapping the intent in a chooser shows the app picker each time, titled "Share
                // via", instead of reusing a default app.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
        // The click listener runs after the box has already toggled, so isChecked reads the new
        // state. OR sets the strike-through bit and AND with its complement clears only that bit,
        // so other paint flags survive. For example, flags 1 with the strike bit 16 become 17, and
        // 17 goes back to 1.
        ingredientCheckBox1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox1.isChecked()) {
                    ingredientCheckBox1.setPaintFlags( ingredientCheckBox1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox1.setPaintFlags( ingredientCheckBox1.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });
        // Same strike-through toggle as the first checkbox; each of the nineteen handlers touches
        // only its own box.
        ingredientCheckBox2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox2.isChecked()) {
                    ingredientCheckBox2.setPaintFlags( ingredientCheckBox2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else { ingredientCheckBox2.setPaintFlags( ingredientCheckBox2.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });
        ingredientCheckBox3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox3.isChecked()) {
                    ingredientCheckBox3.setPaintFlags( ingredientCheckBox3.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    ingredientCheckBox3.setPaintFlags( ingredientCheckBox3.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });
        ingredientCheckBox4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox4.isChecked()) {
                    ingredientCheckBox4.setPaintFlags( ingredientCheckBox4.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else { ingredientCheckBox4.setPaintFlags( ingredientCheckBox4.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });
        ingredientCheckBox5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox5.isChecked()) {
                    ingredientCheckBox5.setPaintFlags( ingredientCheckBox5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox5.setPaintFlags( ingredientCheckBox5.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox6.isChecked()) {
                    ingredientCheckBox6.setPaintFlags( ingredientCheckBox6.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox6.setPaintFlags( ingredientCheckBox6.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox7.isChecked()) {
                    ingredientCheckBox7.setPaintFlags( ingredientCheckBox7.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox7.setPaintFlags( ingredientCheckBox7.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }});
        ingredientCheckBox8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox8.isChecked()) {
                    ingredientCheckBox8.setPaintFlags( ingredientCheckBox8.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox8.setPaintFlags( ingredientCheckBox8.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        // Same toggle again. Nothing ties a box's strike-through to the stored list; it only
        // reflects the box on screen.
        ingredientCheckBox9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox9.isChecked()) {
                    ingredientCheckBox9.setPaintFlags( ingredientCheckBox9.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox9.setPaintFlags( ingredientCheckBox9.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox10.isChecked()) {
                    ingredientCheckBox10.setPaintFlags( ingredientCheckBox10.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox10.setPaintFlags( ingredientCheckBox10.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox11.isChecked()) {
                    ingredientCheckBox11.setPaintFlags( ingredientCheckBox11.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox11.setPaintFlags( ingredientCheckBox11.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox12.isChecked()) {
                    ingredientCheckBox12.setPaintFlags( ingredientCheckBox12.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox12.setPaintFlags( ingredientCheckBox12.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox13.isChecked()) {
                    ingredientCheckBox13.setPaintFlags( ingredientCheckBox13.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox13.setPaintFlags( ingredientCheckBox13.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });
        ingredientCheckBox14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox14.isChecked()) {
                    ingredientCheckBox14.setPaintFlags( ingredientCheckBox14.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox14.setPaintFlags( ingredientCheckBox14.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox15.isChecked()) {
                    ingredientCheckBox15.setPaintFlags( ingredientCheckBox15.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox15.setPaintFlags( ingredientCheckBox15.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox16.isChecked()) {
                    ingredientCheckBox16.setPaintFlags( ingredientCheckBox16.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox16.setPaintFlags( ingredientCheckBox16.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        ingredientCheckBox17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox17.isChecked()) {
                    ingredientCheckBox17.setPaintFlags( ingredientCheckBox17.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox17.setPaintFlags( ingredientCheckBox17.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));}
            }
        });
        ingredientCheckBox18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox18.isChecked()) {
                    ingredientCheckBox18.setPaintFlags( ingredientCheckBox18.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {ingredientCheckBox18.setPaintFlags( ingredientCheckBox18.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        // The last of the nineteen identical strike-through handlers.
        ingredientCheckBox19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ingredientCheckBox19.isChecked()) {
                    ingredientCheckBox19.setPaintFlags( ingredientCheckBox19.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else { ingredientCheckBox19.setPaintFlags( ingredientCheckBox19.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG)); }
            }
        });
        // Only changes the header color; the ingredient boxes are not affected.
        ingredientHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientHeader.setTextColor(Color.BLUE);
            }
        });
        // Tapping a step greys it out. No handler restores its color, and the clear button does
        // not reset instruction colors.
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
        // Reads the checkboxes at the moment of the tap, so the stored record reflects the current
        // ticks rather than any earlier state.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box is stored as an empty string rather than null, so the emptiness
                // test below never meets null.
                if(ingredientCheckBox1.isChecked()){selectedIngredient1=ingredientCheckBox1.getText().toString();} else{selectedIngredient1="";}
                if(ingredientCheckBox2.isChecked()){selectedIngredient2=ingredientCheckBox2.getText().toString();} else{selectedIngredient2="";}
                if(ingredientCheckBox3.isChecked()){selectedIngredient3=ingredientCheckBox3.getText().toString();} else{selectedIngredient3="";}
                if(ingredientCheckBox4.isChecked()){selectedIngredient4=ingredientCheckBox4.getText().toString();} else{selectedIngredient4="";}
                if(ingredientCheckBox5.isChecked()){selectedIngredient5=ingredientCheckBox5.getText().toString();} else{selectedIngredient5="";}
                if(ingredientCheckBox6.isChecked()){selectedIngredient6=ingredientCheckBox6.getText().toString();} else{selectedIngredient6="";}
                if(ingredientCheckBox7.isChecked()){selectedIngredient7=ingredientCheckBox7.getText().toString();} else{selectedIngredient7="";}
                if(ingredientCheckBox8.isChecked()){selectedIngredient8=ingredientCheckBox8.getText().toString();} else{selectedIngredient8="";}
                if(ingredientCheckBox9.isChecked()){selectedIngredient9=ingredientCheckBox9.getText().toString();} else{selectedIngredient9="";}
                if(ingredientCheckBox10.isChecked()){selectedIngredient10=ingredientCheckBox10.getText().toString();} else{selectedIngredient10="";}
                if(ingredientCheckBox11.isChecked()){selectedIngredient11=ingredientCheckBox11.getText().toString();} else{selectedIngredient11="";}
                if(ingredientCheckBox12.isChecked()){selectedIngredient12=ingredientCheckBox12.getText().toString();} else{selectedIngredient12="";}
                if(ingredientCheckBox13.isChecked()){selectedIngredient13=ingredientCheckBox13.getText().toString();} else{selectedIngredient13="";}
                if(ingredientCheckBox14.isChecked()){selectedIngredient14=ingredientCheckBox14.getText().toString();} else{selectedIngredient14="";}
                if(ingredientCheckBox15.isChecked()){selectedIngredient15=ingredientCheckBox15.getText().toString();} else{selectedIngredient15="";}
                if(ingredientCheckBox16.isChecked()){selectedIngredient16=ingredientCheckBox16.getText().toString();} else{selectedIngredient16="";}
                if(ingredientCheckBox17.isChecked()){selectedIngredient17=ingredientCheckBox17.getText().toString();} else{selectedIngredient17="";}
                if(ingredientCheckBox18.isChecked()){selectedIngredient18=ingredientCheckBox18.getText().toString();} else{selectedIngredient18="";}
                if(ingredientCheckBox19.isChecked()){selectedIngredient19=ingredientCheckBox19.getText().toString();} else{selectedIngredient19="";}
                // The record's last ingredient column is always stored empty
                extraIngredient="";
                // A ticked box whose label is empty also counts as empty here. If all nineteen are
                // empty, only the toast appears and nothing is stored.
                if (selectedIngredient1.isEmpty() && selectedIngredient2.isEmpty() && selectedIngredient3.isEmpty() && 
                        selectedIngredient4.isEmpty() &&selectedIngredient5.isEmpty() &&selectedIngredient6.isEmpty() && 
                        selectedIngredient7.isEmpty() && selectedIngredient8.isEmpty() && selectedIngredient9.isEmpty()
                        && selectedIngredient10.isEmpty() && selectedIngredient11.isEmpty() && selectedIngredient12.isEmpty() && selectedIngredient13.isEmpty() && 
                        selectedIngredient14.isEmpty() && selectedIngredient15.isEmpty() && selectedIngredient16.isEmpty() && 
                        selectedIngredient17.isEmpty() && selectedIngredient18.isEmpty() && selectedIngredient19.isEmpty())
                {
                    Toast.makeText(ScrollingActivity14.this, "No ingredients selected", Toast.LENGTH_LONG).show();
                }
                else{
                    // Argument order is the title, then ingredients 1 to 19 by checkbox index,
                    // then the extra column. Each tap that passes the check calls insertRecord
                    // once, and the boxes stay ticked afterwards.
                    shoppingListStore.insertRecord(recipeTitle,selectedIngredient1,selectedIngredient2,selectedIngredient3,selectedIngredient4,selectedIngredient5,selectedIngredient6,
                            selectedIngredient7,selectedIngredient8,selectedIngredient9,selectedIngredient10,selectedIngredient11,selectedIngredient12,selectedIngredient13,selectedIngredient14,
                            selectedIngredient15,selectedIngredient16,selectedIngredient17,selectedIngredient18,selectedIngredient19,extraIngredient);

                    // The snackbar is anchored to the tapped add button. Its action opens the
                    // shopping list screen on top of this one.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                            .setAction("SHOW LIST", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent=new Intent(ScrollingActivity14.this,CheckBox_Shopping.class); startActivity(intent);
                                }
                            })
                            .show();
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when at least one box is ticked; with none ticked the tap does
                // nothing.
                if(ingredientCheckBox1.isChecked()|| ingredientCheckBox2.isChecked()|| ingredientCheckBox3.isChecked()||
                        ingredientCheckBox4.isChecked()|| ingredientCheckBox5.isChecked()||ingredientCheckBox6.isChecked()|| ingredientCheckBox7.isChecked()||
                        ingredientCheckBox8.isChecked()|| ingredientCheckBox9.isChecked()||ingredientCheckBox10.isChecked()|| ingredientCheckBox11.isChecked()||
                        ingredientCheckBox12.isChecked()|| ingredientCheckBox13.isChecked()||ingredientCheckBox14.isChecked()|| ingredientCheckBox15.isChecked()||
                        ingredientCheckBox16.isChecked()|| ingredientCheckBox17.isChecked()||ingredientCheckBox18.isChecked()|| ingredientCheckBox19.isChecked())
                {
                    // setChecked does not fire click listeners, so the strike-through is removed
                    // explicitly on the following line for each box.
                    ingredientCheckBox1.setChecked(false);
                    ingredientCheckBox1.setPaintFlags( ingredientCheckBox1.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox2.setChecked(false);
                    ingredientCheckBox2.setPaintFlags( ingredientCheckBox2.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox3.setChecked(false);
                    ingredientCheckBox3.setPaintFlags( ingredientCheckBox3.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox4.setChecked(false);
                    ingredientCheckBox4.setPaintFlags( ingredientCheckBox4.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox5.setChecked(false);
                    ingredientCheckBox5.setPaintFlags( ingredientCheckBox5.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox6.setChecked(false);
                    ingredientCheckBox6.setPaintFlags( ingredientCheckBox6.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox7.setChecked(false);
                    ingredientCheckBox7.setPaintFlags( ingredientCheckBox7.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox8.setChecked(false);
                    ingredientCheckBox8.setPaintFlags( ingredientCheckBox8.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox9.setChecked(false);
                    ingredientCheckBox9.setPaintFlags( ingredientCheckBox9.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox10.setChecked(false);
                    ingredientCheckBox10.setPaintFlags( ingredientCheckBox10.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox11.setChecked(false);
                    ingredientCheckBox11.setPaintFlags( ingredientCheckBox11.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox12.setChecked(false);
                    ingredientCheckBox12.setPaintFlags( ingredientCheckBox12.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox13.setChecked(false);
                    ingredientCheckBox13.setPaintFlags( ingredientCheckBox13.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox14.setChecked(false);
                    ingredientCheckBox14.setPaintFlags( ingredientCheckBox14.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox15.setChecked(false);
                    ingredientCheckBox15.setPaintFlags( ingredientCheckBox15.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox16.setChecked(false);
                    ingredientCheckBox16.setPaintFlags( ingredientCheckBox16.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox17.setChecked(false);
                    ingredientCheckBox17.setPaintFlags( ingredientCheckBox17.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox18.setChecked(false);
                    ingredientCheckBox18.setPaintFlags( ingredientCheckBox18.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                    ingredientCheckBox19.setChecked(false);
                    ingredientCheckBox19.setPaintFlags( ingredientCheckBox19.getPaintFlags() & ( ~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        });

        // The link color is set in code, overriding whatever color the layout gives this view.
        linkView.setTextColor(Color.BLUE);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address is passed as the query of a web search rather than opened
                // directly, so it goes through whatever app handles web searches. If no app
                // handles that action, the tap does nothing.
                Intent searchIntent = new Intent(Intent.ACTION_WEB_SEARCH);
                // The address is fixed in code, so it is the same for every launch of this screen.
                searchIntent.putExtra(SearchManager.QUERY, "http://recipeblog.example/2017/01/kale-detox-salad-w-pesto/");
                try {
                    startActivity(searchIntent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        // The containers and the image buttons both have handlers, so a tap on either one
        // navigates.
        imageContainer1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity20(); }
        });
        imageContainer2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity30(); }
        });
        imageContainer3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity41(); }
        });
        // Same targets as the containers above, by index.
        imageButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity20(); }
        });
        imageButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity30(); }
        });
        imageButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { openActivity41(); }
        });
    }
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
    public void onPause(){
        // The banner is paused before the parent onPause runs, the reverse of the order used in
        // onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
        Runtime.getRuntime().gc();
    }
    @Override
    public void onResume(){
        // The parent onResume runs first, and then the banner resumes, mirroring the pause order.
        super.onResume();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.resume();
        }
    }
    /**
     * Every time this screen stops, but for a rotation, the screen is finished.
     * That covers the home button, switching apps, and the shopping list opened from the snackbar.
     * Coming back from any of those starts a fresh copy of this screen rather than returning to
     * this one.
     */
    @Override
    public void onStop(){
        super.onStop();
        Runtime.getRuntime().gc();
        if (!isChangingConfigurations()) finish();
    }
}
