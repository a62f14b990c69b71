/*
 * Holds the three views of the review-info layout and two bindable variables, a ReviewInfoFragment
 * page and a ReviewInfoViewModel. Its static inflate and bind overloads all end in ViewDataBinding
 * calls with R.layout.fragment_review_info. The non-deprecated overloads supply DataBindingUtil's
 * default component, so callers normally use inflate(inflater, container, false) or bind(view).
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.module.review.ReviewInfoFragment;
import com.bravilin.japaneselearningassistant.module.review.viewModel.ReviewInfoViewModel;

/**
 * Binding for R.layout.fragment_review_info: one collected kana with its stroke picture.
 */
public abstract class FragmentReviewInfoBinding extends ViewDataBinding {
  /**
   * The constructor hands in each view once, and the field is never reassigned.
   */
  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final TextView tvHiragana;

  @NonNull
  public final TextView tvKatakana;

  /**
   * Null until setPage is called; getPage returns only what that setter stored.
   */
  @Bindable
  protected ReviewInfoFragment mPage;

  /**
   * Follows the same rule as mPage but is set through setVimodel, and is null before then.
   */
  @Bindable
  protected ReviewInfoViewModel mVimodel;

  /**
   * _localFieldCount tells the base class how many observable slots it tracks for this layout.
   */
  public FragmentReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGif, TextView tvHiragana, TextView tvKatakana) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.tvHiragana = tvHiragana;
    this.tvKatakana = tvKatakana;
  }

  public abstract void setPage(@Nullable ReviewInfoFragment page);

  @Nullable
  public ReviewInfoFragment getPage() {
    return mPage;
  }

  public abstract void setVimodel(@Nullable ReviewInfoViewModel vimodel);

  @Nullable
  public ReviewInfoViewModel getVimodel() {
    return mVimodel;
  }

  /**
   * Delegates to the four-argument overload and adds DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is used only for layout parameters, as with
    // LayoutInflater, and the inflated view is returned unattached.
    return ViewDataBinding.<FragmentReviewInfoBinding>inflateInternal(inflater, R.layout.fragment_review_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is attached nowhere.
    return ViewDataBinding.<FragmentReviewInfoBinding>inflateInternal(inflater, R.layout.fragment_review_info, null, false, component);
  }

  public static FragmentReviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentReviewInfoBinding)bind(component, view, R.layout.fragment_review_info);
  }
}
