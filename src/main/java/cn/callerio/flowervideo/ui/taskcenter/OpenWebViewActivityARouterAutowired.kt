/*
 * Fills OpenWebViewActivity's routed parameters: inject fetches ARouter's SerializationService
 * into a field, then copies the intent's "url" string extra into mUrl; the target must be that
 * activity or the cast throws.
 */
package cn.callerio.flowervideo.ui.taskcenter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OpenWebViewActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as OpenWebViewActivity
        substitute.mUrl = substitute.intent.getStringExtra("url")
    }
}
