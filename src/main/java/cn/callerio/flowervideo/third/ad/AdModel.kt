package cn.callerio.flowervideo.third.ad

import android.os.Parcel
import android.os.Parcelable

import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.listener.onAdRenderListener
import cn.callerio.flowervideo.listener.onRenderGdtListener
import cn.callerio.flowervideo.listener.onRenderToutiaoListener
import cn.callerio.flowervideo.model.AdExpend
import cn.callerio.flowervideo.third.ad.ad.AdPosition
import cn.callerio.flowervideo.utils.StringUtils

class AdModel @JvmOverloads constructor(var adPosition: AdPosition? = null) : Parcelable {


    var description: String ?= null
    var isReward: Boolean = false
    var isCached: Boolean = false
    var image: String ?= null
    var imageList: ArrayList<AdImage> ?= null
    var icon: Int = 0
    var source: AdSource ?= null
    var onClick: CallBackParamListener ?= null
    var adView: Any ?= null
    var onOnAdRender: onAdRenderListener? =null
    var onOnAdRenderGdt: onRenderGdtListener? =null
    var onOnAdRenderTT: onRenderToutiaoListener? =null
    var isInsert: Boolean = true
    var isDownload: Boolean = false
    var isFetching: Boolean = false
    var width: Int = 0
    var height: Int = 0
    var isReady: Boolean = false
    var interactionType: AdType? = null



    var adExpend: AdExpend? = null
    var title: String? = null

    /**
     * Recomputed on every read from title and description, so it follows later changes to either.
     */
    val longTitle
        get() = StringUtils.getLongStr(title, description, true)


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Anything written here must be read back in the same order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(adPosition, flags)
    }


    /**
     * Naming the companion CREATOR is what lets Android's Parcelable machinery find the creator
     * through a static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<AdModel> {
        override fun createFromParcel(parcel: Parcel): AdModel {
            return AdModel(parcel.readParcelable<AdPosition>(AdModel::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<AdModel?> {
            return arrayOfNulls(size)
        }
    }


}
