/*
 * Records when a channel, keyed by id, was last refreshed, and maps that record to and from a
 * content-provider table through the DbData interface. getUri and getSelection name the table and
 * its projection, and getContentValues builds the row to store. getLists queries through the
 * application ContentResolver and rebuilds objects by column position. The class is also
 * Parcelable, with id and ut written and read in that order.
 */
package cn.callerio.flowervideo.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.db.DbData;
import cn.callerio.flowervideo.utils.db.MyTable;

import java.util.ArrayList;

public class RefreshChannelTime implements Parcelable, DbData<RefreshChannelTime> {
    public String id;
    /**
     * Millisecond timestamp from System.currentTimeMillis, as set by the id constructor.
     */
    public long  ut;



    @Override
    public Uri getUri() {
        return MyTable.REFRESH_CHANNEL_TIME_URI;
    }

    @Override
    public ContentValues getContentValues() {
        final ContentValues values = new ContentValues();
        values.put("id", id);
        // The stored time is taken when the values are built, not copied from the ut field, so a
        // record saved later carries the later time.
        values.put("ut", System.currentTimeMillis());
        return values;
    }

    @Override
    public String[] getSelection() {
        return MyTable.REFRESH_CHANNEL_TIME_SELECTION;
    }

    @Override
    public ArrayList<RefreshChannelTime> getLists(String selection, String[] args, String orderBy) {
        ArrayList<RefreshChannelTime> list = null;
        Cursor cursor = null;
        try {
            cursor = BaseApplication.getAppResolver()
                    .query(getUri(), getSelection(), selection, args, orderBy);
            if (cursor != null) {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    RefreshChannelTime item = new RefreshChannelTime();
                    // Reads column 0 as id and column 1 as ut, so the projection from getSelection
                    // must list them in that order.
                    item.id = cursor.getString(0);
                    item.ut = cursor.getLong(1);
                    list.add(item);
                }
            }
        } catch (Exception e) {
            Loger.e(e.toString());
        } finally {
            // The finally block closes the cursor on both normal and exceptional exit.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(ut);
    }



    public RefreshChannelTime() {
    }

    /**
     * Stamps ut with the current time, so a new record means the channel was refreshed now.
     */
    public RefreshChannelTime(String id) {
        this.id = id;
        this.ut = System.currentTimeMillis();
    }

    public RefreshChannelTime(Parcel in) {
        id = in.readString();
        ut = in.readLong();
    }

    public static final Creator<RefreshChannelTime> CREATOR = new Creator<RefreshChannelTime>() {
        @Override
        public RefreshChannelTime createFromParcel(Parcel in) {
            return new RefreshChannelTime(in);
        }

        @Override
        public RefreshChannelTime[] newArray(int size) {
            return new RefreshChannelTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
