/*
 * Holds non-null references to the views of the article detail layout plus a bindable
 * ArticleDetailViewModel, and offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_article_detail and casts the result to this type, so
 * what callers get back is a concrete subclass the binding lookup produces for that layout. The
 * subclass fills the view fields through the protected constructor and supplies setViewModel,
 * while getViewModel only reads the protected field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.webview.GkDocWebView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Abstract because setViewModel has no body here; whatever the lookup returns for this layout has
 * to extend this class, or the casts in inflate and bind throw ClassCastException.
 */
public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View coverView;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final GkDocWebView docWebView;

  @androidx.annotation.NonNull
  public final View maskView;

  @androidx.annotation.NonNull
  public final QMUIRadiusImageView coverImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView sourceText;

  @androidx.annotation.NonNull
  public final RecyclerView relatedList;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView authorText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final GkToolBar toolBar;

  @androidx.annotation.NonNull
  public final TextView summaryText;

  @androidx.annotation.NonNull
  public final TextView tagText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView likeText;

  @androidx.annotation.NonNull
  public final TextView shareText;

  @androidx.annotation.NonNull
  public final TextView commentText;

  /**
   * Set by the subclass's setViewModel and returned as-is by getViewModel, which yields null until
   * a model has been set.
   */
  @androidx.databinding.Bindable
  protected ArticleDetailViewModel viewModel;

  /**
   * Stores each view the subclass has already resolved; the fields are final, so a binding points
   * at the same views for its whole life. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView, View dividerView, GkDocWebView docWebView, View maskView,
      QMUIRadiusImageView coverImage, TextView titleText, TextView sourceText,
      RecyclerView relatedList, TextView dateText, ConstraintLayout contentLayout,
      NestedScrollView scrollView, TextView authorText, TextView timeText, GkToolBar toolBar,
      TextView summaryText, TextView tagText, TextView countText, TextView likeText,
      TextView shareText, TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.dividerView = dividerView;
    this.docWebView = docWebView;
    this.maskView = maskView;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.relatedList = relatedList;
    this.dateText = dateText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.authorText = authorText;
    this.timeText = timeText;
    this.toolBar = toolBar;
    this.summaryText = summaryText;
    this.tagText = tagText;
    this.countText = countText;
    this.likeText = likeText;
    this.shareText = shareText;
    this.commentText = commentText;
  }

  /**
   * The subclass decides how storing the model marks bindings dirty and schedules a rebind; null
   * is allowed.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ArticleDetailViewModel viewModel);

  @androidx.annotation.Nullable
  public ArticleDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent (root null, attachToRoot false) and DataBindingUtil's default
   * component, so the caller has to place getRoot() into a window or container itself.
   */
  @androidx.annotation.NonNull
  public static ActivityArticleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a parent for layout params; with attachToRoot true the inflated tree is
   * also added to root.
   */
  @androidx.annotation.NonNull
  public static ActivityArticleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overloads are deprecated; the non-deprecated forms reach them by
   * passing the default component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityArticleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityArticleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityArticleDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ActivityArticleDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating a new tree; the view is expected to
   * come from activity_article_detail.
   */
  public static ActivityArticleDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityArticleDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_article_detail);
  }
}
