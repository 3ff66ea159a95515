/*
 * Binds the exam contest report screen to an ExamContestReportViewModel: a refresh layout, a list,
 * an empty view and a toolbar. setViewModel and the two watched ObservableBoolean fields
 * (refreshing and showEmpty) set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears those bits and tests them against masks, so each view group is rebuilt only
 * when something it depends on changed. Three cached listener objects turn the model's refresh,
 * showDetail and onBackClick methods into Kotlin Function0 callbacks and are re-pointed to the
 * current model on each pass.
 */
package com.belrefen.gkapp.databinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.GkEmptyView;

import com.belrefen.gkapp.widgets.GkToolBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportAdapter;
import com.belrefen.gkapp.ui.exam.contest.report.ExamContestReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExamContestReportBindingImpl extends ExamContestReportActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // iv_bg has an id but no expression, so sViewsWithIds places it in slot 5; the root, toolbar,
    // refresh layout, list and empty view are found through their binding tags.
    sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_bg, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.belrefen.gkapp.widgets.GKLottieRefreshLayout refreshLayout;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  private final com.belrefen.gkapp.widgets.GkEmptyView emptyView;
  // listeners cached across rebinds
  private RefreshClickListener mContestReportVmChild;
  private ShowDetailListener mShowDetailListener;
  private BackClickListener mBackClickListener;

  public ExamContestReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ExamContestReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 watches refreshing and slot 1 watches
    // showEmpty, matching updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.refreshLayout = (com.belrefen.gkapp.widgets.GKLottieRefreshLayout) bindings[2];
    this.refreshLayout.setTag(null);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[4];
    this.emptyView.setTag(null);
    this.toolBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidateAll bit, and every mask tested in executeBindings contains it, so a
        // full invalidation rebuilds every view group.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ExamContestReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExamContestReportViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Only the viewModel bit is set, which is enough because the masks that read the
      // observables, 0xd and 0xe, both contain 0x4.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to schedule a rebind.
        return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelShowEmpty((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(ObservableBoolean Observable, int fieldId) {
    // Only a BR._all notification marks the flag; a change reported under any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowEmpty(ObservableBoolean Observable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits for a later pass instead of being lost.
      mDirtyFlags = 0;
    }
    ExamContestReportViewModel viewModel = this.viewModel;
    RefreshClickListener viewModelRefreshClick = null;
    boolean viewModelShowEmptyGet = false;
    BackClickListener viewModelBackClick = null;
    ExamContestReportAdapter viewModelAdapter = null;
    boolean viewModelRefreshingGet = false;
    ShowDetailListener viewModelShowDetail = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd is refreshing, viewModel and invalidateAll. For example, toggling refreshing alone
        // leaves dirty at 0x1: it passes 0xd but fails 0xc and 0xe, so only the refresh layout is
        // rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelRefreshing = null;
            if (viewModel != null) {
              // read viewModel::refresh
              viewModelRefreshClick = (((mContestReportVmChild == null) ? (mContestReportVmChild = new RefreshClickListener()) : mContestReportVmChild).bindTo(viewModel));
              // read viewModel.refreshing
              viewModelRefreshing = viewModel.getRefreshing();
            }
            // Slot 0 is registered against whatever ObservableBoolean the model returns, which is
            // null when there is no model; its changes come back through onFieldChange with id 0.
            updateRegistration(0, viewModelRefreshing);
            if (viewModelRefreshing != null) {
              viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }

        // The adapter and the detail and back callbacks depend only on the model reference, not on
        // either observable, so they are refreshed only for bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewModelShowDetail = (((mShowDetailListener == null) ? (mShowDetailListener = new ShowDetailListener()) : mShowDetailListener).bindTo(viewModel));
            viewModelBackClick = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).bindTo(viewModel));
            // read viewModel.adapter
            viewModelAdapter = viewModel.getAdapter();
        }

        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean viewModelShowEmpty = null;
            if (viewModel != null) {
              // read viewModel.showEmpty
              viewModelShowEmpty = viewModel.getShowEmpty();
            }
            updateRegistration(1, viewModelShowEmpty);
            if (viewModelShowEmpty != null) {
              viewModelShowEmptyGet = viewModelShowEmpty.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.bindRefresh(this.refreshLayout, viewModelRefreshingGet, viewModelRefreshClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null model the adapter and both callbacks are null here, because they keep their
      // defaults and bindTo is never reached.
      this.recyclerView.setAdapter(viewModelAdapter);
      BindingAdapters.bindRecyclerView(this.recyclerView, null, viewModelShowDetail);
      GkToolBar.setParams(this.toolBar, com.belrefen.gkapp.R.string.gk_fb5871dd5cc4, null, false, viewModelBackClick, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The empty view receives false whenever the model or its showEmpty field is null, the
      // default of viewModelShowEmptyGet.
      GkEmptyView.setParams(this.emptyView, null, viewModelShowEmptyGet);
    }
  }
  /**
   * Each listener stores the model passed to bindTo and forwards invoke to one model method,
   * returning null as the Unit result; one instance of each kind is cached in this binding and
   * reused across passes.
   */
  public static class BackClickListener implements Function0<Unit> {
        private ExamContestReportViewModel value;
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        public BackClickListener bindTo(ExamContestReportViewModel value) {
            this.value = value;
            // Returning null for a null model hands the view no callback, rather than one with no
            // model to call.
            return value == null ? null : this;
        }
    }
  public static class ShowDetailListener implements Function0<Unit> {
        private ExamContestReportViewModel value;
        @Override
        public Unit invoke() {
            this.value.showDetail();
            return null;
        }

        public ShowDetailListener bindTo(ExamContestReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  public static class RefreshClickListener implements Function0<Unit> {
        private ExamContestReportViewModel value;
        @Override
        public Unit invoke() {
            this.value.refresh();
            return null;
        }

        public RefreshClickListener bindTo(ExamContestReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.refreshing
      flag 1 (0x2L): viewModel.showEmpty
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
