package cn.callerio.flowervideo.utils.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDb extends SQLiteOpenHelper {
    public static final String DB_NAME = "youthflowervideo.db";
    public static final int    CURRENT_VERSION   = 4;

    public MyDb(Context context) {
        super(context, DB_NAME, null, CURRENT_VERSION);
    }

    /**
     * 删除数据库
     */
    public static boolean deleteDatabase(Context context) {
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

        onUpgrade(db, db.getVersion(), CURRENT_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.setVersion(newVersion);
    }

}
