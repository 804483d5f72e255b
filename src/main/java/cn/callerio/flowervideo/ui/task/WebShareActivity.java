/*
 * Turns a /native/share route request into a single share action. onCreate injects the intent
 * extras, copies them into a ShareInfo, asks ShareHelper to share it and finishes at once. A type
 * of 0 picks ShareEnum.WEIXIN, and any other value picks WEIXIN_CIRCLE.
 */
package cn.callerio.flowervideo.ui.task;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import cn.callerio.flowervideo.third.share.ShareEnum;
import cn.callerio.flowervideo.third.share.ShareInfo;
import cn.callerio.flowervideo.utils.helper.ShareHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/native/share")
public class WebShareActivity extends FragmentActivity {

    @Autowired(name = "share_title")
    public String share_title;
    @Autowired(name = "share_abstract")
    public String share_abstract;
    @Autowired(name = "share_cover_image")
    public String share_cover_image;
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "type")
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the fields are read below. Without it they would all still be
        // null or 0.
        ARouter.getInstance().inject(this);
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.title = share_title;
        shareInfo.description = share_abstract;
        shareInfo.thumb = share_cover_image;
        shareInfo.url = url;
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.toShare(type == 0 ? ShareEnum.WEIXIN : ShareEnum.WEIXIN_CIRCLE, shareInfo, null);
        // The activity finishes right after starting the share, so it does not remain in the back
        // stack.
        finish();
    }

}
