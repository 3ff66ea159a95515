/*
 * Abstract binding for the activity_article_list layout that exposes the toolbar view and a
 * bindable ArticleListViewModel, and offers static factories that inflate the layout or attach to
 * an existing view. The one-argument and three-argument inflate methods and the one-argument bind
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads cast the
 * result of ViewDataBinding.inflateInternal or ViewDataBinding.bind, using this layout's resource
 * id, to this type. Subclasses implement setViewModel, and getViewModel just returns the stored
 * field.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.article.ArticleListViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityArticleListBinding extends ViewDataBinding {
  @NonNull
  public final GkToolBar toolBar;

  @Bindable
  protected ArticleListViewModel viewModel;

  protected ActivityArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GkToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  /**
   * Nothing in this class assigns viewModel, so getViewModel returns only what an implementation
   * of this method has stored.
   */
  public abstract void setViewModel(@Nullable ArticleListViewModel viewModel);

  @Nullable
  public ArticleListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityArticleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false creates the view tree without a parent, so the
    // caller must add the root view somewhere itself.
    return (ActivityArticleListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_list, null, false, component);
  }

  public static ActivityArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleListBinding)ViewDataBinding.bind(component, view, R.layout.activity_article_list);
  }
}
