/*
 * Four per-platform switches, each set to 1 when the object is built.
 */
package cn.callerio.flowervideo.model;

public class SharePlatformControl {
    public int weixin_pengyou = 1;
    public int weixin_haoyou = 1;
    public int qq_haoyou = 1;
    public int qq_kongjian = 1;

}
