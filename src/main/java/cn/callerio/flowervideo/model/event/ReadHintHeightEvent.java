package cn.callerio.flowervideo.model.event;

/**
 * describe : 获取阅读提示高度
 */
public class ReadHintHeightEvent {
}
