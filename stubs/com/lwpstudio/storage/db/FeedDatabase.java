// Replacement for the studio's wallpaper library (com.lwpstudio): keeps the ids of the ads already seen.
package com.lwpstudio.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FeedDatabase extends SQLiteOpenHelper {

	public FeedDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE seen (id TEXT PRIMARY KEY)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public boolean isSeen(String id) {
		Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM seen WHERE id = ?",
				new String[] { id });
		try {
			return cursor.moveToFirst();
		} finally {
			cursor.close();
		}
	}

	public void markSeen(String id) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		getWritableDatabase().insertWithOnConflict("seen", null, values,
				SQLiteDatabase.CONFLICT_IGNORE);
	}
}
