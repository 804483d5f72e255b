/*
 * One configured ad slot, with ids, source, limits and counters, passed around as a Parcelable.
 * getKey joins appId, positionId and source into one string. The request methods report ad request
 * events only while config switch 494 is on, attaching app id, position id, source and request id,
 * and then write a log line. writeToParcel and the parcel constructor handle all 22 fields in the
 * same order, which is not declaration order.
 */
package cn.callerio.flowervideo.third.ad.ad;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.holder.base.config.store.core.AppConfig;

import app.util.LogUtils;

import cn.callerio.flowervideo.utils.SensorParam;
import cn.callerio.flowervideo.utils.SensorsUtils;

@Keep
public class AdPosition implements Parcelable {
    public static final String TAG = "AdPosition";

    public int adCount; //显示广告数量
    public String appId;    //广告appId
    public String positionId;    //广告位置Id
    public String source;   //广告源： GDT、BAIDU、LOCAL
    public String mode; //模式： SDK、 SERVICE
    public int minLimit;    //最小限制数量（小于等于0不使用）
    public int simple_img;  //三图/大图 比例
    public int big_img;
    public String patternType;
    public int checkRepeat;

    public int backup;
    public boolean mustBig; //必须大图
    public int show_position;
    public int ratio; //比例
    public int repeat; //连续位置重复的最大次数
    public int show_play; //是否视频(0:图文，1:视频)
    public int layering; //是否分层(0不分层，1:分三层)
    public int priority; //广告优先级
    public int request_num; //请求广告数量
    public int showCount;
    public int failCount;
    public int count;

    public AdPosition() {
    }

    private void addYouthAd(SensorParam param) {
        if (!AppConfig.isSwitchOn(494))
            return;
    }

    /**
     * The three values are joined with no separator: appId "a", positionId "7" and source "S" give
     * "a7S". A null field becomes the text "null".
     */
    public String getKey() {
        return String.format("%s%s%s", appId, positionId, source);
    }

    public String getRealSource() {
        return !"YOUTH".equals(source) ? source : "YOUTH";
    }

    /**
     * Shorthand that reports event "adRequest"; requestOK below reports "adRequestSuc".
     */
    public void request(String req) {
        request("adRequest", req);
    }

    public void requestOK(String req) {
        request("adRequestSuc", req);
    }

    public void request(String event, String req) {
        // With switch 494 off, nothing is tracked or logged.
        if (!AppConfig.isSwitchOn(494))
            return;
        SensorParam param = SensorsUtils.$()
                .p("app_id", appId)
                .p("app_position_id", positionId)
                .p("ad_source", getRealSource())
                .p("ad_req_id", req);
        addYouthAd(param);
        param.track(event);
        LogUtils.getLogger(TAG).i("request: %s %s %s", event, positionId, getRealSource());

    }


    /**
     * Same as the two-argument form, but it also sends ad_style and an ad_type label: one fixed
     * label when downloadable is true, another when it is false.
     */
    public void request(String event, String req, String adStyle, boolean downloadable) {
        if (!AppConfig.isSwitchOn(494))
            return;
        SensorParam param = SensorsUtils.$()
                .p("app_id", appId)
                .p("app_position_id", positionId)
                .p("ad_source", getRealSource())
                .p("ad_req_id", req)
                .p("ad_style", adStyle)
                .p("ad_type", downloadable ? "下载" : "网页");
        addYouthAd(param);
        param.track(event);
        LogUtils.getLogger(TAG).i("request: %s %s %s", event, positionId, getRealSource());

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.adCount);
        dest.writeString(this.appId);
        dest.writeString(this.positionId);
        dest.writeString(this.source);
        // patternType is written between source and mode, not at its declaration position, so the
        // constructor must read it at the same point.
        dest.writeString(this.patternType);
        dest.writeString(this.mode);
        dest.writeInt(this.minLimit);
        dest.writeInt(this.simple_img);
        dest.writeInt(this.big_img);
        dest.writeInt(this.checkRepeat);
        dest.writeInt(this.backup);
        dest.writeInt(this.show_position);
        dest.writeInt(this.ratio);
        dest.writeInt(this.repeat);
        dest.writeInt(this.show_play);
        dest.writeInt(this.layering);
        dest.writeInt(this.priority);
        dest.writeInt(this.request_num);
        dest.writeInt(this.showCount);
        dest.writeInt(this.failCount);
        dest.writeInt(this.count);
        // The boolean goes last as one byte, 1 or 0; any nonzero byte reads back as true.
        dest.writeByte(this.mustBig ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel read for read; a missing or reordered read shifts every later field.
     */
    public AdPosition(Parcel in) {
        this.adCount = in.readInt();
        this.appId = in.readString();
        this.positionId = in.readString();
        this.source = in.readString();
        this.patternType = in.readString();
        this.mode = in.readString();
        this.minLimit = in.readInt();
        this.simple_img = in.readInt();
        this.big_img = in.readInt();
        this.checkRepeat = in.readInt();
        this.backup = in.readInt();
        this.show_position = in.readInt();
        this.ratio = in.readInt();
        this.repeat = in.readInt();
        this.show_play = in.readInt();
        this.layering = in.readInt();
        this.priority = in.readInt();
        this.request_num = in.readInt();
        this.showCount = in.readInt();
        this.failCount = in.readInt();
        this.count = in.readInt();
        this.mustBig = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AdPosition> CREATOR = new Creator<AdPosition>() {
        @Override
        public AdPosition createFromParcel(Parcel source) {
            return new AdPosition(source);
        }

        @Override
        public AdPosition[] newArray(int size) {
            return new AdPosition[size];
        }
    };
}
