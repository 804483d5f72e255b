/*
 * Static helpers that place a fragment in an activity container, either replacing what is there or
 * adding on top of it, and that hand an operation code and Bundle to a fragment found by tag. Each
 * helper tags the fragment, by default with its simple class name, so hasFragment and notifyAction
 * can find it through findFragmentByTag. Each transaction is committed with
 * commitAllowingStateLoss, so a transaction made after state is saved still runs instead of
 * throwing.
 */
package cn.callerio.flowervideo.utils;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.push.R;

public class FragmentUtils {

    /**
     * A null activity or fragment makes this call do nothing. When requested, the back stack entry
     * shares the tag name, so popping it brings back the replaced content.
     */
    public static void toFragment(FragmentActivity activity, Fragment fragment, int contentId, boolean isAddToBackStack, boolean anim) {
        if (activity == null || fragment == null) return;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (isAddToBackStack) {
            ft.addToBackStack(fragment.getClass().getSimpleName());
        }
        // A contentId of -1 picks the default container, which is written fully qualified because
        // the imported R belongs to another package. The two-argument overload always passes -1.
        ft.replace(-1 == contentId ? cn.callerio.flowervideo.R.id.fragment_container : contentId, fragment, fragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
    }

    public static void toFragment(FragmentActivity activity, Fragment fragment) {
        toFragment(activity, fragment, -1, false, false);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        addFragment(activity, fragment,cn.callerio.flowervideo.R.id.fragment_container,false,false);
    }
    /**
     * 添加Fragment
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToStack, boolean isAnim) {
        if (activity == null || fragment == null) return;
        String fragmentName = fragment.getClass().getSimpleName();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Removing the fragment already under this tag in the same transaction keeps a repeat add
        // from leaving two copies stacked in the container.
        Fragment add = fragmentManager.findFragmentByTag(fragmentName);
        if (null != add) {
            ft.remove(add);
        }
        //添加到返回栈
        if (addToStack) {
            ft.addToBackStack(fragmentName);
        }
        //动画
        if (isAnim) {
            // This is set before add so that it applies to that add: enter uses slide_right_in,
            // pop-exit uses slide_right_out, and the other two slots use anim_not_change.
            ft.setCustomAnimations(R.anim.slide_right_in, R.anim.anim_not_change,R.anim.anim_not_change,R.anim.slide_right_out);
        }
        ft.add(containerId, fragment, fragmentName);
        ft.commitAllowingStateLoss();
    }

    /**
     * In this overload the caller picks the tag, and a fragment that is already added is skipped.
     * The old fragment under the tag is removed only while it is added.
     */
    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag, int containerId, boolean addToStack) {
        if (fragmentManager == null || fragment == null || fragment.isAdded()) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment existedFragment = fragmentManager.findFragmentByTag(tag);
        if (existedFragment != null && existedFragment.isAdded()) {
            ft.remove(existedFragment);
        }
        //添加到返回栈
        if (addToStack) {
            ft.addToBackStack(tag);
        }
        ft.add(containerId, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns true for any fragment the manager holds under that tag, whether or not it is
     * currently added.
     */
    public static boolean hasFragment(FragmentActivity activity, String simpleName) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment add = fragmentManager.findFragmentByTag(simpleName);
        return null != add;
    }

    /**
     * actions信息传递通知目标fragment
     *
     * @param targetFragmentName
     */
    public static void notifyAction(String targetFragmentName, FragmentManager fragmentManager, Class<? extends Fragment> superClassName, int code, Bundle datas) {
        if(fragmentManager == null){
            return;
        }
        // The message is dropped unless the name is non-empty and the tagged fragment exists, is
        // added and implements OperatListener. Its handler then runs on the calling thread.
        if (!TextUtils.isEmpty(targetFragmentName)) {
            Fragment targetFragment = fragmentManager.findFragmentByTag(targetFragmentName);
            if (null != targetFragment 
                    && targetFragment.isAdded() 
                    && targetFragment instanceof OperatListener) {
                ((OperatListener) targetFragment).onOperate(code, datas);
            }
        }
    }

}
