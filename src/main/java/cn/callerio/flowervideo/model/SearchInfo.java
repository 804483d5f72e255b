/*
 * An Article extended with a channel list and search bar settings; the only constructor passes an
 * AdExpend and a type through to Article.
 */
package cn.callerio.flowervideo.model;

import java.util.ArrayList;

public class SearchInfo extends Article {
    public ArrayList<ChannelsInfo> channels;
    public boolean show_search_bar;
    public String show_search_hint;
    public String decription;

    public SearchInfo(AdExpend adExpend, int type) {
        super(adExpend, type);
    }
}
