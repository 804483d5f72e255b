/*
 * Serializable holder for one URL string taken from a push payload.
 */
package cn.callerio.push.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PushContent implements Serializable {

    public String url;

}
