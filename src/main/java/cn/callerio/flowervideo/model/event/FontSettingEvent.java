package cn.callerio.flowervideo.model.event;

/**
 * describe : 设置文字大小
 */
public class FontSettingEvent {
}
