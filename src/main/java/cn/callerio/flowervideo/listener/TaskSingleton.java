/*
 * App-wide holder for one pending Runnable. getLoginListener runs it at most once, clears it and
 * returns nothing.
 */
package cn.callerio.flowervideo.listener;

public class TaskSingleton {

    public Runnable loginListener;


    public static TaskSingleton ourInstance = new TaskSingleton();

    public static TaskSingleton getInstance() {
        return ourInstance;
    }

    public void clearListener() {
        loginListener = null;
    }


    public void getLoginListener() {
        if (loginListener != null) {
            loginListener.run();
            loginListener = null;
        }
    }

    public void setLoginListener(Runnable loginListener) {
        this.loginListener = loginListener;
    }


}
