/*
 * Main screen: sets up the toolbar, a navigation drawer and a vertical list of recipe cards
 * supplied by RecipeCardAdapter, and starts the mobile ads SDK. Drawer items open the BMI,
 * shopping checklist and reminder screens or a store listing, or end the process. Every selection
 * that does not end the process closes the drawer afterwards. The back key closes an open drawer
 * before it lets the screen be left.
 */
package com.zenvevo.recipes.wld;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    RecyclerView recyclerView;
    RecyclerView.Adapter itemAdapter;

 /**
  * Returns the per-app heap limit in bytes. It takes the memory class in megabytes, or the
  * large-heap class when the manifest requests a large heap, and multiplies it by 1024 × 1024, so
  * 256 gives 268,435,456.
  */
 @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static int getMemoryLimitBytes(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int memoryClass = manager.getMemoryClass();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && (context.getApplicationInfo().flags
                & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
            memoryClass = manager.getLargeMemoryClass();
        }
        return memoryClass * 1024 * 1024;
    }

    /**
     * Slides the list up from one list height below its place while fading it in, over 400 ms with
     * easing at both ends.
     */
    private void animateListIn(){
        recyclerView.setTranslationY(recyclerView.getHeight());
        recyclerView.setAlpha(0f);
        recyclerView.animate().translationY(0).setDuration(400)
                .alpha(1f)
                .setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        Intent i;


        switch (menuItem.getItemId()) {
            case R.id.bmidrawer:
                i = new Intent(this, Bmi.class);
                startActivity(i);
                break;
            case R.id.home:
                i = new Intent(this, MainActivity.class);
                startActivity(i);
                break;
            case R.id.checkbox_shopping:
                i = new Intent(this, CheckBox_Shopping.class);
                startActivity(i);
                break;
            case R.id.notification:
                i = new Intent(this, Notification.class);
                startActivity(i);
                break;
            case R.id.more_aps:
                // Tries the store app's own URI scheme first; when no installed activity handles
                // it, the same listing opens as a web page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?s=Sample Developer")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?s=Sample Developer")));
                }
                break;
            case R.id.exit_app:
                // Ends the whole process at once, so the lines after the switch, including closing
                // the drawer, do not run.
                System.exit(0);
                break;
            default:
                break;
        }
        // Reached for every item except exit; returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer consumes the back press; only when it is closed does the default back
        // handling run.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The completion callback is empty, so nothing here waits for ads to be ready.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        Context content;
        content = getApplicationContext();

        getMemoryLimitBytes(content);

        final DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // syncState draws the toolbar's drawer indicator to match the drawer's current open or
        // closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        recyclerView  = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The layout animation plays as items are first laid out, together with the whole-list
        // slide started by animateListIn.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(content, R.anim.layout_animation_slide_bottom);

        recyclerView.setLayoutAnimation(controller);

        itemAdapter = new RecipeCardAdapter();
        recyclerView.setAdapter(itemAdapter);

        animateListIn();

    }

 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Finishing is skipped during a configuration change such as rotation, when the activity
        // is recreated.
        if (!isChangingConfigurations()) finish();
    }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
 
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action; other items go to the default
            // handling.
            return true;
        }
 
        return super.onOptionsItemSelected(item);
    }
    
    
    @Override
    public void onPause() {
        super.onPause();      
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onStop()
    {
        super.onStop();
        // Requests a garbage collection each time the screen stops; the runtime may ignore the
        // request.
        System.gc();
    }

}
