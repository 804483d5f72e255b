package cn.callerio.flowervideo.model.event;

/**
 * describe : 广告加载完成
 */
public class AdLoadCompleteEvent {
}
