/*
 * Edits the user's channel list. Owned channels (isNew 0) fill a draggable grid with two fixed
 * entries at the front, and available channels (isNew 1) that are not already owned fill an add
 * grid. Tapping an add cell moves that channel into the owned grid, and in sort mode tapping an
 * owned cell moves it back. The user leaves by going back or by picking a channel; if the list
 * differs from a snapshot taken at load time, the channel table is rewritten on an IO thread
 * before NotifyChannelEvent is posted and the activity closes. Subscription events from the bus
 * update both grids while the screen is open.
 */
package cn.callerio.flowervideo.ui.home;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.base.TitleBarFragment;
import cn.callerio.flowervideo.common.sensors.SensorInfo;
import cn.callerio.flowervideo.common.sensors.SensorPageEnum;
import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.model.event.ChannelClickEvent;
import cn.callerio.flowervideo.model.event.ChannelSubscribeEvent;
import cn.callerio.flowervideo.model.event.ListLoadCompleteEvent;
import cn.callerio.flowervideo.model.event.NotifyChannelEvent;
import cn.callerio.flowervideo.utils.CompatUtils;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.ToastUtils;
import cn.callerio.flowervideo.utils.db.DbHelper;
import cn.callerio.flowervideo.utils.db.MyTable;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.view.DragGridView;
import cn.callerio.flowervideo.view.FrameView;
import cn.callerio.flowervideo.view.FullyGridView;
import cn.callerio.flowervideo.view.TitleBar;
import cn.callerio.flowervideo.view.adapter.AddChannelAdapter;
import cn.callerio.flowervideo.view.adapter.ChannelAdapter;
import cn.callerio.flowervideo.view.dialog.MyProgressDialog;
import cn.callerio.flowervideo.view.swipeback.app.SwipeBackActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;

import org.greenrobot.eventbus.Subscribe;

