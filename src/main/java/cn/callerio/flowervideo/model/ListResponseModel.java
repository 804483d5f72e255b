/*
 * Adds int count and rows fields to BaseResponseModel.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class ListResponseModel<T> extends BaseResponseModel<T> {

    public int count;// 记录数量
    public int rows; // 页数
}
