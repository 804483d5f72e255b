/*
 * Plain field holder for a named entry with an index value, its change as a number and a percent,
 * an update time and a link.
 */
package cn.callerio.flowervideo.model;

public class StockInfo {

    public String id;
    public String index;
    public String update_time;
    public float change_index;
    public String change_percent;
    public String stock_url;
    public String name;
}
