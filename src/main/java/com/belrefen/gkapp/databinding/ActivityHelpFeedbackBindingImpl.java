/*
 * Binds the help and feedback screen to a FeedbackViewModel. Two recycler views get the view
 * model's top and bottom adapters, a tab strip gets its observable list of tab titles, and several
 * views get click handlers and a toolbar back action routed to view-model methods. Setting the
 * view model, or a change to the tab list, only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings takes those bits, re-reads the affected view-model values and updates only the
 * matching views. Click handlers are small stub objects that are created once and then pointed at
 * the current view model on each pass.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackAdapter;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackTopAdapter;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityHelpFeedbackBindingImpl extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTextView;
    /**
     * Listener stubs are created lazily and kept for the life of the binding. Each pass binds them
     * to the current view model again instead of building new ones.
     */
    private ItemClickAction mFeedbackAction;
    private FaqClickAction mFaqAction;
    private BackClickAction mBackAction;
    private SubmitClickAction mSubmitAction;
    // dirty bits: 0x1 tab titles, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views only need an id lookup and take no bound values; they fill slots 10 to 12 of
        // the 13-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_use_guide, 10);
        sViewsWithIds.put(R.id.tv_faq, 11);
        sViewsWithIds.put(R.id.guide_line, 12);
    }


    public ActivityHelpFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 13 slots: 0 is the root, 1 to 9 are bound views, and 10 to 12 are the id-only views
        // listed in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private ActivityHelpFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field ids; only id 0, the tab title list, is tracked.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.belrefen.gdwidget.tab.GDUITabSegment) bindings[5]
                , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.recyclerTop.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Slot 9 is a text view held only by this class, not passed to FeedbackBinding; it gets
        // the FAQ click handler and a shape background below.
        this.mTextView = (android.widget.TextView) bindings[9];
        this.mTextView.setTag(null);
        this.tabSegment.setTag(null);
        this.toolBar.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.recyclerBottom.setTag(null);
        setRootTag(root);
        // Forces a full first pass through bit 0x4, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 is enough, because 0x4 passes all three masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel and leaves the variable unset.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 rebinds the adapters, click handlers, toolbar and tabs, but not the fixed
            // shape backgrounds, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the tab title list registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTabTitles((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTabTitles(androidx.databinding.ObservableArrayList<java.lang.String> TabTitles
            , int fieldId) {
        // Only BR._all marks the list dirty; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes made during this pass
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.viewModel;
        FeedbackAdapter viewModelBottomAdapter = null;
        SubmitClickAction viewModelOnSubmitClick = null;
        ItemClickAction viewModelOnItemClick = null;
        FeedbackTopAdapter viewModelTopAdapter = null;
        FaqClickAction viewModelOnFaqClick = null;
        androidx.databinding.ObservableArrayList<java.lang.String> viewModelTabTitles = null;
        BackClickAction viewModelOnBackClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 covers a new view model or a full refresh. When the view model is null,
                // every value below stays null, so both adapters are removed and the click
                // handlers are cleared.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bottomAdapter
                        viewModelBottomAdapter = viewModel.getBottomAdapter();
                    }
                    if (viewModel != null) {
                        // read viewModel::onItemClick
                        ItemClickAction vmOnItemClick = (mFeedbackAction == null) ? (mFeedbackAction = new ItemClickAction()) : mFeedbackAction;
                        viewModelOnItemClick = vmOnItemClick.bind(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onFaqClick
                        FaqClickAction vmOnFaqClick = (mFaqAction == null) ? (mFaqAction = new FaqClickAction()) : mFaqAction;
                        viewModelOnFaqClick = vmOnFaqClick.bind(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel.topAdapter
                        viewModelTopAdapter = viewModel.getTopAdapter();
                    }
                    if (viewModel != null) {
                        // read viewModel::onBackClick
                        BackClickAction vmOnBackClick = (mBackAction == null) ? (mBackAction = new BackClickAction()) : mBackAction;
                        viewModelOnBackClick = vmOnBackClick.bind(viewModel);
                    }
                    if (viewModel != null) {
                        // read viewModel::onSubmitClick
                        SubmitClickAction vmOnSubmitClick = (mSubmitAction == null) ? (mSubmitAction = new SubmitClickAction()) : mSubmitAction;
                        viewModelOnSubmitClick = vmOnSubmitClick.bind(viewModel);
                    }
                }

            if ((dirtyFlags & 0x7L) != 0) {
                // The title list is looked up on any dirty bit. For example, adding an item to the
                // list sets only 0x1, so this lookup and setTabs run while adapters and handlers
                // stay untouched.
                if (viewModel != null) {
                    // read viewModel.tabTitles
                    viewModelTabTitles = viewModel.getTabTitles();
                }
                // Registering as id 0 moves the listener to the current list, or drops it when the
                // view model or list is null.
                updateRegistration(0, viewModelTabTitles);
            }
        }

        // These backgrounds use only fixed resources, so they are applied only on a full refresh
        // (0x4) and never on a view model or list change.
        if ((dirtyFlags & 0x4L) != 0) {
            ShapeBindingAdapters.setShapeBackground(this.dividerTop, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ShapeBindingAdapters.setShapeBackground(this.dividerBottom, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ShapeBindingAdapters.setShapeBackground(this.mTextView, null, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
            ShapeBindingAdapters.setShapeBackground(this.labelSecond, null, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerTop.setAdapter(viewModelTopAdapter);
            CommonBindingAdapters.setOnClick(this.mTextView, viewModelOnFaqClick);
            // The toolbar title comes from a fixed string resource; only the back action depends
            // on the view model.
            GkToolBar.bindToolBar(this.toolBar, R.string.gk_3f3663e91118, null, false, viewModelOnBackClick, null, null, null, null);
            CommonBindingAdapters.setOnClick(this.labelSecond, viewModelOnSubmitClick);
            CommonBindingAdapters.setOnClick(this.labelThird, viewModelOnItemClick);
            this.recyclerBottom.setAdapter(viewModelBottomAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, passing the current titles (null without a view model) and 0
            // as the last argument.
            CommonBindingAdapters.setTabs(this.tabSegment, viewModelTabTitles, 0);
        }
    }
    // Listener Stub Implementations
    public static class BackClickAction implements Function0<Unit> {
        /**
         * Holds the view model from the latest bind. invoke calls through it with no null check,
         * and bind hands out the stub only for a non-null value.
         */
        private FeedbackViewModel mViewModel;
        public BackClickAction bind(FeedbackViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.mViewModel.onBackClick();
            return null;
        }
    }

    // Listener Stub Implementations
    public static class FaqClickAction implements Function0<Unit> {
        /**
         * Same pattern as BackClickAction, here pointed at the FAQ handler.
         */
        private FeedbackViewModel mViewModel;
        public FaqClickAction bind(FeedbackViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.mViewModel.onFaqClick();
            return null;
        }
    }

    // Listener Stub Implementations
    public static class ItemClickAction implements Function0<Unit> {
        /**
         * Same pattern, used for the third label's click.
         */
        private FeedbackViewModel mViewModel;
        public ItemClickAction bind(FeedbackViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.mViewModel.onItemClick();
            return null;
        }
    }

    // Listener Stub Implementations
    public static class SubmitClickAction implements Function0<Unit> {
        /**
         * Same pattern, used for the second label's submit click.
         */
        private FeedbackViewModel mViewModel;
        public SubmitClickAction bind(FeedbackViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.mViewModel.onSubmitClick();
            return null;
        }
    }
}
