/*
 * Groups file helpers: a byte copy, existence checks and creation of files and folders, recursive
 * emptying of directories, size formatting, an image download cached on external storage, and a
 * FileProvider Uri builder. getFileByUrl ties several of these together. It names the cache file
 * from getSDCardICacheImgPath and the URL's hash, emits the cached file if present, then loads a
 * bitmap with Glide and writes it to that same file. This all runs on a new thread and delivers
 * results on the main thread. createOrExistsFile relies on createOrExistsFolder for the parent,
 * and both use the null-safe checks.
 */
package cn.callerio.flowervideo.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * 文件操作类
 */

public class FileUtils {


    public static final String IMAGE_SUFFIX = ".png";
    /**
     * 1024 cubed is 1073741824, which still fits in an int, so the multiplication does not
     * overflow before widening to long.
     */
    public static final long GB = 1024 * 1024 * 1024;
    public static final long MB = 1024 * 1024;
    public static final int KB = 1024;

    /**
     * A missing source file is skipped silently, and any exception is printed and swallowed, so
     * callers get no failure signal. An existing file at newPath is overwritten.
     */
    public static void copyFile(File oldfile, String newPath) {
        try {
            int byteread = 0;
            if (oldfile.exists()) {
                try (InputStream inStream = new FileInputStream(oldfile);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    // try-with-resources closes both streams even if a read or write fails; each
                    // write copies only the byte count the read returned.
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 判断文件是否存在，不存在则判断是否创建成功
     *
     * @param file 文件
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsFile(final File file) {
        if (file == null) return false;
        // A path that exists as a directory falls through, and createNewFile then returns false
        // for it.
        if (isFileExists(file) && isFile(file)) return true;
        // The parent must exist or be creatable first; a path with no parent gives null here and
        // so returns false.
        if (!createOrExistsFolder(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断目录是否存在，不存在则判断是否创建成功
     *
     * @param file 文件
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsFolder(final File file) {
        if (file == null) return false;
        if (isFileExists(file) && isDirectory(file)) return true;
        // If the path exists as a plain file, mkdirs returns false and failure is reported.
        return file.mkdirs();
    }

    /**
     * 是否为目录
     *
     * @param file 文件
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isDirectory(final File file) {
        if (file == null) return false;
        return file.isDirectory();
    }

    /**
     * 是否为文件
     *
     * @param file 文件
     * @return {@code true}: 是<br>{@code false}: 否
     */
    public static boolean isFile(final File file) {
        if (file == null) return false;
        return file.isFile();
    }

    /**
     * 判断文件是否存在
     *
     * @param file 文件
     * @return {@code true}: 存在<br>{@code false}: 不存在
     */
    public static boolean isFileExists(final File file) {
        if (file == null) return false;
        return file.exists();
    }

    /**
     * 删除文件，目录则删除其中的文件
     * @param file
     */
    public static void deleteFile(File file){
        if(file==null|| !file.exists()){
            return;
        }
        // Files are deleted, while directories are only emptied recursively and stay in place;
        // delete results are not checked.
        if(file.isFile()){
            file.delete();
        }else if(file.isDirectory()){
            File[] fileList = file.listFiles();
            // listFiles returns null when the directory cannot be listed, and that case is
            // skipped.
            if(fileList!=null){
                for (int i = 0; i < fileList.length; i++) {
                    deleteFile(fileList[i]);
                }
            }
        }
    }

    /**
     * 转换文件大小<br>
     * 例如：2548996147B --> 2.37G
     *
     * @param fileSize 文件大小
     * @return 以“G”、“M”、“K”或“B”为单位的文件大小，不大于100时为null
     */
    public static String formetFileSize(long fileSize) {
        String fileSizeString = null;
        DecimalFormat df = new DecimalFormat("#.00");

        // Sizes of 100 bytes or less return null, so callers must handle a null result.
        if (fileSize > 100) {

            // Units step by 1024. For example, 1536 is below MB, so 1536/1024 = 1.5 is formatted
            // as 1.50K, and 2548996147 divided by GB gives about 2.374, formatted as 2.37G.
            if (fileSize < KB) {
                fileSizeString = df.format((double) fileSize) + "B";
            } else if (fileSize < MB) {
                fileSizeString = df.format((double) fileSize / KB) + "K";
            } else if (fileSize < GB) {
                fileSizeString = df.format((double) fileSize / MB) + "M";
            } else {
                fileSizeString = df.format((double) fileSize / GB) + "G";
            }
        }
        return fileSizeString;
    }

    public static Observable<File> getFileByUrl(final String url, final boolean showToast, final int toastResId) {
        // An empty URL fails at once through an error stream instead of throwing.
        if (TextUtils.isEmpty(url)) {
            return Observable.error(new Throwable(BaseApplication.getStr(R.string.image_load_error)));
        }
        app.util.LogUtils.getLogger("ArticleTemplateImpl").d("ImageLoader url %s", url);
        // The cache name is the URL's hashCode, which can be negative (giving a name such as
        // -12345.png); two URLs with equal hashes share one file.
        final File imageFile = new File(getSDCardICacheImgPath(), url.hashCode() + IMAGE_SUFFIX);
        // concat subscribes to the download source only after the cache source completes, so a
        // cached file, when present, is emitted before anything from the download.
        return
                Observable.concat(
                        Observable.create(new ObservableOnSubscribe<File>() {
                            @Override
                            public void subscribe(ObservableEmitter<File> observableEmitter) throws Exception {
                                // An absent file emits nothing and just completes, letting concat
                                // move on.
                                if (imageFile.exists()) {
                                    observableEmitter.onNext(imageFile);
                                }
                                observableEmitter.onComplete();
                            }
                        }),
                        Observable.create(new ObservableOnSubscribe<Bitmap>() {
                            @Override
                            public void subscribe(final ObservableEmitter<Bitmap> observableEmitter) throws Exception {
                                // The toast is posted to the main thread because this subscribe
                                // runs on a background thread.
                                if (showToast) {
                                    Observable.just(1)
                                            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> ToastUtils.toast(toastResId));
                                }
                                // submit().get() blocks until Glide finishes, which is why the
                                // chain is subscribed on a new thread. A failed load throws, and
                                // Observable.create passes the exception to the subscriber as an
                                // error.
                                Bitmap bitmap = Glide.with(BaseApplication.getAppContext())
                                        .asBitmap()
                                        .load(url)
                                        .submit()
                                        .get();
                                if (bitmap != null) {
                                    observableEmitter.onNext(bitmap);
                                } else {
                                    // After onError, the following onComplete has no effect.
                                    observableEmitter.onError(new Throwable(BaseApplication.getStr(R.string.image_load_error)));
                                }
                                observableEmitter.onComplete();
                            }
                        })
                                .flatMap(bitmap -> Observable.create(new ObservableOnSubscribe<File>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<File> observableEmitter) {
                                        try (FileOutputStream out = new FileOutputStream(imageFile)) {
                                            // PNG is lossless, so the quality value 10 is ignored.
                                            // The bitmap goes to the same cache file checked
                                            // above, replacing any earlier copy.
                                            bitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            // On a write failure the stream ends with an error and
                                            // imageFile is not emitted.
                                            observableEmitter.onError(new Throwable(BaseApplication.getStr(R.string.image_load_error)));
                                            return;
                                        }
                                        observableEmitter.onNext(imageFile);
                                        observableEmitter.onComplete();
                                    }
                                }))
                ).subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread());
    }

    public static String getSDCardICacheImgPath() {
        // The folder is the external storage root plus the app_name string. The trailing slash
        // lets callers append a file name directly.
        String dir = Environment.getExternalStorageDirectory() + "" + "/"
                + BaseApplication.getStr(R.string.app_name) + "/";
        File folder = new File(dir);
        if (!folder.exists()) {
            // The mkdirs result is only logged; the path is returned even if the folder could not
            // be created.
            boolean b = folder.mkdirs();
            app.util.LogUtils.getLogger("FileUtils").d("mkdirs %b", b);
        }
        return dir;
    }

    public static Uri getUri(File file) {
        // The authority string must match a provider declared for the app, and FileProvider throws
        // IllegalArgumentException when the file lies outside that provider's configured paths.
        return FileProvider.getUriForFile(BaseApplication.getAppContext(), "cn.callerio.flowervideo.fileprovider", file);
    }
}
