/*
 * Maps VideoBean objects to and from the VideoBean table through one RoomDatabase. The constructor
 * builds an insert adapter and four reusable write statements; each write method acquires its
 * statement, runs it inside a transaction and releases it. Reads instead take a pooled
 * RoomSQLiteQuery and bind their arguments when the method is called. insert runs at once on the
 * calling thread, while every other method returns an RxJava Single that touches the database only
 * when subscribed. The content column holds the video field, turned into a string by the shared
 * VideoConverters on write and back into an object on read.
 */
package cn.callerio.flowervideo.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoBeanDao_Impl implements VideoBeanDao {
    // Every statement and query below runs against this database, and its transaction calls wrap
    // each write.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoBean> __insertionAdapterOfVideoBean;

    // A single converter instance serves the insert binding and all three list readers, so content
    // is written and read by the same rules.
    public final VideoConverters __videoConverters = new VideoConverters();

    // Each write query gets one compiled statement that is reused across calls: it is acquired
    // before binding and released in a finally block after running.
    public final SharedSQLiteStatement __preparedStmtOfClear;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByVideoId;

    public final SharedSQLiteStatement __preparedStmtOfUpdateByVideoId;

    public VideoBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoBean = new EntityInsertionAdapter<VideoBean>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose key clashes instead of failing.
                // nullif(?, 0) turns an id of 0 into NULL, which SQLite fills with a new rowid for
                // an integer primary key, while any other id names that exact row and replaces it
                // if present.
                return "INSERT OR REPLACE INTO `VideoBean` (`id`,`behot_time`,`video_id`,`tag_id`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoBean value) {
                // Placeholders are 1-based and follow the column list in the query: id,
                // behot_time, video_id, tag_id, content.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.behot_time);
                stmt.bindLong(3, value.video_id);
                stmt.bindLong(4, value.tag_id);
                final String _tmp;
                // The video field is stored in content as a string; a null result is bound as SQL
                // NULL, because bindString is not given a null.
                _tmp = __videoConverters.objectToString(value.video);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM VideoBean";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM VideoBean WHERE id=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByVideoId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM VideoBean WHERE video_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateByVideoId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new content and the second the video_id to match,
                // which is the order updateByVideoId binds them.
                final String _query = "UPDATE VideoBean SET content=? WHERE video_id=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final VideoBean data) {
        // The insert itself runs synchronously on the caller's thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Yields the rowid of the written row. If this throws, setTransactionSuccessful is
            // skipped and endTransaction in the finally block rolls the insert back.
            long _result = __insertionAdapterOfVideoBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<Integer> clear() {
        // Nothing runs until subscription, and each subscription deletes again. The emitted value
        // is the number of rows removed, which is 0 for an empty table.
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is taken before the transaction begins and released in finally
                // after endTransaction, so it is handed back even when execution throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteById(final int id) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The captured id is rebound on every subscription before the statement runs. The
                // emitted count is 0 when no row has that id.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> deleteByVideoId(final int videoId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
                int _argIndex = 1;
                // Every row with this video_id is deleted, so the count can exceed 1 if several
                // rows share it.
                _stmt.bindLong(_argIndex, videoId);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByVideoId.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> updateByVideoId(final String videoModel, final int videoId) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByVideoId.acquire();
                int _argIndex = 1;
                // A null videoModel sets content to NULL. The string is stored as given and does
                // not pass through VideoConverters.
                if (videoModel == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, videoModel);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, videoId);
                __db.beginTransaction();
                try {
                    // Emits how many rows matched video_id; 0 means nothing changed.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateByVideoId.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> count() {
        final String _sql = "SELECT COUNT(*) FROM VideoBean";
        // This pooled query has no arguments. It is released only in the callable's finalize, so
        // one query serves every subscription of this Single.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // Column 0 of the first row is read. A missing row or a NULL value leaves
                    // _result null, which becomes an EmptyResultSetException, since a Single
                    // cannot emit null. For a table of 7 rows, COUNT(*) gives 7 and 7 is emitted.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including the exception thrown above.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is returned once the callable is garbage-collected, not after
                // each run.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<VideoBean>> getDataMore(final Integer tag_id, final Long behot_time) {
        // Pages back in time: it returns rows of one tag strictly older than behot_time, newest
        // first, at most 10. With behot_time 500 and rows at 600, 499 and 300, the result is [499,
        // 300]. Passing the oldest behot_time of one page fetches the next page.
        final String _sql = "SELECT * FROM VideoBean WHERE tag_id=? and behot_time<? ORDER BY behot_time DESC limit 10 offset 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Null arguments are bound as SQL NULL. A comparison with NULL is never true, so a null
        // tag_id or behot_time gives an empty list.
        if (tag_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, tag_id);
        }
        _argIndex = 2;
        if (behot_time == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, behot_time);
        }
        return RxRoom.createSingle(new Callable<List<VideoBean>>() {
            @Override
            public List<VideoBean> call() throws Exception {
                // Columns are found by name once per run, so the reads in the loop do not depend
                // on the column order of SELECT *.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBehotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "behot_time");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // getCount sizes the list up front. No matching rows gives an empty list, not
                    // an error.
                    final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VideoBean _item;
                        _item = new VideoBean();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final long _tmpBehotTime;
                        _tmpBehotTime = _cursor.getLong(_cursorIndexOfBehotTime);
                        _item.behot_time = _tmpBehotTime;
                        final int _tmpVideoId;
                        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                        _item.video_id = _tmpVideoId;
                        final int _tmpTagId;
                        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                        _item.tag_id = _tmpTagId;
                        final String _tmp;
                        // content is read as a string and passed to the same converter used on
                        // insert to rebuild the video field.
                        _tmp = _cursor.getString(_cursorIndexOfVideo);
                        _item.video = __videoConverters.stringToObject(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<VideoBean>> getDataRefresh(final Integer tag_id, final Long behot_time) {
        // Uses the same paging as getDataMore, but for rows strictly newer than behot_time.
        // Ordering is still newest first with limit 10, so with more than 10 newer rows the 10
        // newest come back, not the 10 nearest. With rows at 700, 650 and 600 and behot_time 600,
        // the result is [700, 650].
        final String _sql = "SELECT * FROM VideoBean WHERE tag_id=? and behot_time>? ORDER BY behot_time DESC limit 10 offset 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (tag_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, tag_id);
        }
        _argIndex = 2;
        if (behot_time == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, behot_time);
        }
        return RxRoom.createSingle(new Callable<List<VideoBean>>() {
            @Override
            public List<VideoBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBehotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "behot_time");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VideoBean _item;
                        _item = new VideoBean();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final long _tmpBehotTime;
                        _tmpBehotTime = _cursor.getLong(_cursorIndexOfBehotTime);
                        _item.behot_time = _tmpBehotTime;
                        final int _tmpVideoId;
                        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                        _item.video_id = _tmpVideoId;
                        final int _tmpTagId;
                        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                        _item.tag_id = _tmpTagId;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfVideo);
                        _item.video = __videoConverters.stringToObject(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<VideoBean>> getInfoByVideoId(final int videoId) {
        // Returns all rows with the given video_id, possibly several and in no set order. An
        // unknown id gives an empty list rather than the EmptyResultSetException that count can
        // throw.
        final String _sql = "SELECT * FROM VideoBean WHERE video_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, videoId);
        return RxRoom.createSingle(new Callable<List<VideoBean>>() {
            @Override
            public List<VideoBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfBehotTime = CursorUtil.getColumnIndexOrThrow(_cursor, "behot_time");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final List<VideoBean> _result = new ArrayList<VideoBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VideoBean _item;
                        _item = new VideoBean();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final long _tmpBehotTime;
                        _tmpBehotTime = _cursor.getLong(_cursorIndexOfBehotTime);
                        _item.behot_time = _tmpBehotTime;
                        final int _tmpVideoId;
                        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                        _item.video_id = _tmpVideoId;
                        final int _tmpTagId;
                        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
                        _item.tag_id = _tmpTagId;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfVideo);
                        _item.video = __videoConverters.stringToObject(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released when this callable is collected.
                _statement.release();
            }
        });
    }
}
