/*
 * Holds a feed ad in a video list row that reuses the video row layout. bind hides the row's more,
 * share, comment and like controls. initAdView stores the ad, and resumeAd currently does nothing.
 */
package cn.callerio.flowervideo.ui.video.ad

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.model.VideoModel
import cn.callerio.flowervideo.third.ad.AdModel

import com.flyco.roundview.RoundLinearLayout
import com.quavanor.wxkd.R

import kotlinx.android.extensions.LayoutContainer

open class LittleVideoBaseAdViewHolder(override var containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    val TAG = "ListAdHelper"

    var adModel: AdModel? = null

    /**
     * Neither video nor position is read. The four views are looked up by id on every call, so the
     * row layout must contain each of these ids.
     */
    fun bind(video: VideoModel, position: Int) {
        containerView.apply {
            findViewById<LinearLayout>(R.id.llBottomMore).gone()
            findViewById<RoundLinearLayout>(R.id.ll_share).gone()
            findViewById<LinearLayout>(R.id.ll_comment).gone()
            findViewById<LinearLayout>(R.id.ll_like).gone()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initAdView(adModel: AdModel?) {
        // Replaces any earlier ad, and passing null clears it.
        this.adModel = adModel
    }

    fun resumeAd() {

    }


}
