package cn.callerio.push.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A push message as the payload JSON gives it; isInner is set on arrival (app in the foreground).
 */
@Keep
public class PushBean implements Serializable {

    public String msgId;
    public String title;
    public String push_title;
    public String push_content;
    public PushContent content;
    public int action = -1;
    public int type;
    public boolean isInner;
    public boolean show_type;
    public boolean is_float;
    public int float_type;
    public int float_duration;
    public boolean is_clear;
    public boolean is_ring;
    public boolean is_vibrate;

    @Override
    public String toString() {
        return "PushBean{msgId='" + msgId + "', title='" + title + "', push_title='" + push_title
                + "', action=" + action + ", type=" + type + ", isInner=" + isInner + "}";
    }
}
