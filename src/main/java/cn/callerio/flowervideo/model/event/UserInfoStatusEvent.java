/*
 * Wraps one UserInfo reference, stored as given without copying or null checks.
 */
package cn.callerio.flowervideo.model.event;

import cn.callerio.flowervideo.model.UserInfo;

public class UserInfoStatusEvent {
    public UserInfo userInfo;

    public UserInfoStatusEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
