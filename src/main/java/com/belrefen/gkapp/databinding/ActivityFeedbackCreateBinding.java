/*
 * Gives typed access to the views of the activity_feedback_create layout and holds the
 * FeedbackCreateViewModel bound to them. The views are four plain views, title and content inputs,
 * an image list with an add button, a toolbar and ten text views. Instances come from the inflate
 * overloads, which build a new tree from the layout, or from bind, which wraps an existing tree.
 * Every path reaches ViewDataBinding with R.layout.activity_feedback_create. The caller then
 * passes a model to setViewModel, which a concrete subclass implements.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityFeedbackCreateBinding extends ViewDataBinding {

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final GkToolBar toolBar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Stays null until setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected FeedbackCreateViewModel viewModel;

  /**
   * Views are assigned by position, not by parameter name. For example, editTextView becomes
   * titleEdit, inputEf becomes contentEdit, text4 becomes typeText and numberTv becomes errorText.
   * A caller must pass the views in exactly this order. Most parameters share the TextView type,
   * so passing them in the wrong order still compiles and raises no error, and the fields point at
   * the wrong widgets.
   */
  protected ActivityFeedbackCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, View thirdView, View fourthView,
      EditText editTextView, EditText inputEf, RecyclerView recyclerView, ImageView addPhoto,
      GkToolBar toolbar, TextView text4, TextView titleTv, TextView titleUnderline, TextView text3,
      TextView sendEf, TextView bodyTv, TextView text1, TextView title, TextView textView,
      TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.titleEdit = editTextView;
    this.contentEdit = inputEf;
    this.imageList = recyclerView;
    this.addImage = addPhoto;
    this.toolBar = toolbar;
    this.typeText = text4;
    this.contactText = titleTv;
    this.emailText = titleUnderline;
    this.phoneText = text3;
    this.optionText = sendEf;
    this.submitText = bodyTv;
    this.tipText = text1;
    this.countText = title;
    this.hintText = textView;
    this.errorText = numberTv;
  }

  public abstract void setViewModel(@Nullable FeedbackCreateViewModel viewModel);

  @Nullable
  public FeedbackCreateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, which inflates with a null root
    // and attachToRoot false, so the new tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFeedbackCreateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_feedback_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFeedbackCreateBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_feedback_create, null, false, component);
  }

  public static ActivityFeedbackCreateBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_feedback_create instead of building a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_feedback_create.
    return (ActivityFeedbackCreateBinding)bind(component, view, R.layout.activity_feedback_create);
  }
}
