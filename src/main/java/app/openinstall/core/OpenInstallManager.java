/*
 * Coordinates init and request dispatch. init records the app key and context, starts an activity
 * or process watcher, and either queues an InitTask or applies cached config. Request methods
 * queue tasks on a three-thread pool, and InstallFetcher reaches waitForInit through
 * getInstallData. waitForInit blocks on lock while initState is DOING and turns ERROR or FAIL into
 * a failure response. applyConfig merges config data and keeps the installation id file in step.
 */
package app.openinstall.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import app.openinstall.data.AppException;
import app.openinstall.http.Config;
import app.openinstall.http.Response2;
import app.openinstall.http.ResultCode;
import app.alive.monitor.ActivityWatcher;
import app.alive.monitor.AliveWatcher;
import app.alive.monitor.ProcessWatcher;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

public final class OpenInstallManager
{
    public Context context;

    public String appKey;

    /**
     * Built once by buildInitParams and reused afterwards; only installId is replaced on each
     * call.
     */
    public Map params;

    /**
     * Null until the first applyConfig call, which creates it even for null or empty data.
     */
    public Config config = null;

    /**
     * Volatile because InitTask writes it under lock on a pool thread, while init reads and writes
     * it under this object's monitor instead.
     */
    public volatile com.fm.openinstall.a initState = com.fm.openinstall.a.NONE;

    /**
     * Created and started once by init; releaseReporter resets and drops it when config turns
     * reporting off, and a later init then starts a new one.
     */
    public AliveWatcher reporter;

    public Handler handler;
    /**
     * InitTask holds lock for its whole request, so pool tasks that reach waitForInit block until
     * it ends.
     */
    public ExecutorService executor = Executors.newScheduledThreadPool(3);

    /**
     * Guards InitTask's state change and the wait in waitForInit; InitTask calls notifyAll on it
     * once the state is final.
     */
    public final Object lock = new Object();

    public OpenInstallManager()
    {
        // Handler由于没有在线程中创建，需要手动创建looper
        if (Looper.myLooper() == null)
            Looper.prepare();
        // new Handler() binds to the current thread's Looper and throws on a thread without one,
        // hence the prepare above; posted notifiers run on this looper.
        handler = new Handler();
    }

    public OpenInstallManager(byte ignored)
    {
        this();
    }

    public static OpenInstallManager getInstance()
    {
        return ManagerHolder.get();
    }

    public static Object getLock(OpenInstallManager manager)
    {
        return manager.lock;
    }

    public static Context getContext(OpenInstallManager manager)
    {
        return manager.context;
    }

    /**
     * Only NONE and FAIL start a network init. An init already DOING is left to finish. Any other
     * state reuses the cached config and is marked SUCCESS at once.
     */
    public final synchronized void init(String appKey, Context ctx)
    {
        // 设置APPKEY和context
        if (appKey == null || ctx == null)
            throw new IllegalArgumentException("appKey和context不能为空");

        this.appKey = appKey;
        this.context = ctx;

        if (reporter == null) {
            // ActivityWatcher is chosen from API level 14 (ICE_CREAM_SANDWICH) on, ProcessWatcher
            // below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                reporter = new ActivityWatcher(ctx);
            } else {
                reporter = new ProcessWatcher(ctx);
            }
            reporter.start();
        }
        com.fm.openinstall.a state = initState;
        // When this instance has no state yet, the int that InitTask stored under FM_init_state is
        // used instead, so an earlier process's outcome decides whether the network init runs
        // again.
        if (state == com.fm.openinstall.a.NONE) {
            int defaultState = com.fm.openinstall.a.NONE.a();
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder(oldPolicy)
                    .permitDiskWrites()
                    .permitDiskReads()
                    .build();
            StrictMode.setThreadPolicy(policy);
            SharedPreferences pref = ctx.getSharedPreferences("FM_config", Context.MODE_PRIVATE);
            int val = pref.getInt("FM_init_state", defaultState);
            StrictMode.setThreadPolicy(oldPolicy);
            state = com.fm.openinstall.a.a(val);
        }

