/*
 * Describes the binding for the study-info layout. It exposes an image view, a progress bar and
 * hiragana and katakana texts as fields, plus bindable StudyInfoFragment and StudyInfoViewModel
 * variables. The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.fragment_study_info, and the short ones supply DataBindingUtil's default component.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.module.study.StudyInfoFragment;
import com.bravilin.japaneselearningassistant.module.study.viewModel.StudyInfoViewModel;

/**
 * Binding for R.layout.fragment_study_info: one kana of a study list with its stroke picture.
 */
public abstract class FragmentStudyInfoBinding extends ViewDataBinding {
  /**
   * Fixed at construction. The order of the constructor's arguments decides which view lands in
   * which field.
   */
  @NonNull
  public final ImageView ivGif;

  /**
   * Only the reference is held here; this class never shows or hides the bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHiragana;

  @NonNull
  public final TextView tvKatakana;

  /**
   * Null until setPage is called; getPage returns the stored value and nothing else.
   */
  @Bindable
  protected StudyInfoFragment mPage;

  /**
   * Set only through setVimodel, and null before then.
   */
  @Bindable
  protected StudyInfoViewModel mVimodel;

  /**
   * Arguments arrive in the order ivGif, progressBar, tvHiragana, tvKatakana. Passing them in
   * another order would swap the fields.
   */
  public FragmentStudyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGif, ProgressBar progressBar, TextView tvHiragana, TextView tvKatakana) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGif = ivGif;
    this.progressBar = progressBar;
    this.tvHiragana = tvHiragana;
    this.tvKatakana = tvKatakana;
  }

  /**
   * Abstract, so each implementation decides how storing the page leads to a rebind.
   */
  public abstract void setPage(@Nullable StudyInfoFragment page);

  @Nullable
  public StudyInfoFragment getPage() {
    return mPage;
  }

  public abstract void setVimodel(@Nullable StudyInfoViewModel vimodel);

  @Nullable
  public StudyInfoViewModel getVimodel() {
    return mVimodel;
  }

  /**
   * Delegates and adds DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentStudyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is returned unattached but sized for the given container.
    return ViewDataBinding.<FragmentStudyInfoBinding>inflateInternal(inflater, R.layout.fragment_study_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStudyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no container, the root's XML layout parameters are not applied.
    return ViewDataBinding.<FragmentStudyInfoBinding>inflateInternal(inflater, R.layout.fragment_study_info, null, false, component);
  }

  public static FragmentStudyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for a view already inflated from fragment_study_info.
    return (FragmentStudyInfoBinding)bind(component, view, R.layout.fragment_study_info);
  }
}
