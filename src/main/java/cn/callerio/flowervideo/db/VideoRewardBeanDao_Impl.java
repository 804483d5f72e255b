/*
 * Stores and changes VideoRewardBean rows, each holding a video_id and two int columns, times and
 * play, through one RoomDatabase. insert writes a whole row synchronously inside a transaction.
 * updateTimes and updatePlay each overwrite one column on every row that matches a video_id, using
 * a statement built once in the constructor. check reads the matching rows back. The update and
 * read methods return RxJava Singles, so their work runs only when subscribed and runs again on
 * each subscription.
 */
package cn.callerio.flowervideo.db;

import android.database.Cursor;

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
public final class VideoRewardBeanDao_Impl implements VideoRewardBeanDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoRewardBean> __insertionAdapterOfVideoRewardBean;

    // Each single-column update has one reusable statement, acquired before binding and released
    // in a finally block after it runs.
    public final SharedSQLiteStatement __preparedStmtOfUpdateTimes;

    public final SharedSQLiteStatement __preparedStmtOfUpdatePlay;

    public VideoRewardBeanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideoRewardBean = new EntityInsertionAdapter<VideoRewardBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) inserts an id of 0 as NULL, so SQLite assigns the key for an
                // integer primary key. INSERT OR REPLACE overwrites a row whose key already exists
                // instead of failing.
                return "INSERT OR REPLACE INTO `VideoRewardBean` (`id`,`video_id`,`times`,`play`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoRewardBean value) {
                // id, video_id, times and play fill placeholders 1 to 4 in the order of the column
                // list.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.video_id);
                stmt.bindLong(3, value.times);
                stmt.bindLong(4, value.play);
            }
        };
        this.__preparedStmtOfUpdateTimes = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE VideoRewardBean SET times=? WHERE video_id=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdatePlay = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE VideoRewardBean SET play=? WHERE video_id=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final VideoRewardBean data) {
        // The insert runs on the calling thread. The rowid is returned only after the transaction
        // is marked successful; if the insert throws, endTransaction rolls it back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfVideoRewardBean.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<Integer> updateTimes(final int times, final int video_id) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimes.acquire();
                int _argIndex = 1;
                // times fills the SET placeholder and video_id the WHERE one, matching the
                // parameter order. The emitted count is 0 when no row has that video_id, and in
                // that case no row is created.
                _stmt.bindLong(_argIndex, times);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, video_id);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateTimes.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<Integer> updatePlay(final int play, final int video_id) {
        return Single.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlay.acquire();
                int _argIndex = 1;
                // Works like updateTimes but on the play column. Every row sharing the video_id
                // gets the same value, and the statement is released in finally even if the update
                // throws.
                _stmt.bindLong(_argIndex, play);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, video_id);
                __db.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdatePlay.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<VideoRewardBean>> check(final Integer videoId) {
        // Emits every row for the video, or an empty list if there are none. A null videoId is
        // bound as NULL and matches no row.
        final String _sql = "SELECT * FROM VideoRewardBean WHERE video_id=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (videoId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, videoId);
        }
        return RxRoom.createSingle(new Callable<List<VideoRewardBean>>() {
            @Override
            public List<VideoRewardBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are found by name once, before each row's four int columns
                    // are copied into a new VideoRewardBean.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
                    final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
                    final int _cursorIndexOfPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "play");
                    final List<VideoRewardBean> _result = new ArrayList<VideoRewardBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VideoRewardBean _item;
                        _item = new VideoRewardBean();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final int _tmpVideoId;
                        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                        _item.video_id = _tmpVideoId;
                        final int _tmpTimes;
                        _tmpTimes = _cursor.getInt(_cursorIndexOfTimes);
                        _item.times = _tmpTimes;
                        final int _tmpPlay;
                        _tmpPlay = _cursor.getInt(_cursorIndexOfPlay);
                        _item.play = _tmpPlay;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released when the callable is garbage-collected, so repeated
                // subscriptions reuse the same bound argument.
                _statement.release();
            }
        });
    }
}
