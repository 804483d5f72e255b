/*
 * Carries a view's measured size and on-screen bounds between screens as a Parcelable, so the
 * values can travel in an Intent or Bundle. writeToParcel and the Parcel constructor handle the
 * six ints in the same order; if either order changes alone, fields come back swapped.
 */
package cn.callerio.flowervideo.ui.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * app页面平滑过渡时必须的参数
 */

public class TransitionParam implements Parcelable {
    public int width;
    public int height;
    public int left;
    public int right;
    public int top;
    public int bottom;

    public TransitionParam() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(left);
        parcel.writeInt(right);
        parcel.writeInt(top);
        parcel.writeInt(bottom);
    }

    public static final Parcelable.Creator<TransitionParam> CREATOR = new Parcelable.Creator<TransitionParam>() {
        public TransitionParam createFromParcel(Parcel parcel) {
            return new TransitionParam(parcel);
        }

        public TransitionParam[] newArray(int size) {
            return new TransitionParam[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: width, height, left, right,
     * top, bottom.
     */
    public TransitionParam(Parcel parcel) {
        width = parcel.readInt();
        height = parcel.readInt();
        left = parcel.readInt();
        right = parcel.readInt();
        top = parcel.readInt();
        bottom = parcel.readInt();
    }
}
