/*
 * Wraps an arbitrary data object with an integer view type and an enable flag, so that mixed data
 * can feed one list. from returns null for null data, and fromItems wraps each element of a raw
 * list under one shared type, returning an empty list for null input.
 */
package cn.callerio.flowervideo.view;

import java.util.ArrayList;

public class ListItem {
  public static ListItem from(Object pData, int pItemType) {
    if (pData != null) {
      return new ListItem(pData, pItemType);
    }
    return null;
  }

  public static ArrayList<ListItem> fromItems(ArrayList pItems, int pItemType) {
    ArrayList<ListItem> mItemList = new ArrayList<ListItem>();
    if (pItems != null) {
      int mSize = pItems.size();
      for (int i = 0; i < mSize; i++) {
        mItemList.add(new ListItem(pItems.get(i), pItemType));
      }
    }
    return mItemList;
  }

  public Object item;
  public boolean enable;
  public int itemType;

  public ListItem(Object pData, int pItemType) {
    this(pData, pItemType, true);
  }

  public ListItem(Object pData, int pItemType, boolean pEnable) {
    item = pData;
    itemType = pItemType;
    enable = pEnable;
  }

  @Override
  public boolean equals(Object o) {
    boolean isEqual = false;
    if (o != null && o instanceof ListItem) {
      ListItem mItem = (ListItem) o;
      if (mItem != null) {
        // Unless both wrapped items are non-null, only itemType decides. For example, two items of
        // type 1 that both wrap null are equal.
        isEqual = mItem.itemType == this.itemType;
        // when both wrap an item, the items decide equality
        if (mItem.item != null && this.item != null) {
          isEqual = mItem.item.equals(this.item);
        }
      }
    }
    return isEqual;
  }
}
