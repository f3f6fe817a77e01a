/*
 * Shows a dialog with label and value fields when the view is clicked. Add opens a
 * ShoppingDatabase2, inserts the pair, closes the helper and then asks the ShoppingList to redraw
 * its count and rows. The view's context must be a ShoppingList activity, or the cast after saving
 * fails. Cancel has no listener, so it only closes the dialog.
 */
package com.zenvevo.recipes.wld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Asks for a label and a value, saves them as a new record and refreshes ShoppingList.
 */
public class CreateRecordClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Final so the dialog's listener can use it later, both to open the database and to reach
        // the ShoppingList.
        final Context context = view.getContext();
        final EditText labelEdit = new EditText(context);
        labelEdit.setHint("Label");
        final EditText valueEdit = new EditText(context);
        valueEdit.setHint("Value");
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(labelEdit);
        form.addView(valueEdit);

        new AlertDialog.Builder(context)
                .setView(form)
                .setTitle("Create Record")
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A new helper is opened for each save, and the finally block closes it
                        // even if the insert throws.
                        ShoppingDatabase2 db = new ShoppingDatabase2(context);
                        try {
                            db.insertRecord(labelEdit.getText().toString(), valueEdit.getText().toString());
                        } finally {
                            db.close();
                        }
                        ((ShoppingList) context).showRecordCount();
                        ((ShoppingList) context).loadRecords();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }
}
