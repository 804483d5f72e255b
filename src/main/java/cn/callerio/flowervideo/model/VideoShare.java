/*
 * Share card data (cover image, abstract, title, url) that can be written to and rebuilt from a
 * Parcel, including when nested inside VideoModel.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class VideoShare implements Parcelable {

    public String share_cover_image;
    public String share_abstract;
    public String share_title;
    public String url;

    public VideoShare() {
    }

    public static final Parcelable.Creator<VideoShare> CREATOR = new Parcelable.Creator<VideoShare>() {
        @Override
        public VideoShare createFromParcel(Parcel source) {
            return new VideoShare(source);
        }

        @Override
        public VideoShare[] newArray(int size) {
            return new VideoShare[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.share_cover_image);
        dest.writeString(this.share_abstract);
        dest.writeString(this.share_title);
        dest.writeString(this.url);
    }

    public VideoShare(Parcel in) {
        this.share_cover_image = in.readString();
        this.share_abstract = in.readString();
        this.share_title = in.readString();
        this.url = in.readString();
    }
}
