/*
 * Extends NavAction with text and icon strings and makes them parcelable; only these two fields
 * are written to and read from the Parcel.
 */
package cn.callerio.flowervideo.model

import android.os.Parcel
import android.os.Parcelable

class SharePopupBean():NavAction(),Parcelable {
    var text: String? = null
    var icon: String? = null

    /**
     * Must read text before icon to match writeToParcel; delegating to this() first still runs the
     * NavAction constructor.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        icon = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharePopupBean> {
        override fun createFromParcel(parcel: Parcel): SharePopupBean {
            return SharePopupBean(parcel)
        }

        override fun newArray(size: Int): Array<SharePopupBean?> {
            return arrayOfNulls(size)
        }
    }
}
