/*
 * Binds a FaqSearchViewModel to a search screen's views: the tab segment, search field, result
 * list, toolbar and two text views. Setting the view model, or a whole-object change on any of its
 * four watched observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes a snapshot of those bits and refreshes only the views whose mask overlaps them. Bits 0x1
 * to 0x8 belong to the observables, 0x10 to the view model and 0x20 to a full invalidate, so every
 * observable-driven mask contains 0x30 and a new view model refreshes all of them. The two nested
 * listener classes wrap view model calls as Kotlin lambdas for the toolbar and the list.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel;

public class FaqSearchBinding extends ActivityFaqSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.belrefen.gkapp.R.id.list, 8);
    }
    /**
     * Cached across rebinds: executeBindings creates each listener once and afterwards only swaps
     * its view model, so the views keep the same listener object.
     */
    private ClearClickListener mClearClickListener;
    private BackClickListener mBackClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FaqSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 7 are the tagged views and index 8 is the id-only view
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FaqSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belrefen.gdwidget.tab.GDUITabSegment) bindings[5]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the view tags now that each view is held in a field.
        this.viewTop.setTag(null);
        this.etSearch.setTag(null);
        this.rvList.setTag(null);
        this.clContent.setTag(null);
        this.tabSegment.setTag(null);
        this.toolBar.setTag(null);
        this.tvHot.setTag(null);
        this.tvLatest.setTag(null);
        setRootTag(root);
        // Queues the first pass with flag 0x20, which is also the only flag that applies the fixed
        // styles on viewTop and etSearch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x20 alone is enough because every mask in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not consumed.
        if (BR.viewModel == variableId) {
            setFaqSearchViewModel((FaqSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqSearchViewModel(@Nullable FaqSearchViewModel FaqSearchViewModel) {
        this.faqSearchViewModel = FaqSearchViewModel;
        synchronized(this) {
            // 0x10 makes all four observable masks match, so the next pass re-reads and
            // re-registers every observable from the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getTabIndex, 1 for
        // getTabTitles, 2 for keyword and 3 for emptyVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResultCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmHistory((androidx.databinding.ObservableArrayList<String>) object, fieldId);
            case 2 :
                return onChangeVmKeyword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmEmptyVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResultCount(ObservableInt VmResultCount, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; returning true asks the framework
        // to rebind, while false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHistory(androidx.databinding.ObservableArrayList<String> VmHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmKeyword(androidx.databinding.ObservableField<String> VmKeyword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyVisible(ObservableBoolean VmEmptyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive while this
            // pass runs set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<java.lang.String> vmHistory = null;
        int vmResultCountGet = 0;
        ClearClickListener clearClickListener = null;
        java.lang.String vmKeywordGet = null;
        boolean vmEmptyVisibleGet = false;
        com.belrefen.gkapp.ui.mine.feedback.FeedbackAdapter vmAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> vmKeyword = null;
        androidx.databinding.ObservableInt vmResultCount = null;
        com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel faqSearchViewModel = this.faqSearchViewModel;
        BackClickListener backClickListener = null;
        androidx.databinding.ObservableBoolean vmEmptyVisible = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x33 is 0x20|0x10 plus bits 0x1 and 0x2, so a change to either tab observable
                // re-reads both, since bindTabs needs titles and index together. Example: only the
                // index changes, flags are 0x1, this block and bindTabs run, but the 0x30 adapter
                // and toolbar work is skipped.
                if ((dirtyFlags & 0x33L) != 0) {
                        if (faqSearchViewModel != null) {
                            vmResultCount = faqSearchViewModel.getTabIndex();
                            vmHistory = faqSearchViewModel.getTabTitles();
                        }
                        // Registration runs even when the view model is null, which points slot 0
                        // at null so an earlier view model's observable no longer triggers
                        // rebinds.
                        updateRegistration(0, vmResultCount);
                        updateRegistration(1, vmHistory);


                        // With no view model or observable the index stays 0 and the titles stay
                        // null.
                        if (vmResultCount != null) {
                            vmResultCountGet = vmResultCount.get();
                        }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                        if (faqSearchViewModel != null) {
                            // Inside this null check bind always gets a view model, so it returns
                            // the cached listener rather than null.
                            clearClickListener = (((mClearClickListener == null) ? (mClearClickListener = new ClearClickListener()) : mClearClickListener).bind(faqSearchViewModel));
                            // read vm::adapter
                            vmAdapter = faqSearchViewModel.getAdapter();
                            backClickListener = (((mBackClickListener == null) ? (mBackClickListener = new BackClickListener()) : mBackClickListener).bind(faqSearchViewModel));
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (faqSearchViewModel != null) {
                            // read vm::keyword
                            vmKeyword = faqSearchViewModel.getKeyword();
                        }
                        updateRegistration(2, vmKeyword);


                        if (vmKeyword != null) {
                            // read vm::keyword.get()
                            vmKeywordGet = vmKeyword.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (faqSearchViewModel != null) {
                            // read vm::emptyVisible
                            vmEmptyVisible = faqSearchViewModel.getEmptyVisible();
                        }
                        updateRegistration(3, vmEmptyVisible);


                        if (vmEmptyVisible != null) {
                            // read vm::emptyVisible.get()
                            vmEmptyVisibleGet = vmEmptyVisible.get();
                        }
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            BindingAdapters.bindTabs(this.tabSegment, vmHistory, vmResultCountGet);
        }
        // Only the 0x20 bit reaches this, so these fixed style resources are applied on the first
        // pass and after invalidateAll, not on view model or observable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewStyleAdapters.bindStyle(this.viewTop, com.belrefen.gkapp.R.dimen.x8_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.bindStyle(this.etSearch, com.belrefen.gkapp.R.dimen.x25_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rvList.setAdapter(vmAdapter);
            // The list's load-more callback is the ClearClickListener, which calls the view
            // model's onLoadMore; it is null when no view model is set.
            BindingAdapters.bindLoadMore(this.rvList, null, clearClickListener);
            com.belrefen.gkapp.widgets.GkToolBar.bindToolBar(this.toolBar, com.belrefen.gkapp.R.string.gk_50d52dd929a7, null, false, backClickListener, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // tvHot visibility follows the emptyVisible observable and defaults to false when
            // there is none.
            BindingAdapters.setVisible(this.tvHot, vmEmptyVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // tvLatest shows the keyword text, or null when the view model or the observable is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLatest, vmKeywordGet);
        }
    }
    /**
     * Adapts the view model's onBackClick to a Kotlin Function0 for the toolbar; invoke returns
     * null where Unit is declared and relies on bind having received a non-null view model.
     */
    public static class BackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onBackClick();
            return null;
        }

        public BackClickListener bind(com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel value) {
            this.mViewModel = value;
            // Returning null for a null view model leaves the view with no listener rather than
            // one whose invoke would dereference null.
            return (value == null) ? null : this;
        }
    }
    /**
     * Function0 wrapper whose invoke calls onLoadMore on the bound view model; it is the list's
     * load-more hook.
     */
    public static class ClearClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel mViewModel;

        @Override
        public kotlin.Unit invoke() {
            mViewModel.onLoadMore();
            return null;
        }

        public ClearClickListener bind(com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel value) {
            this.mViewModel = value;
            return (value == null) ? null : this;
        }
    }
}
