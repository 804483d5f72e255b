/*
 * Wraps one ListDataSource that is built when the factory is constructed and returned from every
 * create() call. Because of this, the status LiveData read through the factory is the same object
 * that the data source posts to.
 */
package cn.callerio.flowervideo.ui.feed.model

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 始终返回同一个 ListDataSource 实例
 */
class ListDataSourceFactory<T>(
        abstractList: (key: String) -> Observable<BaseResponseModel<ListModel<T>>>,
        compositeDisposable: CompositeDisposable
) : DataSource.Factory<String, T>() {

    val dataSource = ListDataSource(abstractList, compositeDisposable)

    override fun create(): DataSource<String, T> {
        return dataSource
    }

    /**
     * Reads the status LiveData from the single instance created above.
     */
    fun getNetworkStatusLiveData(): MutableLiveData<ApiState> {
        return dataSource.networkStatusLiveData
    }

}
