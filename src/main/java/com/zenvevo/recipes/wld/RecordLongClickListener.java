/*
 * On a long press, asks for confirmation and then deletes the record whose id equals the row's
 * tag. After deleting, it closes the helper and tells the owning ShoppingList to redraw. The
 * view's context must be a ShoppingList activity.
 */
package com.zenvevo.recipes.wld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Asks whether to delete the long-pressed record, whose index is the row's tag, and deletes it
 * when the user agrees.
 */
public class RecordLongClickListener implements View.OnLongClickListener {

    @Override
    public boolean onLongClick(View view) {
        final Context context = view.getContext();
        // Read when the press happens, not when Delete is chosen; a tag that is not a number
        // throws here before any dialog opens.
        final int index = Integer.parseInt(view.getTag().toString());

        new AlertDialog.Builder(context)
                .setMessage("Delete this record?")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ShoppingDatabase2 database = new ShoppingDatabase2(context);
                        try {
                            database.deleteRecord(index);
                        } finally {
                            database.close();
                        }
                        ((ShoppingList) context).showRecordCount();
                        ((ShoppingList) context).loadRecords();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
        // Returning true marks the long press as handled, so Android does not also run the row's
        // click after it.
        return true;
    }
}
