/*
 * Ad setting with a name, three report flags, an int show_rate and a list of GameApiAdConfig
 * entries.
 */
package cn.callerio.flowervideo.model;

import java.util.List;

public class GameApiAd {

    public String name;
    public boolean report_click;
    public boolean report_finish;
    public boolean report_show;
    public int show_rate;
    public List<GameApiAdConfig> adconfig;

}
