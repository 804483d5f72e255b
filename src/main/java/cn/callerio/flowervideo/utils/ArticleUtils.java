package cn.callerio.flowervideo.utils;

import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.listener.CallBackParamListener;
import cn.callerio.flowervideo.model.Article;
import cn.callerio.flowervideo.model.RefreshChannelTime;
import cn.callerio.flowervideo.model.SearchInfo;
import cn.callerio.flowervideo.third.share.ShareInfo;
import cn.callerio.flowervideo.utils.db.DbHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ArticleUtils {
    /**
     * A channel list is refreshed from the network once this long after its last network load.
     */
    public static final long REFRESH_INTERVAL = 30 * 60 * 1000L;

    /**
     * Sets each parsed article's list view type: video, three images, or the normal one-image row.
     */
    public static ArrayList<Article> initArticleType(ArrayList<Article> articles) {
        if (articles != null) {
            for (Article article : articles) {
                article.item_type = itemType(article);
            }
        }
        return articles;
    }

    /**
     * Search results: videos keep the video row, the others take the search row.
     */
    public static ArrayList<SearchInfo> initSearchInfoType(ArrayList<SearchInfo> infos) {
        if (infos != null) {
            for (SearchInfo info : infos) {
                info.item_type = info.isVideo() ? FeedCons.VIDEO_ITEM : FeedCons.ARTICLE_SEARCH_ITEM;
            }
        }
        return infos;
    }

    private static int itemType(Article article) {
        if (article.isVideo()) {
            return FeedCons.VIDEO_ITEM;
        }
        if (article.extra != null && article.extra.size() >= 3) {
            return FeedCons.MORE_ITEM;
        }
        return FeedCons.NORMAL_ITEM;
    }

    /**
     * Records now as the channel's last network load.
     */
    public static void updataRefreshTime(String channelId) {
        DbHelper.replaceItem(new RefreshChannelTime(channelId), "id=?", channelId);
    }

    /**
     * The channel's last network load time, 0 when none is stored; read on io, given on main.
     */
    public static Observable<Long> getRefreshTime(String channelId) {
        return Observable.fromCallable(() -> {
            List<RefreshChannelTime> list = new RefreshChannelTime().getLists("id=?", new String[]{channelId}, null);
            return list == null || list.isEmpty() ? 0L : list.get(0).ut;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static boolean isReadyReferensh(long refreshTime) {
        return System.currentTimeMillis() - refreshTime >= REFRESH_INTERVAL;
    }

    /**
     * Downloads the share cover (thumb URL) into the image cache and points thumb at the local
     * file, as the image share reads it from a file. success gets the file, failure the error.
     */
    public static void downCover(ShareInfo shareInfo, CallBackParamListener success, CallBackParamListener failure) {
        Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(shareInfo.thumb)) {
                throw new IllegalArgumentException("no cover");
            }
            File file = Glide.with(BaseApplication.getAppContext()).asFile().load(shareInfo.thumb).submit().get();
            shareInfo.thumb = file.getAbsolutePath();
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success::onCallBack, failure::onCallBack);
    }
}
