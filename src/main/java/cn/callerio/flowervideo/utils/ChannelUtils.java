package cn.callerio.flowervideo.utils;

import java.util.ArrayList;

import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.network.api.ApiService;
import cn.callerio.flowervideo.network.rxhttp.Action1;
import cn.callerio.flowervideo.utils.db.DbHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChannelUtils {

    /**
     * Readies channels read from the server for the tab bar and the channel table: the server order
     * becomes the sort key, and each one is usable and stamped with the current time.
     */
    public static void updateChannelItems(ArrayList<ChannelItem> items) {
        if (items == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < items.size(); i++) {
            ChannelItem item = items.get(i);
            item.sort = i;
            item.is_use = 1;
            item.ut = now;
        }
    }

    /**
     * Fetches the video channels (tags) and hands them to callBack on the main thread; null when
     * the request fails or gives none.
     */
    public static void updateChannels(Action1<ArrayList<ChannelItem>> callBack) {
        ApiService.Companion.getInstance().tagData()
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    ArrayList<ChannelItem> items = response.data == null ? new ArrayList<>() : response.data;
                    updateChannelItems(items);
                    // The first list fetched becomes the user's channels in the column table, which the
                    // home tabs read on the next start and the channel editor reads.
                    if (ListUtils.isEmpty(new ChannelItem().getLists(null, null, null))) {
                        for (ChannelItem item : items) {
                            DbHelper.save(item);
                        }
                    }
                    return items;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> callBack.call(items.isEmpty() ? null : items),
                        throwable -> callBack.call(null));
    }
}
