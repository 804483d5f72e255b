package cn.callerio.flowervideo.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import cn.callerio.flowervideo.R;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.model.ShareRecord;
import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.third.share.ShareInfo;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sharing helpers: WeChat thumbnails, the WeChat share screens opened by intent (one-key share),
 * the gallery notice for saved images, and the daily share limits.
 */
public class ShareUtils {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String WECHAT_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    public static final String WECHAT_FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * The bitmap of a local image file, or null when path is no readable image file.
     */
    public static Bitmap readBitmapFromFile(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Tells the media scanner about a saved image so it shows in the gallery.
     */
    public static void notifySharedSuccess(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * Opens WeChat's moments editor with the images and the text.
     */
    public static void shareToTimeLineUI(Context context, String title, ArrayList<Uri> imageUris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_TIMELINE_UI));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.putExtra("Kdescription", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the title and link as text to a WeChat friend.
     */
    public static void shareImgUIText(Activity activity, ShareInfo info) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_FRIEND_UI));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, (TextUtils.isEmpty(info.title) ? "" : info.title + "\n")
                + (TextUtils.isEmpty(info.url) ? "" : info.url));
        activity.startActivity(intent);
    }

    /**
     * Sends the cover image (a local file, or downloaded from its URL) to a WeChat friend.
     */
    public static void shareImgUIImg(Activity activity, ShareInfo info) {
        Observable<File> file = readBitmapFromFile(info.thumb) != null
                ? Observable.just(new File(info.thumb))
                : FileUtils.getFileByUrl(info.thumb, false, R.string.share_image_failed);
        file.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setComponent(new ComponentName(WECHAT_PACKAGE, WECHAT_FRIEND_UI));
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image));
                    activity.startActivity(intent);
                }, Throwable::printStackTrace);
    }

    /**
     * Daily share limits of the signed-in user, counted from today's share records: at most
     * maxPerItem shares of this item, maxPerDay shares in all and maxPerType shares of this type.
     * Within them share gets the uid; over them a toast says so. finish runs either way.
     */
    public static void shareControl(int maxPerItem, int maxPerDay, int maxPerType, String id, int type,
                                    Action1<String> share, Runnable finish) {
        String uid = MyApp.getUid();
        Observable.fromCallable(() -> {
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            List<ShareRecord> records = new ShareRecord().getLists("uid=? and ut>=?",
                    new String[]{uid, String.valueOf(today.getTimeInMillis())}, null);
            int item = 0;
            int ofType = 0;
            for (ShareRecord record : records) {
                if (record.type == type) {
                    ofType++;
                    if (TextUtils.equals(record.articleId, id)) {
                        item++;
                    }
                }
            }
            return item < maxPerItem && records.size() < maxPerDay && ofType < maxPerType;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(allowed -> {
                    if (allowed) {
                        share.call(uid);
                    } else {
                        ToastUtils.toast("今日分享次数已达上限");
                    }
                    finish.run();
                }, throwable -> {
                    throwable.printStackTrace();
                    finish.run();
                });
    }
}
