/*
 * Shows short on-screen messages as Android Toasts, either the plain system toast or custom
 * layouts with a tick animation, a divider line or a coin image. Toasts are built with the
 * application context from BaseApplication. The reward, coin and success toasts share
 * mToastValues: a message already listed is ignored, and each entry is removed after a delay, so
 * the same text cannot stack up while a copy is still showing. A debug flag gates testToast.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.model.VideoReward;
import cn.callerio.flowervideo.model.event.InitUserDataEvent;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.SuccessTickView;

import java.util.ArrayList;

/**
 * 自定义的Toast工具类
 */
public class ToastUtils {

    /**
     * Starts from BaseApplication.isDebug() and can be changed by setDebug; only testToast reads
     * it.
     */
    public static boolean isShow = BaseApplication.isDebug();

    public static void setDebug(boolean show) {
        isShow = show;
    }

    /**
     * 弹出提示
     */
    public static void toast(@StringRes int msg) {
        showToast(msg);
    }

    /**
     * 弹出提示
     */
    public static void toast(String msg) {
        showToast(msg);
    }

    /**
     * 显示调试的 Toast
     *
     * @param msg msg
     */
    public static void testToast(@NonNull String msg) {
        if (isShow) {
            toastComat(msg, Toast.LENGTH_SHORT);
        }
    }

