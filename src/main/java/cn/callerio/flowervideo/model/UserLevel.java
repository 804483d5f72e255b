package cn.callerio.flowervideo.model;

/**
 * 用户等级
 */
public class UserLevel {

    /**
     * The flags are ints that default to 0. The text fields stay null when absent.
     */
    public int is_show;//	是否显示等级
    public int is_show_bind_pay; //	是否支持绑定支付宝

    public String level; //	用户等级
    public String name; //	名称
    public String url; //	图标地址
}
