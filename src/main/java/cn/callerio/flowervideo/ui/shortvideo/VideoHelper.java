/*
 * Keeps ad configs and loaded ads per source key and shows an ad for a source. init stores a
 * config list, and getAdModel picks one entry by weight. preLoadAd loads a VideoListener for that
 * entry and, on success, queues it in videoFactorys. showAd uses a queued ad if there is one,
 * otherwise it loads one behind a loading dialog, then starts the next preload. A config that
 * fails to load is removed and the next one is tried until none remain.
 */
package cn.callerio.flowervideo.ui.shortvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Pair;

import cn.callerio.flowervideo.listener.VideoListener;
import cn.callerio.flowervideo.model.CommonAdModel;
import cn.callerio.flowervideo.model.LoadAd;
import cn.callerio.flowervideo.utils.NetworkUtils;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.helper.WeightRandom;
import cn.callerio.flowervideo.view.dialog.CustomDialog;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class VideoHelper {
    public static final String TAG = "VideoHelper";

    /**
     * Lazily created singleton: the instance is built the first time $() touches VideoHolder.
     */
    public static VideoHelper $() {
        return VideoHolder.INSTANCE;
    }

    public static class VideoHolder {
        public static final VideoHelper INSTANCE = new VideoHelper();
    }

    /**
     * Config lists by source key; failed entries are removed from these lists in place.
     */
    public HashMap<String, ArrayList<CommonAdModel>> hashMap = new HashMap<>();

    /**
     * Loaded but not yet shown ads by source key, taken in order by showAd.
     */
    public HashMap<String, ConcurrentLinkedQueue<VideoListener>> videoFactorys = new HashMap<>();


    /**
     * Returns null when the source has no list or an empty one. With several entries, each index
     * is paired with its ad_weight, weights of zero or below become 1, and WeightRandom picks the
     * index. For example, weights 3, 0 and -2 give the pairs (0,3), (1,1) and (2,1).
     */
    private CommonAdModel getAdModel(String source) {
        ArrayList<CommonAdModel> adModels = null;
        if (hashMap.containsKey(source)) {
            adModels = hashMap.get(source);
        }
        if (adModels == null) {
            return null;
        }
        if (adModels.size() == 0) {
            return null;
        }
        LogUtils.getLogger(TAG).d("getAdModel - " + adModels.size());
        if (adModels.size() > 1) {
            List<Pair<Integer, Integer>> weightList = new ArrayList<>();
            int size = 0;
            for (int i = 0; i < adModels.size(); i++) {
                int weight = adModels.get(i).ad_weight;
                if (weight <= 0) {
                    weight = 1;
                }
                weightList.add(new Pair<>(size++, weight));
            }
            WeightRandom<Integer, Integer> weightRandom = new WeightRandom<>(weightList);
            Integer integer = weightRandom.random();
            return adModels.get(integer);
        } else {
            return adModels.get(0);
        }
    }

    /**
     * 预加载广告并放入缓存队列
     */
    public void preLoadAd(Context context, String source) {
        // Nothing is loaded while the network is down, or while the source's queue still holds an
        // ad.
        if (!NetworkUtils.isAvailable(context)) {
            return;
        }
        try {
            ConcurrentLinkedQueue<VideoListener> linkedQueue = videoFactorys.get(source);
            if (linkedQueue == null) {
                // This fresh queue serves only the size check; the success callback looks up or
                // creates the queue again and stores it.
                linkedQueue = new ConcurrentLinkedQueue<>();
            }
            LogUtils.getLogger(TAG).d("preLoad linkedQueue.size() - " + linkedQueue.size());
            if (linkedQueue.size() != 0) {
                return;
            }
            CommonAdModel adModel = getAdModel(source);
            if (adModel == null) {
                LogUtils.getLogger(TAG).d("preLoadAd adModel is null");
                return;
            }
            //定义变量，方便内部类调用
            final VideoListener videoListener = VideoFactory.getAd(adModel);
            if (videoListener == null) {
                LogUtils.getLogger(TAG).d("preLoadAd videoListener is null");
                return;
            }
            // Loading is asynchronous: on success the listener is appended to the source's queue,
            // and on failure this config is dropped and loading is retried with the configs that
            // remain.
            videoListener.loadAd(context, adModel, new VideoLoadListener() {

                @Override
                public void succ() {
                    ConcurrentLinkedQueue<VideoListener> linkedQueue = videoFactorys.get(source);
                    if (linkedQueue == null) {
                        linkedQueue = new ConcurrentLinkedQueue<>();
                    }
                    linkedQueue.add(videoListener);
                    videoFactorys.remove(source);
                    videoFactorys.put(source, linkedQueue);
                    LogUtils.getLogger(TAG).i(String.format("preLoadAd adModel is SUE --> %d %s",
                            linkedQueue.size(), adModel.ad_type));
                }

                @Override
                public void fail() {
                    LogUtils.getLogger(TAG).d("preLoadAd adModel is fail " + adModel.ad_type);
                    removeAdModel(adModel, source);
                    // Retries stop once removals empty the list, because getAdModel then returns
                    // null.
                    preLoadAd(context, source);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除预加载
     */
    public void removeAdModel(CommonAdModel adModel, String source) {
        ArrayList<CommonAdModel> adModels = null;
        if (hashMap.containsKey(source)) {
            adModels = hashMap.get(source);
        }
        if (adModels == null) {
            return;
        }
        // Walks backwards so that removing index i does not shift entries not yet checked; every
        // entry equal to adModel is removed.
        for (int i = adModels.size() - 1; i >= 0; i--) {
            if (adModel.equals(adModels.get(i))) {
                adModels.remove(i);
                if (videoFactorys != null) {
                    // Dropping the queue also discards ads already loaded for this source.
                    videoFactorys.remove(source);//清除缓存
                }
                LogUtils.getLogger(TAG).i("adModels.remove(i); ");
            }
        }
    }

    /**
     * @param mContext 视频加载的上下文
     * @param source   位置
     * @param runnable 关闭回调
     */
    public void showAd(Activity mContext, String source, Runnable runnable) {
        //判断网络
        if (!NetworkUtils.isAvailable(mContext)) {
            ToastUtils.toast("网络异常，请检查网络~");
            return;
        }
        // poll removes the queued ad, so each loaded ad is shown at most once; preLoadAd then
        // refills the queue for the next call.
        ConcurrentLinkedQueue<VideoListener> linkedQueue = videoFactorys.get(source);
        boolean show = false;
        if (linkedQueue != null) {
            VideoListener adViewFactory = linkedQueue.poll();
            if (adViewFactory != null) {
                LogUtils.getLogger(TAG).d("showAd showAd showAd");
                adViewFactory.showAd(runnable);
                preLoadAd(mContext, source);
                show = true;
            } else {
                LogUtils.getLogger(TAG).d("showAd poll - null");
            }
        } else {
            LogUtils.getLogger(TAG).d("showAd linkedQueue.size() - null");
        }

        if (!show) {
            //是否显示loading
            CommonAdModel adModel = getAdModel(source);
            if (adModel == null) {
                LogUtils.getLogger(TAG).d("preLoadAd adModel is null");
                return;
            }
            LogUtils.getLogger(TAG).d("preLoadAd loading");
            // Every later path dismisses this dialog: a null listener, success, failure, or an
            // exception.
            Dialog dialog = CustomDialog.getInstance(mContext).loadingPrompt("视频加载中...", Boolean.TRUE, true);
            try {
                final VideoListener videoListener = VideoFactory.getAd(adModel);
                if (videoListener == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
                videoListener.loadAd(mContext, adModel, new VideoLoadListener() {
                    @Override
                    public void succ() {
                        LogUtils.getLogger(TAG).d("showAd showAd showAd");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        videoListener.showAd(runnable);
                        preLoadAd(mContext, source);
                    }

                    @Override
                    public void fail() {
                        // Dismissal and the retry run on the UI thread; the retry calls showAd
                        // again, which chooses among the configs left after this one is removed.
                        mContext.runOnUiThread(() -> {
                            LogUtils.getLogger(TAG).d("showAd fail");
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            removeAdModel(adModel, source);
                            showAd(mContext, source, runnable);
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * @param config 广告配置
     */
    public VideoHelper init(String source, ArrayList<CommonAdModel> config) {
        // The list is stored as given, so removeAdModel later deletes failed entries from the
        // caller's list; returning this allows chaining.
        hashMap.remove(source);
        hashMap.put(source, config);
        return this;
    }

    public VideoHelper init(LoadAd loadAd) {
        hashMap.remove(loadAd.source);
        hashMap.put(loadAd.source, loadAd.config);
        return this;
    }

}
