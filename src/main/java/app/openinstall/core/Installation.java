/*
 * Keeps an installation id in a static field and mirrors it in a file named after the app key, in
 * an Installation directory at the root of external storage. getInstallation reads the file only
 * while the field is null. readInstallation re-reads it on each call while storage is mounted.
 * writeInstallation sets the field before writing the file. All three methods are static
 * synchronized and so share the class lock, and they relax StrictMode disk checks around their
 * file access.
 */
package app.openinstall.core;

import android.os.Environment;
import android.os.StrictMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 安装信息记录
 */
public final class Installation
{
    /**
     * Stays null after a lookup while external storage is unmounted, so getInstallation tries the
     * file again on its next call.
     */
    public static String installationId;

    /**
     * Reads the whole file into one array sized from its length and decodes it with the platform
     * default charset, matching uuid.getBytes() in writeInstallation; a file that can't be opened
     * gives an empty string rather than null.
     */
    public static String readFile(File file)
    {
        RandomAccessFile f = null;
        byte[] bytes = new byte[0];
        try
        {
            f = new RandomAccessFile(file, "r");
            bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            f.close();
        }
        catch (IOException e)
        {
            new StringBuilder("readInstallationFile fail : ").append(e.getMessage());
        }
        finally
        {
            if (f != null)
            {
                try
                {
                    f.close();
                } catch (IOException e)
                {
                    new StringBuilder("readInstallationFile fail : ").append(e.getMessage());
                }
            }
        }
        return new String(bytes);
    }

    /**
     * 读取缓存的安装相关信息
     * @param appKey 安装信息文件名
     */
    public synchronized static void readInstallation(String appKey)
    {
        // The current policy is copied and only disk permissions are added, so the other checks
        // stay active while this runs, possibly on the main thread; the old policy is restored
        // afterwards.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder(oldPolicy)
                .permitDiskWrites()
                .permitDiskReads()
                .build();
        StrictMode.setThreadPolicy(policy);

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED))
        {
            File sdRoot = Environment.getExternalStorageDirectory();

            File dir = new File (sdRoot.getAbsolutePath() + "/Installation");
            // Overwrites the cached id even when the file is missing, which leaves an empty string
            // in the cache instead of null.
            installationId = readFile(new File(dir, appKey));
        }

        StrictMode.setThreadPolicy(oldPolicy);
    }

    /**
     * 将安装标识写入SD卡
     * @param key 安装信息文件名
     * @param uuid 安装标识
     */
    public synchronized static void writeInstallation(String key, String uuid)
    {
        // The cache is set first, so getInstallation returns this id even when storage is
        // unmounted or the write below fails.
        installationId = uuid;
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder(oldPolicy)
                .permitDiskWrites()
                .permitDiskReads()
                .build();
        StrictMode.setThreadPolicy(policy);

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File sdRoot = Environment.getExternalStorageDirectory();

            File dir = new File (sdRoot.getAbsolutePath() + "/Installation");
            try {
                File myFile = new File(dir, key);
                // 目录不存在时自动新建目录结构
                File dir0 = myFile.getParentFile();
                // Creates the Installation directory on first write; if that fails, opening the
                // stream throws and the catch below absorbs it.
                if (!dir0.exists()){
                    dir0.mkdirs();
                }
                //写入标识
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(myFile);
                    out.write(uuid.getBytes());
                } catch (IOException e) {
                    new StringBuilder("writeInstallationFile fail : ").append(e.getMessage());
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            new StringBuilder("writeInstallationFile fail : ").append(e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                new StringBuilder("saveInstallation fail : ").append(e.getMessage());
            }
        }

        StrictMode.setThreadPolicy(oldPolicy);
    }

    /**
     * 获取缓存的安装标识
     * @param appKey 安装信息文件名
     */
    public synchronized static String getInstallation(String appKey)
    {
        // Only a call that finds the cache null touches the disk; a loaded id, even an empty one,
        // is returned as it is.
        if (installationId == null)
        {
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder(oldPolicy)
                    .permitDiskWrites()
                    .permitDiskReads()
                    .build();
            StrictMode.setThreadPolicy(policy);

            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED))
            {
                File sdRoot = Environment.getExternalStorageDirectory();
                File dir = new File (sdRoot.getAbsolutePath() + "/Installation");
                File installation = new File(dir, appKey);
                try
                {
                    installationId = readFile(installation);
                }
                catch (Exception e)
                {
                    new StringBuilder("getInstallation fail : ").append(e.getMessage());
                    return null;
                }
            }

            StrictMode.setThreadPolicy(oldPolicy);
        }

        return installationId;
    }
}
