/*
 * Typed entry points for the dialog_home_vip layout, exposing its pay button, close icon and
 * payment RadioGroup as fields and its GoodInfo as a bindable variable. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, the short ones supplying
 * DataBindingUtil's default component; bind wraps an already inflated view instead. The variable
 * is written only through the subclass's setGoodInfo, which also schedules the rebind that fills
 * the texts.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.R;
import com.welsalia.common.data.bean.GoodInfo;

/**
 * Binding for R.layout.dialog_home_vip: shows the good's name and price; the caller sets the pay, close and channel listeners.
 */
public abstract class DialogHomeVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RadioGroup radioGroupPay;

  /**
   * Read by getGoodInfo and by the subclass when it rebinds; a null value sets both texts to null.
   */
  @Bindable
  protected GoodInfo mGoodInfo;

  /**
   * The three views arrive already found by the subclass's view mapping, so these fields are
   * non-null after construction.
   */
  public DialogHomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnPay, ImageView icClose, RadioGroup radioGroupPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.icClose = icClose;
    this.radioGroupPay = radioGroupPay;
  }

  /**
   * Implementations must also mark the binding dirty; assigning mGoodInfo alone would not refresh
   * the texts.
   */
  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, R.layout.dialog_home_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHomeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeVipBinding>inflateInternal(inflater, R.layout.dialog_home_vip, null, false, component);
  }

  public static DialogHomeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_home_vip.
    return (DialogHomeVipBinding)bind(component, view, R.layout.dialog_home_vip);
  }
}
