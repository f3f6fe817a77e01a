/*
 * Shows one fixed recipe whose ingredients are seventeen checkboxes and whose steps are six text
 * views. The user can strike through ingredients, save the checked ones to a shopping list store,
 * share the whole recipe as plain text, or open a web search for its source page. onCreate picks a
 * tablet or phone layout, binds every view into the fields declared after it, sizes the three tab
 * images, starts loading a banner and an interstitial ad, and wires all click listeners. The
 * interstitial loaded there is shown from onBackPressed, and the banner's height sets the bottom
 * navigation margin. The three tab methods, onBackPressed and onStop all call finish, so checkbox
 * and colour state lives only as long as this instance.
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
 * Holds one recipe. Only the title in recipeName is kept in code; the ingredient and step texts
 * are read back from the inflated views and never set here.
 */
public class ScrollingActivity5 extends AppCompatActivity {

    /**
     * Counts a screen as a tablet when its size class is large or extra large. The mask keeps only
     * the size bits of screenLayout, and the size constants are ordered, so an extra-large screen
     * (4) passes the test against large (3) while a normal one (2) fails.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * Switches to the first tab's screen. finish runs before startActivity so this recipe is
     * removed rather than left on the back stack behind the new screen. The other two tab methods
     * follow the same pattern with different targets.
     */
    public void openTabOne() {
        Intent intent = new Intent(this,ScrollingActivity11.class);
        finish();
        this.startActivity(intent);
    }

    public void openTabTwo() {
        Intent intent = new Intent(this,ScrollingActivity21.class);
        finish();
        this.startActivity(intent);
    }

    public void openTabThree() {
        Intent intent = new Intent(this,ScrollingActivity31.class);
        finish();
        this.startActivity(intent);
    }

    /**
     * Set once in onCreate from isTablet and used only to pick the layout resource. Both layouts
     * must contain every view id looked up afterwards, because none of the lookups are
     * null-checked.
     */
    boolean tabletLayoutActive;
    /**
     * Null until the load callback in onCreate delivers an ad; onBackPressed reads it.
     */
    private InterstitialAd interstitialAd;
    /**
     * The banner, bound in onCreate and then paused, resumed and destroyed by the lifecycle
     * methods below.
     */
    private AdView adView;
    /**
     * Scratch values refilled by the add handler. Each ingredient string holds its checkbox's
     * label when checked and the empty string otherwise, and the three note strings are set to
     * empty before every insert. All of them are null until add is first pressed.
     */
    String ingredient1Text, ingredient2Text, ingredient3Text, ingredient4Text, ingredient5Text, ingredient6Text, ingredient7Text, ingredient8Text, ingredient9Text, ingredient10Text, ingredient11Text, ingredient12Text, ingredient13Text, ingredient14Text, ingredient15Text, ingredient16Text, ingredient17Text, extraNote1, extraNote2, extraNote3;
    /**
     * Used as the share subject, as the first line of the shared text, and as the recipe name
     * passed to the shopping list store.
     */
    String recipeName="VEGAN RED THAI COCONUT CURRY";
    Toolbar toolbar;
    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network getActiveNetworkInfo returns null and the result is false. onCreate calls it once to
     * decide whether the banner container is hidden.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    @Override
    public void onBackPressed() {
        // Shown on leaving by back once an interstitial has loaded, while this screen is still
        // in the foreground.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // The superclass handles back first. The transition then uses 0 for the incoming screen,
        // so it is not animated, and page_out for this one. The explicit finish ends the activity
        // whatever the superclass back handling did.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }
    /**
     * Created in onCreate with this activity as context. The add handler writes at most one record
     * per press through insertRecord.
     */
    ShoppingDatabase shoppingListStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: setContentView must precede every findViewById. The toolbar must be
        // installed as the support action bar before getSupportActionBar is called, or that call
        // returns null.
        super.onCreate(savedInstanceState);
        tabletLayoutActive=isTablet(this);
        setContentView(tabletLayoutActive ? R.layout.tab5 : R.layout.activity_scrolling5);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        shoppingListStore=new ShoppingDatabase(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The up arrow reuses the back logic, so it also shows a loaded interstitial. The
                // transition and finish after it are applied again to the same exit.
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });
        // Sets the animations for the transition that brought this activity in. It is called
        // during creation, after the content view is set.
        overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
        //TABS
        img1 = (ImageButton) findViewById(R.id.img1);
        img2 = (ImageButton) findViewById(R.id.img2);
        img3 = (ImageButton) findViewById(R.id.img3);
        // The three LinearLayouts are bound separately from the three ImageButtons, and at the end
        // of onCreate both sets open the same tabs.
        image1 = (LinearLayout) findViewById(R.id.image1);
        image2 = (LinearLayout) findViewById(R.id.image2);
        image3 = (LinearLayout) findViewById(R.id.image3);
        // The seventeen checkboxes supply the lines listed under Ingredients in the share text, in
        // the same order the add handler copies them into ingredient1Text to ingredient17Text.
        cb1 = (CheckBox) findViewById(R.id.checkbox1);
        cb2 = (CheckBox) findViewById(R.id.checkbox2);
        cb3 = (CheckBox) findViewById(R.id.checkbox3);
        cb4 = (CheckBox) findViewById(R.id.checkbox4);
        cb5 = (CheckBox) findViewById(R.id.checkbox5);
        cb6 = (CheckBox) findViewById(R.id.checkbox6);
        cb7 = (CheckBox) findViewById(R.id.checkbox7);
        cb8 = (CheckBox) findViewById(R.id.checkbox8);
        cb9 = (CheckBox) findViewById(R.id.checkbox9);
        cb10 = (CheckBox) findViewById(R.id.checkbox10);
        cb11 = (CheckBox) findViewById(R.id.checkbox11);
        cb12 = (CheckBox) findViewById(R.id.checkbox12);
        cb13 = (CheckBox) findViewById(R.id.checkbox13);
        cb14 = (CheckBox) findViewById(R.id.checkbox14);
        cb15 = (CheckBox) findViewById(R.id.checkbox15);
        cb16 = (CheckBox) findViewById(R.id.checkbox16);
        cb17 = (CheckBox) findViewById(R.id.checkbox17);
        // The six text views supply the lines listed under Instructions in the share text.
        tb1 = (TextView) findViewById(R.id.text1);
        tb2 = (TextView) findViewById(R.id.text2);
        tb3 = (TextView) findViewById(R.id.text3);
        tb4 = (TextView) findViewById(R.id.text4);
        tb5 = (TextView) findViewById(R.id.text5);
        tb6 = (TextView) findViewById(R.id.text6);
        add = (Button) findViewById(R.id.add_btn);
        clear = (Button) findViewById(R.id.clear_btn);
        linkView = (TextView) findViewById(R.id.link);
        tts = (TextView) findViewById(R.id.ing);
        //CALCULATE IMAGE SIZE
        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        // getSize writes the display size in pixels into size; only the width is used below.
        display.getSize(size);

