package cn.callerio.flowervideo.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;

public class MemoryAndCpuUtils {
    /**
     * Total bytes of the external storage.
     */
    public static long getTotalSdCardSize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getBlockCountLong() * stat.getBlockSizeLong();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Total RAM in bytes, from the MemTotal line of /proc/meminfo (given there in kB).
     */
    public static long getTotalMemorySize() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 2048)) {
            String line = reader.readLine();
            if (line != null) {
                return Long.parseLong(line.replaceAll("\\D+", "")) * 1024;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
