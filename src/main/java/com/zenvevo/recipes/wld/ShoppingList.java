/*
 * Lists the rows held by ShoppingDatabase2: a count line plus one text row per record showing
 * "label - value". Each read opens a new ShoppingDatabase2, reads, and closes it before any views
 * are touched. onCreate wires the toolbar and buttons and then refreshes the count and the list. A
 * long-click listener is attached to each row and the create button gets its own listener class;
 * neither listener is defined in this file.
 */
package com.zenvevo.recipes.wld;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class ShoppingList extends AppCompatActivity {

    /**
     * Example: a count of 3 becomes the text "3 records found.".
     */
    public void showRecordCount() {

        ShoppingDatabase2 dbHandler = new ShoppingDatabase2(ShoppingList.this);
        int count = dbHandler.countItems();
        dbHandler.close();

        TextView textViewRecordCount = (TextView) findViewById(R.id.textViewRecordCount);
        String text = Integer.toString(count) + " records found.";
        textViewRecordCount.setText(text);
    }
    public void loadRecords() {

        LinearLayout linearLayoutRecords = (LinearLayout)findViewById(
                R.id.linearLayoutRecords);
        // Clearing the container first means a repeated call rebuilds the list instead of
        // appending duplicate rows.
        linearLayoutRecords.removeAllViews();
        ShoppingDatabase2 dbHandler = new ShoppingDatabase2(ShoppingList.this);
        List< ShoppingItem > shoppingItems = dbHandler.loadItems();
        dbHandler.close();
        if (shoppingItems.size() > 0) {
            for (ShoppingItem rec : shoppingItems) {

                // The record's index is stored on its row as a string tag, so each row carries the
                // id of the record it shows.
                int recordID = rec.index;
                String label = rec.label;
                String value = rec.value;
                String recordText = label +" - "+ value;

                TextView textViewRecord = new TextView(this);
                textViewRecord.setPadding(0, 10, 0, 10);
                textViewRecord.setText(recordText);
                textViewRecord.setTag(Integer.toString(recordID));
                textViewRecord.setOnLongClickListener(new RecordLongClickListener());
                linearLayoutRecords.addView(textViewRecord);
            }
        } else {
            // With no records, the user sees both a toast and a placeholder row inside the list.
            Toast.makeText(this, "NO RECORDS YET.", Toast.LENGTH_LONG).show();
            TextView message = new TextView(this);
            message.setPadding(8, 8, 8, 8);
            message.setText("No records yet.");
            linearLayoutRecords.addView(message);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.page_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A toolbar keeps only one navigation listener, so the one set further down replaces this
        // one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });
        // associate the CreateRecordClickListener callback to the button
        Button buttonCreateStudent = (Button)findViewById(R.id.buttonCreateStudent);
        buttonCreateStudent.setOnClickListener(new CreateRecordClickListener());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This is the listener that actually handles the up arrow: it goes back and then plays the
        // page_out exit animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(0, R.anim.page_out);
                finish();
            }
        });

        // The count line is filled in first, then the list; both read the database separately.
        showRecordCount();
        loadRecords();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finishes only when the destroy is not part of a configuration change, just as in the
        // recipe screen.
        if (!isChangingConfigurations()) finish();


    }

    @Override
    public void onPause() {

        super.onPause();

    }
    @Override
    public void onResume() {
        super.onResume();
    }


}
