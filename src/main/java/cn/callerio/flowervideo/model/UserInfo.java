/*
 * User profile and token data, parceled field by field; @Keep preserves it through shrinking.
 * writeToParcel and the Parcel constructor walk the same 29 values in the same order, so any added
 * field must go into both at the same position. The helper methods turn raw int and string fields
 * into booleans, an int uid and a display label.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.utils.helper.CtHelper;

import java.util.List;

@Keep
public class UserInfo implements Parcelable {

    /**
     * Starts as "" rather than null, so a fresh object has a non-null uid; later assignment may
     * still make it null, which getMyUid treats like empty.
     */
    public String uid = "";

    public int is_invited;
    public String invite_code;
    public String mobile;
    public int sex;
    public int is_bind_mobile;
    public String nickname;
    public String avatar;
    public String score, beinvit_code;
    public int is_follow;
    public String token;
    public String description;
    public String level;
    public String zqkey_id;
    public String token_id;
    public String zqkey;

    public String money;
    public int is_newred;
    public String user_cookie;
    public String novice_score;
    public int sign_status;      //(用户是否签到 1：已签到 0：未签到)
    public List<String> tag; //(用户拥有的标签)


    public String fans_count, product_count, follow_count, dynamic_count, digg_count;
    public int today_fans;
    /**
     * is_pass and is_shield are not in the parcel, so a parceled copy has false and 0.
     */
    public boolean is_pass;
    public int is_shield;

    /**
     * Leaves the string-to-int conversion to CtHelper.parseInt.
     */
    public int getIntUid() {
        return CtHelper.parseInt(uid);
    }

    /**
     * Null or empty uid gives ""; otherwise a fixed copy-invite-code label goes before it, e.g.
     * uid "123" gives that label followed by "123".
     */
    public String getMyUid() {
        return TextUtils.isEmpty(uid) ? "" : "复制邀请码: " + uid;
    }

    /**
     * Only 1 means bound; 0 or any other value means not.
     */
    public boolean isBindMobile() {
        return is_bind_mobile == 1;
    }

    public int getMyfollow() {
        return is_follow;
    }

    public boolean isSign() {
        return sign_status == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: the Parcel constructor must read the same types in the
     * same order, e.g. the int today_fans sits between fans_count and product_count.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeInt(is_invited);
        dest.writeString(invite_code);
        dest.writeString(mobile);
        dest.writeInt(sex);
        dest.writeInt(is_bind_mobile);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(score);
        dest.writeString(beinvit_code);
        dest.writeInt(is_follow);
        dest.writeString(token);
        dest.writeString(description);
        dest.writeString(level);
        dest.writeString(zqkey_id);
        dest.writeString(token_id);
        dest.writeString(zqkey);
        dest.writeString(money);
        dest.writeInt(is_newred);
        dest.writeString(user_cookie);
        dest.writeString(novice_score);
        dest.writeInt(sign_status);
        // The tag list goes as a string list and comes back through createStringArrayList as a new
        // ArrayList.
        dest.writeStringList(tag);
        dest.writeString(fans_count);
        dest.writeInt(today_fans);
        dest.writeString(product_count);
        dest.writeString(follow_count);
        dest.writeString(dynamic_count);
        dest.writeString(digg_count);
    }

    public UserInfo() {
    }

    /**
     * Mirror of writeToParcel; a missing or swapped read shifts every later field.
     */
    public UserInfo(Parcel in) {
        uid = in.readString();
        is_invited = in.readInt();
        invite_code = in.readString();
        mobile = in.readString();
        sex = in.readInt();
        is_bind_mobile = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        score = in.readString();
        beinvit_code = in.readString();
        is_follow = in.readInt();
        token = in.readString();
        description = in.readString();
        level = in.readString();
        zqkey_id = in.readString();
        token_id = in.readString();
        zqkey = in.readString();
        money = in.readString();
        is_newred = in.readInt();
        user_cookie = in.readString();
        novice_score = in.readString();
        sign_status = in.readInt();
        tag = in.createStringArrayList();
        fans_count = in.readString();
        today_fans = in.readInt();
        product_count = in.readString();
        follow_count = in.readString();
        dynamic_count = in.readString();
        digg_count = in.readString();
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
