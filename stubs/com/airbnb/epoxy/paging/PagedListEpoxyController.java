// Stand-in for com.airbnb.epoxy.paging.PagedListEpoxyController of epoxy-paging 4.x, which Maven
// Central does not serve: a controller that builds one model per item of a PagedList, rebuilds when
// the list changes, and asks the list to load around the items that are bound.
package com.airbnb.epoxy.paging;

import androidx.paging.PagedList;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class PagedListEpoxyController<T> extends EpoxyController {
  private PagedList<T> pagedList;

  private final PagedList.Callback callback = new PagedList.Callback() {
    @Override
    public void onChanged(int position, int count) {
      requestModelBuild();
    }

    @Override
    public void onInserted(int position, int count) {
      requestModelBuild();
    }

    @Override
    public void onRemoved(int position, int count) {
      requestModelBuild();
    }
  };

  /** Shows newList (null clears it) and rebuilds the models. */
  public void submitList(PagedList<T> newList) {
    if (pagedList != null) {
      pagedList.removeWeakCallback(callback);
    }
    pagedList = newList;
    if (newList != null) {
      newList.addWeakCallback(null, callback);
    }
    requestModelBuild();
  }

  /** The model for the item at currentPosition; item is null while its page is not loaded. */
  protected abstract EpoxyModel<?> buildItemModel(int currentPosition, T item);

  @Override
  protected final void buildModels() {
    List<EpoxyModel<?>> models = new ArrayList<>();
    if (pagedList != null) {
      for (int i = 0; i < pagedList.size(); i++) {
        models.add(buildItemModel(i, pagedList.get(i)));
      }
    }
    addModels(models);
  }

  /** Adds the item models to the controller; subclasses may add or drop models around them. */
  protected void addModels(List<? extends EpoxyModel<?>> models) {
    add(models);
  }

  @Override
  protected void onModelBound(EpoxyViewHolder holder, EpoxyModel<?> boundModel, int position,
      EpoxyModel<?> previouslyBoundModel) {
    if (pagedList != null && position < pagedList.size()) {
      pagedList.loadAround(position);
    }
  }
}
