/*
 * App-wide holder for the single LoginListener waiting on a login started by LoginHelper.toLogin.
 * success notifies that listener once and then clears it, so later success calls have no effect
 * until a new listener is set.
 */
package cn.callerio.flowervideo.listener;

public class LoginSingleton {

    public LoginListener loginListener;


    public static LoginSingleton ourInstance = new LoginSingleton();

    public static LoginSingleton getInstance() {
        return ourInstance;
    }

    public void clearListener() {
        loginListener = null;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void success() {
        success(true);
    }

    public void success(boolean success) {
        if (loginListener != null) {
            loginListener.onSuccess(success);
            loginListener = null;
        }
    }
}
