/*
 * Int codes 1 to 4 for ad layouts, with an empty marker annotation.
 */
package cn.callerio.flowervideo.third.ad;

public interface AdInteraction {

    int VIDEO = 1;      // 视频
    int GROUP_IMG = 2;  // 三图
    int SMALL_IMG = 3;  // 单图(小)
    int LARGE_IMG = 4;    // 大图

    @interface interaction {
    }

}
