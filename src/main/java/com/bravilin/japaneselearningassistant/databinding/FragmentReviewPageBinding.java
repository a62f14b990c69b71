/*
 * Declares the binding for the review page layout. Its only variable is the ReviewPageFragment
 * that the delete button's listener reads. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.fragment_review_page, and the shorter overloads add
 * DataBindingUtil's default component.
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
import com.bravilin.japaneselearningassistant.module.review.ReviewPageFragment;

/**
 * Binding for R.layout.fragment_review_page: the delete button calls the page.
 */
public abstract class FragmentReviewPageBinding extends ViewDataBinding {
  /**
   * Null until setPage runs. FragmentReviewPageBindingImpl's executeBindings reads it to build the
   * click listener.
   */
  @Bindable
  protected ReviewPageFragment mPage;

  /**
   * No view fields are exposed, so only the binding component, the root and the observable-slot
   * count go to the base class.
   */
  public FragmentReviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the page, marks it dirty and requests a rebind, so the button
   * listener follows the newest page.
   */
  public abstract void setPage(@Nullable ReviewPageFragment page);

  @Nullable
  public ReviewPageFragment getPage() {
    return mPage;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewPageBinding>inflateInternal(inflater, R.layout.fragment_review_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and XML layout parameters from a container
    // are not applied.
    return ViewDataBinding.<FragmentReviewPageBinding>inflateInternal(inflater, R.layout.fragment_review_page, null, false, component);
  }

  public static FragmentReviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from fragment_review_page.
    return (FragmentReviewPageBinding)bind(component, view, R.layout.fragment_review_page);
  }
}
