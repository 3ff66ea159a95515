/*
 * Binds a CreditItemViewModel to a row of four views: a container, a credit text, an icon and a
 * status text. Pending work is tracked as bits in dirtyFlags: 0x1 for the observable count, 0x2
 * for the observable status string, 0x4 for a new view model and 0x8 for a full invalidation.
 * setViewModel and field-change callbacks only set bits and request a rebind. executeBindings
 * later takes and clears the mask under a lock and refreshes only the view groups whose bits are
 * set. The constructor ends with invalidateAll, so the first pass fills every view.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.sign.CreditItemViewModel;
import com.belrefen.repository.network.user.model.Credit;

public class SignInCreditBinding extends ItemMainSignDaysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView creditText;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView statusText;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with the single full-invalidate bit 0x8.
     */
    private long dirtyFlags = -1L;
    public SignInCreditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from the root, and the casts below fix their order: container,
        // credit text, icon, status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private SignInCreditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields tracked here: id 0 is the count and id 1 is the
        // status, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.creditText = (TextView) bindings[1];
        this.creditText.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks used in executeBindings (0xc, 0xd, 0xe), so a
                // full invalidation refreshes every view.
                dirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows it was not
        // handled. A value that is not a CreditItemViewModel fails the cast.
        if (BR.data == variableId) {
            setViewModel((CreditItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 also appears in masks 0xd and 0xe, so a new model causes its count and status
            // observables to be fetched and re-registered, not just its plain getters.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for the
        // count and 1 for the status.
        switch (localFieldId) {
            case 0 :
                return onChangeCountField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStringField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        // Only a whole-object notification (BR._all) marks the count dirty. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField(ObservableField<String> StringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and then zeroed under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditItemViewModel viewModel = this.viewModel;
        int viewModelBackgroundRes = 0;
        int viewModelBorderColor = 0;
        String viewModelCreditText = null;
        Credit viewModelCredit = null;
        boolean viewModelIsChecked = false;
        boolean viewModelCreditIsSignIn = false;
        boolean viewModelCreditIsToday = false;
        int creditTextColor = 0;
        int statusTextColor = 0;
        float viewModelIsCheckedAlpha = 0.0F;
        int viewModelCountGet = 0;
        String viewModelStatusGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        viewModelBackgroundRes = viewModel.getBackgroundRes();
                        viewModelCreditText = viewModel.getCreditText();
                        viewModelCredit = viewModel.getCredit();
                        viewModelIsChecked = viewModel.isChecked();
                        viewModelBorderColor = viewModel.getBorderColor();
                    }
                    if(viewModelIsChecked) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    // A null view model or null credit leaves isSignIn and isToday false. For
                    // example, a checked, signed-in credit gives white texts at alpha 1, while a
                    // null model gives color_343434 texts at alpha 0.5.
                    if (viewModelCredit != null) {
                        viewModelCreditIsSignIn = viewModelCredit.isSignIn();
                        viewModelCreditIsToday = viewModelCredit.isToday();
                    }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelCreditIsSignIn) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    viewModelIsCheckedAlpha = viewModelIsChecked ? 1f : 0.5f;
                    creditTextColor = viewModelCreditIsSignIn ? getColorFromResource(creditText, R.color.color_FFFFFF) : getColorFromResource(creditText, R.color.color_343434);
                    statusTextColor = viewModelCreditIsSignIn ? getColorFromResource(statusText, R.color.color_FFFFFF) : getColorFromResource(statusText, R.color.color_343434);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableInt viewModelCount = null;
                    if (viewModel != null) {
                        viewModelCount = viewModel.getCount();
                    }
                    // Moves the listener from any previously registered count observable to the
                    // current one, or drops it when null, so later count changes reach
                    // onFieldChange with id 0.
                    updateRegistration(0, viewModelCount);
                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelStatus = null;
                    if (viewModel != null) {
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Same re-registration as for the count, under id 1. A null model or null
                    // status leaves the status text null.
                    updateRegistration(1, viewModelStatus);
                    if (viewModelStatus != null) {
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The container shape gets the model's background resource and border colour alongside
            // the x6_dp and x2_dp dimension resources. All other slots are passed null.
            ShapeBindingAdapter.setShape(this.container, R.dimen.x6_dp, null, null, null, null, viewModelBackgroundRes, null, null,
                    R.dimen.x2_dp, viewModelBorderColor, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, viewModelCreditText);
            this.creditText.setTextColor(creditTextColor);
            this.statusText.setTextColor(statusTextColor);
            // Highlighting of the status text follows the credit's isToday flag, which is false
            // when there is no credit.
            CommonBindingAdapter.setHighlight(this.statusText, viewModelCreditIsToday);
            // Alpha is applied to the three child views only when getBuildSdkInt() reports 11 or
            // higher; the container itself is never dimmed.
            if (getBuildSdkInt() >= 11) {
                this.creditText.setAlpha(viewModelIsCheckedAlpha);
                this.iconView.setAlpha(viewModelIsCheckedAlpha);
                this.statusText.setAlpha(viewModelIsCheckedAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The icon is chosen from the count's current value, which is 0 when the model or its
            // count is null.
            CommonBindingAdapter.setImageRes(this.iconView, viewModelCountGet, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusGet);
        }
    }
}
