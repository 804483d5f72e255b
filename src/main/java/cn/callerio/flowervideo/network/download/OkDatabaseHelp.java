package cn.callerio.flowervideo.network.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The downloads not yet finished (url, file_path, total_size), so a paused or broken download can
 * go on where it stopped.
 */
public class OkDatabaseHelp extends SQLiteOpenHelper {

    private static final String TABLE = "download";
    private static volatile OkDatabaseHelp instance;

    private OkDatabaseHelp(Context context) {
        super(context, "ok_download.db", null, 1);
    }

    public static OkDatabaseHelp getInstance(Context context) {
        if (instance == null) {
            synchronized (OkDatabaseHelp.class) {
                if (instance == null) {
                    instance = new OkDatabaseHelp(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (url TEXT PRIMARY KEY, file_path TEXT, total_size INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void execSave(String url, String filePath, long totalSize) {
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("file_path", filePath);
        values.put("total_size", totalSize);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The file path saved for url, or null.
     */
    public String queryFilePath(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"file_path"}, "url = ?", new String[]{url}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The total size saved for url, or -1.
     */
    public long queryTotalSize(String url) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"total_size"}, "url = ?", new String[]{url}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /**
     * Deletes the rows whose column has the value (column is "url" or "file_path").
     */
    public int execDelete(String column, String value) {
        return getWritableDatabase().delete(TABLE, column + " = ?", new String[]{value});
    }
}
