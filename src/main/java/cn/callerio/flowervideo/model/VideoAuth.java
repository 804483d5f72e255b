/*
 * Author details (nickname, auth_id, avatar) that can travel inside a Parcel, either alone or
 * nested in VideoModel.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class VideoAuth implements Parcelable {

    public String nickname;

    public String auth_id;

    public String avatar;

    public VideoAuth() {
    }


    public static final Creator<VideoAuth> CREATOR = new Creator<VideoAuth>() {
        @Override
        public VideoAuth createFromParcel(Parcel source) {
            return new VideoAuth(source);
        }

        @Override
        public VideoAuth[] newArray(int size) {
            return new VideoAuth[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickname);
        dest.writeString(this.auth_id);
        dest.writeString(this.avatar);
    }

    public VideoAuth(Parcel in) {
        this.nickname = in.readString();
        this.auth_id = in.readString();
        this.avatar = in.readString();
    }
}
