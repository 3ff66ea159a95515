/*
 * Binds an address-list layout to an AddressViewModel. The constructor maps the views, clears
 * their tags and marks everything dirty. Each later setViewModel call sets a dirty bit and asks
 * for a rebind. executeBindings reads and clears the dirty bits under the lock. If either bit is
 * set, it gives the list the view model's adapter and attaches two listener objects that forward
 * to the view model: one for the toolbar back action and one for the content view click. No
 * observable fields are watched, so changes inside the view model never trigger a rebind here.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.address.AddressAdapter;
import com.belrefen.gkapp.ui.address.AddressViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddressBinding extends TakeGoodsAddressBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the iv_add and tv_add ids to slots 4 and 5 of the bindings array, so mapBindings places
     * those views where the private constructor casts them.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_add, 4);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tv_add, 5);
    }

    private AddAddressClickListener mAddAddressClickListener;

    private AddressBackClickListener mBackClickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks invalidateAll. The starting value of -1 has
     * every bit set, so the first executeBindings pass binds everything.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public AddressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                          @androidx.annotation.NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AddressBinding(androidx.databinding.DataBindingComponent bindingComponent,
                           View root,
                           Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.belrefen.gkapp.widgets.GkToolBar) bindings[1],
                (android.widget.TextView) bindings[5],
                (android.view.View) bindings[3]);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views once those views have been
        // mapped into their slots.
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here, not 0x1. executeBindings tests the mask 0x3, so either bit
            // alone rebinds all three views.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.address.AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.address.AddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.address.AddressViewModel viewModel = this.mViewModel;
        AddAddressClickListener addAddressClickListener = null;
        AddressBackClickListener backClickListener = null;
        AddressAdapter recyclerViewPresenterAdapter = null;

        // If the view model is null, all three locals stay null. The list then gets no adapter and
        // both click targets receive a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // Each listener object is created once and reused by re-binding it. bind returns
                // null for a null model, so no listener wraps a missing view model.
                addAddressClickListener = (mAddAddressClickListener == null ? (mAddAddressClickListener = new AddAddressClickListener()) : mAddAddressClickListener).bind(viewModel);
                backClickListener = (mBackClickListener == null ? (mBackClickListener = new AddressBackClickListener()) : mBackClickListener).bind(viewModel);
                recyclerViewPresenterAdapter = viewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(recyclerViewPresenterAdapter);
            // The title is passed as a string resource id, and the back listener is the only
            // callback supplied.
            GkToolBar.setupToolbar(this.toolbar, com.belrefen.gkapp.R.string.gk_748ea9b7e366, null, false, backClickListener, null, null, null, null);
            BindingAdapters.setOnClick(this.contentView, addAddressClickListener);
        }
    }

    // Listener Stub Implementations
    public static class AddAddressClickListener implements Function0<Unit> {
        /**
         * Holds the view model set by the latest bind call; invoke reads it when the content view
         * is clicked.
         */
        private AddressViewModel viewModel;

        public AddAddressClickListener bind(AddressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.addAddress();
            return null;
        }
    }

    /**
     * Stores the view model from bind and, when invoked by the toolbar back action, calls
     * onBackClick on it.
     */
    public static class AddressBackClickListener implements Function0<Unit> {
        private AddressViewModel viewModel;

        public AddressBackClickListener bind(AddressViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            viewModel.onBackClick();
            return null;
        }
    }
}
