/*
 * Account is a Parcelable holder for an account's profile fields. writeToParcel writes eleven
 * strings and then one byte, and the Parcel constructor reads them back in exactly the same order,
 * so any field change must be made in both places. CREATOR gives Android a way to rebuild
 * instances and arrays from a Parcel.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Account implements Parcelable {

    public String id;
    public String account;
    public String name;
    public String avatar;
    public String good_rate;
    public String description;
    public String catid;
    public String qrcode;
    public String follow;
    public String follow_num;
    public String catname;
    public boolean isSub;

    public Account() {
    }

    /**
     * The write order is not the declaration order, because good_rate comes after follow_num. The
     * constructor mirrors this sequence, and any mismatch would shift values into the wrong
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.account);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.description);
        dest.writeString(this.catid);
        dest.writeString(this.qrcode);
        dest.writeString(this.follow);
        dest.writeString(this.follow_num);
        dest.writeString(this.good_rate);
        dest.writeString(this.catname);
        // The boolean is stored as one byte. The reader treats any non-zero byte as true.
        dest.writeByte(this.isSub ? (byte) 1 : (byte) 0);
    }

    public Account(Parcel in) {
        this.id = in.readString();
        this.account = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.description = in.readString();
        this.catid = in.readString();
        this.qrcode = in.readString();
        this.follow = in.readString();
        this.follow_num = in.readString();
        this.good_rate = in.readString();
        this.catname = in.readString();
        this.isSub = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Parcel.readParcelable and createTypedArrayList look up this static field to build instances
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
