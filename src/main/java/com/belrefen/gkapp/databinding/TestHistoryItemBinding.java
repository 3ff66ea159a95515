/*
 * Binds a HistoryExamItemViewModel into a list row with three text views. The slots named hint,
 * desc and countText hold the model's getTitle(), getTime() and getContent() fields and feed
 * titleText, tvFirst and tvSecond in that order, with the last rendered through setHtmlText. Each
 * of the three observable fields has its own listener slot and dirty bit, so a change to one
 * rebinds only its view. setViewModel (0x8) and invalidateAll (0x10) refresh all three. The white
 * root background is applied only on full invalidation.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.home.history.test.HistoryExamItemViewModel;

public class TestHistoryItemBinding extends ItemTestHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1: countText, 0x2: desc, 0x4: hint, 0x8: viewModel, 0x10: invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    /**
     * titleText is held here, while tvFirst and tvSecond belong to the parent class and arrive
     * through the super constructor.
     */
    @NonNull
    private final android.widget.TextView titleText;

    static {
        sViewsWithIds = null;
    }

    public TestHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 3 is titleText, and 1 and 2 go to the parent constructor;
        // sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TestHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields, matching slots 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask tested in executeBindings: 0x1f, 0x19, 0x1a, 0x1c and
            // 0x10.
            mDirtyFlags = 0x10L;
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
        // The layout variable is named data, and this binding stores it as mViewModel.
        if (BR.data == variableId) {
            setViewModel((HistoryExamItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryExamItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three per-field masks, so a new model re-reads and re-registers
            // the content, time and title fields together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the getContent() field, slot 1 the getTime() field and slot 2 the getTitle()
        // field, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCountText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a field change during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelCountTextGet = null;
        ObservableField<String> viewModelDesc = null;
        ObservableField<String> viewModelHint = null;
        ObservableField<String> viewModelCountText = null;
        HistoryExamItemViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is countText (0x1), viewModel (0x8) and invalidate all (0x10); a time change
            // gives flags 0x2, and 0x2 & 0x19 is 0, so this field is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.countText
                viewModelCountText = ((viewModel) != null) ? viewModel.getContent() : null;

                // Called even with a null model, so the listener comes off a previous model's
                // field.
                updateRegistration(0, viewModelCountText);
                if (viewModelCountText != null) {
                    // read viewModel.countText.get()
                    viewModelCountTextGet = viewModelCountText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.desc
                viewModelDesc = ((viewModel) != null) ? viewModel.getTime() : null;

                updateRegistration(1, viewModelDesc);
                if (viewModelDesc != null) {
                    // read viewModel.desc.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.hint
                viewModelHint = ((viewModel) != null) ? viewModel.getTitle() : null;

                updateRegistration(2, viewModelHint);
                if (viewModelHint != null) {
                    // read viewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            DrawableBindingAdapters.setDrawable(this.mRootView, R.dimen.x10_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setText(this.titleText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setText(this.tvFirst, viewModelDescGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only tvSecond goes through setHtmlText; the other two views use plain setText.
            BindingAdapters.setHtmlText(this.tvSecond, viewModelCountTextGet);
        }
    }

    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        // Only a BR._all notification, which ObservableField.set sends, marks bit 0x2; anything
        // else returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountText(ObservableField<String> ViewModelCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
