/*
 * Callback for code that wants to receive each push as a PushBean.
 */
package cn.callerio.push.listener;

import androidx.annotation.Keep;

import cn.callerio.push.bean.PushBean;

@Keep
public interface OnPushListener {

    void push(PushBean pushBean);


}
