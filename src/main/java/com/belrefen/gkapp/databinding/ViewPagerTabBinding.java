/*
 * Binds a toolbar-and-tabs layout to an EmptyViewModel. The only view driven by data is the
 * toolbar, whose fixed title resource and back action are set in executeBindings. The tab layout
 * and pager are only looked up by id and passed to the base class. No observable fields are
 * tracked, so 0x1 (new view model) and 0x2 (full refresh) are the only dirty bits.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.EmptyViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.google.android.material.tabs.TabLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewPagerTabBinding extends ActivityOrderCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The tab layout and pager have ids but no expressions, so they take slots 2 and 3 of the
        // 4-slot bindings array.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private BackClickListener backClickListenerHolder;
    private long mDirtyFlags = -1L;

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable-field slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (GkToolBar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit; the 0x3 mask in executeBindings covers it together with
                // the view-model bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((EmptyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to re-run the toolbar setup with the new view model's back
            // action.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so this always returns false and never schedules a
        // rebind.
        switch (localFieldId) {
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
        EmptyViewModel viewModel = this.viewModel;
        BackClickListener backClickListener = null;

        // With a null view model the listener stays null and the toolbar gets no back action. The
        // holder is created once and rebound on each pass.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            if (backClickListenerHolder == null) {
                backClickListenerHolder = new BackClickListener();
            }
            // read viewModel.onBackClick
            backClickListener = backClickListenerHolder.bind(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on both a full refresh and a view-model change, always with the same title
            // resource.
            GkToolBar.setupToolBar(this.toolBar, R.string.gk_2f36359e0601, null, false, backClickListener, null, null, null, null);
        }
    }
    // callback impls
    public static class BackClickListener implements Function0<Unit>{
        /**
         * Assigned only by bind; executeBindings passes the holder on only when this value is
         * non-null.
         */
        private EmptyViewModel value;
        @Override
        public Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        public BackClickListener bind(EmptyViewModel value) {
            this.value = value;
            // A null view model yields null, so the toolbar receives no back action.
            return value == null ? null : this;
        }
    }
}
