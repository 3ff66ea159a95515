/*
 * Binds the item_feedback_history layout to two independent values: a FeedbackHistoryDTO and a
 * separate content string. The layout's views are a divider, a RecyclerView and four text views
 * for title, status, reply and date. Each value has its own abstract setter and a plain getter, so
 * either can be set or left null on its own. The inflate and bind overloads all pass the
 * item_feedback_history id to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no
 * component is supplied.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO;

public abstract class ItemFeedbackHistoryBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView replyText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  /**
   * Bindable feedback record. It holds null until the subclass's setFeedback assigns it.
   */
  @androidx.databinding.Bindable
  protected FeedbackHistoryDTO mFeedback;

  /**
   * Bindable text kept apart from the feedback record. It also stays null until setContent assigns
   * it.
   */
  @androidx.databinding.Bindable
  protected String mContent;

  protected ItemFeedbackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, TextView titleText, TextView statusText,
      TextView replyText, TextView dateText) {
    // The base class is built first; then all six views are kept as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.statusText = statusText;
    this.replyText = replyText;
    this.dateText = dateText;
  }

  /**
   * The subclass implementation stores the record and refreshes the views that depend on it. Null
   * is allowed.
   */
  public abstract void setFeedback(@androidx.annotation.Nullable FeedbackHistoryDTO feedback);

  @androidx.annotation.Nullable
  public FeedbackHistoryDTO getFeedback() {
    return mFeedback;
  }

  /**
   * Independent of setFeedback. Setting content does not change the stored feedback record.
   */
  public abstract void setContent(@androidx.annotation.Nullable String content);

  @androidx.annotation.Nullable
  public String getContent() {
    return mContent;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes to the component overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFeedbackHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, a non-null root provides layout parameters only.
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFeedbackHistoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The returned root view is not attached, so the caller adds it to a container.
    return ViewDataBinding.<ItemFeedbackHistoryBinding>inflateInternal(inflater, R.layout.item_feedback_history, null, false, component);
  }

  public static ItemFeedbackHistoryBinding bind(@androidx.annotation.NonNull View view) {
    // Binds views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackHistoryBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Narrows the base-class binding to this type, using the item_feedback_history id.
    return (ItemFeedbackHistoryBinding)bind(component, view, R.layout.item_feedback_history);
  }
}
