/*
 * Hot search entry whose fields, ishot and sort included, are all strings.
 */
package cn.callerio.flowervideo.model;

public class HotSearchInfo {

    public String id;
    public String name;
    public String ishot;
    public String sort;
    public String status;
    public String word;
}