@SensorInfo(name = SensorPageEnum.HOME_CHANNEL_MANAGEMENT_PAGE)
public class ChannelEditFragment extends TitleBarFragment
        implements OperatListener
{
    /**
     * At most this many available channels are shown at once. The rest wait in mAddItems and
     * refill the grid one at a time as channels are added.
     */
    public static final int DISPLAY_COUNT = 12;
    @BindView(R.id.channel_tip)
    public TextView mChannelTip;
    @BindView(R.id.frameView)
    public FrameView mFrameView;
    @BindView(R.id.edit_gridview)
    public DragGridView mEditGridView;
    @BindView(R.id.add_gridView)
    public FullyGridView mAddGridView;
    @BindView(R.id.add_view)
    public View mAddView;
    @BindView(R.id.sort_view)
    public TextView mSortView;
    public ChannelAdapter mAdapter;
    public AddChannelAdapter mAddAdapter;
    /**
     * Passed to the owned-grid adapter as its selected name. It stays empty when no argument is
     * given.
     */
    public String currentChannelItemName = "";
    /**
     * Overflow queue of available channels beyond DISPLAY_COUNT, taken from the front as cells are
     * used.
     */
    public LinkedList<ChannelItem> mAddItems;
    /**
     * Channels added during this session, kept without duplicates.
     */
    public ArrayList<ChannelItem> mChangeItems;
    /**
     * Set by a subscription event, so leaving always syncs even if the owned list matches the
     * snapshot.
     */
    public boolean mIsChange;
    /**
     * Snapshot of the owned list, fixed entries included, compared by isChannelChange.
     * syncChannels reduces it in place to the removed channels.
     */
    public ArrayList<ChannelItem> mOriginalItems;
    public MyProgressDialog mProgressDialog;
    /**
     * True while the owned grid is in sort mode, where dragging is enabled and taps remove
     * channels.
     */
    public boolean mSortStatus;
    /**
     * Run, when set, each time a ListLoadCompleteEvent arrives.
     */
    public Runnable mAction;

    /**
     * Runs on the main thread after the sync. The callback runs before finish so it can post its
     * event while the activity still exists.
     */
    private void finishNotifyChannel(@Nullable Runnable r) {
        Loger.i("通知列表刷新");
        // Sends the final owned list so subscribers can refresh from it.
        BusProvider.post(new NotifyChannelEvent(mAdapter.getItems()));
        MyProgressDialog myProgressDialog = this.mProgressDialog;
        if (myProgressDialog != null) {
            myProgressDialog.dismiss();
        }

        if (r != null)
            r.run();
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    /**
     * Called from initChannls with an owned list that already holds the two fixed entries.
     */
    private void initAddChannels(final ArrayList<ChannelItem> ownerItemList) {
        showIndeterminate(true);
        mFrameView.setProgressShown(true);
        ChannelItem channelItem = new ChannelItem();
        DbHelper.queryItems(channelItem,
                "isNew=?",
                new String[]{"1"},
                "sort ASC",
                data -> {
                    if (getActivity() != null && data != null) {
                        // Drops every channel equal to an owned one, so a channel never appears in
                        // both grids.
                        data.removeAll(ownerItemList);
                        int count = data.size();
                        ArrayList<ChannelItem> localArrayList = new ArrayList<>(DISPLAY_COUNT);
                        // With 15 channels left after removal, the first 12 go to the grid and 3
                        // go into mAddItems; with 8, all go to the grid. Exactly 12 takes the
                        // loop, which also puts all of them in the grid.
                        if (count < DISPLAY_COUNT) {
                            localArrayList.addAll(data);
                        } else {
                            for (int i = 0; i < count; ++i) {
                                ChannelItem item = data.get(i);
                                if (i < DISPLAY_COUNT) {
                                    localArrayList.add(item);
                                } else {
                                    mAddItems.addLast(item);
                                }
                            }
                        }

                        mAddAdapter = new AddChannelAdapter(getActivity(), localArrayList);
                        mAddGridView.setAdapter(mAddAdapter);
                        mAddGridView.setOnItemClickListener((parent, view, position, id) -> {
                            ChannelItem item = mAddAdapter.remove(position);
                            // The contains check keeps mChangeItems free of duplicates when the
                            // same channel is added, removed and added again.
                            if (!mChangeItems.contains(item)) {
                                mChangeItems.add(item);
                            }

                            mAdapter.addData(item);
                            // Refills the freed cell from the overflow queue, so the grid keeps up
                            // to DISPLAY_COUNT entries while any remain.
                            if (!mAddItems.isEmpty()) {
                                mAddAdapter.addData(mAddItems.removeFirst());
                            }
                        });
                        // Progress is cleared only on this path; if the activity is gone or data
                        // is null, the spinner stays.
                        showIndeterminate(false);
                        mFrameView.setContainerShown(true);
                    }
                }
        );
    }

    /**
     * Callback for the owned-channel query. It builds the owned grid and then starts loading the
     * add grid.
     */
    private void initChannls(final ArrayList<ChannelItem> ownerItemList) {
        if (getActivity() == null) {
            return;
        }

        // Each insert goes to index 0, so the final order is the -1 entry, then the 0 entry, at
        // positions 0 and 1. Other code skips those two positions.
        ownerItemList.add(0, new ChannelItem(0, "推荐", 0));
        ownerItemList.add(0, new ChannelItem(-1, "关注", -1));
        initAddChannels(ownerItemList);
        // Fills the snapshot as a separate list, so reordering or removing entries in
        // ownerItemList does not change it.
        mOriginalItems.addAll(ownerItemList);
        mAdapter = new ChannelAdapter(getActivity(), ownerItemList);
        mEditGridView.setAdapter(mAdapter);
        mEditGridView.setOnItemClickListener((parent, view, position, id) -> {
            //如果在排序
            if (mSortStatus) {
                // The two fixed entries cannot be removed.
                if (position <= 1) return;
                // mAddAdapter is null until the available-channel query returns, so until then
                // there is nowhere to put a removed channel.
                if (mAddAdapter != null) {
                    ChannelItem item = mAdapter.remove(position);
                    mChangeItems.remove(item);
                    // The channel is marked new again so a sync stores it as available, and it
                    // returns to the front of the add grid.
                    item.isNew = true;
                    mAddAdapter.addData(0, item);
                } else {
                    ToastUtils.toast(R.string.has_noloading_channe_msg);
                }
            }
            //正常状态
            else {
                // A changed list is saved first. The click event is then posted from the sync
                // callback, after which finishNotifyChannel closes the activity.
                if (mIsChange || isChannelChange()) {
                    requestChangeItems(() -> {
                        ChannelItem r = mAdapter.getItem(position);
                        BusProvider.post(new ChannelClickEvent(r));
                    });
                } else {
                    ChannelItem r = mAdapter.getItem(position);
                    BusProvider.post(new ChannelClickEvent(r));
                    getActivity().finish();
                }
            }
        });

        if (mAdapter != null) {
            mAdapter.setSelectString(currentChannelItemName);
        }
    }

    /**
     * Compares position by position with ChannelItem.equals, so order matters. Snapshot [A,B,C]
     * against current [A,C,B] differs at index 1 and returns true, and [A,B] against [A,B,C]
     * returns true on size alone. It returns false before anything has loaded.
     */
    private boolean isChannelChange() {
        if (mOriginalItems.isEmpty() || (mAdapter == null)) {
            return false;
        }
        ArrayList<ChannelItem> curr = mAdapter.getItems();
        int originalSize = mOriginalItems.size();
        if (originalSize == curr.size()) {
            for (int i = 0; i < originalSize; ++i) {
                ChannelItem originalItem = mOriginalItems.get(i);
                ChannelItem currItem = curr.get(i);
                if (!originalItem.equals(currItem)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private void requestChangeItems(Runnable r) {
        syncChannels(r);
    }

    /**
     * Shows the dialog on the main thread, then does every database write on an IO thread.
     * Completion and error both end in finishNotifyChannel, so the screen closes either way.
     */
    private void syncChannels(@Nullable Runnable runnable) {
        mProgressDialog.show();
        Observable.create((ObservableOnSubscribe<Integer>)
                emitter -> {
                    ContentResolver resolver = BaseApplication.getAppResolver();
                    ArrayList<ChannelItem> originalItems = mOriginalItems;
                    ArrayList<ChannelItem> currentItems = mAdapter.getItems();
                    // Leaves only the channels present at load time but no longer owned, and each
                    // of them is deleted by id. This changes mOriginalItems itself.
                    originalItems.removeAll(currentItems);
                    int deleteSize = originalItems.size();
                    Uri uri = MyTable.COLUMN_URI;
                    for (int i = 0; i < deleteSize; i++) {
                        resolver.delete(uri, "id=?", new String[]{String.valueOf(originalItems.get(i).id)});
                    }

                    int channelSize = currentItems.size();
                    // Starts at 2 to skip the fixed entries, which are not written. Sort values
                    // are offset by 10000, so the channel at index 2 gets 10002; because the load
                    // query sorts ascending, the grid comes back in this order next time.
                    for (int i = 2; i < channelSize; i++) {
                        ChannelItem item = currentItems.get(i);
                        item.sort = i + 10000;
                        item.isNew = false;
                        DbHelper.replaceItem(item, "id=?", String.valueOf(item.id));
                    }
                    // Available channels get their own 10000-based sort in add-grid order and
                    // isNew true. Entries still queued in mAddItems are not in this list and are
                    // not rewritten.
                    ArrayList<ChannelItem> addItems = mAddAdapter.getItems();
                    int addChannelSize = addItems.size();
                    for (int i = 0; i < addChannelSize; i++) {
                        ChannelItem item = addItems.get(i);
                        item.sort = i + 10000;
                        item.isNew = true;
                        DbHelper.replaceItem(item, "id=?", String.valueOf(item.id));
                    }
                    // Only completion is signalled; no value is emitted.
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(integer -> finishNotifyChannel(runnable),
                        throwable -> finishNotifyChannel(runnable),
                        () -> finishNotifyChannel(runnable));

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TitleBar mTitleBar = getTitleBar();
        mTitleBar.setTitle(R.string.channel_name);
        // The caller may pass currentChannelItemName in the arguments.
        if (getArguments() != null) {
            currentChannelItemName = getArguments().getString("currentChannelItemName");
        }
        // The title bar's back goes through onOperate with code 5, which saves changes before
        // closing.
        mTitleBar.setBackListener(v -> onOperate(5, null));
        mProgressDialog = new MyProgressDialog(getActivity(), R.string.empty_progress_title);
        // The collections are created before the query because its callbacks fill them.
        mOriginalItems = new ArrayList<>();
        mChangeItems = new ArrayList<>();
        mAddItems = new LinkedList<>();
        ChannelItem mChannelItem = new ChannelItem();
        DbHelper.queryItems(mChannelItem, "isNew=?", new String[]{"0"}, "sort ASC", this::initChannls);
        FragmentActivity mActivity = getActivity();
        // Turns off the swipe-back gesture when the host activity provides one.
        if (mActivity != null && (mActivity instanceof SwipeBackActivity)) {
            ((SwipeBackActivity) mActivity).setSwipeBackEnable(false);
        }
    }

    @Subscribe
    public void onChannelSubscribeEvent(ChannelSubscribeEvent event) {
        // Events that arrive before the owned grid exists are ignored.
        if (event == null || event.item == null || mAdapter == null) return;
        ChannelItem item = event.item;
        // Forces a sync on exit even if the grid ends up matching the snapshot.
        mIsChange = true;
        boolean isSubscribed = item.is_use == 1;
        if (isSubscribed) {
            if (!mChangeItems.contains(item)) {
                mChangeItems.add(item);
            }
            // The channel is also added to the snapshot, so isChannelChange alone would not see
            // it; mIsChange covers that case.
            if (!mAdapter.contains(item)) {
                mAdapter.addData(item);
                mOriginalItems.add(item);
            }
        } else { //取消订阅
            // An unsubscribed channel leaves the owned grid and goes to the front of the add grid,
            // if that grid exists yet.
            mAdapter.remove(item);
            if (mAddAdapter != null) {
                mAddAdapter.addData(0, item);
            }
        }

    }

    @Override
    public View onCreateView(@NonNull Context paramContext, LayoutInflater paramLayoutInflater,
            ViewGroup paramViewGroup, Bundle paramBundle) {
        View localView = paramLayoutInflater.inflate(R.layout.fragment_channel_edit, paramViewGroup,
                false);
        // Fills the @BindView fields that onViewCreated and the query callbacks use.
        ButterKnife.bind(this, localView);
        return localView;
    }

    @Subscribe
    public void onListLoadCompleteEvent(ListLoadCompleteEvent event) {
        if (event == null || mAction == null) return;
        mAction.run();
    }

    @Override
    public void onOperate(int opecode, Bundle args) {
        // Code 5 is the back action from the title bar.
        if (5 == opecode) {
            if (mIsChange || isChannelChange()) {
                // The sync closes the activity itself through finishNotifyChannel.
                requestChangeItems(null);
                return;
            }
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        // Sort mode can be toggled only once the owned grid has loaded. Toggling enables dragging,
        // swaps the button label and shows or hides the tip.
        mSortView.setOnClickListener(v -> {
            if (mAdapter != null) {
                mSortStatus = !mSortStatus;
                mAdapter.setSortStatus(mSortStatus);
                mEditGridView.setDragEnable(mSortStatus);
                mSortView.setText(mSortStatus ? R.string.txt_finish_sort : R.string.txt_sort_channel);
                CompatUtils.runViewVisibleAction(mChannelTip, mSortStatus);
            }
        });
    }
}
