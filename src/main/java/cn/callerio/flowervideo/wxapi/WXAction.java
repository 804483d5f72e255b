package cn.callerio.flowervideo.wxapi;

import java.util.HashMap;

/**
 * Actions waiting for a WeChat response, by the transaction of the request they were sent with.
 */
public class WXAction {

    public static final WXAction instance = new WXAction();

    public HashMap<String, Runnable> actions = new HashMap<>();

    public static WXAction getInstance() {
        return instance;
    }

    public void append(String transaction, Runnable runnable) {
        if (transaction != null && runnable != null) {
            actions.put(transaction, runnable);
        }
    }

    /**
     * Runs and forgets the action of a transaction that succeeded.
     */
    public void action(String transaction) {
        Runnable runnable = transaction == null ? null : actions.remove(transaction);
        if (runnable != null) {
            runnable.run();
        }
    }
}
