/*
 * Drives the VIP purchase view from a VipOpenViewModel. setViewModel stores the model and sets a
 * dirty bit, and the model's isVip observable is registered in slot 0 so that its changes set
 * another. executeBindings applies the click handlers, the goods adapter and the button label,
 * plus the fixed backgrounds on a full pass only. Two reusable handler objects forward clicks to
 * the model's openAgreement and purchaseGoods. Bits are 0x1 for isVip, 0x2 for a new model and 0x4
 * for a full pass, all read and cleared under the binding's lock.
 */
package com.belrefen.gkapp.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.vip.VipGoodsAdapter;
import com.belrefen.gkapp.ui.vip.open.VipOpenViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VipOpenViewBinding extends VipGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // tvTitle has an id but no expressions, so it gets fixed slot 4, which the superclass
        // receives as its third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.tvTitle, 4);
    }

    public VipOpenViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 to 3 are tagged views, 4 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VipOpenViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isVip.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleView at slot 3 is kept in this class's own field; it gets the agreement click and
        // the pink background.
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.goodsList.setTag(null);
        this.firstText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipOpenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass point the existing handler objects at the new model and fetch
     * its adapter; no handlers are re-created.
     */
    @Override
    public void setViewModel(@Nullable VipOpenViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all notifications, as sent by ObservableBoolean.set, mark the label for update.
     */
    private boolean onChangeIsVip(androidx.databinding.ObservableBoolean IsVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VipOpenViewModel viewModel = this.viewModel;
        VipGoodsAdapter adapterVipGoods = null;
        androidx.databinding.ObservableBoolean isVip = null;
        boolean isVipGet = false;
        Resources resources = null;
        java.lang.String firstTextLabel = null;
        CloseClickHandler viewModelOpenAgreement = null;
        OpenClickHandler viewModelPurchaseGoods = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Handlers and adapter are refreshed only for a new model or a full pass; with a null
            // model they stay null, which clears both clicks and sets a null adapter.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // Each handler is built on first use and then reused; its setViewModel returns the
                // handler, or null when the model is null.
                viewModelOpenAgreement = (((null) == (closeHandler)) ? (closeHandler = new CloseClickHandler()) : (closeHandler)).setViewModel(viewModel);
                viewModelPurchaseGoods = (((null) == (openHandler)) ? (openHandler = new OpenClickHandler()) : (openHandler)).setViewModel(viewModel);
                adapterVipGoods = viewModel.getAdapterVip();
            }

            // isVip is re-read on every pass so the label matches the current value; a null model
            // leaves it false and unregisters slot 0.
            if (viewModel != null) {
                isVip = viewModel.isVip();
            }
            updateRegistration(0, isVip);
            if (isVip != null) {
                isVipGet = isVip.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isVipGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            resources = firstText.getResources();
            // Example: isVip true selects the first string resource; false, or a null model,
            // selects the second.
            firstTextLabel = (isVipGet) ? (resources.getString(com.belrefen.gkapp.R.string.gk_75b70f7878b2)) : (resources.getString(com.belrefen.gkapp.R.string.gk_0fca8cd6dd68));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleView triggers the agreement and firstText the purchase.
            PaperBindingAdapters.setOnClick(this.titleView, viewModelOpenAgreement);
            this.goodsList.setAdapter(adapterVipGoods);
            PaperBindingAdapters.setOnClick(this.firstText, viewModelPurchaseGoods);
        }
        // Fixed styling applied only on the full pass: a rounded solid fill behind titleView and a
        // left-to-right gradient behind firstText.
        if ((dirtyFlags & 0x4L) != 0) {

            DrawableBindingAdapters.setDrawable(this.titleView,
                    com.belrefen.gkapp.R.dimen.x4_dp,
                    null,
                    null,
                    null,
                    null,
                    com.belrefen.gkapp.R.color.color_FEE9E8,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            DrawableBindingAdapters.setDrawable(this.firstText,
                    com.belrefen.gkapp.R.dimen.x22_dp,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    com.belrefen.gkapp.R.color.color_EFD3CF,
                    com.belrefen.gkapp.R.color.color_DFB3AA,
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                    null,
                    null,
                    null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextLabel);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickHandler implements Function0<Unit> {
        private VipOpenViewModel value;

        /**
         * Calls whatever model setViewModel stored last; returning null meets the Unit return
         * type.
         */
        @Override
        public Unit invoke() {

            value.openAgreement();
            return null;
        }

        public CloseClickHandler setViewModel(VipOpenViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no click listener at all rather
            // than one with no model behind it.
            return ((value) == (null)) ? (null) : (this);
        }
    }

    public static class OpenClickHandler implements Function0<Unit> {
        private VipOpenViewModel value;

        @Override
        public Unit invoke() {

            value.purchaseGoods();
            return null;
        }

        public OpenClickHandler setViewModel(VipOpenViewModel value) {
            this.value = value;
            return ((value) == (null)) ? (null) : (this);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // Listeners
    private CloseClickHandler closeHandler;
    /**
     * Both handlers are created lazily in executeBindings and kept for the life of the binding.
     */
    private OpenClickHandler openHandler;

}
