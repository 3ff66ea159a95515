/*
 * Binds an ExamPointSelectViewModel to a screen with a title, a list and a tappable subtitle.
 * setViewModel marks bit 0x1 and requests a rebind, and executeBindings then reads the title,
 * adapter and click action from the view model and applies them. The subtitle's shape styling
 * never changes, so it is applied only on a full invalidate, which the constructor performs. No
 * observable fields are watched, so view model changes reach the views only through another
 * setViewModel or invalidateAll.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectAdapter;
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExamPointSelectBinding extends ActivityExamPointSelectBinding {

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
    @androidx.annotation.NonNull
    private final RecyclerView mRecyclerView;
    // variables
    // holder for viewModel method references
    private ClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public ExamPointSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
     // 4 views are mapped: the root at 0, the title at 1, the list at 2 and the subtitle at 3,
     // read in that order by the private constructor.
     this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExamPointSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[2];
        this.mRecyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate and is the only bit that reapplies the subtitle
                // shape.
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
            if (BR.viewModel == variableId) {
                setViewModel((ExamPointSelectViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ExamPointSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so a new view model refreshes the title, adapter and click but
            // leaves the shape untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        java.lang.String viewModelTitle = null;
        // Field
        ExamPointSelectViewModel viewModel = super.viewModel;
        // variable
        ExamPointSelectAdapter viewModelAdapter = null;
        // variable
        ClickListener viewModelOnActionClick = null;

        // Either bit reads the view model; if it is null, the title, adapter and action stay null
        // and are still applied, which detaches the list's adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                // setValue returns null for a null view model, so no click action is bound in that
                // case.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel::onActionClick
                    viewModelOnActionClick = (((mClickListener == null) ? (mClickListener = new ClickListener()) : mClickListener).setValue(viewModel));
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRecyclerView.setAdapter(viewModelAdapter);
            PaperBindingAdapters.setHtmlText(this.titleText, viewModelTitle);
            PaperBindingAdapters.bindClick(this.subtitleText, viewModelOnActionClick);
        }
        // Example: the constructor leaves 0x2, so the first pass runs both blocks; a later
        // setViewModel leaves only 0x1, which fails this test and skips the call because its
        // arguments never change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the theme color resource is passed; every other shape argument is null.
            ShapeBindingAdapters.bindShape(this.subtitleText, null, null, null, null, null, com.belrefen.gkapp.R.color.color_theme, null, null, null, null,
                    null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements Function0<Unit> {
        private com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel value;
        public ClickListener setValue(com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onActionClick();
            return null;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
