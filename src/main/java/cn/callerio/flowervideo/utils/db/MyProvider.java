/*
 * Exposes the MyDb SQLite database through a ContentProvider. Each query, insert, update and
 * delete uses the URI's last path segment as the table name. The database helper is created once
 * in onCreate, and each call asks it for a readable or writable database.
 */
package cn.callerio.flowervideo.utils.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves MyTable's content://cn.callerio.flowervideo.main/&lt;table&gt; URIs from MyDb; the table is
 * the URI's path.
 */
public class MyProvider extends ContentProvider {
    private MyDb myDb;

    @Override
    public boolean onCreate() {
        myDb = new MyDb(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Passes null for groupBy and having; selection, its arguments and the sort order go
        // straight through to SQLite.
        return myDb.getReadableDatabase().query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Appends the new row id to the request URI. SQLiteDatabase.insert returns -1 when the
        // insert fails, and that -1 is then appended as the id.
        return ContentUris.withAppendedId(uri, myDb.getWritableDatabase().insert(uri.getLastPathSegment(), null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return myDb.getWritableDatabase().delete(uri.getLastPathSegment(), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return myDb.getWritableDatabase().update(uri.getLastPathSegment(), values, selection, selectionArgs);
    }
}
