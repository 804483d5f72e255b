/*
 * One ad config entry: type, sub_type, code and an int weight, 0 unless set.
 */
package cn.callerio.flowervideo.model;

public class GameApiAdConfig {

    public String type;
    public String sub_type;
    public String code;
    public int weight;
}
