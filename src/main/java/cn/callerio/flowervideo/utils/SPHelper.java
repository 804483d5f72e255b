/*
 * Reads a JSON string kept in ValueHolder under a fixed int key and parses it into an Article
 * list, returning null when the string is null or empty.
 */
package cn.callerio.flowervideo.utils;

import android.text.TextUtils;

import cn.callerio.flowervideo.model.Article;

import app.holder.data.local.store.value.ValueHolder;

import java.util.List;

public class SPHelper {

    public static List<Article> getArticle() {
        String listStr = ValueHolder.getString(110);
        if (!TextUtils.isEmpty(listStr)) {
            List<Article> strings = JsonUtils.getLists(listStr, Article.class);
            return strings;
        }
        return null;
    }
}
