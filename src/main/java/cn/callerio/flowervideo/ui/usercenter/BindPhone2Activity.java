/*
 * Drives the second step of phone binding: it shows the number the code went to and collects a
 * four-digit verification code in four single-character boxes. Once all four boxes are filled, it
 * submits the code to bindMobile. initViews reads the intent extras and either requests an SMS at
 * once or starts the resend countdown. initEtCodes then attaches watchers that move focus forward
 * as digits arrive, while onKeyUp moves focus back on delete. The fields currentFocs, beforeString
 * and isDelete carry state between the watchers and the key handler, and sendCode and checkCode
 * run requests held in mCompositeDisposable and report each outcome to SensorsUtils tracking.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MyActivity;
import cn.callerio.flowervideo.listener.SimpleTextWatcher;
import cn.callerio.flowervideo.model.ApiError;
import cn.callerio.flowervideo.model.event.InitUserDataEvent;
import cn.callerio.flowervideo.model.event.SampleEvent;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.utils.InputMethodUtils;
import cn.callerio.flowervideo.utils.KeyBoardUtils;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.TextFontUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import com.flyco.roundview.RoundLinearLayout;

import common.log.base.util.ErrorLogger;
import store.kv.base.core.data.prefs.KvStore;

/**
 * 绑定手机 & 注册
 */
public class BindPhone2Activity extends MyActivity {
    /**
     * Intent extra keys that initViews reads back. Both newIntent variants start this screen for a
     * result with request code 100.
     */
    public static final String SEND_CODE = "BindPhone2Activity.SEND_CODE";
    public static final String CODE = "BindPhone2Activity.CODE";
    public static final String MOBILE = "BindPhone2Activity.MOBILE";
    public static final String SEND_CODE_OBJ = "BindPhone2Activity.SEND_CODE_OBJ";
    public static final String SEND_CODE_ACTION = "BindPhone2Activity.SEND_CODE_ACTION";
    /**
     * Code passed in through CODE. When it has exactly four characters, initViews types it into
     * the boxes itself. Its presence also sets the sendSms flag to "1" and changes the success
     * toast.
     */
    public String fcode;
    public String mobile;
    public String action;
    public boolean sendCode;
    public Object[] objs;
    /**
     * Counts sendCode calls. It is incremented before each request and reported as get_times.
     */
    public int sendCount = 0;

    /**
     * Opens the screen for a number whose code is already known. SEND_CODE is false, so no SMS is
     * requested and the countdown starts at once if the number is not empty.
     */
    public static void newIntent(Activity context, String mobile, String code) {
        Intent intent = new Intent(context, BindPhone2Activity.class);
        intent.putExtra(MOBILE, mobile);
        intent.putExtra(CODE, code);
        intent.putExtra(SEND_CODE, false);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Opens the screen and requests an SMS on start when sendCode is true and an action extra is
     * present. The action and objs are only stored on the activity.
     */
    public static void newIntent(Activity context, String mobile, boolean sendCode, String action, Object[] objs) {
        Intent intent = new Intent(context, BindPhone2Activity.class);
        intent.putExtra(MOBILE, mobile);
        intent.putExtra(SEND_CODE, sendCode);
        intent.putExtra(SEND_CODE_OBJ, objs);
        intent.putExtra(SEND_CODE_ACTION, action);
        context.startActivityForResult(intent, 100);
    }

    @BindView(R.id.iv_close)
    public TextView ivClose;
    @BindView(R.id.tv_contact_service)
    public TextView tvContactService;
    @BindView(R.id.titlebar_container)
    public View titlebarContainer;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_code_0)
    public EditText etCode0;
    @BindView(R.id.et_line_0)
    public RoundLinearLayout etLine0;
    @BindView(R.id.et_code_1)
    public EditText etCode1;
    @BindView(R.id.et_line_1)
    public RoundLinearLayout etLine1;
    @BindView(R.id.et_code_2)
    public EditText etCode2;
    @BindView(R.id.et_line_2)
    public RoundLinearLayout etLine2;
    @BindView(R.id.et_code_3)
    public EditText etCode3;
    @BindView(R.id.et_line_3)
    public RoundLinearLayout etLine3;
    @BindView(R.id.ll_codes)
    public LinearLayout llCodes;
    @BindView(R.id.ll_center)
    public LinearLayout llCenter;
    @BindView(R.id.tv_send_status)
    public TextView tvSendStatus;
    @BindView(R.id.tv_send_status_code)
    public TextView tvSendStatusCode;
    /**
     * etCodes and lines are index-aligned: lines[i] is the outline around etCodes[i], and
     * currentFocs, from 0 to 3, indexes both.
     */
    public EditText[] etCodes;
    public RoundLinearLayout[] lines;
    public int currentFocs = 0;
    public CountDownTimer mTimer;
    /**
     * Holds the box's text as it was before the latest change and is cleared after each change.
     * onTextChanged uses it to tell a real deletion from other edits.
     */
    public String beforeString = "";
    /**
     * Set when DEL removed the digit in the focused box. The next KEYCODE_DEL key-up then only
     * clears this flag instead of stepping back a box.
     */
    public boolean isDelete = false;

