/*
 * Stores label-value records in a SQLite table called records, using a helper at schema version 1.
 * SQLiteOpenHelper calls onCreate on first open and onUpgrade when the version rises. Each method
 * opens the database on demand, and callers close the helper when done. loadItems turns rows into
 * ShoppingItem objects with id, label and value.
 */
package com.zenvevo.recipes.wld;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The records that ShoppingList shows: each row holds an index, a label and a value. It keeps its
 * own database file, apart from ShoppingDatabase's Shopping.db.
 */
public class ShoppingDatabase2 extends SQLiteOpenHelper {

    public ShoppingDatabase2(Context context) {
        // Raising this version number from 1 triggers onUpgrade, which discards every saved
        // record.
        super(context, "ShoppingRecords.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, so an id held as a row
        // tag can never point at a newer record.
        db.execSQL("create table records (id integer primary key autoincrement, label text, value text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old table and all its rows are dropped, then rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS records");
        onCreate(db);
    }

    boolean insertRecord(String label, String value) {
        ContentValues values = new ContentValues();
        values.put("label", label);
        values.put("value", value);
        // SQLiteDatabase.insert returns -1 on failure, so this gives false on failure and true
        // otherwise.
        return this.getWritableDatabase().insert("records", null, values) != -1;
    }

    boolean deleteRecord(int index) {
        // delete returns the number of rows removed; since id is unique, that is 0 or 1, giving
        // false when no record has this id.
        return this.getWritableDatabase().delete("records", "id = ?", new String[]{Integer.toString(index)}) > 0;
    }

    public int countItems() {
        // queryNumEntries returns a long; the count is narrowed to int.
        return (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), "records");
    }

    // One item per record, in the order saved.
    public List<ShoppingItem> loadItems() {
        List<ShoppingItem> items = new ArrayList<>();
        // Ordering by id gives the order of saving, because autoincrement ids only grow.
        Cursor res = this.getReadableDatabase().rawQuery("select id, label, value from records order by id", null);
        while (res.moveToNext()) {
            ShoppingItem item = new ShoppingItem();
            item.index = res.getInt(0);
            item.label = res.getString(1);
            item.value = res.getString(2);
            items.add(item);
        }
        // Only the cursor is closed here; the database stays open until the caller closes the
        // helper.
        res.close();
        return items;
    }
}
