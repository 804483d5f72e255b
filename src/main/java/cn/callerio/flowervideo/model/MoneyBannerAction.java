/*
 * Parcelable link settings: is_wap, is_login, url and jump_type, all strings.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MoneyBannerAction  implements Parcelable{

    public String is_wap;
    public String is_login;
    public String url;
    public String jump_type;

    /**
     * Reads the four strings in the order writeToParcel writes them. Changing one order without
     * the other swaps field values.
     */
    public MoneyBannerAction(Parcel in) {
        is_wap = in.readString();
        is_login = in.readString();
        url = in.readString();
        jump_type = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(is_wap);
        dest.writeString(is_login);
        dest.writeString(url);
        dest.writeString(jump_type);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this to rebuild instances from a Parcel and to size arrays.
     */
    public static final Creator<MoneyBannerAction> CREATOR = new Creator<MoneyBannerAction>() {
        @Override
        public MoneyBannerAction createFromParcel(Parcel in) {
            return new MoneyBannerAction(in);
        }

        @Override
        public MoneyBannerAction[] newArray(int size) {
            return new MoneyBannerAction[size];
        }
    };
}
