/*
 * Declares the abstract binding for the item_study_list layout, holding one WordYinBean as its
 * view model. Its static inflate and bind methods all funnel into ViewDataBinding with the layout
 * id, using either the default binding component or one the caller supplies. Subclasses implement
 * setViewModel and do the actual view updates.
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
import com.bravilin.japaneselearningassistant.data.bean.WordYinBean;

public abstract class ItemStudyListBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected WordYinBean mViewModel;

  public ItemStudyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WordYinBean viewModel);

  @Nullable
  public WordYinBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ItemStudyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.item_study_list and returns the binding created for it, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemStudyListBinding>inflateInternal(inflater, R.layout.item_study_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemStudyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemStudyListBinding>inflateInternal(inflater, R.layout.item_study_list, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemStudyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_study_list.
    return (ItemStudyListBinding)bind(bindingComponent, view, R.layout.item_study_list);
  }
}
