/*
 * Represents a content channel that is parsed from JSON, passed between components as a Parcelable
 * and stored in a content-provider table through the DbData contract. getContentValues writes a
 * row and getLists reads rows back by column position, so both must agree with the projection in
 * MyTable.COLUMN_SELECTION. Equality rests on id and name. Nine fields reach the table, while the
 * parcel carries fourteen.
 */
package cn.callerio.flowervideo.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.utils.db.DbData;
import cn.callerio.flowervideo.utils.db.MyTable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class ChannelItem implements Parcelable, DbData<ChannelItem> {
    /**
     * Filled from the JSON key tag_id, not id.
     */
    @SerializedName("tag_id")
    public int id;
    public String name;
    public int sort; // 用于排序
    public String description;
    public long ut;//更新时间
    public int is_use;//0 不可用  1 可用
    /**
     * Filled from the JSON key red_mark.
     */
    @SerializedName("red_mark")
    public String pic;
    public String bookcount;
    public int realcount;
    public int status;
    public boolean isNew;
    /**
     * Defaults to 1 for items built without arguments; getLists then replaces it with the stored
     * column value.
     */
    public int down_refresh = 1;
    public boolean isLoading;
    public int video_catid;

    public ChannelItem() {
    }

    /**
     * For channels created on the device: marks the item as new, enabled (is_use 1) and stamped
     * with the current time.
     */
    public ChannelItem(int id, String name, int sort) {
        this.isNew = true;
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.ut = System.currentTimeMillis();
        this.is_use = 1;
    }

    @Override
    public boolean equals(Object o) {
        // Two items match when both id and name are equal. Other fields such as sort are ignored,
        // so a reordered copy still compares equal.
        return o instanceof ChannelItem && o != null && ((ChannelItem) o).id == this.id && ((ChannelItem) o).name.equals(this.name);
    }

    @Override
    public String toString() {
        return "name=" + name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract for the Parcel constructor: fourteen values, with the two
     * booleans sent as single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.is_use);
        dest.writeLong(this.ut);
        dest.writeString(this.pic);
        dest.writeString(this.description);
        dest.writeString(this.bookcount);
        dest.writeInt(this.realcount);
        dest.writeInt(this.sort);
        dest.writeInt(this.status);
        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLoading ? (byte) 1 : (byte) 0);
        dest.writeInt(this.video_catid);
        dest.writeInt(this.down_refresh);
    }

    public ChannelItem(Parcel in) {
        this.down_refresh = 1;
        this.id = in.readInt();
        this.name = in.readString();
        this.is_use = in.readInt();
        this.ut = in.readLong();
        this.pic = in.readString();
        this.description = in.readString();
        this.bookcount = in.readString();
        this.realcount = in.readInt();
        this.sort = in.readInt();
        this.status = in.readInt();
        this.isNew = in.readByte() != 0;
        this.isLoading = in.readByte() != 0;
        this.video_catid = in.readInt();
        this.down_refresh = in.readInt();
    }

    public static final Creator<ChannelItem> CREATOR = new Creator<ChannelItem>() {
        @Override
        public ChannelItem createFromParcel(Parcel source) {
            return new ChannelItem(source);
        }

        @Override
        public ChannelItem[] newArray(int size) {
            return new ChannelItem[size];
        }
    };

    /**
     * ut is stored as the time of this call, not the field's value, so every save refreshes it.
     * bookcount, realcount, status, isLoading and video_catid are not persisted.
     */
    @Override
    public ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        values.put("sort", sort);
        values.put("ut", System.currentTimeMillis());
        values.put("pic", pic);
        values.put("description", description);
        values.put("isNew", isNew);
        values.put("is_use", is_use);
        values.put("down_refresh", down_refresh);
        return values;
    }

    @Override
    public Uri getUri() {
        return MyTable.COLUMN_URI;
    }

    @Override
    public String[] getSelection() {
        return MyTable.COLUMN_SELECTION;
    }

    /**
     * Queries through the app-wide ContentResolver and maps each row by column index, so indexes 0
     * to 8 must follow id, name, sort, ut, pic, description, isNew, is_use, down_refresh. Returns
     * null when no cursor comes back and an empty list when no rows match.
     */
    @Override
    public ArrayList<ChannelItem> getLists(String selection, String[] selectionArgs, String sortBy) {
        Cursor cursor = BaseApplication.getAppResolver().query(getUri(), getSelection(), selection, selectionArgs, sortBy);
        if (cursor != null) {
            ArrayList<ChannelItem> channelItems = new ArrayList<>();
            while (cursor.moveToNext()) {
                ChannelItem channelItem = new ChannelItem();
                channelItem.id = cursor.getInt(0);
                channelItem.name = cursor.getString(1);
                channelItem.sort = cursor.getInt(2);
                channelItem.ut = cursor.getLong(3);
                channelItem.pic = cursor.getString(4);
                channelItem.description = cursor.getString(5);
                // Only a stored integer 1 reads back as true.
                channelItem.isNew = 1 == cursor.getInt(6) ? true : false;
                channelItem.is_use = cursor.getInt(7);
                channelItem.down_refresh = cursor.getInt(8);
                channelItems.add(channelItem);
            }
            cursor.close();
            return channelItems;
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Only id and name, the two fields that equals compares.
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }
}
