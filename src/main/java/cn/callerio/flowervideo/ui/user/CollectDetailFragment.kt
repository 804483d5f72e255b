/*
 * Shows a collection's detail page. onActivityCreated reads the tag_id argument, requests
 * togetherDetail, and on success initData fills the header, wires the buttons and hands the video
 * list to a CollectController. A switch marks the collection as ended, and chase and collect
 * buttons call their APIs after LoginHelper confirms login; on a successful response they redraw
 * through initChase or initCollect. Each request's disposable goes into mCompositeDisposable. The
 * model passed to initData is changed in place, so later clicks read the updated is_chase and
 * is_collect flags.
 */
package cn.callerio.flowervideo.ui.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.callerio.flowervideo.app.BaseApplication
import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.base.MoreActivity
import cn.callerio.flowervideo.base.MyFragment
import cn.callerio.flowervideo.extensions.isVisible
import cn.callerio.flowervideo.extensions.leftDrawable
import cn.callerio.flowervideo.model.RecommentCollectionModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.third.share.ShareEnum
import cn.callerio.flowervideo.third.share.ShareInfo
import cn.callerio.flowervideo.ui.video.comment.CollectController
import cn.callerio.flowervideo.utils.ImageLoaderHelper
import cn.callerio.flowervideo.utils.ToastUtils
import cn.callerio.flowervideo.utils.helper.ShareHelper

import com.quavanor.wxkd.R

import com.gyf.immersionbar.ImmersionBar

import eightbitlab.com.blurview.RenderScriptBlur

import kotlinx.android.synthetic.main.fragment_collection_detail.*

import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.common.sensors.SensorElementEnum
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2

