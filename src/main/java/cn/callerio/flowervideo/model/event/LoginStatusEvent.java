package cn.callerio.flowervideo.model.event;

/**
 * describe : 登录状态更改
 */
public class LoginStatusEvent {
}
