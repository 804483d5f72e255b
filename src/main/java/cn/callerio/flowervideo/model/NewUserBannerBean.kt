/*
 * Banner data whose body properties article_num and score_text are left out of equals and copy.
 */
package cn.callerio.flowervideo.model

data class NewUserBannerBean(val icon:String?, val title:String?, val desc:String?, val button:NavAction?){
    var article_num:Int = 0
    var score_text:String? = null
}
