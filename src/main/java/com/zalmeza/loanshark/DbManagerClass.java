/*
 * Keeps loans in one SQLite table in loanshark.db. addRecord inserts a loan with the whole amount
 * still owed, updateRecord rewrites only the remaining amount, and deleteRecord removes a row by
 * id. getAllRecords returns every row sorted by id, so list positions follow the order of
 * insertion. Each call opens the database on demand through SQLiteOpenHelper.
 */
package com.zalmeza.loanshark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The SQLite store of loans, read back in the order saved, as MainActivity's list positions need.
 */
public class DbManagerClass extends SQLiteOpenHelper {
    public DbManagerClass(Context context) {
        super(context, "loanshark.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Amounts and dates are TEXT, so the database does no numeric checks. AUTOINCREMENT keeps
        // ids from being reused after deletes, so the sort by id stays in insertion order.
        db.execSQL("CREATE TABLE loans (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " amount TEXT, remainingamount TEXT, givendate TEXT, returndate TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a new loan, with nothing repaid yet. */
    public void addRecord(String name, String amount, String givendate, String returndate) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("amount", amount);
        values.put("remainingamount", amount);
        values.put("givendate", givendate);
        values.put("returndate", returndate);
        getWritableDatabase().insert("loans", null, values);
    }

    public ArrayList<AddAmountBean> getAllRecords() {
        ArrayList<AddAmountBean> records = new ArrayList<>();
        // Passing null for the columns returns all of them in CREATE TABLE order, which the
        // positional getInt and getString calls below depend on.
        Cursor cursor = getReadableDatabase().query("loans", null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            records.add(new AddAmountBean(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        return records;
    }

    public void updateRecord(int id, String remainingamount) {
        ContentValues values = new ContentValues();
        values.put("remainingamount", remainingamount);
        // Only remainingamount changes. An id with no matching row updates nothing.
        getWritableDatabase().update("loans", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public void deleteRecord(int id) {
        getWritableDatabase().delete("loans", "id = ?", new String[]{String.valueOf(id)});
    }
}
