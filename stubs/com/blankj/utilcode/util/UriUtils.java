// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.UriUtils), not served: between files and uris; a content
// uri without a readable file path is copied into the cache.
package com.blankj.utilcode.util;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class UriUtils {
    /**
     * Always a file uri here, unlike AndroidUtilCode, which on Android 7 and later returns a
     * FileProvider content uri.
     */
    public static Uri file2Uri(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    public static File uri2File(Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).canRead()) {
                    return new File(cursor.getString(0));
                }
            } catch (RuntimeException ignored) {
            }
            File copy = new File(app.getCacheDir(), "uri_" + Math.abs(uri.toString().hashCode()));
            try (InputStream in = app.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return copy;
        } catch (Exception e) {
            return null;
        }
    }
}
