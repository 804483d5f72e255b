// Stand-in for com.airbnb.epoxy.DataBindingEpoxyModel of epoxy-databinding 4.x, which Maven Central
// does not serve: a model whose view is a data-binding layout; binding sets the layout's variables.
package com.airbnb.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class DataBindingEpoxyModel extends EpoxyModelWithHolder<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  public View buildView(ViewGroup parent) {
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false);
    View view = binding.getRoot();
    view.setTag(binding);
    return view;
  }

  @Override
  public void bind(DataBindingHolder holder) {
    setDataBindingVariables(holder.dataBinding);
    holder.dataBinding.executePendingBindings();
  }

  @Override
  public void bind(DataBindingHolder holder, EpoxyModel<?> previouslyBoundModel) {
    setDataBindingVariables(holder.dataBinding, previouslyBoundModel);
    holder.dataBinding.executePendingBindings();
  }

  @Override
  public void bind(DataBindingHolder holder, List<Object> payloads) {
    bind(holder);
  }

  /** Sets every variable of the layout from this model. */
  protected abstract void setDataBindingVariables(ViewDataBinding binding);

  /** Sets only what changed since previouslyBoundModel; by default all of it. */
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
    setDataBindingVariables(binding);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    holder.dataBinding.unbind();
  }

  @Override
  protected final DataBindingHolder createNewHolder(ViewParent parent) {
    return new DataBindingHolder();
  }

  public static class DataBindingHolder extends EpoxyHolder {
    private ViewDataBinding dataBinding;

    @Override
    protected void bindView(View itemView) {
      dataBinding = (ViewDataBinding) itemView.getTag();
    }
  }
}
