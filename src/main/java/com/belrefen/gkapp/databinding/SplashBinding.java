/*
 * Binds the splash layout to a SplashViewModel and nests an IncludeUserProtocolPopupBinding for
 * the included protocol popup. mDirtyFlags records what changed: bit 1 means the model's agree
 * state changed, bit 2 means a new view model was set, and bit 4 means a full invalidation.
 * Setters and change callbacks set these bits and call requestRebind. executeBindings then reads
 * and clears the bits, re-registers the agree-state observable, passes its value to the popup's
 * visibility, and passes the model to the popup binding. Lifecycle owner, invalidation and
 * pending-binding checks are forwarded to the nested binding so both update together.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.splash.SplashViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public class SplashBinding extends ActivitySplashBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private final IncludeUserProtocolPopupBinding protocolPopupBinding;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;

    static {
        // Sized to the five-entry binding array that mapBindings builds below.
        sIncludes = new IncludedLayouts(5);

        // The root at index 0 contains include_user_protocol_popup, whose binding is placed at
        // array index 1.
        sIncludes.setIncludes(0,
                new String[]{"include_user_protocol_popup"},
                new int[]{1},
                new int[]{R.layout.include_user_protocol_popup});

        // Views that have ids but no expressions are mapped to array slots 2 to 4, which become
        // the superclass's view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_holder, 2);
        sViewsWithIds.put(R.id.iv_slogan, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
    }

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a five-element array: [0] root layout,
        // [1] popup binding, [2] v_holder, [3] iv_slogan, [4] iv_logo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves one observable slot, used for the agree state; array
        // entries 4, 3 and 2 fill the superclass's view fields.
        super(bindingComponent, root, 1
                , (QMUIRadiusImageView2) bindings[4]
                , (ImageView) bindings[3]
                , (View) bindings[2]
        );
        // All bits are set before invalidateAll narrows the value to 4, so nothing can look clean
        // during construction.
        this.mDirtyFlags = -1L;
        this.protocolPopupBinding = (IncludeUserProtocolPopupBinding) bindings[1];
        // Registering the included binding as contained lets the parent drive its rebinding.
        this.setContainedBinding(this.protocolPopupBinding);
        // The root's tag was only needed to place it in the array, so it is cleared, and
        // setRootTag then marks this binding on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, leaving only the full-invalidation bit; the 7
            // and 6 masks in executeBindings both include it.
            this.mDirtyFlags = 4L;
        }
        // The nested popup binding is invalidated too, so a full refresh reaches the whole tree.
        this.protocolPopupBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the popup binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (this.protocolPopupBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            this.setSplashViewModel((SplashViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSplashViewModel(@Nullable SplashViewModel splashViewModel) {
        // The field is inherited from ActivitySplashBinding; bit 2 then makes executeBindings
        // re-read the agree state and pass the model to the popup.
        this.splashViewModel = splashViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that its observers follow the same lifecycle.
        this.protocolPopupBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SplashViewModel splashViewModel = this.splashViewModel;
        ObservableBoolean aBoolean = null;
        boolean getAndroidXDatabindingLiveDataGetValueViewModelAgreeStateFalse = false;

        // Mask 7 covers the agree-state, model and invalidate bits. For example, an agree-state
        // change alone sets flags to 1, so this branch re-reads the value, but the mask-6 branch
        // below is skipped.
        if ((7 & dirtyFlags) != 0L) {

            if (splashViewModel != null) {
                aBoolean = splashViewModel.getAgreeState();
            }
            // Moves slot 0 to the current observable; with a null model, null is passed and any
            // earlier registration on that slot is dropped.
            this.updateRegistration(0, aBoolean);

            // With no model or no observable, the flag stays false.
            if (aBoolean != null) {
                getAndroidXDatabindingLiveDataGetValueViewModelAgreeStateFalse = aBoolean.get();
            }
        }
        if ((7 & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.protocolPopupBinding.getRoot(), getAndroidXDatabindingLiveDataGetValueViewModelAgreeStateFalse);
        }
        // Only a new model or a full invalidation passes the model to the popup; agree-state
        // changes do not.
        if ((dirtyFlags & 6) != 0) {

            this.protocolPopupBinding.setViewModel(splashViewModel);
        }
        // Runs the nested binding's pending work after its model has been updated above.
        executeBindingsOn(this.protocolPopupBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the agree-state observable registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeAgreeState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAgreeState(ObservableBoolean objViewModelAgreeState, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == BR._all) {
            synchronized (this) {
                // Marks only the agree-state bit, so the next pass updates the popup's visibility
                // without re-passing the model.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
