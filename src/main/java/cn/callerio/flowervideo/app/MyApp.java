/*
 * Application subclass that drives startup and holds user and config state. attachBaseContext
 * registers this object with LaunchKit as its LaunchInterface, and onCreate, in the main process
 * only, calls LaunchKit's three init stages; the startTask methods are the registered callbacks,
 * setting up device ids, crash handling, push, analytics, crash reporting and logging. Static
 * fields cache the system config, current user and user id, loaded lazily from SP2Util and
 * PrefsStore. The class is also the default uncaught exception handler, saving a crash file before
 * passing the crash on.
 */
package cn.callerio.flowervideo.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.shuzilm.core.Main;
import cn.callerio.flowervideo.common.MainActivityLifecycle;
import cn.callerio.flowervideo.common.SensorActivityLifecycle;
import cn.callerio.flowervideo.common.sensors.SensorKit;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.lanuch.LaunchInterface;
import cn.callerio.flowervideo.lanuch.LaunchKit;
import cn.callerio.flowervideo.model.BaseResponseModel;
import cn.callerio.flowervideo.model.SystemConfig;
import cn.callerio.flowervideo.model.UserInfo;
import cn.callerio.flowervideo.network.SplashIniHelper;
import cn.callerio.flowervideo.ui.MainActivity;
import cn.callerio.flowervideo.utils.ActivityManager;
import cn.callerio.flowervideo.utils.DeviceUtils;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.db.MyDb;
import cn.callerio.push.Push;

import com.bun.miitmdid.core.JLibrary;
import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.ishumei.smantifraud.SmAntiFraud;
import com.google.gson.reflect.TypeToken;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.FileUtils2;
import app.util.LogUtils;
import app.holder.AppHolder;
import common.app.core.data.prefs.store.PrefsStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.UUID;

@Keep
public class MyApp extends BaseApplication implements LaunchInterface {

