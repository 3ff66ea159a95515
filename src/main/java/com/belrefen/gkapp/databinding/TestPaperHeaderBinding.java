/*
 * Binds a LinearLayout header holding two text views, found by id, to a TestPaperViewModel
 * variable that no expression reads. There are no observed fields and nothing to push, so
 * executeBindings only clears the pending bits, and setting the view model stores it without
 * scheduling a rebind.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.paper.TestPaperViewModel;

public class TestPaperHeaderBinding extends QuestionPauseTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_top and tv_bottom have ids only, so mapBindings puts them at slots 1 and 2, after the
        // root at 0.
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.tv_bottom, 2);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x02.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mRootLayout;

    public TestPaperHeaderBinding(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the bits is what lets hasPendingBindings return
            // false after a pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x02L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the constructor passes 0 slots), so every change is
        // reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setTestPaperViewModel((com.belrefen.gkapp.ui.test.paper.TestPaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestPaperViewModel(@Nullable TestPaperViewModel testPaperViewModel) {
        // Only the reference is stored; no dirty bit, property notice or rebind follows, and
        // executeBindings never reads it.
        this.testPaperViewModel = testPaperViewModel;
    }

    private TestPaperHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, and the text at index 2 is passed before the one at index
        // 1.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
