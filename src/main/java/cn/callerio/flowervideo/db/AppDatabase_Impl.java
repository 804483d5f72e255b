/*
 * Opens the app's SQLite database through Room with three tables: search history, video reward
 * counts and video records. createOpenHelper hands Room a delegate whose hooks create, drop,
 * validate and open the version-2 schema, and Room decides when each hook runs. The open hook
 * stores the live connection and starts invalidation tracking for the three table names listed in
 * createInvalidationTracker. Each DAO getter builds its DAO at most once per database instance and
 * then returns that same instance, guarded by the instance lock.
 */
package cn.callerio.flowervideo.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once under the lock; volatile lets the unlocked first
     * read in the getter see a fully built instance.
     */
    public volatile SearchHistoryDao _searchHistoryDao;
    public volatile VideoBeanDao _videoBeanDao;
    public volatile VideoRewardBeanDao _videoRewardBeanDao;

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 2; the first hash passed after it is the same value
        // that createAllTables writes into room_master_table, so a database created here passes
        // Room's identity check on later opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT on id works with the insert's nullif(?, 0) in
                // SearchHistoryDao_Impl, so an entity with id 0 gets a new row id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ct` INTEGER NOT NULL, `word` TEXT NOT NULL, `type` INTEGER NOT NULL, `ut` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoRewardBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `times` INTEGER NOT NULL, `play` INTEGER NOT NULL)");
                // content is the only nullable column in the schema, which matches the false
                // notNull flag given for it during validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `behot_time` INTEGER NOT NULL, `video_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps room_master_table at a single row with id 42, even if this runs
                // on a file that already holds the table.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee3db4efa083fc72ab8c31b64bfb26ec')");
            }

            // Drops the three entity tables but leaves room_master_table, then tells each
            // registered callback through onDestructiveMigration.
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
                db.execSQL("DROP TABLE IF EXISTS `VideoRewardBean`");
                db.execSQL("DROP TABLE IF EXISTS `VideoBean`");
                // The null check covers a database with no callback list, here and in onCreate and
                // onOpen.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first and the invalidation tracker is initialised on it
                // before user callbacks run, so callbacks see a fully wired database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops Room's FTS sync triggers before a migration runs; none of the three tables
                // created here is an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Builds the expected TableInfo for each table in turn and compares it with what is
            // read from the database. The first mismatch returns failure with both descriptions,
            // so later tables are not checked.
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap hashMap = new HashMap(5);
                // The arguments are name, type, notNull, primary-key position (1 for id, 0 for the
                // others) and no default value; the final 1 marks the column as declared by the
                // entity.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("ct", new TableInfo.Column("ct", "INTEGER", true, 0, null, 1));
                hashMap.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                hashMap.put("ut", new TableInfo.Column("ut", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected, so an extra
                // index on disk fails validation.
                TableInfo searchHistoryTable = new TableInfo("SearchHistory", hashMap, new HashSet(0), new HashSet(0));
                TableInfo searchHistoryFound = TableInfo.read(db, "SearchHistory");
                if (!searchHistoryTable.equals(searchHistoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchHistory(cn.callerio.flowervideo.db.SearchHistory).\n Expected:\n" + searchHistoryTable + "\n Found:\n" + searchHistoryFound);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("times", new TableInfo.Column("times", "INTEGER", true, 0, null, 1));
                hashMap2.put("play", new TableInfo.Column("play", "INTEGER", true, 0, null, 1));
                TableInfo videoRewardTable = new TableInfo("VideoRewardBean", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo videoRewardFound = TableInfo.read(db, "VideoRewardBean");
                if (!videoRewardTable.equals(videoRewardFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoRewardBean(cn.callerio.flowervideo.db.VideoRewardBean).\n Expected:\n" + videoRewardTable + "\n Found:\n" + videoRewardFound);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("behot_time", new TableInfo.Column("behot_time", "INTEGER", true, 0, null, 1));
                hashMap3.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("tag_id", new TableInfo.Column("tag_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                TableInfo videoTable = new TableInfo("VideoBean", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo videoFound = TableInfo.read(db, "VideoBean");
                // This is reached only if SearchHistory and VideoRewardBean already matched, so
                // success here means all three tables match.
                if (videoTable.equals(videoFound)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "VideoBean(cn.callerio.flowervideo.db.VideoBean).\n Expected:\n" + videoTable + "\n Found:\n" + videoFound);
            }
        }, "ee3db4efa083fc72ab8c31b64bfb26ec", "ea698857cca82979ae979cfd4a630902");
        // The open helper built above becomes the factory's callback under the configured database
        // name; the factory returns the helper the rest of Room uses.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; the three names are the tables
        // whose changes the tracker reports.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SearchHistory", "VideoRewardBean", "VideoBean");
    }

    public void clearAllTables() {
        // Deleting every row may block, so calls from the main thread are refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `SearchHistory`");
            writableDatabase.execSQL("DELETE FROM `VideoRewardBean`");
            writableDatabase.execSQL("DELETE FROM `VideoBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the log into the main file.
            // VACUUM runs only when no outer transaction is still open, because SQLite cannot
            // vacuum inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking: an unlocked read returns an existing DAO, and otherwise the lock
     * ensures only one SearchHistoryDao_Impl is built.
     */
    public SearchHistoryDao searchHistoryDao() {
        SearchHistoryDao searchHistoryDao;
        if (this._searchHistoryDao != null) {
            return this._searchHistoryDao;
        }
        synchronized (this) {
            if (this._searchHistoryDao == null) {
                this._searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            searchHistoryDao = this._searchHistoryDao;
        }
        return searchHistoryDao;
    }

    /**
     * Same once-only pattern as searchHistoryDao, for VideoBeanDao_Impl.
     */
    public VideoBeanDao videoDao() {
        VideoBeanDao videoBeanDao;
        if (this._videoBeanDao != null) {
            return this._videoBeanDao;
        }
        synchronized (this) {
            if (this._videoBeanDao == null) {
                this._videoBeanDao = new VideoBeanDao_Impl(this);
            }
            videoBeanDao = this._videoBeanDao;
        }
        return videoBeanDao;
    }

    /**
     * Same once-only pattern, for VideoRewardBeanDao_Impl.
     */
    public VideoRewardBeanDao videoRewardBeanDao() {
        VideoRewardBeanDao videoRewardBeanDao;
        if (this._videoRewardBeanDao != null) {
            return this._videoRewardBeanDao;
        }
        synchronized (this) {
            if (this._videoRewardBeanDao == null) {
                this._videoRewardBeanDao = new VideoRewardBeanDao_Impl(this);
            }
            videoRewardBeanDao = this._videoRewardBeanDao;
        }
        return videoRewardBeanDao;
    }
}
