package cn.callerio.flowervideo.model.event;

/**
 * describe : 下载开始
 */
public class StartDownEvent {
}
