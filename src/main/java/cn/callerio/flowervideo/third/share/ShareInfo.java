/*
 * Carries the content of one share action: link, title, image, summary, optional video URL, source
 * tags and a mini-program block. Constructors fill it either from raw strings or from VideoShare
 * and VideoModel objects. It can pass between Android components as a Parcelable, which writes
 * only the string, int and list fields, so miniProgram comes back null after a parcel round trip.
 * Java serialization keeps it, since MiniProgram is Serializable.
 */
package cn.callerio.flowervideo.third.share;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.model.VideoDetail;
import cn.callerio.flowervideo.model.VideoModel;
import cn.callerio.flowervideo.model.VideoShare;

import java.io.Serializable;
import java.util.List;

/**
 * 分享信息
 */
@Keep
public class ShareInfo implements Parcelable, Serializable {

  public String id;

  /**
   * 分享的目标地址
   */
  public String url;

  /**
   * 分享标题
   */
  public String title;

  /**
   * 图片的地址
   */
  public String thumb;


  /**
   * 分享的内容简介
   */
  public String description;

  /**
   * 分享的缩略图地址
   */
  public List<String> thumbs;

  /**
   * @see ShareEnum
   */
  public int type;


  /**
   * 分享的内容形式
   */
  public int from;

  /**
   * 分享内容的来源标识
   */
  public String fromStr;

  public String videoUrl;


  /**
   * 分享入口
   */
  public int share_way;

  public int share_way_wechat;
  public MiniProgram miniProgram;


  /**
   * 返回分享的id
   */
  public String getShareId(){
    // Concatenates the user id, the data id when present, and the current milliseconds; for
    // example uid "7", id "42" at time 1000 gives "7421000". An empty id is simply skipped.
    if(TextUtils.isEmpty(id)){
     return MyApp.getUid()+System.currentTimeMillis();
    }else {
     return MyApp.getUid()+id+System.currentTimeMillis();
    }
  }



  public ShareInfo() {

  }


  /**
   * 网页分享
   */
  public ShareInfo(String url, String title, String thumb, String description) {
    this.url = url;
    this.title = title;
    this.thumb = thumb;
    this.description = description;
  }

  public ShareInfo(String url, String title, String thumb, String description, int type, int from) {
    this.url = url;
    this.title = title;
    this.thumb = thumb;
    this.description = description;
    this.type = type;
    this.from = from;
  }

  /**
   * dataId为信息Id
   */
  public ShareInfo(String dataId, String url, String title, String thumb, String description,
      int type, int from) {
    this.id = dataId;
    this.url = url;
    this.title = title;
    this.thumb = thumb;
    this.description = description;
    this.type = type;
    this.from = from;
  }

  /**
   * 针对视频分享，dataId为信息Id
   */
  public ShareInfo(String dataId, String url, String title, String thumb, String description,
      String videoUrl) {
    this.id = dataId;
    this.url = url;
    this.title = title;
    this.thumb = thumb;
    this.description = description;
    this.videoUrl = videoUrl;
  }


  /**
   * A null share leaves every field at its default.
   */
  public ShareInfo(VideoShare share) {
    if(share != null){
      url = share.url;
      title = share.share_title;
      thumb = share.share_cover_image;
      description = share.share_abstract;
    }
  }


  /**
   * id and fromStr are stored only when share is non-null, so a null share drops them as well.
   */
  public ShareInfo(VideoShare share, String id, String fromStr) {
    if(share != null){
      this.id = id;
      this.fromStr = fromStr;
      url = share.url;
      title = share.share_title;
      thumb = share.share_cover_image;
      description = share.share_abstract;
    }
  }


  /**
   * videoModel must be non-null. id and fromStr are set only when both share and video are
   * present, and fromStr is the scene id as text.
   */
  public ShareInfo(VideoModel videoModel) {
    VideoShare share = videoModel.share;
    if(share != null){
      VideoDetail video = videoModel.video;
      if(video != null){
        this.id = String.valueOf(video.video_id);
        this.fromStr = String.valueOf(videoModel.video.scene_id);
      }
      url = share.url;
      title = share.share_title;
      thumb = share.share_cover_image;
      description = share.share_abstract;
    }
  }


  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Fields are written in a fixed order that the Parcel constructor reads back one for one; a new
   * field must go in at the same position in both.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(id);
    parcel.writeString(url);
    parcel.writeString(title);
    parcel.writeString(thumb);
    parcel.writeString(description);
    parcel.writeStringList(thumbs);
    parcel.writeInt(type);
    parcel.writeInt(from);
    parcel.writeString(fromStr);
    parcel.writeString(videoUrl);
    parcel.writeInt(share_way);
    parcel.writeInt(share_way_wechat);
  }

  public ShareInfo(Parcel in) {
    id = in.readString();
    url = in.readString();
    title = in.readString();
    thumb = in.readString();
    description = in.readString();
    // Pairs with writeStringList, so a list written as null is read back as null.
    thumbs = in.createStringArrayList();
    type = in.readInt();
    from = in.readInt();
    fromStr = in.readString();
    videoUrl = in.readString();
    share_way = in.readInt();
    share_way_wechat = in.readInt();
  }

  /**
   * The Parcelable framework looks up this static field by name to rebuild instances and arrays.
   */
  public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
    @Override
    public ShareInfo createFromParcel(Parcel in) {
      return new ShareInfo(in);
    }

    @Override
    public ShareInfo[] newArray(int size) {
      return new ShareInfo[size];
    }
  };
}
