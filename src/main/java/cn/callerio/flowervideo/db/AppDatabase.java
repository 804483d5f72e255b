package cn.callerio.flowervideo.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.holder.AppHolder;

/**
 * The app's Room database (search history, feed cache, video rewards); Room builds the
 * generated AppDatabase_Impl. The callers run the DAOs' plain inserts on the main thread.
 */
@Database(entities = {SearchHistory.class, VideoRewardBean.class, VideoBean.class}, version = 2)
public abstract class AppDatabase extends RoomDatabase {
    public static final String DB_NAME = "app_database.db";
    private static volatile AppDatabase instance;

    public static AppDatabase instance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppHolder.getContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract SearchHistoryDao searchHistoryDao();

    public abstract VideoBeanDao videoDao();

    public abstract VideoRewardBeanDao videoRewardBeanDao();
}
