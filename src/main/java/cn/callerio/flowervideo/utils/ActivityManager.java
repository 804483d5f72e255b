/*
 * Keeps a process-wide static list of live activities in the order they were added, so the rest of
 * the app can look them up, visit them, count them or finish them. The instance from get() only
 * forwards to that shared list. Callers must add and remove each activity themselves, and the last
 * one added counts as the top.
 */
package cn.callerio.flowervideo.utils;

import android.app.Activity;

import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityManager {

    public static final String TAG = "ActivityManager";
    public final static ActivityManager instance = new ActivityManager();
    public static final ArrayList<Activity> linkActivities = new ArrayList<>();

    public static ActivityManager get() {
        return instance;
    }

    /**
     * Matches by simple class name, so classes with the same simple name in different packages
     * count as the same activity.
     */
    public static boolean isActivityExist(Class clazz) {
        boolean flag = false;
        for (Activity activity : linkActivities) {
            if (activity.getClass().getSimpleName().equals(clazz.getSimpleName())) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public void add(Activity activity) {
        linkActivities.add(activity);
    }

    public void remove(Activity activity) {
        linkActivities.remove(activity);
    }

    public int size() {
        return linkActivities.size();
    }

    public void clearActivities() {
        linkActivities.clear();
    }

    /**
     * Each non-null entry is removed before finish() is called on it, so the list ends up empty
     * unless it held null entries, which stay.
     */
    public void finishActivities() {
        Iterator<Activity> iterator = linkActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (null != activity) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * for循环安全
     */
    public void forActivities(Action1<Activity> action) {
        // The size is read once, so activities that the action adds are not visited.
        int length = linkActivities.size();
        for (int i = 0; i < length; i++) {
            Activity activity = linkActivities.get(i);
            if (null != activity && action != null) {
                action.call(activity);
            }
        }
    }


    /**
     * The list must not be empty, or get(-1) throws IndexOutOfBoundsException.
     */
    public Activity getTopActivity() {
        return linkActivities.get(linkActivities.size() - 1);
    }


    public boolean mainActivityIsExist() {
        boolean flag = false;
        for (Activity activity : linkActivities) {
            if (activity.getClass().getSimpleName().equals(MainActivity.class.getSimpleName())) {
                flag = true;
            }
        }
        return flag;
    }
}
