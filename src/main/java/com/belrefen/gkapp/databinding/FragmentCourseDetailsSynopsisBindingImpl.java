/*
 * Shows a view model's synopsis string as html in synopsisView and redraws it when that observable
 * changes. setViewModel and onFieldChange OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears them, re-registers the observable in slot 0 and passes its
 * current value to setHtml.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.course.details.CourseDetailsSynopsisViewModel;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

/**
 * Binds a CourseDetailsSynopsisViewModel (variable 18): its synopsis, as html, into synopsisView,
 * following later changes. Bits: 0x1 the synopsis changed, 0x2 a new view model, 0x4 full rebind.
 */
public class FragmentCourseDetailsSynopsisBindingImpl extends FragmentCourseDetailsSynopsisBinding {
    /**
     * All bits start set. The constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCourseDetailsSynopsisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentCourseDetailsSynopsisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, id 0, which holds the synopsis field registered in
        // executeBindings.
        super(bindingComponent, root, 1, (GkHtmlTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.synopsisView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 0x4 falls inside the only mask, 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CourseDetailsSynopsisViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CourseDetailsSynopsisViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with BR._all marks the view dirty. Anything else returns false and requests
        // no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseDetailsSynopsisViewModel viewModel = this.viewModel;
        ObservableField<String> synopsis = viewModel == null ? null : viewModel.getSynopsis();
        // The single mask 0x7 covers all three bits. A field change, a new model and a full rebind
        // all re-register and rewrite the html, and a null model or field passes null to setHtml.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering null removes the listener on the previous model's synopsis.
            updateRegistration(0, synopsis);
            this.synopsisView.setHtml(synopsis == null ? null : synopsis.get());
        }
    }
}
