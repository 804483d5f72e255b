/*
 * Constants for search categories: article 0, channel 1, account 2.
 */
package cn.callerio.flowervideo.model;

public interface SearchType {
    int ARTICLE_TYPE = 0;
    int CHANNEL_TYPE = 1;
    int ACCOUNT_TYPE = 2;
}
