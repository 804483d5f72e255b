/*
 * Base for ad loaders that keeps per-loader retry state, a reactive subscription handle and a
 * concurrent queue of cached ad instances; subclasses implement loadAdItem, and adLoadComplete
 * does nothing unless overridden.
 */
package cn.callerio.flowervideo.third.ad.inter;

import cn.callerio.flowervideo.model.AdExpend;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * @Description 广告基本抽象类
 */

public abstract class AdBaseItemInterface implements AdItemInterface {

    public static final String TAG = "AdBaseItemInterface";
    public Disposable disposable;
    public int retryCount;//重试次数
    public int retryMaxCount = 5;//最大重试次数
    public ConcurrentLinkedQueue<AdExpend> baiduAds = new ConcurrentLinkedQueue<>();//缓存百度SDK 的广告实例

    public void adLoadComplete() {
    }
}
