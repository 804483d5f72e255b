package cn.callerio.flowervideo.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 集合相关基本操作封装
 */
public class ListUtils {

    /**
     * 不允许实例化
     */
    public ListUtils() {
        // Throws even when called through reflection, so the class stays a static-only holder.
        throw new AssertionError();
    }

    /**
     * 判断列表是否为空
     *
     * @param list List
     * @return true为空
     */
    public static <V> boolean isEmpty(List<V> list) {
        return list == null || list.size() == 0;
    }

    /**
     * 判断列表是否为空
     *
     * @param list List
     * @return true为非空
     */
    public static <V> boolean isNotEmpty(List<V> list) {
        return !isEmpty(list);
    }

    /**
     * 复制列表中的非空元素到新列表
     *
     * @param list 被操作的对象
     */
    public static <V> ArrayList<V> cloneAll(List<V> list) {
        ArrayList<V> clone = new ArrayList<>();
        // list must not be null. Null elements are skipped, order is kept, and the elements
        // themselves are shared, not copied.
        for (V value : list) {
            if (null != value) {
                clone.add(value);
            }
        }
        return clone;
    }

}
