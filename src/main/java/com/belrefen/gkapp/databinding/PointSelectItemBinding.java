/*
 * Binds one selectable point item to a PointSelectItemViewModel. The name goes into the single
 * text view, an observable int sets its text color, and an observable boolean picks one of two
 * background and two border color resources for its shape background. Bits in mDirtyFlags record
 * what changed: selected flag 0x1, text color 0x2, view model 0x4 and full refresh 0x8. Setters
 * and change callbacks set bits and request a rebind; executeBindings consumes them and
 * re-registers each observable under the local id that onFieldChange switches on.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.pointselect.PointSelectItemViewModel;

public class PointSelectItemBinding extends ItemExamPointSelectBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both views come from binding markers.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PointSelectItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views are mapped (root at 0, text at 1); the 2 passed to the superclass is the count
        // of observable local ids (0 and 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PointSelectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask below (0xd, 0xe, 0xc), so a full refresh rebinds the
                // name, the color and the background.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than data is rejected with false.
        if (BR.data == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.pointselect.PointSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.mine.pointselect.PointSelectItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // The name is a plain getter, not an observable, so it updates only through this bit
            // or a full refresh (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the selected-flag observable and id 1 the text-color observable, matching the
        // updateRegistration calls; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean SelectedFlagObservableField, int fieldId) {
        // Only a whole-object change (BR._all) marks the selection dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt TextColorObservableField, int fieldId) {
        // Only a whole-object change marks the text color dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed atomically so changes during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PointSelectItemViewModel viewModel = this.viewModel;
        int backgroundColorRes = 0;
        int borderColorRes = 0;
        int viewModelTextColor = 0;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is selected (0x1), view model (0x4) and full refresh (0x8); a
                // text-color change alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableBoolean viewModelSelectedFlagGet = null;
                        if (viewModel != null) {
                            // read viewModel.getSelectedFlag()
                            viewModelSelectedFlagGet = viewModel.getSelectedFlag();
                        }
                        updateRegistration(0, viewModelSelectedFlagGet);

                        // With no view model or no observable the flag stays false, which selects
                        // the unselected colors.
                        boolean viewModelSelectedFlag = false;
                        if (viewModelSelectedFlagGet != null) {
                            // read viewModel.getSelectedFlag().get()
                            viewModelSelectedFlag = viewModelSelectedFlagGet.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSelectedFlag) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // color resource ids, resolved by the adapter
                        backgroundColorRes = viewModelSelectedFlag ? R.color.color_FFF0E6 : R.color.color_FFFFFF;
                        // For example, true gives background color_FFF0E6 with border
                        // color_FFC79E, and false gives color_FFFFFF with color_E3E3E3.
                        borderColorRes = viewModelSelectedFlag ? R.color.color_FFC79E : R.color.color_E3E3E3;
                }

                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableInt viewModelTextColorGet = null;
                        if (viewModel != null) {
                            // read viewModel.getTextColor()
                            viewModelTextColorGet = viewModel.getTextColor();
                        }
                        updateRegistration(1, viewModelTextColorGet);

                        // If the view model or observable is absent, viewModelTextColor stays 0
                        // and is still applied below.
                        if (viewModelTextColorGet != null) {
                            // read viewModel.getTextColor().get()
                            viewModelTextColor = viewModelTextColorGet.get();
                        }
                }

                // Without a view model the name stays null, and the text view is then set to null.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.pointText, viewModelName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // setTextColor takes a color value, not a resource id, so the observable must
                // already hold a resolved color.
                this.pointText.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Reapplied whenever the selection, the view model or a full refresh changes,
                // using the two resource ids chosen above.
                BindingAdapters.setShapeBackground(this.pointText, R.dimen.x15_dp, null, null, null, null, backgroundColorRes, null, null, R.dimen.x1_dp, borderColorRes, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
