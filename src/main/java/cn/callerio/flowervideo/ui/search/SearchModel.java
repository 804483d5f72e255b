/*
 * Search result holding one ListModel of SearchUser entries and one of VideoModel entries; @Keep
 * preserves the field names through shrinking.
 */
package cn.callerio.flowervideo.ui.search;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.model.ListModel;
import cn.callerio.flowervideo.model.SearchUser;
import cn.callerio.flowervideo.model.VideoModel;

@Keep
public class SearchModel {
    public ListModel<SearchUser> user;
    public ListModel<VideoModel> video;
}
