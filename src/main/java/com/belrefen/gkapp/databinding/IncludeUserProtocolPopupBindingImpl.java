/*
 * Binds a popup layout to a SplashViewModel, tracking pending work in mDirtyFlags: 0x1 for the
 * highlight-text list, 0x2 for a new view model and 0x4 for a full refresh. Setters and the list
 * listener only set bits and request a rebind. executeBindings passes the list and a highlight
 * callback to one text view and wires the title and content views' clicks to two small Function0
 * wrappers. The wrappers are created once, cached in fields and re-pointed at the current view
 * model on each bind, and each calls one view-model method when clicked.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class IncludeUserProtocolPopupBindingImpl extends IncludeUserProtocolPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are located by id and placed in slots 5, 6 and 7 of the 8-slot bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 5);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.content, 6);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.guide_line, 7);
    }
    /**
     * Cached click wrappers, created on the first bind that has a view model and reused
     * afterwards.
     */
    private RetryAction mViewModelRetryAction;
    private RefreshAction mViewModelRefreshAction;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public IncludeUserProtocolPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Handles listener slot 0, the highlight list. Only a whole-object change (BR._all) marks 0x1
     * and requests a rebind.
     */
    private boolean onField0Changed(androidx.databinding.ObservableArrayList<Object> ViewModelField0, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so changes made during the pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        SplashViewModel viewModel = this.mViewModel;
        RetryAction viewModelRetry = null;
        androidx.databinding.ObservableArrayList<Object> viewModelButtonIntent = null;
        RefreshAction viewModelRefreshAction = null;
        Function1<Integer, Unit> viewModelOnHighlightClick = null;

        // 0x7 covers every bit, so the list and callback are re-read on any change. A null model
        // leaves both null, and slot 0 is then updated with null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                        viewModelButtonIntent = viewModel.getHighlightTexts();
                        viewModelOnHighlightClick = viewModel.getOnHighlightClick();
                }
                updateRegistration(0, viewModelButtonIntent);
                // The wrappers are refreshed only for a new model or a full refresh, not when only
                // the list changed. Because the model is non-null here, setValue returns the
                // wrapper itself.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        viewModelRetry = ((mViewModelRetryAction == null) ? (mViewModelRetryAction = new RetryAction()) : mViewModelRetryAction).setValue(viewModel);
                        viewModelRefreshAction = ((mViewModelRefreshAction == null) ? (mViewModelRefreshAction = new RefreshAction()) : mViewModelRefreshAction).setValue(viewModel);
                }
        }
        // Fixed shape backgrounds, applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setShapeBackground(this.popupView, com.belrefen.gkapp.R.dimen.x10_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
                BindingAdapters.setShapeBackground(this.titleText, com.belrefen.gkapp.R.dimen.x20_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
                BindingAdapters.setShapeBackground(this.contentText, com.belrefen.gkapp.R.dimen.x20_dp, null, null, null, null, null, null, null, com.belrefen.gkapp.R.dimen.x1_dp, com.belrefen.gkapp.R.color.color_CCCCCC, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The highlight list, the theme color resource and the click callback are passed
                // together, so the text is redrawn whenever any of them may have changed.
                BindingAdapters.bindTextColor(this.mboundView2, viewModelButtonIntent, com.belrefen.gkapp.R.color.color_theme, viewModelOnHighlightClick);
        }
        // With a null model, both wrappers stay null and the two views receive null click actions.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setOnClick(this.titleText, viewModelRetry);
                BindingAdapters.setOnClick(this.contentText, viewModelRefreshAction);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Bit 0x2 makes the next pass re-read the list and callback and re-point both click wrappers.
     */
    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is only ever registered with the highlight list, so the cast matches.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableArrayList<Object>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private IncludeUserProtocolPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses one listener slot. Slots 1, 6, 7, 4, 3 and 5 go to the base class, while slots 0
        // and 2 are kept here as fields.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (NestedScrollView) bindings[6]
            , (Guideline) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.popupView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind with bit 0x4.
        invalidateAll();
    }

    // Calls viewModel.onProtocolClick() as a Kotlin callback
    public static class RefreshAction implements Function0<Unit> {

        private SplashViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onProtocolClick();

            return null;
        }

        /**
         * Stores the model and returns null for a null model, so the caller receives null instead
         * of a wrapper with no model.
         */
        public RefreshAction setValue(SplashViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }

    // Calls viewModel.onEnsureClick() as a Kotlin callback
    public static class RetryAction implements Function0<Unit> {

        private SplashViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.onEnsureClick();

            return null;
        }

        /**
         * Same contract as RefreshAction.setValue: a null model gives null, otherwise the same
         * instance is returned.
         */
        public RetryAction setValue(SplashViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }
    }
}
