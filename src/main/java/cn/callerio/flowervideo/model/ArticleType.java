/*
 * A named, selectable article category that can be passed between components as a Parcelable.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ArticleType implements Parcelable {
    public String name;
    public String id;

    public boolean selected;

    public ArticleType() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * id is written before name, the reverse of the field declarations, and the Parcel constructor
     * reads id first to match. selected goes as one byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in the same order as writeToParcel; a non-zero selected byte reads back as true.
     */
    public ArticleType(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<ArticleType> CREATOR = new Creator<ArticleType>() {
        @Override
        public ArticleType createFromParcel(Parcel source) {
            return new ArticleType(source);
        }

        @Override
        public ArticleType[] newArray(int size) {
            return new ArticleType[size];
        }
    };
}
