/*
 * Bundles a video's detail, author and share data for lists and for passing through a Parcel, plus
 * a VideoDetailInfo and an isAniamtion marker that stay in memory only.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.ui.feed.VideoDetailInfo;

@Keep
public class VideoModel extends BaseListModel implements Parcelable {
    /**
     * Local-only upload states use 100 to 102, clear of the review states 0, 1 and -2 below, so
     * the two groups never collide.
     */
    public static final int STATUS_SAVE         = 100;// 保存在本地
    public static final int STATUS_UPLOAD_FAIL  = 101;//上传失败
    public static final int STATUS_UPLOADING    = 102; //  上传中

    public static final int STATUS_CHECK         = 0; //  审核中
    public static final int STATUS_PASS          = 1; //  审核通过
    public static final int STATUS_DECLINE       = -2;//  审核失败

    public VideoDetail video;
    public VideoAuth   auth;
    public VideoShare share;

    public VideoDetailInfo info;


    public int isAniamtion = -1;

    public VideoModel() {
    }

    public static final Parcelable.Creator<VideoModel> CREATOR = new Parcelable.Creator<VideoModel>() {
        @Override
        public VideoModel createFromParcel(Parcel source) {
            return new VideoModel(source);
        }

        @Override
        public VideoModel[] newArray(int size) {
            return new VideoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only video, auth and share are written, each possibly null; info and isAniamtion are
        // not, so a rebuilt instance has info null and isAniamtion back at -1.
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.auth, flags);
        dest.writeParcelable(this.share, flags);
    }


    /**
     * Reads the three objects in write order, each with its own class loader so Parcel can find
     * its CREATOR.
     */
    public VideoModel(Parcel in) {
        this.video = in.readParcelable(VideoDetail.class.getClassLoader());
        this.auth = in.readParcelable(VideoAuth.class.getClassLoader());
        this.share = in.readParcelable(VideoShare.class.getClassLoader());
    }
}
