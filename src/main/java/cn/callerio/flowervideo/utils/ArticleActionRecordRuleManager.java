/*
 * Holds one process-wide SparseArray of Boolean flags keyed by int, reached through a holder class
 * that creates the shared instance on first access.
 */
package cn.callerio.flowervideo.utils;

import android.util.SparseArray;

public class ArticleActionRecordRuleManager {
    public SparseArray<Boolean> mRecordArray = new SparseArray<>();

    public static class SingletonHolder {
        public static final ArticleActionRecordRuleManager INSTANCE = new ArticleActionRecordRuleManager();
    }

    public static ArticleActionRecordRuleManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

}
