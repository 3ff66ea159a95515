/*
 * Binds a layout made of a ConstraintLayout root and one RecyclerView to a CourseTeacherViewModel,
 * giving the list the view model's adapter. Setting the view model or invalidating sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock, then pushes the adapter to the list. The constructor calls invalidateAll, so the
 * first pass runs even before any view model is set. In that pass the list receives a null
 * adapter. No observable fields are tracked, so only explicit setter calls cause rebinds.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;

public class CourseTeacherBinding extends FragmentCourseDetailsTeacherBinding  {

    /**
     * Null here means mapBindings gets no id-to-index table, so the two views are found only
     * through the tags it scans for.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView teacherList;

    // status
    private long mDirtyFlags = -1L;
    /**
     * Null: the layout has no included sub-layouts for mapBindings to resolve.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    public CourseTeacherBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 sizes the result array. Index 0 must be the root ConstraintLayout and index 1 the
        // RecyclerView, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CourseTeacherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view keeps no leftover
        // binding tag.
        this.rootLayout.setTag(null);
        this.teacherList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.teacherList.setTag(null);
        // Attaches this binding to the root view so later lookups on that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Any earlier 0x1 is folded into this bit,
                // because the 0x3 mask in executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, 0x1 left by setViewModel before executeBindings has
            // run returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherViewModel ViewModel) {
        // Writes the field inherited from FragmentCourseDetailsTeacherBinding that executeBindings
        // reads.
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full pass is not lost when both
            // happen before the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter racing with this pass then sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.course.adapter.CourseTeacherAdapter viewModelAdapter = null;
        com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both flags. After setViewModel alone, 0x1 & 0x3 = 1, which is non-zero,
        // so the adapter is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves viewModelAdapter null.
                if (viewModel != null) {
                    // read ViewModel::adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs with null whenever no view model is set, which removes any adapter the list
            // had.
            this.teacherList.setAdapter(viewModelAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
