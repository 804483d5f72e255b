package cn.callerio.flowervideo.model.event;

/**
 * desc   : 刷新我的作品视频列表
 */
public class RefreshUserVideoWorkEvent {
}
