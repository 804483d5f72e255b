/*
 * Collects device identifiers and hardware details, caching most of them in public static fields
 * so later calls skip system lookups. getDid returns the value from b.i(21) when it is non-empty.
 * Otherwise initID builds one from the Android ID, then the IMEI, then a random UUID, and passes
 * it to b.o(21, did). id() keeps a separate installation UUID in a file under the app's files
 * directory. The remaining methods read Wi-Fi, telephony, /proc/meminfo and the OAID SDK, and
 * return null or zeros when a source gives nothing.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import cn.callerio.flowervideo.app.BaseApplication;

import com.bun.miitmdid.core.MdidSdkHelper;

import app.util.FileUtils2;
import app.util.LogUtils;

import f.x.a.b.b.a.b;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备工具类
 */

public class DeviceUtils {

    public static final String INSTALLATION = "INSTALLATION";
    /**
     * These caches are filled lazily by the getters below; an empty value (null for sID) makes the
     * next call try the lookup again.
     */
    public static String androidId;
    public static String sID;
    public static String OAID;
    public static String dDeviceId;

    public static final String TAG = "DeviceUtils";

    /**
     * 获取设备的android id
     *
     * @return 设备的android id
     */
    public static String getAndroidId() {
        // Only an empty cache triggers a lookup, so a failed or null result is retried on the next
        // call.
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure
                        .getString(BaseApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                Loger.appendError(TAG, e.getMessage());
                ExceptionUtils.log(e.getMessage(), "获取设备id失败了~");
            }
        }
        return androidId;
    }

    /*
    * 获取当前did
    */
    public static String getDid() {
        // Key 21 is the same key initID writes with b.o.
        String did = b.i(21);
        if (!TextUtils.isEmpty(did)) {
            return did;
        }
        return initID();
    }


    /**
     * 获取设备的IMEI（仅对Android手机有效）
     * imei = International Mobile Equipment Identity
     */
    public static String getImei() {
        try {
            if (TextUtils.isEmpty(dDeviceId)) {
                final TelephonyManager tm = (TelephonyManager) BaseApplication.getAppContext()
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (null != tm) {
                    // Any exception, such as a SecurityException, is swallowed and the cached
                    // value, possibly null, is returned.
                    dDeviceId = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
        }

        return dDeviceId;
    }

    /**
     * 获取设备的Mac地址
     */
    public static String getMacAddress() {
        try {
            final WifiManager wifiManager = (WifiManager) BaseApplication.getAppContext()
                    .getSystemService(Context.WIFI_SERVICE);
            final WifiInfo wifiInfo = null == wifiManager ? null : wifiManager.getConnectionInfo();
            // Returns null rather than an empty string when Wi-Fi is unavailable or reports no
            // address.
            if (null == wifiInfo || TextUtils.isEmpty(wifiInfo.getMacAddress())) {
                return null;
            } else {
                return wifiInfo.getMacAddress();
            }

        } catch (Exception e) {
        }
        return null;
    }


    public static String getMemoryInfo(Context context) {
        long mTotal = 0;
        long mFree = 0;
        long mActive = 0;

        BufferedReader localBufferedReader = null;
        try {
            localBufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);

            // Only one alternative can match a given line, so only one of groups 2, 3 and 4 is set
            // per match; the else-if chain stores that one value.
            String str = "(MemTotal:\\s+(\\w+)|MemFree:\\s+(\\w+)|Active:\\s+(\\w+))";
            final Pattern localPattern = Pattern.compile(str);
            Matcher regexResult;
            while ((str = localBufferedReader.readLine()) != null) {
                regexResult = localPattern.matcher(str);
                if (regexResult.find()) {
                    final String memTotal = regexResult.group(2);
                    final String memFree = regexResult.group(3);
                    final String active = regexResult.group(4);

                    if (!TextUtils.isEmpty(memTotal)) {
                        mTotal = Long.valueOf(memTotal);
                    } else if (!TextUtils.isEmpty(memFree)) {
                        mFree = Long.valueOf(memFree);
                    } else if (!TextUtils.isEmpty(active)) {
                        mActive = Long.valueOf(active);
                    }

                    // Reading stops once all three are non-zero; otherwise the whole file is read,
                    // and any missing field stays 0.
                    if (0 != mTotal && 0 != mFree && 0 != mActive) {
                        break;
                    }
                }
            }
        } catch (IOException localIOException) {
        } finally {
            FileUtils2.closeQuietly(localBufferedReader);
        }
        // meminfo reports kB, hence the multiply by 1024: MemTotal 2048000 kB is passed to
        // Formatter as 2097152000 bytes. The result reads total/active/free.
        return Formatter.formatFileSize(context, mTotal * 1024L) + "/" + Formatter.formatFileSize(context, mActive * 1024L) + "/" + Formatter.formatFileSize(context, mFree * 1024L);
    }

    /**
     * 获取设备运营商名称
     * 如中国移动、联通、电信等
     */
    public static String getNetworkOperatorName() {
        String netOpName = null;
        try {
            final TelephonyManager tm = (TelephonyManager) BaseApplication.getAppContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                netOpName = tm.getNetworkOperatorName();
            }
        } catch (Exception e) {
        }

        return netOpName;
    }

    public static String getOAID() {
        try {
            // Below Android 10 (Q) the SDK is never called and the field is returned as it stands.
            if (!TextUtils.isEmpty(OAID) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                return OAID;
            }
            // OAID is set only when this callback runs with a non-null supplier. The method
            // returns whatever the field holds once InitSdk returns, and errCode is only logged.
            int errCode = MdidSdkHelper.InitSdk(BaseApplication.getAppContext(), true, (supplierIsSupport, idSupplier) -> {
                if (idSupplier != null) {
                    OAID = idSupplier.getOAID();
                }
            });
            LogUtils.getLogger(TAG).d("getOAID: %s", errCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return OAID;
    }


    /**
     * 判断是否有SIM卡
     */
    public static boolean hasSIMCard() {
        final TelephonyManager tm = (TelephonyManager) BaseApplication.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Any state other than SIM_STATE_READY, such as absent or PIN-locked, yields false.
        return tm.SIM_STATE_READY == (tm.getSimState());
    }

    /**
     * 获取sID
     * synchronized保证了线程安全
     */
    synchronized public static String id() {
        // The class lock makes concurrent first calls create and read the file only once; a failed
        // read leaves sID null, so the next call retries.
        if (sID == null) {
            Context context = BaseApplication.getAppContext();
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                // The file is written only on the first call of an install, and its content is
                // reused afterwards.
                if (!installation.exists()) {
                    writeInstallationFile(installation);
                }
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                ExceptionUtils.log(e.getMessage(), "获取sID失败了~");
            }

        }
        return sID;
    }

    public static String initID() {
        String did;
        did = getAndroidId();
        if (TextUtils.isEmpty(did)) {
            did = getImei();
            if (TextUtils.isEmpty(did)) {
                // The last fallback is a random UUID with its hyphens removed, giving 32 hex
                // characters, unlike the 36-character hyphenated value written by
                // writeInstallationFile.
                did = UUID.randomUUID().toString().replaceAll("-", "");
            }
        }
        b.o(21, did);
        return did;
    }

    /**
     * 读取ID_FILE文件中的字符串信息
     */
    public static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        try {
            // The whole file is read into one array, and its bytes are decoded with the platform
            // default charset.
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes);
        } finally {
            f.close();
        }
    }

    /**
     * 将唯一标识写入ID_FILE文件中
     */
    public static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        try {
            // A 36-character hyphenated random UUID, encoded with the platform default charset.
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
        } finally {
            out.close();
        }
    }
}
