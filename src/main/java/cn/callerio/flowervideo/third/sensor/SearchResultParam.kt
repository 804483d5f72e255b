/*
 * Parameters for a search-result event: the article-based base fields plus keyword and click
 * number.
 */
package cn.callerio.flowervideo.third.sensor

import cn.callerio.flowervideo.model.Article

class SearchResultParam(article: Article,
                        var keyword: String? = null,
                        var click_number :Int? =null)
    : BaseArticleParam(article)
