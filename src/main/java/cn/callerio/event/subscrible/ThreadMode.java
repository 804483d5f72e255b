/*
 * The thread choices a Subscrible annotation can name.
 */
package cn.callerio.event.subscrible;

import androidx.annotation.Keep;

@Keep
public enum  ThreadMode {
    MAIN,
    BACKGROUND;
}
