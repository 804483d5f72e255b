/*
 * Holds three int thresholds, move_num, stop_time and click_num, and makes them Parcelable;
 * writeToParcel and the Parcel constructor use the same order.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RuleBean implements Parcelable {
    public int move_num;
    public int stop_time;
    public int click_num;

    /**
     * Leaves all three counts at zero.
     */
    public RuleBean() {

    }

    /**
     * Reads in the order writeToParcel writes: move_num, stop_time, click_num.
     */
    public RuleBean(Parcel in) {
        move_num = in.readInt();
        stop_time = in.readInt();
        click_num = in.readInt();
    }

    /**
     * Android uses this to recreate a RuleBean from a Parcel through the Parcel constructor.
     */
    public static final Creator<RuleBean> CREATOR = new Creator<RuleBean>() {
        @Override
        public RuleBean createFromParcel(Parcel in) {
            return new RuleBean(in);
        }

        @Override
        public RuleBean[] newArray(int size) {
            return new RuleBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(move_num);
        dest.writeInt(stop_time);
        dest.writeInt(click_num);
    }
}
