/*
 * Parcelable holder of ad switches and feed positions. The parcel constructor reads the fifteen
 * ints and the word list in exactly the order writeToParcel writes them. That order differs from
 * declaration order, so both must change together. The helper checks treat a switch as on only
 * when it equals 1, and the home and sub-channel checks also require the master switch from
 * showFlowad.
 */
package cn.callerio.flowervideo.third.ad.ad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdConfigNew implements Parcelable {
    public int flowad_ad;   //信息流开关
    public int home_flowad;   //首页信息流开关
    public int home_pos;  //首页信息流位置
    public int sub_channel_flowad;  //子频道开关
    public int sub_channel_pos;  //子频道位置
    public int rank_list_flowad;  //排行榜开关
    public int rank_list_pos;  //排行榜位置
    public int home_ad_from_position;  //从第几个开始显示
    public int home_ad_interval;  //首页间隔多少条


    public int screen_ad;  //开屏广告
    public int third_screen_ad;  //第三方开屏广告
    public int wall_ad;  //任务墙广告
    public int banner_ad;  //banner广告

    public int article_related_position;

    public int display_show_time;

    public List<String> words;

    /**
     * The no-arg constructor leaves every int 0 and words null, so all three helper checks return
     * false.
     */
    public AdConfigNew() {
    }

    public AdConfigNew(Parcel in) {
        flowad_ad = in.readInt();
        home_flowad = in.readInt();
        home_pos = in.readInt();
        sub_channel_flowad = in.readInt();
        sub_channel_pos = in.readInt();
        rank_list_flowad = in.readInt();
        rank_list_pos = in.readInt();
        screen_ad = in.readInt();
        third_screen_ad = in.readInt();
        wall_ad = in.readInt();
        banner_ad = in.readInt();
        // home_ad_from_position and home_ad_interval come after banner_ad in the parcel, matching
        // writeToParcel rather than field order.
        home_ad_from_position = in.readInt();
        home_ad_interval = in.readInt();
        article_related_position = in.readInt();
        display_show_time = in.readInt();
        // This pairs with writeStringList; a list written as null reads back as null.
        words = in.createStringArrayList();
    }

    public static final Creator<AdConfigNew> CREATOR = new Creator<AdConfigNew>() {
        @Override
        public AdConfigNew createFromParcel(Parcel in) {
            return new AdConfigNew(in);
        }

        @Override
        public AdConfigNew[] newArray(int size) {
            return new AdConfigNew[size];
        }
    };

    public boolean isHomeFlowad() {
                // Example: flowad_ad=1 and home_flowad=1 give true; flowad_ad=0, or home_flowad=2,
                // gives false.
                return showFlowad() && 1 == home_flowad;
    }

    public boolean isSubChannelFlowad() {
        return  showFlowad() && 1 == sub_channel_flowad;
    }

    public boolean showFlowad() {
        return 1 == flowad_ad;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(flowad_ad);
        dest.writeInt(home_flowad);
        dest.writeInt(home_pos);
        dest.writeInt(sub_channel_flowad);
        dest.writeInt(sub_channel_pos);
        dest.writeInt(rank_list_flowad);
        dest.writeInt(rank_list_pos);
        dest.writeInt(screen_ad);
        dest.writeInt(third_screen_ad);
        dest.writeInt(wall_ad);
        dest.writeInt(banner_ad);
        dest.writeInt(home_ad_from_position);
        dest.writeInt(home_ad_interval);
        dest.writeInt(article_related_position);
        dest.writeInt(display_show_time);
        dest.writeStringList(words);
    }
}
