/*
 * Binds the paper middle layout: a move view root containing a LinearLayout with an included
 * question sub-title layout, plus an image found by id. It forwards its two variables to the
 * included binding: the TestPaperItemViewModel becomes the include's item view model and the
 * QuestionItemViewModel its base view model. On a full invalidate it gives the LinearLayout a
 * shape background from fixed resources. No observables are watched, so rebinds come only from the
 * two setters and invalidateAll.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;

public class IncludePaperMiddleLayoutBindingImpl extends IncludePaperMiddleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"include_question_sub_title"}, new int[]{2}, new int[]{R.layout.include_question_sub_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_move, 3);
    }

    @Nullable
    private final QuestionSubTitleBinding subTitleBinding;
    private final LinearLayout  rootLayout;

    
    
    public IncludePaperMiddleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private IncludePaperMiddleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.belrefen.gkapp.widgets.GkMoveView) bindings[0]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1] ;
        this.rootLayout.setTag(null);
        this.subTitleBinding = (com.belrefen.gkapp.databinding.QuestionSubTitleBinding) bindings[2] ;
        // Marking the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.subTitleBinding);
        this.moveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and it is the only bit that reapplies the
                // background.
                mDirtyFlags = 0x4L;
        }
        subTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included sub-title still has dirty bits.
        if (subTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel sets the item view model and BR.data sets the listener. Any other id
        // returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setItemViewModel((TestPaperItemViewModel) variable);
        }
        else if (BR.data == variableId) {
            setItemListener((QuestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable TestPaperItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 forwards the item view model to the include on the next pass, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable QuestionItemViewModel Callback) {
        this.itemListener = Callback;
        synchronized(this) {
            // 0x2 forwards the listener to the include as its base view model, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.test.base.QuestionItemViewModel callback = this.itemListener;
        com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel itemViewModel = this.itemViewModel;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Every argument is a constant resource or null, so the background is applied only on
            // a full invalidate.
            BindingAdapters.setShapeBackground(this.rootLayout, null, R.dimen.x25_dp, R.dimen.x25_dp, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setItemListener sets only 0x2, and 0x2 & 0x6 is nonzero while 0x2 & 0x5 is
            // zero, so only this call runs.
            this.subTitleBinding.setBaseViewModel(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.subTitleBinding.setItemViewModel(itemViewModel);
        }
        // Flushes the include so the values just set on it bind within this same pass.
        executeBindingsOn(subTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
