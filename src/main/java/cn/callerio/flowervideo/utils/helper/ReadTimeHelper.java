/*
 * Keeps viewing time per content kind (article, video, short video) and total app-use time in
 * memory, and uploads the per-kind totals through ApiService.readTime. addTime feeds the counters
 * with a per-call cap; the send methods read a counter, post it, and subtract exactly the posted
 * amount on success, so time added while a request is pending is kept. It also counts views per
 * content id in a 50-entry LRU cache, which initReadTimeRecord loads from and saveReadTimeRecord
 * writes to shared preferences under READ_TIME_RECORD. One instance is shared through getInstance,
 * and its fields are public and mutable.
 */
package cn.callerio.flowervideo.utils.helper;

import android.text.TextUtils;

import androidx.collection.LruCache;

import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.network.RxSubscriber;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.SP2Util;

import app.util.LogUtils;

public class ReadTimeHelper {

    /**
     * Type codes sent to the server with each upload; the send methods map RecordTimeType onto
     * them.
     */
    public static final int TYPE_ARTICLE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_LITTLE_VIDEO = 3;
    public static final String TAG = "ReadTimeHelper";
    /**
     * Time totals; the send methods treat 60 as one minute, so these hold seconds.
     */
    public Long useTime = 0L, articleReadTime = 0L, videoReadTime = 0L, littleVideoTime = 0L;
    /**
     * Maps a content id to its view count (1 to 5); past 50 ids the least recently used entry is
     * evicted, and that id starts again at 1 on its next view.
     */
    public LruCache<String, Integer> readTimeRecord = new LruCache<>(50);


    /**
     * Holder idiom: VIDEO_INSTANCE is built when HelpHolder is first loaded, that is on the first
     * call, and JVM class initialization makes that happen once even across threads.
     */
    public static ReadTimeHelper getInstance() {
        return HelpHolder.VIDEO_INSTANCE;
    }

    public static class HelpHolder {
        public static final ReadTimeHelper VIDEO_INSTANCE = new ReadTimeHelper();
    }

    /**
     * The runnable runs only on success, so a counter is lowered only after the server has
     * accepted the time; nothing runs here on failure.
     */
    private void httpPostTime(long time, int type, Runnable runnable) {
        ApiService.Companion.getInstance().readTime(time, type)
            .subscribe(new RxSubscriber<>(commonResponseModel -> {
                LogUtils.getLogger(TAG).d("成功 httpPostTime %s %s", time, type);
                if (runnable != null) {
                    runnable.run();
                }
            }));
    }

