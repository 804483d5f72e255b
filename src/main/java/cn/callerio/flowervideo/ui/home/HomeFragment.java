/*
 * Shows the home screen as swipeable channel pages, with a MagicIndicator tab strip driven by
 * MagicTabItemAdapter and a ViewPager driven by HomeSimpleFragmentStatePagerAdapter. Most tab
 * changes go to both adapters in one step, so tab i and page i name the same channel.
 * onActivityCreated runs initData first, which builds both adapters with two fixed leading tabs
 * and then appends channels from the local database or from ChannelUtils. initViews runs after
 * that and wires the header clicks. The @Subscribe handlers reorder, append or jump between tabs,
 * and each path ends in onPageSelected, which tracks lastPosition and currentChannelItem.
 */
package cn.callerio.flowervideo.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.prefs.ConfigStore;
import app.view.anim.BounceAnimator;

import cn.callerio.flowervideo.R;
import cn.callerio.flowervideo.app.BaseApplication;
import cn.callerio.flowervideo.app.MyApp;
import cn.callerio.flowervideo.base.HomeBaseFragment;
import cn.callerio.flowervideo.base.MoreActivity;
import cn.callerio.flowervideo.common.sensors.SensorElementEnum;
import cn.callerio.flowervideo.common.sensors.SensorInfo;
import cn.callerio.flowervideo.common.sensors.SensorPageEnum;
import cn.callerio.flowervideo.common.sensors.SensorsUtils2;
import cn.callerio.flowervideo.listener.LoginHelper;
import cn.callerio.flowervideo.listener.OperatListener;
import cn.callerio.flowervideo.model.ChannelItem;
import cn.callerio.flowervideo.model.event.ChannelClickEvent;
import cn.callerio.flowervideo.model.event.ChannelSelectedEvent;
import cn.callerio.flowervideo.model.event.ChannelSubscribeEvent;
import cn.callerio.flowervideo.model.event.NotifyChannelEvent;
import cn.callerio.flowervideo.model.event.RemoveActionEvent;
import cn.callerio.flowervideo.ui.PublishActivity;
import cn.callerio.flowervideo.ui.search.SearchFragment;
import cn.callerio.flowervideo.utils.ChannelUtils;
import cn.callerio.flowervideo.utils.JsonUtils;
import cn.callerio.flowervideo.utils.ListUtils;
import cn.callerio.flowervideo.utils.Loger;
import cn.callerio.flowervideo.utils.SP2Util;
import cn.callerio.flowervideo.utils.SensorsUtils;
import cn.callerio.flowervideo.utils.db.provider.BusProvider;
import cn.callerio.flowervideo.utils.helper.ActionHelper;
import cn.callerio.flowervideo.view.CustomViewPager;
import cn.callerio.flowervideo.view.HomeDurationView;
import cn.callerio.flowervideo.view.adapter.HomeSimpleFragmentStatePagerAdapter;
import cn.callerio.flowervideo.view.recycler.MagicTabItemAdapter;

import com.flyco.roundview.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;

