/*
 * Plain holder of a notice type and three unread counters, all ints.
 */
package cn.callerio.flowervideo.model;

public class PushMsgNotice {
    public int type;
    public int unread_notice;
    public int unread_reply;
    public int unread_message;
}
