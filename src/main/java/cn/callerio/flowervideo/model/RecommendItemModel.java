/*
 * One recommendation entry with five optional slots for different item kinds; tag_item and
 * label_item share the RecommentHotModel type.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class RecommendItemModel {
    public VideoModel video_item; // 自架视频
    public RecommentInfoModel info; // 顶部视频
    public RecommentHotModel tag_item; // 热门视频
    public RecommentHotModel label_item; // 热门话题
    public RecommentCollectionModel collection_item; // 视频集合

}
