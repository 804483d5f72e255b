/*
 * Keeps in-memory video lists and listener lists for three list types, shared through one lazily
 * created instance. getLittleVideo asks ApiService for the author list of the given model's auth
 * id. On refresh it replaces that type's list; otherwise it appends to it. It then calls success
 * on each listener of the type, or fail on error. Collection and author types also reset page on
 * refresh and step it after each response.
 */
package cn.callerio.flowervideo.ui.video

import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.network.api.ApiService

/**
 * 小视频数据源
 */
class DataSource {
    /**
     * Each type owns one list, created once; getList hands out this same instance, so edits by
     * callers change the stored data.
     */
    private val mMap:Map<Int,ArrayList<VideoModel>> = mapOf(
        TYPE_HOME to arrayListOf(), TYPE_COLLECTION to arrayListOf(), TYPE_AUTHOR to arrayListOf()
    )
    /**
     * addListener only appends, so a listener added twice for a type is notified twice.
     */
    private val mMapListener:Map<Int, ArrayList<DataListener>> = mapOf(
        TYPE_HOME to arrayListOf(), TYPE_COLLECTION to arrayListOf(), TYPE_AUTHOR to arrayListOf()
    )

    companion object {
        // The first access creates the shared instance; later accesses return that same one.
        val instance by lazy { DataSource() }
        const val TYPE_HOME = 1
        const val TYPE_COLLECTION = 3
        const val TYPE_AUTHOR = 2
    }

    /**
     * 用于作者列表的分页
     */
    var page = 1

    /**
     * 根据作者获取小视频列表并回调监听
     */
    fun getLittleVideo(isRefresh: Boolean, type: Int, videoModel: VideoModel? = null) {
        //非合集/作者列表时取首/末条的behot_time
        val mLastBehotTime :Long? = if (type == TYPE_COLLECTION||type == TYPE_AUTHOR){
            //在刷新时重置页码
            if (isRefresh) {
                page = 1
            }
            null
        }else {
            // Other types read the first item's behot_time on refresh and the last on load-more;
            // an empty list gives -1.
            if (isRefresh) getFirstBehotTime(type) else getLastBehotTime(type)
        }

        // A null videoModel or auth passes a null auth id.
        ApiService.getInstance().authList(videoModel?.auth?.auth_id)
                .map {
                    val list = it.data
                    //作者列表分页递增
                    if (type == TYPE_COLLECTION||type == TYPE_AUTHOR) {
                        // Refresh sets page to 1 and its response makes it 2; each later load-more
                        // response adds one more, so after two load-mores page is 4.
                        page++
                    }
                    list
                }.subscribe({
                    if (isRefresh) {
                        // Clearing first makes a refresh replace the data rather than merge;
                        // inserting at index 0 into the emptied list is the same as a plain
                        // addAll.
                        getList(type).clear()
                        getList(type).addAll(0, it)
                    } else {
                        getList(type).addAll(it)
                    }
                    // Listeners get only the batch just loaded; the full data is in getList(type).
                    getListener(type).forEach { listener ->
                        listener.success(isRefresh, it)
                    }
                }, {
                    // On failure the stored list is left as it was.
                    getListener(type).forEach { dataListener -> dataListener.fail(it) }
                })
    }

    /**
     * 不做任何处理
     */
    fun getLittleVideo(isRefresh: Boolean, type: Int, id: Int? = null) {
    }

    /**
     * 第一条小视频的behot_time
     */
    private fun getFirstBehotTime(type: Int): Long? {
        return if (getList(type).isNotEmpty()) {
            getList(type)[0].video.behot_time
        } else {
            -1
        }
    }

    /**
     * 最后一条小视频的behot_time
     */
    private fun getLastBehotTime(type: Int): Long? {
        return if (getList(type).isNotEmpty()) {
            getList(type)[getList(type).size - 1].video.behot_time
        } else {
            -1
        }
    }

    fun getList(type: Int): ArrayList<VideoModel> {
        // getValue throws NoSuchElementException for any type other than 1, 2 or 3.
        return mMap.getValue(type)
    }

    /**
     * 返回监听列表
     */
    fun getListener(type: Int): ArrayList<DataListener> {
        return mMapListener.getValue(type)
    }

    /**
     * 清空列表
     */
    fun clear(type: Int) {
        getList(type).clear()
    }

    /**
     * 添加监听
     */
    fun addListener(type: Int, listener: DataListener) {
        getListener(type).add(listener)
    }

    /**
     * 小视频数据回调
     */
    interface DataListener {
        /**
         *
         * @param isRefresh 是否刷新
         * @param list 集合
         */
        fun success(isRefresh: Boolean, list: List<VideoModel>)

        fun fail(throwable: Throwable)
    }

}