    /**
     * Recorded when the class loads; logTime subtracts it to get elapsed milliseconds.
     */
    public static long startAppTime = System.currentTimeMillis();
    public static boolean isMainRunning = false;
    public static String userId;
    public static SystemConfig mConfig;
    public static final String TASK = "TASK";
    public static final String SHU_M = "YOUR_SHUMENG_PUBLIC_KEY";
    /**
     * The process default handler from before startTaskA installed this one; uncaughtException
     * forwards to it.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    /**
     * All steps share one try, so a failure while clearing SP2Util or PrefsStore skips the
     * database deletion.
     */
    public static void clearAppData(){
        try {
            //清除用户数据
            LogUtils.logFatal("清空所有信息");
            SP2Util.clearAll();
            PrefsStore.clearAll();
            //清除数据库
            LogUtils.logFatal("清空所有信息-over" + MyDb.deleteDatabase(BaseApplication.getAppContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads lazily from the system_config JSON, which holds a BaseResponseModel wrapper whose data
     * field is the config.
     */
    public static SystemConfig getSystemConfig(){
        if (mConfig == null) {
            String c = SP2Util.getString("system_config", "");
            if (!TextUtils.isEmpty(c)){
                try {
                    Gson g = new Gson();
                    mConfig = ((BaseResponseModel<SystemConfig>)g.fromJson(c, new TypeToken<BaseResponseModel<SystemConfig>>() {
                    }.getType())).data;
                    String msg = "getSystemConfig == " + mConfig;
                } catch (Exception e) {
                    String msg = "getSystemConfig == " + e.getMessage();
                }
            }
        }

        // Never returns null: with no stored or parsable config an empty SystemConfig is cached,
        // and the stored JSON is not read again until setSystemConfig replaces it.
        if (mConfig == null) {
            mConfig = new SystemConfig();
        }
        return mConfig;
    }

    public static void setSystemConfig(SystemConfig config){
        mConfig = config;
    }

    public static boolean isChecking(){
        return getSystemConfig().is_checking() == 0;
    }

    public static UserInfo userInfo;
    /**
     * Caches in memory only; passing null clears userInfo but leaves userId unchanged.
     */
    public static void setUserInfo(UserInfo user){
        if (user != null){
            userId = user.uid;
        }
        userInfo = user;

    }
    /**
     * With nothing cached, reads the user JSON stored under PrefsStore key 102; an absent entry
     * returns null, and the lookup repeats on every call.
     */
    public static UserInfo getUser_2(){
        if (userInfo != null){
            return userInfo;
        }

        String string = PrefsStore.getString(102);
        if (!TextUtils.isEmpty(string)) {
            userInfo = JsonUtils.getObject(string, UserInfo.class);
        }
        return userInfo;
    }

    public static void clearUserInfo(){
        userId = null;
        userInfo = null;
        // Clearing key 102 makes getUser_2 and isLogin report no user.
        PrefsStore.putString(102, null);
        FileUtils2.deleteExternalFile("youth_flower_token.dat");
    }

    /**
     * Checks the memory cache, then PrefsStore key 2, then the user's uid; if all are empty it
     * returns a fixed fallback id without caching it, so the result is never empty.
     */
    public static String getUid() {
        if (!TextUtils.isEmpty(userId)){
            return userId;
        }

        userId =  PrefsStore.getString(2) ;
        if (TextUtils.isEmpty(userId)){
            UserInfo user = getUser_2();
            if (user != null) {
                userId = user.uid;
            }
        }
        if (TextUtils.isEmpty(userId)){
            return String.valueOf(22456);
        }
        return userId;
    }

    public static boolean isLogin(){
        return getUser_2() != null;
    }

    public static boolean isNewMember(){
        UserInfo user = getUser_2();
        if (user == null){
            return false;
        }
        return getUser_2().is_newred == 0;
    }
    /**
     * Written through to PrefsStore key 2 so getUid finds it after a restart.
     */
    public static void setUid(String uid){
        PrefsStore.putString(2, uid);
        userId = uid;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //下面的代码块放在最前面
        LaunchKit.setLaunchInterface(this);
        try {
            // JLibrary.InitEntry runs only on Android 10 (API 29) and later; a failure is printed
            // and startup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                JLibrary.InitEntry(base);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // MultiDex is installed inside attachBaseContext, before onCreate runs code that may live
        // in secondary dex files.
        androidx.multidex.MultiDex.install(this);

    }
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.init(this);
        initARouter();
        // Other processes get AppHolder and ARouter but skip every LaunchKit stage.
        if(PackageUtils.isMainProcess(getAppContext())){
            String msg = "onCreate: initShuMeng" + Thread.currentThread().getName();
            LaunchKit.initA();
            LaunchKit.initB();
            LaunchKit.initC();
        }
    }

    private void initARouter() {

        try {
            // Log and debug modes are switched on unconditionally before init; an init exception
            // is printed and swallowed.
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
            ARouter.init(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();

        try {
            // Forwards memory pressure to Glide.get(mContext); any failure is ignored.
            Glide.get(mContext).onLowMemory();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        try {
            // Passes the trim level straight through; failures are printed and ignored.
            Glide.get(mContext).onTrimMemory(level);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    @Override
    public void startTaskA() {
        // The callback is empty, so this only starts the device id lookup and does not wait for
        // it.
        initShuMeng(() -> {
        });
        //关于友盟
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default is read before being replaced; otherwise it would be this object
        // and the chain to the earlier handler would be lost.
        Thread.setDefaultUncaughtExceptionHandler(this);
        initRxJavaErrorHandler();  //rxjava异常
        initActivityLifecycle();
        initPushService();
        initTTAd();
    }

    @Override
    public void startTaskA1Async() {
        initShuMei();
        SensorKit.initSensors();
    }

    @Override
    public void startTaskA2Async() {
        initData();
        initBugly();

        initUmengCommon();

        initLogService();
    }

    @Override
    public void startTaskB() {
        try {
            OpenInstall.init(getAppContext());
            // The debug flag follows isDebug, which is false; failures are printed.
            OpenInstall.setDebug(BaseApplication.isDebug());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void startTaskB3Async() {

    }

    @Override
    public void startTaskB2Async() {



    }

    @Override
    public void startTaskC() {

    }

    @Override
    public void startTaskC2Async() {

    }

    @Override
    public void startTaskC3Async() {

    }

    @Override
    public void startTaskDelay() {

    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        //把崩溃信息写入本地文件
        //获取错误堆栈信息
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        try {
            // The file name carries the crash time to the second, so crashes in different seconds
            // get separate files.
            String time = new SimpleDateFormat("yyyyMMddHH_mm_ss").format(System.currentTimeMillis());
            String name = "error_" + time + ".txt";
            FileUtils2.writeObjectToExternal(name, sw.toString());
            MobclickAgent.reportError(getAppContext(), e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // In its own try so a failed file write or report does not skip this call.
        try {
            MobclickAgent.onKillProcess(BaseApplication.getAppContext());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Open activities are finished here, then the crash goes to the earlier default handler.
        ActivityManager.get().finishActivities();
        // The check against this avoids endless recursion when startTaskA has run more than once.
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    private void initLogService() {
        PrettyFormatStrategy.Builder settingsBuilder = PrettyFormatStrategy.newBuilder();
        settingsBuilder.showThreadInfo(true);
        settingsBuilder.logStrategy(new com.orhanobut.logger.LogcatLogStrategy());
        settingsBuilder.tag("youth.logcat");
        PrettyFormatStrategy settings = settingsBuilder.build();
        // isLoggable returns isDebug(), which is false, so this adapter prints nothing.
        Logger.addLogAdapter(
                new com.orhanobut.logger.AndroidLogAdapter(settings) {
                    @Override
                    public boolean isLoggable(int priority, String tag) {
                        return BaseApplication.isDebug();
                    }
                });
    }

    /**
     * Calls runnable on each of three paths: at once for a stored id, from the query callback for
     * a new one, or in the catch with a locally generated id.
     */
    private void initShuMeng(Runnable runnable) {
        try {
            String deviceId = SP2Util.getString("shu_meng_device_spk");
            if (!TextUtils.isEmpty(deviceId)) {
                String msg = "onCreate: initShuMeng" + Thread.currentThread().getName();
                setShumengID(deviceId);
                runnable.run();
                return;
            }
            String msg = "onCreate: initShuMeng" + Thread.currentThread().getName();
            Main.init(mContext, SHU_M);
            // The id arrives through the callback; an empty one is replaced by DeviceUtils.initID.
            Main.getQueryID(mContext, getChannel(), "message", 1, id -> {
                LogUtils.getLogger("Application").d("initShuMeng: %s", id);
                if (TextUtils.isEmpty(id)) {
                    id = DeviceUtils.initID();
                }
                setShumengID(id);
                runnable.run();
            });
        } catch (Exception e) {
            e.printStackTrace();
            setShumengID(DeviceUtils.initID());
            runnable.run();
        }

    }

    /**
     * Stores the id for later starts, hands it to SensorKit as the fp parameter, then calls
     * SplashIniHelper.initDeviceID.
     */
    private void setShumengID(String shu_meng_id) {
        SP2Util.putString("shu_meng_device_spk", shu_meng_id);
        SensorKit.SHU_MENG_DEVICE_ID = shu_meng_id;
        SensorKit.appendParams("fp", shu_meng_id);

        SplashIniHelper.initDeviceID(null);
    }

    private void initRxJavaErrorHandler() {
        // A global handler, so errors RxJava cannot deliver are logged instead of being rethrown
        // on the calling thread.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> {
            LogUtils.logError(throwable, "rxJavaErrorHandler");
        });
    }

    private void initActivityLifecycle() {
        registerActivityLifecycleCallbacks(new MainActivityLifecycle());
        registerActivityLifecycleCallbacks(new SensorActivityLifecycle());
    }

    private void initPushService() {
        // The push channel is the cached app channel from getChannel.
        Push.getInstance().setChannel(getChannel())
                .init(getApplicationContext());
    }

    public void initShuMei() {
        // 初始化
        try {

            // Configures the anti-fraud SDK with the app channel; creation errors are printed and
            // startup continues.
            SmAntiFraud.SmOption initConfig = new SmAntiFraud.SmOption();
            initConfig.setOrganization("YOUR_SHUMEI_ORGANIZATION");
            initConfig.setChannel(getChannel());
            SmAntiFraud.create(getAppContext(), initConfig);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTTAd(){
    }

    private void initUmengCommon(){


        String channel = getChannel();

        MobclickAgent.setDebugMode(BaseApplication.isDebug());
        //页面接续时间
        MobclickAgent.setSessionContinueMillis(60 * 1000L);
        //统计sdk初始化
        UMConfigure.init(BaseApplication.getAppContext(), "YOUR_UMENG_APP_KEY"
                , channel, UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");

        //页面采集模式：自动采集
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initData(){
        // A 32-character id without dashes is generated once and kept under key 59; the local uuid
        // keeps the value read before that, empty on a first run.
        String uuid = PrefsStore.getString(59);
        if (TextUtils.isEmpty(uuid)) {
            PrefsStore.putString(59, UUID.randomUUID().toString().replaceAll("-", ""));
        }
        String appVersionSaved = PrefsStore.getString(47);
        String appVersoin = PackageUtils.getAppVersoin();
        Loger.e("uuid:"+uuid+ " appVersion:"+ appVersionSaved+"进程名称："+ PackageUtils.isMainProcess(getAppContext()));

        // A first run or a version change stores the new version; RunUtils.run then writes the
        // time to keys 241 and 242 on a first run, and only to 242 on an upgrade.
        if (TextUtils.isEmpty(appVersionSaved) || !appVersionSaved.equals(appVersoin)) {
            PrefsStore.putString(47, appVersoin);
            RunUtils.run(()
                    -> {
                long currentTimeMillis = System.currentTimeMillis();
                if (TextUtils.isEmpty(appVersionSaved)) {
                    PrefsStore.putLong(241, currentTimeMillis);
                    PrefsStore.putLong(242, currentTimeMillis);
                } else {
                    PrefsStore.putLong(242, currentTimeMillis);
                }
            });
        }
        // Keeps key 54 equal to the current version code, writing only when it differs.
        if (PrefsStore.getInt(54) != PackageUtils.getAppCode()) {
            PrefsStore.putInt(54, PackageUtils.getAppCode());
        }
    }

    private void initBugly() {

        // Upgrade settings are set before Bugly.init reads them; upgrade prompts are allowed on
        // MainActivity.
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        Beta.canShowUpgradeActs.add(MainActivity.class);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(BaseApplication.mContext);
        String channel = getChannel();

        strategy.setAppChannel(channel);
        strategy.setAppVersion(AppCons.BUGLY_VERSION);

        String uid = getUid();
        // getUid never returns empty, so a user id is always set, the fixed fallback when no user
        // is known.
        if(!TextUtils.isEmpty(uid)) {
            //设置用户ID
            Bugly.setUserId(BaseApplication.mContext, uid);
        }
        try {
            Bugly.init(BaseApplication.mContext, "YOUR_BUGLY_APP_ID", isDebug(), strategy);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logTime(String str){
        String msg = "startAppTime - " + str + "   " + (System.currentTimeMillis() - startAppTime);
    }




}
