/*
 * Binding type for the study list layout, with no view fields and no variables. It carries only
 * the constructor and the static inflate and bind entry points, each ending in ViewDataBinding
 * with R.layout.fragment_study_list.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;

/**
 * Binding for R.layout.fragment_study_list: the kana list pages. Their list is found by id, so it has no fields.
 */
public abstract class FragmentStudyListBinding extends ViewDataBinding {
  /**
   * Passes only the binding component, the root and the observable-slot count to the base class.
   */
  public FragmentStudyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds DataBindingUtil's default component before delegating.
   */
  @NonNull
  public static FragmentStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves attaching to the caller, as a fragment's onCreateView expects.
    return ViewDataBinding.<FragmentStudyListBinding>inflateInternal(inflater, R.layout.fragment_study_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentStudyListBinding>inflateInternal(inflater, R.layout.fragment_study_list, null, false, component);
  }

  public static FragmentStudyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from fragment_study_list.
    return (FragmentStudyListBinding)bind(component, view, R.layout.fragment_study_list);
  }
}
