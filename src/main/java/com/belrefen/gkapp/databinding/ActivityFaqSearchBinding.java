/*
 * Typed access to the activity_faq_search layout: a search field, a tab segment, a result list
 * with an empty-state block, a toolbar and two text labels. It also carries the FAQ search view
 * model that the layout binds. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_faq_search, and the overloads without a component use DataBindingUtil's
 * default one. After creation the caller passes in the model through setFaqSearchViewModel, which
 * a concrete subclass implements.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gdwidget.tab.GDUITabSegment;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public abstract class ActivityFaqSearchBinding extends ViewDataBinding {
  
  @androidx.annotation.NonNull
  public final View viewTop;
  
  @androidx.annotation.NonNull
  public final EditText etSearch;
  
  /**
   * The list and llEmpty are separate views, and nothing in this class decides which one is
   * visible.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvList;
  
  @androidx.annotation.NonNull
  public final LinearLayout llEmpty;
  
  @androidx.annotation.NonNull
  public final ConstraintLayout clContent;
  
  @androidx.annotation.NonNull
  public final GDUITabSegment tabSegment;
  
  @androidx.annotation.NonNull
  public final GkToolBar toolBar;
  
  @androidx.annotation.NonNull
  public final TextView tvHot;
  
  @androidx.annotation.NonNull
  public final TextView tvLatest;
  
  /**
   * Null until the setter runs; read back unchanged by getFaqSearchViewModel.
   */
  @androidx.databinding.Bindable
  protected FaqSearchViewModel faqSearchViewModel;
  
  /**
   * The subclass must pass views in this exact order. tvHot and tvLatest are both TextView, so
   * swapping them would still compile but would put each label in the other's field.
   */
  protected ActivityFaqSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewTop, EditText etSearch, RecyclerView rvList, LinearLayout llEmpty,
      ConstraintLayout clContent, GDUITabSegment tabSegment, GkToolBar toolBar, TextView tvHot,
      TextView tvLatest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.llEmpty = llEmpty;
    this.clContent = clContent;
    this.tabSegment = tabSegment;
    this.toolBar = toolBar;
    this.tvHot = tvHot;
    this.tvLatest = tvLatest;
  }
  
  /**
   * Implementations keep the model here and schedule a rebind; null clears it.
   */
  public abstract void setFaqSearchViewModel(
      @androidx.annotation.Nullable FaqSearchViewModel faqSearchViewModel);
  
  @androidx.annotation.Nullable
  public FaqSearchViewModel getFaqSearchViewModel() {
    return faqSearchViewModel;
  }
  
  /**
   * No parent is given, so the returned root is detached and must be attached by the caller.
   */
  @androidx.annotation.NonNull
  public static ActivityFaqSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * root may be null when attachToRoot is false; it then only matters for layout parameters.
   */
  @androidx.annotation.NonNull
  public static ActivityFaqSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityFaqSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The component is given to the binding for its binding adapters; the non-deprecated overloads
    // always pass DataBindingUtil's default.
    return (ActivityFaqSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq_search, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityFaqSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityFaqSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_faq_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_faq_search; a view from another layout fails the
   * cast.
   */
  public static ActivityFaqSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityFaqSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_faq_search);
  }
}
