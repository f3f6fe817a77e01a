/*
 * Stores recipe shopping lists in a local SQLite table, one row per recipe holding its name and up
 * to twenty item columns, ck1 to ck20. The constructor opens the writable database at once, which
 * creates the table on first run or drops and recreates it when the stored schema version is below
 * 2. insertRecord writes one row through the shared values object. loadItems reads every row back
 * as one flat list with recipe boundaries marked, countItems reports the row count, and deleteAll
 * empties the table.
 */
package com.zenvevo.recipes.wld;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class ShoppingDatabase extends SQLiteOpenHelper {

    /**
     * Opened in the constructor and used only by insertRecord; the read, count and delete methods
     * each fetch their own handle from the helper.
     */
    public SQLiteDatabase database;
    /**
     * Reused for every insert; each call overwrites all twenty-one keys, so no value carries over
     * from the previous row.
     */
    public ContentValues values;

    public ShoppingDatabase(Context context) {
        // Version 2: a database file stored at a lower version triggers onUpgrade when it is
        // opened.
        super(context, "Shopping.db", null, 2);
        // Opening here makes onCreate or onUpgrade run during construction rather than at the
        // first query.
        database = this.getWritableDatabase();
        values = new ContentValues();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is an integer primary key, so SQLite assigns it when insertRecord leaves it out; the
        // item columns are plain text with no constraints.
        db.execSQL("create table shoppingList " +
                "(id integer primary key, rec_name text,ck1 text,ck2 text, ck3 text,ck4 text, ck5 text,ck6 text, ck7 text,ck8 text, ck9 text, ck10 text, ck11 text, ck12 text, ck13 text, ck14 text, ck15 text, ck16 text, ck17 text, ck18 text, ck19 text, ck20 text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any saved lists are discarded on upgrade, and onCreate rebuilds the table empty.
        db.execSQL("DROP TABLE IF EXISTS shoppingList");
        onCreate(db);
    }

    /**
     * Arguments map by position to rec_name and ck1 to ck20; loadItems later skips any slot that
     * holds an empty string.
     */
    boolean insertRecord  (String recipe_name, String ck1, String ck2, String ck3, String ck4, String ck5, String ck6, String ck7, String ck8, String ck9, String ck10, String ck11, String ck12, String ck13, String ck14, String ck15, String ck16, String ck17, String ck18, String ck19, String ck20)
    {

        values.put("rec_name", recipe_name);
        values.put("ck1", ck1);
        values.put("ck2",ck2);
        values.put("ck3", ck3);
        values.put("ck4", ck4);
        values.put("ck5", ck5);
        values.put("ck6", ck6);
        values.put("ck7", ck7);
        values.put("ck8", ck8);
        values.put("ck9", ck9);
        values.put("ck10", ck10);
        values.put("ck11", ck11);
        values.put("ck12", ck12);
        values.put("ck13", ck13);
        values.put("ck14", ck14);
        values.put("ck15", ck15);
        values.put("ck16", ck16);
        values.put("ck17", ck17);
        values.put("ck18", ck18);
        values.put("ck19", ck19);
        values.put("ck20", ck20);

        // The row id returned by insert is not used, so the method returns true whatever it holds.
        database.insert("shoppingList", null, values);
        return true;
    }


    // Returns each recipe name followed by its non-empty items, with a "\n" entry after every recipe
    public ArrayList<String> loadItems()
    {
        ArrayList<String> arrayList=new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor res =  db.rawQuery("select * from shoppingList" , null);
        res.moveToFirst();
        // Each column value sits in ck[ctr] only long enough for the emptiness test; the add then
        // reads the same column from the cursor again.
        String[] ck=new String[1000];
        int ctr=0;
        // Walks the rows in the order the query returns them; a row named Soup with ck1 "salt" and
        // every other item empty adds Soup, salt, then the newline marker.
        while(res.isAfterLast() == false){
            arrayList.add(res.getString(res.getColumnIndex("rec_name")));
            ck[ctr]=res.getString(res.getColumnIndex("ck1"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck1")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck2"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck2")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck3"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck3")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck4"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck4")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck5"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck5")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck6"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck6")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck7"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck7")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck8"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck8")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck9"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck9")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck10"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck10")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck11"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck11")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck12"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck12")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck13"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck13")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck14"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck14")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck15"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck15")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck16"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck16")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck17"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck17")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck18"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck18")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck19"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck19")));}
            ck[ctr]=res.getString(res.getColumnIndex("ck20"));
            if(!ck[ctr].isEmpty()){arrayList.add(res.getString(res.getColumnIndex("ck20")));}
            ctr+=1;
            // Added after every row, even one with no items, so callers can split the flat list
            // back into recipes.
            arrayList.add("\n");
            res.moveToNext();
        }
        // Only the cursor is closed here; the database handle stays open under the helper.
        res.close();
        return arrayList;
    }

    public int countItems() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts rows, meaning saved recipes rather than individual items; the long result is
        // narrowed to int.
        int numRows = (int) DatabaseUtils.queryNumEntries(db, "shoppingList");
        return numRows;
    }

    /**
     * Removes every row and does not use the id argument; returns the number of rows deleted, for
     * example 3 when three recipes were saved.
     */
    public Integer deleteAll (Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("shoppingList",null,null);
    }
}
