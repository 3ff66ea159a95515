/*
 * Wraps an inflated layout by taking the toolbar, tab strip and pager out of the slot array that
 * mapBindings fills, then acting as a binding with no expressions: nothing is ever pending and no
 * pass does work.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Handles for the course-list screens (R.layout.activity_vip_course, activity_analysis_course):
 * the title bar, the type tabs and the pager of course lists. The screen fills them itself; the
 * view model variable binds nothing.
 */
public class ActivityVipCourseBinding extends ViewDataBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager2, 3);
  }

  @NonNull
  public final GkToolBar toolBar;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityVipCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 the toolbar, 2 the tabs, 3 the pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityVipCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observables, so onFieldChange never receives a slot.
    super(bindingComponent, root, 0);
    this.toolBar = (GkToolBar) bindings[1];
    this.tabLayout = (TabLayout) bindings[2];
    this.viewPager = (ViewPager2) bindings[3];
    ((View) bindings[0]).setTag(null);
    // The toolbar is not listed in sViewsWithIds, so mapBindings finds it through its tag, which
    // is then cleared.
    this.toolBar.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The value is ignored. The result is true for viewModel and false for any other id.
    return BR.viewModel == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