@SensorInfo(name = SensorPageEnum.HOME_PAGE)
public class HomeFragment extends HomeBaseFragment implements ViewPager.OnPageChangeListener, OperatListener {
    public static final String TAG = "HomeFragment";
    public static final int DELAY_LOAD_TIME = 200;
    @BindView(R.id.mViewPager)
    public CustomViewPager mViewPager;
    /**
     * Stays null until setPagerAdapter first runs, which is why the event handlers and
     * onPageSelected check it before use.
     */
    public MagicTabItemAdapter mTabAdapter;
    /**
     * Holds the list last given to both adapters by setPagerAdapter, including the two fixed tabs.
     * initDBChannel and the update callback add tabs only when it is non-empty.
     */
    public List<ChannelItem> channelItems;
    public Activity mAct;
    @BindView(R.id.mGradRedEnvelope)
    public View mGradRedEnvelope;
    public HomeSimpleFragmentStatePagerAdapter mPagerAdapter;
    /**
     * Holds the index of the selected tab. onPageSelected reads it as the previous tab before
     * overwriting it, and onOperate uses it as the current page.
     */
    public int lastPosition;
    @BindView(R.id.mTabMagicIndicator)
    public MagicIndicator mTabMagicIndicator;
    @BindView(R.id.mRedPacketTip)
    public RoundLinearLayout mRedPacketTip;
    @BindView(R.id.ivPromptCatManager)
    public View ivPromptCatManager;
    @BindView(R.id.mCloseTip)
    public View mCloseTip;
    @BindView(R.id.ll_title_layout)
    public RelativeLayout ll_title_layout;
    @BindView(R.id.iv_add_category)
    public ImageView iv_add_category;
    @BindView(R.id.view_block)
    public View view_block;
    @BindView(R.id.rlSearch)
    public View rlSearch;
    @BindView(R.id.imgPublish)
    public View imgPublish;
    @BindView(R.id.mHotSearchTextView)
    public TextView mHotSearchTextView;
    @BindView(R.id.tvNotLoginPrompt)
    public View tvNotLoginPrompt;
    @BindView(R.id.homeDurationView)
    public HomeDurationView homeDurationView;
    /**
     * Holds the search hint word. When it is null or empty, initViews leaves the layout's hint
     * unchanged and an empty string is passed on to SearchFragment.
     */
    public String hot_text;
    /**
     * Set only in onPageSelected, so it stays null until a tab has been selected.
     */
    public ChannelItem currentChannelItem;
    public boolean isNeedCheckPermission = false;
    public boolean isFirstDIALOG = false;
    public boolean isFrstListLoadCompleteEvent = false;
    public boolean isSetSearch = false;
    public boolean isEmptyChannel = true;
    /**
     * Becomes true when the database holds any channel rows at all, and this makes the
     * ChannelUtils callback add nothing.
     */
    public boolean isAddMore = false;
    /**
     * When true, refreshHomeDurationView hides the duration view whatever tab is selected.
     */
    public boolean isArticleFeedViewShow = false;
    public Runnable mNotifyAction;

