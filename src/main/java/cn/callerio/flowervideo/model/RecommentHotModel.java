/*
 * A hot tag or topic group with display fields, two int ids and nested RecommendItemModel items,
 * so the two types can nest inside each other.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RecommentHotModel {
    public String name;
    public String description;
    public String icon;
    public String thumb;
    public int tag_id;
    public int type_id;
    public List<RecommendItemModel> items;
}