    /**
     * Returns false to the base activity's push check for this screen.
     */
    @Override
    public boolean canReceiverPush() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone2);
        ButterKnife.bind(this);
        applyKitKatTranslucency();
        // initViews must run first, because it builds etCodes and reads mobile, and initEtCodes
        // needs both.
        initViews();
        initEtCodes(mobile);
    }

    private void initViews() {
        etCodes = new EditText[]{etCode0, etCode1, etCode2, etCode3};
        lines = new RoundLinearLayout[]{etLine0, etLine1, etLine2, etLine3};

        ivClose.setOnClickListener(view -> BindPhone2Activity.this.finish());
        tvContactService.setOnClickListener(view -> OpenWebViewActivity.Companion.newIntent(this, UrlContans.INSTANCE.getSERVICE()));


        mobile = getIntent().getStringExtra(MOBILE);
        sendCode = getIntent().getBooleanExtra(SEND_CODE, false);
        action = getIntent().getStringExtra(SEND_CODE_ACTION);
        fcode = getIntent().getStringExtra(CODE);


        // The SMS is requested here only when the caller asked for it and supplied an action.
        // Otherwise the code is taken as already sent, and the countdown runs only if a number is
        // present.
        if (sendCode && getIntent().hasExtra(SEND_CODE_ACTION)) {
            try {
                // If the cast fails, objs stays null and the SMS is still sent.
                objs = (Object[]) getIntent().getExtras().get(SEND_CODE_OBJ);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendCode("sms");
        } else {
            if (!TextUtils.isEmpty(mobile)) {
                startTimer();
            }
        }

        tvPhone.setTextColor(getResources().getColor(R.color.white));
        tvPhone.setText(BaseApplication.getStr(R.string.greet_send_sms_to, mobile));
        TextFontUtils.setWordColor(tvPhone, getResources().getColor(R.color.color_FE5C56), mobile);
        tvSendStatus.setOnClickListener(view -> sendCode("sms"));

        if (!TextUtils.isEmpty(fcode)) {
            char[] codes = fcode.toCharArray();
            // Prefill happens only when the code length equals the box count. For example, "1234"
            // types 1, 2, 3 and 4 at 0, 400, 800 and 1200 ms. These posts run after initEtCodes
            // has attached its watchers, so the fourth digit triggers checkCode.
            if (codes.length == etCodes.length) {
                // fill the received code in digit by digit
                for (int i = 0; i < etCodes.length; i++) {
                    EditText editText = etCodes[i];
                    int finalI = i;
                    editText.postDelayed(() -> editText.setText(String.valueOf(codes[finalI])), 400 * i);
                }
            }
        } else {
            // Without a code, the first box is highlighted and the keyboard opens after 150 ms.
            // The null check covers a view already unbound by then.
            setFocus(0);
            etCode0.postDelayed(() -> {
                if (etCode0 != null)
                    KeyBoardUtils.openKeybord(etCode0, BindPhone2Activity.this);
            }, 150);
        }
    }

    private void initEtCodes(String mobile) {
        for (int i = 0; i < etCodes.length; i++) {
            EditText editText = etCodes[i];
            int finalI = i;
            // Returning false lets the EditText handle the touch normally; only the highlight
            // moves.
            editText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setFocus(finalI);
                }
                return false;
            });
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    beforeString = "";
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    super.beforeTextChanged(s, start, count, after);
                    beforeString = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A deletion is recorded only when the focused box goes from non-empty to
                    // empty, for example "5" to "". Clearing the previous box from onKeyUp does
                    // not match, because currentFocs still points at the later box.
                    if (currentFocs == finalI && !TextUtils.isEmpty(beforeString) && s.toString().length() == 0) {
                        isDelete = true;
                    }
                    setFocus(finalI);

                    // The code is the boxes' text joined in order. Any change that leaves four
                    // characters in total closes the keyboard and submits them.
                    StringBuilder codes = new StringBuilder();
                    for (EditText editText : etCodes) {
                        String code0 = editText.getText().toString();
                        codes.append(code0);
                    }
                    if (codes.toString().length() == 4) {
                        KeyBoardUtils.closeKeybord(etCode0, BindPhone2Activity.this);
                        InputMethodUtils.hideSoftInput(BindPhone2Activity.this);
                        checkCode(mobile, codes.toString());
                    }
                    // On input, focus moves to the next box and that box is given its own text
                    // again so its watcher runs and moves the highlight there. If the next box is
                    // already filled, the same step repeats and passes focus further, stopping at
                    // box 3.
                    if (!TextUtils.isEmpty(s)) {
                        if (currentFocs != 3) {
                            etCodes[currentFocs + 1].requestFocus();
                            String text = etCodes[currentFocs + 1].getText().toString();
                            etCodes[currentFocs + 1].setText(text);
                        }
                    }
                }
            });
        }
    }


    /**
     * Records the index, repaints every outline in the neutral line color, then marks the chosen
     * outline in the accent color. It does not move input focus.
     */
    private void setFocus(int index) {
        currentFocs = index;
        for (RoundLinearLayout line : lines) {
            line.getDelegate().setStrokeColor(getResources().getColor(R.color.line));
        }
        lines[currentFocs].getDelegate().setStrokeColor(getResources().getColor(R.color.color_FE5C56));
    }

    @Override
    public void finish() {
        // Hides the keyboard on any finish, including the close button and a successful bind.
        KeyBoardUtils.closeKeybord(etCode0, this);
        InputMethodUtils.hideSoftInput(this);
        super.finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // If isDelete is set, this DEL already removed a digit, so only the flag is cleared.
        // Otherwise the focused box was already empty, so the previous box gets focus and is
        // cleared. For example, with "12" typed and box 2 empty, DEL clears box 1, whose watcher
        // then highlights it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (isDelete) {
                isDelete = false;
            } else {
                // Box 0 has no previous box, so DEL there does nothing more.
                if (currentFocs > 0) {
                    etCodes[currentFocs - 1].requestFocus();
                    etCodes[currentFocs - 1].setText("");
                }
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    private void startTimer() {
        // Cancelling the old timer stops a resend from leaving two countdowns writing to the same
        // views.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Runs for 60 s with a tick each second. During it, resend is disabled and the help link
        // opens a prompt dialog.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds, so 59500 ms left reads "59s".
                String time = millisUntilFinished / 1000 + "s";
                tvSendStatus.setTextColor(getResources().getColor(R.color.white));
                tvSendStatus.setText(BaseApplication.getStr(R.string.leave_behing_time, time));
                tvSendStatus.setEnabled(false);
                TextFontUtils.setWordColor(tvSendStatus, getResources().getColor(R.color.main_red), time);
                tvSendStatusCode.setText("收不到验证码?");
                tvSendStatusCode.setOnClickListener(v -> {
                    CustomDialog.getInstance(mContext)
                            .sendCodePrompt();
                });
            }

            // When the countdown ends, resend is re-enabled and the second link switches to
            // requesting a voice code.
            @Override
            public void onFinish() {
                tvSendStatus.setText("重新发送");
                tvSendStatus.setTextColor(BindPhone2Activity.this.getResources().getColor(R.color.main_red));
                tvSendStatus.setEnabled(true);
                tvSendStatusCode.setText("使用语音验证码");
                tvSendStatusCode.setOnClickListener(v -> {
                    sendCode("voice");
                });
            }
        }.start();
    }

    /**
     * Submits the number and the four-digit code. Only a successful response changes state; a
     * response that is not a success just hides the loading view.
     */
    private void checkCode(String mobile, String code) {
        showLoading();
        mCompositeDisposable.add(ApiService.Companion.getInstance()
                .bindMobile(mobile, code)
                .subscribe(response -> {
                    hideLoading();
                    if (response.isSuccess()) {
                        SensorsUtils.$()
                                .p("is_success", "是")
                                .p("source", BindPhone1Activity.source)
                                .track("bindphone2");
                        // Marks the cached user as bound and stores the number and a flag in
                        // KvStore, then posts InitUserDataEvent(true) on the bus.
                        MyApp.getUser_2().is_bind_mobile = 1;
                        KvStore.putString(11, mobile);
                        KvStore.putBoolean(62, true);
                        KeyBoardUtils.closeKeybord(etCode0, BindPhone2Activity.this);
                        InputMethodUtils.hideSoftInput(BindPhone2Activity.this);
                        BusProvider.post(new InitUserDataEvent(true));

                        // If BindPhone1Activity's shared flag is set, success is shown through a
                        // SampleEvent. Otherwise a toast appears here, worded differently when the
                        // code had been filled in automatically.
                        if (BindPhone1Activity.isShowSuccess) {
                            BusProvider.post(new SampleEvent(1));
                        } else {
                            ToastUtils.showToast(TextUtils.isEmpty(fcode) ? "成功绑定手机号" : "验证码已自动填写 绑定成功");
                        }

                        // RESULT_OK answers the request code 100 set by newIntent.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, error -> {
                    hideLoading();
                    ErrorLogger.logError(error, "account_register error");
                    // When the error has no message, no toast appears and the tracked fail_reason
                    // stays empty.
                    String data = "";
                    if (error != null && !TextUtils.isEmpty(error.getMessage())) {
                        data = error.getMessage();
                        ToastUtils.showToast(error.getMessage());
                    }
                    SensorsUtils.$()
                            .p("is_success", "否")
                            .p("fail_reason", data)
                            .p("source", BindPhone1Activity.source)
                            .track("bindphone2");
                }));
    }

    /**
     * Requests a code by "sms" or "voice" for mobile with purpose "register". The last flag is "1"
     * when a code was passed in and "0" otherwise. sendCount rises before the request, so the
     * first call reports get_times 1 whether it succeeds or fails.
     */
    private void sendCode(String ways) {
        showLoading();
        sendCount++;
        mCompositeDisposable.add(ApiService.Companion.getInstance()
                .sendSms(mobile, "register", ways, !TextUtils.isEmpty(fcode) ? "1" : "0")
                .subscribe(baseResponseModel -> {
                    hideLoading();
                    SensorsUtils.$()
                            .p("get_times", sendCount + "")
                            .p("is_success", "是")
                            .p("page", "bind2")
                            .track("getCode");
                    ToastUtils.showToast("短信已经发送正在途中，请耐心等一会", true);
                    // A successful send restarts the 60 s countdown and reopens the keyboard on
                    // the first box after 150 ms.
                    startTimer();
                    etCode0.postDelayed(() -> {
                        if (etCode0 != null)
                            InputMethodUtils.showInputMethod(etCode0);
                    }, 150);
                }, throwable -> {
                    hideLoading();
                    String message = throwable.getMessage();
                    // An error with no message falls back to a generic text. Every failure is shown
                    // and tracked, and the countdown views stay as they were.
                    if (TextUtils.isEmpty(message))
                        message = "验证码发送失败，请稍后重试";
                    // The second toast argument is true only for an ApiError whose code is 202204.
                    ToastUtils.showToast(message, throwable instanceof ApiError && ((ApiError) throwable).getCode() == 202204);
                    SensorsUtils.$()
                            .p("get_times", sendCount + "")
                            .p("fail_reason", message)
                            .p("is_success", "否")
                            .p("page", "bind2")
                            .track("getCode");
                }));
    }
}
