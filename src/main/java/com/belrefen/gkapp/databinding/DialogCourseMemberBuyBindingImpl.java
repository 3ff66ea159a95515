/*
 * Keeps a dialog's text views in step with a view model's observable title, prices and
 * member-price flag, and routes clicks on payText to the model. Setters and field observers OR
 * bits into mDirtyFlags under the lock and ask for a rebind. executeBindings later snapshots and
 * clears those bits, re-registers each observed field and rewrites only the views whose mask
 * shares a bit with the snapshot. The constructor ends with invalidateAll, so the first pass
 * covers every view.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.member.CourseMemberBuyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a CourseMemberBuyViewModel (variable 18): the course's name and price, the member price
 * while it has one, and paying (payText) to onPayClick. Bits: 0x1 to 0x8 the title, price, member
 * price and its flag changed, 0x10 a new view model, 0x20 full rebind.
 */
public class DialogCourseMemberBuyBindingImpl extends DialogCourseMemberBuyBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are found by view id. The other slots of the 11 that mapBindings fills are
        // found by binding tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.validityText, 6);
        sViewsWithIds.put(R.id.tipText, 7);
        sViewsWithIds.put(R.id.dividerTop, 8);
        sViewsWithIds.put(R.id.dividerMiddle, 9);
        sViewsWithIds.put(R.id.dividerBottom, 10);
    }
    /**
     * All bits start set, so a pass before any invalidation refreshes everything. The
     * constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;
    private PayAction payAction;

    public DialogCourseMemberBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogCourseMemberBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local fields, ids 0 to 3, which matches the
        // updateRegistration calls and the range check in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.buyText.setTag(null);
        this.nameText.setTag(null);
        this.payText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, because 0x20 is in every mask (0x31, 0x32,
            // 0x34, 0x38, 0x30), so every block runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CourseMemberBuyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CourseMemberBuyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 is also in every mask, so a new model rewrites all views and moves all four
            // registrations to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n maps to bit 1 << n. For example, memberPrice (id 2) sets 0x4, which only
        // the 0x34 block tests, so only buyText's text is rewritten. Ids outside 0 to 3, or a
        // fieldId other than BR._all, return false and request no rebind.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock. A change arriving mid-pass sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseMemberBuyViewModel viewModel = this.viewModel;
        // With a null model all four locals are null, so the blocks pass null text, give buyText
        // false for visibility and clear the pay action.
        ObservableField<String> title = viewModel == null ? null : viewModel.getTitle();
        ObservableField<String> price = viewModel == null ? null : viewModel.getPrice();
        ObservableField<String> memberPrice = viewModel == null ? null : viewModel.getMemberPrice();
        ObservableBoolean showMemberPrice = viewModel == null ? null : viewModel.getShowMemberPrice();
        if ((dirtyFlags & 0x31L) != 0) {
            // Registering null drops the listener on the previous model's field, so that field
            // stops triggering rebinds.
            updateRegistration(0, title);
            BindingAdapters.setText(this.nameText, title == null ? null : title.get());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, price);
            BindingAdapters.setText(this.priceText, price == null ? null : price.get());
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, memberPrice);
            BindingAdapters.setText(this.buyText, memberPrice == null ? null : memberPrice.get());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, showMemberPrice);
            // buyText takes its text from memberPrice and its visibility from this flag, in two
            // separate blocks, so each is updated independently.
            BindingAdapters.setVisible(this.buyText, showMemberPrice != null && showMemberPrice.get());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // One PayAction is reused across passes and repointed at the current model. A null
            // model never creates or touches it.
            PayAction pay = viewModel == null ? null : (payAction == null ? (payAction = new PayAction()) : payAction).setValue(viewModel);
            BindingAdapters.setOnClick(this.payText, pay);
        }
    }

    public static class PayAction implements Function0<Unit> {
        private CourseMemberBuyViewModel value;

        @Override
        public Unit invoke() {
            this.value.onPayClick();
            return null;
        }

        /**
         * Returns null for a null model, so the click adapter gets no action and invoke is never
         * reached with a null value.
         */
        public PayAction setValue(CourseMemberBuyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
