/*
 * Keeps one helper per ad channel, each holding per-source queues of loaded ads and picking ad
 * positions from that channel's strategy item. getInstance hands out fixed per-channel singletons.
 * initAdStrategy stores the strategy and, except for BANNER, preloads YOUTH and BAIDU positions
 * that have a positive ratio. fetchAd picks a position by weight. For TOUTIAO, TOUTIAO_DRAW or
 * MEISHU it wraps that position in a new AdExpend, and for YOUTH it takes one from the queue.
 * Otherwise it falls back to any queued ad or to a placeholder built from a position.
 * fetchBannerAd and fetchTTDrawAd return a position rather than an ad.
 */
package cn.callerio.flowervideo.utils.helper;

import android.util.Pair;

import cn.callerio.flowervideo.model.AdExpend;
import cn.callerio.flowervideo.model.event.AdLoadCompleteEvent;
import cn.callerio.flowervideo.third.ad.ad.AdPosition;
import cn.callerio.flowervideo.third.ad.ad.AdStrategy;
import cn.callerio.flowervideo.third.ad.ad.AdStrategyItem;
import cn.callerio.flowervideo.third.ad.impl.AdChannel;
import cn.callerio.flowervideo.utils.ListUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;

import app.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 广告帮助类
 * 按渠道缓存广告，并按权重选取广告位
 */
public class AdHelper {

    public static final String TAG = "AdHelper";

    //类型
    public static final String GDT = "GDT";
    public static final String BAIDU = "BAIDU";
    public static final String TOUTIAO = "TOUTIAO";
    /**
     * TOUFANG and YOUTH hold the same text, so the YOUTH case labels below match positions written
     * with either constant.
     */
    public static final String TOUFANG = "YOUTH";
    public static final String FLY = "FLY";
    public static final String MEISHU = "MEISHU";
    public static final String TOUTIAO_DRAW = "TOUTIAO_DRAW";
    public static final String GDT_VIDEO = "GDT_VIDEO";
    public static final String MI = "XIAOMI";

    public static final String GDT_SP_IMG = "GDT_SP_IMG";

    public static final String YOUTH = "YOUTH";

    public boolean isInit;


    public Disposable mGDTSubscribe;
    /**
     * Only mBaiduSubscribe is read here: while it is non-null and not disposed, fetchBaiduAd
     * returns without going further.
     */
    public Disposable mBaiduSubscribe;
    public Disposable mYouthSubscribe;
    public Disposable mTTSubscribe;
    public Disposable mMiSubscribe;


    /**
     * When true, fetchBaiduAd returns at once; it is changed through setStopFetchAd.
     */
    public boolean stopFetchAd = false;

    public AdStrategy adStrategy;

    public boolean isFetchTT = false;
    public boolean isVideo;
    public boolean isFistInit = true;
    public boolean isIniting = false;

    public AdChannel adChannel;

    public static final boolean isTestAd = false;

    public void setStopFetchAd(boolean stopFetchAd) {
        this.stopFetchAd = stopFetchAd;
    }

    /**
     * One queue per ad source. fetchAd and getAdExpend take ads with poll, which removes them, so
     * a queued ad is handed out at most once. ConcurrentLinkedQueue lets adding and polling happen
     * from different threads without extra locking.
     */
    public ConcurrentLinkedQueue<AdExpend> gdtAds = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AdExpend> gdtVideoAds = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AdExpend> baiduAds = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AdExpend> youthAds = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AdExpend> toutiaoAds = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AdExpend> miAds = new ConcurrentLinkedQueue<>();


    public int retry_baidu_index, retry_gdt_index, retry_youth_index,
            retry_toutiao_index, retry_gdt_video_index, retry_mi_index;
    public int retry_max_count = 2;

    public static final String APP_KEY = "fake_app_key";
    public static final String APP_TOKEN = "fake_app_token";


    /**
     * Replaces the strategy and looks up this channel's item, lazily loading nothing since
     * adStrategy is now set. The BANNER instance does not preload; fetchBannerAd returns its
     * positions directly.
     */
    public void initAdStrategy(AdStrategy adStrategy) {
        //设置广告策略
        this.adStrategy = adStrategy;
        AdStrategyItem adStrategyItem = getAdStrategyItem();

        if (adChannel != AdChannel.BANNER) {
            fetchInitAds(adStrategyItem);
        }

    }


