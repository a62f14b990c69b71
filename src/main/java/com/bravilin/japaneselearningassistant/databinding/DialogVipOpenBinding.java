/*
 * Exposes the seven views of the dialog_vip_open layout as final fields: two images, a row
 * container and four text views. It also carries one bindable GoodInfo value. The static inflate
 * and bind overloads without a component argument supply the default component and forward to the
 * overloads that name the layout, which call inflateInternal or the base bind. The GoodInfo setter
 * is abstract, so a subclass decides how the value reaches the views, and getGoodInfo only returns
 * what was last stored.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfo;
import com.bravilin.japaneselearningassistant.R;

public abstract class DialogVipOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvMoney;

  /**
   * The field is protected, so only this class and its subclasses assign it; it stays null until
   * the abstract setter stores a value.
   */
  @Bindable
  protected GoodInfo mGoodInfo;

  /**
   * After the field count, the parameters come in alphabetical order by field name. hour, minute
   * and second share the TextView type, so swapping those three arguments still compiles but
   * leaves each field holding the wrong view.
   */
  public DialogVipOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPay, TextView hour, ImageView icClose, LinearLayout llAgree, TextView minute,
      TextView second, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.hour = hour;
    this.icClose = icClose;
    this.llAgree = llAgree;
    this.minute = minute;
    this.second = second;
    this.tvMoney = tvMoney;
  }

  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipOpenBinding>inflateInternal(inflater, R.layout.dialog_vip_open, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipOpenBinding>inflateInternal(inflater, R.layout.dialog_vip_open, null, false, component);
  }

  public static DialogVipOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipOpenBinding)bind(component, view, R.layout.dialog_vip_open);
  }
}
