/*
 * Binds a ConstraintLayout holding a GkEmptyView and a RecyclerView to a
 * SelectSubjectFragmentViewModel. Each of three events records a bit in mDirtyFlags and requests a
 * rebind: setting the view model, a change in its showEmptyView ObservableBoolean, or
 * invalidateAll. executeBindings takes and clears those bits under the lock, then refreshes only
 * the views the bits affect.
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
import com.belrefen.gkapp.ui.essay.viewmodel.SelectSubjectFragmentViewModel;
import com.belrefen.gkapp.ui.essay.adapter.SubjectSelectAdapter;
import com.belrefen.gkapp.widgets.GkEmptyView;

public class SelectSubjectFragmentBinding extends FragmentEssayCorrectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout constraintLayout;

  @NonNull
  private final RecyclerView recyclerView;

  @NonNull
  private final GkEmptyView emptyView;

  // 0x1: showEmptyView changed, 0x2: view model set, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public SelectSubjectFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three views: index 0 is the root, 1 the empty view and 2 the recycler view, matching
    // the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SelectSubjectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot; index 0 holds the showEmptyView ObservableBoolean.
    super(bindingComponent, root, 1
        );
    this.constraintLayout = (ConstraintLayout) bindings[0];
    this.constraintLayout.setTag(null);
    this.emptyView = (GkEmptyView) bindings[1];
    this.emptyView.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Any other id is refused with false, and the stored view model stays unchanged.
    if (BR.viewModel == variableId) {
        setViewModel((SelectSubjectFragmentViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectSubjectFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onBooleanChange((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }
  private boolean onBooleanChange(ObservableBoolean Boolean, int fieldId) {
    // Only a whole-object notification (BR._all) marks bit 0x1. Other field ids return false, so
    // no rebind is scheduled.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    boolean viewModelShowEmptyViewGet = false;
    ObservableBoolean viewModelShowEmptyView = null;
    SelectSubjectFragmentViewModel viewModel = mViewModel;
    SubjectSelectAdapter viewModelAdapter = null;

    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyView
                    viewModelShowEmptyView = viewModel.getShowEmptyView();
                }
                // Re-registering slot 0 on each pass moves the listener to the current view
                // model's ObservableBoolean. If the view model or the flag is null, the listener
                // is dropped and the empty view gets false.
                updateRegistration(0, viewModelShowEmptyView);


                // read viewModel.showEmptyView.get()
                viewModelShowEmptyViewGet = viewModelShowEmptyView != null ? viewModelShowEmptyView.get() : false;
        }
        // Example: if only the boolean changed, dirtyFlags is 0x1. Since 0x1 & 0x7 is nonzero, the
        // empty view is refreshed; since 0x1 & 0x6 is zero, the adapter is not touched. A new view
        // model (0x2) or a full rebind (0x4) passes both masks.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        GkEmptyView.setParams(this.emptyView, null, viewModelShowEmptyViewGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model, the recycler view's adapter is set to null.
        this.recyclerView.setAdapter(viewModelAdapter);
    }
  }
}
