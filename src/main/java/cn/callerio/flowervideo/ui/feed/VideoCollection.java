/*
 * Holds a collection's id, title, update text and its chase and collect flags.
 */
package cn.callerio.flowervideo.ui.feed;

import androidx.annotation.Keep;

@Keep
public class VideoCollection {
    public String collection_id;
    public String title;
    public String update_desc;
    public boolean is_chase;
    public boolean is_collect;
}
