/*
 * Fills WebShareActivity's routed fields from the launching Intent when ARouter.inject is called
 * on it. The four string extras are copied directly, so a missing key leaves that field null.
 */
package cn.callerio.flowervideo.ui.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebShareActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebShareActivity substitute = (WebShareActivity)target;
    substitute.share_title = substitute.getIntent().getStringExtra("share_title");
    substitute.share_abstract = substitute.getIntent().getStringExtra("share_abstract");
    substitute.share_cover_image = substitute.getIntent().getStringExtra("share_cover_image");
    substitute.url = substitute.getIntent().getStringExtra("url");
    // When type is absent, the field keeps its current value. That value is 0 on a new activity,
    // which WebShareActivity maps to ShareEnum.WEIXIN.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
