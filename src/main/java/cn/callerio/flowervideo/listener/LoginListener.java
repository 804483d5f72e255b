/*
 * Login result callback; LoginHelper passes true when the user is already logged in.
 */
package cn.callerio.flowervideo.listener;

public interface LoginListener {

	void onSuccess(boolean isLogin);

}