    /**
     * Maps the flag to VIDEO or ARTICLE and returns that channel's shared instance.
     */
    public static AdHelper getInstance(boolean isVideo) {
        AdChannel adChannel;
        if (isVideo) {
            adChannel = AdChannel.VIDEO;
        } else {
            adChannel = AdChannel.ARTICLE;
        }
        return AdHelper.getInstance(adChannel);
    }

    private AdHelper(AdChannel adChannel) {
        this.adChannel = adChannel;
    }


    /**
     * Holds one instance per channel. The JVM initialises this nested class on the first read of
     * any of its fields, which creates all six instances together.
     */
    public static class HelpHolder {
        public static final AdHelper ARTICLE_INSTANCE = new AdHelper(AdChannel.ARTICLE);
        public static final AdHelper ARTICLE_DETTAIL_INSTANCE = new AdHelper(AdChannel.ARTICLE_DETAIL);
        public static final AdHelper VIDEO_INSTANCE = new AdHelper(AdChannel.VIDEO);
        public static final AdHelper LITTLE_VIDEO_INSTANCE = new AdHelper(AdChannel.LITTLE_VIDEO);
        public static final AdHelper LITTLE_VIDEO_DETAIL_INSTANCE = new AdHelper(AdChannel.LITTLE_VIDEO_DETAIL);
        public static final AdHelper BANNER_INSTANCE = new AdHelper(AdChannel.BANNER);
    }

    /**
     * For any non-null channel a helper is returned; ARTICLE and any channel without its own case
     * fall through to ARTICLE_INSTANCE.
     */
    public static AdHelper getInstance(AdChannel adChannel) {

        switch (adChannel) {
            case ARTICLE_DETAIL:
                return HelpHolder.ARTICLE_DETTAIL_INSTANCE;

            case VIDEO:
                return HelpHolder.VIDEO_INSTANCE;

            case LITTLE_VIDEO:
                return HelpHolder.LITTLE_VIDEO_INSTANCE;

            case LITTLE_VIDEO_DETAIL:
                return HelpHolder.LITTLE_VIDEO_DETAIL_INSTANCE;

            case BANNER:
                return HelpHolder.BANNER_INSTANCE;


            default:
                return HelpHolder.ARTICLE_INSTANCE;
        }
    }

    private boolean isStartTestAd() {
        return false;
    }

    /**
     * 测试广告数据
     */
    private AdExpend getTestPullAd() {
        return null;

    }

    /**
     * 测试用广告位
     */
    private AdPosition getTestAdPostion() {
        AdPosition testPosition = new AdPosition();
        testPosition.source = GDT_VIDEO;
        testPosition.appId = "YOUR_GDT_APP_ID";
        testPosition.positionId = "YOUR_GDT_POSITION_ID";
        testPosition.ratio = 10;
        testPosition.adCount = 10;


        return testPosition;
    }


