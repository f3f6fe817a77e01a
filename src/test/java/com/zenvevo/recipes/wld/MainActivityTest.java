/*
 * Robolectric tests of the app's start and home screen. They follow the splash screen into
 * MainActivity and check the 42-card list and where the cards lead. They also cover the drawer
 * items, the more-apps fallback from the store link to a web address, and a back press that first
 * closes an open drawer. Started screens are read as intents from the shadow activity, not
 * actually opened.
 */
package com.zenvevo.recipes.wld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * performIdentifierAction fires the menu item as if it were tapped; getNextStartedActivity
     * returns and removes that intent, so repeated calls each see only their own start.
     */
    private Intent selectDrawerItem(MainActivity activity, int id) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        navigation.getMenu().performIdentifierAction(id, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheHomeListOfFortyTwoCards() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Waits for the splash worker thread so its start of the home screen has happened before
        // it is checked.
        splash.splashThread.join();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the splash screen's own intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(42, list.getAdapter().getItemCount());
        TextView firstTitle = list.getChildAt(0).findViewById(R.id.item_title);
        // The first card's title, read from the view laid out at child 0.
        assertEquals("One Pan Lemon Roasted Chicken and Asparagus", firstTitle.getText().toString());
    }

    @Test
    public void backOnTheSplashKeepsTheHomeListFromOpening() throws Exception {
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        Thread worker = controller.get().splashThread;
        // Back is pressed and the splash is destroyed before the worker finishes; after join, no
        // home screen must have been started.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        worker.join();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void cardsOpenTheirRecipeScreens() {
        MainActivity main = main();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.getChildAt(0).performClick();
        assertEquals(RecipeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Scrolling and idling the main looper lets the list lay out position 41, otherwise
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(41);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(41).itemView.performClick();
        // The last card (position 41) opens ScrollingActivity42, while the first opens
        // RecipeActivity.
        assertEquals(ScrollingActivity42.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity main = main();
        assertEquals(Bmi.class.getName(), selectDrawerItem(main, R.id.bmidrawer).getComponent().getClassName());
        // The home item starts MainActivity again.
        assertEquals(MainActivity.class.getName(), selectDrawerItem(main, R.id.home).getComponent().getClassName());
        assertEquals(CheckBox_Shopping.class.getName(), selectDrawerItem(main, R.id.checkbox_shopping).getComponent().getClassName());
        assertEquals(Notification.class.getName(), selectDrawerItem(main, R.id.notification).getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheStoreOrElseTheBrowser() {
        // With this on, starting an intent that no registered activity resolves throws, so only
        // resolvable intents can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?s=Sample Developer"));
        // At first only the web address resolves, so the drawer item must fall back to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        MainActivity main = main();
        assertEquals(web.getData(), selectDrawerItem(main, R.id.more_aps).getData());

        // Once the store URI also resolves, the drawer item is expected to prefer it.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?s=Sample Developer"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, browser);
        assertEquals(store.getData(), selectDrawerItem(main, R.id.more_aps).getData());
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open at once.
        drawer.openDrawer(Gravity.START, false);
        main.onBackPressed();
        // 40 frames of 16 ms (640 ms in all), each followed by computeScroll, let the drawer's
        // close animation run to its end.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());

        // With the drawer closed, the next back press finishes the home screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
