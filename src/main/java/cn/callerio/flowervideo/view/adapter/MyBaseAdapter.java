/*
 * Wraps an ArrayList of rows for ListView and GridView. getView calls newView only when there is
 * no recycled view, then always calls initView, so subclasses split one-time view building from
 * per-row binding. Each data helper changes the list and then calls notifyDataSetChanged, except
 * addHeaderData and addFootData, which do nothing for a null list.
 */
package cn.callerio.flowervideo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the ListView/GridView adapters: a row is built once by newView (usually through
 * initConvertView, which binds a ButterKnife holder and keeps it as the view's tag) and filled by
 * initView on every getView.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    public final Context mContext;
    public final LayoutInflater mInflater;
    public final ArrayList<T> ts;

    public MyBaseAdapter(Context context, ArrayList<T> items) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The caller's list is kept as is, not copied, so later changes to it show in the adapter.
        ts = items == null ? new ArrayList<>() : items;
    }

    public abstract View newView(int type, int position, View convertView, ViewGroup parent);

    public abstract void initView(int type, int position, View convertView, ViewGroup parent);

    public View initConvertView(ViewGroup parent, int layoutId, Object holder) {
        // Inflating against parent without attaching keeps the layout params from the XML.
        View view = mInflater.inflate(layoutId, parent, false);
        ButterKnife.bind(holder, view);
        view.setTag(holder);
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (convertView == null) {
            // A recycled view is passed to initView as is; with more than one view type, the list
            // view supplies recycled views of the matching type.
            convertView = newView(type, position, null, parent);
        }
        initView(type, position, convertView, parent);
        return convertView;
    }

    @Override
    public int getCount() {
        return ts.size();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing.
        return position >= 0 && position < ts.size() ? ts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ArrayList<T> getItems() {
        return ts;
    }

    public boolean contains(T item) {
        return ts.contains(item);
    }

    public void addData(T item) {
        ts.add(item);
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        ts.add(position, item);
        notifyDataSetChanged();
    }

    public T remove(int position) {
        T item = ts.remove(position);
        notifyDataSetChanged();
        return item;
    }

    public boolean remove(T item) {
        // Notifies even when the item was not in the list.
        boolean removed = ts.remove(item);
        notifyDataSetChanged();
        return removed;
    }

    /**
     * Replaces all rows.
     */
    public void swrpDatas(List<T> items) {
        // A null list just empties the adapter.
        ts.clear();
        if (items != null) {
            ts.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addHeaderData(List<T> items) {
        if (items != null) {
            // The new rows keep their own order and go ahead of the existing rows.
            ts.addAll(0, items);
            notifyDataSetChanged();
        }
    }

    public void addFootData(List<T> items) {
        if (items != null) {
            ts.addAll(items);
            notifyDataSetChanged();
        }
    }
}
