/*
 * Binds a report view model's countdown string to a text view inside a LinearLayout. The string
 * comes from an ObservableField watched in local slot 0. A change to that field, or a new view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits
 * under the lock, reads the current string and writes it to secondText.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class ExamReportBinding extends com.belrefen.gkapp.databinding.ExamReportCountdownTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_bottom, 2);
    }
    // 0x1: text changed, 0x2: view model changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExamReportBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExamReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the base class's text view fields, and the single listener slot is
        // for the countdown field. Only the root and secondText carry binding tags, so only their
        // tags are cleared.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the full-rebind bit, which the 0x7 mask in
                // executeBindings includes.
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
        // Only the viewModel id is handled. A value of the wrong type fails the cast, and null is
        // accepted and clears the text on the next pass.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.exam.report.ExamReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.exam.report.ExamReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // An ObservableField set notifies with BR._all. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the view update sets a new bit and
        // triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        com.belrefen.gkapp.ui.exam.report.ExamReportViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getReportCountdownTime();
                    }
                    // Moves listener slot 0 onto the current view model's field, or unregisters it
                    // when the view model is null.
                    updateRegistration(0, viewModelText);

                        // A null view model or a null field yields null text, so the text view is
                        // emptied rather than keeping the old string.
                        viewModelTextGet = (viewModelText != null) ? viewModelText.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every defined dirty bit leads here, so a view-model swap, a field change and a full
            // rebind all rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTextGet);
        }
    }
}
