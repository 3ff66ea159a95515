/*
 * Concrete binding for the debug screen. It captures seven views and observes the view model's
 * ObservableInt environment value. In executeBindings it turns that value into the checked states
 * of three radio buttons and wires two commands to the round button and the radio group. Three
 * dirty bits decide which work runs: 0x1 for a state change, 0x2 for a replaced view model and 0x4
 * for a full invalidation. setViewModel, onFieldChange and invalidateAll set the bits;
 * executeBindings snapshots and clears them under the lock before reading the model.
 */
package com.garbenor.commonsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.BindingIds;
import com.garbenor.commonsdk.R;
import com.garbenor.commonsdk.databinding.adapter.radiogroup.RadioGroupBindingAdapter;
import com.garbenor.commonsdk.databinding.adapter.roundbutton.RoundButtonBindingAdapter;
import com.garbenor.commonsdk.command.Command;
import com.garbenor.commonsdk.feature.debug.vm.DebugViewModel;

public class DebugActivityBindingImpl extends DebugActivityBinding  {

    /**
     * The layout has no include tags, so mapping needs no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only ll_extra is found by id, in slot 6; slots 0 to 5 hold the views tagged for binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_extra, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DebugActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the five bound views and the id-only container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private DebugActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the model's ObservableInt, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            );
        this.btnRound.setTag(null);
        // The root RelativeLayout takes part in binding but is not exposed by the parent class, so
        // it is kept in this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgTabs.setTag(null);
        this.rbOne.setTag(null);
        this.rbTwo.setTag(null);
        this.rbThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is handled; any other id returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DebugViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DebugViewModel ViewModel) {
        // Null is accepted; the next pass then falls back to default values.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh both the commands and the checked states.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the @Bindable viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the environment ObservableInt; its changes only require the
                // checked states to be recomputed.
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt viewModelState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateGet = 0;
        DebugViewModel viewModel = this.viewModel;
        Command<Integer> viewModelNetCheckedCommand = null;
        boolean viewModelStateBoolean1 = false;
        Command<Void> viewModelClearCacheCommand = null;
        androidx.databinding.ObservableInt viewModelState = null;
        boolean viewModelStateBoolean2 = false;
        boolean viewModelStateInt1 = false;

        // The mask 0x7 matches any dirty bit, so the environment value is re-read after a state
        // change, a new model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, viewModelState stays null and the read value keeps its
                // default of 0.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.netEnvironment;
                }
                // updateRegistration makes local field 0 observe the current ObservableInt and
                // drops the previous one, so replacing the model moves the listener; passing null
                // only unregisters.
                updateRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }


                // read viewModel.state.get() == 2
                viewModelStateInt1 = (viewModelStateGet) == (2);
                // read viewModel.state.get() == 1
                viewModelStateBoolean1 = (viewModelStateGet) == (1);
                // read viewModel.state.get() == 0
                viewModelStateBoolean2 = (viewModelStateGet) == (0);
            // The commands depend only on the model reference, so they are read for bit 0x2 or 0x4
            // but not for a state change alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.netCheckedCommand
                        viewModelNetCheckedCommand = viewModel.netCheckedCommand;
                        // read viewModel.clearCacheCommand
                        viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    }
            }
        }
        // Example: a state change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so the commands
        // stay as they were and only the radio buttons update.
        if ((dirtyFlags & 0x6L) != 0) {

            RoundButtonBindingAdapter.setCommand(this.btnRound, viewModelClearCacheCommand, true);
            RadioGroupBindingAdapter.setCheckedCommand(this.rgTabs, viewModelNetCheckedCommand);
        }
        // Value 1 checks rbOne, 0 checks rbTwo and 2 checks rbThree; any other value unchecks all
        // three. With a null model the value is 0, so rbTwo is checked.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOne, viewModelStateBoolean1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTwo, viewModelStateBoolean2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbThree, viewModelStateInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
