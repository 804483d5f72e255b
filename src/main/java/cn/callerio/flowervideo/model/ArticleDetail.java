/*
 * Carries the detail payload for an article (status, related articles, account, scores, share and
 * course data) and lets it pass between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. favorite, cmt, comment and scores
 * are not part of that stream and come back null after a round trip.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ArticleDetail implements Parcelable {

  public boolean success;
  public String error_code;
  public String message;
  public String description;
  public String url;
  public ArrayList<Article> related;
  public FavoriteBean favorite;
  public CommentBean cmt;
  public ArrayList<ArticleComment> comment;
  public Account account;

  public int score;
  public int user_score;
  public long ratio;
  public ArrayList<Integer> scores;

  public int share_way;
  public int share_way_wechat;
  public String share_url;
  public String rid;
  public String red_text;
  public String share_log_text;

  public String course_image;
  public String course_url;
  public int course_show;
  public int course_type;

  public Article course_article;

  /**
   * A field added to writeToParcel must be read here at the same position; otherwise every later
   * read shifts and picks up the wrong value.
   */
  public ArticleDetail(Parcel in) {
    // success travels as a single byte, 1 for true and 0 for false, and any non-zero byte reads
    // back as true.
    success = in.readByte() != 0;
    error_code = in.readString();
    message = in.readString();
    description = in.readString();
    url = in.readString();
    // related is rebuilt through Article.CREATOR, matching writeTypedList on the write side.
    related = in.createTypedArrayList(Article.CREATOR);
    // A nested parcelable needs its class loader so its class can be found when the stream is
    // unpacked.
    account = in.readParcelable(Account.class.getClassLoader());
    score = in.readInt();
    user_score = in.readInt();
    ratio = in.readLong();
    share_way = in.readInt();
    share_way_wechat = in.readInt();
    share_url = in.readString();
    rid = in.readString();
    red_text = in.readString();
    share_log_text = in.readString();
    course_image = in.readString();
    course_url = in.readString();
    course_show = in.readInt();
    course_type = in.readInt();
    course_article = in.readParcelable(Article.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (success ? 1 : 0));
    dest.writeString(error_code);
    dest.writeString(message);
    dest.writeString(description);
    dest.writeString(url);
    dest.writeTypedList(related);
    dest.writeParcelable(account, flags);
    dest.writeInt(score);
    dest.writeInt(user_score);
    dest.writeLong(ratio);
    dest.writeInt(share_way);
    dest.writeInt(share_way_wechat);
    dest.writeString(share_url);
    dest.writeString(rid);
    dest.writeString(red_text);
    dest.writeString(share_log_text);
    dest.writeString(course_image);
    dest.writeString(course_url);
    dest.writeInt(course_show);
    dest.writeInt(course_type);
    dest.writeParcelable(course_article, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The framework uses this to rebuild single instances and arrays from a Parcel.
   */
  public static final Creator<ArticleDetail> CREATOR = new Creator<ArticleDetail>() {
    @Override
    public ArticleDetail createFromParcel(Parcel in) {
      return new ArticleDetail(in);
    }

    @Override
    public ArticleDetail[] newArray(int size) {
      return new ArticleDetail[size];
    }
  };
}
