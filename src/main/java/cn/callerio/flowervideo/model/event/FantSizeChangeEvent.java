package cn.callerio.flowervideo.model.event;

/**
 * desc   : 字体大小修改事件
 */
public class FantSizeChangeEvent {
}
