/*
 * Runs ContentResolver inserts, updates, deletes and queries for DbData records. Each record
 * supplies its own URI and ContentValues; the bulk paths turn a list into a ContentValues array,
 * add the binding pairs to every row and call bulkInsert. save and checkColumn work synchronously
 * on the caller's thread. bindInsertObservable returns an Observable for the caller to subscribe;
 * the other methods subscribe their own Observable, so results come back only through the
 * callbacks passed in. In the self-subscribing bindInsert variants and in replaceItem, an
 * SQLiteFullException shows a toast; other errors are printed or logged.
 */
package cn.callerio.flowervideo.utils.db;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.net.Uri;
import android.util.Pair;

import app.base.common.util.MyLogger;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.network.RxSchedulers;
import cn.callerio.flowervideo.network.rxhttp.Action0;
import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.network.rxhttp.Func0;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DbHelper {

    public static final String HOT_SEARCH = "hot_search";
    public static final String HYPERLINKS = "hyperlinks";

    public static final String STOCKS = "stocks";
    public static final String UID = "uid";

    /**
     * 可以向数据库储存数据
     */
    public static <T extends DbData<T>> void save(T item) {
        // A synchronous single-row insert on the calling thread; a null item is ignored and the
        // returned row URI is dropped.
        if (item == null) {
            return;
        }
        ContentResolver contentResolver = BaseApplication.getAppResolver();
        Uri uri = item.getUri();
        ContentValues values = item.getContentValues();
        contentResolver.insert(uri, values);
    }

    /**
     * 检查表的建表语句中是否包含该列
     */
    public static boolean checkColumn(SQLiteDatabase db, String tableName, String columnName) {
        boolean exists = false;
        Cursor cursor = null;
        try {
            // Searches the stored CREATE statement text in sqlite_master with LIKE %column%, so
            // any substring counts: checking "id" also matches a table whose statement only
            // contains "uid".
            cursor = db.rawQuery("select * from sqlite_master where name = ? and sql like ?",
                    new String[]{tableName, "%" + columnName + "%"});
            if (cursor != null && cursor.moveToFirst()) {
                exists = true;
            }
        } catch (Exception e) {
            // Any query error is logged, and the method then reports false.
            Loger.appendError("checkColumnExists..." + e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return exists;
    }

    /**
     * 可以向数据库储存数据
     */
    public static <T extends DbData<T>> void bindInsert(Uri uri, List<T> list, Pair<String, String>... bindings) {
        // Delegates with isDel false and no callback to the list-based overload, which subscribes
        // itself.
        bindInsert(uri, list, false, null, bindings);
    }

    /**
     * 可以向数据库储存数据
     */
    public static <T extends DbData<T>> void bindInsert(Uri uri, List<T> list, boolean isDel, Pair<String, String>... bindings) {
        // Same as above with a caller-chosen isDel; the null fills the callback slot.
        bindInsert(uri, list, isDel, null, bindings);
    }

    /**
     * 可以向数据库储存数据
     */
    public static <T extends DbData<T>> Observable<Pair<Integer, String>> bindInsertObservable(Uri uri, Func0<List<T>> call, Func0<Pair<Integer, String>> countCall, Pair<String, String>... bindings) {

        // Cold Observable: the list and the count are fetched on the io scheduler only once
        // something subscribes.
        return Observable.<Pair<Integer, String>>create(emitter -> {
            List<T> list = call.call();
            if (list == null || list.isEmpty()) {
                // A null or empty list emits (0, null) and completes without touching the resolver
                // or calling countCall.
                emitter.onNext(new Pair<>(0, null));
                emitter.onComplete();
                return;
            }
            ContentResolver contentResolver = BaseApplication.getAppResolver();
            ContentValues[] values = new ContentValues[list.size()];
            for (int i = 0, count = list.size(); i < count; i++) {
                T item = list.get(i);
                values[i] = item.getContentValues();
                if (bindings != null) {
                    for (int j = 0; j < bindings.length; j++) {
                        Pair<String, String> pair = bindings[j];
                        // Bindings are put after the record's own values, so a binding with the
                        // same key overrides that column in every row.
                        values[i].put(pair.first, pair.second);
                    }
                }
            }
            try {
                Pair<Integer, String> oldCount = null;
                if (countCall != null) {
                    // countCall runs before bulkInsert, so it sees the state from before this
                    // insert.
                    oldCount = countCall.call();
                }
                int newCount = contentResolver.bulkInsert(uri, values);
                if (oldCount != null) {
                    // Emits the new count minus the old one and keeps the old second value: if
                    // countCall gives (10, "a") and bulkInsert returns 15, then (5, "a") is
                    // emitted.
                    emitter.onNext(new Pair<>(newCount - oldCount.first, oldCount.second));
                } else {
                    emitter.onNext(new Pair<>(newCount, null));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Failures from countCall or bulkInsert end the stream through onError; an
                // exception thrown while building values escapes the try and reaches the
                // subscriber through create's own error routing.
                emitter.onError(e);
                return;
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

    }

    /**
     * 可以向数据库储存数据
     */
    public static <T extends DbData<T>> void bindInsert(Uri uri, Func0<List<T>> call, Consumer<List<T>> callBack, Pair<String, String>... bindings) {
        // Delegates with isDel false.
        bindInsert(uri, call, callBack, false, bindings);
    }

    /**
     * 可以向数据库储存数据
     *
     * @param isDel 是否执行删除所有
     */
    @SafeVarargs
    public static <T extends DbData<T>> void bindInsert(Uri uri, Func0<List<T>> call, Consumer<List<T>> callBack, boolean isDel, Pair<String, String>... bindings) {
        // call.call() runs on the io scheduler and the inserted list arrives on the main thread; a
        // null callBack is replaced with a no-op.
        Observable.<List<T>>create(emitter -> {
            List<T> list = call.call();
            bindInsert(emitter, uri, list, isDel, bindings);
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callBack != null ? callBack : (item) -> {
        }, throwable -> {
            // A full database shows the zfb_text10 string resource as a toast; other errors are
            // only printed.
            if (throwable instanceof SQLiteFullException) {
                ToastUtils.toast(BaseApplication.getStr(R.string.zfb_text10));
            } else {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 可以向数据库储存数据
     */
    public static <T extends DbData<T>> void bindInsert(Uri uri, List<T> list, boolean isDel, Consumer<List<T>> callBack, Pair<String, String>... bindings) {
        // Same flow as above with a list that is already built; scheduling comes from
        // RxSchedulers.io_main(), and the callback is null-checked inside onNext.
        Observable.<List<T>>create(emitter -> bindInsert(emitter, uri, list, isDel, bindings)).compose(RxSchedulers.io_main()).subscribe(item -> {
            if (callBack != null) {
                callBack.accept(item);
            }
        }, throwable -> {
            if (throwable instanceof SQLiteFullException) {
                ToastUtils.toast(BaseApplication.getStr(R.string.zfb_text10));
            } else {
                throwable.printStackTrace();
            }
        });
    }

    public static <T extends DbData<T>> void bindInsert(ObservableEmitter<? super List<T>> emitter, Uri uri, List<T> list, boolean isDel, Pair<String, String>... bindings) {
        // A null or empty list completes without onNext, so success callbacks are not called and
        // nothing is deleted even when isDel is true.
        if (list == null || list.isEmpty()) {
            emitter.onComplete();
            return;
        }
        ContentResolver contentResolver = BaseApplication.getAppResolver();
        if (isDel) { //全删除之前所有的内容
            // With isDel, every row at the URI is removed first (null selection) before the new
            // rows go in; the delete and bulkInsert are separate calls.
            contentResolver.delete(uri, null, null);
        }
        ContentValues[] values = new ContentValues[list.size()];
        for (int i = 0, count = list.size(); i < count; i++) {
            T item = list.get(i);
            values[i] = item.getContentValues();
            if (bindings != null) {
                for (int j = 0; j < bindings.length; j++) {
                    Pair<String, String> pair = bindings[j];
                    values[i].put(pair.first, pair.second);
                }
            }
        }
        contentResolver.bulkInsert(uri, values);
        // Emits the input list itself after bulkInsert returns, not rows read back from the
        // database.
        emitter.onNext(list);
        emitter.onComplete();
    }

    /**
     * 从本地加载到内存
     */
    public static <T extends DbData<T>> void queryItems(T item, Action1<ArrayList<T>> callBack) {
        // Passes null selection, arguments and sort order straight through to getLists.
        queryItems(item, null, null, null, callBack, null);
    }

    /**
     * 从本地加载到内存
     */
    public static <T extends DbData<T>> void queryItems(T item, String selection, String[] selectionArgs, String sortOrder, Action1<ArrayList<T>> callBack) {
        queryItems(item, selection, selectionArgs, sortOrder, callBack, null);
    }

    /**
     * 从本地加载到内存
     */
    @SuppressLint("CheckResult")
    public static <T extends DbData<T>> void queryItems(T item, String selection, String[] selectionArgs, String sortOrder, Action1<ArrayList<T>> callBack, Action1<Throwable> error) {
        // A null item returns without calling either callback.
        if (item == null) {
            return;
        }
        Observable.<ArrayList<T>>create(emitter -> {
            // The arguments are joined, each followed by a space, only for the MyDb log line; for
            // example, {"5", "a"} logs "5 a ".
            StringBuilder builder = new StringBuilder();
            if (selectionArgs != null) {
                for (String selectionArg : selectionArgs) {
                    builder.append(selectionArg);
                    builder.append(" ");
                }
            }
            MyLogger.getLogger("MyDb").log("subscribe: %s  %s  %s", selection, builder.toString(), sortOrder);
            ArrayList<T> data = item.getLists(selection, selectionArgs, sortOrder);
            // A null result from getLists becomes an empty list, so callBack never receives null.
            if (data == null) {
                emitter.onNext(new ArrayList<>());
            } else {
                emitter.onNext(data);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((data) -> {
            if (callBack != null) {
                callBack.call(data);
            }
        }, (throwable) -> {
            // Errors go to RunUtils.e first and then to the optional error callback on the main
            // thread.
            RunUtils.e(throwable);
            if (error != null) {
                error.call(throwable);
            }
        });
    }

    public static <T extends DbData<T>> void replaceItem(T item, String selection, String... selectionArgs) {
        replaceItem(item, selection, selectionArgs, null);
    }

    /**
     * 替换一条数据
     */
    @SuppressLint("CheckResult")
    public static <T extends DbData<T>> void replaceItem(T item, String selection, String[] selectionArgs, Action0 action0) {
        // An upsert in two steps: a query with the same selection decides between update and
        // insert.
        Observable.create(emitter -> {
            Uri uri = item.getUri();
            ContentResolver contentResolver = BaseApplication.getAppResolver();
            Cursor query = contentResolver.query(uri, null, selection, selectionArgs, null);
            if (query != null && query.moveToFirst()) {
                ContentValues values = item.getContentValues();
                // The update applies to every row matching selection, not just the first one
                // found; moveToFirst only tests that at least one row exists.
                int update = contentResolver.update(uri, values, selection, selectionArgs);
                String updateLog = "replaceItem update: " + update;
                query.close();
            } else {
                if (query != null) {
                    query.close();
                }
                // When nothing matches, or the cursor is null, the record is inserted as a new
                // row.
                Uri insert = contentResolver.insert(uri, item.getContentValues());
                String insertLog = "replaceItem insert: " + insert;
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((data) -> {
        }, (throwable) -> {
            if (throwable instanceof SQLiteFullException) {
                ToastUtils.toast(BaseApplication.getStr(R.string.zfb_text10));
            } else {
                throwable.printStackTrace();
                Loger.appendError(throwable.getMessage());
            }
        }, () -> {
            // action0 runs on the main thread only after successful completion; errors skip it.
            if (action0 != null) {
                action0.call();
            }
        });
    }

    public static void queryCount(Uri uri, String selection, String[] selectionArgs, Consumer<Integer> callBack) {
        Observable.<Integer>create(emitter -> {
            // Counts by fetching every column of the matching rows and reading getCount; a null
            // cursor counts as 0.
            Cursor cursor = BaseApplication.getAppContext().getContentResolver().query(uri, null, selection, selectionArgs, null);
            int count = 0;
            if (cursor != null) {
                count = cursor.getCount();
            }
            if (cursor != null) {
                cursor.close();
            }
            emitter.onNext(count);
            emitter.onComplete();
        }).compose(RxSchedulers.io_main()).subscribe(callBack, throwable -> RunUtils.e(throwable));

    }

    /**
     * 删除
     */
    public static <T extends DbData<T>> void delete(T item, String selection, String... selectionArgs) {
        delete(item, selection, selectionArgs, null);
    }

    public static <T extends DbData<T>> void delete(T item, String selection, String[] selectionArgs, Action0 action) {
        if (item == null) {
            return;
        }

        // Removes every row at the record's URI that matches selection and selectionArgs; the
        // record's own values are not used.
        Observable.create(emitter -> {
            ContentResolver contentResolver = BaseApplication.getAppResolver();
            Uri uri = item.getUri();
            contentResolver.delete(uri, selection, selectionArgs);

            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((v -> {
        }), throwable -> throwable.printStackTrace(), () -> {
            // action runs only on successful completion; errors are printed and skip it.
            if (action != null) {
                action.call();
            }
        });

    }

    public static <T extends DbData<T>> void insert(T item) {
        insert(item, null);
    }

    /**
     * 独立存数据的方法
     */
    public static <T extends DbData<T>> void insert(T item, Action0 action) {
        if (item == null) {
            return;
        }

        // A null item returns before the Observable is created; action runs only after the insert
        // completes without error.
        Observable.create(emitter -> {
            ContentResolver appResolver = BaseApplication.getAppResolver();
            appResolver.insert(item.getUri(), item.getContentValues());

            emitter.onComplete();
        }).compose(RxSchedulers.io_main()).subscribe((v -> {
        }), throwable -> throwable.printStackTrace(), () -> {
            if (action != null) {
                action.call();
            }
        });

    }


    public static void replaceConfig(String key, String value) {
    }
}
