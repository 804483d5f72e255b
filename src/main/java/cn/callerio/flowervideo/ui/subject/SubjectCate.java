/*
 * Plain data holder for a topic tag. @Keep stops code shrinking from removing or renaming its
 * fields.
 */
package cn.callerio.flowervideo.ui.subject;

import androidx.annotation.Keep;

@Keep
public class SubjectCate {
    /**
     * 标签id
     */
    public int id;
    /**
     * 标签名称
     */
    public String name;
    public int type;
    /**
     * 话题图片
     */
    public String icon;
}
