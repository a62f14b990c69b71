/*
 * Exposes the views of the fragment_mine layout as final fields: a divider View, three
 * LinearLayouts, a FrameLayout container and two TextViews. It also holds two bindable values, a
 * MineFragment page and a MineViewModel. The inflate and bind overloads that take no component add
 * the default component and forward to the overloads that pass R.layout.fragment_mine to
 * inflateInternal or the base bind. Both setters are abstract, and the getters only read back
 * mPage and mViewModel.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.module.mine.MineFragment;
import com.bravilin.japaneselearningassistant.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llNoVip;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final FrameLayout llVipContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected MineFragment mPage;

  /**
   * Like mPage, only subclasses write this field, and it stays null until setViewModel runs.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * llNoVip, llService and llVip are all LinearLayouts, and tvDate and tvVersion are both
   * TextViews. Swapping arguments of the same type therefore compiles but leaves fields pointing
   * at the wrong views.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llNoVip, LinearLayout llService, LinearLayout llVip,
      FrameLayout llVipContainer, TextView tvDate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llNoVip = llNoVip;
    this.llService = llService;
    this.llVip = llVip;
    this.llVipContainer = llVipContainer;
    this.tvDate = tvDate;
    this.tvVersion = tvVersion;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
