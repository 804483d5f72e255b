/*
 * Holds device id, uid and token fields; @Keep keeps it through code shrinking.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class SystemInitModel {

    public String device_id;
    public String uid;
    public String token;
    public String token_id;
}
