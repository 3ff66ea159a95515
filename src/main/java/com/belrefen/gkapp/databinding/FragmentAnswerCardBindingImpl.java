/*
 * Binds an answer-card fragment layout to an AnswerCardViewModel: the recycler gets the view
 * model's adapter, and the content text gets a click that calls onClickReload plus a fixed shape
 * background using a theme colour resource. Setting the view model marks bit 0x1 and requests a
 * rebind. executeBindings then takes the flags, rebuilds adapter and click for either bit, and
 * applies the background only on a full rebind. No observables are registered, so nothing inside
 * the view model triggers a rebind on its own.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class FragmentAnswerCardBindingImpl extends com.belrefen.gkapp.databinding.AnswerCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private com.belrefen.gkapp.databinding.FragmentAnswerCardBindingImpl.ReloadClickListener mReloadClickListener;
    // 0x1: view model changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentAnswerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slots 0 and 1 are the root layout and the recycler,
        // slot 2 the content text passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone satisfies every mask tested in executeBindings
                // (0x3 and 0x2).
                mDirtyFlags = 0x2L;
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
            setViewModel((com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so bits set during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.test.answercard.AnswerCardAdapter viewModelAdapter = null;
        com.belrefen.gkapp.databinding.FragmentAnswerCardBindingImpl.ReloadClickListener viewModelOnClickReload = null;
        com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel viewModel = this.viewModel;

        // With a null view model both adapter and click stay null, so the recycler is given a null
        // adapter and the text a null click.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        mReloadClickListener = (mReloadClickListener == null) ? new com.belrefen.gkapp.databinding.FragmentAnswerCardBindingImpl.ReloadClickListener() : mReloadClickListener;
                        viewModelOnClickReload = mReloadClickListener.setValue(viewModel);
                        viewModelAdapter = viewModel.getAdapter();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setAdapter(viewModelAdapter);
            BindingAdapters.setOnClick(this.contentText, viewModelOnClickReload);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setViewModel alone, dirtyFlags is 0x1; 0x1 & 0x3 rebinds adapter and
            // click, while 0x1 & 0x2 is 0, so the background is left as it was.
            BindingAdapters.setShapeBackground(this.contentText, null, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
        }
    }
    public static class ReloadClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value;
        /**
         * One listener is kept in mReloadClickListener and retargeted on each rebind; a null value
         * yields null so no click is set.
         */
        public ReloadClickListener setValue(com.belrefen.gkapp.ui.test.answercard.AnswerCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClickReload();
            return null;
        }
    }
}
