/*
 * Loads a list page by page through a caller-supplied function that returns an Observable of
 * responses. It reports each request's state through networkStatusLiveData. loadInitial requests
 * key "0" and hands Paging the response's last_id as the next key. Each later loadAfter receives
 * that key and requests with it. loadBefore does nothing, so the list only grows forward, and
 * every subscription is added to the shared CompositeDisposable so that one owner can dispose all
 * pending requests.
 */
package cn.callerio.flowervideo.ui.feed.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ListDataSource<T>(
        val abstractList: (key: String) -> Observable<BaseResponseModel<ListModel<T>>>,
        private val compositeDisposable: CompositeDisposable
) : PageKeyedDataSource<String, T>() {

    /**
     * 当前请求的网络状态
     */
    val networkStatusLiveData = MutableLiveData<ApiState>()

    /**
     * 下拉刷新做的工作
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, T>) {
        //下拉刷新不需要处理
    }

    //往上啦注入数据
    override fun loadAfter(param: LoadParams<String>, callback: LoadCallback<String, T>) {
        // The false flag marks an append load; loadInitial posts true, so observers can tell a
        // first load from a further page.
        networkStatusLiveData.postValue(ApiState.Loading(false))

        // The key is the last_id of the previous response; for example, if a page ends with
        // last_id "123", this call requests "123".
        abstractList(param.key).subscribe({
            if (!it.data.items.isNullOrEmpty()) {
                // Items are delivered before the status check below, so the final page still
                // reaches the list.
                callback.onResult(it.data.items, it.data.last_id)

                // When is_next is 0 there is no further page, and this is reported as Error with
                // an empty exception rather than as Success.
                if (it.data.is_next == 0) {
                    //没有下一页了
                    networkStatusLiveData.postValue(ApiState.Error(Exception(""), false))
                } else {
                    networkStatusLiveData.postValue(ApiState.Success)
                }
            } else {
                //数据为空
                networkStatusLiveData.postValue(ApiState.Error(Exception(""), false))
            }
        }, {
            // When the request fails, only the status is posted; the callback is not called.
            networkStatusLiveData.postValue(ApiState.Error(it, false))
        })
                .also { compositeDisposable.add(it) }
    }


    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, T>) {
        networkStatusLiveData.postValue(ApiState.Loading(true))
        // The first page is always requested with key "0", whatever the initial params hold.
        abstractList("0")
                .subscribe({
                    if (!it.data.items.isNullOrEmpty()) {
                        // The previous-page key is "0" and the next-page key is last_id, which
                        // feeds the first loadAfter.
                        callback.onResult(it.data.items, "0", it.data.last_id)
                        networkStatusLiveData.postValue(ApiState.Success)
                    } else {
                        // An empty first page calls no callback and posts Error with the initial
                        // flag set to true.
                        networkStatusLiveData.postValue(ApiState.Error(Exception(""), true))
                    }
                }, {
                    networkStatusLiveData.postValue(ApiState.Error(it, true))
                })
                .also { compositeDisposable.add(it) }
    }


}
