/*
 * Binds a CourseItemViewModel, supplied under the BR.data variable id, to an item layout's avatar
 * image and name text. setViewModel sets a dirty bit and requests a rebind, and executeBindings
 * copies the avatar and name once per pass. Neither value is observed, so later changes inside the
 * view model show only after setViewModel or invalidateAll runs again.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.course.CourseItemViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class CourseItemBinding extends ItemTeacherAvatarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public CourseItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     // mapBindings collects 3 views: the root at 0, the avatar at 1 and the name text at 2.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (QMUIRadiusImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings includes it,
                // so the first pass binds both views even with no view model.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // This layout's variable is BR.data, not BR.viewModel; any other id returns false.
            if (BR.data == variableId) {
                setViewModel((CourseItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CourseItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // notifyPropertyChanged then tells observers of this binding that the data variable
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field
        java.lang.String viewModelName = null;
        java.lang.String viewModelAvatar = null;
        // Field
        CourseItemViewModel viewModel = super.viewModel;

        // Either bit triggers the same work; with a null view model both strings stay null and are
        // still pushed into the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.avatar
                viewModelAvatar = viewModel.getAvatar();
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The launcher mipmap resource is passed along with the avatar value, which may be
            // null.
            PaperBindingAdapters.loadImage(this.avatar, viewModelAvatar, R.mipmap.ic_launcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
