/*
 * Starts the SensorsDataAPI analytics SDK and keeps the common properties attached to tracked
 * events. getParams lazily builds one static JSONObject of device, app and network fields.
 * appendParams and initConfig add fields to that same object and register it again as super
 * properties, so events sent afterwards carry the change. initSensors starts the SDK and registers
 * both the static properties and a dynamic set (uid, time, device id, fp) that is computed per
 * event. It then tunes flushing and, on a background executor, reports an app-start event, plus an
 * activation event while a stored flag is still unset.
 */
package cn.callerio.flowervideo.common.sensors;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.common.base.SensorAppActivateParam;
import cn.callerio.flowervideo.common.base.SensorAppStartParam;
import cn.callerio.flowervideo.config.AppCons;
import cn.callerio.flowervideo.model.SensorData;
import cn.callerio.flowervideo.utils.AppUtil;
import cn.callerio.flowervideo.utils.DeviceUtils;
import cn.callerio.flowervideo.utils.MemoryAndCpuUtils;
import cn.callerio.flowervideo.utils.PackageUtils;
import cn.callerio.flowervideo.utils.RunUtils;
import cn.callerio.flowervideo.utils.SP2Util;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;

import app.util.LogUtils;
import cn.callerio.flowervideo.utils.NetworkUtils;

