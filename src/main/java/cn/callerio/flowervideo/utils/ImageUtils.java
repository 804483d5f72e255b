/*
 * Image helpers that download a picture URL into an app-named folder under external storage and
 * register the result with the media gallery, save a Bitmap as a JPEG file, scale and round-crop
 * bitmaps, and tint a view's background. saveImageToGalleryByGlide builds the target file and
 * passes it to down, which queues the request on OkDownloadManager. When the download finishes,
 * the listener calls notifyImageToGallery, which checks storage and the file before inserting it
 * into MediaStore and broadcasting a scan. Storage-mount checks run before any write or gallery
 * update, and failures show toasts or print stack traces instead of throwing.
 */
package cn.callerio.flowervideo.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.network.download.OkDownloadEnqueueListener;
import cn.callerio.flowervideo.network.download.OkDownloadError;
import cn.callerio.flowervideo.network.download.OkDownloadManager;
import cn.callerio.flowervideo.network.download.OkDownloadRequest;

import app.util.FileUtils2;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageUtils {
    /**
     * 判断sdcard是否被挂载
     */
    public static boolean checkSDCardAvailable() {
        // Only the exact MEDIA_MOUNTED state counts, so a read-only mount
        // (MEDIA_MOUNTED_READ_ONLY) also returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Does nothing when the url is empty or the target is null, so the listener then gets no
     * callback at all.
     */
    public static void down(String url, File target, OkDownloadEnqueueListener listener) {
        if (!TextUtils.isEmpty(url) && target != null) {
            Context appContext = BaseApplication.getAppContext();
            OkDownloadRequest request = new OkDownloadRequest.Builder()
                    .url(url)
                    .filePath(target.getAbsolutePath())
                    .build();
            // The application context is used rather than a caller's context, so the queued
            // download is not tied to an Activity's lifetime.
            OkDownloadManager.getInstance(appContext).enqueue(request, listener);
        }
    }

    /**
     * 将图片缩放到150x150并裁成圆角
     * 传入Bitmap对象
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        // Scaling comes first, so the output is always 150x150 whatever the input's aspect ratio,
        // and roundPx is measured in that 150-pixel space. For example, 300x200 scales by 0.5 and
        // 0.75.
        if (bitmap != null) {
            bitmap = zoomBitmap(bitmap, 150, 150);
        }
        // A null input returns null before any canvas work.
        if (bitmap == null) { return null; }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // ARGB_8888 keeps an alpha channel, so the corners cut off by the rounded rectangle stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width, height);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent, so the rounded shape is the only opaque
        // area.
        canvas.drawARGB(0, 0, 0, 0);
        // Only the mask's alpha matters under SRC_IN, so this opaque grey never shows in the
        // result.
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN keeps source pixels only where the destination is already opaque, so this must
        // follow drawRoundRect; drawn in the other order, the image would not be clipped.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect for source and destination draws the already-scaled bitmap at 1:1.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * 通知相册
     */
    public static void notifyImageToGallery(Context context, File file, boolean isTips) {
        // When storage is not mounted, only the no_sdcard toast is shown, and only if isTips is
        // set.
        boolean isAvailable = checkSDCardAvailable();
        if (isAvailable) {
            // The success toast and share notification fire before the MediaStore insert, so they
            // show even if the insert below throws.
            if (file != null && file.exists()) {
                if (isTips) {
                    ToastUtils.toast(BaseApplication.getStr(R.string.save_image_to_gallery));
                    ShareUtils.notifySharedSuccess(BaseApplication.getAppContext(), file);
                }
            } else {
                // A null or missing file returns here, before MediaStore is touched.
                if (isTips) {
                    ToastUtils.toast(R.string.no_file_tips);
                }
                return;
            }
            try {
                // Inserts the file into the image collection with its file name as title and no
                // description. If this throws, the scan broadcast below is skipped and the stack
                // trace is printed.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                // 最后通知图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (isTips) {
                ToastUtils.toast(R.string.no_sdcard_tips);
            }
        }
    }

    /**
     * file must be non-null because exists() is called on it directly. An existing file is deleted
     * and recreated so the JPEG replaces it completely.
     */
    public static void saveBitmap(Bitmap bitmap, File file, String tips) {
        boolean isAvailable = checkSDCardAvailable();
        if (isAvailable) {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream os = null;
            try {
                file.createNewFile();
                os = new FileOutputStream(file);
                if (bitmap != null) {
                    // Quality 100 is the highest JPEG setting. The toast and share notice run only
                    // when compress returns true and tips is non-empty, so an empty tips saves
                    // silently.
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                        os.flush();
                        if (!TextUtils.isEmpty(tips)) {
                            ToastUtils.toast(tips);
                            ShareUtils.notifySharedSuccess(BaseApplication.getAppContext(), file);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including createNewFile or compress throwing, removes the partial
                // file and shows no_file_tips.
                file.delete();
                ToastUtils.toast(R.string.no_file_tips);
            } finally {
                // Runs on every path, including when os is still null because createNewFile threw.
                FileUtils2.closeQuietly(os);
            }
        } else {
            ToastUtils.toast(R.string.no_sdcard_tips);
        }
    }

    /**
     * Downloads url into the app's image folder and hands the file to notifyImageToGallery on
     * success. Any exception while building the path is printed and nothing is queued.
     */
    public static void saveImageToGalleryByGlide(String url, boolean isTips) {
        try {
            Uri uri = Uri.parse(url);
            // Rebuilds the URL from scheme, authority and path, dropping any query or fragment, so
            // a path ending in .gif followed by ?w=1 is still detected as gif.
            String cleanUrl = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
            boolean isGif = cleanUrl.endsWith(".gif");
            boolean isPng = cleanUrl.endsWith(".png");
            // gif 使用去掉参数后的地址下载
            if (isGif) {
                // Only gif downloads use the stripped address. png and jpg downloads keep the
                // original URL, query included.
                url = cleanUrl;
            }
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            // Folder name is the app_name string plus /image/ under the external storage root.
            // mkdirs also creates any missing parent folders.
            String path = BaseApplication.getStr(R.string.app_name) + "/image/";
            File file = new File(externalStorageDirectory, path);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Name is the current millisecond time plus an extension chosen gif, then png, else
            // jpg, so any other type such as webp is still saved with .jpg.
            String fileName = System.currentTimeMillis() + (isGif ? ".gif" : isPng ? ".png" : ".jpg");
            File target = new File(file, fileName);
            // Only onError, onFinish and onStart act. Cancel, progress, pause and restart are
            // ignored.
            down(url, target, new OkDownloadEnqueueListener() {
                @Override
                public void onError(OkDownloadError error) {
                    if (isTips) {
                        ToastUtils.toast(R.string.save_image_to_gallery_fail);
                    }
                }

                @Override
                public void onFinish() {
                    // Passes the same target built above, so gallery registration uses the file
                    // the download wrote.
                    notifyImageToGallery(BaseApplication.getAppContext(), target, isTips);
                }

                @Override
                public void onStart(int id) {
                    if (isTips) {
                        ToastUtils.toast("开始下载");
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onProgress(int per, long max, long current) {

                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRestart() {

                }
            });
        } catch (Exception e) {
            // Parse or path failures are only printed. No toast is shown even when isTips is true.
            e.printStackTrace();
        }

    }

    /**
     * 设置背景颜色
     */
    public static void setBackGroundScale(View view, int color) {
        // Returns without change when the view or its background drawable is null.
        if (view == null || view.getBackground() == null) { return; }
        // MULTIPLY multiplies each background pixel by color, so white areas take on the color and
        // dark areas stay dark.
        view.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * 参    数：bitmap---源位图
     * newWidth---压缩后的宽
     * newHeight--压缩后的高
     * 功    能：压缩位图到新的宽高
     * <p>
     * 先获取原图片的宽高，再计算目标宽高与原图宽高的比例，最后用Matrix进行缩放。
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Width and height scale independently, so the aspect ratio is not kept. For example,
        // 300x200 to 150x150 uses 0.5 horizontally and 0.75 vertically.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap newbmp = null;
        Matrix matrix = new Matrix();
        float wScale = ((float) newWidth / w);
        float hScale = ((float) newHeight / h);
        matrix.postScale(wScale * 1.0f, hScale * 1.0f);
        // The final true turns on bilinear filtering for smoother scaled output.
        newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return newbmp;
    }

}
