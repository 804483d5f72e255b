/*
 * Forwards the data URI of its launch intent to ARouter, requesting a result with code 100. It
 * finishes once navigation arrives, is lost or is interrupted, but not on onFound.
 */
package cn.callerio.flowervideo.router;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class UrlSchemeActivity extends FragmentActivity {

    public final static String TAG = "UrlSchemeActivity";

    public final static int code = 100;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String message = "onCreate: uri=" + data;

        ARouter.getInstance().build(data)
                .navigation(this, code, new LoginNavigationCallbackImpl() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        super.onLost(postcard);
                        finish();
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                        // The parent handler runs first, starting the login route with the
                        // original extras and path, and then this activity closes.
                        super.onInterrupt(postcard);
                        finish();
                    }
                });


    }
}
