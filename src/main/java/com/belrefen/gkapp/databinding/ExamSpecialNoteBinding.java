/*
 * Binds the exam special-note screen to an ExamSpecialNoteViewModel. The view model's title and
 * content are ObservableField<String> values, watched in observer slots 0 and 1, and set the dirty
 * bits 0x1 and 0x2 when they change. Replacing the view model sets 0x4 and invalidateAll sets 0x8.
 * executeBindings tests each group of views against its own mask, so a change repaints only the
 * views that depend on it. The back arrow is served by one reused ExamSpecialNoteBackListener.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ExamSpecialNoteBinding extends ActivityExamSpecialNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The plain view is located by id only and lands in slot 5 of the mapped array.
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final ConstraintLayout mContent;
    // listeners
    private ExamSpecialNoteBackListener mListener;

    public ExamSpecialNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 6 slots are: 0 root, 1 toolbar, 2 content container, 3 title text, 4 HTML text and 5
		// the id-only view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExamSpecialNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, matching the updateRegistration calls with indices 0
        // and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (GkToolBar) bindings[1]
            , (TextView) bindings[3]
            , (GkHtmlTextView) bindings[4]
            , (View) bindings[5]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (ConstraintLayout) bindings[2];
        this.mContent.setTag(null);
        this.toolBar.setTag(null);
        this.titleText.setTag(null);
        this.htmlText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in the 0xc, 0xd and 0xe masks, so a full invalidate
                // refreshes every view, including the static styling gated on 0x8 alone.
                mDirtyFlags = 0x8L;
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
            setExamSpecialNoteViewModel((ExamSpecialNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExamSpecialNoteViewModel(@Nullable ExamSpecialNoteViewModel examSpecialNoteViewModel) {
        this.examSpecialNoteViewModel = examSpecialNoteViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; it is part of every data mask (0xc, 0xd, 0xe), so
            // title, content and back action are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the title field and 1 for
        // the content field.
        switch (localFieldId) {
            case 0 :
                return onChangeExamSpecialNoteViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeExamSpecialNoteViewModelContent((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExamSpecialNoteViewModelTitle(ObservableField<String> ExamSpecialNote_title, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id BR._all marks the title dirty; any other field id
            // returns false and nothing is rebound.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeExamSpecialNoteViewModelContent(ObservableField<String> ExamSpecialNote_content, int fieldId) {
        switch (fieldId) {
            // Same rule as for the title, but it sets bit 0x2, so only the content path reruns.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String examSpecialNoteViewModelTitleValue = null;
        com.belrefen.gkapp.ui.exam.specialnote.ExamSpecialNoteViewModel examSpecialNoteViewModel = this.examSpecialNoteViewModel;
        java.lang.String examSpecialNoteViewModelContentValue = null;
        ExamSpecialNoteBinding.ExamSpecialNoteBackListener examSpecialNoteViewModelOnBackClickExamSpecialNoteViewModel = null;

        // 0xf covers all four bits. Example: the title field changes, giving 0x1; then 0x1 & 0xd
        // is nonzero, so the title is re-read, while 0x1 & 0xe and 0x1 & 0xc are both zero, so the
        // content and toolbar stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableField<String> examSpecialNoteViewModelTitle = null;
                        if (examSpecialNoteViewModel != null) {
                            // read examSpecialNoteViewModel.title
                            examSpecialNoteViewModelTitle = examSpecialNoteViewModel.getTitle();
                        }
                        // Registration runs even when the field is null, so slot 0 stops listening
                        // to the previous view model's title once the view model is cleared.
                        updateRegistration(0, examSpecialNoteViewModelTitle);
                        if (examSpecialNoteViewModelTitle != null) {
                            // A null view model or field leaves the value null, and the title text
                            // is then set to null.
                            examSpecialNoteViewModelTitleValue = examSpecialNoteViewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<String> examSpecialNoteViewModelContent = null;
                        if (examSpecialNoteViewModel != null) {
                            // read examSpecialNoteViewModel.getContent()
                            examSpecialNoteViewModelContent = examSpecialNoteViewModel.getContent();
                        }
                        updateRegistration(1, examSpecialNoteViewModelContent);
                        if (examSpecialNoteViewModelContent != null) {
                            examSpecialNoteViewModelContentValue = examSpecialNoteViewModelContent.get();
                        }
                }
                // The back listener depends only on which view model is set, so it is rebuilt only
                // for bits 0x4 and 0x8.
                if ((dirtyFlags & 0xcL) != 0) {
                        // read examSpecialNoteViewModel.onBackClick()
                        examSpecialNoteViewModelOnBackClickExamSpecialNoteViewModel = ((dirtyFlags & 0xcL) != 0) ? (examSpecialNoteViewModel != null) ? mListener == null ? (mListener = new ExamSpecialNoteBackListener()).withViewModel(examSpecialNoteViewModel) : mListener.withViewModel(examSpecialNoteViewModel) : null : null;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The background shape and HTML padding do not depend on any data, so they are applied
            // only on a full invalidate.
            BindingAdapters.setShapeBackground(this.mContent, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            GkHtmlTextView.setHtmlPadding(this.htmlText, null, R.dimen.x60_dp);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Unlike the essay screen, this call passes the string resource id straight to
            // GkToolBar.setParams.
            GkToolBar.setParams(this.toolBar, R.string.gk_8681a5e7ab38, null, false, examSpecialNoteViewModelOnBackClickExamSpecialNoteViewModel, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, examSpecialNoteViewModelTitleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setHtmlText(this.htmlText, examSpecialNoteViewModelContentValue);
        }
    }
    // Listener Stub Implementations
    public static class ExamSpecialNoteBackListener implements Function0<Unit>{
        private ExamSpecialNoteViewModel mViewModel;
        public ExamSpecialNoteBackListener withViewModel(ExamSpecialNoteViewModel viewModel) {
            this.mViewModel = viewModel;
            // A null view model yields a null listener, so the toolbar receives no back action.
            return (viewModel == null ? null : this);
        }

        @Override
        public Unit invoke() {
            // Routes the toolbar's back press to the view model's onBackClick.
            mViewModel.onBackClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
