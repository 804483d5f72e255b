/*
 * Shows a bottom sheet for picking one of the current user's video collections, and the whole flow
 * runs from the constructor. The constructor inflates the layout, wires the close and confirm
 * buttons, forces the sheet fully expanded, shows it, and then calls getComment to fetch the
 * collections. An empty list and a failed request both lead to the same state: two prompts become
 * visible and the confirm button gets a different label. A non-empty list is handed to a
 * ChoiceController, which renders it through PublicCreateGroup and gets a Runnable that dismisses
 * the sheet. The confirm button opens PublishUploadCollectFragment through MoreActivity and then
 * dismisses the sheet.
 */
package cn.callerio.flowervideo.ui.video.comment

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.extensions.toast
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.publish.PublicCreateGroup
import cn.callerio.flowervideo.ui.publish.PublishUploadCollectFragment
import cn.callerio.flowervideo.view.FrameView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.quavanor.wxkd.R

/**
 * tagId and param are not used by the sheet itself; they are passed on to ChoiceController when
 * the list loads.
 */
class PublishChoiceBottomSheetDialog(val activity: FragmentActivity, var tagId: Int, val param: CallBackParamListener) {
    private var isComplete = false
    private val mBottomSheetDialog: BottomSheetDialog
    private var frameView: FrameView
    val tvSure: TextView
    val prompt1: View
    val prompt2: View
    private var isDataLoading = false
    val recyclerView: EpoxyRecyclerView

    companion object {
        /**
         * Calling the constructor already shows the sheet, so show only returns the new instance
         * for a later dismiss.
         */
        fun show(activity: FragmentActivity, tagId: Int, listener: CallBackParamListener) = PublishChoiceBottomSheetDialog(activity, tagId, listener)

    }

    init {
        mBottomSheetDialog = BottomSheetDialog(activity, R.style.Theme_Design_BottomSheetDialog)
        // ADJUST_NOTHING stops the window from resizing or panning when the soft keyboard opens
        // over the sheet.
        mBottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        activity.let {
            ImmersionBar.with(it, mBottomSheetDialog).init()
        }


        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_pubish_choice, null)
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            mBottomSheetDialog.dismiss()
        }
        recyclerView = view.findViewById(R.id.recycler_view)
        frameView = view.findViewById(R.id.frameView)
        tvSure = view.findViewById(R.id.tvSure)
        tvSure?.setOnClickListener {
            MoreActivity.toActivity(activity, PublishUploadCollectFragment::class.java)
            mBottomSheetDialog.dismiss()
        }
        prompt2 = view.findViewById<View>(R.id.tvPrompt2)
        prompt1 = view.findViewById<View>(R.id.tvPrompt1)
        mBottomSheetDialog.setContentView(view)
        // Open the sheet fully expanded with no peek height
        (view.parent as View).let {
            // This must come after setContentView, because only then does the view have the
            // dialog's CoordinatorLayout child as its parent, and that child's layout params carry
            // the BottomSheetBehavior.
            val behavior = (it.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.run {
                    peekHeight = 0
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // isHideable lets the user drag the expanded sheet down to dismiss it.
                    isHideable = true
                }
            }
        }
        mBottomSheetDialog.let {
            it.show()
            // Loading starts only after show, so the progress state appears inside a visible
            // sheet.
            getComment()
        }
    }

    fun dismiss() {
        mBottomSheetDialog.dismiss()
    }

    private fun getComment() {
        // The progress indicator stays up until one of the two subscribe callbacks switches
        // frameView to its content.
        frameView.setContainerProgressShown(true)
        isDataLoading = true
        ApiService.getInstance().userWorkChase(MyApp.getUid())
                .subscribe({
                    frameView.setContainerShown(true)
                    // A null list and an empty list are treated the same.
                    if (it.data.items == null || it.data.items.isEmpty()) {
                        prompt1.visible()
                        prompt2.visible()
                        tvSure?.text = "新建视频集"
                    } else {
                        tvSure?.text = "创建视频集"
                        // A new controller is built for each successful load, and the Runnable
                        // lets the list close the sheet after a choice.
                        val chioceController = ChoiceController(activity, tagId, param, Runnable { mBottomSheetDialog.dismiss() })
                        recyclerView.setController(chioceController)
                        chioceController.setData(it.data.items)


                    }

                }, {
                    // The error path shows the same empty state as an empty list and adds a toast
                    // only when the error carries a message.
                    frameView.setContainerShown(true)
                    prompt1.visible()
                    prompt2.visible()
                    tvSure?.text = "新建视频集"
                    it.message?.let { message -> toast(message) }
                })


    }

    class ChoiceController(val activity: FragmentActivity, var tagId: Int, var param: CallBackParamListener, var runnable: Runnable) : TypedEpoxyController<List<RecommentCollectionModel>>() {

        override fun buildModels(data: List<RecommentCollectionModel>?) {
            // The whole list, which may be null, goes into a single PublicCreateGroup model rather
            // than one model per item.
            PublicCreateGroup(data, tagId, param, runnable)
                    .addTo(this)
        }

    }
}
