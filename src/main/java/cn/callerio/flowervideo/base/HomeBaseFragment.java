/*
 * Reports page-view and page-exit events through SensorsUtils2 each time this fragment becomes
 * visible or hidden, and sends the time it was visible with each exit. Visibility changes come
 * from three sources: onHiddenChanged, setUserVisibleHint, and onResume/onPause. Shared flags stop
 * the same visit from being reported twice. onVisible records the start time, onHidden records the
 * end time, and getSensorsPageTime subtracts the two. All reporting is gated by isHomeFragment,
 * which returns true unless a subclass overrides it.
 */
package cn.callerio.flowervideo.base;

import cn.callerio.flowervideo.common.sensors.Foo;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;

public abstract class HomeBaseFragment extends MyFragment {

    public long homePageHiddenTime;
    public long homePageVisibleTime;
    public boolean mIsHidden = false;
    public boolean mIsUserVisibleHint = true;
    public boolean mIsExecuteOnVisible = false;
    public boolean mIsFirstUserVisibleHint = true;

    /**
     * Result is in milliseconds. For example, visible at 1000 and hidden at 4500 gives "3500". It
     * is only meaningful after onVisible and then onHidden have both run.
     */
    public String getSensorsPageTime() {
        return String.valueOf(homePageHiddenTime - homePageVisibleTime);
    }

    /**
     * 暂停或者隐藏
     */
    public void onHidden() {
        if (isHomeFragment()) {
            homePageHiddenTime = System.currentTimeMillis();
            // The hidden time is stored before the event is sent, so the duration includes this
            // hide.
            SensorsUtils2.trackExitPageEvent(new Foo<>(this.getClass()), getSensorsPageTime());
        }
    }

    /**
     * 原生方法，fragment隐藏改变
     *
     * @param hidden :true是隐藏，false显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHidden();
        } else {
            onVisible();
        }
        // Stored after dispatch, so later onPause and onResume calls see the new state.
        mIsHidden = hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hide is reported on pause only while the fragment is actually showing. A hidden or
        // off-screen fragment has already reported its exit, or never reported an entry.
        if (mIsHidden == false && mIsUserVisibleHint == true) {
            onHidden();
        }
        // Cleared so the next onResume reports its own visit.
        mIsExecuteOnVisible = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skipped when setUserVisibleHint has already reported this visit. For example, a true
        // hint followed by a resume leaves the flag true, so the resume sends no event and only
        // clears the flag.
        if (getUserVisibleHint() && !mIsHidden && !mIsExecuteOnVisible) {
            onVisible();
        }
        if (mIsExecuteOnVisible) {
            mIsExecuteOnVisible = false;
        }
    }

    /**
     * 显示
     */
    public void onVisible() {
        if (isHomeFragment()) {
            homePageVisibleTime = System.currentTimeMillis();
            SensorsUtils2.trackAppViewEvent(new Foo<>(this.getClass()));
        }
    }

    /**
     * 用户可见的提示
     *
     * @param isVisibleToUser :true可见，false不可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsUserVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            if (!mIsExecuteOnVisible) {
                mIsExecuteOnVisible = true;
            }
            onVisible();
        } else {
            // The first false hint arrives before the fragment was ever shown, so it reports no
            // exit. Every later false hint does report one.
            if (!mIsFirstUserVisibleHint) {
                onHidden();
            }
            mIsFirstUserVisibleHint = false;

        }
    }


    public boolean isHomeFragment() {
        return true;
    }
}
