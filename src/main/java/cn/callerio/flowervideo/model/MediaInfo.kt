/*
 * Carries avatar, id, name and verification fields through an Android Parcel; writeToParcel and
 * CREATOR must keep the same field order.
 */
package cn.callerio.flowervideo.model

import android.os.Parcel
import android.os.Parcelable

data class MediaInfo(val avatar_url: String?, val id: Int?, val name: String?,
                     val verified_info: String?, val verified_status: Int?): Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(avatar_url)
    // Parcel has no null int, so a 1/0 presence flag goes first: id=5 writes 1 then 5, and id=null
    // writes only 0.
    if (id != null) {
      writeInt(1)
      writeInt(id)
    } else {
      writeInt(0)
    }
    writeString(name)
    writeString(verified_info)
    if (verified_status != null) {
      writeInt(1)
      writeInt(verified_status)
    } else {
      writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MediaInfo> = object : Parcelable.Creator<MediaInfo> {
      // Reads each flag before deciding whether to read the int that follows it.
      override fun createFromParcel(source: Parcel): MediaInfo = MediaInfo(
          source.readString(),
          if (source.readInt() != 0) source.readInt() else null,
          source.readString(),
          source.readString(),
          if (source.readInt() != 0) source.readInt() else null
      )

      override fun newArray(size: Int): Array<MediaInfo?> = arrayOfNulls(size)
    }
  }
}
