/*
 * Binds the include_test_paper_item layout, exposing its answer view, HTML text view and nested
 * scroll view as final fields, and holds one QuestionItemViewModel. Callers either create views
 * through an inflate overload or wrap existing views through bind. Every path finishes in
 * ViewDataBinding with the include_test_paper_item id, and DataBindingUtil.getDefaultComponent()
 * is used when no component is given. The item goes in through the abstract setItem and comes back
 * from getItem.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.widgets.GkExamAnswerView;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

public abstract class IncludeTestPaperItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final GkExamAnswerView answerView;

  @androidx.annotation.NonNull
  public final GkHtmlTextView htmlText;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * Bindable property for the question item. It stays null until the subclass's setItem assigns
   * it, so getItem can return null.
   */
  @androidx.databinding.Bindable
  protected QuestionItemViewModel mItem;

  protected IncludeTestPaperItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GkExamAnswerView answerView, GkHtmlTextView htmlText,
      NestedScrollView scrollView) {
    // ViewDataBinding must be constructed before the three view fields are assigned. The local
    // field count sets how many observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerView = answerView;
    this.htmlText = htmlText;
    this.scrollView = scrollView;
  }

  /**
   * The subclass implementation stores the item and schedules the view update. A null item is
   * allowed.
   */
  public abstract void setItem(@androidx.annotation.Nullable QuestionItemViewModel item);

  @androidx.annotation.Nullable
  public QuestionItemViewModel getItem() {
    return mItem;
  }

  @androidx.annotation.NonNull
  public static IncludeTestPaperItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Single-argument form. It uses no parent and no attachment, and takes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludeTestPaperItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's root and attach choice, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeTestPaperItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the layout joins root before the binding is built. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<IncludeTestPaperItemBinding>inflateInternal(inflater, R.layout.include_test_paper_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeTestPaperItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixed to a null parent and no attachment, so the returned root view is still detached.
    return ViewDataBinding.<IncludeTestPaperItemBinding>inflateInternal(inflater, R.layout.include_test_paper_item, null, false, component);
  }

  public static IncludeTestPaperItemBinding bind(@androidx.annotation.NonNull View view) {
    // Use this when the include_test_paper_item views already exist and only need a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTestPaperItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base-class bind result is cast to this type and looked up by the include_test_paper_item
    // id.
    return (IncludeTestPaperItemBinding)bind(component, view, R.layout.include_test_paper_item);
  }
}
