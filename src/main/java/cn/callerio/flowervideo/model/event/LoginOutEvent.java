package cn.callerio.flowervideo.model.event;

/**
 * describe : 退出登录
 */
public class LoginOutEvent {
}