        // 未初始化或初始化失败时重新初始化
        new StringBuilder("init  ...  ").append(initState.b());
        // For example, a first launch with nothing stored stays NONE and queues an InitTask here.
        // The else branch tests initState rather than the local state, so an init already running
        // is left alone.
        if (state == com.fm.openinstall.a.NONE || state == com.fm.openinstall.a.FAIL) {

            initState = com.fm.openinstall.a.DOING;
            new StringBuilder("init  ...  ").append(initState.b());

            // 启动初始化任务
            executor.execute(new InitTask(this, ctx));
        } else if (initState != com.fm.openinstall.a.DOING) {
            // 设置配置数据
            String data = com.fm.openinstall.b.b(context, "FM_config_data");
            // Uses the value stored under FM_config_data, which applyConfig writes after each
            // merge; with nothing stored, config keeps its defaults.
            applyConfig(data);
            // 如果后台配置要求不上传/activity，则不需要继续使用reporter
            if (!config.isReportEnabled()) {
                releaseReporter();
            } else {
                // 配置上传时间间隔
                reporter.setPeriod(config.getPeriod());
            }
            initState = com.fm.openinstall.a.SUCCESS;
        }
    }

    public final void getInstall(ResultCallback cb) {
        executor.execute(new InstallFetcher(this, cb));
    }

    public final void getWakeUp(final Uri data, ResultCallback cb) {
        executor.execute(new WakeUpTask(this, data, cb));
    }

    public final void reportRegister(String data, ResultCallback cb) {
        executor.execute(new RegisterTask(this, data, cb));
    }

    public final void reportEvent(String data, ResultCallback cb) {
        executor.execute(new EventTask(this, data, cb));
    }

    public final void fetchPendingWakeUp(ResultCallback cb) {
        executor.execute(new PendingWakeUpTask(this, cb));
    }

    /**
     * For action "init" and appKey k1 the path is /api/v2/android/k1/init on the fixed host.
     */
    public static String buildUrl(OpenInstallManager manager, String action) {
        return String.format("https://%s/api/v2/android/%s/%s", "openinstall.io", manager.appKey, action);
    }

    /**
     * Flags a simulator if any known path exists, or else the marker path exists. Otherwise it
     * needs both driver paths, or any device path, to exist while the exclude path is absent.
     * getDriverPaths must return at least two entries. The flag goes in as "true" or "false" next
     * to apkInfo.
     */
    public static Map getDeviceParams(Context context) {
        Map params = com.fm.openinstall.b.a();
        String[] knownPaths = EmulatorFiles.getKnownPaths();
        boolean isSimulator = false;
        for(String path : knownPaths){
            if(new File(path).exists()){
                isSimulator = true;
                break;
            }
        }
        if(!isSimulator){
            isSimulator = new File(EmulatorFiles.getMarkerPath()).exists();
            if(!isSimulator){
                File ns = new File(EmulatorFiles.getExcludePath());
                File f1 = null, f2 = null;
                String[] qemuDriverFilesPaths = EmulatorFiles.getDriverPaths();
                f1 = new File(qemuDriverFilesPaths[0]);
                f2 = new File(qemuDriverFilesPaths[1]);

                if ((f1.exists() && f2.exists()) && !ns.exists()) {
                    isSimulator = true;
                }else {
                    isSimulator = false;
                    String[] paths = EmulatorFiles.getDevicePaths();
                    for (String path : paths) {
                        boolean isExist = new File(path).exists();
                        if (isExist && !ns.exists()) {
                            isSimulator = true;
                            break;
                        }
                    }
                }
            }
        }
        params.put("simulator", String.valueOf(isSimulator));
        params.put("apkInfo", com.fm.openinstall.b.a(context));
        return params;
    }

    public static Map buildInitParams(OpenInstallManager manager, Context context) {
        if (manager.params == null) {
            manager.params = com.fm.openinstall.b.d(context);
            manager.params.put("pkg", context.getPackageName());
            manager.params.put("certFinger", com.fm.openinstall.b.b(context));
            manager.params.put("version", Build.VERSION.RELEASE);
            manager.params.put("versionCode", com.fm.openinstall.b.c(context));
        }
        // 尚无配置时从本地文件读取安装标识
        Config config = manager.config;
        // Before any config exists the id comes from the installation file; afterwards config's
        // installId is used, which can be null if none was ever merged.
        String installId = config == null
                ? Installation.getInstallation(manager.appKey)
                : config.getInstallId();
        manager.params.put("installId", installId);
        return manager.params;
    }

    /**
     * Returns null when init ends in any state other than ERROR or FAIL. Otherwise it returns a
     * failure response carrying the message InitTask stored under FM_init_msg.
     */
    public final Response2 waitForInit() {
        synchronized (lock) {
            // 后台初始化未启动时，再次尝试初始化
            if (initState == com.fm.openinstall.a.NONE || initState == com.fm.openinstall.a.FAIL) {
                new StringBuilder("checkInit  ...  ").append(initState.b());
                if (Looper.myLooper() == null)
                    Looper.prepare();
                // init only queues an InitTask, and that task then blocks on lock until the wait
                // below releases it.
                init(appKey, context);
            } else if(initState == com.fm.openinstall.a.SUCCESS) {
                Installation.readInstallation(appKey);
            }
            // 后台初始化完毕前，一直挂起等待
            while (initState == com.fm.openinstall.a.DOING) {
                try {
                    // wait releases lock so InitTask can enter its synchronized block; an
                    // interrupt just leads back to the loop test.
                    lock.wait();
                } catch (InterruptedException e) {
                }
            }
            // 后台初始化结束，status为failed时，直接返回失败原因
            if (initState == com.fm.openinstall.a.ERROR) {
                String initData = com.fm.openinstall.b.b(context, "FM_init_msg");
                Response2 errResponse = new Response2(ResultCode.ERROR, AppException.CODE_INIT_ERROR);
                errResponse.setMessage("初始化时错误：" + initData);
                return errResponse;
            } else if (initState == com.fm.openinstall.a.FAIL) {
                String initData = com.fm.openinstall.b.b(context, "FM_init_msg");
                Response2 errResponse = new Response2(ResultCode.FAIL, AppException.CODE_INIT_FAILED);
                errResponse.setMessage("初始化时失败：" + initData);
                return errResponse;
            }
            return null;
        }
    }

    public static Response2 getInstallData(OpenInstallManager manager) {
        return manager.waitForInit();
    }

    public static void saveInitData(OpenInstallManager manager, String info) {
        // 解析配置数据至config
        manager.applyConfig(info);
    }

    /**
     * Merges only the fields the parsed data sets. A payload with just a period changes config's
     * period and the reporter's period and leaves enabled, option, extra and installId as they
     * were. A non-empty installId is also written to the installation file. If anything changed,
     * the merged config's JSON is passed on under FM_config_data for init to read back. A
     * JSONException is swallowed.
     */
    public final void applyConfig(String data) {
        if (config == null)
            config = new Config();

        if (TextUtils.isEmpty(data))
            return;

        try {
            Config other = Config.parse(data);
            boolean commited = false;
            if (other.getEnabled() != null) {
                config.setEnabled(other.getEnabled());
                commited = true;
            }
            if (other.getOption() != null) {
                config.setOption(other.getOption());
                commited = true;
            }
            if (other.getExtra() != null) {
                config.setExtra(other.getExtra());
                commited = true;
            }
            if (other.getPeriod() != null) {
                config.setPeriod(other.getPeriod());
                // 配置上传时间间隔
                if (reporter != null) {
                    reporter.setPeriod(other.getPeriod());
                }
                commited = true;
            }
            if (!TextUtils.isEmpty(other.getInstallId())) {
                config.setInstallId(other.getInstallId());
                commited = true;
                Installation.writeInstallation(appKey, other.getInstallId());
            }
            // 本地保存
            if (commited) {
                com.fm.openinstall.b.a(context, "FM_config_data",
                        config.toJson());
            }

            // Runs whenever config holds an install id, not only when one was just merged, so
            // Installation's cached id is refreshed from the file.
            if (config != null && !TextUtils.isEmpty(config.getInstallId())) {
                Installation.readInstallation(appKey);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * After the first call reporter is null, so a repeat call does nothing until init creates a
     * new reporter.
     */
    public final void releaseReporter() {
        if (reporter != null) {
            reporter.reset();
            reporter = null;
        }
    }
}
