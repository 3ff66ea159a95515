/*
 * Binds the include_report_header layout, which shows a test report's score, counts and time, to
 * two independent inputs: a TestReportViewModel and a nullable Boolean loading flag. The factories
 * either inflate R.layout.include_report_header or wrap an existing view. The two values are set
 * separately after construction through their own abstract setters and can be set in either order.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.report.TestReportViewModel;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class IncludeReportHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  /**
   * A QMUIProgressBar from the QMUI library, used for the score display rather than a platform
   * ProgressBar.
   */
  @NonNull
  public final QMUIProgressBar scoreProgress;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final TextView correctCountText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalCountText;

  /**
   * A boxed Boolean, so it has three states: null (never set or cleared), true and false. Layout
   * expressions that unbox it need to handle the null case.
   */
  @Bindable protected Boolean mLoading;

  /**
   * Set separately from mLoading; the header can hold a model while the loading flag is unset, or
   * the reverse.
   */
  @Bindable protected TestReportViewModel mViewModel;

  /**
   * Eight views, assigned positionally; the six TextViews share a type, so an argument-order
   * mistake would not be caught at compile time.
   */
  protected IncludeReportHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, QMUIProgressBar scoreProgress, TextView accuracyText,
      TextView correctCountText, TextView scoreText, TextView timeText, TextView titleText,
      TextView totalCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.scoreProgress = scoreProgress;
    this.accuracyText = accuracyText;
    this.correctCountText = correctCountText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.totalCountText = totalCountText;
  }

  /**
   * Abstract; passing null resets the flag to its unset state, and getLoading then returns null.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  /**
   * Abstract like setLoading; the two setters do not depend on each other.
   */
  public abstract void setViewModel(@Nullable TestReportViewModel viewModel);

  @Nullable
  public TestReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own DataBindingComponent instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static IncludeReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeReportHeaderBinding>inflateInternal(inflater, R.layout.include_report_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeReportHeaderBinding>inflateInternal(inflater, R.layout.include_report_header, null, false, component);
  }

  public static IncludeReportHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReportHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must be the root of include_report_header.
    return (IncludeReportHeaderBinding)bind(component, view, R.layout.include_report_header);
  }
}
