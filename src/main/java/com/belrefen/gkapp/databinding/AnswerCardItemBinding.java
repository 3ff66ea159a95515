/*
 * Keeps one answer-card cell in step with its AnswerCardItem: the number text, its text colour,
 * its shaped background and the visibility of the mark icon. Each observable the view model
 * exposes is registered in its own slot, and a change in slot N sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits, re-reads only the observables whose bit group is
 * set, and writes only the matching views. setViewModel and invalidateAll set bits that cover
 * every group, so all views refresh.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.answercard.AnswerCardItem;

public class AnswerCardItemBinding extends ItemAnswerCardBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final ImageView iconView;

    /**
     * Bit flags of pending work, one per observable slot (0x1 to 0x10), 0x20 for a new view model
     * and 0x40 for invalidateAll; starting at -1 sets every bit, so the first pass binds
     * everything.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public AnswerCardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 3 is the number of views in the layout: root, number text and icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Bound to slot 3, which holds answerBgColor, so it sets the background group's bit 0x8; only
     * whole-value notifications (BR._all) count, and any other field id returns false and
     * schedules nothing.
     */
    private boolean onIndexChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 1, which holds answerBgStrokeColor, so it also lands in the background group
     * with bit 0x2.
     */
    private boolean onTotalChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 2, answerColor; bit 0x4 drives only the text colour.
     */
    private boolean onAnsweredChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 4, isMark; bit 0x10 drives only the icon visibility.
     */
    private boolean onVisibleChanged(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bound to slot 0, the number text; bit 0x1 drives only setText.
     */
    private boolean onLabelChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // a new bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelNumText = null;
        String viewModelGetNumText = null;
        AnswerCardItem viewModel = this.mViewModel;
        ObservableInt viewModelAnswerBgStrokeColor = null;
        int answerBgStrokeColor = 0;
        ObservableInt viewModelAnswerColor = null;
        ObservableInt viewModelAnswerBgColor = null;
        int answerBgColor = 0;
        ObservableBoolean viewModelIsMark = null;
        boolean viewModelIsMarkFalse = false;
        int markVisibility = 0;
        int answerColor = 0;

        // 0x7f covers all slot bits plus 0x20 and 0x40; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is number text (0x1), new view model (0x20) or invalidateAll (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getNumText()
                    viewModelNumText = viewModel.getNumText();
                }
                // Moves the slot 0 listener to the current field, so a new view model's field is
                // watched from now on.
                updateRegistration(0, viewModelNumText);


                if (viewModelNumText != null) {
                    // read viewModel::getNumText().get()
                    viewModelGetNumText = viewModelNumText.get();
                }
            }
            // 0x6a joins both colour slots (0x2, 0x8) with 0x20 and 0x40: the stroke and fill are
            // redrawn together because one call draws both.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel::answerBgStrokeColor
                    viewModelAnswerBgStrokeColor = viewModel.getAnswerBgStrokeColor();
                    // read viewModel::answerBgColor
                    viewModelAnswerBgColor = viewModel.getAnswerBgColor();
                }
                updateRegistration(1, viewModelAnswerBgStrokeColor);
                updateRegistration(3, viewModelAnswerBgColor);


                if (viewModelAnswerBgStrokeColor != null) {
                    // read viewModel::answerBgStrokeColor.get()
                    answerBgStrokeColor = viewModelAnswerBgStrokeColor.get();
                }
                if (viewModelAnswerBgColor != null) {
                    // read viewModel::answerBgColor.get()
                    answerBgColor = viewModelAnswerBgColor.get();
                }
            }
            // Example: a change to answerColor sets only 0x4; 0x4 & 0x64 is non-zero while 0x61,
            // 0x6a and 0x70 give zero, so only setTextColor runs.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel::answerColor
                    viewModelAnswerColor = viewModel.getAnswerColor();
                }
                updateRegistration(2, viewModelAnswerColor);


                if (viewModelAnswerColor != null) {
                    // read viewModel::answerColor.get()
                    answerColor = viewModelAnswerColor.get();
                }
            }
            // A null view model or null isMark leaves the flag false, which hides the icon (GONE).
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel::isMark()
                    viewModelIsMark = viewModel.isMark();
                }
                updateRegistration(4, viewModelIsMark);


                if (viewModelIsMark != null) {
                    // read viewModel::isMark().get()
                    viewModelIsMarkFalse = viewModelIsMark.get();
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelIsMarkFalse) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel::isMark().get() ? View.VISIBLE : View.GONE
                markVisibility = ((viewModelIsMarkFalse) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // View writes repeat the read masks, so each view is touched only when its inputs may have
        // changed.
        if ((dirtyFlags & 0x70L) != 0) {

            this.iconView.setVisibility(markVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, viewModelGetNumText);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.numberText.setTextColor(answerColor);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The fill and stroke colours are passed with two dimension resources; the remaining
            // arguments are null.
            BindingAdapters.setShapeBackground(this.numberText, R.dimen.x45_dp, null, null, null, null, answerBgColor, null, null, R.dimen.x1_dp, answerBgStrokeColor, null, null, null, null, null, null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of OR-ing, but 0x40 is in every mask, so the next pass still
                // rebinds all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.item == variableId) {
            setViewModel((AnswerCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a slot number to the handler that sets that slot's dirty bit; unknown slots cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onTotalChanged((ObservableInt) object, fieldId);
            case 2 :
                return onAnsweredChanged((ObservableInt) object, fieldId);
            case 3 :
                return onIndexChanged((ObservableInt) object, fieldId);
            case 4 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AnswerCardItem ItemModel) {
        this.mViewModel = ItemModel;
        synchronized (this) {
            // 0x20 is in every mask, so a new view model refreshes every view and re-registers
            // every slot.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private AnswerCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as the views are attached.
        invalidateAll();
    }

}
