/*
 * Binds an ExamContestViewModel to an exam contest screen made of a toolbar, a list, an HTML text
 * view, an empty-state view and a background image. The view model's title and empty observables
 * each own one bit in mDirtyFlags, the view model itself owns a third bit, and a fourth bit marks
 * a full pass. Observer callbacks and setViewModel set these bits, and executeBindings takes and
 * clears them under the instance lock, then updates only the views whose masks match. Two small
 * callback holders are created once and rebound to the current view model, so the toolbar's back
 * and retry actions reach it.
 */
package com.belrefen.gkapp.databinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.html.GkHtmlTextView;

import com.belrefen.gkapp.widgets.GkToolBar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.widgets.GkEmptyView;

public class ActivityExamContestBindingImpl extends ActivityExamContestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_bg has no binding expression, so it is found by id and stored in slot 5 of the
        // six-slot array that mapBindings fills; the constructor hands that slot to the superclass
        // as its ImageView.
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_bg, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final GkEmptyView emptyView;
    // listeners
    private RetryAction retryAction;
    /**
     * Both callback holders start null, are created on the first pass that has a view model, and
     * are then reused and rebound on later passes.
     */
    private BackClickAction backAction;

    public ActivityExamContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExamContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching id 0 (title) and id 1 (empty)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (com.belrefen.gkapp.widgets.html.GkHtmlTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.rootLayout.setTag(null);
        this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[4];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolBar.setTag(null);
        this.htmlTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x8 bit is set, but every read mask in executeBindings (0xc, 0xd, 0xe)
                // includes 0x8, so the pass rereads all values and also applies the fixed HTML
                // padding.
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
            setViewModel((com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xc, 0xd and 0xe masks, so a new view model, or null, causes the
            // callbacks, adapter, title and empty state all to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the title field and 1 for the
        // empty flag; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other fieldId returns false and
        // requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyChanged(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelEmptyGet = false;
        com.belrefen.gkapp.ui.exam.contest.ExamContestAdapter viewModelAdapter = null;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        BackClickAction viewModelGoBackCallback = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        RetryAction viewModelRetryCallback = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        boolean viewModelEmptyGetViewModelEmptyBoolean0 = false;
        com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel viewModel = this.viewModel;

        // Example: after only the title changes, dirtyFlags is 0x1; 0x1 & 0xd is nonzero, so the
        // title is reread and set, while 0x1 & 0xc and 0x1 & 0xe are zero, so the adapter, toolbar
        // and empty-state views are left alone.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model the callbacks and adapter stay null, so the list gets
                    // no adapter and the toolbar gets no actions.
                    if (viewModel != null) {
                        if (retryAction == null) {
                            retryAction = new RetryAction();
                        }
                        viewModelRetryCallback = retryAction.bindViewModel(viewModel);
                        if (backAction == null) {
                            backAction = new BackClickAction();
                        }
                        viewModelGoBackCallback = backAction.bindViewModel(viewModel);
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Ties the current title observable to local id 0 so its changes come back
                        // through onFieldChange; this runs even when the observable is null.
                        updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.empty
                            viewModelEmpty = viewModel.getEmpty();
                        }
                        updateRegistration(1, viewModelEmpty);


                    // When empty is null, viewModelEmptyGet stays false and its negation is true.
                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }


                    // read !viewModel.empty.get()
                    viewModelEmptyGetViewModelEmptyBoolean0 = !viewModelEmptyGet;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The empty view receives the empty flag and the list and HTML text receive its
            // negation; for example, empty true passes false to both setVisibleIf calls.
            GkEmptyView.setParams(this.emptyView, null, viewModelEmptyGet);
            BindingAdapters.setVisibleIf(this.recyclerView, viewModelEmptyGetViewModelEmptyBoolean0);
            BindingAdapters.setVisibleIf(this.htmlTextView, viewModelEmptyGetViewModelEmptyBoolean0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
            // Both resource strings are fixed; only the back and retry callbacks depend on the
            // view model, and both are null without one.
            GkToolBar.setParams(this.toolBar, com.belrefen.gkapp.R.string.gk_2884c65cbabe, null, false, viewModelGoBackCallback, com.belrefen.gkapp.R.string.gk_9dbb953f3c78, null, null, viewModelRetryCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setHtmlText(this.htmlTextView, viewModelTitleGet);
        }
        // No observer or setViewModel sets 0x8, so the padding is applied only on a pass after
        // invalidateAll or the initial all-ones flag value.
        if ((dirtyFlags & 0x8L) != 0) {

            GkHtmlTextView.setHtmlPadding(this.htmlTextView, null, com.belrefen.gkapp.R.dimen.x32_dp);
        }
    }
    /**
     * A Function0 holder whose invoke forwards to the bound view model's onRightClick and returns
     * null; bindViewModel stores the model and returns itself, or returns null for a null model so
     * that no callback is passed on.
     */
    public static class RetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onRightClick();
            return null;
        }
        public RetryAction bindViewModel(com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as RetryAction but forwards invoke to onBackClick.
     */
    public static class BackClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }
        public BackClickAction bindViewModel(com.belrefen.gkapp.ui.exam.contest.ExamContestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
