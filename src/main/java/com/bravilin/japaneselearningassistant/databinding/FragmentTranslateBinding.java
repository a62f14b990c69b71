/*
 * Connects the fragment_translate layout to a nullable TranslateFragment and a nullable
 * TranslateViewModel, and keeps final references to four views: an EditText, two QMUIRoundButtons
 * and a TextView. A concrete subclass passes the views into the constructor and implements both
 * setters; the getters only return the protected fields. The static factories inflate
 * R.layout.fragment_translate or attach to an existing view, with the short overloads substituting
 * DataBindingUtil's default component.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.module.translate.TranslateFragment;
import com.bravilin.japaneselearningassistant.module.translate.TranslateViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  @Bindable
  protected TranslateFragment mPage;

  /**
   * The name is spelled vimodel here and in setVimodel and getVimodel, so keep the spelling the
   * same across all three.
   */
  @Bindable
  protected TranslateViewModel mVimodel;

  @NonNull
  public final EditText etSource;

  @NonNull
  public final QMUIRoundButton tvLeft;

  @NonNull
  public final QMUIRoundButton tvRight;

  @NonNull
  public final TextView tvTranslate;

  /**
   * The four views arrive positionally as etSource, tvLeft, tvRight and tvTranslate, and the
   * subclass must pass them in that order.
   */
  public FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSource, QMUIRoundButton tvLeft, QMUIRoundButton tvRight, TextView tvTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSource = etSource;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTranslate = tvTranslate;
  }

  public abstract void setPage(@Nullable TranslateFragment page);

  @Nullable
  public TranslateFragment getPage() {
    return mPage;
  }

  public abstract void setVimodel(@Nullable TranslateViewModel vimodel);

  @Nullable
  public TranslateViewModel getVimodel() {
    return mVimodel;
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When given, root is the parent for the inflated layout, and attachToRoot decides whether the
    // result is also added to it.
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, null, false, component);
  }

  public static FragmentTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (FragmentTranslateBinding)bind(component, view, R.layout.fragment_translate);
  }
}
