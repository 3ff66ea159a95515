/*
 * Holds typed references to the views of R.layout.activity_exam_rank (an app bar, a coordinator, a
 * scroll view, a RecyclerView and a header of rounded avatars with icons) plus a bindable
 * ExamRankViewModel. Callers get an instance from inflate, which creates a new tree from the
 * layout, or from bind, which wraps one already inflated. Both routes go through ViewDataBinding
 * and cast the result to this type, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The model is set through the abstract setViewModel and
 * read back with getViewModel.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.rank.ExamRankViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityExamRankBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A ConstraintLayout Group, so one visibility change shows or hides all of the views it
   * references together.
   */
  @NonNull
  public final Group headerGroup;

  /**
   * RoundedImageView is a subclass of ImageView, so it can be used wherever an ImageView is
   * expected.
   */
  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView icon9;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final ImageView icon10;

  @NonNull
  public final RoundedImageView avatar4;

  @NonNull
  public final ImageView icon11;

  /**
   * Only the reference is kept; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GkToolBar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Stays null until a subclass assigns it, since nothing in this class writes it.
   */
  @Bindable
  protected ExamRankViewModel viewModel;

  protected ActivityExamRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View statusBar, ImageView backIcon, CoordinatorLayout coordinator,
      Group headerGroup, RoundedImageView avatar1, ImageView icon1, ImageView icon2, ImageView icon3,
      RoundedImageView avatar2, ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7,
      ImageView icon8, ImageView icon9, RoundedImageView avatar3, ImageView icon10,
      RoundedImageView avatar4, ImageView icon11, RecyclerView rankList, NestedScrollView scrollView,
      GkToolBar toolbar, TextView titleText, TextView nameText, TextView scoreText,
      TextView infoText1, TextView infoText2, TextView infoText3, TextView infoText4,
      TextView infoText5, TextView infoText6, View divider1, View divider2) {
    // Parameters are assigned strictly by position, and avatar and icon arguments interleave:
    // avatar1, then icon1 to icon3, avatar2, then icon4 to icon9, and so on. A RoundedImageView
    // passed into an ImageView slot still compiles, so a misordered call would silently wire the
    // wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.statusBar = statusBar;
    this.backIcon = backIcon;
    this.coordinator = coordinator;
    this.headerGroup = headerGroup;
    this.avatar1 = avatar1;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.avatar2 = avatar2;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.avatar3 = avatar3;
    this.icon10 = icon10;
    this.avatar4 = avatar4;
    this.icon11 = icon11;
    this.rankList = rankList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Abstract; the concrete subclass decides how the model reaches the views, and null is allowed.
   */
  public abstract void setViewModel(@Nullable ExamRankViewModel viewModel);

  @Nullable
  public ExamRankViewModel getViewModel() {
    // Returns the field directly, so expect null before any model has been set.
    return viewModel;
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the default-component overload, so
    // the root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the new
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with R.layout.activity_exam_rank, which returns
    // the binding typed as this class.
    return ViewDataBinding.<ActivityExamRankBinding>inflateInternal(inflater, R.layout.activity_exam_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExamRankBinding>inflateInternal(inflater, R.layout.activity_exam_rank, null, false, component);
  }

  public static ActivityExamRankBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree from activity_exam_rank, since the cast assumes the binding
    // found for that layout id is this class.
    return (ActivityExamRankBinding)bind(component, view, R.layout.activity_exam_rank);
  }
}
