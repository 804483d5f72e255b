package cn.callerio.flowervideo.ui.home.dialog;

/**
 * Dialog 收集器
 */

public interface DialogInterceptor {
    /**
     * 显示 返回 true
     * 不显示 返回 false
     */
    boolean handleRequest();
}
