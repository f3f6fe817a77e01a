/*
 * Robolectric tests of the shopping-list screen. The shown helper splits the screen's rows into
 * headings and check boxes. One test saves two recipes directly through ShoppingDatabase, opens
 * the screen, then clears the list. The other checks the message for an empty list and that the
 * toolbar arrow closes the screen with page_out.
 */
package com.zenvevo.recipes.wld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxShoppingTest {

    /**
     * CheckBox extends TextView, so the cast works for every row; true keeps only the boxes, and
     * false keeps headings and the empty message.
     */
    private List<String> shown(CheckBox_Shopping screen, boolean checkBoxes) {
        LinearLayout items = screen.findViewById(R.id.shoppingItems);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            if ((row instanceof CheckBox) == checkBoxes) {
                texts.add(((TextView) row).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void showsEachRecipeWithItsItemsAndClears() {
        ShoppingDatabase db = new ShoppingDatabase(RuntimeEnvironment.getApplication());
        // A title followed by item slots; the empty slots do not appear on screen, so only eggs
        // and flour show under Cake.
        db.insertRecord("Cake", "eggs", "", "flour", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        db.insertRecord("Soup", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "leek");

        // Built after saving, so its first showItems already sees both recipes.
        CheckBox_Shopping screen = Robolectric.buildActivity(CheckBox_Shopping.class).setup().get();
        assertEquals(List.of("Cake", "Soup"), shown(screen, false));
        assertEquals(List.of("eggs", "flour", "leek"), shown(screen, true));

        screen.findViewById(R.id.clearList).performClick();
        // Clearing empties the database itself, not just the screen.
        assertEquals(0, db.countItems());
        assertEquals(List.of("Your shopping list is empty."), shown(screen, false));
        assertTrue(shown(screen, true).isEmpty());
    }

    @Test
    public void anEmptyListSaysSoAndTheArrowLeaves() {
        CheckBox_Shopping screen = Robolectric.buildActivity(CheckBox_Shopping.class).setup().get();
        assertEquals(List.of("Your shopping list is empty."), shown(screen, false));

        // The toolbar's navigation arrow is its ImageButton child; clicking it goes through the
        // screen's onBackPressed.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
        // The exit animation shows the arrow took the same path as the back key.
        assertEquals(R.anim.page_out, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
    }
}
