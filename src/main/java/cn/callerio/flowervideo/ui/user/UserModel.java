/*
 * Holds a type string and its list of UserCenterModel items.
 */
package cn.callerio.flowervideo.ui.user;

import androidx.annotation.Keep;

import java.util.ArrayList;

/**
 * 我的（用户中心）   账户按钮所有状态
 */
@Keep
public class UserModel {
    public String type;

    public ArrayList<UserCenterModel> items;
}
