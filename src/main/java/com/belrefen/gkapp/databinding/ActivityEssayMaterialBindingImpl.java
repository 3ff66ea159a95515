/*
 * Binds an EssayMaterialViewModel to a screen made of a toolbar with a back action, a tab strip, a
 * list, and a title text that triggers a reload when clicked. Each observable the view model
 * exposes is registered under a local id from 0 to 3, and its change handler sets one bit in
 * mDirtyFlags. Setting the view model sets 0x10, and invalidateAll sets 0x20. executeBindings
 * takes and clears those bits, then refreshes only the views whose mask overlaps them, so most
 * passes touch just the part of the screen that changed.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.essay.adapter.EssayMaterialAdapter;
import com.belrefen.gkapp.ui.essay.bean.EssayTabItem;
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMaterialViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityEssayMaterialBindingImpl extends ActivityEssayMaterialBinding {

     @androidx.annotation.Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
     /**
      * Views that carry an id but no binding expression are found through this map, and
      * view_divider lands in slot 5 of the array that mapBindings builds.
      */
     @androidx.annotation.Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_divider, 5);
    }

     /**
      * Created lazily in executeBindings and kept for the life of the binding; each pass rebinds
      * it to whichever view model is current.
      */
     private ReloadAction mReloadAction;
     private BackAction mBackAction;
     /**
      * Pending-work bits are 0x1 loading, 0x2 tab mode, 0x4 tab items, 0x8 button color, 0x10 view
      * model replaced and 0x20 full refresh. The field starts at -1, so every bit is set until the
      * constructor's invalidateAll narrows it to 0x20, which every mask in executeBindings
      * includes.
      */
     private long mDirtyFlags = -1L;
     @androidx.annotation.NonNull private final ConstraintLayout rootLayout;

    public ActivityEssayMaterialBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root and fills an array of six views, indexed by the layout's
        // binding tags plus the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEssayMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can listen to, matching local ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (TabLayout) bindings[2]
            , (GkToolBar) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The lookup is done, so the tags that located these views are cleared, and only the root
        // is tagged, through setRootTag.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tabLayout.setTag(null);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values before any view model is set;
        // with a null view model they receive defaults such as a null adapter and false
        // visibility.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTabModeGet = 0;
        List<EssayTabItem> viewModelItemsGet = null;
        boolean viewModelLoadingGet = false;
        EssayMaterialAdapter viewModelAdapter = null;
        ObservableInt viewModelDot = null;
        EssayMaterialViewModel viewModel = this.mViewModel;
        ObservableField<List<EssayTabItem>> viewModelItems = null;
        int viewModelDotGet = 0;
        Function0<Unit> viewModelOnBackClick = null;
        ObservableBoolean viewModelLoading = null;
        Function0<Unit> viewModelReload = null;
        ObservableInt viewModelTabMode = null;

        // 0x3f covers every bit, so no value is read when nothing is pending. Each nested mask
        // adds 0x30 to its own bit, so a new view model or a full refresh re-reads everything.
        // After setViewModel the flags are 0x10 and all four blocks run; after only a loading
        // change they are 0x1 and only the 0x31 block runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers a listener on the current loading field under local id 0,
                    // replacing the earlier one. With a null view model the field is null, so the
                    // earlier listener is dropped and viewModelLoadingGet stays false.
                    updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }


            if ((dirtyFlags & 0x30L) != 0) {


                    // When the view model is null the actions and adapter stay null, and the 0x30
                    // block below passes those nulls on to the views.
                    if (viewModel != null) {
                        // action wrappers are created once and rebound to the current view model
                        viewModelReload = (((mReloadAction == null) ? (mReloadAction = new ReloadAction()) : mReloadAction).bind(viewModel));
                        viewModelOnBackClick = (((mBackAction == null) ? (mBackAction = new BackAction()) : mBackAction).bind(viewModel));
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }


            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        viewModelTabMode = viewModel.getTabMode();
                    }
                    // Local id 1; later changes set 0x2 through onTabModeChanged.
                    updateRegistration(1, viewModelTabMode);


                if (viewModelTabMode != null) {
                    viewModelTabModeGet = viewModelTabMode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        viewModelItems = viewModel.getTabItems();
                    }
                    // Local id 2. The field holds the list itself, so only a set() of a new value
                    // is reported, not edits inside the same list object.
                    updateRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    viewModelItemsGet = viewModelItems.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        viewModelDot = viewModel.getButtonColor();
                    }
                    // Local id 3; the int read here becomes the title text's background color.
                    updateRegistration(3, viewModelDot);


                if (viewModelDot != null) {
                    viewModelDotGet = viewModelDot.get();
                }
            }
        }
        // Adapter, toolbar and title click depend only on the view model object, not on its
        // observables, so they are refreshed only on bit 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            GkToolBar.setParams(this.toolBar, this.toolBar.getResources().getString(R.string.gk_78b5f393a55e), null, false, viewModelOnBackClick,
                    null, null, null, null);
            BindingAdapters.setOnClick(this.titleText, viewModelReload);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.tabLayout.setTabMode(viewModelTabModeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            EssayTabItem.bindTabs(this.tabLayout, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.setVisible(this.tabLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Redrawn on 0x8, 0x10 or 0x20 with the color read above; when the observable is null
            // the color argument is 0.
            BindingAdapters.setShapeBackground(this.titleText, R.dimen.x22_dp,
                    null, null, null, null, viewModelDotGet, null, null, null, null, null, null,
                    null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x20 from construction until the first
        // executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x20,
                // which makes any pending single-field bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.essay.viewmodel.EssayMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.essay.viewmodel.EssayMaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 forces every observable to be re-read and re-registered, which moves the
            // listeners from the old view model's fields to the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration in executeBindings; an unknown
        // id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTabModeChanged((ObservableInt) object, fieldId);
            case 2 :
                return onItemsChanged((ObservableField<List<EssayTabItem>>) object, fieldId);
            case 3 :
                return onSpanChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
            // Only a whole-object notification, BR._all, marks the bit and returns true, which
            // makes the binding schedule a rebind; notifications for any other field id are
            // ignored.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onTabModeChanged(ObservableInt ViewModelTabMode, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onItemsChanged(ObservableField<List<EssayTabItem>> ViewModelItems, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }
    private boolean onSpanChanged(ObservableInt ViewModelDot, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    /**
     * Wraps the view model's onBackClick as a Kotlin no-argument function that the toolbar can
     * call.
     */
    public static class BackAction
        implements Function0<Unit>{
        private EssayMaterialViewModel viewModel ;

        @Override
        public Unit invoke() {

            viewModel.onBackClick();
            return null;
        }

        public BackAction bind(EssayMaterialViewModel value)
        {

            this.viewModel = value;

            // Returning null for a null view model gives the view no action at all, rather than a
            // wrapper whose invoke would call through a null reference.
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as BackAction, calling reload when the title text is clicked.
     */
    public static class ReloadAction
        implements Function0<Unit>{
        private EssayMaterialViewModel viewModel ;

        @Override
        public Unit invoke() {

            viewModel.reload();
            return null;
        }

        public ReloadAction bind(EssayMaterialViewModel value)
        {

            this.viewModel = value;

            return value == null ? null : this;
        }
    }

}
