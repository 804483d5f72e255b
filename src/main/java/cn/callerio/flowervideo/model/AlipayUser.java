package cn.callerio.flowervideo.model;

/**
 * Nickname and avatar start as empty strings, never null.
 */
public class AlipayUser {

    public String nickname = "";
    public String avatar = "";


}
