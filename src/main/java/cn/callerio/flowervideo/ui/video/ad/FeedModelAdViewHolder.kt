/*
 * Reuses the base ad holder's binding and ad storage without adding anything.
 */
package cn.callerio.flowervideo.ui.video.ad

import android.view.View

class FeedModelAdViewHolder(override var containerView: View) :
    LittleVideoBaseAdViewHolder(containerView)
