/*
 * Carries one isSuccess flag, set only through the constructor.
 */
package cn.callerio.flowervideo.model.event;

/**
 * describe : 红包响应
 */
public class RedpackageEvent {

    public boolean isSuccess;

    public RedpackageEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
