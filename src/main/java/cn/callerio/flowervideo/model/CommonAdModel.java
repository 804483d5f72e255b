/*
 * Describes one ad slot configuration (source type, app and position ids, show type and weight)
 * that can be parcelled, compared and sorted. compareTo orders by descending ad_weight. For
 * weights 30 and 10, the 30 slot gets 10 - 30 = -20 and sorts first. equals, hashCode and the
 * parcel all use the same five fields, so show_type and sort are ignored in comparisons and lost
 * after a round trip. The string constants are ad source identifiers.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.flowervideo.utils.StringUtils;

public class CommonAdModel implements Comparable<CommonAdModel>, Parcelable {
    public String position_id;
    public String app_id;
    public String ad_type;
    public int ad_show_type;
    public int ad_weight;
    public String show_type;
    public int sort;

    public static final String TT_VIDEO = "tt_video";  //头条视频
    public static final String FLY = "fly";
    public static final String MI = "mi";  //小米
    public static final String GDT = "gdt";  //广点通
    public static final String JILIAD = "ad";  //激励
    public static final String DIANKE = "dke";  //点科广告
    public static final String YOUDAO = "youdao";  //有道广告
    public static final String BAIDU = "baidu";  //百度广告
    public static final String TOUTIAO = "touitiao";  //头条广告
    public static final String YANLIN = "yanlin";
    public static final String DIANKEAD = "diankeAd";  //点科云星广告
    public static final String MEISHU = "meishu";
    public static final String OUPENG = "oupeng";
    public static final String JULIANG = "juliang";  //巨量引擎广告

    /**
     * ad_show_type
     * 1，开屏广告
     * 2，详情广告
     * 3，图集广告
     * 4，圈子-广告
     * 5，banner广告
     * 6，general广告
     * 7，frontPage广告
     * 8，brotherPoint广告
     * 9，drinkMoney广告
     * 10，mission广告
     * 11，奖励视频广告
     * 12，普通视频专题
     * 13，挑战视频列表积分策略广告
     * 14,插屏广告
     */

  public CommonAdModel(String app_id, String position_id) {
    // The constructor takes app_id first and position_id second. Swapping the arguments at a call
    // site would silently exchange the two ids.
    this.position_id = position_id;
    this.app_id = app_id;
  }

  /**
   * True only when show_type equals big_video; a null or empty show_type gives false.
   */
  public boolean isBigVideo() {
    return !StringUtils.isEmpty(show_type) && "big_video".equals(show_type);
  }

  /**
   * The same test, for big_img.
   */
  public boolean isBigImg() {
    return !StringUtils.isEmpty(show_type) && "big_img".equals(show_type);
  }

  public CommonAdModel() {
    }

    /**
     * show_type and sort are not compared, so two slots that differ only in those fields count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonAdModel)) {
            return false;
        }

        CommonAdModel ad = (CommonAdModel) o;
        if (ad_show_type != ad.ad_show_type) {
            return false;
        }
        if (ad_weight != ad.ad_weight) {
            return false;
        }
        if (position_id != null ? !position_id.equals(ad.position_id) : ad.position_id != null) {
            return false;
        }
        if (app_id != null ? !app_id.equals(ad.app_id) : ad.app_id != null) {
            return false;
        }
        return ad_type != null ? ad_type.equals(ad.ad_type) : ad.ad_type == null;
    }

    @Override
    public int hashCode() {
        // Combines the five fields that equals checks using the usual multiply-by-31 step, with
        // null strings counting as 0, so equal objects get the same hash.
        int result = position_id != null ? position_id.hashCode() : 0;
        result = 31 * result + (app_id != null ? app_id.hashCode() : 0);
        result = 31 * result + (ad_type != null ? ad_type.hashCode() : 0);
        result = 31 * result + ad_show_type;
        result = 31 * result + ad_weight;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five values in a fixed order that the Parcel constructor reads back the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.position_id);
        dest.writeString(this.app_id);
        dest.writeString(this.ad_type);
        dest.writeInt(this.ad_show_type);
        dest.writeInt(this.ad_weight);
    }

    public CommonAdModel(Parcel in) {
        this.position_id = in.readString();
        this.app_id = in.readString();
        this.ad_type = in.readString();
        this.ad_show_type = in.readInt();
        this.ad_weight = in.readInt();
    }

    /**
     * The framework uses this to rebuild ad slots and arrays of them from a Parcel.
     */
    public static final Creator<CommonAdModel> CREATOR = new Creator<CommonAdModel>() {
        @Override
        public CommonAdModel createFromParcel(Parcel source) {
            return new CommonAdModel(source);
        }

        @Override
        public CommonAdModel[] newArray(int size) {
            return new CommonAdModel[size];
        }
    };

    /**
     * 按权重比较
     *
     * @param another 另一个对象
     * @return 负数--此对象排在前
     * 0--相当
     * 正数--此对象靠后
     */
    @Override
    public int compareTo(CommonAdModel another) {
        //从大到小排序
        return another.ad_weight - this.ad_weight;
    }

}
