/*
 * Open ViewHolder base whose constructor is reachable only inside the module.
 */
package cn.callerio.flowervideo.ui.home.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
