/*
 * Cached list items with a position, a full flag and a page number.
 */
package cn.callerio.flowervideo.model;

import java.util.ArrayList;

/**
 * 提供列表页面的缓存
 */
public class ListCacheData<E> {

    public ArrayList<E> datas = new ArrayList<>();
    public int position;
    public boolean full;
    public int page;

    /**
     * Treats a null list as empty, since the constructor may be given null.
     */
    public boolean isEmpty() {
        return datas == null || datas.isEmpty();
    }

    /**
     * Keeps the given list itself, not a copy; full and page stay false and 0.
     */
    public ListCacheData(ArrayList<E> datas, int position) {
        this.datas = datas;
        this.position = position;
    }

    public ListCacheData() {
    }
}
