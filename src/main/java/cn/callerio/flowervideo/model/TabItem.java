/*
 * Describes one tab: labels, icon and color resources, a refresh flag, its view, its fragment and
 * a click callback. Values are gathered on the nested Builder and copied into the TabItem when
 * build() runs, so later builder changes do not affect items already built.
 */
package cn.callerio.flowervideo.model;

import androidx.fragment.app.Fragment;

import com.woodys.core.widget.CenterTextView;

public class TabItem {
    public String tag, tabName;
    public boolean canRefresh;
    public int name, selectIcon, selectColor, unselectIcon, unselectColor, refreshIcon;
    public CenterTextView tabView;
    public Fragment fragment;
    public onTabClick onClickListener;

    /**
     * Private, so build() is the only way to create an item; it copies each builder field by value
     * or by reference and checks nothing for null.
     */
    private TabItem(Builder builder) {
        canRefresh = builder.canRefresh;
        tag = builder.tag;
        tabName = builder.tabName;
        name = builder.name;
        selectIcon = builder.selectIcon;
        selectColor = builder.selectColor;
        unselectIcon = builder.unselectIcon;
        unselectColor = builder.unselectColor;
        refreshIcon = builder.refreshIcon;
        fragment = builder.fragment;
        tabView = builder.tabView;
        onClickListener = builder.onClickListener;
    }

    /**
     * Callback given the tab index and an int tab identifier, so any module can react to a tab
     * click.
     */
    public interface onTabClick {
        /**
         * 任意模块添加的listener 可返回此方法进行回调
         */
        void tabClick(int index, int tabName);
    }

    /**
     * Each setter stores one value and returns the same builder so calls chain; nothing is
     * required, so unset ints stay 0, booleans false and references null.
     */
    public static final class Builder {
        public int name;
        public int selectIcon;
        public int selectColor;
        public int unselectIcon;
        public int unselectColor;
        public int refreshIcon;
        public boolean canRefresh;
        public Fragment fragment;
        public String tabName;
        public CenterTextView tabView;
        public onTabClick onClickListener;
        public String tag;

        public Builder() {
        }

        public Builder tag(String val) {
            tag = val;
            return this;
        }

        public Builder tabName(String val) {
            tabName = val;
            return this;
        }

        public TabItem.Builder tabView(CenterTextView val) {
            tabView = val;
            return this;
        }

        public TabItem.Builder onClickListener(onTabClick val) {
            onClickListener = val;
            return this;
        }

        public TabItem.Builder name(int val) {
            name = val;
            return this;
        }


        public TabItem.Builder selectIcon(int val) {
            selectIcon = val;
            return this;
        }

        public TabItem.Builder selectColor(int val) {
            selectColor = val;
            return this;
        }

        public TabItem.Builder unselectIcon(int val) {
            unselectIcon = val;
            return this;
        }

        public TabItem.Builder unselectColor(int val) {
            unselectColor = val;
            return this;
        }

        public TabItem.Builder refreshIcon(int val) {
            refreshIcon = val;
            return this;
        }

        public TabItem.Builder fragment(Fragment val) {
            fragment = val;
            return this;
        }

        public TabItem.Builder canRefresh(boolean val) {
            canRefresh = val;
            return this;
        }

        /**
         * Each call returns a new TabItem from the current state, so one builder can produce
         * several items.
         */
        public TabItem build() {
            return new TabItem(this);
        }
    }
}
