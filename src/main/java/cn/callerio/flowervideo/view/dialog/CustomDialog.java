/*
 * Builds many one-off dialogs on a single Dialog instance. Each builder swaps in its layout
 * through init and wires its buttons. It then calls showDialog, which shows only while the stored
 * context is an Activity that is not finishing. The loading builders can start a five-second Rx
 * timer and dispose it through the dismiss listener, so a dialog closed early stops its timer. The
 * nested holders get their views through ButterKnife and the matching _ViewBinding classes. Only
 * the one-argument constructor, which getInstance also uses, sets mContext and mDialog. The
 * builders check mContext, and the loading builders call mDialog directly.
 */
package cn.callerio.flowervideo.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.model.CommandModel;
import cn.callerio.flowervideo.model.NewPackageButton;
import cn.callerio.flowervideo.model.SpanBean;
import cn.callerio.flowervideo.network.RxSchedulers;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.ui.usercenter.LoginByPhoneSetPasswordActivity;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.StringUtils;
import cn.callerio.flowervideo.utils.TextFontUtils;

import com.flyco.roundview.RoundTextView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 短提示
 */
public class CustomDialog extends Dialog {

    public Context mContext;

    public CustomDialog(Context context) {
        // Delegates with the shared dialog style, then records the context and points mDialog at
        // this instance. The two-argument constructor sets neither field.
        this(context, R.style.AlertDialogStyle);
        mContext = context;
        mDialog = this;
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Creates a new dialog on each call, with mContext and mDialog set.
     */
    public static CustomDialog getInstance(Context context) {
        return new CustomDialog(context);
    }

    /**
     * 按钮循环缩放动画
     */
    private void animatedButton(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Scales from 1.0 to 1.1 and back. A repeat count of -1 repeats without end, so the pulse
        // keeps running until the animation is cancelled.
        ValueAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleX.setRepeatCount(-1);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);
        scaleY.setRepeatCount(-1);
        scaleY.setInterpolator(new LinearInterpolator());
        // setDuration on the set applies to both children, giving one 1000 ms cycle for each scale
        // axis.
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(1000L);
        animatorSet.start();
    }

    /**
     * 背景循环旋转动画
     */
    private void animatedPrize(View view) {
        // A linear turn from 0 to 360 degrees every 3000 ms, repeated without end. The linear
        // interpolator keeps the speed even across the wrap from 360 back to 0.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360.0f);
        rotation.setRepeatCount(-1);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(3000L);
        rotation.start();
    }

    /**
     * Disposed and cleared in dismiss when set; the builders' timers keep their own local
     * subscription instead.
     */
    public Disposable disposable = null;

