/*
 * Connects the exam paper screen's layout to an ExamPaperViewModel. It keeps the pager's current
 * page and scroll mode in step with two observables from the view model, and it hands the view
 * model to the included title bar binding. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * just the views whose inputs changed. The included title binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class ActivityExamPaperBindingImpl extends ActivityExamPaperBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The one included layout sits inside the view at slot 0 (the root), and its binding is
        // stored at slot 2 of the three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_exam_paper_title"}, new int[] {2}, new int[] {R.layout.include_exam_paper_title});
        // No views are mapped by id alone, so the id table stays null.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootContainer;

    public ActivityExamPaperBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots are mapped: 0 is the root container, 1 the pager and 2 the included title
        // binding; the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityExamPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here is the number of observable field ids this binding tracks, matching cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belrefen.gkapp.widgets.NormalSpeedViewPager) bindings[1]
            , (com.belrefen.gkapp.databinding.ExamPaperTitleBinding) bindings[2]
            );
        this.mRootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, so the views are left
        // with no tag.
        this.mRootContainer.setTag(null);
        this.viewPager.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view; this replaces the all-ones
        // value the field started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 page index observable, 0x2 included title binding, 0x4
                // scroll-mode observable, 0x8 view model, 0x10 full refresh. Assigning instead of
                // OR-ing is enough, because 0x10 alone passes both masks in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the included binding also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller knows the
        // variable was not set here.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read both observables and pass the view model to the
            // title binding again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration slots in executeBindings: 0 is the page index observable and
        // 2 the scroll-mode observable; 1 is the included title binding.
        switch (localFieldId) {
            case 0 :
                return onIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIncludeChanged((com.belrefen.gkapp.databinding.ExamPaperTitleBinding) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(com.belrefen.gkapp.databinding.ExamPaperTitleBinding OldViewModelPaper, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other property id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIndexChanged(androidx.databinding.ObservableInt ViewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        int ViewModelIndex = 0;
        boolean ViewModelLoading1 = false;
        com.belrefen.gkapp.ui.exam.paper.ExamPaperViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelIndex1 = null;

        // 0x1d is every bit except 0x2, so a change to the index, the scroll mode or the view
        // model, or a full refresh, re-reads both observables. For example, setViewModel sets 0x8,
        // and 0x8 & 0x1d is non-zero.
        if ((dirtyFlags & 0x1dL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.index
                        ViewModelIndex1 = viewModel.getCurrentItem();
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getSmoothScroll();
                    }
                    // Registering again moves the listeners to a swapped view model's observables.
                    // With a null view model both arguments are null, the old listeners are
                    // dropped, and the defaults (index 0, smooth false) reach the pager.
                    updateRegistration(0, ViewModelIndex1);
                    updateRegistration(2, ViewModelLoading);

                if (ViewModelIndex1 != null) {
                    // read viewModel.index.get()
                    ViewModelIndex = ViewModelIndex1.get();
                }
                if (ViewModelLoading != null) {
                    // read viewModel.loading.get()
                    ViewModelLoading1 = ViewModelLoading.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.setCurrentItem(this.viewPager, ViewModelIndex, ViewModelLoading1);
        }
        // 0x18 means the view model is passed on only when it changed or on a full refresh; an
        // index-only change (0x1) leaves the title binding alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarLayout.setExamPaperViewModel(viewModel);
        }
        // The included binding is executed on every pass, and this is the only work done when just
        // 0x2 is set.
        executeBindingsOn(toolbarLayout);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
