/*
 * Holds direct references to the views of the activity_essay_correct_details layout and the
 * EssayCorrectDetailsViewModel bound to it, so activity code can reach the cards, images, list and
 * text views without looking them up by id. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id, then casts the
 * result to this abstract type. A caller first gets an instance from one of those factories and
 * then passes a model to setViewModel, which a concrete subclass implements; the final view fields
 * can be read at any point after that.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayCorrectDetailsViewModel;
import com.belrefen.gkapp.widgets.GKExamFilePicture;
import com.lihang.ShadowLayout;

public abstract class ActivityEssayCorrectDetailsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Model currently bound to the layout. It is protected so the subclass's setViewModel can write
   * it, and getViewModel reads it back unchanged.
   */
  @androidx.databinding.Bindable
  protected EssayCorrectDetailsViewModel mViewModel;

  @androidx.annotation.NonNull
  public final GKExamFilePicture filePicture;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final ImageView scoreImage;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ShadowLayout cardScore;

  @androidx.annotation.NonNull
  public final ShadowLayout cardComment;

  @androidx.annotation.NonNull
  public final ShadowLayout cardAnswer;

  @androidx.annotation.NonNull
  public final ShadowLayout cardImage;

  @androidx.annotation.NonNull
  public final TextView scoreText;

  @androidx.annotation.NonNull
  public final TextView totalScoreText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView stateText;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView commentText;

  @androidx.annotation.NonNull
  public final TextView correctText;

  @androidx.annotation.NonNull
  public final TextView wrongText;

  @androidx.annotation.NonNull
  public final TextView answerText;

  @androidx.annotation.NonNull
  public final TextView analysisText;

  @androidx.annotation.NonNull
  public final TextView studentText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView teacherText;

  @androidx.annotation.NonNull
  public final TextView remarkText;

  /**
   * Receives every view already resolved from the layout and copies each into its same-named
   * field. Most parameters share the TextView type, so a swapped pair would still compile and wire
   * the wrong view; the argument order must match the field order.
   */
  protected ActivityEssayCorrectDetailsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final GKExamFilePicture filePicture, final ImageView backImage,
      final ImageView scoreImage, final RecyclerView recyclerView, final ShadowLayout cardScore,
      final ShadowLayout cardComment, final ShadowLayout cardAnswer,
      final ShadowLayout cardImage, final TextView scoreText, final TextView totalScoreText,
      final TextView titleText, final TextView timeText, final TextView stateText,
      final TextView nameText, final TextView contentText, final TextView commentText,
      final TextView correctText, final TextView wrongText, final TextView answerText,
      final TextView analysisText, final TextView studentText, final TextView dateText,
      final TextView teacherText, final TextView remarkText) {
    // Java requires the base constructor to run first, so the component, root view and local field
    // count reach ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.filePicture = filePicture;
    this.backImage = backImage;
    this.scoreImage = scoreImage;
    this.recyclerView = recyclerView;
    this.cardScore = cardScore;
    this.cardComment = cardComment;
    this.cardAnswer = cardAnswer;
    this.cardImage = cardImage;
    this.scoreText = scoreText;
    this.totalScoreText = totalScoreText;
    this.titleText = titleText;
    this.timeText = timeText;
    this.stateText = stateText;
    this.nameText = nameText;
    this.contentText = contentText;
    this.commentText = commentText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.answerText = answerText;
    this.analysisText = analysisText;
    this.studentText = studentText;
    this.dateText = dateText;
    this.teacherText = teacherText;
    this.remarkText = remarkText;
  }

  /**
   * The parameter is nullable, so callers may pass null. The implementing subclass decides what is
   * stored in mViewModel and when the layout refreshes.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable EssayCorrectDetailsViewModel viewModel);

  @androidx.annotation.Nullable
  public EssayCorrectDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds a view that is already inflated, supplying DataBindingUtil's default component and
   * delegating to the two-argument overload.
   */
  public static ActivityEssayCorrectDetailsBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEssayCorrectDetailsBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // The result is cast to this type, so view is expected to be the root of an
    // activity_essay_correct_details tree.
    return (ActivityEssayCorrectDetailsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_essay_correct_details);
  }

  @androidx.annotation.NonNull
  public static ActivityEssayCorrectDetailsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater) {
    // Inflates with no parent by passing the default component to the two-argument inflate below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityEssayCorrectDetailsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityEssayCorrectDetailsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // layout parameters are generated for the top view.
    return (ActivityEssayCorrectDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_essay_correct_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityEssayCorrectDetailsBinding inflate(
      @androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must place it in a hierarchy, for example through setContentView.
    return (ActivityEssayCorrectDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_essay_correct_details, null, false, bindingComponent);
  }
}
