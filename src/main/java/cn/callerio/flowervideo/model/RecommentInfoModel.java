/*
 * Top-video info holder; digg_count starts as the string "0" rather than null.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class RecommentInfoModel {
    public String title;
    public String thumb;
    public int found_type;
    public String digg_count = "0";
}