    /**
     * 指定时间消失
     */
    public Dialog autoDimms(String tips) {
        try {
            // init runs before the null check, so the layout is replaced even when the method then
            // returns null without showing.
            init(R.layout.util_loading_popup);
            if (mContext == null) {
                return null;
            }
            // Five seconds later the dialog dismisses itself; an error from the timer also
            // dismisses, after logging.
            Disposable subscribe = Observable.timer(5, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(aLong -> dismiss(), throwable -> {
                        throwable.printStackTrace();
                        dismiss();
                    });
            // Disposing on dismiss stops the timer when the dialog closes earlier, for example by
            // back press, which setCancelable(true) allows.
            mDialog.setOnDismissListener(dialog -> subscribe.dispose());

            // Without tips, tv_prompt keeps the visibility given in the layout.
            if (!TextUtils.isEmpty(tips)) {
                TextView tv_prompt = findViewById(R.id.tv_prompt);
                tv_prompt.setText(tips);
                tv_prompt.setVisibility(View.VISIBLE);
            }

            setCancelable(true);
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            // Overrides the full width set by init so the loading view wraps its content in both
            // directions.
            getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns this even after a caught exception, so a non-null result does not prove the
        // dialog is showing.
        return this;
    }

    @Override
    public void dismiss() {
        try {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            // hide runs before the base dismiss; an exception from either is logged rather than
            // thrown.
            hide();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The same object as this when built by the one-argument constructor; the loading builders set
     * their dismiss listener through it.
     */
    public Dialog mDialog;//控制娇小的dialog

    /**
     * Called first by the builders. Replacing the content view discards the previous builder's
     * views and listeners, and resets the width to full screen. A tap outside does not close the
     * dialog unless a builder turns that back on. Any layout with an iv_close view gets a
     * close-on-tap listener; layouts without one are left as they are.
     */
    public void init(int layoutResID) {
        setContentView(layoutResID);  //添加新View
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        View viewById = findViewById(R.id.iv_close);
        if (viewById != null) {
            viewById.setOnClickListener(v -> {
                dismiss();
            });
        }

    }


    /**
     * 新人单独提现弹  设置提现密码
     *
     * @param callback
     */
    public void dialog_permission(Runnable callback) {
        init(R.layout.util_permission_popup);
        // The callback runs before dismiss; a null callback just closes the dialog.
        findViewById(R.id.tv_continue).setOnClickListener(v -> {
            if (callback != null) {
                callback.run();
            }
            dismiss();
        });

        TextView tv_message = findViewById(R.id.tv_message);
        // Builds one message from five spans at size 14. Two grey string resources surround two
        // blue clickable links, which are joined by a grey connector. Tapping a link opens the
        // agreement or privacy page in the web view page.
        TextFontUtils.setSpan(tv_message,
                SpanBean.create(BaseApplication.getStr(R.string.view_dialog_permission), 14).setColor(R.color.gray2),
                SpanBean.create("《用户协议》", 14).setColor(R.color.blue)
                        .setRunnable(() -> OpenWebViewActivity.Companion.newIntent(mContext, UrlContans.INSTANCE.getSYSTEM_AGREEMENT())),
                SpanBean.create("和", 14).setColor(R.color.gray2),
                SpanBean.create("《隐私政策》", 14).setColor(R.color.blue)
                        .setRunnable(() -> OpenWebViewActivity.Companion.newIntent(mContext, UrlContans.INSTANCE.getSYSTEM_PRIVACY())),
                SpanBean.create(BaseApplication.getStr(R.string.view_dialog_permission2), 14).setColor(R.color.gray2)
        );
        showDialog();
    }

    /**
     * 定位权限
     *
     * @param callback
     */
    public void dialog_permission_location(Runnable callback) {
        // Reuses the gratuity layout. Unlike init's default, a tap outside closes this dialog.
        init(R.layout.util_gratuity_popup);
        if (mContext == null) {
            return;
        }
        setCanceledOnTouchOutside(true);
        findViewById(R.id.tv_continue).setOnClickListener(v -> {
            if (callback != null) {
                callback.run();
            }
            dismiss();
        });

        showDialog();
    }

    /**
     * 提示加载中
     */
    public Dialog loadingPrompt() {
        // Defaults to no text, back press allowed and no auto-close timer.
        return loadingPrompt("", true);
    }

    /**
     * 微信未设置 手机号登录密码提示框
     *
     * @param wechatId
     */
    public void notSetPassword(String wechatId) {
        init(R.layout.util_forbid_login);
        if (mContext == null) {
            return;
        }
        findViewById(R.id.tv_continue).setOnClickListener(v -> {
            this.dismiss();
            // The cast requires mContext to be an Activity. The password page receives the given
            // wechat id and 0.
            LoginByPhoneSetPasswordActivity.newIntent((Activity) mContext, wechatId, 0);
        });
        showDialog();
    }

    /**
     * 发送验证码提示
     */
    public void sendCodePrompt() {
        init(R.layout.util_sms_popup);
        if (mContext == null) {
            return;
        }
        TextView tv_message = findViewById(R.id.tv_code);
        // Line spacing multiplier 1.2 with no extra pixels adds 20 percent between lines of the
        // code text.
        tv_message.setLineSpacing(0, 1.2f);
        findViewById(R.id.tv_continue).setOnClickListener(v -> {
            this.dismiss();
        });
        showDialog();
    }

    /**
     * 提示加载中
     */
    public Dialog loadingPrompt(String tips, Boolean cancelable) {
        return loadingPrompt(tips, cancelable, false);
    }

    /**
     * 提示加载中
     *
     * @param tips               加载提示文案
     * @param cancelable         是否可以点击返回关闭
     * @param openAutoCancelFlag 是否超过五秒自动消失
     */
    public Dialog loadingPrompt(String tips, Boolean cancelable, boolean openAutoCancelFlag) {
        try {
            init(R.layout.util_loading_popup);
            if (mContext == null) {
                return null;
            }
            //控制是否在结束之后取消订阅
            Disposable subscribe = openAutoCancelFlag ? Observable.timer(5, TimeUnit.SECONDS)
                    .compose(RxSchedulers.io_main())
                    .subscribe(aLong -> {
                        // After five seconds the loading image is shown and becomes a tap-to-close
                        // target. Only a layout without iv_loading is dismissed outright.
                        ImageView loadingImageView = findViewById(R.id.iv_loading);
                        if (loadingImageView != null) {
                            loadingImageView.setVisibility(View.VISIBLE);
                            loadingImageView.setOnClickListener(v -> dismiss());
                        } else {
                            dismiss();
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        dismiss();
                    }) : null;

            // Replaces any dismiss listener set by an earlier builder on this instance, and
            // cancels a pending timer if the dialog closes first.
            mDialog.setOnDismissListener(dialog -> {
                if (subscribe != null) {
                    subscribe.dispose();
                }
            });

            if (!TextUtils.isEmpty(tips)) {
                TextView tv_prompt = findViewById(R.id.tv_prompt);
                tv_prompt.setText(tips);
                tv_prompt.setVisibility(View.VISIBLE);
            }

            // A null cancelable fails on unboxing with a NullPointerException. The catch below
            // logs it, and the dialog is not shown.
            setCancelable(cancelable);
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * h5开提现额度
     *
     * @param title
     * @param imageUrl
     */
    public void withdrawPrompt(String title, String imageUrl, String conStr, Runnable runnable) {
        init(R.layout.util_withdraw_vip);
        if (mContext == null) {
            return;
        }
        findViewById(R.id.iv_cancel).setOnClickListener(v -> dismiss());
        ImageView loadingImageView = findViewById(R.id.iv_cover);
        // Only a non-empty imageUrl is loaded into iv_cover; otherwise the layout's own image
        // stays.
        if (!TextUtils.isEmpty(imageUrl))
            ImageLoaderHelper.get().disPlayCover(loadingImageView, imageUrl);
        TextView tvTitle = findViewById(R.id.tv_info);
        TextView tv_go_withdraw = findViewById(R.id.tv_continue);
        tvTitle.setText(title);
        tv_go_withdraw.setText(conStr);
        // Full height here, together with init's full width, makes this dialog span the whole
        // window.
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        findViewById(R.id.tv_continue).setOnClickListener(v -> {
            dismiss();
            if (runnable != null) {
                runnable.run();
            }
        });
        showDialog();
        // Set after showDialog and overrides init's default, so a tap outside closes this dialog.
        setCanceledOnTouchOutside(true);
    }

    public Dialog code(CommandModel mModel) {
        // Returns null and builds nothing when the model is missing or flagged not to show.
        if (mModel == null || !mModel.show) {
            return null;
        }
        init(R.layout.view_dialog_red_code);
        // Binding right after init means the holder reads the red-code layout; a missing id there
        // throws.
        CodeViewHolder mCodeViewHolder = new CodeViewHolder(this);
        if (StringUtils.isNotEmpty(mModel.title)) {
            // Title and description are parsed as HTML. An empty value hides its view rather than
            // leaving it blank.
            mCodeViewHolder.tvTitle.setText(Html.fromHtml(mModel.title));
        } else {
            mCodeViewHolder.tvTitle.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(mModel.desc)) {
            mCodeViewHolder.tvDesc.setText(Html.fromHtml(mModel.desc));
        } else {
            mCodeViewHolder.tvDesc.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(mModel.img)) {

            ImageLoaderHelper.get().disPlayBigImage(mCodeViewHolder.ivImg, mModel.img);
        }
        NewPackageButton btn = mModel.button;
        // Without a button, tv_sure keeps its layout text and gets no click handler.
        if (btn != null) {
            mCodeViewHolder.tvSure.setText(btn.name);
            mCodeViewHolder.tvSure.setOnClickListener(v -> {
                // Reads mModel.button again at click time. Type 1 opens its url in the web page,
                // and every other type goes to the withdraw screen.
                NewPackageButton button = mModel.button;
                if (button.type == 1) {
                    OpenWebViewActivity.Companion.newIntent((Activity) mContext, button.url);
                } else {
                    MoreActivity.toWithDraw(mContext, null);
                }
                dismiss();
            });
        }
        showDialog();
        return this;
    }

    /**
     * Holds the red-code dialog's views. The constructor fills them through
     * CustomDialog$CodeViewHolder_ViewBinding using the dialog's decor view, so the layout must be
     * set first.
     */
    public static class CodeViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_sure)
        public RoundTextView tvSure;
        @BindView(R.id.iv_close)
        public ImageView ivClose;

        public CodeViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shows only when mContext is an Activity that is not finishing, and returns true only then. A
     * non-Activity or null context, or an exception from show, yields false with no dialog.
     */
    public boolean showDialog() {
        try {
            if (mContext instanceof Activity) {
                if (!((Activity) mContext).isFinishing()) {
                    this.show();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Bound through CustomDialog$NativeViewHolder_ViewBinding; all ten ids must be in the dialog's
     * current layout when it is constructed.
     */
    public static class NativeViewHolder {
        @BindView(R.id.iv_prize_bg)
        public ImageView ivPrizeBg;//背景
        @BindView(R.id.tv_score)
        public TextView tvScore;//金额
        @BindView(R.id.iv_img)
        public ImageView ivImg;//封面
        @BindView(R.id.tv_ad_title)
        public TextView tvAdTitle;//信息
        @BindView(R.id.tv_ad_des)
        public TextView tvAdDes;//诠释
        @BindView(R.id.tv_sure)
        public RoundTextView tvSure;//去领取按钮
        @BindView(R.id.rl_border)
        public LinearLayout rlBorder;
        @BindView(R.id.iv_close)
        public ImageView ivClose;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rl_layout)
        public LinearLayout rlLayout;//容器

        public NativeViewHolder(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Binds eight views through its _ViewBinding class; rl_layout may be any ViewGroup.
     */
    public static class ViewHolderRewardAd {


        @BindView(R.id.rl_layout)
        public ViewGroup rlLayout;
        @BindView(R.id.iv_img)
        public ImageView ivImg;
        @BindView(R.id.iv_ad_logo)
        public ImageView ivAdLogo;
        @BindView(R.id.iv_logo)
        public ImageView ivLogo;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_sure)
        public TextView tvSure;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;


        public ViewHolderRewardAd(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has every view of NativeViewHolder plus iv_logo, tv_desc and rl_bottom. Binding fails unless
     * the layout has all thirteen ids.
     */
    public static class NativeViewHolderNew {
        @BindView(R.id.iv_prize_bg)
        public ImageView ivPrizeBg;//背景
        @BindView(R.id.tv_score)
        public TextView tvScore;//金额
        @BindView(R.id.tv_ad_des)
        public TextView tvAdDes;//诠释
        @BindView(R.id.tv_sure)
        public RoundTextView tvSure;//去领取按钮
        @BindView(R.id.tv_ad_title)
        public TextView tvAdTitle;//信息
        @BindView(R.id.iv_img)
        public ImageView ivImg;//封面
        @BindView(R.id.iv_logo)
        public ImageView ivLogo;//广告logo
        @BindView(R.id.tv_desc)
        public TextView tvDesc;//描述
        @BindView(R.id.rl_bottom)
        public RelativeLayout rlBottom;
        @BindView(R.id.rl_border)
        public LinearLayout rlBorder;
        @BindView(R.id.rl_layout)
        public LinearLayout rlLayout;//容器
        @BindView(R.id.iv_close)
        public ImageView ivClose;
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public NativeViewHolderNew(Dialog view) {
            ButterKnife.bind(this, view);
        }
    }
}
