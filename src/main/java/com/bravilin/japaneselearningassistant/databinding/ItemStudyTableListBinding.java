/*
 * Declares the abstract binding for the item_study_table_list layout, with one WordData as its
 * view model. Each static factory resolves to ViewDataBinding.inflateInternal or bind with this
 * layout's id, using the default binding component unless one is passed in. A subclass supplies
 * setViewModel and the view updates.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.data.bean.WordData;

public abstract class ItemStudyTableListBinding extends ViewDataBinding {
  /**
   * Holds the WordData set through the subclass's setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected WordData mViewModel;

  public ItemStudyTableListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WordData viewModel);

  @Nullable
  public WordData getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStudyTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyTableListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStudyTableListBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_study_table_list into the given parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemStudyTableListBinding>inflateInternal(inflater, R.layout.item_study_table_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemStudyTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStudyTableListBinding>inflateInternal(inflater, R.layout.item_study_table_list, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemStudyTableListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from item_study_table_list.
    return (ItemStudyTableListBinding)bind(bindingComponent, view, R.layout.item_study_table_list);
  }
}
