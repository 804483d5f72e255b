/*
 * Handles the "/native/video/publish" route by calling MainActivity.newInstance, posting
 * CheckTapEvent(2) through BusProvider and finishing inside onCreate, so it shows no screen of its
 * own.
 */
package cn.callerio.flowervideo.ui

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import cn.callerio.flowervideo.model.event.CheckTapEvent
import cn.callerio.flowervideo.utils.db.provider.BusProvider

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 路由入口
 */
@Route(path = "/native/video/publish")
class PublishTempActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivity.newInstance(this)
        BusProvider.post(CheckTapEvent(2))
        finish()
    }
}
