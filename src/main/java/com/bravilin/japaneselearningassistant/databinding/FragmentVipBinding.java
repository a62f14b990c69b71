/*
 * Connects the fragment_vip layout to a nullable VipFragment and a nullable VipViewModel, and
 * keeps final references to six views: a RecyclerView, two TextViews, a RadioGroup and two
 * RadioButtons. A concrete subclass supplies those views to the constructor and implements setPage
 * and setViewModel; the getters only read the protected fields back. Static factories inflate
 * R.layout.fragment_vip or attach to an existing view, and the short overloads fetch
 * DataBindingUtil's default component first.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.japaneselearningassistant.R;
import com.bravilin.japaneselearningassistant.module.mine.vip.VipFragment;
import com.bravilin.japaneselearningassistant.module.mine.vip.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @Bindable
  protected VipFragment mPage;

  /**
   * This field is named mViewModel with setViewModel, unlike the mVimodel spelling in the study
   * and translate bindings. Code that sets the view model must use each class's own name.
   */
  @Bindable
  protected VipViewModel mViewModel;

  @NonNull
  public final RecyclerView priceRecyclerView;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final RadioGroup radioGroupPay;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWxpay;

  @NonNull
  public final TextView reCheckVip;

  /**
   * The views are positional, in this order: priceRecyclerView, protocol, radioGroupPay, rbAlipay,
   * rbWxpay, reCheckVip.
   */
  public FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceRecyclerView, TextView protocol, RadioGroup radioGroupPay,
      RadioButton rbAlipay, RadioButton rbWxpay, TextView reCheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.radioGroupPay = radioGroupPay;
    this.rbAlipay = rbAlipay;
    this.rbWxpay = rbWxpay;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(@Nullable VipFragment page);

  @Nullable
  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a FragmentVipBinding.
    return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
  }
}
