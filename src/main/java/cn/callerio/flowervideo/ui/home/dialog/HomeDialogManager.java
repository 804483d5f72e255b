/*
 * Asks a list of dialog candidates for an Activity, in the order they were added, whether to show,
 * and stops at the first that returns true. Builder.with must come before addDialog because it
 * creates the list. Builder.show then builds the manager and runs the query at once.
 */
package cn.callerio.flowervideo.ui.home.dialog;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;

public class HomeDialogManager {

    public LinkedList<DialogInterceptor> mDialogList;
    public Activity mAct;

    /**
     * Because of the && short-circuit, each candidate's handleRequest runs only while the earlier
     * ones returned false, so later ones are never asked once one shows; an empty list shows
     * nothing.
     */
    private void show() {
        Iterator<DialogInterceptor> iterator = mDialogList.iterator();
        // 依次询问，直到有一个弹窗显示为止
        while (iterator.hasNext() && !iterator.next().handleRequest()) {
        }
    }

    private HomeDialogManager(Activity act, LinkedList<DialogInterceptor> dialogList) {
        mAct = act;
        mDialogList = dialogList;
    }

    public static class Builder {
        public LinkedList<DialogInterceptor> mDialogList;
        public Activity mAct;

        public Builder with(Activity act) {
            this.mAct = act;
            // Calling with again replaces the list, dropping any dialogs added before.
            this.mDialogList = new LinkedList<>();
            return this;
        }

        public Builder addDialog(DialogInterceptor dialog) {
            this.mDialogList.add(dialog);
            return this;
        }

        public HomeDialogManager show() {
            // The manager keeps the builder's own list, not a copy.
            HomeDialogManager manager = new HomeDialogManager(mAct, mDialogList);
            manager.show();
            return manager;
        }

    }
}
