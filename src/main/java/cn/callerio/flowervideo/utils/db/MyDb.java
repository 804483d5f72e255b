/*
 * SQLiteOpenHelper for the app's local database file at schema version 4. onCreate builds the
 * column, refresh_channel_time, share_times and hotspot tables, then calls onUpgrade from the
 * file's current version to CURRENT_VERSION. onUpgrade only stamps the new version number, so an
 * upgrade from an older version leaves existing tables unchanged.
 */
package cn.callerio.flowervideo.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDb extends SQLiteOpenHelper {
    public static final String DB_NAME = "youthflowervideo.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade the next time an existing file is
     * opened.
     */
    public static final int    CURRENT_VERSION   = 4;

    public MyDb(Context context) {
        super(context, DB_NAME, null, CURRENT_VERSION);
    }

    /**
     * 删除数据库
     */
    public static boolean deleteDatabase(Context context) {
        // Context.deleteDatabase returns true only when the file was deleted, and false when it
        // was missing or could not be removed.
        return context.deleteDatabase(DB_NAME);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 初始化表 栏目
        db.execSQL("CREATE TABLE column(_id INTEGER ,id INTEGER PRIMARY KEY,name TEXT NOT NULL,sort INTEGER,ut LONG,pic TEXT,description TEXT,isNew BOOLEAN,is_use BOOLEAN DEFAULT true,down_refresh INTEGER)");
        //初始化M刷新栏目
        db.execSQL("CREATE TABLE refresh_channel_time(_id INTEGER PRIMARY KEY,id TEXT,ut LONG)");
        //初始化分享次数
        db.execSQL("CREATE TABLE share_times(_id INTEGER PRIMARY KEY,uid LONG,articleId TEXT,ut LONG,name INTEGER)");
        //初始化热点 (the columns of MyTable.HOTSPOT_SELECTION)
        db.execSQL("CREATE TABLE hotspot(_id INTEGER PRIMARY KEY,id TEXT,a TEXT,wurl TEXT,title TEXT,catid TEXT,thumb TEXT,mid TEXT,input_time TEXT,idx TEXT,wid LONG,account_id TEXT,content TEXT,isoffline INTEGER,account TEXT,share TEXT,flag INTEGER,isext INTEGER,extra TEXT,url TEXT,oid INTEGER,position INTEGER,cat_name TEXT,ct LONG,is_read INTEGER,like_num TEXT,share_num TEXT,cmt_num TEXT,read_num TEXT,behot_time LONG,ad_label TEXT,display_type INTEGER,image_type INTEGER,video INTEGER,article_type INTEGER,item_type INTEGER,ad_id INTEGER,source TEXT,description TEXT,app_name TEXT,download_url TEXT,pkg TEXT,version TEXT,date_info TEXT,special_id TEXT,is_cache INTEGER,op_mark_iurl TEXT,op_mark TEXT,op_mark_icolor TEXT,catname TEXT,is_recom INTEGER,step INTEGER,video_url TEXT,video_time TEXT,avatar TEXT,ctype INTEGER,video_play_type INTEGER,video_play_url TEXT,extra_data TEXT,video_width INTEGER,video_height INTEGER,little_video TEXT)");

        // On a fresh file getVersion() is 0, so this runs onUpgrade(db, 0, 4), which just sets
        // version 4.
        onUpgrade(db, db.getVersion(), CURRENT_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the version is written; table structure stays as created, whatever oldVersion is.
        db.setVersion(newVersion);
    }

}