    /**
     * 添加浏览记录并返回当前浏览次数 浏览次数达到5次不再累加
     */
    public int addRecord(String id) {
        // The field is public and reassigned by initReadTimeRecord, so a null cache is rebuilt
        // before use.
        if (readTimeRecord == null) {
            readTimeRecord = new LruCache<>(50);
        }
        if (TextUtils.isEmpty(id)) {
            return 0;
        }
        Integer recordTimes = null;
        try {
            // A failed lookup is treated as no record, so the count restarts at 1.
            recordTimes = readTimeRecord.get(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Trace: successive views return 1, 2, 3, 4, 5; at 4 the increment stores and returns 5,
        // and a sixth view finds 5, stores nothing and returns 5.
        if (recordTimes == null) {
            readTimeRecord.put(id, 1);
            return 1;
        } else if (recordTimes < 5) {
            readTimeRecord.put(id, ++recordTimes);
        }
        return recordTimes;
    }

    public void addTime(long time, RecordTimeType type) {
        // Each call is clamped to 0..600, so one segment adds at most ten minutes: 900 adds 600
        // and -5 adds 0. A null type adds nothing.
        if (time < 0) {
            time = 0;
        }
        if (time > 10 * 60) {
            time = 10 * 60;
        }
        LogUtils.getLogger(TAG).i("添加时间 %s", time);
        if (type == RecordTimeType.VIDEO) {
            videoReadTime = videoReadTime + time;
        } else if (type == RecordTimeType.ARTICLE) {
            articleReadTime = articleReadTime + time;
        } else if (type == RecordTimeType.LITTLE_VIDEO) {
            littleVideoTime = littleVideoTime + time;
        }
    }

    /**
     * Only negatives are clamped; unlike addTime there is no upper cap.
     */
    public void addUseTime(long time) {
        if (time < 0) {
            time = 0;
        }
        useTime = useTime + time;
    }

    // 初始化浏览记录
    public void initReadTimeRecord() {
        String json = SP2Util.getString("READ_TIME_RECORD");
        // The assignment inside the condition replaces the field with the parsed cache; an empty
        // string or a null parse result falls back to a fresh 50-entry cache.
        if (TextUtils.isEmpty(json) || (readTimeRecord = JsonUtils.getObject(json, LruCache.class)) == null) {
            readTimeRecord = new LruCache<>(50);
        }
    }

    // 存储浏览记录
    public void saveReadTimeRecord() {
        // An empty cache is not written, so the stored record is left as it was.
        if (readTimeRecord.size() > 0) {
            SP2Util.putString("READ_TIME_RECORD", JsonUtils.toJson(readTimeRecord));
        }
    }

    public void sendAppStayTime() {
        sendAppStayTime(false);
    }


    public void sendReadTime(RecordTimeType type) {
        sendReadTime(false, type);
    }

    /**
     * forceSend 强制上传时间
     */
    public void sendAppStayTime(boolean forceSend) {
        if (!MyApp.isLogin()) {
            return;
        }
        long time = useTime;
        if (!forceSend && time < 60) {// 少于一分钟不更新
            LogUtils.getLogger(TAG).i("记录到时间还不够不send:  %s", time);
            return;
        }
        if (useTime <= 0) {
            return;
        }

    }

    /**
     * Uploads every positive counter, one request per kind, without the one-minute threshold of
     * the other overload.
     */
    public void sendReadTime() {
        if (!MyApp.isLogin()) {
            return;
        }
        if (videoReadTime > 0) {
            // Each counter drops by the sent time only in the success callback, so a failed upload
            // keeps its time for a later send and time added meanwhile is kept.
            long videoTime = videoReadTime;
            httpPostTime(videoTime, TYPE_VIDEO, () -> videoReadTime = videoReadTime - videoTime);
        }
        if (articleReadTime > 0) {
            long articleTime = articleReadTime;
            httpPostTime(articleTime, TYPE_ARTICLE, () -> articleReadTime = articleReadTime - articleTime);
        }
        if (littleVideoTime > 0) {
            long littleTime = littleVideoTime;
            httpPostTime(littleTime, TYPE_LITTLE_VIDEO, () -> littleVideoTime = littleVideoTime - littleTime);
        }
    }

    /**
     * forceSend 强制上传时间
     */
    public void sendReadTime(boolean forceSend, RecordTimeType type) {
        if (!MyApp.isLogin()) {
            return;
        }
        // A null type leaves time 0 and type code 0, which both checks below reject without
        // sending a request.
        long time = 0;
        int _type = 0;
        if (type == RecordTimeType.VIDEO) {
            time = videoReadTime;
            _type = TYPE_VIDEO;
        } else if (type == RecordTimeType.ARTICLE) {
            time = articleReadTime;
            _type = TYPE_ARTICLE;
        } else if (type == RecordTimeType.LITTLE_VIDEO) {
            time = littleVideoTime;
            _type = TYPE_LITTLE_VIDEO;
        }

        int finalType = _type;
        // Keeps the amount sent so the success handler subtracts exactly that: with 75 sent for
        // video and 20 more added meanwhile, the counter ends at 20.
        long sentTime = time;
        // Without forceSend anything under 60 waits; with forceSend any non-zero amount is sent.
        if (!forceSend && time < 60) {// 少于一分钟不更新
            LogUtils.getLogger(TAG).d("记录到时间还不够不send:  %s", time);

            return;
        }

        if (forceSend && time == 0) {
            LogUtils.getLogger(TAG).d("记录到时间还不够不send:  %s", time);
            return;
        }

        LogUtils.getLogger(TAG).d("sendReadTime %s %s", time, finalType);
        // Subscribes with its own error handler, which only logs; the counter is not changed on
        // failure, so that time goes out with a later send.
        ApiService.Companion.getInstance().readTime(time, finalType)
            .subscribe(commonResponseModel -> {
                if (type == RecordTimeType.VIDEO) {
                    videoReadTime = videoReadTime - sentTime;
                } else if (type == RecordTimeType.ARTICLE) {
                    articleReadTime = articleReadTime - sentTime;
                } else if (type == RecordTimeType.LITTLE_VIDEO) {
                    littleVideoTime = littleVideoTime - sentTime;
                }
                LogUtils.getLogger(TAG).d("成功 sendReadTime 11111");
            }, throwable -> LogUtils.getLogger(TAG).d("失败 sendReadTime"));
    }

    public enum RecordTimeType {
        ARTICLE, VIDEO, LITTLE_VIDEO
    }


}
