package cn.callerio.flowervideo.db;

import c.t.g_2;
import c.t.j_2;
import c.t.l_2;
import c.t.t.f_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room-style database with the SearchHistory, VideoRewardBean and VideoBean tables; each DAO is
 * created lazily, at most once per instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile SearchHistoryDao _searchHistoryDao;
    public volatile VideoBeanDao _videoBeanDao;
    public volatile VideoRewardBeanDao _videoRewardBeanDao;

    public c.v.a.c_2 createOpenHelper(c.t.a configuration) {
        l_2 openHelper = new l_2(configuration, new l_2.a(2) {
            public void createAllTables(c.v.a.b db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ct` INTEGER NOT NULL, `word` TEXT NOT NULL, `type` INTEGER NOT NULL, `ut` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoRewardBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `times` INTEGER NOT NULL, `play` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `behot_time` INTEGER NOT NULL, `video_id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, `content` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity_hash must be the same string as the first hash passed to the
                // helper after this callback; change a table definition without changing both and
                // opening the database fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee3db4efa083fc72ab8c31b64bfb26ec')");
            }

            public void dropAllTables(c.v.a.b db) {
                db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
                db.execSQL("DROP TABLE IF EXISTS `VideoRewardBean`");
                db.execSQL("DROP TABLE IF EXISTS `VideoBean`");
                // mCallbacks may be null when no callbacks were registered; the size is read once
                // before looping.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((j_2.b) AppDatabase_Impl.this.mCallbacks.get(i)).b(db);
                    }
                }
            }

            public void onCreate(c.v.a.b db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((j_2.b) AppDatabase_Impl.this.mCallbacks.get(i)).a(db);
                    }
                }
            }

            public void onOpen(c.v.a.b db) {
                // mDatabase is set before the invalidation tracker and callbacks run, so they see
                // the opened database through this instance.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((j_2.b) AppDatabase_Impl.this.mCallbacks.get(i)).c(db);
                    }
                }
            }

            public void onPreMigrate(c.v.a.b db) {
                c.t.t.c_2.a(db);
            }

            public void onPostMigrate(c.v.a.b db) {
            }

            // Checks the tables in order and returns the first mismatch with expected and found
            // text; it reports valid only when all three tables match. These expected columns must
            // stay in step with the CREATE TABLE statements above.
            public l_2.b onValidateSchema(c.v.a.b db) {
                HashMap hashMap = new HashMap(5);
                // The 1 marks id as primary-key column one; every other column uses 0.
                hashMap.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("ct", new f_2.a("ct", "INTEGER", true, 0, null, 1));
                hashMap.put("word", new f_2.a("word", "TEXT", true, 0, null, 1));
                hashMap.put("type", new f_2.a("type", "INTEGER", true, 0, null, 1));
                hashMap.put("ut", new f_2.a("ut", "INTEGER", true, 0, null, 1));
                f_2 searchHistoryTable = new f_2("SearchHistory", hashMap, new HashSet(0), new HashSet(0));
                f_2 searchHistoryFound = f_2.a(db, "SearchHistory");
                if (!searchHistoryTable.equals(searchHistoryFound)) {
                    return new l_2.b(false, "SearchHistory(cn.callerio.flowervideo.db.SearchHistory).\n Expected:\n" + searchHistoryTable + "\n Found:\n" + searchHistoryFound);
                }
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("video_id", new f_2.a("video_id", "INTEGER", true, 0, null, 1));
                hashMap2.put("times", new f_2.a("times", "INTEGER", true, 0, null, 1));
                hashMap2.put("play", new f_2.a("play", "INTEGER", true, 0, null, 1));
                f_2 videoRewardTable = new f_2("VideoRewardBean", hashMap2, new HashSet(0), new HashSet(0));
                f_2 videoRewardFound = f_2.a(db, "VideoRewardBean");
                if (!videoRewardTable.equals(videoRewardFound)) {
                    return new l_2.b(false, "VideoRewardBean(cn.callerio.flowervideo.db.VideoRewardBean).\n Expected:\n" + videoRewardTable + "\n Found:\n" + videoRewardFound);
                }
                HashMap hashMap3 = new HashMap(5);
                hashMap3.put("id", new f_2.a("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("behot_time", new f_2.a("behot_time", "INTEGER", true, 0, null, 1));
                hashMap3.put("video_id", new f_2.a("video_id", "INTEGER", true, 0, null, 1));
                hashMap3.put("tag_id", new f_2.a("tag_id", "INTEGER", true, 0, null, 1));
                // content is the only nullable column, matching its TEXT definition without NOT
                // NULL.
                hashMap3.put("content", new f_2.a("content", "TEXT", false, 0, null, 1));
                f_2 videoTable = new f_2("VideoBean", hashMap3, new HashSet(0), new HashSet(0));
                f_2 videoFound = f_2.a(db, "VideoBean");
                if (videoTable.equals(videoFound)) {
                    return new l_2.b(true, null);
                }
                return new l_2.b(false, "VideoBean(cn.callerio.flowervideo.db.VideoBean).\n Expected:\n" + videoTable + "\n Found:\n" + videoFound);
            }
        }, "ee3db4efa083fc72ab8c31b64bfb26ec", "ea698857cca82979ae979cfd4a630902");
        c.v.a.c_2.b.a builder = c.v.a.c_2.b.a(configuration.b);
        builder.c(configuration.c);
        builder.b(openHelper);
        return configuration.a.a(builder.a());
    }

    public g_2 createInvalidationTracker() {
        // Lists the same three tables as createAllTables, with no view or shadow mappings.
        return new g_2(this, new HashMap(0), new HashMap(0), "SearchHistory", "VideoRewardBean", "VideoBean");
    }

    public void clearAllTables() {
        // Refuses to run on the main thread.
        super.assertNotMainThread();
        c.v.a.b writableDatabase = super.getOpenHelper().b();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `SearchHistory`");
            writableDatabase.execSQL("DELETE FROM `VideoRewardBean`");
            writableDatabase.execSQL("DELETE FROM `VideoBean`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs only after the transaction has ended; its cursor is closed at
            // once because no result is read.
            writableDatabase.j("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    public SearchHistoryDao searchHistoryDao() {
        SearchHistoryDao searchHistoryDao;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // recheck under the lock stops two threads from each creating one.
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
