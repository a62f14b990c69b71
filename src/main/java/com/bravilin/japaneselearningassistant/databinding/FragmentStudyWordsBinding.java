/*
 * Connects the fragment_study_words layout to two nullable variables, a StudyWordsFragment and a
 * StudyWordsViewModel, and supplies static factories that either inflate that layout or attach to
 * a view already inflated from it. The short overloads fetch DataBindingUtil's default component
 * and forward to the overloads that take a component, which pass R.layout.fragment_study_words to
 * ViewDataBinding. Both setters are abstract, so a concrete subclass decides how a new value is
 * stored in the protected field and applied to the views, while the getters just return the field.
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
import com.bravilin.japaneselearningassistant.module.study.StudyWordsFragment;
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyWordsViewModel;

public abstract class FragmentStudyWordsBinding extends ViewDataBinding {
  /**
   * Stays null until setPage stores a value; getPage returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected StudyWordsFragment mPage;

  @Bindable
  protected StudyWordsViewModel mVimodel;

  /**
   * Keeps no view references of its own, so only the three base arguments are forwarded.
   */
  public FragmentStudyWordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable StudyWordsFragment page);

  @Nullable
  public StudyWordsFragment getPage() {
    return mPage;
  }

  public abstract void setVimodel(@Nullable StudyWordsViewModel vimodel);

  @Nullable
  public StudyWordsViewModel getVimodel() {
    return mVimodel;
  }

  @NonNull
  public static FragmentStudyWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload further down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyWordsBinding>inflateInternal(inflater, R.layout.fragment_study_words, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStudyWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyWordsBinding>inflateInternal(inflater, R.layout.fragment_study_words, null, false, component);
  }

  public static FragmentStudyWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is not of this type.
    return (FragmentStudyWordsBinding)bind(component, view, R.layout.fragment_study_words);
  }
}
