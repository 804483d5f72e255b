/*
 * Generic response envelope made of a status code, a typed data payload and a message, with
 * deprecated reward fields kept alongside.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.utils.helper.CtHelper;

@Keep
public class BaseResponseModel<T> {
    public int code;
    public T data;
    public String msg;

    public T getData() {
        return data;
    }

    /**
     * 读金币 url
     */
    @Deprecated
    public String share;

    /**
     * app内打开个人中心
     */
    @Deprecated
    public int step;
    @Deprecated
    public String score;
    @Deprecated
    public String timestamp;
    @Deprecated
    public int hasnext;
    /**
     * 金币类型
     * 3 : 限时挑战
     * 5 : 福袋    step=9 : 动画：收获提款金额 +N
     * 7 : 读首页新闻流内容ok
     * 8 : 阅读时长上传奖励  step=9 : 动画：收获提款金额 +N
     * 9 : 打开个人中心奖励
     */
    @Deprecated
    public int type;
    @Deprecated
    public int flag;

    public void setData(T data) {
        this.data = data;
    }


    /**
     * Success means code is exactly 200; any other code, including other 2xx values, counts as
     * failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Only a hasnext of 1 means more pages; 0 or any other value reads as false.
     */
    public boolean hasNext() {
        return hasnext == 1;
    }

    /**
     * Converts the string score field through CtHelper.parseInt.
     */
    public int getScore() {
        return CtHelper.parseInt(score);
    }
}
