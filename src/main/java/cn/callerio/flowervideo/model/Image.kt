package cn.callerio.flowervideo.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An image of a feed item or a video (cover, first frame, large image): its address. LittleVideo
 * parcels it inside its own parcel.
 */
data class Image(val url: String = "") : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(source: Parcel): Image = Image(source.readString() ?: "")

            override fun newArray(size: Int): Array<Image?> = arrayOfNulls(size)
        }
    }
}
