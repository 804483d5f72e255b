/*
 * Describes one promoted app entry that can be parceled; every constructor except the Parcel one
 * sets from to -1.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SpreadApp implements Parcelable {
    public int id;
    public String title, description, image, ad_size, url, pkg;
    public int is_download;
    public int score;
    //在广告列表中的位置
    public int position;
    public int step;

    /**
     * Defaults to true and is the only field sent as a byte in the parcel.
     */
    public boolean support_resume_break_point = true;

    public SpreadApp() {
        from = -1;
    }

    /**
     * Set to -1 by every non-parcel constructor; only the Parcel constructor restores another
     * value.
     */
    public int from;
    public String task_id;

    public SpreadApp(String title, String url) {
        this.title = title;
        this.url = url;
        from = -1;
    }

    public SpreadApp(int id, String title, String description, String image, String ad_size, String url, String pkg, int score, int is_download) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.image = image;
        this.ad_size = ad_size;
        this.url = url;
        this.pkg = pkg;
        this.score = score;
        this.is_download = is_download;
        from = -1;
    }

    /**
     * Mirrors writeToParcel field by field, so the two must change together; position, step and
     * task_id are not carried, so they come back as 0, 0 and null.
     */
    public SpreadApp(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        ad_size = in.readString();
        url = in.readString();
        pkg = in.readString();
        score = in.readInt();
        is_download = in.readInt();
        from = in.readInt();
        // Any nonzero byte reads as true, so a default entry keeps resume support on after a round
        // trip.
        support_resume_break_point = in.readByte() != 0;
    }

    public static final Creator<SpreadApp> CREATOR = new Creator<SpreadApp>() {
        @Override
        public SpreadApp createFromParcel(Parcel in) {
            return new SpreadApp(in);
        }

        @Override
        public SpreadApp[] newArray(int size) {
            return new SpreadApp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(ad_size);
        dest.writeString(url);
        dest.writeString(pkg);
        dest.writeInt(score);
        dest.writeInt(is_download);
        dest.writeInt(from);
        dest.writeByte((byte) (support_resume_break_point ? 1 : 0));
    }
}
