/*
 * Gives typed access to the banner and the five image views of the fragment_home_page layout. It
 * also carries two bindable values: the HomePageFragment page and its HomePageViewModel. The
 * static inflate and bind overloads without a component fetch the default one and delegate to the
 * overloads that name the layout, ending in inflateInternal or the base bind. Both setters are
 * abstract, so a subclass decides how and when page and view model reach the views. The getters
 * return the stored fields as they are.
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
import com.bravilin.japaneselearningassistant.module.home.HomePageFragment;
import com.bravilin.japaneselearningassistant.module.home.viewModel.HomePageViewModel;
import com.youth.banner.Banner;

public abstract class FragmentHomePageBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivComm;

  @NonNull
  public final ImageView ivDifficulty;

  @NonNull
  public final ImageView ivTable;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Both bindable fields start null and are written only through subclasses, so a caller that
   * reads them before the setters run gets null.
   */
  @Bindable
  protected HomePageFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * The five ImageViews share one type, so their argument order (ivBase, ivComm, ivDifficulty,
   * ivTable, ivTranslate) must match the fields, or the references swap silently.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBase, ImageView ivComm, ImageView ivDifficulty, ImageView ivTable,
      ImageView ivTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBase = ivBase;
    this.ivComm = ivComm;
    this.ivDifficulty = ivDifficulty;
    this.ivTable = ivTable;
    this.ivTranslate = ivTranslate;
  }

  public abstract void setPage(@Nullable HomePageFragment page);

  @Nullable
  public HomePageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here and a view inflated through the
    // default-component inflate share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