class CollectDetailFragment : MyFragment() {
    /**
     * Assigned in onActivityCreated, so it must not be read before that runs.
     */
    lateinit var tag_id: String
    lateinit var type_id: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_collection_detail, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).init()

        // Kotlin's toString on a null String? gives the text "null", so a missing argument becomes
        // the string "null" rather than a null value.
        tag_id = arguments?.getString("tag_id").toString()
        type_id = arguments?.getString("type_id").toString()

        ivBack.setOnClickListener {
            finish()
        }
        // Blurs the view named root into blurlayout with a radius of 25. It is skipped when the
        // fragment has no activity.
        activity?.let {
            it.blurlayout.setupWith(it.root).setBlurAlgorithm(RenderScriptBlur(it)).setBlurRadius(25f).setHasFixedTransformationMatrix(true)
        }
        // The container's own progress indicator is hidden because showLoading covers the wait
        // instead.
        frameView.setContainerProgressShown(false)
        showLoading()
        mCompositeDisposable.add(
                ApiService.getInstance().togetherDetail(tag_id).subscribe({
                    hideLoading()
                    initData(it.data)
                }, {
                    hideLoading()
                })
        )
    }

    /**
     * Runs once per successful detail response. The click listeners set here capture info and
     * change its flags after successful calls.
     */
    private fun initData(info: RecommentCollectionModel) {
        ImageLoaderHelper.get().disPlayRoundedImageView(ivMain, info.thumb, 4)
        ImageLoaderHelper.get().disPlayImage(ivMain1, info.thumb)
        tvTitle.text = info.title
        tvAuthName.text = info.auth_name
        tvAuthName.setOnClickListener {
            UserProfileFragment.instance(activity, info.auth_id.toInt())
        }
        tvName.text = info.title
        tvDesc.text = info.description
        tvCount.text = info.play_desc
        tvPlay.text = "${info.chase_count_str}人在追"
        tvStatus.text = if (info.is_end == 1) "合集已完结" else "合集未完结"
        ivOpertion.setChecked(info.is_end == 1, false)
        // setChecked may fire the change listener. This flag stops the rollback below from sending
        // a second togetherEnd request.
        var reverting = false
        ivOpertion.setOnCheckedChangeListener { view, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            // The status text changes before the server answers and is rolled back in the error
            // branch.
            tvStatus.text = if (isChecked) "合集已完结" else "合集未完结"
            showLoading()
            // Sends 1 when the switch is turned on (ended) and 0 when it is turned off.
            mCompositeDisposable.add(ApiService.getInstance().togetherEnd(info.together_id.toString(), if (isChecked) 1 else 0)
                    .subscribe({
                        hideLoading()
                    }, {
                        ToastUtils.toast(it.message)
                        hideLoading()
                        it.printStackTrace()
                        // The flag is raised only around the programmatic setChecked, so a later
                        // tap by the user still reaches the listener.
                        reverting = true
                        ivOpertion.setChecked(!isChecked, false)
                        reverting = false
                        tvStatus.text = if (!isChecked) "合集已完结" else "合集未完结"
                    }))
        }
        moreImage.isVisible(info.avatar.isNotEmpty())
        moreImage.setImageList(info.avatar, 3)
        // Despite its name, this is true when the viewer is not the author. For example, with
        // auth_id 5 and uid 7 it is true, so the chase and collect buttons and llOtherOper show
        // and llMyOper hides.
        var myCollection = info.auth_id != MyApp.getUid()
        subjectCollection.isVisible(myCollection)
        startCollection.isVisible(myCollection)
        llMyOper.isVisible(!myCollection)
        llOtherOper.isVisible(myCollection)
        // Adds 60dp below the list only in the non-author layout. The margin is never reset.
        if (myCollection) {
            (recycler_view.layoutParams as RelativeLayout.LayoutParams).bottomMargin = BaseApplication.dip2px(60f)
        }

        ivShare.setOnClickListener {
            ShareHelper(activity).toShare(ShareEnum.WEIXIN, ShareInfo(info.share), null)
        }
        initChase(info.is_chase)
        subjectCollection.setOnClickListener {
            LoginHelper.isLogin(context, object : LoginListener {
                override fun onSuccess(login: Boolean) {
                    // Chooses between adding and deleting the chase from the current flag.
                    // Failures are ignored and leave the button unchanged.
                    if (!info.is_chase) {
                        SensorsUtils2.trackElementClickEvent(SensorPageEnum.FIND_CHASE_DRAMA_PAGE, SensorElementEnum.FIND_CHASE_DRAMA_CHA_BUTTON)
                        mCompositeDisposable.add(
                                ApiService.getInstance().collectionChase(info.together_id.toString()).subscribe({
                                    if (it.isSuccess) {
                                        info.is_chase = true
                                        initChase(info.is_chase)
                                    }
                                }, {
                                })
                        )
                    } else {
                        mCompositeDisposable.add(
                                ApiService.getInstance().deleteChase(info.together_id.toString()).subscribe({
                                    if (it.isSuccess) {
                                        info.is_chase = false
                                        initChase(info.is_chase)
                                    }
                                }, {
                                })
                        )
                    }
                }
            })
        }
        initCollect(info)
        startCollection.setOnClickListener {
            LoginHelper.isLogin(context, object : LoginListener {
                override fun onSuccess(login: Boolean) {
                    // The type is 1 to collect and 0 to uncollect. For example, if is_collect is
                    // false, type is 1, and after a successful response is_collect becomes true.
                    val type = if (!info.is_collect) 1 else 0
                    mCompositeDisposable.add(ApiService.getInstance().collectionStar(info.together_id.toString(), type).subscribe({
                        if (it.isSuccess) {
                            info.is_collect = type == 1
                            initCollect(info)
                        }
                    }, {
                    }))
                }
            })
        }
        // A null or empty list shows the empty state. Otherwise the container is shown and the
        // controller gets the videos.
        if (info.video_info == null || info.video_info!!.isEmpty()) {
            frameView.delayShowEmpty(true)
        } else {
            frameView.setContainerShown(true)
            val controller = CollectController(requireActivity(), true)
            recycler_view.setController(controller)
            controller.setData(info.video_info!!)
        }
    }

    internal fun initChase(isChase: Boolean) {
        // Passes 0 instead of the subscription icon when the collection is chased.
        val id = if (isChase) 0 else R.drawable.icon_subscription
        subjectCollection.isSelected = isChase
        subjectCollection.text = if (isChase) "已追剧" else "追剧"
        subjectCollection.leftDrawable(id)
    }

    internal fun initCollect(info: RecommentCollectionModel) {
        startCollection.isSelected = info.is_collect
        startCollection.text = if (info.is_collect) "已收藏" else "收藏合集"
    }


    companion object {
        /**
         * type_id is optional and is stored as null when omitted.
         */
        fun instance(activity: Context?, tag_id: String, type_id: String? = null) {
            val bundle = Bundle()
            bundle.putString("tag_id", tag_id)
            bundle.putString("type_id", type_id)
            MoreActivity.toActivity(activity, CollectDetailFragment::class.java, bundle)
        }
    }
}
