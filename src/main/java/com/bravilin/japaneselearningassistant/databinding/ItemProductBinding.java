/*
 * Binds the item_product layout to a nullable CopyCollectRecord and keeps final references to
 * three views: a QMUIRoundFrameLayout and two ImageViews named for the checked and unchecked
 * states. A concrete subclass passes the views to the constructor and implements setViewModel;
 * getViewModel only returns the stored record. Static factories inflate R.layout.item_product or
 * attach to an existing view, and the short overloads use DataBindingUtil's default component.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.data.bean.CopyCollectRecord;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ItemProductBinding extends ViewDataBinding {
  /**
   * Holds a CopyCollectRecord under the viewModel name and stays null until setViewModel stores
   * one.
   */
  @Bindable
  protected CopyCollectRecord mViewModel;

  @NonNull
  public final QMUIRoundFrameLayout flStudy;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivUncheck;

  /**
   * The views arrive positionally as flStudy, ivCheck and ivUncheck and are stored in final
   * fields, so they cannot be replaced later.
   */
  public ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundFrameLayout flStudy, ImageView ivCheck, ImageView ivUncheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStudy = flStudy;
    this.ivCheck = ivCheck;
    this.ivUncheck = ivUncheck;
  }

  public abstract void setViewModel(@Nullable CopyCollectRecord viewModel);

  @Nullable
  public CopyCollectRecord getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. When root is non-null and attachToRoot is false, the
    // view takes root's layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
