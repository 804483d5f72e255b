/*
 * Builds the settings screen of the user center and keeps its switches, user row and push
 * registration in step with stored state. onCreateView inflates the layout and lets ButterKnife
 * fill the view fields; onActivityCreated then calls on1ViewCreated to wire row clicks, sets the
 * version texts and the title, and ties three SwitchView widgets to SwitchStore keys. Login state
 * decides the user row through initUserInfo, which runs at setup and again on each
 * LoginStatusEvent. When the view is torn down, the stored push switch decides whether alias push
 * is disabled or, if shouldInit reports the main process, enabled. onResume refreshes the
 * font-size label on each return to the screen.
 */
package cn.callerio.flowervideo.ui.usercenter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.base.MyFragment;
import cn.callerio.flowervideo.common.sensors.SensorInfo;
import cn.callerio.flowervideo.common.sensors.SensorPageEnum;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.model.event.LoginOutEvent;
import cn.callerio.flowervideo.model.event.LoginStatusEvent;
import cn.callerio.flowervideo.network.UrlContans;
import cn.callerio.flowervideo.router.ARouterUtils;
import cn.callerio.flowervideo.ui.debug.DebugFragment;
import cn.callerio.flowervideo.ui.taskcenter.OpenWebViewActivity;
import cn.callerio.flowervideo.ui.user.UserProfileFragment;
import cn.callerio.flowervideo.utils.ImageLoaderHelper;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.NClick;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.PromptUtils;
import cn.callerio.flowervideo.utils.ServerUtils;
import cn.callerio.flowervideo.utils.UmengManager;
import cn.callerio.flowervideo.utils.WebViewUtils;
import cn.callerio.flowervideo.utils.helper.CtHelper;
import cn.callerio.flowervideo.utils.helper.FontHelper;
import cn.callerio.flowervideo.view.DivideLinearLayout;
import cn.callerio.flowervideo.view.DivideRelativeLayout;
import cn.callerio.flowervideo.view.DivideTextView;
import cn.callerio.flowervideo.view.SwitchView;
import cn.callerio.flowervideo.view.TitleBar;
import cn.callerio.flowervideo.view.dialog.SnackBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import app.util.LogUtils;

import lib.holder.data.store.prefs.settings.SwitchStore;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SensorInfo(name = SensorPageEnum.MY_SETTING_LIST_PAGE)
@Route(path = "/native/user/setting")
public class SettingFragment extends MyFragment {

    @BindView(R.id.container)
    public LinearLayout container;

    @BindView(R.id.titlebar_container)
    public TitleBar titlebarContainer;

