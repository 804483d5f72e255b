/*
 * Routes an incoming push message to a screen. push stores the caller's listener, passes the
 * message to SensorsUtils.trackPush, and then either shows an in-app floating tip or resolves its
 * action code. Tab codes 30 to 33 open MainActivity on that tab only for inner messages, and other
 * codes fall through to dispatch for articles, messages or withdrawal. Tapping a floating tip
 * later calls dispatch with isTop true, using the listener stored by the last push call.
 */
package cn.callerio.flowervideo.receive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.callerio.event.ZdEvent;
import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.model.Article;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.ui.SplashActivity;
import cn.callerio.flowervideo.utils.ActivityManager;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.db.MyTable;
import cn.callerio.flowervideo.utils.helper.Navhelper;
import cn.callerio.news.util.JsonUtil;
import cn.callerio.push.bean.PushBean;
import cn.callerio.widget.ZdToast;

import e.b.b.a.b;
import app.util.LogUtils;

public class PushManager {

    public final static String FINISH = "finish";
    public static final String TAG = "PushManager";
    /**
     * Tab codes resolved by action(); any other code is left to dispatch.
     */
    public static final int HOME = 30;
    public static final int VIDEO = 31;
    public static final int LIST = 32;
    public static final int MINE = 33;
    public final int WITHDRAW = 34;
    public final int ARTICLE_TYPE = 0;

    public final int SYSTEM_INFO_TYPE_NEW = 3;

    public static PushManager getInstance() {
        return PushManagerHolder.instance;
    }

    public final int HTTP = 10;

    public static class PushManagerHolder {
        /**
         * Created when the holder class is first loaded, that is, on the first getInstance call.
         */
        public static PushManager instance = new PushManager();
    }

    public interface PushActionListener {
        void action(int action);
    }

    /**
     * Overwritten by every push call and read later when a floating tip is tapped.
     */
    public PushActionListener mPushActionListener;

    public int push(Context context, PushBean bean, PushActionListener listener) {
        mPushActionListener = listener;
        if (context == null) {
            return -1;
        }
        if (bean != null && bean.action != -1) {
            SensorsUtils.trackPush(bean);
            if (bean.isInner && bean.is_float) {
                showTips(context, bean);
                return -1;
            }
            int action = action(context, bean.isInner, bean);
            LogUtils.getLogger("push~action:").d("%s", action);
            // Example: action 31 with isInner true and is_float false opens MainActivity on that
            // tab and returns 31; with isInner false nothing opens, but 31 is still returned.
            // Action 0 gives -2, so dispatch handles it and -1 is returned.
            if (action == -2) {
                dispatch(context, false, bean);
            } else {
                return action;
            }
        }
        return -1;
    }

    private int action(Context context, boolean isTop, PushBean bean) {
        if (bean == null) {
            return -1;
        }
        switch (bean.action) {
            case HOME:
                goHome(context, isTop, HOME);
                return HOME;
            case VIDEO:
                goHome(context, isTop, VIDEO);
                return VIDEO;
            case LIST:
                goHome(context, isTop, LIST);
                return LIST;
            case MINE:
                goHome(context, isTop, MINE);
                return MINE;
        }
        // -2 tells the caller the code is not a tab code.
        return -2;
    }

    private void dispatch(Context context, boolean isTop, PushBean bean) {
        if (context == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        if (bean.action == -1) {
            return;
        }
        if (mPushActionListener != null) {
            // From push this branch always sees a non-tab code and falls through; from a tapped
            // tip, a tab code opens MainActivity, is passed to the listener and stops here.
            int action = action(context, isTop, bean);
            if (action == -2) {

            } else {
                mPushActionListener.action(action);
                return;
            }
        }
        // Without a listener, a tab code matches no case below, so nothing opens.
        switch (bean.action) {
            case ARTICLE_TYPE:
                initArticle(context, bean);
                break;

            case SYSTEM_INFO_TYPE_NEW:
                Navhelper.toMyMessage(context, bean.type);
                break;
            case WITHDRAW:
                //跳转到提现页
                ZdEvent.get().with(FINISH).post(FINISH);
                // The FINISH event is posted through ZdEvent before the withdrawal screen opens.
                MoreActivity.toWithDraw(context, null);
                break;
        }
    }

    private void goHome(Context context, boolean isTop, int position) {
        if (context == null) {
            return;
        }
        // Tab navigation happens only for inner messages or tapped tips; other callers get the
        // code back without any screen change.
        if (!isTop) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("action", position);
        LogUtils.getLogger("push~action1:").d("%s", position);
        b.f(MainActivity.class, bundle);
    }

    private void initArticle(Context context, PushBean bean) {
        final Article article = JsonUtil.fromJson(bean.content, Article.class);
        // Content that does not parse or lacks an id is dropped silently.
        if (article == null || TextUtils.isEmpty(article.id)) {
            return;
        }
        LogUtils.getLogger("mlk").d("initArticle title = %s,%s ", article.title, bean.content);
        boolean mainActivityIsExist = ActivityManager.get().mainActivityIsExist();

        article.is_read = true;
        if (mainActivityIsExist && article.ctype == 100 && !TextUtils.isEmpty(article.url) && article.url.startsWith("http")) {

        } else {
            // On a background executor, the stored row with the same a and id is updated as read,
            // then a copy with a set to "-1" is inserted.
            RunUtils.runExecutor(() -> {
                ContentResolver resolver = BaseApplication.getAppResolver();
                resolver.update(MyTable.HOTSPOT_URI, article.getContentValues(), "a=? and id=?", new String[]{article.a, article.id});
                article.a = "-1";
                resolver.insert(MyTable.HOTSPOT_URI, article.getContentValues());
            });

            Intent intent = new Intent(context, SplashActivity.class);
            // isRun tells SplashActivity whether MainActivity already exists; from is set to 11
            // before the article is attached.
            intent.putExtra("isRun", mainActivityIsExist);
            article.from = 11;
            intent.putExtra("item", article);
            intent.putExtra("time", System.currentTimeMillis());
            // Marks where the article was opened from: PUSH_INNER for inner messages, PUSH
            // otherwise.
            intent.putExtra("article_look_from", bean.isInner ? "PUSH_INNER" : "PUSH");
            context.startActivity(intent);
        }
    }

    @SuppressLint("WrongConstant")
    public void showTips(Context context, PushBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.float_type == 2) {
            // Float type 2 shows the view as a pop for float_duration; context must be an Activity
            // here for the cast.
            View view = LayoutInflater.from(context).inflate(R.layout.push_tips_top, null);
            ZdToast.fixPop((Activity) context, view, bean.float_duration);
            ((TextView) view.findViewById(R.id.pic)).setText(bean.push_title);
            ((TextView) view.findViewById(R.id.photoView)).setText(bean.push_content);
            view.setOnClickListener(v -> {
                ZdToast.cancelPop();
                dispatch(context, true, bean);
            });
        } else {
            // Every other float type uses the CountDown view; its close button only dismisses,
            // while tapping the body dismisses and then dispatches with isTop true.
            CountDown.getInstance().createView(context, R.layout.push_tips, (view) -> {
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_content = view.findViewById(R.id.tv_content);
                tv_title.setText(bean.push_title);
                tv_content.setText(bean.push_content);
                view.findViewById(R.id.closeLayout).setOnClickListener(v -> CountDown.getInstance().dismiss());
                view.findViewById(R.id.ll_root).setOnClickListener(v -> {
                    CountDown.getInstance().dismiss();
                    dispatch(context, true, bean);
                });
            }, true).show();
        }
    }
}
