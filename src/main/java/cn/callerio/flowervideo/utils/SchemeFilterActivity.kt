/*
 * Receives a deep-link Intent, asks ARouter to resolve its Uri to a Fragment, and hosts that
 * fragment in this activity's container; with no Uri or no Fragment from the route, the activity
 * finishes at once.
 */
package cn.callerio.flowervideo.utils

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter

import cn.callerio.flowervideo.R

class SchemeFilterActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        var intent = getIntent()

        // 获取 Uri
        var uri = intent.getData();
        if (uri != null) {
            //使用 ARouter 框架进行Biz组件化跳转
            var fragment=  ARouter.getInstance().build(uri).navigation() as Fragment?;
            if(fragment==null){
                finish()
            }else{
                val fragment2 = fragment
                // Both branches commit with commitAllowingStateLoss, which does not throw if the
                // activity's state has already been saved.
                val transaction = supportFragmentManager.beginTransaction()

                // Only a fragment not yet added goes through add with the container id first.
                if (fragment.isAdded()) {
                    transaction.show(fragment2)
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.add(R.id.fragment_container, fragment2)
                    transaction.show(fragment2)
                    transaction.commitAllowingStateLoss()
                }
            }

        } else {
            finish()
        }

    }
}