    public static Fragment newInstance() {
        Fragment fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Wraps newInstance and attaches the given bundle as the fragment's arguments.
     */
    public static Fragment instance(Bundle bundle) {
        Fragment fragment = newInstance();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The order matters: setPagerAdapter(null) fills channelItems and creates both adapters, and
     * initDBChannel adds tabs only once channelItems is non-empty.
     */
    private void initData() {
        setPagerAdapter(null);
        initDBChannel();
    }

    /**
     * Appends the same list to the tab adapter and the pager adapter in the same order, so indices
     * stay matched. It also clears isEmptyChannel.
     */
    private void addMoreTabs(List<ChannelItem> lists) {
        mTabAdapter.addItems(lists);
        mPagerAdapter.addFragments(lists);
        isEmptyChannel = false;
    }

    /**
     * Shows the duration view only on the tab at index 0, unless the article feed view is showing.
     * For example, with lastPosition 1 the view is hidden.
     */
    private void refreshHomeDurationView() {
        if (isArticleFeedViewShow) {
            homeDurationView.showView(false);
            return;
        }
        homeDurationView.showView(lastPosition == 0);
    }

    /**
     * Queries channel rows with isNew 1 and with isNew 0, each sorted by sort ascending. Only the
     * isNew 0 rows become tabs, while either set being non-empty sets isAddMore.
     * ChannelUtils.updateChannels then reports a list that is used only when the database had no
     * rows.
     */
    private void initDBChannel() {
        ChannelItem item = new ChannelItem();
        ArrayList<ChannelItem> dbInitItems = item.getLists("isNew=?", new String[]{"1"}, "sort ASC");
        ArrayList<ChannelItem> dbSubItems = item.getLists("isNew=?", new String[]{"0"}, "sort ASC");
        if (!ListUtils.isEmpty(channelItems) && !ListUtils.isEmpty(dbSubItems)) {
            addMoreTabs(dbSubItems);
        }

        if (!ListUtils.isEmpty(dbInitItems) || !ListUtils.isEmpty(dbSubItems)) {
            isAddMore = true;
        }

        // Inside the callback, a non-empty fetched list is appended when channelItems is
        // non-empty. In every other case, including an empty or null fetched list, the built-in
        // list below is appended instead.
        ChannelUtils.updateChannels(list -> {
            if (!isAddMore) {
                if (!ListUtils.isEmpty(channelItems) && !ListUtils.isEmpty(list)) {
                    addMoreTabs(list);
                    return;
                }
                // Holds a built-in fallback of five channels, each with a name, a tag_id and a
                // red_mark, parsed from JSON into ChannelItem objects.
                List<ChannelItem> defaultList = JsonUtils.getLists("[{\"name\":\"搞笑\",\"tag_id\":1,\"icon\":\"\",\"thumb\":\"\",\"description\":\"\",\"red_mark\":6},{\"name\":\"健康\",\"tag_id\":2,\"icon\":\"\",\"thumb\":\"\",\"description\":\"\",\"red_mark\":0},{\"name\":\"生活\",\"tag_id\":148,\"icon\":\"\",\"thumb\":\"\",\"description\":\"\",\"red_mark\":0},{\"name\":\"妙招\",\"tag_id\":6,\"icon\":\"\",\"thumb\":\"\",\"description\":\"\",\"red_mark\":0},{\"name\":\"影视\",\"tag_id\":7,\"icon\":\"\",\"thumb\":\"\",\"description\":\"\",\"red_mark\":0}]", ChannelItem.class);
                addMoreTabs(defaultList);
            }
        });
    }

    /**
     * Wires the header controls. It must run after the views are bound, which onCreateView does
     * before onActivityCreated calls this.
     */
    private void initViews() {
        imgPublish.setOnClickListener(v -> {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_PAGE, SensorElementEnum.HOME_PUBLISH_ICON);
            // PublishActivity is opened from inside the LoginHelper callback, so it starts only if
            // LoginHelper calls back. The isLogin argument is not checked here.
            LoginHelper.isLogin(getActivity(), isLogin -> startActivity(new Intent(mContext, PublishActivity.class)));
        });
        if (!TextUtils.isEmpty(hot_text)) {
            mHotSearchTextView.setText(BaseApplication.getStr(R.string.search_hint, hot_text));
        }
        rlSearch.setOnClickListener(view -> {
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_PAGE, SensorElementEnum.HOME_SEARCH_TEXTBOX);
            Bundle bundle = new Bundle(2);
            bundle.putString("hot_text", TextUtils.isEmpty(hot_text) ? "" : hot_text);
            MoreActivity.toActivity(getActivity(), SearchFragment.class, bundle);
        });
        iv_add_category.setOnClickListener(v -> {
            // Clears the same preference key that ActionHelper.fistTODO uses in onActivityCreated,
            // and hides the prompt at once.
            SP2Util.putBoolean("prompt_cat_manager", false);
            ivPromptCatManager.setVisibility(View.GONE);
            SensorsUtils2.trackElementClickEvent(SensorPageEnum.HOME_PAGE, SensorElementEnum.HOME_CHANNEL_EDIT_ICON);
            Bundle bundle = new Bundle();
            // Passes an empty name when no tab has been selected yet.
            bundle.putString("currentChannelItemName", currentChannelItem != null ? currentChannelItem.name : "");
            MoreActivity.toActivity(getActivity(), ChannelEditFragment.class, bundle);
        });

        mCloseTip.setOnClickListener(view -> {
            // Plays a bounce animation on the red packet tip and stores true under ConfigStore key
            // 96.
            new BounceAnimator(null).start(mRedPacketTip);
            ConfigStore.put(96, true);
        });
    }

