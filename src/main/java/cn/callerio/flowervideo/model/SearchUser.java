/*
 * A user entry from search results with follow state, made Parcelable; index lives only in memory.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class SearchUser implements Parcelable {
    public int uid;
    /**
     * These defaults hold after the no-arg constructor; the Parcel constructor overwrites them.
     */
    public String nickname = "so";
    public String avatar = "http://avatar-res.example/avatar_default.jpg";
    public int fans_count;
    public int is_follow;
    public int index;



    /**
     * Returns is_follow unchanged, as an int rather than a boolean.
     */
    public int getMyfollow() {
        return is_follow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five fields and skips index, so a user read back from a Parcel has index 0.
        dest.writeInt(uid);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(fans_count);
        dest.writeInt(is_follow);
    }

    public SearchUser() {
    }

    /**
     * Must read in the write order: uid, nickname, avatar, fans_count, is_follow.
     */
    public SearchUser(Parcel in) {
        uid = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        fans_count = in.readInt();
        is_follow = in.readInt();
    }

    public static final Creator<SearchUser> CREATOR = new Creator<SearchUser>() {
        @Override
        public SearchUser createFromParcel(Parcel in) {
            return new SearchUser(in);
        }

        @Override
        public SearchUser[] newArray(int size) {
            return new SearchUser[size];
        }
    };
}
