/*
 * Wraps one R.layout.item_teacher_synopsis row (a QMUIRadiusImageView avatar, name, title and
 * synopsis texts and a divider) and carries a bindable TeacherSynopsisViewModel. inflate creates a
 * new row and bind adopts an existing one. Both go through ViewDataBinding with that layout id,
 * and the short overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.model.TeacherSynopsisViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemTeacherSynopsisBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView synopsisText;

  @NonNull
  public final View divider;

  /**
   * teacher is the row's TeacherSynopsisViewModel. It is null until setTeacher runs.
   */
  @Bindable
  protected TeacherSynopsisViewModel teacher;

  protected ItemTeacherSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView avatar, TextView nameText, TextView titleText, TextView synopsisText,
      View divider) {
    // The superclass must be set up before the views are stored. nameText, titleText and
    // synopsisText share a type and are taken by position, so a misordered call compiles but
    // mislabels the row.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.synopsisText = synopsisText;
    this.divider = divider;
  }

  /**
   * Abstract; the concrete subclass decides how the model reaches the avatar and text views, and
   * null is allowed.
   */
  public abstract void setTeacher(@Nullable TeacherSynopsisViewModel teacher);

  @Nullable
  public TeacherSynopsisViewModel getTeacher() {
    // Reads the field with no fallback of its own.
    return teacher;
  }

  @NonNull
  public static ItemTeacherSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeacherSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent with attachToRoot false to apply the row's layout_ attributes without
    // adding it; with true the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in inflateInternal with R.layout.item_teacher_synopsis, typed as
    // this class.
    return ViewDataBinding.<ItemTeacherSynopsisBinding>inflateInternal(inflater, R.layout.item_teacher_synopsis, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeacherSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherSynopsisBinding>inflateInternal(inflater, R.layout.item_teacher_synopsis, null, false, component);
  }

  public static ItemTeacherSynopsisBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherSynopsisBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_teacher_synopsis tree for this cast to hold.
    return (ItemTeacherSynopsisBinding)bind(component, view, R.layout.item_teacher_synopsis);
  }
}
