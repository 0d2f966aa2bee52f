/*
 * Owns one read-only SQLiteDatabase handle, and the calls must come in order: copy the asset,
 * openDataBase, then the queries, then close. Both queries walk a cursor into a new ArrayList,
 * close the cursor and return the list. The list is empty, never null, when no row matches.
 */
package com.welreren.alllateststatus.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.welreren.alllateststatus.Utils.CatagoryList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies the bundled SQLite file from the assets to the app's database path and reads the
 * categories and their status messages from it.
 */
public class SqlLiteDbHelper {
    private static final String DATABASE_NAME = "status.db";
    private Context context;
    /**
     * This stays null until openDataBase runs. close and both queries use it unchecked, so they
     * must come after that call.
     */
    private SQLiteDatabase db;

    public SqlLiteDbHelper(Context context) {
        this.context = context;
    }

    public void CopyDataBaseFromAsset() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        // The copy is written to a .tmp file beside the target and renamed at the end, so the
        // database path never holds a half-written file.
        File copy = new File(file.getPath() + ".tmp");
        // Creates the databases folder, which may not exist yet on a fresh install.
        file.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(DATABASE_NAME);
        OutputStream out = new FileOutputStream(copy);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream. A 3000-byte asset is copied in three writes of
        // 1024, 1024 and 952 bytes.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
        out.close();
        in.close();
        copy.renameTo(file);
    }

    public void openDataBase() {
        // Opened read-only, since no method here writes.
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        db.close();
    }

    public ArrayList<String> GetMessage(String catId) {
        ArrayList<String> list = new ArrayList<>();
        // catId is bound as a parameter, not joined into the SQL. An unknown id such as "99"
        // matches no rows and gives an empty list.
        Cursor cursor = db.rawQuery("SELECT message FROM status WHERE cat_id = ? ORDER BY id",
                new String[]{catId});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    public ArrayList<CatagoryList> GetCategory() {
        ArrayList<CatagoryList> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT id, title FROM category ORDER BY id", null);
        while (cursor.moveToNext()) {
            // Column 0 is id and column 1 is title, matching the order in the SELECT.
            list.add(new CatagoryList(cursor.getInt(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }
}