    @BindView(R.id.ci_cover)
    public ImageView ciCover;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_name_info)
    public TextView tvNameInfo;

    @BindView(R.id.rl_user_info)
    public DivideRelativeLayout rlUserInfo;


    @BindView(R.id.iv_push_message)
    public SwitchView ivPushMessage;

    @BindView(R.id.rl_message_push)
    public DivideRelativeLayout rlMessagePush;

    @BindView(R.id.tv_sign_info)
    public TextView tvSignInfo;

    @BindView(R.id.iv_sign)
    public SwitchView ivSign;

    @BindView(R.id.tv_jin_doub_info)
    public TextView tvJinDoubInfo;

    @BindView(R.id.iv_jinbi_double)
    public SwitchView ivJinbiDouble;

    @BindView(R.id.tv_setting_font)
    public TextView tvSettingFont;

    @BindView(R.id.rl_setting_font)
    public DivideLinearLayout rlSettingFont;

    @BindView(R.id.tv_setting_notWifi)
    public TextView tvSettingNotWifi;

    @BindView(R.id.rl_setting_notWifi)
    public DivideLinearLayout rlSettingNotWifi;

    @BindView(R.id.tv_rate)
    public DivideTextView tvRate;

    @BindView(R.id.rl_setting_item_aboutus)
    public DivideRelativeLayout rlSettingItemAboutus;

    @BindView(R.id.tv_clearCache)
    public DivideTextView tvClearCache;

    @BindView(R.id.tv_setting_version)
    public TextView tvSettingVersion;

    @BindView(R.id.rl_setting_checknew)
    public LinearLayout rlSettingChecknew;

    @BindView(R.id.ll_container_debug)
    public DivideLinearLayout llContainerDebug;

    @BindView(R.id.ll_container)
    public LinearLayout llContainer;

    @BindView(R.id.tt_version)
    public TextView ttVersion;
    @BindView(R.id.tv_yinsi)
    public View tvYinsi;
    @BindView(R.id.tv_login_out)
    public View tv_login_out;
    @BindView(R.id.tv_userProtocol)
    public View tvUserProtocol;
    /**
     * Created at the end of onActivityCreated, after on1ViewCreated has already attached the
     * push-row listener, so that listener checks it for null before counting a click.
     */
    public NClick mClick;
    public boolean isPropt = false;

    /**
     * Opens the system details page for this app, chosen by a "package" URI built from the
     * context's own package name. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it, and
     * any exception, such as no activity handling the action, is printed instead of thrown.
     */
    public static void toSelfSetting(Context context) {
        try {
            Intent mIntent = new Intent();
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            mIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(mIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化用户信息
     */
    private void initUserInfo() {
        // Reads the login state each time it runs, so a LoginStatusEvent redraws the row for the
        // current user.
        if (MyApp.isLogin()) {
            rlUserInfo.setOnClickListener(v -> {
                // In checking mode a tap goes through LoginHelper.isLogin and then opens the
                // profile for the current uid, parsed to an int; otherwise it routes to the
                // user-info page.
                if (MyApp.isChecking()) {
                    LoginHelper.isLogin(getActivity(), s -> {
                        UserProfileFragment.Companion.instance(getActivity(), CtHelper.parseInt(MyApp.getUid()));
                    });
                } else {
                    ARouterUtils.toActivity(getActivity(), "/native/user/info");
                }
            });
            rlUserInfo.setVisibility(View.VISIBLE);
            UserInfo userInfo = MyApp.getUser_2();
            // With a logged-in state but no stored user, the row stays visible without avatar,
            // name or ID filled in, and the logout button keeps whatever visibility it already
            // had.
            if (userInfo == null) {
                return;
            }
            ImageLoaderHelper.get().disPlayCircleCover(ciCover, userInfo.avatar);
            tvName.setText(userInfo.nickname);
            tvNameInfo.setText(String.format("ID:%s", userInfo.uid));
            rlUserInfo.setVisibility(View.VISIBLE);
            tv_login_out.setVisibility(View.VISIBLE);
        } else {
            rlUserInfo.setVisibility(View.GONE);
            tv_login_out.setVisibility(View.GONE);
        }
    }

    /**
     * 当前进程是否为应用主进程
     */
    private boolean shouldInit() {
        Context context = BaseApplication.getAppContext();
        // Treats an unknown process list as the main process. Otherwise it returns true only if
        // some entry has this process's pid and a name equal to the package name, so a secondary
        // process named "pkg:remote" with the same pid would give false.
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            return true;
        }
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs the upgrade info that Beta currently holds, field by field, or logs that there is none
     * when it returns null.
     */
    private void loadUpgradeInfo() {
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo == null) {
            LogUtils.logInfo("无升级信息");
            return;
        }
        LogUtils.logFatal(
                "id: " + upgradeInfo.id + "\n"
                        + "标题: " + upgradeInfo.title + "\n"
                        + "升级说明: " + upgradeInfo.newFeature + "\n"
                        + "versionCode: " + upgradeInfo.versionCode + "\n"
                        + "versionName: " + upgradeInfo.versionName + "\n"
                        + "发布时间: " + upgradeInfo.publishTime + "\n"
                        + "安装包Md5: " + upgradeInfo.apkMd5 + "\n"
                        + "安装包下载地址: " + upgradeInfo.apkUrl + "\n"
                        + "安装包大小: " + upgradeInfo.fileSize + "\n"
                        + "弹窗间隔（ms）: " + upgradeInfo.popInterval + "\n"
                        + "弹窗次数: " + upgradeInfo.popTimes + "\n"
                        + "发布类型（0:测试 1:正式）: " + upgradeInfo.publishType + "\n"
                        + "弹窗类型（1:建议 2:强制 3:手工）: " + upgradeInfo.upgradeType + "\n"
                        + "图片地址：" + upgradeInfo.imageUrl);
    }


    /**
     * Uses getActivity().findViewById, so the fragment's view must already be attached to the
     * activity; onActivityCreated is where it is called. The remove-account row is looked up here
     * because it has no bound field.
     */
    public void on1ViewCreated() {
        getActivity().findViewById(R.id.rl_message_push).setOnClickListener(v -> {
            ivPushMessage.toggle();
            if (null != mClick) {
                mClick.nClick();
            }
        });
        getActivity().findViewById(R.id.tv_rate).setOnClickListener(v -> PackageUtils.customInstallFromMarket(getActivity()));

        getActivity().findViewById(R.id.tv_remove_user).setOnClickListener(v -> {
            String SYSTEM_ACCOUNT = UrlContans.INSTANCE.getSYSTEM_ACCOUNT();
            // In checking mode "?status=0" is appended to the account page URL before it is
            // opened; the about-us row below does the same.
            if (MyApp.isChecking()) {
                SYSTEM_ACCOUNT += "?status=0";
            }
            OpenWebViewActivity.Companion.newIntent(getActivity(), SYSTEM_ACCOUNT);
        });

        getActivity().findViewById(R.id.rl_setting_item_aboutus).setOnClickListener(v -> {
            String uri = UrlContans.INSTANCE.getABOUT_US();
            if (MyApp.isChecking()) {
                uri += "?status=0";
            }
            OpenWebViewActivity.Companion.newIntent(getActivity(), uri);
        });

        getActivity().findViewById(R.id.rl_setting_font).setOnClickListener(v ->
                MoreActivity.toActivity(getActivity(), SettingFontFragment.class,
                        null));

        getActivity().findViewById(R.id.rl_setting_checknew).setOnClickListener(v -> {
            // The held upgrade info is logged before Beta.checkUpgrade asks for a new check, so
            // the log shows the state as it was before the tap.
            loadUpgradeInfo();
            Beta.checkUpgrade();
        });

        getActivity().findViewById(R.id.tv_login_out).setOnClickListener(v -> onLoginOut());

        getActivity().findViewById(R.id.tv_clearCache).setOnClickListener(view -> new SnackBar(getActivity(),
                BaseApplication.getStr(R.string.tv_clearCache), BaseApplication.getStr(R.string.ok), view1 -> {
            // Web view cleanup is wrapped so that a failure there still lets the cache clear below
            // run.
            try {
                WebViewUtils.destroyWebViewClear(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The success prompt is shown only from the callback, inside the ll_container view.
            ServerUtils.clearCache(false, () -> PromptUtils
                    .CroutonText(getActivity(), BaseApplication.getStr(R.string.clearCache_success),
                            R.id.ll_container));
        }).show());

        initUserInfo();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Click wiring runs first; the version text, title and switches are filled in after it,
        // and mClick is created last.
        on1ViewCreated();
        ttVersion.setText(String.format("v%s %s",
                PackageUtils.getAppVersoin(), PackageUtils.getInnerVersion()));
        tvUserProtocol.setOnClickListener((v) -> OpenWebViewActivity.Companion
                .newIntent(getActivity(), UrlContans
                        .INSTANCE.getSYSTEM_AGREEMENT()));

        tvYinsi.setOnClickListener((v) -> OpenWebViewActivity.Companion
                .newIntent(getActivity(), UrlContans
                        .INSTANCE.getSYSTEM_PRIVACY()));

        titlebarContainer.setBackListener(v -> getActivity().finish());
        // Checking mode replaces the settings title with a fixed text and turns off the home
        // display of the title bar.
        if (MyApp.isChecking()) {
            titlebarContainer.setTitle("个人中心");
            titlebarContainer.setDisplayHome(false);
        } else {
            titlebarContainer.setTitle(R.string.tv_settings);
        }
        tvSettingVersion.setText(PackageUtils.getAppVersoin());
        // Each switch reads its own store key with its own default: the push switch defaults to
        // on, the other two to off.
        setSwitchStatus(ivPushMessage, 0, true);
        setSwitchStatus(ivSign, 313, false);
        setSwitchStatus(ivJinbiDouble, 314, false);

        // 连续点击五次打开调试页
        mClick = new NClick(5, 1000L) {
            @Override
            public void toDo(Object[] os) {
                MoreActivity.toActivity(getActivity(), DebugFragment.class, null);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        // Key 0 is the one the push switch writes, so leaving the screen applies its final state:
        // off disables alias push, and on enables it only when shouldInit is true.
        if (!SwitchStore.isEnabled(0)) {
            UmengManager.getInstance().disablePushByAlias();
            Loger.appendInfo(this, "解除友盟推送服务");
        } else if (shouldInit()) {
            Loger.appendInfo(this, "初始化友盟推送服务");
            UmengManager.getInstance().enablePushByAlias();
        }

        super.onDestroyView();
    }

    /**
     * Reads the stored value for key, falling back to value when nothing is stored, and changes
     * the widget only when it differs. For example, key 313 with nothing stored gives false; a
     * widget already unchecked is left as it is.
     */
    private void setSwitchStatus(SwitchView swch, int key, boolean value) {
        final boolean sw = SwitchStore.getSwitch(key, value);
        if (sw != swch.isChecked()) {
            swch.setChecked(sw, false);
        }
        // Attached after the initial sync, so this listener does not write the value that was just
        // read; later toggles save the new state under the same key.
        swch.setOnCheckedChangeListener((sw1, isChecked) -> {
            SwitchStore.setSwitch(key, isChecked);
        });
    }

    @Override
    public boolean isCheckCommand() {
        return false;
    }

    public void onLoginOut() {
        LoginHelper.logout();
        // Outside checking mode the screen closes after logout; in checking mode it stays open and
        // hides the user row and the logout button instead.
        if (!MyApp.isChecking()) {
            finish();
        } else {
            rlUserInfo.setVisibility(View.GONE);
            tv_login_out.setVisibility(View.GONE);
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent event) {
        // Hides only the user row; the logout button keeps its visibility until initUserInfo or
        // onLoginOut changes it.
        rlUserInfo.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
        initUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored index selects the label from the string array, so it must lie within that
        // array's bounds or the lookup throws.
        int fontSize = FontHelper.getFontSizeIndex();
        String[] sString = BaseApplication.getStringArray(R.array.array_title_tv_setting_font);
        tvSettingFont.setText(sString[fontSize]);
    }


}
