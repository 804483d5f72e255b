/*
 * Contract for a record type stored through a ContentResolver: it gives the target content URI,
 * its stored columns and its values for writing, and loads lists of itself back.
 */
package cn.callerio.flowervideo.utils.db;

import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;

public interface DbData<T> {

    /**
     * 存储到数据库的uri
     */
    Uri getUri();

    ArrayList<T> getLists(String selection, String[] selectionArgs, String sortOrder);

    /**
     * 只返回要存储到数据库的字段,其他字段不要存!
     * 从数据库中查询出来的列
     *
     * @return string
     */
    String[] getSelection();

    /**
     * 返回要存数据库的字段值
     *
     * @return ContentValues
     */
    ContentValues getContentValues();

}
