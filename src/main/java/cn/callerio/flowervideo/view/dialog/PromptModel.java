/*
 * Collects what a PromptDialog shows. The Builder fills one model, and show creates the dialog for
 * the activity, passes the model to its onCreate and returns what onCreate returns.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Activity;

/**
 * Content of a {@link PromptDialog}: title, description, the two button texts and what each
 * button runs. An empty text hides its view.
 */
public class PromptModel {
    public String title;
    public String desc;
    public String sureStr;
    public String cancelStr;
    public Runnable sureCallBack;
    public Runnable canelCallBack;

    public static class Builder {
        public final PromptModel model = new PromptModel();

        public Builder title(String title) {
            model.title = title;
            return this;
        }

        public Builder desc(String desc) {
            model.desc = desc;
            return this;
        }

        /**
         * Sets only the button text. The sure callback keeps its current value, which is null
         * unless the two-argument form set it.
         */
        public Builder sureStr(String sureStr) {
            model.sureStr = sureStr;
            return this;
        }

        public Builder sureStr(String sureStr, Runnable sureCallBack) {
            model.sureStr = sureStr;
            model.sureCallBack = sureCallBack;
            return this;
        }

        public Builder cancelStr(String cancelStr) {
            model.cancelStr = cancelStr;
            return this;
        }

        public PromptDialog show(Activity activity) {
            return new PromptDialog(activity).onCreate(model);
        }
    }
}
