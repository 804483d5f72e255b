package cn.callerio.flowervideo.third.share.config;

/**
 * The WeChat app ids: one for sign-in and sharing, one for the withdraw (exchange) flow. While
 * the exchange flow runs, getWxId and getAppSecretID give the withdraw app's id and secret.
 */
public class ShareConstants {

    private static final String WX_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String WITHDRAW_WX_ID = "YOUR_WECHAT_WITHDRAW_APP_ID";
    private static final String WITHDRAW_WX_SECRET = "YOUR_WECHAT_WITHDRAW_APP_SECRET";

    private static boolean isExchange;

    public static void setIsExchange(boolean exchange) {
        isExchange = exchange;
    }

    public static String getWxId() {
        return isExchange ? WITHDRAW_WX_ID : WX_ID;
    }

    public static String getAppSecretID() {
        return isExchange ? WITHDRAW_WX_SECRET : WX_SECRET;
    }

    public static String getWithdrawWxId() {
        return WITHDRAW_WX_ID;
    }
}