    /**
     * 获取广告
     */
    public AdExpend fetchAd() {

        // Returns null only when the channel has no item, no positions or no ratios. Past those
        // checks it always returns what getAdExpend yields, even if selection throws.
        AdStrategyItem adStrategyItem = getAdStrategyItem();
        if (adStrategyItem == null) {
            return null;
        }

        if (adStrategyItem.adPositions == null || adStrategyItem.adPositions.size() == 0) {
            return null;
        }

        ArrayList<AdPosition> adPositions = ListUtils.cloneAll(adStrategyItem.adPositions);
        ArrayList<Integer> ratios;
        ratios = ListUtils.cloneAll(adStrategyItem.ratios);

        List<Pair<Integer, Integer>> input = new ArrayList<>();

        if (ratios == null) {
            return null;
        }

        if (isStartTestAd()) {
            return getTestPullAd();
        }

        // Only for LITTLE_VIDEO_DETAIL: drops the first TOUTIAO_DRAW position, and its ratio when
        // the lists line up, so the chosen index still points at the matching position.
        removeToutiaoDrawAdPostion(adPositions, ratios);

        int position = 0;
        AdExpend adExpend = null;

        try {
            // Builds (index, weight) pairs for WeightRandom. A zero or negative ratio is raised to
            // 1 so every index is offered with a positive weight; for example, ratios [3, 0, -2]
            // become weights [3, 1, 1].
            for (int index = 0; index < ratios.size(); index++) {
                Integer ratio = ratios.get(index);
                if (ratio <= 0) {
                    ratio = 1;
                }
                input.add(new Pair<>(index, ratio));
            }


            // With a single pair the position stays 0 and WeightRandom is not called. Indexes come
            // from the ratios list, so if it is longer than adPositions the get below can throw.
            // The catch absorbs that and adExpend stays null for the fallback.
            if (input.size() > 1) {
                position = new WeightRandom<Integer, Integer>(input).random();
            }

            AdPosition adPosition = adPositions.get(position);

            // A negative minLimit is clamped to 0 so the YOUTH refill check still fires once the
            // queue is empty. With minLimit -1 an empty queue would never trigger it, since 0 <=
            // -1 is false.
            if (adPosition.minLimit < 0) {
                adPosition.minLimit = 0;
            }


            LogUtils.getLogger(TAG).d("loadPositionAd: %s", adPosition.source);
            // TOUTIAO, TOUTIAO_DRAW and MEISHU get a new AdExpend wrapping the position, and YOUTH
            // is served from its queue. Any other source leaves adExpend null for getAdExpend. A
            // null source throws here and is caught below.
            switch (adPosition.source) {
                case TOUTIAO:

                case TOUTIAO_DRAW:
                case MEISHU: {
                    adExpend = new AdExpend(adPosition);
                    break;
                }


                case YOUTH: {
                    adExpend = youthAds.poll();
                    // Polls first, then refills once the remaining count is at or below minLimit.
                    // For example, with minLimit 2 and three queued ads the poll leaves two, which
                    // triggers a fetch.
                    if (youthAds.size() <= adPosition.minLimit) {
                        fetchYouthAd(adPosition);
                    }
                    break;
                }

            }


            LogUtils.getLogger(TAG).d(
                    "请求 %s 广告 最少限制 %s  " +
                            "\n\n广点通: %s " +
                            "\n百度: %s " +
                            "\n广点通视频 %s " +
                            "\n头条广告 %s " +
                            "\n自营广告 %s", adPosition.source, adPosition.minLimit, gdtAds.size(), baiduAds.size(),
                    gdtVideoAds.size(), toutiaoAds.size(), youthAds.size()
            );


            if (adExpend == null) {
                LogUtils.getLogger(TAG).d("缓存没有广告！%s", adPosition.source);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return getAdExpend(adExpend, adPositions);
    }

    /**
     * Only the first TOUTIAO_DRAW entry is removed because the method returns right after. An
     * exception, such as from a null source, is printed and the lists stay as they were at that
     * point.
     */
    private void removeToutiaoDrawAdPostion(ArrayList<AdPosition> adPositions, ArrayList<Integer> ratios) {
        //小视频详情页去掉头条 Draw 广告位
        try {
            if (adChannel == AdChannel.LITTLE_VIDEO_DETAIL) {
                for (int i = 0; i < adPositions.size(); i++) {
                    AdPosition adPosition = adPositions.get(i);

                    if (adPosition.source.equals(TOUTIAO_DRAW)) {
                        // The ratio is removed only when ratios and positions pair one-to-one;
                        // with unequal lengths, index i would not name this position's ratio.
                        if (ratios.size() == adPositions.size()) {
                            ratios.remove(i);
                        }
                        adPositions.remove(i);
                        return;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when the chosen source gave nothing; a non-null adExpend is returned unchanged.
     * Otherwise it polls the first non-empty queue in the order toutiao, baidu, gdt, gdtVideo, mi,
     * youth. If all are empty it builds a placeholder from a position, returning null only when
     * the list is null or empty.
     */
    private AdExpend getAdExpend(AdExpend adExpend, ArrayList<AdPosition> adPositions) {
        if (adExpend == null) {
            if (toutiaoAds.size() > 0) {
                adExpend = toutiaoAds.poll();
            } else if (baiduAds.size() > 0) {
                adExpend = baiduAds.poll();
            } else if (gdtAds.size() > 0) {
                adExpend = gdtAds.poll();
            } else if (gdtVideoAds.size() > 0) {
                adExpend = gdtVideoAds.poll();
            } else if (miAds.size() > 0) {
                adExpend = miAds.poll();
            } else if (youthAds.size() > 0) {
                adExpend = youthAds.poll();
            } else {
                LogUtils.getLogger(TAG).d("毛都没有 只能站位了");
                // Each loop overwrites adExpend when it finds a match, so the last matching source
                // wins: GDT_VIDEO, then GDT, then TOUTIAO, then BAIDU. For example, positions
                // [BAIDU, GDT] yield the GDT position. With no match, the first position is used.
                if (!ListUtils.isEmpty(adPositions)) {
                    int length = adPositions.size();
                    //查找
                    for (int i = 0; i < length; i++) {
                        AdPosition adPosition = adPositions.get(i);
                        if (BAIDU.equals(adPosition.source)) {
                            adExpend = new AdExpend(adPosition);
                            break;
                        }
                    }
                    for (int i = 0; i < length; i++) {
                        AdPosition adPosition = adPositions.get(i);
                        if (TOUTIAO.equals(adPosition.source)) {
                            adExpend = new AdExpend(adPosition);
                            break;
                        }
                    }
                    for (int i = 0; i < length; i++) {
                        AdPosition adPosition = adPositions.get(i);
                        if (GDT.equals(adPosition.source)) {
                            adExpend = new AdExpend(adPosition);
                            break;
                        }
                    }
                    for (int i = 0; i < length; i++) {
                        AdPosition adPosition = adPositions.get(i);
                        if (GDT_VIDEO.equals(adPosition.source)) {
                            adExpend = new AdExpend(adPosition);
                            break;
                        }
                    }

                    if (adExpend == null) {
                        if (length > 0) {
                            adExpend = new AdExpend(adPositions.get(0));
                        }
                    }
                }
            }
        }
        return adExpend;
    }

    /**
     * Reads adStrategy.banner only, and returns null when no strategy is set instead of loading
     * one as getAdStrategyItem does. A single position is returned as is. When showHighAd is false
     * the first TOUTIAO position wins; otherwise the choice is weighted as in fetchAd.
     */
    public AdPosition fetchBannerAd(boolean showHighAd) {
        if (adStrategy == null) {
            return null;
        }
        AdStrategyItem adStrategyItem = adStrategy.banner;
        if (adStrategyItem != null) {
            if (adStrategyItem.adPositions == null || adStrategyItem.adPositions.size() == 0) {
                return null;
            }
            if (adStrategyItem.adPositions.size() == 1) {
                return adStrategyItem.adPositions.get(0);
            }

            for (AdPosition adPosition : adStrategyItem.adPositions) {
                if (!showHighAd) {
                    if (adPosition.source.equals(TOUTIAO)) {
                        return adPosition;
                    }
                }
            }

            List<Pair<Integer, Integer>> input = new ArrayList<>();
            List<Integer> ratios;
            // Reads the strategy's ratios list directly; it is not modified here.
            ratios = adStrategyItem.ratios;
            if (ratios == null) {
                return null;
            }


            int position = 0;

            try {
                for (int index = 0; index < ratios.size(); index++) {
                    Integer ratio = ratios.get(index);
                    if (ratio <= 0) {
                        ratio = 1;
                    }
                    input.add(new Pair<>(index, ratio));
                }

                if (input.size() > 1) {
                    position = new WeightRandom<Integer, Integer>(input).random();
                }

                // An index beyond the positions list throws, is caught, and the method ends with
                // null.
                AdPosition adPosition = adStrategyItem.adPositions.get(position);

                return adPosition;


            } catch (Exception e) {
                e.printStackTrace();
            }


        }


        return null;
    }

    /**
     * 按广告策略预加载广告
     *
     * @param adStrategyItem 当前渠道的广告策略
     */
    public void fetchInitAds(AdStrategyItem adStrategyItem) {


        // Nothing is preloaded when the strategy, the item or its positions are missing.
        if (adStrategy == null) {
            return;
        }

        if (adStrategyItem == null) {
            return;
        }

        if (adStrategyItem.adPositions == null || adStrategyItem.adPositions.size() == 0) {
            return;
        }

        if (isStartTestAd()) {
            return;
        }


        // Ratios pair with positions by index, and a missing ratio counts as 0, so that position
        // is skipped. Null positions or sources are skipped too. Only YOUTH and BAIDU with a
        // positive ratio start a preload.
        for (int i = 0; i < adStrategyItem.adPositions.size(); i++) {
            AdPosition adPosition = adStrategyItem.adPositions.get(i);

            int ratio = 0;
            if (adStrategyItem.ratios != null && i < adStrategyItem.ratios.size()) {
                ratio = adStrategyItem.ratios.get(i);
            }
            if (adPosition == null || adPosition.source == null) {
                continue;
            }

            LogUtils.getLogger(TAG).i("init Ads %s", adPosition.source);

            switch (adPosition.source) {
                case YOUTH: {
                    if (ratio > 0) {
                        fetchYouthAd(adPosition);
                    }
                    break;
                }

                case BAIDU: {
                    if (ratio > 0) {
                        fetchBaiduAd(adPosition);
                    }
                    break;
                }
            }

        }


    }


    /**
     * Returns null while no strategy is set, even though getAdStrategyItem could load one. With
     * one position it returns that position whatever its source; otherwise it returns the first
     * TOUTIAO_DRAW position or null.
     */
    public AdPosition fetchTTDrawAd() {
        if (adStrategy == null) {
            return null;
        }
        AdStrategyItem adStrategyItem = getAdStrategyItem();
        if (adStrategyItem != null) {

            if (adStrategyItem.adPositions == null || adStrategyItem.adPositions.size() == 0) {
                return null;
            }

            if (adStrategyItem.adPositions.size() == 1) {
                return adStrategyItem.adPositions.get(0);

            }

            for (AdPosition adPosition : adStrategyItem.adPositions) {
                if (adPosition.source.equals(TOUTIAO_DRAW)) {
                    return adPosition;
                }
            }
        }

        return null;
    }


    public AdStrategy getAdStrategy() {
        return adStrategy;
    }

    /**
     * Loads the strategy once if none is set, first from AdStrategy.get and then from the default,
     * so later calls reuse it. It then maps the channel to its item, with any unlisted channel
     * using article. The item itself may be null.
     */
    public AdStrategyItem getAdStrategyItem() {

        if (adStrategy == null) {
            adStrategy = AdStrategy.get();
            if (adStrategy == null) {
                adStrategy = AdStrategy.getDefalutAdStrategy();
            }
        }


        if (adChannel == AdChannel.ARTICLE) {
            return adStrategy.article;
        } else if (adChannel == AdChannel.VIDEO) {
            return adStrategy.video;
        } else if (adChannel == AdChannel.LITTLE_VIDEO) {
            return adStrategy.little;
        } else if (adChannel == AdChannel.LITTLE_VIDEO_DETAIL) {
            return adStrategy.littleDetail;
        } else if (adChannel == AdChannel.ARTICLE_DETAIL) {
            return adStrategy.article_related;
        } else if (adChannel == AdChannel.BANNER) {
            return adStrategy.banner;
        }

        return adStrategy.article;

    }


    /**
     * synchronized, so the stop flag and the subscription check run under the instance lock. It
     * returns early when fetching is stopped or a previous subscription is still active.
     */
    private synchronized void fetchBaiduAd(AdPosition adPosition) {
        if (stopFetchAd) {
            return;
        }

        if (mBaiduSubscribe != null && !mBaiduSubscribe.isDisposed()) {
            return;
        }


    }

    private void fetchYouthAd(AdPosition adPosition) {
    }

    /**
     * Posts AdLoadCompleteEvent only the first time it runs on this instance; clearing isFistInit
     * makes later calls post nothing.
     */
    private void adLoadComplete() {
        if (isFistInit) {
            BusProvider.post(new AdLoadCompleteEvent());
            isFistInit = false;
        }
    }

    /**
     * Starts a YOUTH or BAIDU fetch only when time is positive; other sources are ignored.
     */
    private void startFetch(AdPosition adPosition, int time) {

        switch (adPosition.source) {
            case YOUTH: {
                if (time > 0) {
                    fetchYouthAd(adPosition);
                }
                break;
            }

            case BAIDU:
                if (time > 0) {
                    fetchBaiduAd(adPosition);
                }

                break;

        }
    }

}
