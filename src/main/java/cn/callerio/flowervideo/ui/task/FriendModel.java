/*
 * Holds a friend's avatar and name strings. It has no @Keep.
 */
package cn.callerio.flowervideo.ui.task;

public class FriendModel {

    public String avatar;
    public String name;
}
