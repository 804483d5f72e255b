// Stand-in for androidx.paging:paging-rxjava2 (androidx.paging.RxPagedListBuilder), not served: emits a PagedList
// built on the IO executor, and a new one each time its DataSource is invalidated.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> mDataSourceFactory;
    private final PagedList.Config mConfig;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        mDataSourceFactory = dataSourceFactory;
        mConfig = config;
    }

    public Observable<PagedList<Value>> buildObservable() {
        Executor fetch = ArchTaskExecutor.getIOThreadExecutor();
        return Observable.<PagedList<Value>>create(emitter -> emit(emitter, fetch))
                .subscribeOn(Schedulers.from(fetch))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void emit(ObservableEmitter<PagedList<Value>> emitter, Executor fetch) {
        if (emitter.isDisposed()) return;
        DataSource<Key, Value> dataSource = mDataSourceFactory.create();
        dataSource.addInvalidatedCallback(() -> fetch.execute(() -> emit(emitter, fetch)));
        // Each list here is built with no initial key, so after an invalidation the new list loads
        // from the start; the library's builder instead starts the new list at the previous list's
        // last key.
        emitter.onNext(new PagedList.Builder<>(dataSource, mConfig)
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(fetch)
                .build());
    }
}