import app.prefs.ConfigStore;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorKit {

    public static final String TAG = "SensorKit";

    public static final boolean RUN_SENSOR_LOG = false;
    /**
     * 数盟设备id
     */
    public static String SHU_MENG_DEVICE_ID = "";
    /**
     * Shared cache of the common properties; null until getParams completes without a
     * JSONException, and afterwards the single object that appendParams and initConfig mutate.
     */
    public static JSONObject jsonObject;

    /**
     * Builds the cache if needed, then sets the key to the value and re-registers the whole
     * object, so the new value applies to events tracked from then on.
     */
    public static void appendParams(String key, String value) {
        if (SensorKit.jsonObject == null) {
            getParams();
        }

        if (jsonObject != null) {
            try {
                if (jsonObject.has(key)) {
                    jsonObject.remove(key);
                }
                jsonObject.put(key, value);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        String message = "appendParams: " + key + " : " + value;

        //此处注册
        SensorsDataAPI.sharedInstance().registerSuperProperties(getParams());
    }

    /**
     * 获取数盟设备号
     */
    public static String getFp() {
        // The value is looked up in order: the in-memory static, then SP2Util under
        // "shu_meng_device_spk", then DeviceUtils.initID(). Whichever value is found is cached in
        // the static, so later calls skip the storage lookup.
        if (!TextUtils.isEmpty(SHU_MENG_DEVICE_ID)){
            return SHU_MENG_DEVICE_ID;
        }
        String shu_meng_device_spk = SP2Util.getString("shu_meng_device_spk");
        if (TextUtils.isEmpty(shu_meng_device_spk)) {
            // The generated id is kept only in memory here; this method does not write it back to
            // SP2Util.
            shu_meng_device_spk = DeviceUtils.initID();
        }
        SHU_MENG_DEVICE_ID = shu_meng_device_spk;
        return shu_meng_device_spk;
    }

    /**
     * Builds the object only once; every later call returns the same instance, which is why fields
     * added by appendParams or initConfig persist.
     */
    public static JSONObject getParams() {

        //公共参数
        if (jsonObject != null) {
            return jsonObject;
        }

        try {
            // The local variable shadows the static, and the object is published only after every
            // put succeeds. If a put throws, the partly filled object is discarded and null is
            // returned when the cache was empty.
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("channel", BaseApplication.getChannel());
            jsonObject.put("mac", DeviceUtils.getMacAddress());
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("network_type", NetworkUtils.getNetworkTypeName(BaseApplication.getAppContext()));
            jsonObject.put("app_name", "onion_video");
            // Fixed at "1"; the real version strings come from PackageUtils in app_version and
            // inner_version.
            jsonObject.put("version_code", String.valueOf(1));
            jsonObject.put("device_type", "Android");
            jsonObject.put("device_platform", "android");
            jsonObject.put("jssdk_version", "");
            jsonObject.put("rom_version", android.os.Build.DISPLAY);
            jsonObject.put("os_api", String.valueOf(Build.VERSION.SDK_INT));
            // Joins width and height with an underscore; for example, 1080 and 2340 give
            // "1080_2340".
            jsonObject.put("resolution", String.format("%s_%s", AppCons.sWidth, AppCons.sHeight));
            // TextUtils.isEmpty covers both null and "", so a missing model reports "UNKNOWN" and
            // any other model is trimmed.
            jsonObject.put("device_model", TextUtils.isEmpty(Build.MODEL) ? "UNKNOWN" : Build.MODEL.trim());
            jsonObject.put("language", AppUtil.getLocaleLanguage());
            jsonObject.put("device_brand", SensorsDataUtils.getManufacturer());
            jsonObject.put("dpi", String.valueOf(BaseApplication.getmDensityDpi()));
            jsonObject.put("app_version", PackageUtils.getAppVersoin());
            jsonObject.put("inner_version", PackageUtils.getInnerVersion());
            jsonObject.put("storage", MemoryAndCpuUtils.getTotalSdCardSize());
            jsonObject.put("memory", MemoryAndCpuUtils.getTotalMemorySize());
            jsonObject.put("udid", DeviceUtils.getDid());
            jsonObject.put("openudid", DeviceUtils.getAndroidId());
            // Read from ConfigStore under the same key that the dynamic properties in initSensors
            // use, so both report the same value.
            jsonObject.put("$device_id", ConfigStore.getString(109, ""));
            jsonObject.put("imei", DeviceUtils.getImei());
            jsonObject.put("oid", DeviceUtils.getOAID());
            jsonObject.put("user_status", "0");

            jsonObject.put("app_channel", BaseApplication.getChannel());

            SensorKit.jsonObject = jsonObject;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return SensorKit.jsonObject;
    }


    /**
     * Adds fields that the server provides in the system config to the shared object. Each field
     * falls back to "" when bi_data is null, and calling this again later overwrites those values.
     */
    public static void initConfig() {

        if (jsonObject == null) {
            getParams();
        }

        try {

            SensorData bi_data = MyApp.getSystemConfig().getBi_data();

            jsonObject.put("ip", bi_data != null ? bi_data.getIp() : "");
            jsonObject.put("province", bi_data != null ? bi_data.getProvince() : "");

            jsonObject.put("city", bi_data != null ? bi_data.getCity() : "");

            jsonObject.put("aid", bi_data != null ? bi_data.getAid() : "");
            jsonObject.put("ab_version", bi_data != null ? bi_data.getAb_version() : "");
            jsonObject.put("ab_feature", bi_data != null ? bi_data.getAb_feature() : "");
            jsonObject.put("ab_client", bi_data != null ? bi_data.getAb_client() : "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //此处在重新加载到静态中
        SensorsDataAPI.sharedInstance().registerSuperProperties(getParams());
    }

    public static void initSensors() {

        // The SDK is started with its options before sharedInstance() is used to register
        // properties or change flush settings.
        Context context = BaseApplication.getAppContext();

        final SAConfigOptions saConfigOptions = new SAConfigOptions("http://sensors.example:8788/android");
        saConfigOptions.setAutoTrackEventType(3);
        saConfigOptions.enableLog(false); // 关闭 SDK 日志
        saConfigOptions.setFlushBulkSize(30);
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        SensorsDataAPI.sharedInstance().registerSuperProperties(getParams());

        //动态设置属性
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(() -> {
            // The SDK runs this for each event, so uid, event_time (milliseconds) and fp are read
            // at that moment. An empty uid becomes "", and any exception makes the callback return
            // null.
            String userId = MyApp.getUid();
            LogUtils.getLogger("SensorKit").i("getDynamicSuperProperties: %s", userId);
            try {
                JSONObject properties = new JSONObject();
                properties.put("$uid", !TextUtils.isEmpty(MyApp.getUid()) ? MyApp.getUid() : "");
                properties.put("event_time", System.currentTimeMillis());
                properties.put("$device_id", ConfigStore.getString(109, ""));
                properties.put("$device_id", ConfigStore.getString(109, ""));
                properties.put("fp", getFp());
                return properties;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });

        // 上传网络策略
        SensorsDataAPI.sharedInstance().setFlushNetworkPolicy(15);

        // 最大缓存条目

        SensorsDataAPI.sharedInstance().setFlushBulkSize(50);

        // 最大缓存文件大小 32MB
        SensorsDataAPI.sharedInstance().setMaxCacheSize(32 * 1024 * 1024);
        // 设置发送间隔 10 秒

        SensorsDataAPI.sharedInstance().setFlushInterval(10 * 1000);

        SensorsDataAPI.sharedInstance(context, "http://sensors.example:8788/android", SensorsDataAPI.DebugMode.DEBUG_OFF);


        //上报 App 启动事件，首次启动时再上报设备激活事件
        RunUtils.runSingleExecutor(() -> {
            // ConfigStore key 516 defaults to false, so on the first run isFirst is "是"; once the
            // flag is stored, later runs report "否".
            String isFirst = "";
            if (ConfigStore.getBoolean(516, false)) {
                isFirst = "否"; //否
            } else {
                isFirst = "是"; //是
            }

            SensorsUtils2.track2(new SensorAppStartParam(isFirst));

            //记录已激活的标志
            if (!ConfigStore.getBoolean(516, false)) {

                // The flag is written after the start event is tracked, so the first start still
                // carries "是". The activation event is tracked only on the run that sets the flag.
                ConfigStore.putBoolean(516, Boolean.TRUE);

                //触发埋点:设备激活
                SensorsUtils2.track2(new SensorAppActivateParam());
            }
        });
    }


}
