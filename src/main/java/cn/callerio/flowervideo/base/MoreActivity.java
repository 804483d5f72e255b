/*
 * Hosts a single fragment that is chosen at launch. The fragment comes either from an ARouter path
 * in the "to_sub_url" extra, or from a class name in the "class" extra; a class name is
 * instantiated by reflection and given the intent extras as arguments. The static toActivity
 * overloads build that intent from a fragment instance or class, plus an optional bundle and
 * flags. toWithDraw sends logged-out users to login instead. Back presses and onOperate calls are
 * passed to the hosted fragment, found by its simple class name as tag, when it implements
 * OperatListener. onResume and onPause report view and exit events for the hosted fragment's
 * class.
 */
package cn.callerio.flowervideo.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.common.sensors.Foo;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.flowervideo.ui.SplashActivity;
import cn.callerio.flowervideo.ui.usercenter.WithDrawFragment;
import cn.callerio.flowervideo.utils.FragmentUtils;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 承载单个 Fragment 的通用 Activity。
 */
@Route(path = "/native/fragment/center")
public class MoreActivity extends SwipeBackActivity implements OperatListener {
    /**
     * When this extra is non-empty it takes precedence over CLASS_TAG.
     */
    public final static String PATH = "to_sub_url";
    /**
     * Holds the fully qualified fragment class name. onBackPressed and onOperate also read it to
     * derive the tag they look up.
     */
    public final static String CLASS_TAG = "class";
    /**
     * When true, onCreate switches to a transparent theme with a full-width window placed at the
     * top.
     */
    public final static String IS_DIALOG = "isDialog";
    public Fragment mFragment;
    /**
     * When this is true and the main screen is not running, finish opens SplashActivity after
     * closing.
     */
    public boolean isFromSchemeData;

    /**
     * Only the class name and the arguments bundle travel in the intent; the instance itself is
     * rebuilt. A fragment that cannot be created with a public no-argument constructor makes
     * toFragment finish the activity.
     */
    public static void toActivity(Context mContext, Fragment fragment) {
        if (mContext == null || fragment == null) return;
        try {
            Intent intent = new Intent(mContext, MoreActivity.class);
            intent.putExtra(CLASS_TAG, fragment.getClass().getName());
            Bundle bundle = fragment.getArguments();
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ARouter route finishes the activity if navigation returns null. For the class-name path,
     * an empty name, a class that is not a Fragment, or any reflection exception also finishes it.
     */
    private void toFragment(Intent intent) {
        String pathString = intent.getStringExtra(PATH);
        if (StringUtils.isNotEmpty(pathString)) {//路由模块
            mFragment = (Fragment) ARouter.getInstance().build(pathString).navigation();
            if (mFragment == null) {
                finish();
                return;
            }
            FragmentUtils.toFragment(this, mFragment);
            return;
        }

        String className = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(className)) {
            finish();
            return;
        }
        try {
            Object object = Class.forName(className).newInstance();
            if (object instanceof Fragment) {
                mFragment = (Fragment) object;
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    // The whole extras bundle becomes the arguments, including the CLASS_TAG entry
                    // and the isDialog entry.
                    mFragment.setArguments(bundle);
                }
                FragmentUtils.toFragment(this, mFragment);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }


    @Override
    public void finish() {
        super.finish();
        if (isFromSchemeData && !MyApp.isMainRunning) {
            startActivity(new Intent(this, SplashActivity.class));
        }
        // This global flag is reset on every finish, including the early finishes in onCreate.
        AppCons.forbidScreenshot = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each attached fragment receives the result, so a fragment that started an activity still
        // gets its answer here.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        String className = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(className)) {
            finish();
            return;
        }
        try {
            Class<?> clazz = Class.forName(className);
            String childTag = clazz.getSimpleName();
            Fragment childFragment = getSupportFragmentManager().findFragmentByTag(childTag);
            // A matching fragment receives operation code 5 and the activity does not close
            // itself. Otherwise the default back behaviour runs. If the class cannot be loaded,
            // the error is logged and the press does nothing.
            if (childFragment != null && childFragment.isAdded() && childFragment instanceof OperatListener) {
                // 交给子 Fragment 处理返回键
                ((OperatListener) childFragment).onOperate(5, null);
            } else {
                super.onBackPressed();
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean fromScheme = AppCons.forbidScreenshot;
        // The theme and window changes happen before super.onCreate and setContentView, so they
        // apply to the window being created.
        if (getIntent().hasExtra(IS_DIALOG) && getIntent().getBooleanExtra(IS_DIALOG, false)) {
            setTheme(R.style.TextTransparent);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setGravity(Gravity.TOP);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_container);
        applyKitKatTranslucency();
        // When the activity is recreated with saved state, it finishes instead of restoring the
        // fragment.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        toFragment(intent);
    }

    /**
     * Uses the same tag lookup as onBackPressed. Nothing happens when the fragment is missing, not
     * added, or not an OperatListener.
     */
    @Override
    public void onOperate(int operat, Bundle bundle) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String className = intent.getStringExtra(CLASS_TAG);
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Class<?> clazz = Class.forName(className);
            String childTag = clazz.getSimpleName();
            Fragment childFragment = getSupportFragmentManager().findFragmentByTag(childTag);
            if (childFragment != null && childFragment.isAdded() && childFragment instanceof OperatListener) {
                ((OperatListener) childFragment).onOperate(operat, bundle);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // super.onPause has already stored the pause time, so the duration is correct. For
        // example, resumed at 2000 and paused at 9000 sends "7000".
        SensorsUtils2.trackExitPageEvent(new Foo<>(mFragment.getClass()), getSensorsPageTime());
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume stores the resume time before the view event is sent.
        SensorsUtils2.trackAppViewEvent(new Foo<>(mFragment.getClass()));
    }

    public static void toActivity(Activity mContext, Class<? extends Fragment> clazz) {
        toActivity(mContext, clazz, null);
    }

    /**
     * This Activity overload adds no flags.
     */
    public static void toActivity(Activity mContext, Class<? extends Fragment> clazz, Bundle bundle) {
        if (mContext == null) {
            return;
        }
        final Intent intent = new Intent(mContext, MoreActivity.class);
        intent.putExtra(CLASS_TAG, clazz.getName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }

    public static void toActivity(Context mContext, Class<? extends Fragment> clazz) {
        toActivity(mContext, clazz, null);
    }

    public static void toActivity(Context mContext, Class<? extends Fragment> clazz, Bundle bundle) {
        // -1 means no flags, because toActivity only adds positive values.
        toActivity(mContext, clazz, bundle, -1);
    }

    /**
     * A logged-out user is sent to login and the withdraw page is not opened by this call.
     */
    public static void toWithDraw(Context context, Bundle bundle) {
        if (!MyApp.isLogin()) {
            LoginHelper.toLoginActivity(context);
        } else {
            toActivity(context, WithDrawFragment.class, bundle);
        }
    }


    public static void toActivity(Context mContext, Class<? extends Fragment> clazz, Bundle bundle, int flag) {
        if (mContext == null) {
            return;
        }
        final Intent intent = new Intent(mContext, MoreActivity.class);
        intent.putExtra(CLASS_TAG, clazz.getName());
        // Flags of zero or less are ignored, such as the -1 passed by the three-argument overload.
        if (flag > 0) {
            intent.addFlags(flag);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
    }
}
