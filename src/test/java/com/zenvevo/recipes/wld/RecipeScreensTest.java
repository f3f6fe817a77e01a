/*
 * Robolectric tests of the 42 recipe screens, each opened by tapping its card on the home list.
 * The tests cover strike-through check boxes, the clear button and saving checked items to
 * ShoppingDatabase. They also cover the snackbar link to the shopping list, the share button, the
 * web-search link, related-recipe tiles, the ad banner's effect on the layout, leaving a screen
 * and surviving rotation. openCard turns a card tap into the real launched activity, and boxes
 * finds a screen's check boxes by resource name.
 */
package com.zenvevo.recipes.wld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

    /**
     * Robolectric gives each test a fresh application, so this database starts empty in every
     * test; the counts of 0 and 1 below depend on that.
     */
    private final ShoppingDatabase db = new ShoppingDatabase(RuntimeEnvironment.getApplication());

    /** Taps the card at position on the home list and opens the screen it starts. */
    private Activity openCard(MainActivity main, int position) throws Exception {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Uses a new home screen for each call.
     */
    private Activity openCard(int position) throws Exception {
        return openCard(Robolectric.buildActivity(MainActivity.class).setup().get(), position);
    }

    /**
     * Looks up checkbox1, checkbox2 and so on by name; getIdentifier returns 0 for a missing name,
     * and the loop also stops at the first id this layout lacks, so the list follows the
     * numbering.
     */
    private List<CheckBox> boxes(Activity screen) {
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 1; ; i++) {
            int id = screen.getResources().getIdentifier("checkbox" + i, "id", screen.getPackageName());
            if (id == 0 || screen.findViewById(id) == null) {
                return boxes;
            }
            boxes.add(screen.findViewById(id));
        }
    }

    /**
     * True when the strike-through bit is set in the box's paint flags.
     */
    private static boolean struck(CheckBox box) {
        return (box.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    /**
     * The flat form loadItems returns for one saved recipe: for example, record("Weight loss",
     * "Ingredient 11") is ["Weight loss", "Ingredient 11", "\n"].
     */
    private List<String> record(String title, String... items) {
        List<String> record = new ArrayList<>(List.of(title));
        record.addAll(List.of(items));
        record.add("\n");
        return record;
    }

    /**
     * Idles after the click so any start the screen posts has run before the intent is read.
     */
    private Intent startedBy(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void everyCardOpensItsScreenWhoseBoxesStrikeAndSaveInTheirSlots() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Set<String> titles = new HashSet<>();
        // All 42 screens share one database, so each check reads only the newest record at the end
        // of the accumulated list.
        for (int position = 0; position < 42; position++) {
            Activity screen = openCard(main, position);
            String name = screen.getClass().getSimpleName();
            assertTrue(name, screen.findViewById(R.id.toolbar) instanceof Toolbar);
            List<CheckBox> boxes = boxes(screen);
            assertFalse(name, boxes.isEmpty());
            List<String> expected = new ArrayList<>();
            for (CheckBox box : boxes) {
                // Each click checks the box and must strike its text.
                box.performClick();
                assertTrue(name + " " + box.getText(), struck(box));
                expected.add(box.getText().toString());
            }
            screen.findViewById(R.id.add_btn).performClick();
            List<String> items = db.loadItems();
            // end indexes the closing "\n"; for [..., "T", "a", "b", "\n"], subList(end - 2, end)
            // is ["a", "b"] and the title "T" sits at end - 3.
            int end = items.size() - 1;
            assertEquals(name, expected, items.subList(end - expected.size(), end));
            // Set.add returns false for a repeat, so every screen must save a distinct title.
            assertTrue(name + " shares its title with another screen", titles.add(items.get(end - expected.size() - 1)));
        }
    }

    @Test
    public void boxesStrikeThroughAndClearUnchecksThem() throws Exception {
        Activity screen = openCard(1);
        List<CheckBox> boxes = boxes(screen);
        boxes.get(0).performClick();
        assertTrue(struck(boxes.get(0)));
        assertFalse(struck(boxes.get(1)));
        // A second click unchecks the box and removes the strike.
        boxes.get(0).performClick();
        assertFalse(struck(boxes.get(0)));

        boxes.get(2).setChecked(true);
        boxes.get(5).setChecked(true);
        // Boxes checked directly, without a click, are also unchecked by clear.
        screen.findViewById(R.id.clear_btn).performClick();
        for (CheckBox box : boxes) {
            assertFalse(box.isChecked());
        }

        // On RecipeActivity (card 0), clear must also remove the strike.
        Activity first = openCard(0);
        CheckBox struckBox = boxes(first).get(0);
        struckBox.performClick();
        first.findViewById(R.id.clear_btn).performClick();
        assertFalse(struck(struckBox));
    }

    @Test
    public void addSavesTheCheckedItemsAndShowListOpensTheShoppingList() throws Exception {
        Activity screen = openCard(1);
        List<CheckBox> boxes = boxes(screen);
        boxes.get(1).setChecked(true);
        boxes.get(4).setChecked(true);
        screen.findViewById(R.id.add_btn).performClick();
        // One saved recipe counts as one, even though it holds two items.
        assertEquals(1, db.countItems());
        // Only the checked items are saved, in box order.
        assertEquals(record("CHILI LIME STEAK FAJITAS", "Ingredient 2", "Ingredient 5"), db.loadItems());

        // Idling lets the snackbar appear; its action opens the shopping list.
        shadowOf(Looper.getMainLooper()).idle();
        screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent list = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckBox_Shopping.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void addWithNothingCheckedSavesNothing() throws Exception {
        // Positions 0, 1 and 41 cover RecipeActivity, a middle screen and ScrollingActivity42.
        for (int position : new int[]{0, 1, 41}) {
            Activity screen = openCard(position);
            screen.findViewById(R.id.add_btn).performClick();
            assertEquals(0, db.countItems());
            assertEquals("No ingredients selected", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void recipeActivityAndTheLastScreenSaveWhatIsChecked() throws Exception {
        Activity first = openCard(0);
        // The list is zero-based while labels start at 1, so index 10 is "Ingredient 11".
        boxes(first).get(10).setChecked(true);
        first.findViewById(R.id.add_btn).performClick();
        assertEquals(record("Weight loss", "Ingredient 11"), db.loadItems());

        // Empties the list so the next loadItems holds only the last screen's record.
        db.deleteAll(0);
        Activity last = openCard(41);
        boxes(last).get(6).setChecked(true);
        last.findViewById(R.id.add_btn).performClick();
        assertEquals(record("BUTTERNUT SQUASH WITH ROSEMARY AND HALLOUMI", "Ingredient 7"), db.loadItems());
    }

    @Test
    public void fabSharesTheRecipeAsText() throws Exception {
        Activity screen = openCard(1);
        // The share button starts a chooser that wraps a SEND intent carrying the recipe as plain
        // text.
        Intent chooser = startedBy(screen, R.id.fab);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is the title, a blank line, "Ingredients", the items, then a blank line,
        // "Instructions" and the steps; this screen lists 15 ingredients before its steps.
        assertTrue(text.startsWith("CHILI LIME STEAK FAJITAS\n\nIngredients\nIngredient 1\nIngredient 2\n"));
        assertTrue(text.contains("Ingredient 15\n\nInstructions\nStep 1\n"));
    }

    @Test
    public void linkSearchesTheWebAndTilesOpenRelatedRecipes() throws Exception {
        // The link starts a web search whose query contains the recipe's hyphenated name.
        Intent search = startedBy(openCard(1), R.id.link);
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertTrue(search.getStringExtra(SearchManager.QUERY).contains("chili-lime-steak-fajitas"));

        assertEquals(ScrollingActivity17.class.getName(), startedBy(openCard(1), R.id.img1).getComponent().getClassName());
        assertEquals(ScrollingActivity26.class.getName(), startedBy(openCard(1), R.id.image2).getComponent().getClassName());
        assertEquals(ScrollingActivity35.class.getName(), startedBy(openCard(1), R.id.img3).getComponent().getClassName());
        // Tiles open other recipe screens; card 16's first tile leads to RecipeActivity.
        assertEquals(RecipeActivity.class.getName(), startedBy(openCard(16), R.id.img1).getComponent().getClassName());
    }

    @Test
    public void theLinkDoesNothingWhereNoAppSearchesTheWeb() throws Exception {
        // No activity here resolves a web search, so the link's start has no handler; a screen
        // passes if the click neither throws nor finishes it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int position = 0; position < 42; position++) {
            Activity screen = openCard(main, position);
            screen.findViewById(R.id.link).performClick();
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void aLoadedBannerLiftsTheBottomNavigationByItsHeight() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int position = 1; position < 42; position++) {
            Activity screen = openCard(main, position);
            AdView banner = screen.findViewById(R.id.adView);
            banner.loadAd(new AdRequest.Builder().build());
            shadowOf(Looper.getMainLooper()).idle();
            View navigation = screen.findViewById(R.id.bottom_navigation);
            String name = screen.getClass().getSimpleName();
            // After the banner loads, the bottom navigation's bottom margin must equal the
            // banner's height, and that height must be above zero.
            assertEquals(name, banner.getHeight(), ((ViewGroup.MarginLayoutParams) navigation.getLayoutParams()).bottomMargin);
            assertTrue(name, banner.getHeight() > 0);
        }
    }

    @Test
    public void backAndTheToolbarArrowLeaveWithPageOut() throws Exception {
        Activity screen = openCard(1);
        // The back key must finish the screen with page_out, and the toolbar arrow on
        // RecipeActivity below must do the same.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.page_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());

        screen = openCard(0);
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.page_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void rotatingKeepsTheHomeListAndEachScreenOpen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home, the reminder screen and ShoppingList, plus the intent of every card's screen.
        List<Intent> screens = new ArrayList<>(List.of(new Intent(main, MainActivity.class),
                new Intent(main, Notification.class), new Intent(main, ShoppingList.class)));
        for (int position = 0; position < 42; position++) {
            screens.add(openCard(main, position).getIntent());
        }
        for (Intent intent : screens) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            Activity before = controller.get();
            Configuration turned = new Configuration(before.getResources().getConfiguration());
            // Flips to the other orientation: landscape becomes portrait, and anything else
            // becomes landscape.
            turned.orientation = turned.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
            controller.configurationChange(turned);
            // A new instance means the screen was recreated; the old one not finishing shows it
            // was replaced rather than closed.
            assertNotSame(screen.getSimpleName(), before, controller.get());
            assertFalse(screen.getSimpleName(), before.isFinishing());
        }
    }
}
