package cn.callerio.flowervideo.model.event;

/**
 * describe : 首页-底部banner
 */
public class HomeBottomBannerEvent {
}
