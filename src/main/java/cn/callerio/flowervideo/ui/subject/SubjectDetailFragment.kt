/*
 * Shows a detail page for a tag_id/type_id pair. Callers open it through instance, which puts both
 * ids in the arguments and starts it inside MoreActivity. Once the activity is created, it reads
 * the ids, sets up the back button and the blurred header, and requests foundVideoDetail. The
 * response fills the header views, an optional tag row and the tab pager, in that order. The
 * Kotlin synthetic views it uses exist only after onCreateView has inflated activity_subject.
 */
package cn.callerio.flowervideo.ui.subject

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.extensions.visible
import cn.callerio.flowervideo.listener.CallBackParamListener
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.common.TabKit
import cn.callerio.flowervideo.ui.feed.HomeMainItemFragment
import cn.callerio.flowervideo.utils.ImageLoaderHelper

import com.quavanor.wxkd.R

import com.gyf.immersionbar.ImmersionBar

import eightbitlab.com.blurview.RenderScriptBlur

import kotlinx.android.synthetic.main.activity_subject.*

@SensorInfo(name = SensorPageEnum.FIND_CHA_OPERA_TYPES_LIST_PAGE)
class SubjectDetailFragment : MyFragment() {
    // Both ids are assigned in onActivityCreated. A missing argument becomes the text "null",
    // because Kotlin's toString on a null String returns that.
    lateinit var tag_id: String
    lateinit var type_id: String

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .init()
        tag_id = arguments?.getString("tag_id").toString()
        type_id = arguments?.getString("type_id").toString()
        ivBack.setOnClickListener {
            finish()
        }
        // The blur is only configured while the fragment is attached, since the activity is also
        // the context for RenderScriptBlur.
        activity?.apply {
            blurlayout.setupWith(root)
                .setBlurAlgorithm(RenderScriptBlur(this))
                .setBlurRadius(25f)
                .setHasFixedTransformationMatrix(true)
        }
        // Both the success and the error branch hide the loading indicator, so it cannot stay
        // visible after the request ends.
        showLoading()
        val disposable = ApiService.getInstance().foundVideoDetail(tag_id, type_id).subscribe({
            hideLoading()
            // initData runs first. initTaps may append a default entry to data.navigation before
            // building tabs.
            initData(it.data)
            initTaps(it.data)
        }, {
            hideLoading()
        })
        // The subscription is kept in mCompositeDisposable alongside the fragment's other
        // subscriptions.
        mCompositeDisposable.add(disposable)
    }


    private fun initData(data: SubjectDetail) {
        data.detail.apply {
            ImageLoaderHelper.get()
                .disPlayRoundedImageView(ivMain, icon, 4)
            ImageLoaderHelper.get()
                .disPlayImage(ivMain1, icon)
            tvTitle.text = name
            tvName.text = name
            tvCount.text = "共收录${video_count}部作品"
            tvPlay.text = "${play_count}人已播放"

            moreImage.setImageList(avatar_list, 3)
        }

        data.tags?.let {
            // The Elvis operator binds tighter than >, so a null or empty tag list leaves the row
            // hidden.
            if (it?.size ?: 0 > 0) {
                flTags.visible()
                // The height is read once, so all three views get the original height plus 40dp.
                // For example, if the height is 600px and dip2px(40f) returns 120px, each view
                // becomes 720px.
                var height = blurlayout.layoutParams.height
                blurlayout.layoutParams.height = height + BaseApplication.dip2px(40f)
                ivMain1.layoutParams.height = height + BaseApplication.dip2px(40f)
                viewBg.layoutParams.height = height + BaseApplication.dip2px(40f)
                // Tapping a tag opens a new detail page for that tag's id and type. The cast
                // requires the controller to pass a SubjectCate.
                var controller = SubjectTagItemController(requireActivity(), object : CallBackParamListener {
                    override fun onCallBack(data: Any?) {
                        var cat = (data as SubjectCate)
                        instance(activity, cat.id.toString(), cat.type.toString())
                    }
                }, object : CallBackParamListener {
                    override fun onCallBack(data: Any?) {

                    }

                })
                rlTag.setController(controller)
                controller.setData(it)
            }
        }
    }

    private fun initTaps(data: SubjectDetail) {
        // An empty navigation list gets one video tab, so the pager always has at least one page.
        if (data.navigation.size == 0) {
            val videoModel = SubjectDetail.NavigationModel()
            videoModel.action = "video"
            videoModel.title = "推荐"
            data.navigation.add(videoModel)
        }
        val mTabListString = ArrayList<String?>()
        data.navigation.forEach {
            mTabListString.add(it.title)
        }

        val mTabListFragmentBase: ArrayList<Fragment> = ArrayList()
        data.navigation.forEach {
            // Titles and fragments are built in the same navigation order, so index i of each list
            // belongs together. tag_id must parse as an Int here, or toInt throws
            // NumberFormatException.
            mTabListFragmentBase.add(
                when (it.action) {
                    "video" -> HomeMainItemFragment.instance(tag_id.toInt(), type_id)
                    else -> SubjectCateItemFragment.instance(tag_id.toInt(), it.action)
                }
            )
        }
        // With a single tab, the indicator and its line are hidden.
        mTabMagicIndicator.isVisible(data.navigation.size > 1)
        mTabMagicIndicatorLine.isVisible(data.navigation.size > 1)
        TabKit.build(
            childFragmentManager,
            mTabMagicIndicator,
            mViewPager,
            mTabListString,
            mTabListFragmentBase,
            false,
            2,
            R.color.main_font_color,
            R.color.red5
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_subject, container, false)
    }

    companion object {
        fun instance(activity: Context?, tag_id: String?, type_id: String? = null) {
            // A null or empty tag_id opens nothing. type_id may be null and is stored as null.
            if (tag_id.isNullOrEmpty()) return
            val bundle = Bundle()
            bundle.putString("tag_id", tag_id)
            bundle.putString("type_id", type_id)
            MoreActivity.toActivity(
                activity, SubjectDetailFragment::class.java,
                bundle
            )
        }
    }
}
