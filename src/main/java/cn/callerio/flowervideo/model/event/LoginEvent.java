/*
 * Holds a UserInfo and a login flag; the public fields and their getters return identical values.
 */
package cn.callerio.flowervideo.model.event;

import cn.callerio.flowervideo.model.UserInfo;

public class LoginEvent {

    public UserInfo bean;
    public boolean isLogin;

    public LoginEvent(UserInfo bean, boolean isLogin) {
        this.bean = bean;
        this.isLogin = isLogin;
    }


    public UserInfo getBean() {
        return bean;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
