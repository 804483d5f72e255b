package cn.callerio.flowervideo.ui.message

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.epoxy.models.FansItemBindingModel_

import cn.callerio.flowervideo.app.MyApp
import cn.callerio.flowervideo.common.sensors.SensorInfo
import cn.callerio.flowervideo.common.sensors.SensorPageEnum
import cn.callerio.flowervideo.common.sensors.SensorsUtils2
import cn.callerio.flowervideo.extensions.gone
import cn.callerio.flowervideo.listener.LoginHelper
import cn.callerio.flowervideo.listener.LoginListener
import cn.callerio.flowervideo.model.BaseResponseModel
import cn.callerio.flowervideo.model.ListModel
import cn.callerio.flowervideo.network.api.ApiService
import cn.callerio.flowervideo.ui.BaseListFragmentForPage
import cn.callerio.flowervideo.ui.user.UserProfileFragment
import cn.callerio.flowervideo.view.FrameView

import com.quavanor.wxkd.R

import io.reactivex.Observable
import io.reactivex.functions.Consumer

@SensorInfo(name = SensorPageEnum.MY_PER_FANS_ATTENTION_PAGE)
open class FansFragment : BaseListFragmentForPage<MessageCommonModel>() {

  var authId = 0

  var type_id = 0

  companion object {
    fun instance(auth_id: Int, type_id: Int): Fragment {
      return FansFragment().apply {
        arguments = Bundle().apply {
          putInt("auth_id", auth_id)
          putInt("type_id", type_id)
        }
      }
    }
  }

  override fun initData() {
    super.initData()
    arguments?.let {
      authId = it.getInt("auth_id")
    }
    arguments?.let {
      type_id = it.getInt("type_id")
    }
    // This check runs before the fallback below, so the title bar is hidden only when the caller
    // passed a user id. The current user's own list keeps its title bar.
    if (authId != 0) {
      titleBar.gone()
    }

    // 0 is what getInt returns for a missing key, so no auth_id falls back to the logged-in user's
    // uid.
    if (authId == 0) {
      authId = MyApp.getUid().toInt()
    }

    titleBar.title = if (type_id == 2) "关注列表" else "粉丝列表"
    view!!.findViewById<FrameView>(R.id.frameView).setEmptyInfo(
        if (type_id == 2) "你还没有关注任何人哦!" else "你还没有粉丝哦!\n快去发布作品有助于涨粉")
    view!!.findViewById<FrameView>(R.id.frameView).setEmptyIcon(R.drawable.empty_fans)
  }

  override fun buildModels(data: List<MessageCommonModel>) {
    data?.forEach { item ->
      FansItemBindingModel_().apply {
        // Epoxy diffs rows by this id, so the user id is used, which is distinct within one page of data.
        id(item.uid)
        // type_id 0, also the default when none is passed, shows the message-style row.
        isMessage(type_id == 0)
        clickListener(View.OnClickListener {
          UserProfileFragment.instance(activity, item.uid)
          SensorsUtils2.trackElementClickEvent(
              "message_fans_page",
              "message_fans_photo_picture",
              "头像")
        })
        followListener(View.OnClickListener {
          initStatus(item, it as TextView)
          if (item.is_follow == 2 || item.is_follow == 3) it.performClick()
        })
        fans(item)
      }.addTo(controller)
    }
  }

  override fun getObservable(): Observable<BaseResponseModel<ListModel<MessageCommonModel>>> {
    // Only type_id 2 loads the follow list. Every other value, including 0, loads fans.
    return if (type_id == 2) {
      //关注列表
      ApiService.getInstance().userFollowList(authId.toString(), last_id)
    } else {
      //粉丝列表
      ApiService.getInstance().userFansList(authId.toString(), last_id)
    }
  }

  /**
   * 关注/粉丝按钮
   */
  private fun initStatus(
    item: MessageCommonModel,
    view: TextView
  ) {
    // is_follow 2 shows "follow back" and 3 shows "mutual". Any other value leaves the button's
    // text and listener unchanged.
    if (item.is_follow == 2) {
      view.text = "＋ 回关"
      view.isSelected = false
      view.setOnClickListener {
        LoginHelper.isLogin(view.context, object : LoginListener {
          override fun onSuccess(boolean: Boolean) {
            SensorsUtils2.trackElementClickEvent("message_fans_page",
                "message_fans_back_atten_button", "回关")
            ApiService.getInstance()
                .userFollow(item.uid.toString())
                .subscribe(Consumer {
                  // The state changes only after the request succeeds. The empty error handler
                  // leaves the button as it was. Re-running initStatus rebinds the click listener
                  // so the button toggles to the opposite action.
                  item.is_follow = 3
                  initStatus(item, view)
                }, Consumer {
                })
          }
        })
      }
    }
    if (item.is_follow == 3) {
      view.text = "相互关注"
      view.isSelected = true
      view.setOnClickListener {
        // Unlike the follow-back branch, this is tracked before the login check, so it fires even
        // if login does not succeed.
        SensorsUtils2.trackElementClickEvent("message_fans_page",
            "message_fans_each_atten_button", "回关")
        LoginHelper.isLogin(view.context, object : LoginListener {
          override fun onSuccess(boolean: Boolean) {
            ApiService.getInstance()
                .userUnFollow(item.uid.toString())
                .subscribe(Consumer {
                  item.is_follow = 2
                  initStatus(item, view)
                }, Consumer {
                })
          }
        })
      }
    }
  }
}
