package cn.callerio.flowervideo.model.event;

/**
 * desc   : 展示首页的红包信息
 */
public class ShowHomeRedPackageEvent {
}
