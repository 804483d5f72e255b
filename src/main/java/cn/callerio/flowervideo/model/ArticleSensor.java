/*
 * Holds tracking identifiers for an article: experiment, strategy, retrieval, log and scene ids,
 * plus the page, channel and module it was shown in. All nine fields are parcelled as strings in
 * one fixed order.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ArticleSensor implements Parcelable {

  /**
   * Gson fills this from either the exp_id or the ext_id key, so both spellings land in the same
   * field.
   */
  @SerializedName(value = "exp_id", alternate = {"ext_id"})
  public String exp_id;
  /**
   * 策略ID
   */
  public String strategy_id;
  public String retrieve_id;
  public String log_id;
  /**
   * 场景id
   */
  public String scene_id;
  public String current_page;
  public String current_channel;
  public String current_module_name;
  public String current_module_sort;

  /**
   * Reads in the same order writeToParcel writes. Because every value is a string, swapping two
   * lines would silently exchange their values without any error.
   */
  public ArticleSensor(Parcel in) {
    exp_id = in.readString();
    strategy_id = in.readString();
    retrieve_id = in.readString();
    log_id = in.readString();
    scene_id = in.readString();
    current_page = in.readString();
    current_channel = in.readString();
    current_module_name = in.readString();
    current_module_sort = in.readString();
  }

  public static final Creator<ArticleSensor> CREATOR = new Creator<ArticleSensor>() {
    @Override
    public ArticleSensor createFromParcel(Parcel in) {
      return new ArticleSensor(in);
    }

    @Override
    public ArticleSensor[] newArray(int size) {
      return new ArticleSensor[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(exp_id);
    dest.writeString(strategy_id);
    dest.writeString(retrieve_id);
    dest.writeString(log_id);
    dest.writeString(scene_id);
    dest.writeString(current_page);
    dest.writeString(current_channel);
    dest.writeString(current_module_name);
    dest.writeString(current_module_sort);
  }
}
