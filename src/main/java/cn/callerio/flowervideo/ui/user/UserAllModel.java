/*
 * Pairs the user-center UserModel with a list of UserCenterModel message items.
 */
package cn.callerio.flowervideo.ui.user;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class UserAllModel {
    public UserModel center;
    public ArrayList<UserCenterModel> message;
}
