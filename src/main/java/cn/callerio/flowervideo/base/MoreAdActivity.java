/*
 * Hosts one fragment chosen at run time: the "class" extra names a Fragment class, which is
 * created by reflection, given the intent's extras and shown through FragmentUtils.toFragment.
 * Back presses and onOperate calls repeat the lookup, finding the live fragment by its simple
 * class name as tag and forwarding to it when it implements OperatListener. The intent is the
 * shared state, so onNewIntent must replace it before rebuilding.
 */
package cn.callerio.flowervideo.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.flowervideo.utils.FragmentUtils;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

@SensorsDataIgnoreTrackAppViewScreen
public class MoreAdActivity extends SwipeBackActivity implements OperatListener {

    /**
     * Extra key for the fully qualified Fragment class name; the class needs a public no-argument
     * constructor for newInstance.
     */
    public static final String CLASS_TAG = "class";
    public static final String FINISH_PID = "finish_pid";
    public boolean finish_pid = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_fragment);
        // On recreation the fragment manager restores the earlier fragment, so building it again
        // here would add a second copy.
        if (savedInstanceState == null) {
            toFragment();
        }
        applyKitKatTranslucency();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // toFragment reads getIntent(), so the new intent must be stored first, or the old class
        // name and extras would be used.
        setIntent(intent);
        setContentView(R.layout.activity_only_fragment);
        toFragment();
        applyKitKatTranslucency();
    }

    private void toFragment() {
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra(CLASS_TAG);
            if (!TextUtils.isEmpty(data)) {
                try {
                    Object object = Class.forName(data).newInstance();
                    if (object instanceof Fragment) {
                        Fragment fragment = (Fragment) object;
                        // The whole extras bundle, including the class name itself, becomes the
                        // fragment's arguments.
                        Bundle bundle = getIntent().getExtras();
                        if (bundle != null) {
                            fragment.setArguments(bundle);
                        }
                        FragmentUtils.toFragment(this, fragment);
                    } else {
                        finish();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any reflection failure, such as an unknown class or a missing public
                    // no-argument constructor, ends the activity.
                    finish();
                }
            }
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Without an intent or a class name, the back press is swallowed and the activity stays
        // open.
        if (intent == null) {
            return;
        }
        String data = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            Class<?> mClass = Class.forName(data);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mClass.getSimpleName());
            // A hosted fragment that implements OperatListener gets operation code 5 and handles
            // back itself; otherwise the default back behaviour runs.
            if (fragment != null && fragment.isAdded() && fragment instanceof OperatListener) {
                ((OperatListener) fragment).onOperate(5, null);
            } else {
                super.onBackPressed();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOperate(int operate, Bundle bundle) {
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra(CLASS_TAG);
            // finish_pid is refreshed from the intent, defaulting to true, even when no class name
            // is present.
            finish_pid = intent.getBooleanExtra(FINISH_PID, true);
            if (!TextUtils.isEmpty(data)) {
                try {
                    Class<?> mClass = Class.forName(data);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(mClass.getSimpleName());
                    if (fragment != null && fragment.isAdded() && fragment instanceof OperatListener) {
                        ((OperatListener) fragment).onOperate(operate, bundle);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
