/*
 * Declares an empty singleton object, ArticleUtils, with no members.
 */
package cn.callerio.flowervideo.ui.home.utils

object ArticleUtils {

}
