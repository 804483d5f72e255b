/*
 * A parcelable entry with id, name, image, type and count, plus a flag and an itemType that stay
 * out of the parcel.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Subscribe implements Parcelable {
    public int id;
    public String name, image, type, bookcount;
    public boolean subscribe;
    public int itemType;

    public Subscribe() {
    }

    /**
     * Reads id, name, image, type and bookcount in write order; subscribe and itemType are not in
     * the parcel, so they come back false and 0.
     */
    public Subscribe(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        type = in.readString();
        bookcount = in.readString();
    }

    public static final Creator<Subscribe> CREATOR = new Creator<Subscribe>() {
        @Override
        public Subscribe createFromParcel(Parcel in) {
            return new Subscribe(in);
        }

        @Override
        public Subscribe[] newArray(int size) {
            return new Subscribe[size];
        }
    };

    public Subscribe(int id, String name, String image, String type, String bookcount) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.type = type;
        this.bookcount = bookcount;
    }

    /**
     * Sets only itemType and leaves every other field at its default, e.g. Subscribe(2) has id 0
     * and a null name.
     */
    public Subscribe(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(type);
        dest.writeString(bookcount);
    }
}
