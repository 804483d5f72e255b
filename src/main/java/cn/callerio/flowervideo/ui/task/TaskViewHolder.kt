/*
 * Provides a RecyclerView holder whose item view is exposed as containerView for Kotlin synthetic
 * view lookups.
 */
package cn.callerio.flowervideo.ui.task

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class TaskViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
