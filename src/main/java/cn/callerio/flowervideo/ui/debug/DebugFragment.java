/*
 * Builds the main debug menu: a review-status selector plus a list whose rows reset the user,
 * change stored debug flags, open other debug pages or call logging helpers. onActivityCreated
 * sets the title, hides the title bar when opened with is_debug, then runs init. It does this at
 * once when BaseApplication.isDebug() is true, and 500 ms later otherwise. init wires the
 * review-status row, fills the list from resource arrays and dispatches clicks by position.
 * Several actions finish every tracked activity and kill the process after saving their setting.
 * Subscriptions are added to mCompositeDisposable.
 */
package cn.callerio.flowervideo.ui.debug;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.utils.ActivityManager;
import cn.callerio.flowervideo.utils.LoganUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.WebViewUtils;
import cn.callerio.flowervideo.view.adapter.DebugListAdapter;

import common.storage.base.data.local.prefs.KeyValueStore;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class DebugFragment extends TitleBarFragment {

    @BindView(R.id.list_view)
    public ListView mListView;
    @BindView(R.id.tv_sub_info)
    public TextView tvSubInfo;
    @BindView(R.id.server_name_tv)
    public TextView mServerNameTv;
    @BindView(R.id.ll_service)
    public View mLlService;
    @BindView(R.id.check_false_btn)
    public View checkFalseBtn;
    /**
     * Shared by all three dialogs: each show overwrites it, and the version and tracking-log
     * listeners dismiss through it, so it must refer to the dialog just shown.
     */
    public AlertDialog alertDialog1;
    public int mServiceIndex = 0;

    /**
     * Loaded in init; debugList gives the row titles that the position switch and
     * initDebugInfoData index into, and debugInfos is passed to the adapter alongside it.
     */
    public String[] debugList;
    public String[] debugInfos;
    public DebugListAdapter mDebugListAdapter;


    /**
     * Stores isDebug under "is_debug", which onActivityCreated reads back to decide whether to
     * hide the title bar.
     */
    public static DebugFragment newInstance(boolean isDebug) {
        Bundle args = new Bundle();
        args.putBoolean("is_debug", isDebug);
        DebugFragment fragment = new DebugFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns early if the host activity is gone or finishing, which can happen because init may
     * run 500 ms after onActivityCreated.
     */
    private void init() {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        initServer();
        debugList = BaseApplication.getStringArray(R.array.debugList);
        debugInfos = BaseApplication.getStringArray(R.array.debugInfos);
        mListView.setDividerHeight(0);

        mDebugListAdapter = new DebugListAdapter(getActivity(), new ArrayList<>(Arrays.asList(debugList)), debugInfos);
        mListView.setAdapter(mDebugListAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // The clicked row's text travels as "title", which DebugAppInfoFragment reads in
            // onCreate for its title bar.
            bundle.putString("title", mListView.getAdapter().getItem(position).toString());
            // Positions are fixed, so reordering the debugList resource changes which action each
            // row runs; a position with no case does nothing.
            switch (position) {
                case 0:
                    //模拟新用户
                    LoginHelper.isLogin(getActivity(), isLogin -> httpClearUserInfo());
                    break;
                case 1:
                    //App信息
                    MoreActivity.toActivity(getActivity(), DebugAppInfoFragment.class, bundle);
                    break;

                case 2:
                    //调试配置
                    MoreActivity.toActivity(getActivity(), DebugConfigFragment.class, bundle);
                    break;
                case 3:
                    MoreActivity.toActivity(getActivity(), DebugInfoFragment.class, bundle);
                    break;
                case 4:
                    //其他配置
                    MoreActivity.toActivity(getActivity(), DebugOtherFragment.class, bundle);
                    break;

                case 5:
                    //版本号对比
                    showSingleAlertDialog();
                    break;
                case 6: {
                    //发送日志
                    LoganUtils.loganSend();
                    break;
                }
                case 7: {
                    //日志信息
                    LoganUtils.loganFilesInfo();
                    break;
                }
                case 8: {
                    //埋点日志开关
                    showMaiDianDialog();
                    break;
                }
            }
        });
        initDebugInfoData();
    }

    /**
     * Finds the row titled exactly "埋点日志开关" and shows the stored sensors_analy_tap flag as its
     * subtitle. Example: choosing "关闭" (index 1) in showMaiDianDialog stores true, so the subtitle
     * reads "关闭"; false or unset reads "打开". Matching by text rather than position 8 depends on
     * that exact string.
     */
    private void initDebugInfoData() {
        for (int i = 0; i < debugList.length; i++) {
            if (debugList[i].equals("埋点日志开关")) {
                mDebugListAdapter.updateSubInfo(i, SP2Util.getBoolean("sensors_analy_tap", false) ? "关闭" : "打开");
            }
        }
    }

    /**
     * Only a successful server result goes on to sureNew and the local wipe; a failed result or an
     * error just toasts, and the trailing "1" or "2" tells the two failure paths apart.
     */
    private void httpClearUserInfo() {
        Disposable disposable = ApiService.Companion.getInstance().newUser()
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        ToastUtils.toast("处理为新用户成功 数据清理后，稍后会杀死APP");
                        sureNew();
                    } else {
                        ToastUtils.toast("处理为新用户失败 1");
                    }
                }, error -> {
                    ToastUtils.toast("处理为新用户失败 2");
                    error.printStackTrace();
                });
        mCompositeDisposable.add(disposable);
    }

    @SuppressLint("SetTextI18n")
    private void initServer() {
        // Shows the stored IS_CHECKING flag, which defaults to false, before any click.
        final boolean[] isChecking = {SP2Util.getBoolean("IS_CHECKING", false)};
        initStatus(isChecking[0]);
        String[] serviceName = new String[]{"审核中 ", "审核通过 "};
        mLlService.setOnClickListener(v -> {
            alertDialog1 = new AlertDialog.Builder(getActivity())
                    .setTitle("选择审核状态")
                    .setItems(serviceName, (dialog, which) -> {
                        // Index 0 stores true and index 1 stores false, matching the two labels;
                        // the label updates at once, but the toast says the app must restart
                        // before the change takes effect.
                        switch (which) {
                            case 0:
                                SP2Util.putBoolean("IS_CHECKING", true);
                                initStatus(true);
                                break;
                            case 1:
                                SP2Util.putBoolean("IS_CHECKING", false);
                                initStatus(false);
                                break;
                        }
                        dialog.dismiss();
                        ToastUtils.toast("重启App，即可生效！");
                    }).create();
            alertDialog1.show();
        });
    }

    private void initStatus(boolean isChecking) {
        mServerNameTv.setText("当前审核状态：" + (isChecking ? "审核中" : "审核通过"));
    }

    /**
     * Wipes local state on an io thread, including writing an empty string under key 2. Glide's
     * clearDiskCache has to run off the main thread and clearMemory on it, which is why they sit
     * on opposite sides of observeOn. After the 2-second delay, the main thread finishes every
     * tracked activity and kills the process.
     */
    private void sureNew() {
        Disposable disposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {

            LoginHelper.logout();

            MyApp.clearUserInfo();
            MyApp.clearAppData();
            if (getActivity() != null) {
                WebViewUtils.destroyWebViewClear(getActivity());
                Glide.get(getActivity()).clearDiskCache();
            }
            KeyValueStore.putString(2, "");
            emitter.onNext("ok");
            emitter.onComplete();
        }).delay(2L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                    if (getActivity() != null) {
                        Glide.get(getActivity()).clearMemory();
                    }
                    ActivityManager.get().finishActivities();
                    Process.killProcess(Process.myPid());
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(disposable);
    }

    @OnClick
    public void checkFalseBtn(View view) {
    }

    /**
     * When isDebug() is false, init is posted 500 ms later on mLlService, so a tap that lands
     * while the page opens cannot hit a list row.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(R.string.title_debug);
        if (getArguments() != null && getArguments().getBoolean("is_debug")) {
            getTitleBar().setVisibility(View.GONE);
        }
        if (BaseApplication.isDebug()) {
            init();
        } else {
            ToastUtils.toast("防止误点击，延迟加载中...");
            mLlService.postDelayed(() -> init(), 500);
        }
    }

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.debug_fragment, container, false);
        // Binding here sets the view fields and the checkFalseBtn click before onActivityCreated
        // calls init.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * 单项选择框
     */
    public void showSingleAlertDialog() {
        // Each choice stores its version string under DEBUG_VERSION_NAME; picking the second item
        // stores "1.5.4" and toasts "设置成功 v1.5.4". Unlike the tracking-log dialog, it neither
        // restarts the app nor updates a subtitle.
        String[] 对比版本号 = new String[]{"1.5.5", "1.5.4", "1.5.1", "1.4.8", "1.4.5"};
        AlertDialog.Builder singleAlertDialog = new AlertDialog.Builder(getActivity());
        singleAlertDialog.setTitle("想选择版本号");
        singleAlertDialog.setItems(对比版本号, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int which) {
                SP2Util.putString("DEBUG_VERSION_NAME", 对比版本号[which]);
                alertDialog1.dismiss();
                ToastUtils.toast("设置成功 v" + 对比版本号[which]);
            }
        });
        alertDialog1 = singleAlertDialog.create();
        alertDialog1.show();
    }


    private void showMaiDianDialog() {
        String[] 监测日志开关 = new String[]{"打开", "关闭"};
        AlertDialog.Builder singleAlertDialog = new AlertDialog.Builder(getActivity());
        singleAlertDialog.setTitle("埋点日志开关");
        singleAlertDialog.setItems(监测日志开关, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int which) {
                // which==1 maps the second label, "关闭", to true; initDebugInfoData reverses this
                // mapping when it shows the subtitle.
                SP2Util.putBoolean("sensors_analy_tap",which==1);
                alertDialog1.dismiss();
                ToastUtils.toast("埋点日志已" + 监测日志开关[which]);
                if (getActivity() != null) {
                    Glide.get(getActivity()).clearMemory();
                }

                // The same shutdown as sureNew, but no activity is started here, so the app stays
                // closed until it is launched again.
                ActivityManager.get().finishActivities();
                Process.killProcess(Process.myPid());
            }
        });
        alertDialog1 = singleAlertDialog.create();
        alertDialog1.show();
    }


}