    @Subscribe
    public void onNotifyChannelEvent(final NotifyChannelEvent notifyChannelEvent) {
        if (notifyChannelEvent == null) {
            return;
        }
        List<ChannelItem> mItems = notifyChannelEvent.mItems;
        if (mItems == null || mItems.isEmpty()) {
            return;
        }

        int currentItem = mViewPager.getCurrentItem();
        // This local variable shadows the field and holds the channel shown before the reorder.
        // Its index is looked up again in the new list after the adapters change.
        ChannelItem currentChannelItem = mTabAdapter.getItem(currentItem);
        int newIndex = mItems.indexOf(currentChannelItem);

        // When the current channel is missing from the new list, the pager falls back to index 0.
        // It moves there without animation before the adapters are changed.
        newIndex = newIndex < 0 ? 0 : newIndex;
        mViewPager.setCurrentItem(newIndex, false);


        List<ChannelItem> oldItems = mTabAdapter.getItems();
        int newSize = mItems.size();
        // For each position i in the new list, an item already present is swapped from its old
        // index to i, and a new item is inserted at i. Both adapters get the same operation so
        // they stay matched. For example, with old [A,B] and new [A,B,D], D is added at index 2.
        for (int i = 0; i < newSize; i++) {
            ChannelItem item = mItems.get(i);
            int oldIndex = oldItems.indexOf(item);
            if (-1 != oldIndex) {
                if (i != oldIndex) {
                    mTabAdapter.swapItem(oldIndex, i);
                    mPagerAdapter.swapItem(oldIndex, i);
                }
            } else {
                mTabAdapter.addItem(i, item);
                mPagerAdapter.addItem(i, item);
            }
        }

        // Items left past the new size are removed from both adapters. For example, with old
        // [A,B,C] and new [A,B], removeItems(2) drops C.
        if (newSize < oldItems.size()) {
            mTabAdapter.removeItems(newSize);
            mPagerAdapter.removeItems(newSize);
        }

        newIndex = mItems.indexOf(currentChannelItem);
        newIndex = newIndex < 0 ? 0 : newIndex;
        // lastPosition is set to the new index before onPageSelected runs, so the
        // RemoveActionEvent posted there names the current channel itself and not a stale index.
        lastPosition = newIndex;

        mTabAdapter.notifyDataSetChanged();
        mPagerAdapter.notifyDataSetChanged();
        onPageSelected(newIndex);
    }

    @Subscribe
    public void onChannelItemClickEvent(ChannelClickEvent event) {
        if (mViewPager == null || mTabAdapter == null || event == null) {
            return;
        }
        ChannelItem item = event.item;
        if (item == null) {
            return;
        }

        int index = mTabAdapter.indexOfItem(item);
        index = index < 0 ? 0 : index;
        mViewPager.setCurrentItem(index);
    }

