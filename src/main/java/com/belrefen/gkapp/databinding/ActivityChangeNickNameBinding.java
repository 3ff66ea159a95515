/*
 * Exposes the views of the nickname-change screen (layout activity_change_nickname) as public
 * fields, plus a bindable ChangeNickNameViewModel whose setter a concrete subclass must implement.
 * Every static inflate overload and bind ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a binding instance stays tied to one inflated view tree.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameViewModel;
import com.belrefen.gkapp.widgets.GkEditText;

public abstract class ActivityChangeNickNameBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View backgroundView;
  @androidx.annotation.NonNull
  public final GkEditText etNickName;
  @androidx.annotation.NonNull
  public final Group groupClear;
  @androidx.annotation.NonNull
  public final ImageView ivClear;
  @androidx.annotation.NonNull
  public final ImageView ivBack;
  @androidx.annotation.NonNull
  public final TextView tvSave;
  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setViewModel stores, and getViewModel returns it as is, so it is
   * null until a view model has been set.
   */
  @androidx.databinding.Bindable
  protected ChangeNickNameViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * seven views arrive already located in the inflated tree.
   */
  protected ActivityChangeNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount
    , View backgroundView
    , GkEditText etNickName
    , Group groupClear
    , ImageView ivClear
    , ImageView ivBack
    , TextView tvSave
    , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);

    this.backgroundView = backgroundView;
    this.etNickName = etNickName;
    this.groupClear = groupClear;
    this.ivClear = ivClear;
    this.ivBack = ivBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;

  }


  public abstract void setViewModel(@androidx.annotation.Nullable ChangeNickNameViewModel ViewModel);
  @androidx.annotation.Nullable
  public ChangeNickNameViewModel getViewModel(){
    return this.viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityChangeNickNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChangeNickNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityChangeNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_nickname, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and the layout root's
   * own layout params are not resolved against any parent.
   */
  @androidx.annotation.NonNull
  public static ActivityChangeNickNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityChangeNickNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityChangeNickNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_nickname, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_change_nickname instead of inflating a
   * new one.
   */
  public static ActivityChangeNickNameBinding bind(@androidx.annotation.NonNull View  view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeNickNameBinding bind(@androidx.annotation.NonNull View  view, @androidx.annotation.Nullable Object component) {
  return (ActivityChangeNickNameBinding) ViewDataBinding.bind(component, view, R.layout.activity_change_nickname);
  }
 }
