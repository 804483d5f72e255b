/*
 * Works out where ads go in article and video feeds. Each placement method calls loadAd, which
 * reads the feed ad config off the main thread, parses it into AdConfigNew and hands it back on
 * the main thread. The placement method then checks the ad switches, computes the insert positions
 * and delivers them through a listener, so results always arrive after the call has returned.
 * getNotNullNativeResponse rotates through a shared queue of loaded ads, and isADExist2 checks a
 * list for an article that already holds an ad.
 */
package cn.callerio.flowervideo.utils;

import android.util.Pair;

import cn.callerio.flowervideo.model.AdExpend;
import cn.callerio.flowervideo.model.Article;
import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.third.ad.ad.AdConfigNew;

import app.holder.common.config.local.store.ConfigHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdUtils {


    /**
     * Default ad config in JSON, passed with key 50 to ConfigHolder.getString when loadAd reads
     * the stored config.
     */
    public static final String AD_CONFIG = "{\"wall_ad\":\"1\",\"flowad_ad\":\"1\",\"third_screen_ad\":\"2\",\"home_flowad\":\"1\",\"home_pos\":\"2\",\"home_ad1\":{\"off\":\"1\",\"pos\":\"2\",\"type\":\"1\"},\"home_ad2\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"home_ad3\":{\"off\":\"0\",\"pos\":\"2\",\"type\":\"1\"},\"cat_ad1\":{\"off\":\"1\",\"pos\":\"2\",\"type\":\"1\"},\"cat_ad2\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"cat_ad3\":{\"off\":\"0\",\"pos\":\"1\",\"type\":\"1\"},\"sub_channel_flowad\":\"1\",\"sub_channel_pos\":\"2\",\"rank_list_flowad\":\"1\",\"rank_list_pos\":\"3\",\"screen_ad\":\"1\",\"banner_download\":\"1\",\"banner_ad\":\"1\",\"ads_show_time\":\"180\",\"display_show_time\":\"3600\",\"home_ad_interval\":\"3\",\"home_ad_from_position\":\"2\"}";

    /**
     * Pairs each computed position with a loaded ad taken from homeFlowad. Channel "0" uses the
     * home feed switch and any other channel uses the sub-channel switch, and ConfigHolder flag
     * 142 must also be on. The loop stops early once the ad queue yields nothing, so the list can
     * be shorter than the computed count.
     */
    public static void addHomeFlowadItem2(int size, String channelID, LinkedList<AdExpend> homeFlowad,
            String type, AddBackAdListener2<AdExpend> addBackAdListener) {
        loadAd(config -> {
            boolean flag;
            if ("0".equals(channelID)) {
                boolean flag1 = config == null || config.isHomeFlowad();//广告开关
                flag = flag1 ;
            } else {
                boolean flag1 = config == null || config.isSubChannelFlowad();//广告开关
                flag = flag1 ;
            }

            flag = ConfigHolder.checkFlag(142, true) && flag; //第一位时的广告开关 总后台控制的广告开关
            if (flag) {
                //获取列表数据
                List<Pair<Integer, AdExpend>> adlist = new ArrayList<>();
                //多少间隔插入一个，默认4
                int home_ad_interval = 4;
                //多少位置插入，默认3
                int from_position = 3;
                if (config != null) {
                    if (config.home_ad_interval > 0) {
                        home_ad_interval = config.home_ad_interval;
                    }
                    if (config.home_ad_from_position > 0) {
                        from_position = config.home_ad_from_position;
                    }
                }
                //广告的数量
                int requestAdCount;
                // Consecutive ads are interval+1 positions apart. Worked example: size 10,
                // interval 3 and from 2 give 3 >= 3, so (10-2)/3+1 = 3 ads, at 2, 6 and 10.
                if (((from_position + 1) >= home_ad_interval)) {
                    requestAdCount = (size - from_position) / home_ad_interval + 1;
                } else {
                    requestAdCount = (size - from_position) / home_ad_interval;
                }
                // Integer division can give 0 for a short batch, and one ad is still placed if the
                // first position falls inside it: size 3, interval 4 and from 1 give (3-1)/4 = 0,
                // which is raised to 1.
                if (requestAdCount == 0 && from_position < size) {
                    requestAdCount = 1;
                }
                if (homeFlowad != null && !homeFlowad.isEmpty()) {
                    for (int i = 0; i < requestAdCount; i++) {
                        // Ads are reused in rotation, so when there are more positions than loaded
                        // ads, ads repeat.
                        AdExpend adExpend = getNotNullNativeResponse(homeFlowad);
                        if (adExpend == null) {
                            break;
                        }
                        int realPosition;
                        if (i == 0) {
                            realPosition = from_position;
                        } else {
                            //获取上一个位置
                            Pair<Integer, AdExpend> last = adlist.get(adlist.size() - 1);
                            //上一个位置的图标加上一个步长得到下一个图标位置
                            realPosition = last.first + home_ad_interval + 1;
                        }
                        Loger.i("batchSize:" + size + " interval:" + home_ad_interval + " from_position:" + from_position + "  realPosition:" + realPosition);
                        adlist.add(new Pair<>(realPosition, adExpend));
                    }
                    if (addBackAdListener != null) {
                        addBackAdListener.addAd(adlist);
                    }
                } else {
                    Loger.i("无展示广告");
                }
            }
        });
    }

    /**
     * @param size 加载文章的状态下 实际需要加的位置
     */
    public static void addHomeFlowadItem3(int size, String channelID, boolean hasAdq, AddBackAdListener3<Integer> addBackAdListener) {
        //获取广告的配置信息
        loadAd(config -> {
            // Returns positions only, without ads. The same switches as in addHomeFlowadItem2
            // decide whether the listener is called at all, so when they are off the callback
            // never fires.
            boolean flag;
            if ("0".equals(channelID)) { //区分是首页还是频道数据
                boolean flag1 = config == null || config.isHomeFlowad();//广告开关
                flag = flag1 ;
            } else {
                boolean flag1 = config == null || config.isSubChannelFlowad();//广告开关
                flag = flag1 ;
            }
            flag = ConfigHolder.checkFlag(142, true) && flag; //第一位时的广告开关 总后台控制的广告开关
            if (flag) {
                //获取列表数据
                List<Integer> adlist = new ArrayList<>();
                //多少间隔插入一个，默认4
                int home_ad_interval = 4;
                //多少位置插入，默认3
                int from_position = 3;
                if (config != null) {
                    if (config.home_ad_interval > 0) { //接口返回值，每多少个一个间隔
                        home_ad_interval = config.home_ad_interval;
                    }
                    if (config.home_ad_from_position > 0) { //从第几位开始插入
                        // With hasAdq false the first position becomes 0, but only when the config
                        // supplies a positive from-position; otherwise the default of 3 stays.
                        if (!hasAdq) {
                            from_position = 0;
                        } else {
                            from_position = config.home_ad_from_position;
                        }
                    }
                }
                //广告的数量
                int requestAdCount;
                if (((from_position + 1) >= home_ad_interval)) {//判断需要是否跳过第几个
                    requestAdCount = (size - from_position) / home_ad_interval + 1;
                } else {
                    requestAdCount = (size - from_position) / home_ad_interval;
                }
                if (requestAdCount == 0 && from_position < size) {
                    requestAdCount = 1;//至少插入一个
                }
                // Same spacing as above: with interval 3, from 2 and hasAdq true, size 7 gives
                // (7-2)/3+1 = 2 positions, 2 and 6.
                for (int i = 0; i < requestAdCount; i++) {
                    int realPosition;
                    if (i == 0) {
                        realPosition = from_position;
                    } else {
                        //上一个位置 + 间隔 + 1
                        realPosition = adlist.get(adlist.size() - 1) + home_ad_interval + 1;
                    }
                    adlist.add(realPosition);
                }
                // The listener is called without a null check, so it must be non-null.
                addBackAdListener.callback(adlist);
            }
        });
    }

    /**
     * @param size 加载文章的状态下 实际需要加的位置
     */
    public static void addHomeFlowadItemVideo(int size, String channelID, boolean hasAdq, AddBackAdListener3<Integer> addBackAdListener) {
        //获取广告的配置信息
        loadAd(config -> {

            //获取列表数据
            List<Integer> adlist = new ArrayList<>();
            //多少间隔插入一个，默认3
            int home_ad_interval = 3;
            //多少位置插入，默认1
            int from_position = 1;
            // Feeds of 8 or more items skip the config and get the fixed positions 1, 5 and 9, and
            // this method checks no ad switch.
            if (size >= 4 * 2) { //第一个，第一页的中间插入一个，第二页的中间插入一个
                adlist.add(1);
                adlist.add(5);
                adlist.add(9);
                addBackAdListener.callback(adlist);
                return;
            }
            // Below 8 items the defaults are interval 3 and from 1: size 5 with those values gives
            // 2 >= 3 false, so (5-1)/3 = 1 ad, at position 1.
            if (config != null) {
                if (config.home_ad_interval > 0) { //接口返回值，每多少个一个间隔
                    home_ad_interval = config.home_ad_interval;
                }
                if (config.home_ad_from_position > 0) { //从第几位开始插入
                    if (!hasAdq) {
                        from_position = 0;
                    } else {
                        from_position = config.home_ad_from_position;
                    }
                }
            }
            //广告的数量
            int requestAdCount;
            if (((from_position + 1) >= home_ad_interval)) {//判断需要是否跳过第几个
                requestAdCount = (size - from_position) / home_ad_interval + 1;
            } else {
                requestAdCount = (size - from_position) / home_ad_interval;
            }
            if (requestAdCount == 0 && from_position < size) {
                requestAdCount = 1;//至少插入一个
            }
            for (int i = 0; i < requestAdCount; i++) {
                int realPosition;
                if (i == 0) {
                    realPosition = from_position;
                } else {
                    //上一个位置 + 间隔 + 1
                    realPosition = adlist.get(adlist.size() - 1) + home_ad_interval + 1;
                }
                adlist.add(realPosition);
            }
            // As in addHomeFlowadItem3, the listener must be non-null.
            addBackAdListener.callback(adlist);
        });
    }

    /**
     * 循环使用列表中的广告，跳过空项
     *
     * @param homeFlowad 广告列表
     * @return null 没有可用的广告
     */
    public static AdExpend getNotNullNativeResponse(LinkedList<AdExpend> homeFlowad) {
        // Pops from the head. A non-null ad is pushed to the tail, so repeated calls cycle through
        // all ads, while a null entry is dropped for good before trying again. The caller's list
        // is changed this way, and a list holding only nulls ends up empty and yields null.
        if (homeFlowad.size() == 0) {
            return null;
        }
        AdExpend item = homeFlowad.pop();
        if (item != null) {
            homeFlowad.addLast(item);
            return item;
        } else {
            return getNotNullNativeResponse(homeFlowad);
        }
    }

    /**
     * 通过检查列表的item 判断是否存在广告位
     *
     * @param items  数据列表
     * @param action 回调
     */
    public static void isADExist2(ArrayList<Article> items, Action1<Boolean> action) {
        // The scan runs on the io scheduler and the result is delivered on the main thread. The
        // action is called without a null check, and any error is only printed.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                boolean adShow = false;
                if (items != null && !items.isEmpty()) {
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        Article item = items.get(i);
                        if (item != null && item.adExpend != null) {
                            adShow = true;
                            break;
                        }
                    }
                }
                e.onNext(adShow);
                e.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> action.call(aBoolean), Throwable::printStackTrace);
    }

    /**
     * Receives (position, ad) pairs in increasing position order.
     */
    public interface AddBackAdListener2<T> {
        void addAd(List<Pair<Integer, T>> list);
    }


    /**
     * Receives only the ad positions, in increasing order.
     */
    public interface AddBackAdListener3<T> {
        void callback(List<Integer> list);
    }


    /**
     * Errors while loading are ignored, since no error callback is passed.
     */
    public static void loadAd(Action1<AdConfigNew> action) {
        loadAd(action, null);
    }

    /**
     * 加载广告流的配置
     *
     * @param falseRunnable 出错时的回调
     */
    public static void loadAd(Action1<AdConfigNew> action, Runnable falseRunnable) {
        // A null action returns at once, so no config is read.
        if (action == null) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<AdConfigNew>() {
            @Override
            public void subscribe(ObservableEmitter<AdConfigNew> e) throws Exception {
                String string = ConfigHolder.getString(50, AD_CONFIG); //广告流的配置
                // If parsing yields null, a fallback with interval 3 and from-position 1 is used,
                // so the action always receives a non-null config, exactly once.
                AdConfigNew config = JsonUtils.getObject(string, AdConfigNew.class);
                if (config == null) {
                    config = new AdConfigNew();
                    config.home_ad_interval = 3;
                    config.home_ad_from_position = 1;
                }
                if (config != null) {
                    e.onNext(config);
                }
                e.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (action != null) {
                        action.call(aBoolean);
                    }
                }, throwable -> {
                    if (falseRunnable != null) {
                        falseRunnable.run();
                    }
                });
    }
}
