/*
 * Holds the images, text and flags of one ad to show, plus its listeners, and can travel in a
 * Parcel with only part of its state.
 */
package cn.callerio.flowervideo.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.callerio.flowervideo.listener.CallBackParamListener;
import cn.callerio.flowervideo.listener.onAdRenderClickListener;
import cn.callerio.flowervideo.listener.onAdRenderListener;

public class ShowAdModel implements Parcelable {
    public String image, logo, title, desc, ad_type;
    public boolean isDownload;
    public int type;
    public AdExpend adExpend;
    public static final Creator<ShowAdModel> CREATOR = new Creator<ShowAdModel>() {
        @Override
        public ShowAdModel createFromParcel(Parcel in) {
            return new ShowAdModel(in);
        }

        @Override
        public ShowAdModel[] newArray(int size) {
            return new ShowAdModel[size];
        }
    };
    public CallBackParamListener handleClick;

    public onAdRenderClickListener render2;
    public onAdRenderListener render;

    public ShowAdModel() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other shifts every later value.
     */
    public ShowAdModel(Parcel in) {
        image = in.readString();
        logo = in.readString();
        title = in.readString();
        desc = in.readString();
        // The flag travels as one byte, and any nonzero byte reads back as true.
        isDownload = in.readByte() != 0;
        type = in.readInt();
        ad_type = in.readString();
    }

    /**
     * Leaves ad_type null; the seven-argument form below also sets it.
     */
    public ShowAdModel(String image, String logo, String title, String desc, boolean isDownload, int type) {
        this.image = image;
        this.logo = logo;
        this.title = title;
        this.desc = desc;
        this.isDownload = isDownload;
        this.type = type;
    }


    public ShowAdModel(String image, String logo, String title, String desc, boolean isDownload, int type, String ad_type) {
        this.image = image;
        this.logo = logo;
        this.title = title;
        this.desc = desc;
        this.isDownload = isDownload;
        this.type = type;
        this.ad_type = ad_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void onClick() {
    }


    /**
     * Only the seven scalar fields are written. adExpend, handleClick, render, render2, logoText
     * and showBigImg are not, so a copy rebuilt from a Parcel has them null or false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(logo);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeByte(isDownload ? (byte) 1 : (byte) 0);
        dest.writeInt(type);
        dest.writeString(ad_type);
    }

    public String logoText;

    public boolean showBigImg;

}
