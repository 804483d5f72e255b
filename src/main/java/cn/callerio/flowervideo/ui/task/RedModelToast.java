/*
 * Holds the icon, title and money string carried in RedModel.toast.
 */
package cn.callerio.flowervideo.ui.task;

import androidx.annotation.Keep;

@Keep
public class RedModelToast {

    public String icon;
    public String title;
    public String money_str;
}
