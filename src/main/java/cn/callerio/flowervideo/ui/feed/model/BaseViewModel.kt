package cn.callerio.flowervideo.ui.feed.model

import android.app.Application

import c.n.a
import c.n.o_2
import c.r.k_2

import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel

import i.a.g_2

class BaseViewModel<T>(
        app: Application,
        val observable: (page: String?) -> g_2<BaseResponseModel<ListModel<T>>>) : a(app) {
    private val TAG = "HomeViewModel"

    lateinit var rxPageList: g_2<c.r.g_2<T>>


    //Create the config to be used by the RxPagedListBuilder
    private val config: c.r.g_2.f_2

    private val compositeDisposable = i.a.t.a()

    lateinit var dataSourceFactory: ListDataSourceFactory<T>


    init {
        config = c.r.g_2.f_2.a()
                .d(10)
                .c(10)
                .b(true)
                .a()
    }


    /**
     * Only valid after fetchPages has created the factory; reading it earlier throws.
     */
    val networkState: o_2<ApiState>
        get() = dataSourceFactory!!.getNetworkStatusLiveData()

    /**
     * Each call creates a new factory and paged stream. Earlier subscriptions stay in
     * compositeDisposable until onCleared.
     */
    fun fetchPages(
            onPageReady: (c.r.g_2<T>) -> Unit, onPageLoadFailed: (Throwable) -> Unit) {

        val request: (page: String?) -> g_2<BaseResponseModel<ListModel<T>>> = {
            observable!!.invoke(
                    it
            )
        }

        dataSourceFactory = ListDataSourceFactory<T>(
                request,
                compositeDisposable)
        rxPageList = k_2(dataSourceFactory, config).a()

        val observer = object : i.a.x.a<c.r.g_2<T>>() {
            override fun onNext(pagedList: c.r.g_2<T>) {
                onPageReady(pagedList)
            }

            override fun onError(e: Throwable) {
                onPageLoadFailed(e)
            }

            override fun onComplete() {
            }
        }
        rxPageList!!.V(observer)
        // Registering the observer lets onCleared dispose it with the rest.
        compositeDisposable.b(observer)
    }

    public fun refresh() {
        // Invalidating the current source makes the factory create a new one, so loading restarts
        // from the first page.
        dataSourceFactory.getDataSource().invalidate()
    }

    override fun onCleared() {
        compositeDisposable.e()
    }

}