    @Subscribe
    public void onChannelItemClickEvent(ChannelSelectedEvent event) {
        if (event.catId <= 0) {
            return;
        }

        if (mTabAdapter == null) {
            return;
        }

        int size = mTabAdapter.getItemCount();
        for (int i = 0; i < size; i++) {
            ChannelItem item = mTabAdapter.getItem(i);
            if (event.catId == item.id) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Subscribe
    public void onChannelSubscribeEvent(ChannelSubscribeEvent event) {
        if (event == null) {
            return;
        }
        ChannelItem item = event.item;
        if (item == null) {
            return;
        }
        if (!event.update) {
            return;
        }
        mTabAdapter.addItem(item);
        mPagerAdapter.addItem(item);
        mTabAdapter.notifyDataSetChanged();
        mPagerAdapter.notifyDataSetChanged();
        onPageSelected(lastPosition);
    }

    @Override
    public boolean isCheckCommand() {
        return false;
    }

    @Override
    public void onOperate(int operat, Bundle args) {
        if (operat != 2) {
            if (operat == 4) {
                if (mPagerAdapter == null) {
                    return;
                }
                if (args == null) {
                    args = new Bundle();
                }
                args.putBoolean("isFromTab", true);
                mPagerAdapter.notifyDataByPosition(lastPosition, operat, args);
            }
        } else {
            if (mPagerAdapter == null) {
                return;
            }
            final int current = lastPosition;
            for (int i = current - 1; i < current + 1; i++) {
                if (i < 0) {
                    continue;
                }
                onPageSelected(i);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();

        int toNewCategoryView = ConfigStore.getInt(36);
        if (toNewCategoryView == 1) {//展现新的分类介绍
            ActionHelper.fistTODO("prompt_cat_manager", () -> {
                ivPromptCatManager.setVisibility(View.VISIBLE);
            });

        }
        initViews();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
        if (mTabAdapter == null || mTabAdapter.isEmpty()) {
            return;
        }
        currentChannelItem = mTabAdapter.getItem(position);

        Loger.e("position:" + position + " lastPosition:" + lastPosition);

        // Reads the previous tab before lastPosition is overwritten below, so the
        // RemoveActionEvent names the channel being left. getItem may return null, which the check
        // skips.
        ChannelItem lasItem = mTabAdapter.getItem(lastPosition);

        if (lasItem != null) {
            BusProvider.post(new RemoveActionEvent(lasItem.id));
        }

        lastPosition = position;
        mTabAdapter.setCurrentIndex(position);

        // Records an analytics "clickChannel" event with the tab index and the channel's id and
        // name.
        SensorsUtils.$()
                .p("belong_tab", "首页")
                .p("channel_index", position)
                .p("channel_id", currentChannelItem.id)
                .p("channel_name", currentChannelItem.name)
                .track("clickChannel");

        // The duration view is refreshed only for logged-in users.
        if (MyApp.isLogin()) {
            refreshHomeDurationView();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host activity for later use.
        mAct = getActivity();
    }


    public void setPagerAdapter(List<ChannelItem> items) {
        // Changes the given list in place: two fixed tabs are inserted at index 0, one after the
        // other, so the list starts with the id -1 tab and then the id 0 tab. A null list is
        // replaced by a new one holding only those two.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, new ChannelItem(0, "推荐", 0));
        items.add(0, new ChannelItem(-1, "关注", -1));
        // The first call creates both adapters and ties the indicator to the pager. Later calls
        // only swap the pager's fragments, and only when channelItems is non-empty and differs
        // from the new list.
        if (mPagerAdapter == null) {
            mPagerAdapter = new HomeSimpleFragmentStatePagerAdapter(getChildFragmentManager(), items);
            mViewPager.setAdapter(mPagerAdapter);
            mViewPager.addOnPageChangeListener(this);

            CommonNavigator mNavigator = new CommonNavigator(getContext());
            mNavigator.setSkimOver(true);
            // A tap on a tab moves the pager to the same index, and ViewPagerHelper.bind keeps the
            // indicator following pager scrolls.
            mTabAdapter = new MagicTabItemAdapter(mViewPager, items, (position, item) -> mViewPager.setCurrentItem(position));
            mNavigator.setAdapter(mTabAdapter);
            mTabMagicIndicator.setNavigator(mNavigator);
            ViewPagerHelper.bind(mTabMagicIndicator, mViewPager);
        } else if (!ListUtils.isEmpty(channelItems) && !channelItems.equals(items)) {
            mPagerAdapter.swapFragments(items);
        }
        channelItems = items;
        // Index 1 (id 0) is the default tab. onPageSelected is called directly when the pager is
        // already there, because ViewPager reports a selection only when the item actually changes.
        boolean alreadyAtDefault = mViewPager.getCurrentItem() == 1;
        mViewPager.setCurrentItem(1);
        if (alreadyAtDefault) {
            onPageSelected(1);
        }
    }
}
