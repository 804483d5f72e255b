/*
 * Callbacks the search-history list raises for selecting, deleting, expanding or clearing entries.
 */
package cn.callerio.flowervideo.ui.search

import cn.callerio.flowervideo.db.SearchHistory

interface HistoryInterface {
    fun queryClick(postion: SearchHistory)
    fun delClick(postion: SearchHistory)
    fun delAll()
    fun showAll()
}
