/*
 * Holds one feed item with mostly nullable fields and converts it into an Article for the rest of
 * the app. convertToArticle copies fields across and fills the derived ones through getThumb,
 * getImages and getDuration, which only read this item's own fields. The mutable relateShare,
 * redPackage and adPosition are assigned to the article as they stand, so both objects hold the
 * same references.
 */
package cn.callerio.flowervideo.model

import cn.callerio.flowervideo.third.ad.ad.AdPosition

data class Feed(
    val id: String?,
    val title: String?,
    val abstract: String?,
    val article_url: String?,
    val ban_comment: Int?,
    val ban_immersive: Int?,
    val behot_time: Long = 0,
    val bury_count: Int?,
    val cell: Cell?,
    val comment_count: String?,
    val digg_count: Int?,
    val display_url: String?,
    val gallary_image_count: Int?,
    val has_audio: Int?,
    val has_image: Int?,
    val has_m3u8_video: Int?,
    val has_video: Int?,
    val ignore_web_transform: Int?,
    val image_type: Int = 0,
    val keywords: String?,
    val label: Label?,
    val large_image: List<Image?>?,
    val media_info: MediaInfo?,
    val one_image: List<Image?>?,
    val preload_web: Int?,
    val publish_time: String?,
    val read_count: String?,
    val repin_count: Int?,
    val share_count: Int?,
    val share_info: ShareInfo?,
    val extra_data: ArticleSensor?,
    val show_portrait: Int?,
    val tag: String?,
    val tag_id: String?,
    val three_image: List<Image?>?,
    val tip: String?,
    //分享弹窗
    var relateShare: ArrayList<RelateShare>?,
    //文章红包
    var redPackage: FeedRedPackage?,
    var adPosition: AdPosition?,
    val type: Int = 1,
    val video_detail_info: VideoDetailInfo?,
    val video_duration: Int?,
    val video_id: Int?,
    val video_style: Int?,
    val vtag_id: Int?,
    val url: String?,
    val time_out: Long = 0
) {
    fun convertToArticle(): Article {
        val article = Article()
        article.id = this.id
        // Type 1 maps to ctype 0 and type 2 to ctype 3; any other type is copied unchanged, e.g.
        // type 5 stays 5.
        article.ctype = when (this.type){
            1->0
            2->3
            else->this.type
        }
        article.url = url
        article.video_play_url = video_detail_info?.video_play_url
        article.wurl = article_url
        article.title = title
        // getThumb returns "" rather than null when no image list has a usable first url, so thumb
        // is never null here.
        article.thumb = this.getThumb()
        article.extra = getImages()
        article.catid = tag_id
        article.cmt_num = comment_count
        article.input_time = publish_time
        article.description = abstract
        article.share_url = share_info?.share_url
        article.behot_time = this.behot_time
        article.image_type = this.image_type
        article.read_num = read_count
        article.extra_data = extra_data
        article.account_name = media_info?.name
        article.video_time = getDuration()
        article.time_out = time_out
        article.relateShare = relateShare
        article.redPackage = redPackage
        article.adPosition = adPosition
        return article
    }

    fun getDuration(): String {
        if (this.video_duration == null) {
            return "00:00"
        }
        // Treats video_duration as seconds and pads each part to two digits: 125 gives 2 and 5, so
        // "02:05". Minutes are not capped at 59, so 3725 gives "62:05".
        val minute = this.video_duration.div(60)
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val second = this.video_duration.rem(60)
        val secondStr = if (second < 10) "0$second" else second.toString()
        return "$minuteStr:$secondStr"
    }

    //获取 多图图片地址集合
    fun getImages(): ArrayList<String> {
        // Keeps the url of every non-null entry of three_image in list order; the result is empty
        // when three_image is null or empty.
        val images = arrayListOf<String>()
        this.three_image?.forEach {
            if(it!=null){
                images.add(it.url)
            }
        }
        return images
    }

    //获取封面大图
    fun getThumb(): String? {
        //1、单图图片取url
        one_image?.run {
            // Only the first element is checked, so a first entry that is null or has an empty url
            // falls through to three_image even if later one_image entries have urls.
            if (this.isNotEmpty()&&this[0]!=null&&!this[0]!!.url.isNullOrEmpty()) {
                return this[0]!!.url
            }
        }

        //2、多图取第一张
        three_image?.run {
            if (this.isNotEmpty()&&this[0]!=null&&!this[0]!!.url.isNullOrEmpty()) {
                return this[0]!!.url
            }
        }

        //3、大图取第一张
        large_image?.run {
            if (this.isNotEmpty()&&this[0]!=null&&!this[0]!!.url.isNullOrEmpty()) {
                return this[0]!!.url
            }
        }
        // Reached when none of the three lists has a first image with a non-empty url.
        return ""
    }

}
