/*
 * Binds a six-view home layout to a HomeViewModel without observing any fields. Bit 0x1 marks a
 * new view model and bit 0x2 a full invalidation. On either bit, executeBindings hands the banner
 * its adapter and gives four text views click listeners. These listeners are reusable stubs that
 * forward to the view model's four action methods. A fixed style is applied to descText only on
 * full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

/**
 * Keeps only the root layout itself; the banner and four text views reach the
 * IncludeHomeMiddleBinding constructor from the bindings array.
 */
public class HomeBannerBinding extends IncludeHomeMiddleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime fields
    private HomeFourthAction fourthAction;
    private HomeFirstAction firstAction;
    private HomeSecondAction secondAction;
    private HomeThirdAction thirdAction;

    // dirty flag
    private long dirtyFlags = -1;
    /**
     * mapBindings fills six entries, indices 0 to 5, all found by binding tag since sViewsWithIds
     * is null.
     */
    public HomeBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }private HomeBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are tracked, which is why onFieldChange never schedules
        // anything.
        super(bindingComponent, root, 0
            , (com.belrefen.gkapp.widgets.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each bound view after mapBindings has used it to locate that view.
        this.banner.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.subtitleText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes the adapter, the listeners and the descText style.
        invalidateAll();
    }

    /**
     * Assigns 0x2, replacing the -1 start value; 0x2 passes both masks in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false with no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reruns the adapter and listener block but not the 0x2 style block.
     */
    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.home.HomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observables are registered, so no field change can mark anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are taken and cleared under the lock before use, so a change made during the pass
     * schedules a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.home.HomeViewModel viewModel = this.viewModel;
        com.belrefen.gkapp.ui.home.BannerAdapter viewModelGetBannerAdapter = null;
        HomeFourthAction viewModelOnFourthActionAndroidViewViewOnClickListenerNull = null;
        HomeFirstAction viewModelOnFirstActionAndroidViewViewOnClickListenerNull = null;
        HomeSecondAction viewModelOnSecondActionAndroidViewViewOnClickListenerNull = null;
        HomeThirdAction viewModelOnThirdActionAndroidViewViewOnClickListenerNull = null;

        // 0x3 means either a new view model or a full invalidation; both need the same reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, the adapter and all four listeners stay null, and the views
            // below are cleared.
            if (viewModel != null) {
                // read viewModel.getBannerAdapter()
                viewModelGetBannerAdapter = viewModel.getBannerAdapter();

                // Each stub is created once and reused; setValue re-points it at the current view
                // model.
                if (fourthAction == null) {
                    fourthAction = new HomeFourthAction();
                }
                // read viewModel.onFourthAction
                viewModelOnFourthActionAndroidViewViewOnClickListenerNull = fourthAction.setValue(viewModel);
                if (firstAction == null) {
                    firstAction = new HomeFirstAction();
                }
                // read viewModel.onFirstAction
                viewModelOnFirstActionAndroidViewViewOnClickListenerNull = firstAction.setValue(viewModel);
                if (secondAction == null) {
                    secondAction = new HomeSecondAction();
                }
                // read viewModel.onSecondAction
                viewModelOnSecondActionAndroidViewViewOnClickListenerNull = secondAction.setValue(viewModel);
                if (thirdAction == null) {
                    thirdAction = new HomeThirdAction();
                }
                // read viewModel.onThirdAction
                viewModelOnThirdActionAndroidViewViewOnClickListenerNull = thirdAction.setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after the reads even when they were skipped, so a null view model also clears
            // the banner adapter.
            this.banner.setAdapter(viewModelGetBannerAdapter);
            // titleText, subtitleText, descText and moreText map to the first, second, third and
            // fourth actions in that order.
            BindingAdapters.setClickAction(this.titleText, viewModelOnFirstActionAndroidViewViewOnClickListenerNull);
            BindingAdapters.setClickAction(this.subtitleText, viewModelOnSecondActionAndroidViewViewOnClickListenerNull);
            BindingAdapters.setClickAction(this.descText, viewModelOnThirdActionAndroidViewViewOnClickListenerNull);
            BindingAdapters.setClickAction(this.moreText, viewModelOnFourthActionAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Uses only constant resources, so it is applied on full invalidation alone.
            ViewStyleAdapters.applyStyle(this.descText, R.dimen.x4_dp, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class HomeFirstAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * The view model that invoke will call; each setValue replaces it.
         */
        private com.belrefen.gkapp.ui.home.HomeViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed that would fail in
         * invoke.
         */
        public HomeFirstAction setValue(com.belrefen.gkapp.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onFirstAction and returns null as the Unit result.
         */
        @Override
        public kotlin.Unit invoke() {
            this.value.onFirstAction();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onFourthAction; it is bound to moreText.
     */
    public static class HomeFourthAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.home.HomeViewModel value;
        public HomeFourthAction setValue(com.belrefen.gkapp.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onFourthAction();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onSecondAction; it is bound to subtitleText.
     */
    public static class HomeSecondAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.home.HomeViewModel value;
        public HomeSecondAction setValue(com.belrefen.gkapp.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onSecondAction();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onThirdAction; it is bound to descText.
     */
    public static class HomeThirdAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.home.HomeViewModel value;
        public HomeThirdAction setValue(com.belrefen.gkapp.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onThirdAction();
            return null;
        }
    }
}