        int width = size.x;

        ViewGroup.LayoutParams params = img1.getLayoutParams();
        // Each tab image gets a third of the width by integer division. A 1080 px wide screen
        // gives 360 px per image, while 1081 px also gives 360 and leaves 1 px unassigned. The
        // params object is changed in place, so requestLayout is needed for the new width to be
        // measured.
        params.width = (width / 3);
        img1.requestLayout();

        ViewGroup.LayoutParams params1 = img2.getLayoutParams();
        params1.width = (width / 3);
        img2.requestLayout();

        ViewGroup.LayoutParams params4 = img3.getLayoutParams();
        params4.width = (width / 3);
        img3.requestLayout();

        //ADS
        AdRequest adRequest = new AdRequest.Builder().build();
        // The loaded interstitial is kept for onBackPressed. A failed load resets it to null, so
        // onBackPressed shows nothing.
        InterstitialAd.load(this,"ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd  i){
                interstitialAd = i;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
        adView = (AdView) findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        // The banner request is issued before the network check, so it is made even when the
        // container is about to be hidden.
        adView.loadAd(request);
        // With no network the whole ad container is set to GONE and takes no space. With a
        // network, the listener below moves the bottom navigation up to clear the banner once it
        // loads.
        if (!isNetworkAvailable()) {
            LinearLayout adcontainer=(LinearLayout) findViewById(R.id.adcontainer);
            adcontainer.setVisibility(View.GONE);
        }
        else {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    LinearLayout bottomNavigation = (LinearLayout) findViewById(R.id.bottom_navigation);
                    // The margin is the banner height, which getHeight already reports in pixels.
                    int pixels = adView.getHeight();
                    ViewGroup.MarginLayoutParams marginLayoutParams =
                            (ViewGroup.MarginLayoutParams) bottomNavigation.getLayoutParams();
                    // Only the bottom margin carries a value; left, top and right are set to 0,
                    // replacing any margins the layout gave there. A banner measured at 150 px
                    // leaves a 150 px gap under the navigation bar, and setLayoutParams makes the
                    // new margin take effect.
                    marginLayoutParams.setMargins(0, 0, 0, pixels);
                    bottomNavigation.setLayoutParams(marginLayoutParams);
                }
            });
        }
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a plain-text send intent and lets the user pick the receiving app through
                // a chooser titled Share via.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String subject=recipeName;
                // The body is the recipe name, a blank line, Ingredients followed by all seventeen
                // checkbox labels one per line, a blank line, then Instructions followed by the
                // six step texts. Checked state is ignored, so struck-through ingredients are
                // shared too.
                String shareBody=recipeName+"\n\n" + "Ingredients" + "\n" + cb1.getText().toString() + "\n" + cb2.getText().toString() + "\n" + cb3.getText().toString() + "\n" + cb4.getText().toString() + "\n" + cb5.getText().toString() + "\n" + cb6.getText().toString() + "\n" + cb7.getText().toString() + "\n" + cb8.getText().toString() + "\n" + cb9.getText().toString()+ "\n" + cb10.getText().toString()+ "\n" + cb11.getText().toString()+ "\n" + cb12.getText().toString()+ "\n" + cb13.getText().toString()+ "\n" + cb14.getText().toString() + "\n" + cb15.getText().toString() + "\n" + cb16.getText().toString() + "\n" + cb17.getText().toString() + "\n\n" + "Instructions" + "\n" + tb1.getText().toString() + "\n" + tb2.getText().toString() + "\n" + tb3.getText().toString() + "\n" + tb4.getText().toString() + "\n" + tb5.getText().toString()  + "\n" + tb6.getText().toString() + "\n";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT,subject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        // Each of the seventeen checkbox listeners mirrors the checked state as a strike-through.
        // By the time the click listener runs the checkbox has already toggled, so isChecked gives
        // the new state. OR adds the strike flag and AND with its complement removes it, leaving
        // the other paint flags unchanged.
        cb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb1.isChecked()){
                    cb1.setPaintFlags(cb1.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb1.setPaintFlags(cb1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb2.isChecked()){
                    cb2.setPaintFlags(cb2.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb2.setPaintFlags(cb2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb3.isChecked()){
                    cb3.setPaintFlags(cb3.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb3.setPaintFlags(cb3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb4.isChecked()){
                    cb4.setPaintFlags(cb4.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb4.setPaintFlags(cb4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb5.isChecked()){
                    cb5.setPaintFlags(cb5.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb5.setPaintFlags(cb5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb6.isChecked()){
                    cb6.setPaintFlags(cb6.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb6.setPaintFlags(cb6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb7.isChecked()){
                    cb7.setPaintFlags(cb7.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb7.setPaintFlags(cb7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb8.isChecked()){
                    cb8.setPaintFlags(cb8.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb8.setPaintFlags(cb8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb9.isChecked()){
                    cb9.setPaintFlags(cb9.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb9.setPaintFlags(cb9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb10.isChecked()){
                    cb10.setPaintFlags(cb10.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb10.setPaintFlags(cb10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb11.isChecked()){
                    cb11.setPaintFlags(cb11.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb11.setPaintFlags(cb11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb12.isChecked()){
                    cb12.setPaintFlags(cb12.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb12.setPaintFlags(cb12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb13.isChecked()){
                    cb13.setPaintFlags(cb13.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb13.setPaintFlags(cb13.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb14.isChecked()){
                    cb14.setPaintFlags(cb14.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb14.setPaintFlags(cb14.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb15.isChecked()){
                    cb15.setPaintFlags(cb15.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb15.setPaintFlags(cb15.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb16.isChecked()){
                    cb16.setPaintFlags(cb16.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb16.setPaintFlags(cb16.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        cb17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb17.isChecked()){
                    cb17.setPaintFlags(cb17.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                }
                else{
                    cb17.setPaintFlags(cb17.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        // Tapping the view bound to R.id.ing turns its text blue; no handler in this code sets it
        // back.
        tts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tts.setTextColor(Color.BLUE);
            }
        });
        // Tapping a step text turns it light gray. The same holds for all six steps, and no
        // handler here restores the colour, so it resets only when a new instance inflates the
        // layout.
        tb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb1.setTextColor(Color.LTGRAY);
            }
        });
        tb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb2.setTextColor(Color.LTGRAY);
            }
        });
        tb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb3.setTextColor(Color.LTGRAY);
            }
        });
        tb4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb4.setTextColor(Color.LTGRAY);
            }
        });
        tb5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb5.setTextColor(Color.LTGRAY);
            }
        });
        tb6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tb6.setTextColor(Color.LTGRAY);
            }
        });
        //ADD
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies each checked checkbox's label into its ingredient string and writes the
                // empty string for unchecked ones, so every slot is non-null before the emptiness
                // check below. With only cb2 and cb5 checked, ingredient2Text and ingredient5Text
                // hold their labels and the other fifteen are empty.
                if ((cb1.isChecked())) {
                    ingredient1Text = cb1.getText().toString();
                } else {
                    ingredient1Text = "";
                }
                if ((cb2.isChecked())) {
                    ingredient2Text = cb2.getText().toString();
                } else {
                    ingredient2Text = "";
                }
                if ((cb3.isChecked())) {
                    ingredient3Text = cb3.getText().toString();
                } else {
                    ingredient3Text = "";
                }
                if ((cb4.isChecked())) {
                    ingredient4Text = cb4.getText().toString();
                } else {
                    ingredient4Text = "";
                }
                if ((cb5.isChecked())) {
                    ingredient5Text = cb5.getText().toString();
                } else {
                    ingredient5Text = "";
                }
                if ((cb6.isChecked())) {
                    ingredient6Text = cb6.getText().toString();
                } else {
                    ingredient6Text = "";
                }
                if ((cb7.isChecked())) {
                    ingredient7Text = cb7.getText().toString();
                } else {
                    ingredient7Text = "";
                }
                if ((cb8.isChecked())) {
                    ingredient8Text = cb8.getText().toString();
                } else {
                    ingredient8Text = "";
                }
                if ((cb9.isChecked())) {
                    ingredient9Text = cb9.getText().toString();
                } else {
                    ingredient9Text = "";
                }
                if ((cb10.isChecked())) {
                    ingredient10Text = cb10.getText().toString();
                } else {
                    ingredient10Text = "";
                }
                if ((cb11.isChecked())) {
                    ingredient11Text = cb11.getText().toString();
                } else {
                    ingredient11Text = "";
                }
                if ((cb12.isChecked())) {
                    ingredient12Text = cb12.getText().toString();
                } else {
                    ingredient12Text = "";
                }
                if ((cb13.isChecked())) {
                    ingredient13Text = cb13.getText().toString();
                } else {
                    ingredient13Text = "";
                }
                if ((cb14.isChecked())) {
                    ingredient14Text = cb14.getText().toString();
                } else {
                    ingredient14Text = "";
                }
                if ((cb15.isChecked())) {
                    ingredient15Text = cb15.getText().toString();
                } else {
                    ingredient15Text = "";
                }
                if ((cb16.isChecked())) {
                    ingredient16Text = cb16.getText().toString();
                } else {
                    ingredient16Text = "";
                }
                if ((cb17.isChecked())) {
                    ingredient17Text = cb17.getText().toString();
                } else {
                    ingredient17Text = "";
                }
                // The three note slots are not filled from the screen in this handler; they are
                // reset to empty so insertRecord receives non-null strings.
                extraNote3="";
                extraNote2="";
                extraNote1="";
                // A record is written only when at least one slot is non-empty. With nothing
                // checked a toast appears and nothing is stored. A checked checkbox whose label is
                // empty would count as unchecked here.
                if(ingredient1Text.isEmpty() && ingredient2Text.isEmpty() && ingredient3Text.isEmpty() && ingredient4Text.isEmpty() && ingredient5Text.isEmpty() && ingredient6Text.isEmpty()&& ingredient7Text.isEmpty()&& ingredient8Text.isEmpty()&& ingredient9Text.isEmpty()&& ingredient10Text.isEmpty()&& ingredient11Text.isEmpty()&& ingredient12Text.isEmpty()&& ingredient13Text.isEmpty()&& ingredient14Text.isEmpty()&& ingredient15Text.isEmpty()&& ingredient16Text.isEmpty()&& ingredient17Text.isEmpty())
                {
                    Toast.makeText(ScrollingActivity5.this,"No ingredients selected",Toast.LENGTH_LONG).show();
                }
                else{
                // Passes the recipe name, the seventeen ingredient slots in checkbox order, then
                // the three notes. This handler does not look for an existing record, so pressing
                // add twice calls insertRecord twice; what the store does with a repeat is decided
                // inside it.
                shoppingListStore.insertRecord(recipeName,ingredient1Text,ingredient2Text,ingredient3Text,ingredient4Text,ingredient5Text,ingredient6Text,ingredient7Text,ingredient8Text,ingredient9Text,ingredient10Text,ingredient11Text,ingredient12Text,ingredient13Text,ingredient14Text,ingredient15Text,ingredient16Text,ingredient17Text,extraNote1,extraNote2,extraNote3);
                    // The snackbar's SHOW LIST action opens the shopping list screen on top of
                    // this one instead of finishing it first.
                    Snackbar.make(v, "Added to your shopping list", Snackbar.LENGTH_LONG)
                        .setAction("SHOW LIST", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ScrollingActivity5.this,CheckBox_Shopping.class);
                        ScrollingActivity5.this.startActivity(intent);
                    }
                }).show();}
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when at least one box is checked. setChecked does not fire the click
                // listeners above, so the strike-through is removed explicitly next to each
                // uncheck; otherwise cleared labels would stay struck through.
                if(cb1.isChecked() || cb2.isChecked() || cb3.isChecked() || cb4.isChecked() ||  cb5.isChecked() || cb6.isChecked() || cb7.isChecked() || cb8.isChecked() || cb9.isChecked() || cb10.isChecked() || cb11.isChecked() || cb12.isChecked() || cb13.isChecked() || cb14.isChecked() || cb15.isChecked() || cb16.isChecked() || cb17.isChecked() ) {
                    cb1.setChecked(false);
                    cb1.setPaintFlags(cb1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb2.setChecked(false);
                    cb2.setPaintFlags(cb2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb3.setChecked(false);
                    cb3.setPaintFlags(cb3.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb4.setChecked(false);
                    cb4.setPaintFlags(cb4.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb5.setChecked(false);
                    cb5.setPaintFlags(cb5.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb6.setChecked(false);
                    cb6.setPaintFlags(cb6.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb7.setChecked(false);
                    cb7.setPaintFlags(cb7.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb8.setChecked(false);
                    cb8.setPaintFlags(cb8.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb9.setChecked(false);
                    cb9.setPaintFlags(cb9.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb10.setChecked(false);
                    cb10.setPaintFlags(cb10.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb11.setChecked(false);
                    cb11.setPaintFlags(cb11.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb12.setChecked(false);
                    cb12.setPaintFlags(cb12.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb13.setChecked(false);
                    cb13.setPaintFlags(cb13.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb14.setChecked(false);
                    cb14.setPaintFlags(cb14.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb15.setChecked(false);
                    cb15.setPaintFlags(cb15.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb16.setChecked(false);
                    cb16.setPaintFlags(cb16.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    cb17.setChecked(false);
                    cb17.setPaintFlags(cb17.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        });
        // The link text gets its blue colour in code rather than through link styling.
        linkView.setTextColor(Color.BLUE);
        linkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a web search whose query is the recipe page address; the result depends
                // on which app handles ACTION_WEB_SEARCH.
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, "http://recipeblog.example/vegan-red-thai-coconut-curry/");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No web search app is installed.
                }
            }
        });
        //TAB CODE
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTabOne();
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTabTwo();
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTabThree();
            }
        });
        // The image buttons get the same actions as the containers above, so a tap on either view
        // of a tab switches to it.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTabOne();
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTabTwo();
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTabThree();
            }
        });
    }
    /**
     * View references filled in by onCreate and null before it runs. The anonymous listeners read
     * these fields when they fire, so the fields must stay bound to the same views.
     */
    ImageButton img1, img2, img3;
    LinearLayout image1, image2, image3;
    CheckBox cb1, cb2, cb3, cb4, cb5, cb6, cb7, cb8, cb9, cb10, cb11, cb12, cb13, cb14, cb15, cb16, cb17;
    TextView tb1, tb2, tb3, tb4, tb5, tb6;
    Button add, clear;
    TextView linkView;
    TextView tts;

    @Override
    public void onDestroy() {
        // The superclass runs first. The banner is then destroyed so it releases its resources;
        // adView is null only if onCreate stopped before binding it.
        super.onDestroy();
        if (!isChangingConfigurations()) finish();
        Runtime.getRuntime().gc();
        if (adView != null) {
            adView.destroy();
        }
    }
    @Override
    public void onPause() {
        // The banner is paused before the superclass pause and, in onResume, resumed after the
        // superclass resume, so it is active only while the activity is in the resumed state.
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
        // Runtime.gc, here and in the other lifecycle methods, only suggests a collection and says
        // nothing about when memory is actually freed.
        Runtime.getRuntime().gc();
        // Any stop but a rotation, such as pressing Home or opening the shopping list, ends this activity.
        // Returning to it therefore recreates it and resets the checkboxes.
        if (!isChangingConfigurations()) finish();
    }
}
