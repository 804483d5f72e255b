/*
 * Groups a topic's detail data: a DetailModel with name, counts, avatar list, icon and type, plus
 * the topic's tags as SubjectCate items and its navigation entries of title and action strings.
 * @Keep on each class stops shrinking from touching their fields.
 */
package cn.callerio.flowervideo.ui.subject;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SubjectDetail {

    public DetailModel detail;
    public List<SubjectCate> tags;
    public List<NavigationModel> navigation;

    @Keep
    public static class NavigationModel {
        public String title;
        public String action;
    }

    @Keep
    public static class DetailModel {
        /**
         * 用户头像
         */
        public List<String> avatar_list;
        /**
         * 话题名称
         */
        public String name;
        /**
         * 话题作品数量
         */
        public int video_count;
        /**
         * 话题浏览次数
         */
        public int play_count;

        public String icon;
        /**
         * tag_id is a String here, while SubjectCate.id is an int.
         */
        public String tag_id;
        public int type;
    }
}
