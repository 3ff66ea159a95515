/*
 * Abstract binding for item_exam_point_layout. It keeps the icon, QMUIProgressBar, content
 * container and text views found at inflation, together with an ExamPointItem that a subclass
 * binds into them. The factory methods inflate the layout or wrap an existing view, and the
 * non-deprecated overloads fill in DataBindingUtil's default component. Every view field is final
 * and non-null, so holders can read them without checks.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class ItemExamPointLayoutBinding extends ViewDataBinding {

  /**
   * This view is distinct from whatever getRoot returns only if the layout nests it. The code
   * gives no way to tell, so callers should use the field as named.
   */
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final ImageView icon;

  @NonNull public final QMUIProgressBar progressBar;

  @NonNull public final ConstraintLayout contentLayout;

  @NonNull public final TextView titleView;

  @NonNull public final TextView contentView;

  @NonNull public final TextView scoreView;

  @NonNull public final TextView percentView;

  /**
   * Written by the subclass's setExamPointView and returned by getExamPointView. It stays null
   * until first set.
   */
  @Bindable protected ExamPointItem examPointView;

  /**
   * The argument order must match the subclass's call. Swapping two TextView arguments still
   * compiles but binds the wrong view.
   */
  protected ItemExamPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView icon, QMUIProgressBar progressBar,
      ConstraintLayout contentLayout, TextView titleView, TextView contentView, TextView scoreView,
      TextView percentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.contentView = contentView;
    this.scoreView = scoreView;
    this.percentView = percentView;
  }

  public abstract void setExamPointView(@Nullable ExamPointItem examPointView);

  @Nullable
  public ExamPointItem getExamPointView() {
    return examPointView;
  }

  @NonNull
  public static ItemExamPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the item's layout params come from whichever
    // container it is later added to.
    return ViewDataBinding.<ItemExamPointLayoutBinding>inflateInternal(inflater, R.layout.item_exam_point_layout, null, false, component);
  }

  @NonNull
  public static ItemExamPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExamPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExamPointLayoutBinding>inflateInternal(inflater, R.layout.item_exam_point_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_exam_point_layout and casts the result to this type.
   */
  public static ItemExamPointLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamPointLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExamPointLayoutBinding)bind(component, view, R.layout.item_exam_point_layout);
  }
}
