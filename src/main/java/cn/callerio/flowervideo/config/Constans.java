package cn.callerio.flowervideo.config;

public class Constans {
    /**
     * Text sizes (sp) of the four font levels FontHelper stores under key 351, default level 1;
     * they follow the WebView text zoom of the same levels (88, 100, 117, 133 percent).
     */
    public static final int[] FONTS = {16, 18, 21, 24};
}
