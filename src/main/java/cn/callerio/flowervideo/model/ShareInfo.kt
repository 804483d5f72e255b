/*
 * Carries share content as four nullable strings and passes it between Android components through
 * a Parcel, writing and reading the fields in one fixed order.
 */
package cn.callerio.flowervideo.model

import android.os.Parcel
import android.os.Parcelable

data class ShareInfo(
    val cover_image: String?,
    val desc: String?,
    val share_url: String?,
    val title: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(cover_image)
            writeString(desc)
            writeString(share_url)
            writeString(title)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShareInfo> {
        /**
         * Reads the strings in the same order writeToParcel wrote them; reordering either side
         * would swap fields, for example putting desc into cover_image.
         */
        override fun createFromParcel(parcel: Parcel): ShareInfo {
            return ShareInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareInfo?> {
            return arrayOfNulls(size)
        }
    }
}
