/*
 * Wraps one R.layout.item_exam_rank row (a rounded avatar, name and score text and a divider)
 * together with a bindable ExamRankDTO. inflate builds a fresh row and bind adopts an existing
 * one. Both go through ViewDataBinding with that layout id, and the shorter overloads pass the
 * default component.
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
import com.belrefen.repository.network.exam.model.ExamRankDTO;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemExamRankBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View divider;

  @Bindable
  protected ExamRankDTO rank;

  protected ItemExamRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, TextView nameText, TextView scoreText, View divider) {
    // nameText and scoreText share a type and are stored by position, so a caller swapping them
    // would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.divider = divider;
  }

  /**
   * Abstract; the concrete subclass applies the DTO to the row's views, and null is accepted.
   */
  public abstract void setRank(@Nullable ExamRankDTO rank);

  @Nullable
  public ExamRankDTO getRank() {
    // Returns the field with no fallback, so callers must allow for null before a rank is set.
    return rank;
  }

  @NonNull
  public static ItemExamRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list's parent as root with attachToRoot false so the row's layout_ attributes are
    // applied without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains finish in inflateInternal with R.layout.item_exam_rank, typed as this
    // class.
    return ViewDataBinding.<ItemExamRankBinding>inflateInternal(inflater, R.layout.item_exam_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExamRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExamRankBinding>inflateInternal(inflater, R.layout.item_exam_rank, null, false, component);
  }

  public static ItemExamRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExamRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_exam_rank tree, since the cast assumes that layout's
    // binding is this class.
    return (ItemExamRankBinding)bind(component, view, R.layout.item_exam_rank);
  }
}
