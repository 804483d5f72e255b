/*
 * A second ad holder type that adds nothing to the base holder.
 */
package cn.callerio.flowervideo.ui.video.ad

import android.view.View

class FeedModelTTAdViewHolder(override var containerView: View) :
        LittleVideoBaseAdViewHolder(containerView)
