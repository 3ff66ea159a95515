/*
 * Binds one pending-order row to a PendingOrderItem and a PendingOrderViewModel. The item supplies
 * a countdown observable, watched in slot 0, and a goods name; executeBindings writes them into
 * two text views when their dirty bits are set. A tap on the root goes through a
 * PositionClickListener to onItemClick, which opens the order detail with the item's order number.
 * The view model is read only at click time, not in executeBindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.order.PendingOrderItem;
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel;
import com.belrefen.gkapp.util.bind.PositionClickListener;

/**
 * Implements the click action itself, so the PositionClickListener built in the constructor can
 * call back into onItemClick.
 */
public class PendingOrderBinding extends PendingOrderItemBinding implements PositionClickListener.ClickAction {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id tv_time1 sits at index 4 and is handed to the superclass as its third
        // TextView.
        sViewsWithIds.put(R.id.tv_time1, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached to the root layout on the invalidate-all pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    // bit 0: date, bit 1: view model, bit 2: pending order, bit 3: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PendingOrderBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    /**
     * Marks bit 0 on a whole-value change of the countdown text, so only the first text view is
     * rebound.
     */
    private boolean onChangeDateObservable(ObservableField<String> DateObservable,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads both fields when the tap happens; if either the view model or the item is null the tap
     * does nothing.
     */
    @Override
    public final void onItemClick(int position, View clickView) {
        PendingOrderViewModel viewModel = this.viewModel;
        PendingOrderItem pendingOrder = this.pendingOrder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null && pendingOrder != null
        boolean viewModelJavaLangObjectNull1 = false;
        // pendingOrder != null
        boolean pendingOrderJavaLangObjectNull = false;
        // pendingOrder.id
        String pendingOrderId = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        pendingOrderJavaLangObjectNull = (pendingOrder) != (null);
        viewModelJavaLangObjectNull1 = viewModelJavaLangObjectNull && pendingOrderJavaLangObjectNull;
        if (viewModelJavaLangObjectNull1) {
            // The order number is what is passed to openOrderDetail.
            pendingOrderId = pendingOrder.getOrderNumber();

            viewModel.openOrderDetail(pendingOrderId);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PendingOrderItem pendingOrder = this.pendingOrder;
        String pendingOrderDateGet = null;
        // 0xd combines bits 0, 2 and 3, so the countdown is re-read for a countdown tick, a new
        // item, or a full rebind.
        long dateDirtyFlags = dirtyFlags & 0xdL;
        String pendingOrderMonth;

        if (dateDirtyFlags != 0) {
            // The goods name is read only for 0xc (new item or full rebind). Example: a countdown
            // tick alone gives 0x1 & 0xc = 0, so this stays null, and the fourthText update below
            // is skipped as well.
            pendingOrderMonth = (dirtyFlags & 0xcL) != 0 && pendingOrder != null ? pendingOrder.getGoodsName() : null;
            ObservableField<String> pendingOrderDate;
            if (pendingOrder != null) {
                pendingOrderDate = pendingOrder.getCountdownText();
            } else {
                pendingOrderDate = null;
            }
            // Moves slot 0 onto the new item's countdown observable, so ticks come back through
            // onFieldChange.
            updateRegistration(0, pendingOrderDate);
            if (pendingOrderDate != null) {
                pendingOrderDateGet = pendingOrderDate.get();
            }
        } else {
            pendingOrderMonth = null;
        }
        // Bit 3 is set only by invalidateAll, so the click listener and the themed background are
        // applied once per full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            ViewStyleAdapters.setShapeBackground(this.secondText, null, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
        }
        if (dateDirtyFlags != 0) {
            // Writes the countdown text, which is null when there is no item.
            TextViewBindingAdapter.setText(this.firstText, pendingOrderDateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Writes the goods name, which is null when there is no item.
            TextViewBindingAdapter.setText(this.fourthText, pendingOrderMonth);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The all-ones start value also counts as pending until the first bind runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps only bit 3, which 0xd and 0xc both include, so the next pass rebinds every
            // view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model and the item come in under BR.viewModel and BR.data; any other id returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PendingOrderViewModel) variable);
        } else if (BR.data == variableId) {
            setPendingOrder((PendingOrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPendingOrder(@Nullable PendingOrderItem PendingOrder) {
        this.pendingOrder = PendingOrder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PendingOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0, the countdown observable, is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDateObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private PendingOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout; indices 1 to 4 are text views passed to the superclass. One
        // observable slot is reserved.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        fourthText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach to
        // the root.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
