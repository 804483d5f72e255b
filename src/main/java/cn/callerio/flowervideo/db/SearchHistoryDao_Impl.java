/*
 * Reads and writes the SearchHistory table for a RoomDatabase: insert-or-replace, a newest-first
 * listing, a row count, and deletes of all rows, by word or by id. Each write runs inside a
 * database transaction that commits only if setTransactionSuccessful is reached before
 * endTransaction. The delete and clear methods wrap their work in Single.fromCallable, so nothing
 * touches the database until a subscriber arrives. Each of them borrows one of the shared prepared
 * statements built in the constructor and returns it in a finally block. The listing and count go
 * through RxRoom.createSingle with a query object that the callable holds.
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

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;
    /**
     * The shared statements are compiled once and reused; every acquire must be followed by
     * release so the next caller can take the statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfClear;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByItem;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByWord;

    public SearchHistoryDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Binds the entity to the five placeholders in the order id, ct, word, type, ut used by
        // createQuery.
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(database) {
            public void bind(SupportSQLiteStatement statement, SearchHistory searchHistory) {
                statement.bindLong(1, searchHistory.getId());
                statement.bindLong(2, searchHistory.getCt());
                String str = searchHistory.word;
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
                statement.bindLong(4, searchHistory.getType());
                statement.bindLong(5, searchHistory.getUt());
            }

            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id. With OR
                // REPLACE, a nonzero id that already exists overwrites that row: id 0 adds a row,
                // while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `SearchHistory` (`id`,`ct`,`word`,`type`,`ut`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM SearchHistory";
            }
        };
        this.__preparedStmtOfDeleteByWord = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM SearchHistory WHERE word=?";
            }
        };
        this.__preparedStmtOfDeleteByItem = new SharedSQLiteStatement(database) {
            public String createQuery() {
                return "DELETE FROM SearchHistory WHERE id=?";
            }
        };
    }

    /**
     * Returns the row id of the added or replaced row, which comes from the adapter running inside
     * this transaction.
     */
    public long insert(SearchHistory searchHistory) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfSearchHistory.insertAndReturnId(searchHistory);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    public Single<List<SearchHistory>> select(int limit) {
        // Rows are sorted by ut, largest first, and capped by the bound limit: limit 10 gives at
        // most ten rows. In SQLite a negative LIMIT puts no cap on the rows.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory order by ut DESC limit ?", 1);
        statement.bindLong(1, limit);
        return RxRoom.createSingle(new Callable<List<SearchHistory>>() {
            // The query object is released when the callable is finalized, not after each call, so
            // the same Single can be subscribed again with its bound limit.
            public void finalize() {
                statement.release();
            }

            public List<SearchHistory> call() throws Exception {
                // With false, the cursor is read directly instead of being copied first, and no
                // cancellation signal is passed.
                Cursor cursor = DBUtil.query(SearchHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    // Each column index is looked up by name once, so the row reads do not depend
                    // on the column order of SELECT *; a missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int ctIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ct");
                    int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int utIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ut");
                    // The row count sizes the list before filling it; an empty table gives an
                    // empty list, not an error.
                    ArrayList<SearchHistory> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        SearchHistory searchHistory = new SearchHistory();
                        searchHistory.setId(cursor.getInt(idIndex));
                        searchHistory.setCt(cursor.getLong(ctIndex));
                        searchHistory.word = cursor.getString(wordIndex);
                        searchHistory.setType(cursor.getInt(typeIndex));
                        searchHistory.setUt(cursor.getLong(utIndex));
                        arrayList.add(searchHistory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    public Single<Integer> clear() {
        return Single.fromCallable(new Callable<Integer>() {
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = SearchHistoryDao_Impl.this.__preparedStmtOfClear.acquire();
                SearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete gives the number of deleted rows; clearing a table of 5
                    // rows emits 5.
                    Integer result = acquire.executeUpdateDelete();
                    SearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    SearchHistoryDao_Impl.this.__db.endTransaction();
                    // The statement is released after endTransaction, and in finally, so it goes
                    // back even when the delete throws.
                    SearchHistoryDao_Impl.this.__preparedStmtOfClear.release(acquire);
                }
            }
        });
    }

    public Single<Integer> deleteByWord(final String word) {
        return Single.fromCallable(new Callable<Integer>() {
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = SearchHistoryDao_Impl.this.__preparedStmtOfDeleteByWord.acquire();
                String str = word;
                // In SQL, word=NULL matches no row, so a null word deletes nothing and emits 0.
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                SearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    Integer result = acquire.executeUpdateDelete();
                    SearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    SearchHistoryDao_Impl.this.__db.endTransaction();
                    SearchHistoryDao_Impl.this.__preparedStmtOfDeleteByWord.release(acquire);
                }
            }
        });
    }

    public Single<Integer> deleteByItem(final int id) {
        return Single.fromCallable(new Callable<Integer>() {
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = SearchHistoryDao_Impl.this.__preparedStmtOfDeleteByItem.acquire();
                // id is the primary key, so the emitted count is 0 or 1.
                acquire.bindLong(1, id);
                SearchHistoryDao_Impl.this.__db.beginTransaction();
                try {
                    Integer result = acquire.executeUpdateDelete();
                    SearchHistoryDao_Impl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    SearchHistoryDao_Impl.this.__db.endTransaction();
                    SearchHistoryDao_Impl.this.__preparedStmtOfDeleteByItem.release(acquire);
                }
            }
        });
    }

    public Single<Integer> count() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM SearchHistory", 0);
        return RxRoom.createSingle(new Callable<Integer>() {
            public void finalize() {
                statement.release();
            }

            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(SearchHistoryDao_Impl.this.__db, statement, false, null);
                try {
                    Integer num = null;
                    // COUNT(*) returns one non-null row for SQLite, so the EmptyResultSetException
                    // path serves only as a guard for a missing or null first value.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = cursor.getInt(0);
                    }
                    if (num != null) {
                        return num;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
