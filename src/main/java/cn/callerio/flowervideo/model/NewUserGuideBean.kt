/*
 * Makes a guide bean with title, money, desc and a NavAction button Parcelable, so it can pass
 * between Android components.
 */
package cn.callerio.flowervideo.model

import android.os.Parcel
import android.os.Parcelable

data class NewUserGuideBean(val title: String?, val money: String?,
                            val desc: String?, val button: NavAction?) : Parcelable {
  /**
   * Reads the fields in the same order writeToParcel writes them, using NavAction's class loader
   * for the nested button.
   */
  constructor(parcel: Parcel) : this(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(NavAction::class.java.classLoader)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(money)
    parcel.writeString(desc)
    parcel.writeParcelable(button, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR gives the static field Android needs to rebuild instances.
   */
  companion object CREATOR : Parcelable.Creator<NewUserGuideBean> {
    override fun createFromParcel(parcel: Parcel): NewUserGuideBean {
      return NewUserGuideBean(parcel)
    }

    override fun newArray(size: Int): Array<NewUserGuideBean?> {
      return arrayOfNulls(size)
    }
  }
}
