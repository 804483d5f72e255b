package cn.callerio.flowervideo.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import c.l.a.c_2;
import c.l.a.k_2;
import c.l.a.r_2;

import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.push.R;

/**
 * Every helper here tags fragments with the fragment's simple class name, except the overload that
 * takes a caller-supplied tag. Two instances of one class therefore share a tag.
 */
public class FragmentUtils {

    public static void toFragment(c_2 activity, Fragment fragment, int contentId, boolean isAddToBackStack, boolean anim) {
        // A null activity or a null fragment makes the call a silent no-op.
        if (activity == null || fragment == null) return;
        k_2 fragmentManager = activity.getSupportFragmentManager();
        r_2 ft = fragmentManager.i();
        if (isAddToBackStack) {
            // The back-stack name is the same simple class name that is used as the tag below.
            ft.g(fragment.getClass().getSimpleName());
        }
        // A contentId of -1 picks the default fragment_container. Any other value is used as the
        // container id as given.
        ft.t(-1 == contentId ? cn.callerio.flowervideo.R.id.fragment_container : contentId, fragment, fragment.getClass().getSimpleName());
        ft.j();
    }

    public static void toFragment(c_2 activity, Fragment fragment) {
        toFragment(activity, fragment, -1, false, false);
    }

    public static void addFragment(c_2 activity, Fragment fragment) {
        addFragment(activity, fragment,cn.callerio.flowervideo.R.id.fragment_container,false,false);
    }
    /**
     * 添加Fragment
     */
    public static void addFragment(c_2 activity, Fragment fragment, int containerId, boolean addToStack, boolean isAnim) {
        if (activity == null || fragment == null) return;
        // This simple class name serves as both the tag and the back-stack name. An earlier
        // fragment of the same class is looked up under it.
        String fragmentName = fragment.getClass().getSimpleName();
        k_2 fragmentManager = activity.getSupportFragmentManager();
        r_2 ft = fragmentManager.i();
        Fragment add = fragmentManager.X(fragmentName);
        if (null != add) {
            ft.r(add);
        }
        //添加到返回栈
        if (addToStack) {
            ft.g(fragmentName);
        }
        //动画
        if (isAnim) {
            ft.u(2130772026, R.anim.anim_not_change,R.anim.anim_not_change,2130772027);
        }
        ft.c(containerId, fragment, fragmentName);
        ft.j();
    }

    public static void addFragment(k_2 fragmentManager, Fragment fragment, String tag, int containerId, boolean addToStack) {
        // Returns without change if this fragment is already added, so a repeated call does not
        // add it a second time.
        if (fragmentManager == null || fragment == null || fragment.isAdded()) return;
        r_2 ft = fragmentManager.i();
        Fragment existedFragment = fragmentManager.X(tag);
        // Only an existing fragment that is still added under this tag is acted on.
        if (existedFragment != null && existedFragment.isAdded()) {
            ft.r(existedFragment);
        }
        //添加到返回栈
        if (addToStack) {
            ft.g(tag);
        }
        ft.c(containerId, fragment, tag);
        ft.j();
    }

    /**
     * Returns true whenever the lookup by name is non-null. Unlike notifyAction, isAdded is not
     * checked here.
     */
    public static boolean hasFragment(c_2 activity, String simpleName) {
        k_2 fragmentManager = activity.getSupportFragmentManager();
        Fragment add = fragmentManager.X(simpleName);
        return null != add;
    }

    /**
     * actions信息传递通知目标fragment
     *
     * @param targetFragmentName
     */
    public static void notifyAction(String targetFragmentName, k_2 fragmentManager, Class<? extends Fragment> superClassName, int code, Bundle datas) {
        // A null manager or an empty name does nothing. The target must be found, be added and
        // implement OperatListener, or the action is dropped without any signal to the caller.
        if(fragmentManager == null){
            return;
        }
        if (!TextUtils.isEmpty(targetFragmentName)) {
            Fragment targetFragment = fragmentManager.X(targetFragmentName);
            if (null != targetFragment 
                    && targetFragment.isAdded() 
                    && targetFragment instanceof OperatListener) {
                ((OperatListener) targetFragment).onOperate(code, datas);
            }
        }
    }

}
