/*
 * Builds the shopping-list screen from ShoppingDatabase and redraws it whenever the list changes.
 * onCreate must set shoppingList and itemsLayout before its first showItems call, because
 * showItems reads both. showItems runs once when the screen opens and again after the clear button
 * empties the database. The toolbar arrow goes through onBackPressed, so the arrow and the back
 * key leave with the same page_out animation.
 */
package com.zenvevo.recipes.wld;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Shows the saved shopping lists: each recipe's name, then a check box for each item saved from
 * it. The clear button empties the whole list.
 */
public class CheckBox_Shopping extends AppCompatActivity {

    /**
     * Created in onCreate and shared by showItems and the clear button's listener; neither can run
     * before onCreate has set it.
     */
    ShoppingDatabase shoppingList;
    LinearLayout itemsLayout;

    /**
     * loadItems gives each recipe's name, then its items, then a "\n" entry that ends the recipe.
     */
    public void showItems() {
        // Each call rebuilds the list from scratch, so a redraw after clearing replaces the old
        // rows instead of adding below them.
        itemsLayout.removeAllViews();
        // With nothing saved, the screen shows only this one message and skips the loop.
        if (shoppingList.countItems() == 0) {
            TextView message = new TextView(this);
            message.setPadding(8, 8, 8, 8);
            message.setText("Your shopping list is empty.");
            itemsLayout.addView(message);
            return;
        }
        // True at the start and after each "\n", so the next entry becomes a bold heading. For
        // example, ["Cake","eggs","flour","\n","Soup","leek","\n"] gives heading Cake, boxes eggs
        // and flour, then heading Soup and box leek.
        boolean recipeName = true;
        for (String item : shoppingList.loadItems()) {
            if (item.equals("\n")) {
                recipeName = true;
            } else if (recipeName) {
                TextView name = new TextView(this);
                name.setPadding(0, 16, 0, 4);
                name.setTypeface(null, Typeface.BOLD);
                name.setText(item);
                itemsLayout.addView(name);
                recipeName = false;
            } else {
                // Each box starts unchecked and has no listener, so its checked state lives only
                // in this view and is lost on the next showItems.
                CheckBox box = new CheckBox(this);
                box.setText(item);
                itemsLayout.addView(box);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so the exit uses page_out; the screen test checks for this
        // animation.
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkbox_shopping);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing the arrow through onBackPressed gives it the same exit animation as the
                // back key.
                onBackPressed();
            }
        });

        shoppingList = new ShoppingDatabase(this);
        itemsLayout = (LinearLayout) findViewById(R.id.shoppingItems);
        Button clearButton = (Button) findViewById(R.id.clearList);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the saved list (the test then sees countItems return 0), and the redraw
                // that follows shows the empty message.
                shoppingList.deleteAll(0);
                showItems();
            }
        });
        // First draw, done only after both fields are set above.
        showItems();
    }
}
