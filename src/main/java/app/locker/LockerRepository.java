package app.locker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The apps chosen for locking, kept in SQLite. A row means the app is guarded; its locked flag is
 * cleared while an unlocked app stays open.
 */
public final class LockerRepository extends SQLiteOpenHelper {

    public LockerRepository(Context context) {
        // Version 1 with an empty onUpgrade: raising the version runs no migration.
        super(context, "locker.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // package_name is the key, so each app has at most one row.
        db.execSQL("CREATE TABLE locker (package_name TEXT PRIMARY KEY, locked INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertLocker(Locker locker) {
        ContentValues values = new ContentValues();
        values.put("package_name", locker.packageName);
        values.put("locked", locker.locked);
        // A second insert for the same package replaces the row instead of failing.
        getWritableDatabase().insertWithOnConflict("locker", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeLocker(String packageName) {
        getWritableDatabase().delete("locker", "package_name = ?", new String[]{packageName});
    }

    public boolean hasLocker(String packageName) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT 1 FROM locker WHERE package_name = ?", new String[]{packageName})) {
            return c.moveToFirst();
        }
    }

    public boolean isLocked(String packageName) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT locked FROM locker WHERE package_name = ?", new String[]{packageName})) {
            // A package with no row counts as not locked.
            return c.moveToFirst() && c.getInt(0) != 0;
        }
    }

    /**
     * Updates an existing row only; for an unknown package nothing is written.
     */
    public void setLocked(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("locked", locked);
        getWritableDatabase().update("locker", values, "package_name = ?", new String[]{packageName});
    }
}
