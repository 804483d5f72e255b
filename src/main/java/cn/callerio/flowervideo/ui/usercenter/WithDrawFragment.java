/*
 * Shows a withdrawal screen: it loads withdrawal options from the server, renders an amount grid,
 * tip rows and the WeChat binding state, and submits a withdrawal request. On activity creation it
 * first renders the last response cached in preferences under CACHE. onResume then refreshes it
 * through loadData, unless a WeChat bind is pending, and fetches the user's balance through
 * getMoney. Picking a grid item sets type and selectedMoney, which httpSureWithdrawal checks
 * before submitting. A bind runs toWechat, then bindWxNet, then loadData; a successful withdrawal
 * reloads both sources through getResponse.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.callerio.flowervideo.R;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MyFragment;
import cn.callerio.flowervideo.common.sensors.SensorElementEnum;
import cn.callerio.flowervideo.common.sensors.SensorInfo;
import cn.callerio.flowervideo.common.sensors.SensorPageEnum;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;
import cn.callerio.flowervideo.model.Money;
import cn.callerio.flowervideo.model.MoneyBanner;
import cn.callerio.flowervideo.model.MoneyItemValue;
import cn.callerio.flowervideo.model.MoneyTip;
import cn.callerio.flowervideo.model.MoneyUser;
import cn.callerio.flowervideo.model.NavAction;
import cn.callerio.flowervideo.model.SpanBean;
import cn.callerio.flowervideo.model.WithDrawResult;
import cn.callerio.flowervideo.network.RxSubscriber;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.router.ARouterUtils;
import cn.callerio.flowervideo.third.share.ShareEnum;
import cn.callerio.flowervideo.third.share.WxAuthInfo;
import cn.callerio.flowervideo.third.share.config.ShareConstants;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.ui.user.UserMoney;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.ListUtils;
import cn.callerio.flowervideo.utils.NetworkUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.TextFontUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.helper.CtHelper;
import cn.callerio.flowervideo.utils.helper.ExchangeHelper;
import cn.callerio.flowervideo.utils.helper.Navhelper;
import cn.callerio.flowervideo.utils.helper.ShareHelper;
import cn.callerio.flowervideo.view.DivideLinearLayout;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.FullyGridView;
import cn.callerio.flowervideo.view.adapter.MoneyAdapter;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

@Route(path = "/native/user/withdraw", extras = 2)
@SensorInfo(name = SensorPageEnum.MY_WITHDRAW_PAGE)
public class WithDrawFragment extends MyFragment {
    public static final String TAG = "WithDrawFragment";
    /**
     * Preference key for the JSON of the last payMethodList response; loadData rewrites it after
     * every call, with an empty string when the call fails or is not successful.
     */
    public static final String CACHE = "ew_json2";
    @BindView(R.id.iv_back)
    public View ivBack;
    @BindView(R.id.tv_money_str)
    public TextView tvMoneyStr;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.fg_money)
    public FullyGridView fgMoney;
    @BindView(R.id.tv_waring)
    public TextView tvWaring;
    @BindView(R.id.tv_alipay_prompt)
    public TextView tvAlipayPrompt;
    @BindView(R.id.ll_tabs)
    public DivideLinearLayout llTabs;
    @BindView(R.id.ll_tip)
    public ViewGroup llTip;
    @BindView(R.id.rl_pay)
    public RelativeLayout rlPay;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;
    @BindView(R.id.rl_prompt)
    public View rlPrompt;
    @BindView(R.id.tv_need_score)
    public TextView tvNeedScore;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    /**
     * True from the moment toWechat starts authorization until a non-null result comes back; while
     * it is true, onResume skips loadData.
     */
    public boolean isWxBind = false;
    /**
     * Amount string of the selected grid item; while it is empty or null, httpSureWithdrawal
     * refuses to submit.
     */
    public String selectedMoney;
    public MoneyAdapter wxMoneyAdapter;
    public MoneyAdapter wxMoneyAdapter2;
    public MoneyItemValue currentMoneyItemValue;
    /**
     * Stays -1 until a grid item is picked, and a grid pick sets it to 0. choiceState shows the
     * coin label when it is 0 and the cash label otherwise, and the value is sent with the
     * withdrawal request.
     */
    public int type = -1;
    /**
     * Balance from getMoney; it is null until that call returns, and while it is null the balance
     * check in httpSureWithdrawal is skipped.
     */
    public UserMoney userMoney;
    /**
     * User part of the last rendered Money; httpSureWithdrawal treats null as "nothing selected
     * yet".
     */
    public MoneyUser currentMoneyUser;
    public boolean jiguangStatus = false;
    public Money mMoney;


    /**
     * Each call creates a new adapter over the server list. Tapping an item that carries an action
     * navigates away and does not select it; any other item clears the selection in the second
     * adapter, sets type to 0 and selects the item.
     */
    private void initViews(final ArrayList<MoneyItemValue> list, FullyGridView fullyGridView) {
        wxMoneyAdapter = new MoneyAdapter(getActivity(), list);
        fullyGridView.setAdapter(wxMoneyAdapter);

        fullyGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (list != null && list.get(position).action != null) {
                SensorsUtils.$().p("source", "九宫格").track("jumpMall");
                Navhelper.nav(getActivity(), list.get(position).action);
                return;
            }
            if (wxMoneyAdapter2 != null) {
                wxMoneyAdapter2.setSelectPositon(-1);
                wxMoneyAdapter2.notifyDataSetChanged();
            }
            type = 0;
            choiceState(wxMoneyAdapter, position);

        });
    }

    /**
     * Rebuilds the tip rows from scratch, so running intiTabs twice (cached data, then fresh data)
     * does not stack duplicate rows.
     */
    private void initViews2(ArrayList<MoneyTip> tips) {
        llTip.removeAllViews();
        for (int i = 0; i < tips.size(); i++) {
            MoneyTip tip = tips.get(i);
            View level = LayoutInflater.from(getActivity())
                    .inflate(R.layout.withdraw_money_item, null);
            TextView tvMsg = level.findViewById(R.id.tvTipTitle);
            tvMsg.setText(tip.title);

            TextView tvbutton = level.findViewById(R.id.tvTipAction);
            tvbutton.setText(tip.button);

            tvbutton.setOnClickListener(v -> {
                // Tips whose action contains "go_invite" share tip.share to WeChat; any other
                // action string is handed to ARouter as a route.
                if (tip.action.contains("go_invite")) {
                    ShareHelper helper = new ShareHelper(getActivity());
                    helper.toShare(ShareEnum.WEIXIN, tip.share, null);
                } else {
                    ARouterUtils.navNative(getActivity(), tip.action);
                }
            });

            // Assumes the inflated layout's root is a DivideRelativeLayout; any other root type
            // would throw a ClassCastException here. Only the last row gets divide gravity 0.
            DivideRelativeLayout parent = (DivideRelativeLayout) level;
            if (i == tips.size() - 1) {
                parent.setDivideGravity(0);
            }

            llTip.addView(parent);
        }

    }


    /**
     * mMoney is stored before the empty-list check, so an empty moneyList updates mMoney but
     * leaves every view as the previous render left it.
     */
    private void intiTabs(Money money) {
        mMoney = money;
        ArrayList<MoneyItemValue> moneyList = money.moneyList;
        if (ListUtils.isEmpty(moneyList)) {
            return;
        }

        // The submit listener is installed only after a non-empty list renders; before that,
        // tapping the button does nothing.
        tvSure.setOnClickListener(v -> httpSureWithdrawal());
        //---- 更新本地提现金额 ----
        currentMoneyUser = money.user;

        // 现金为0或大于百万时不显示现金
        if (CtHelper.parseDouble(currentMoneyUser.money) != 0 && !(CtHelper.parseDouble(currentMoneyUser.money) > 1000000)) {
            // For example, money "12.5" shows "约12.5元", exactly 1000000 is still shown, and "0" or
            // "2000000" hide the text.
            tvMoneyStr.setText(String.format("约%s元", currentMoneyUser.money));
            tvMoneyStr.setVisibility(View.VISIBLE);
        } else {
            tvMoneyStr.setVisibility(View.GONE);
        }

        tvScore.setText(currentMoneyUser.score_str);
        // The server note is parsed as HTML, so its markup is rendered, not shown as text.
        tvWaring.setText(Html.fromHtml(mMoney.note));

        initViews(moneyList, fgMoney);
        if (ListUtils.isNotEmpty(money.toast)) {
            llTip.setVisibility(View.VISIBLE);
            initViews2(money.toast);
        } else {
            llTip.setVisibility(View.GONE);
        }


        // 微信
        tvWaring.setLineSpacing(0, 1.4f);

        tvStatus.setVisibility(View.VISIBLE);
        tvName.setVisibility(View.VISIBLE);
        // With no bound WeChat, both the pay row and the status text start toWechat. Once bound,
        // the nickname is shown and both listeners are cleared, so bind handlers from an earlier
        // render do not survive.
        if (money.wechat == null) {
            etPhone.setVisibility(View.GONE);
            tvName.setText("未绑定微信");
            tvStatus.setText("立即绑定");
            tvStatus.setTextColor(BaseApplication.getResourcesColor(R.color.red));
            rlPay.setOnClickListener(v -> toWechat());
            tvStatus.setOnClickListener(v -> toWechat());
        } else {
            etPhone.setVisibility(View.GONE);
            tvName.setText("微信");
            tvStatus.setText(money.wechat.nickname);
            tvStatus.setTextColor(BaseApplication.getResourcesColor(R.color.third_font_color));
            rlPay.setOnClickListener(null);
            tvStatus.setOnClickListener(null);
        }
    }

    private void loadData() {

        // With no network the method returns quietly and whatever the cached render showed stays
        // on screen.
        if (!NetworkUtils.isAvailable(getActivity())) {
            return;
        }

        showLoading();
        Disposable disposable = ApiService.Companion.getInstance()
                .payMethodList(ShareConstants.getWithdrawWxId())
                .subscribe(model -> {
                    hideLoading();
                    Money money = model.getData();
                    // The screen is rendered whenever data is present, even on a non-success
                    // response, but only a successful response is cached.
                    if (model.isSuccess()) {
                        SP2Util.putString(CACHE, JsonUtils.toJson(money));
                    } else {
                        SP2Util.putString(CACHE, "");
                    }
                    if (money != null) {
                        intiTabs(money);
                    }
                }, e -> {
                    hideLoading();
                    SP2Util.putString(CACHE, "");
                });

        mCompositeDisposable.add(disposable);
    }

    /**
     * The selection is marked before the item is read; a null item returns early and leaves the
     * prompt and required-amount views untouched.
     */
    private void choiceState(MoneyAdapter wxMoneyAdapter, int position) {
        wxMoneyAdapter.setSelectPositon(position);
        wxMoneyAdapter.notifyDataSetChanged();
        currentMoneyItemValue = wxMoneyAdapter.getItem(position);

        if (currentMoneyItemValue != null) {
            selectedMoney = currentMoneyItemValue.money;
        } else {
            return;
        }
        if (TextUtils.isEmpty(currentMoneyItemValue.desc)) {
            rlPrompt.setVisibility(View.GONE);
        } else {
            rlPrompt.setVisibility(View.VISIBLE);
        }

        tvNotice.setText(Html.fromHtml(TextUtils.isEmpty(currentMoneyItemValue.desc) ? "" : currentMoneyItemValue.desc));
        // With type 0 and an item score of 3000, this shows "所需金币:" at size 16 followed by a bold
        // red "3000" at size 25; any other type shows the item's money followed by "元".
        TextFontUtils.setSpan(tvNeedScore, new SpanBean[]{
                SpanBean.create(type == 0 ? "所需金币:" : "所需现金:", 16).setColor(R.color.main_font_color),
                SpanBean.create(type == 0 ? ("" + currentMoneyItemValue.score) : (currentMoneyItemValue.money + "元") + "", 25).setBold(true).setColor(R.color.red)
        });

    }

    private void handlerMoneyBanner(MoneyBanner banner) {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        // Views must be bound before onActivityCreated runs, since it immediately uses ivBack and
        // intiTabs writes to the bound views.
        ButterKnife.bind(this, view);
        ImmersionBar.with(this).init();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SensorsUtils.$().track("cashSuccessApp");
        // Renders the cached response at once; an empty or unparsable cache renders nothing until
        // loadData succeeds in onResume.
        String cache = SP2Util.getString(CACHE, "");
        Money money = JsonUtils.getObject(cache, Money.class);
        ivBack.setOnClickListener(v -> finish());
        if (money != null) {
            intiTabs(money);
        }
        if (getActivity() != null) {
            // Pan mode keeps the window from resizing when the keyboard opens.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @OnClick
    public void withdrawRecord() {
        SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_WITHDRAW_PAGE, SensorElementEnum.MY_WITHDRAW_RECORD_TAB);
        OpenWebViewActivity.Companion.newIntent(
                getActivity(),
                UrlContans.INSTANCE.getWITHDRAWAL_LOG()
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isWxBind) {
            loadData();
        }
        getMoney();
    }

    /**
     * Marks the bind as pending and turns on exchange mode before starting WeChat authorization;
     * the result callback is moved to the UI thread because it touches views and starts requests.
     */
    private void toWechat() {
        SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_WITHDRAW_PAGE, SensorElementEnum.MY_WITHDRAW_BOUND_WCHAT_TAB);
        isWxBind = true;
        ToastUtils.showToast(R.string.withdraw_submitted);
        ShareConstants.setIsExchange(true);

        ExchangeHelper helper = new ExchangeHelper();
        helper.init(getActivity());
        helper.bindWx(object -> runOnUiThread(() -> {
            // A null result leaves isWxBind true, so later onResume calls keep skipping loadData;
            // exchange mode is turned off only when the result parses into a WxAuthInfo.
            if (object != null) {
                WxAuthInfo wxAuthInfo = JsonUtils.getObject(object.toString(), WxAuthInfo.class);
                if (wxAuthInfo != null) {
                    bindWxNet(wxAuthInfo);
                    ShareConstants.setIsExchange(false);
                }
                isWxBind = false;
            }
        }));
    }

    /**
     * Sends the WeChat profile to the server; success reloads the options, whose wechat field then
     * drives the bound branch in intiTabs. Failure shows the error message, or a fixed text when
     * there is none.
     */
    private void bindWxNet(WxAuthInfo wxinfo) {
        Disposable disposable = ApiService.Companion.getInstance()
                .bindWx(ShareConstants.getWithdrawWxId(), wxinfo.openid, wxinfo.unionid, wxinfo.sex + "", wxinfo.nickname, wxinfo.headimgurl, wxinfo.province, wxinfo.city, wxinfo.country)
                .subscribe(model -> loadData(), e -> {
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        ToastUtils.showToast(e.getMessage());
                    } else {
                        ToastUtils.showToast("保存失败,请输入正确的信息!");
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Checks run in order: a selection exists, the balance is enough, a phone is bound, and only
     * then is the request sent. For example, a balance of "5" and a selection of "10" give 5 < 10,
     * so the balance toast shows and nothing is sent.
     */
    private void httpSureWithdrawal() {
        SensorsUtils2.trackElementClickEvent(SensorPageEnum.MY_WITHDRAW_PAGE, SensorElementEnum.MY_WITHDRAW_PROMPTLY_BUTTON);

        if (currentMoneyUser == null || TextUtils.isEmpty(selectedMoney) || type == -1) {
            ToastUtils.toast("请选择要提现的金额~");
            return;
        }
        if (userMoney != null) {
            if (CtHelper.parseDouble(userMoney.money) < CtHelper.parseDouble(selectedMoney)) {
                ToastUtils.toast("余额不足~");
                return;
            }
        }

        if (!MyApp.getUser_2().isBindMobile()) {
            BindPhone1Activity.newIntent(getActivity());
            return;
        }
        // The dialog is dismissed on every outcome: in getResponse on success, and directly here
        // on failure and on error.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("提交中...");
        progressDialog.show();
        Disposable disposable = ApiService.Companion.getInstance()
                .wechat_withdraw(selectedMoney, ShareConstants.getWithdrawWxId(), type)
                .subscribe(model -> {
                    final WithDrawResult dataResult = model.data;
                    if (model.isSuccess()) {
                        getResponse(model.data, progressDialog);
                    } else {
                        RunUtils.run(() -> {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        });
                        // A failed response that carries data opens a prompt whose button builds a
                        // NavAction from that data; otherwise the server message is toasted.
                        if (model.data != null) {
                            CustomDialog.getInstance(getActivity())
                                    .withdrawPrompt(dataResult.msg, dataResult.icon, dataResult.button, () -> {
                                        NavAction action = new NavAction();
                                        action.url = dataResult.url;
                                        action.is_wap = dataResult.is_wap;
                                        action.action = dataResult.action;
                                        Navhelper.nav(getActivity(), action);
                                        // Navigation has already run at this point; the screen is
                                        // closed only when the result carried a url or an action.
                                        if (TextUtils.isEmpty(dataResult.url) && TextUtils.isEmpty(dataResult.action)) {
                                            return;
                                        }
                                        finish();
                                    });
                        } else {
                            ToastUtils.toast(model.msg);
                        }
                    }
                }, e -> {
                    RunUtils.run(() -> {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    });
                    ToastUtils.toast(e.getMessage());
                });

        mCompositeDisposable.add(disposable);
    }

    private void toChoiceBind() {
        toWechat();
    }

    /**
     * The result only fills userMoney for the balance check; this subscription is not added to
     * mCompositeDisposable.
     */
    private void getMoney() {
        ApiService.Companion.getInstance()
                .userProfile()
                .subscribe(new RxSubscriber<>(model -> userMoney = model.data));
    }

    /**
     * An empty url means the request was only queued, so a toast is shown; a url is routed through
     * ARouter. Both options and balance are reloaded afterwards.
     */
    private void getResponse(WithDrawResult result, ProgressDialog progressDialog) {
        RunUtils.run(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });

        if (result == null || TextUtils.isEmpty(result.url)) {
            ToastUtils.toast("充值申请成功，请耐心等待。");
        } else {
            ARouterUtils.navNative(getActivity(), result.url);
        }

        loadData();
        getMoney();
    }


}
