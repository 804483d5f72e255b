/*
 * Records one share of an article, video or collection by a user and maps it to a content-provider
 * table through DbData. save and delete hand the object to DbHelper, which uses getUri,
 * getContentValues and getSelection. getLists queries through the application ContentResolver and
 * rebuilds records by column position. The class is also Parcelable, with uid, articleId, ut and
 * type in that order.
 */
package cn.callerio.flowervideo.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.utils.db.DbData;
import cn.callerio.flowervideo.utils.db.DbHelper;
import cn.callerio.flowervideo.utils.db.MyTable;

import java.util.ArrayList;

public class ShareRecord implements Parcelable, DbData<ShareRecord> {
    public long uid;
    public String articleId;
    public long ut;
    public int type; //1代表文章，2视频, 3视频合集

    public ShareRecord() {

    }

    /**
     * ut stays 0 here; the stored time comes from getContentValues.
     */
    public ShareRecord(long uid, String articleId, int type) {
        this.uid = uid;
        this.articleId = articleId;
        this.type = type;
    }

    @Override
    public Uri getUri() {
        return MyTable.SHARE_TIMES_URI;
    }

    @Override
    public ContentValues getContentValues() {
        final ContentValues values = new ContentValues();
        values.put("uid", this.uid);
        values.put("articleId", this.articleId);
        // The time is taken when the values are built, so the object's ut is not what gets saved.
        values.put("ut", System.currentTimeMillis());
        // The type value is stored under the column key name, and getLists reads it back from
        // column 3.
        values.put("name", this.type);
        return values;
    }

    @Override
    public String[] getSelection() {
        return MyTable.SHARE_TIMES_SELECTION;
    }

    public void save() {
        DbHelper.insert(this);
    }

    public void delete(String where, String[] whereArgs) {
        DbHelper.delete(this, where, whereArgs);
    }

    @Override
    public ArrayList<ShareRecord> getLists(String where, String[] whereArgs, String sortOrder) {
        final ArrayList<ShareRecord> list = new ArrayList<>();
        final Cursor cursor = BaseApplication.getAppResolver()
                .query(getUri(), getSelection(), where, whereArgs, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                final ShareRecord item = new ShareRecord();
                // Reads columns 0 to 3 by position as uid, articleId, ut and type, so the
                // projection must list them in that order.
                item.uid = cursor.getLong(0);
                item.articleId = cursor.getString(1);
                item.ut = cursor.getLong(2);
                item.type = cursor.getInt(3);
                list.add(item);
            }
            cursor.close();
        }
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(articleId);
        dest.writeLong(ut);
        dest.writeInt(type);
    }

    public ShareRecord(Parcel in) {
        uid = in.readLong();
        articleId = in.readString();
        ut = in.readLong();
        type = in.readInt();
    }

    public static final Creator<ShareRecord> CREATOR = new Creator<ShareRecord>() {
        @Override
        public ShareRecord createFromParcel(Parcel in) {
            return new ShareRecord(in);
        }

        @Override
        public ShareRecord[] newArray(int size) {
            return new ShareRecord[size];
        }
    };
}
