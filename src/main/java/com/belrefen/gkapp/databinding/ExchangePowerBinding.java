/*
 * Binds an ExchangePowerDo item into a row with an image, two text views and divider views. The
 * picture URL loads into iconImage and the title goes to descText, while the exchange status picks
 * both the label string and the fill colour of nameText. The item exposes no observable fields, so
 * setExchangePower and invalidateAll are the only triggers. executeBindings snapshots mDirtyFlags
 * and applies the item values when either bit is set, but applies the fixed divider drawable only
 * on a full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.repository.network.user.model.ExchangePowerDo;

public class ExchangePowerBinding extends ItemExchangeCenterInviolableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // 0x1: exchangePower, 0x2: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // view_bottom has no binding expression, so it is registered by id into slot 5 of the
        // six-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bottom, 5);
    }

    public ExchangePowerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExchangePowerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slots 1 to 5 go to the parent constructor, and the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.horizontalDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because both the 0x3 item branch and the 0x2 divider branch
            // test that bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable is named data, so BR.data maps to setExchangePower.
        if (BR.data == variableId) {
            setExchangePower((ExchangePowerDo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExchangePower(@Nullable ExchangePowerDo ExchangePower) {
        this.mExchangePower = ExchangePower;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration here, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangePowerDo exchangePower = this.mExchangePower;
        java.lang.Boolean exchangePowerExchangeStatus = null;
        java.lang.String exchangePowerPowerPictureUrl = null;
        java.lang.String exchangePowerTitle = null;
        boolean exchangePowerExchangeStatusBoolean = false;
        int exchangeStatusTextRes = 0;
        int exchangeStatusSolidColor = 0;

        // 0x3 covers the item bit 0x1 and invalidate all 0x2; with a null item every value keeps
        // its default of null, false or 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (exchangePower != null) {
                // read exchangePower.title
                exchangePowerTitle = exchangePower.getTitle();
                // read exchangePower.powerPictureUrl
                exchangePowerPowerPictureUrl = exchangePower.getPowerPictureUrl();
                // read exchangePower.exchangeStatus
                exchangePowerExchangeStatus = exchangePower.getExchangeStatus();
            }

            // read safe_unbox(exchangePower.exchangeStatus)
            exchangePowerExchangeStatusBoolean = ViewDataBinding.safeUnbox(exchangePowerExchangeStatus);
            if ((dirtyFlags & 0x3L) != 0) {
                if (exchangePowerExchangeStatusBoolean) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // label text and background colour of the status button depend on exchangeStatus
            exchangeStatusTextRes = exchangePowerExchangeStatusBoolean ? R.string.gk_525bb2e0b363 : R.string.gk_96551d79bba6;
            // safeUnbox turns a null exchangeStatus into false, so a missing status shows the same
            // label and colour_EEEEEE as an explicit false.
            exchangeStatusSolidColor = exchangePowerExchangeStatusBoolean ? R.color.color_theme : R.color.color_EEEEEE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every item-dependent view is rewritten on each item change, including a change to
            // null, because each value is recomputed from the current item or left at its default.
            BindingAdapters.loadImage(this.iconImage, exchangePowerPowerPictureUrl, null);
            this.nameText.setText(exchangeStatusTextRes);
            DrawableBindingAdapters.setDrawable(this.nameText, R.dimen.x22_dp, null, null, null, null, exchangeStatusSolidColor, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.descText, exchangePowerTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The divider drawable uses only fixed resources, so it is built once per full
            // invalidation and not when the item changes.
            DrawableBindingAdapters.setDrawable(this.horizontalDivider, R.dimen.x16_dp, null, null, null, null, R.color.white, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
