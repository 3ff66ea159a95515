/*
 * Wraps R.layout.view_paper_gesture_prompt and exposes its single promptText TextView. It declares
 * no view model field, setter or getter, so the binding serves only for view access. Instances
 * come from bindView for an existing view, or from inflateView to build the layout. Each short
 * overload forwards DataBindingUtil's default component.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

/**
 * 试卷页面手势提示view
 */
public abstract class PaperGesturePromptBinding extends ViewDataBinding {

  @NonNull
  public final TextView promptText;

  /**
   * promptText is the only child view kept; the component, root and local field count go straight
   * to ViewDataBinding.
   */
  protected PaperGesturePromptBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView promptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptText = promptText;
  }

  public static PaperGesturePromptBinding bindView(@NonNull View view) {
    // Supplies the default component, which is null unless one has been installed through
    // DataBindingUtil.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperGesturePromptBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view that already has this layout; the cast throws if the layout id maps to
    // another binding type.
    return (PaperGesturePromptBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_paper_gesture_prompt);
  }

  @NonNull
  public static PaperGesturePromptBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperGesturePromptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout params, and attachToParent true also adds the root to it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaperGesturePromptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (PaperGesturePromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_paper_gesture_prompt, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PaperGesturePromptBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the prompt's root is returned unattached for the caller to
    // add.
    return (PaperGesturePromptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_paper_gesture_prompt, null, false, bindingComponent);
  }
}
