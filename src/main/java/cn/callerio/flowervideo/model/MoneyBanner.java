/*
 * Banner with an image, two texts and a UserCenterItemModel action.
 */
package cn.callerio.flowervideo.model;

import androidx.annotation.Keep;

@Keep
public class MoneyBanner {
    public String image;
    public String desc;
    public String subText;
    public UserCenterItemModel action;
}
