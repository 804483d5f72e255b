/*
 * Holds the paging pipeline for one list. fetchPages creates a ListDataSourceFactory around the
 * page request and builds an RxPagedListBuilder observable from it. Every PagedList it emits is
 * forwarded to the caller's callback. networkState and refresh both go through that factory, and
 * all subscriptions share one CompositeDisposable that onCleared empties.
 */
package cn.callerio.flowervideo.ui.feed.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder

import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel

import io.reactivex.Observable

class BaseViewModel<T>(
        app: Application,
        val observable: (page: String?) -> Observable<BaseResponseModel<ListModel<T>>>) : AndroidViewModel(app) {
    private val TAG = "HomeViewModel"

    lateinit var rxPageList: Observable<PagedList<T>>


    //Create the config to be used by the RxPagedListBuilder
    private val config: PagedList.Config

    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    lateinit var dataSourceFactory: ListDataSourceFactory<T>


    init {
        // Pages of 10 with an initial load of 10; placeholders make unloaded positions null items.
        config = PagedList.Config.Builder()
                .setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(true)
                .build()
    }


    /**
     * Throws if read before fetchPages, because dataSourceFactory is lateinit.
     */
    val networkState: LiveData<ApiState>
        get() = dataSourceFactory!!.getNetworkStatusLiveData()

    fun fetchPages(
            onPageReady: (PagedList<T>) -> Unit, onPageLoadFailed: (Throwable) -> Unit) {

        val request: (page: String?) -> Observable<BaseResponseModel<ListModel<T>>> = {
            observable!!.invoke(
                    it
            )
        }

        // Each call makes a new factory and list observable but reuses the same
        // CompositeDisposable.
        dataSourceFactory = ListDataSourceFactory<T>(
                request,
                compositeDisposable)
        rxPageList = RxPagedListBuilder(dataSourceFactory, config).buildObservable()

        val observer = object : io.reactivex.observers.DisposableObserver<PagedList<T>>() {
            override fun onNext(pagedList: PagedList<T>) {
                onPageReady(pagedList)
            }

            override fun onError(e: Throwable) {
                onPageLoadFailed(e)
            }

            override fun onComplete() {
            }
        }
        rxPageList!!.subscribeWith(observer)
        // Registering the observer lets onCleared dispose this subscription.
        compositeDisposable.add(observer)
    }

    public fun refresh() {
        // Invalidating makes the paging observable build a new data source and emit a fresh
        // PagedList to onPageReady.
        dataSourceFactory.dataSource.invalidate()
    }

    public override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container usable for later adds.
        compositeDisposable.clear()
    }

}
