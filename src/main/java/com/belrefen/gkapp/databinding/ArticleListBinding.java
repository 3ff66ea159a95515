/*
 * Binds the article list screen's view model to its toolbar, pull-to-refresh layout, RecyclerView
 * and empty view. Setting the view model, or a change in its refreshing or noData observable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads the view model and
 * reapplies only the views whose bit mask overlaps the pending bits. The three nested listener
 * classes wrap the current view model as Kotlin function objects, so the refresh, load-more and
 * back actions call into it. One instance of each is kept and re-pointed on later binds.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.schedule.article.ArticleListAdapter;
import com.belrefen.gkapp.ui.schedule.article.ArticleListViewModel;
import com.belrefen.gkapp.widgets.GKLottieRefreshLayout;
import com.belrefen.gkapp.widgets.GkEmptyView;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Concrete binding for the article list layout; the toolBar and viewModel fields it uses are
 * declared in ActivityArticleListBinding.
 */
public class ArticleListBinding extends ActivityArticleListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Views found by mapBindings at array indexes 0, 2, 3 and 4; index 1 is the toolbar, which is
   * passed up to the superclass instead.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final GKLottieRefreshLayout mboundView2;

  @NonNull
  private final RecyclerView mboundView3;

  @NonNull
  private final GkEmptyView mboundView4;

  /**
   * Cached listener wrappers, created on the first bind with a non-null view model and re-pointed
   * with setValue afterwards instead of being reallocated.
   */
  private SecondActionListener mViewModelRefreshNRefreshingListener;

  private FirstActionListener mViewModelFinishNoDataLoadNLoadMoreListener;

  private BackClickListener mViewModelBackClickListener;
  /**
   * Bit 0x1 means refreshing changed, 0x2 means noData changed, 0x4 means the view model was
   * replaced and 0x8 means everything is stale; starting at -1 keeps every bit set until
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ArticleListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for a 5-slot array, one slot per bound view, which the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ArticleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 matches the two observable registrations (ids 0 and 1) made in
    // executeBindings.
    super(bindingComponent, root, 2
        , (GkToolBar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to locate each view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (GKLottieRefreshLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (GkEmptyView) bindings[4];
    this.mboundView4.setTag(null);
    this.toolBar.setTag(null);
    // Links the root view to this binding, then schedules the first full bind through
    // invalidateAll.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs: 0x8 alone overlaps every mask tested in executeBindings
        // (0xd, 0xc and 0xe), so all views are rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining dirty bit counts as pending work, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModel variable exists in this layout; returning false tells the caller that
      // any other id was not applied.
      if (BR.viewModel == variableId) {
        setViewModel((ArticleListViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ArticleListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 also overlaps all three masks, so a new view model refreshes every bound view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These local field ids match the ids passed to updateRegistration, 0 for refreshing and 1 for
    // noData.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelNoData((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
    // Only a whole-object notification (BR._all), which ObservableBoolean sends when its value is
    // set, marks the binding dirty; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoData(ObservableBoolean ViewModelNoData, int fieldId) {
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
      // Takes and clears the flags under the lock, so a change arriving mid-bind sets fresh bits
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelRefreshingGet = false;
    boolean viewModelNoDataGet = false;
    ArticleListAdapter viewModelAdapter = null;
    ArticleListViewModel viewModel = this.viewModel;
    BackClickListener viewModelBackClickCom = null;
    SecondActionListener viewModelRefreshNRefreshingListener = null;
    FirstActionListener viewModelFinishNoDataLoadNLoadMoreListener = null;
    ObservableBoolean viewModelRefreshing = null;
    ObservableBoolean viewModelNoData = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Example: after refreshing flips, the flags are 0x1; 0x1 & 0xd is nonzero, but 0x1 & 0xc
        // and 0x1 & 0xe are zero, so only the refresh layout is reread and rebound.
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model every local stays null or false, so the views receive no
            // listener, no adapter and a false state.
            if (viewModel != null) {
              viewModelRefreshNRefreshingListener = ((mViewModelRefreshNRefreshingListener == null) ? (mViewModelRefreshNRefreshingListener = new SecondActionListener()) : mViewModelRefreshNRefreshingListener).setValue(viewModel);
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
            }
            // Watches the refreshing observable under local id 0; passing null drops any earlier
            // registration.
            updateRegistration(0, viewModelRefreshing);

            if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
              viewModelFinishNoDataLoadNLoadMoreListener = ((mViewModelFinishNoDataLoadNLoadMoreListener == null) ? (mViewModelFinishNoDataLoadNLoadMoreListener = new FirstActionListener()) : mViewModelFinishNoDataLoadNLoadMoreListener).setValue(viewModel);
              viewModelBackClickCom = ((mViewModelBackClickListener == null) ? (mViewModelBackClickListener = new BackClickListener()) : mViewModelBackClickListener).setValue(viewModel);
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
            }
        }
        // Mask 0xe reacts to noData changes (0x2) as well as to a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                    // read viewModel.noData
                    viewModelNoData = viewModel.getNoData();
            }
            updateRegistration(1, viewModelNoData);

            if (viewModelNoData != null) {
                    viewModelNoDataGet = viewModelNoData.get();
            }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // refreshing is read as false when either the view model or its observable is null.
        BindingAdapters.bindRefreshLayout(this.mboundView2, viewModelRefreshingGet, viewModelRefreshNRefreshingListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setAdapter(viewModelAdapter);
        // The first argument is passed as null, and only the load-more listener is supplied.
        BindingAdapters.bindLoadMore(this.mboundView3, null, viewModelFinishNoDataLoadNLoadMoreListener);
        // The toolbar gets a fixed title resource and the back action; the other options are
        // passed as null or false.
        GkToolBar.bindToolBar(this.toolBar, com.belrefen.gkapp.R.string.gk_36a548959da9, null, false, viewModelBackClickCom, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The empty view is driven by the noData value read above, which is false when nothing is
        // bound.
        GkEmptyView.bindParams(this.mboundView4, null, viewModelNoDataGet);
    }
  }
  // Listener Stub Implementations
  public static class BackClickListener implements Function0<Unit> {
    private ArticleListViewModel value;
    public BackClickListener setValue(ArticleListViewModel value) {
      this.value = value;
      // Returns null for a null view model, so the binding hands views no listener rather than a
      // wrapper around nothing.
      return value == null ? null : this;
    }

    @Override
    public Unit invoke() {
      // Forwards the toolbar's back action to the view model captured by the last setValue.
      this.value.onBackClick();
      return null;
    }
  }
  public static class FirstActionListener implements Function0<Unit> {
    private ArticleListViewModel value;
    public FirstActionListener setValue(ArticleListViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public Unit invoke() {
      // Called by the load-more binding adapter; it forwards to the captured view model's
      // onLoadMore.
      this.value.onLoadMore();
      return null;
    }
  }
  public static class SecondActionListener implements Function0<Unit> {
    private ArticleListViewModel value;
    public SecondActionListener setValue(ArticleListViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public Unit invoke() {
      // Called by the refresh layout binding; it forwards to the captured view model's onRefresh.
      this.value.onRefresh();
      return null;
    }
  }
}
