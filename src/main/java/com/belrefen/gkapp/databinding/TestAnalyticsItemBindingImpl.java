/*
 * Binds TestAnalyticsItemViewModel to a layout with a view pager, a divider, a title text and two
 * included child bindings. The pager gets the view model's adapter, the empty state toggles the
 * divider and title, and the loading state shows or hides one child's root. The title fills the
 * text, the paper item is passed to both children, and tapping the title calls refresh. The dirty
 * bits are 0x1 local id 0, 0x2 empty, 0x4 loading, 0x8 title, 0x10 paper item, 0x20 a new view
 * model and 0x40 a full invalidation. The children are invalidated, checked and executed together
 * with this binding, after it has set their variables.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel;
import com.belrefen.gkapp.ui.test.paper.PaperPagerAdapter;

public class TestAnalyticsItemBindingImpl extends FragmentTestAnalyticsItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 holds two includes, placed at slots 4 and 5 of the six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_analytics_top_layout", "include_paper_middle_layout"},
                new int[]{4, 5}, new int[]{R.layout.include_analytics_top_layout, R.layout.include_paper_middle_layout});
        sViewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The child binding at slot 4; headerBinding from the base class is the child at slot 5.
     */
    @androidx.annotation.Nullable
    private final IncludeAnalyticsTopLayoutBinding paperMiddleLayout;
    /**
     * Created on first need and reused on later rebinds with a new target.
     */
    private RefreshAction refreshAction;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the flags to 0x40.
     */
    private long dirtyFlags = -1;

    public TestAnalyticsItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TestAnalyticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local ids, 0 through 4, matching onFieldChange.
        super(bindingComponent, root, 5,
                (androidx.viewpager.widget.ViewPager) bindings[1], (android.view.View) bindings[2],
                (com.belrefen.gkapp.databinding.IncludePaperMiddleLayoutBinding) bindings[5],
                (android.widget.TextView) bindings[3]);
        this.viewPager.setTag(null);
        this.divider.setTag(null);
        this.paperMiddleLayout = (com.belrefen.gkapp.databinding.IncludeAnalyticsTopLayoutBinding) bindings[4];
        // setContainedBinding ties the child to this binding, so a rebind the child requests runs
        // through this binding's pass.
        setContainedBinding(this.paperMiddleLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.analyticsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 matches every mask in executeBindings and is the only bit that reapplies the
            // title's shape background.
            dirtyFlags = 0x40L;
        }
        // Both children are invalidated as well, so the whole tree is set again in the next pass.
        paperMiddleLayout.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because the children execute inside this
        // binding's pass.
        if (paperMiddleLayout.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask except the one for the shape background, so a new view model
            // rereads every property.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, keeping lifecycle-aware bindings in step across
        // the tree.
        super.setLifecycleOwner(lifecycleOwner);
        paperMiddleLayout.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the indices used in updateRegistration; an unknown id returns false and
        // nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeAnalyticsTop((com.belrefen.gkapp.databinding.IncludePaperMiddleLayoutBinding) object, fieldId);
            case 1:
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
            case 4:
                return onChangePaperItem((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which no mask in executeBindings includes, so on its own this bit leads only to
     * the children's pass.
     */
    private boolean onChangeAnalyticsTop(com.belrefen.gkapp.databinding.IncludePaperMiddleLayoutBinding AnalyticsTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaperItem(androidx.databinding.ObservableField<com.belrefen.gkapp.ui.test.base.QuestionItemViewModel> PaperItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        androidx.databinding.ObservableField<com.belrefen.gkapp.ui.test.base.QuestionItemViewModel> paperItem = null;
        com.belrefen.gkapp.ui.test.base.QuestionItemViewModel paperItemGet = null;
        com.belrefen.gkapp.ui.test.analytics.TestAnalyticsItemViewModel viewModel = this.mViewModel;
        PaperPagerAdapter pagerItems = null;
        RefreshAction vViewModelRefreshCallbackAndroidViewViewOnClickListener = null;
        ObservableBoolean empty = null;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyInt0 = 0;
        int vViewModelLoadingVISIBLEViewGONE = 0;
        ObservableBoolean loading = null;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        // 0x7e covers every bit except 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    empty = viewModel.getEmpty();
                }
                // Id 1 follows the current empty observable, or none when it is null.
                updateRegistration(1, empty);

                // A missing empty observable leaves the value at 0, which hides the divider and
                // the title.
                if (empty != null) {
                    // read viewModel.empty.get()
                    androidxDatabindingViewDataBindingSafeUnboxEmptyInt0 = (empty.get()) ? 1 : 0;
                }
            }
            // The adapter and the refresh stub depend only on the view model, so only 0x20 or 0x40
            // recompute them.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paperAdapter
                    pagerItems = viewModel.getPaperAdapter();
                    // read viewModel::refresh
                    if (this.refreshAction == null) {
                        this.refreshAction = new RefreshAction();
                    }
                    // setValue returns null for a null model, so the title then loses its click
                    // handler.
                    vViewModelRefreshCallbackAndroidViewViewOnClickListener = this.refreshAction.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                updateRegistration(2, loading);

                // Loading defaults to false, so a missing view model or observable gives
                // View.GONE.
                boolean vViewModelLoadingGet = false;
                if (loading != null) {
                    // read viewModel.loading.get()
                    vViewModelLoadingGet = loading.get();
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vViewModelLoadingGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                vViewModelLoadingVISIBLEViewGONE = vViewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }
                // Id 3 follows the current title observable; a null observable leaves the text
                // null.
                updateRegistration(3, title);


                if (title != null) {
                    // read viewModel.title.get()
                    titleGet = title.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paperItem
                    paperItem = viewModel.getPaperItem();
                }
                // Id 4 follows the paper-item observable, whose value is forwarded to both
                // children.
                updateRegistration(4, paperItem);


                if (paperItem != null) {
                    // read viewModel.paperItem.get()
                    paperItemGet = paperItem.get();
                }
            }
        }
        // The pager gets the adapter, the slot-4 child gets the view model, headerBinding's item
        // view model is set to null, and the title tap calls refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            this.viewPager.setAdapter(pagerItems);
            this.paperMiddleLayout.setAnalyticsItemViewModel(viewModel);
            this.headerBinding.setItemViewModel(null);
            BindingAdapters.setOnClick(this.analyticsTitle, vViewModelRefreshCallbackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Empty true shows the divider and the title; false or a missing state hides both.
            BindingAdapters.setVisible(this.divider, androidxDatabindingViewDataBindingSafeUnboxEmptyInt0 != 0);
            BindingAdapters.setVisible(this.analyticsTitle, androidxDatabindingViewDataBindingSafeUnboxEmptyInt0 != 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Both children receive the same paper item value, or null when it is missing.
            this.paperMiddleLayout.setBaseViewModel(paperItemGet);
            this.headerBinding.setItemListener(paperItemGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows headerBinding's root while loading is true and removes it from layout with
            // GONE otherwise.
            this.headerBinding.getRoot().setVisibility(vViewModelLoadingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analyticsTitle, titleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // A fixed themed background on the title, set only after a full invalidation.
            BindingAdapters.setShapeBackground(this.analyticsTitle, null, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
        }
        // Runs after this pass has set the children's variables, so they bind the new values
        // within the same pass.
        executeBindingsOn(paperMiddleLayout);
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations

    public static class RefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {

        /**
         * Target set by setValue, which returns null for a null model.
         */
        private TestAnalyticsItemViewModel viewModel;


        /**
         * Forwards a tap to refresh and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            viewModel.refresh();
            return null;
        }

        public RefreshAction setValue(TestAnalyticsItemViewModel value) {
            viewModel = value;
            return value == null ? null : this;
        }
    }


}