    public static void toast2(@NonNull String msg) {
        toastComat(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示长时间的 Toast
     *
     * @param msg msg
     */
    public static void toastComat(int msg) {
        toastComat(msg, Toast.LENGTH_LONG);
    }

    public static void toastComat(int msg, int duration) {
        // The int is a string resource id resolved through BaseApplication.getStr; creating and
        // showing the toast is handed to RunUtils.run.
        RunUtils.run(() -> Toast.makeText(BaseApplication.getAppContext(), BaseApplication.getStr(msg), duration).show());
    }

    public static void toastComat(String msg) {
        toastComat(msg, Toast.LENGTH_LONG);
    }

    public static void toastComat(String msg, int duration) {
        RunUtils.run(() -> Toast.makeText(BaseApplication.getAppContext(), msg, duration).show());
    }

    /**
     * Returns without showing for empty text or a missing application context. The inflated
     * layout_toast view replaces the standard toast view, and with isSuccess a check drawable is
     * placed left of the text. Any exception is printed, not thrown.
     */
    public static void showToast(final CharSequence toastContentStr, boolean isSuccess) {
        try {
            if (StringUtils.isEmpty(toastContentStr.toString())) {
                return;
            }
            Context context = BaseApplication.getAppContext();
            if (null == context) return;
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            TextView content = layout.findViewById(R.id.content);
            content.setText(toastContentStr);
            if (isSuccess) {
                content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hook_check, 0, 0, 0);
            }
            Toast toast = Toast.makeText(BaseApplication.getAppContext(), toastContentStr, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setView(layout);
            //显示toast
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final CharSequence toastContentStr) {
        showToast(toastContentStr, false);
    }

    public static void showToast(int msg) {
        showToast(BaseApplication.getStr(msg));
    }

    /**
     * Texts of custom toasts now showing or recently shown. Entries are added before showing and
     * removed by a delayed task, and lookups compare with String.equals.
     */
    public static final ArrayList<String> mToastValues = new ArrayList<>();

    public static void showToast(final String toastContentStr) {
        showToast(toastContentStr, false);
    }


    /**
     * Routes to rewardToast with no second line, so it shares the same duplicate check.
     */
    public static void showToast(final String tips, boolean showTick, boolean showLine) {
        rewardToast(tips, null, showTick, showLine);
    }

    public static void rewardToast(final String tips, final String tips2) {
        rewardToast(tips, tips2, false, true);
    }

    /**
     * A tips text already in mToastValues returns at once; otherwise it is recorded and released
     * 2500 ms later on the main looper. The second line appears only when tips2 is non-empty, and
     * the tick is shown and animated only with showTick. The title uses 13 sp beside the tick and
     * 15 sp without it. tips is parsed as HTML, so markup such as <b> is rendered, not printed.
     */
    public static void rewardToast(final String tips, final String tips2, boolean showTick, boolean showLine) {
        if (mToastValues.contains(tips)) {
            return;
        }
        mToastValues.add(tips);
        Context mContext = BaseApplication.getAppContext();
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), tips, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 1, 16);
        final View view = View.inflate(mContext, R.layout.toast_view_custom2, null);
        final SuccessTickView imageView = (SuccessTickView) view.findViewById(R.id.success_tick_view);
        final View line = view.findViewById(R.id.line);
        final TextView textView = (TextView) view.findViewById(R.id.title);
        final TextView title2 = (TextView) view.findViewById(R.id.title2);
        if (!TextUtils.isEmpty(tips2)) {
            title2.setText(tips2);
            title2.setVisibility(View.VISIBLE);
        }
        imageView.setVisibility(showTick ? View.VISIBLE : View.GONE);
        line.setVisibility(showLine ? View.VISIBLE : View.GONE);
        if (showTick) imageView.startTickAnim();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, showTick ? 13 : 15);
        textView.setSingleLine(false);
        textView.setText(Html.fromHtml(tips));
        toast.setView(view);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> mToastValues.remove(tips), 2500);
    }

    /**
     * Ignores empty text and text already in mToastValues; the entry is freed 2000 ms later
     * through the text view's postDelayed. isGold only picks which coin image is shown.
     */
    public static void showCoinToast(@NonNull String msg, boolean isGold) {
        if (TextUtils.isEmpty(msg)) return;
        if (mToastValues.contains(msg)) {
            return;
        }
        mToastValues.add(msg);
        Context mContext = BaseApplication.getAppContext();
        Toast toast_return = Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast_return.setGravity(Gravity.CENTER, 1, 16);
        View view = View.inflate(mContext, R.layout.toast_show_coin_v6, null);
        TextView textView = view.findViewById(R.id.app_toast_text);
        ImageView imageView = view.findViewById(R.id.app_toast_img);
        imageView.setImageResource(isGold ? R.drawable.ic_coin_gold_over : R.drawable.ic_coin);
        textView.setText(msg);
        toast_return.setView(view);
        toast_return.show();
        textView.postDelayed(() -> mToastValues.remove(msg), 2000);
    }

    /**
     * Only a reward whose status is 1 is shown. Its tips text is blocked from repeats for
     * show_long seconds, or until the text view gets a click, whichever comes first; e.g.
     * show_long 3 frees it after 3000 ms.
     */
    public static void showToast(Context mContext, VideoReward reward) {
        if (reward == null || reward.status != 1) return;
        if (mToastValues.contains(reward.tips)) {
            return;
        }
        mToastValues.add(reward.tips);
        Toast toast_return = Toast.makeText(BaseApplication.getAppContext(), reward.tips, Toast.LENGTH_LONG);
        toast_return.setGravity(Gravity.CENTER, 1, 16);
        View view = View.inflate(mContext, R.layout.toast_view_custom, null);
        TextView textView = (TextView) view.findViewById(R.id.title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setSingleLine(false);
        textView.setText(Html.fromHtml(reward.tips));
        toast_return.setView(view);
        toast_return.show();
        textView.setOnClickListener(view1 -> mToastValues.remove(reward.tips));
        textView.postDelayed(() -> mToastValues.remove(reward.tips), reward.show_long * 1000);
    }

    /**
     * A positive coin count first posts InitUserDataEvent on the bus, then shows the comment
     * success text with the number appended, e.g. 5 adds "5". Zero or less shows the other success
     * text with a tick.
     */
    public static void showCommentDialog(int coin) {
        if (coin > 0) {
            BusProvider.post(new InitUserDataEvent());
            showCoinToast(BaseApplication.getStr(R.string.comment_post_success) + coin);
        } else {
            showSuccessToast(BaseApplication.getStr(R.string.comment_post_success1));
        }
    }

    public static void showSuccessToast(@NonNull String msg) {
        // Tick shown, divider hidden.
        showToast(msg, true, false);
    }

    public static void showCoinToast(@NonNull String msg) {
        // Divider shown, no tick. Unlike showCoinToast(String, boolean), this goes through
        // rewardToast and its 2500 ms duplicate window.
        showToast(msg, false, true);
    }

    public static void showSuccessToast(@StringRes int msg) {
        showToast(BaseApplication.getStr(msg), true, false);
    }

}
