/*
 * AccountSubscribe is a Parcelable record for one subscribed-account item: ids, long timestamps,
 * size, text and URLs, plus muti_list, a nested list of the same type. writeToParcel and the
 * Parcel constructor must follow the same field sequence. The nested list is written with
 * writeTypedList and rebuilt with createTypedArrayList through CREATOR. Each nested item therefore
 * writes and reads its own muti_list in turn, and the recursion goes as deep as the nesting.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AccountSubscribe implements Parcelable {


    /**
     * CREATOR is needed both by Android and by this class's own constructor, which passes it to
     * createTypedArrayList to rebuild the nested items.
     */
    public static final Creator<AccountSubscribe> CREATOR = new Creator<AccountSubscribe>() {
        @Override
        public AccountSubscribe createFromParcel(Parcel source) {
            return new AccountSubscribe(source);
        }

        @Override
        public AccountSubscribe[] newArray(int size) {
            return new AccountSubscribe[size];
        }
    };
    public int id;
    public int idx;
    public int account_id;
    public long mid;
    public long oid;
    public long input_time;
    public int width;
    public int height;
    public int count;
    public String title;
    public String url;
    public String avatar;
    public String account_name;
    public String wurl;
    public String thumb;
    public String description;
    public ArrayList<AccountSubscribe> muti_list;

    public AccountSubscribe() {
    }

    /**
     * The ints, strings and longs are interleaved in an order unlike the field declarations. The
     * constructor has to read the same types in this exact sequence, or every later value is
     * misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.wurl);
        dest.writeInt(this.idx);
        dest.writeInt(this.account_id);
        dest.writeLong(this.mid);
        dest.writeLong(this.oid);
        dest.writeLong(this.input_time);
        dest.writeString(this.account_name);
        dest.writeString(this.avatar);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumb);
        dest.writeString(this.description);
        dest.writeInt(this.count);
        // writeTypedList writes a length and then each element, or -1 for a null list. A null
        // muti_list therefore comes back as null rather than as an empty list.
        dest.writeTypedList(muti_list);
    }

    public AccountSubscribe(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.wurl = in.readString();
        this.idx = in.readInt();
        this.account_id = in.readInt();
        this.mid = in.readLong();
        this.oid = in.readLong();
        this.input_time = in.readLong();
        this.account_name = in.readString();
        this.avatar = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumb = in.readString();
        this.description = in.readString();
        this.count = in.readInt();
        this.muti_list = in.createTypedArrayList(AccountSubscribe.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
