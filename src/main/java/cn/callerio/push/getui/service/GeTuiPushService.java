/*
 * Subclass of the GeTui SDK push service that adds no behaviour.
 */
package cn.callerio.push.getui.service;

import androidx.annotation.Keep;

import com.igexin.sdk.PushService;

@Keep
public class GeTuiPushService extends PushService {

    public GeTuiPushService() {
        super();
    }

}
