/*
 * Holds one subscribed-account entry as plain public fields and makes it Parcelable so it can move
 * between Android components. writeToParcel flattens all sixteen fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAccountSubscribe implements Parcelable {
    public int id;

    public String title;

    public String url;

    public String wurl;
    public int idx;
    public int account_id;
    public long mid;
    public long oid;
    public long input_time;
    public String account_name;
    public String avatar;
    public int width;
    public int height;
    public String thumb;
    public String description;
    public String count;

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     * createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<MyAccountSubscribe> CREATOR = new Creator<MyAccountSubscribe>() {
        @Override
        public MyAccountSubscribe createFromParcel(Parcel in) {
            return new MyAccountSubscribe(in);
        }

        @Override
        public MyAccountSubscribe[] newArray(int size) {
            return new MyAccountSubscribe[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format: ints, strings and longs are read back by
        // position. Inserting or reordering a write without mirroring it in the constructor shifts
        // every later field.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(wurl);
        dest.writeInt(idx);
        dest.writeInt(account_id);
        dest.writeLong(mid);
        dest.writeLong(oid);
        dest.writeLong(input_time);
        dest.writeString(account_name);
        dest.writeString(avatar);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(thumb);
        dest.writeString(description);
        dest.writeString(count);
    }

    /**
     * Leaves the ints and longs at zero and the strings null, for callers that fill in the fields
     * directly.
     */
    public MyAccountSubscribe() {
    }


    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reading the wrong type at
     * any step, such as readInt where a long was written, misaligns everything after it.
     */
    public MyAccountSubscribe(Parcel in) {
        id = in.readInt();
        title = in.readString();
        url = in.readString();
        wurl = in.readString();
        idx = in.readInt();
        account_id = in.readInt();
        mid = in.readLong();
        oid = in.readLong();
        input_time = in.readLong();
        account_name = in.readString();
        avatar = in.readString();
        width = in.readInt();
        height = in.readInt();
        thumb = in.readString();
        description = in.readString();
        count = in.readString();
    }
}
