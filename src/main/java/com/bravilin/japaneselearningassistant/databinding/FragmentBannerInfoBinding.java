/*
 * Gives typed access to the llContent container of the fragment_banner_info layout and holds one
 * bindable reference to a BannerInfoFragment page. The inflate and bind overloads without a
 * component fetch the default component and delegate to the overloads that pass the layout id to
 * inflateInternal or the base bind. setPage is abstract, so a subclass decides how the page is
 * used; getPage only returns the last value stored in mPage.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.module.home.BannerInfoFragment;

public abstract class FragmentBannerInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Stays null until setPage has stored a page; only this class and its subclasses may write it.
   */
  @Bindable
  protected BannerInfoFragment mPage;

  public FragmentBannerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setPage(@Nullable BannerInfoFragment page);

  @Nullable
  public BannerInfoFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the inflated view is not added to root, but
    // the inflater can still use root to build its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBannerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerInfoBinding>inflateInternal(inflater, R.layout.fragment_banner_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBannerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerInfoBinding>inflateInternal(inflater, R.layout.fragment_banner_info, null, false, component);
  }

  public static FragmentBannerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBannerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBannerInfoBinding)bind(component, view, R.layout.fragment_banner_info);
  }
}
