/*
 * Describes a navigation target (action, login and wap flags, url, name) as five strings and makes
 * it Parcelable. writeToParcel and the Parcel constructor must keep the same field order.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NavAction implements Parcelable {
    public String action;
    public String is_login;
    public String is_wap;
    public String url;
    public String name;

    public NavAction() {
    }

    @Override
    public String toString() {
        return "NavAction{" +
                "action='" + action + '\'' +
                ", is_login='" + is_login + '\'' +
                ", is_wap='" + is_wap + '\'' +
                ", url='" + url + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor mirrors this write order. NewUserRed inherits this method without
        // overriding it, so its extra fields are not written.
        dest.writeString(action);
        dest.writeString(is_login);
        dest.writeString(is_wap);
        dest.writeString(url);
        dest.writeString(name);
    }

    public NavAction(Parcel in) {
        action = in.readString();
        is_login = in.readString();
        is_wap = in.readString();
        url = in.readString();
        name = in.readString();
    }

    /**
     * Always builds a plain NavAction, so a subclass instance sent through a Parcel comes back as
     * a NavAction.
     */
    public static final Creator<NavAction> CREATOR = new Creator<NavAction>() {
        @Override
        public NavAction createFromParcel(Parcel in) {
            return new NavAction(in);
        }

        @Override
        public NavAction[] newArray(int size) {
            return new NavAction[size];
        }
    };
}
