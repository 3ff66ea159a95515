/*
 * Binds a dialog of option rows, a title, dividers and a content view to a
 * MultipleOptionsViewModel. Ten observables from the view model are registered in observer slots 0
 * to 9, each with the bit of the same number in pendingFlags; bit 10 marks a new view model and
 * bit 11 a full invalidation. executeBindings swaps the flags out under the lock, re-reads only
 * the observables whose masks the flags hit, then pushes texts, flags, options and click actions
 * onto the views through the binding adapters. Three callback holders turn view-model click
 * methods into Function0 actions for the option texts.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.dialog.MultipleOptionsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MultipleOptionsBinding extends DialogMultipleOptionsBinding {

    /**
     * Held only here, not by the superclass; it gets its background on full invalidation.
     */
    @NonNull
    private final View contentView;

    /**
     * Holder for the right-click action set on optionTwoText; created on the first pass with a
     * non-null view model and reused afterwards.
     */
    private OptionsCallbackC itemsCallback;

    /**
     * Holder for the left-click action set on optionThreeText.
     */
    private OptionsCallbackA footerCallback;

    /**
     * Holder for the dismiss action set on optionFourText.
     */
    private OptionsCallbackB clearCallback;
    /**
     * Bits 0 to 9 follow observer slots 0 to 9, bit 10 (0x400) is the view model and bit 11
     * (0x800) full invalidation; the starting -1 is replaced by 0x800 when the constructor calls
     * invalidateAll.
     */
    private long pendingFlags = -1L;

    public MultipleOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This layout has no includes and no id map, so all 10 slots are filled from view tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsMap));
    }

    /**
     * Slot 6, the view model's content field; bit 6 (0x40) is only in mask 0xc40, so the next pass
     * re-reads the content and resets the text of optionOneText.
     */
    private boolean onFooterChanged(ObservableField<String> footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 6;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the highlight list; bit 1 falls in mask 0xc22, which re-reads the list and the
     * highlight colour index together.
     */
    private boolean onOptionsChanged(ObservableField<List<String>> options, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the highlight colour; bit 5 (0x20) shares mask 0xc22 with the list, so setOptions
     * always gets both current values.
     */
    private boolean onCountChanged(ObservableField<Integer> count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 5;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the option-2 text; bit 3 (0x8) feeds the text of optionTwoText.
     */
    private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 3;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the option-1 text; bit 9 (0x200) reaches mask 0xe00 and the text of optionThreeText.
     */
    private boolean onHintChanged(ObservableField<String> hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 9;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the option-3 text; bit 2 (0x4) feeds the text of optionFourText.
     */
    private boolean onErrorChanged(ObservableField<String> error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the dismiss-button flag; bit 4 (0x10) drives optionFourText and the bottom divider.
     */
    private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the right-button flag. For example a change sets 0x100, which hits 0xd00 but not
     * 0xc01, so only the top divider and optionTwoText are updated.
     */
    private boolean onVisibleChanged(ObservableBoolean visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the left-button flag; bit 7 (0x80) drives the middle divider and optionThreeText.
     */
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L << 7;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the title; bit 0 drives the text and flag of optionFiveText.
     */
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized ((Object) this) {
                this.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swap under the lock so flags raised while the views are updated stay for the next pass.
        synchronized ((Object) this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        MultipleOptionsViewModel viewModel = this.viewModel;
        // Defaults used when the view model or an observable is null: texts and the list stay
        // null, flags false and the index 0.
        int selectedIndex = 0;
        String optionTwoTextValue = null;
        boolean optionFourVisible = false;
        String optionOneTextValue = null;
        boolean optionThreeVisible = false;
        OptionsCallbackA footerViewModelCallback = null;
        OptionsCallbackB clearViewModelCallback = null;
        String optionThreeTextValue = null;
        OptionsCallbackC itemsViewModelCallback = null;
        boolean titleVisible = false;
        List<String> options = null;
        boolean optionTwoVisible = false;
        String titleText = null;
        String optionFourTextValue = null;
        // 0xfff covers all twelve bits, so any dirty flag enters the read phase.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Ties slot 0 to the current title observable in place of the old one, so its
                // changes come back through onTitleChanged.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    titleText = viewModelTitle.get();
                }
                // True exactly when the title text is non-null.
                titleVisible = titleText != null;
            }
            if ((dirtyFlags & 0xc22L) != 0) {
                ObservableField<List<String>> viewModelOptions = null;
                ObservableField<Integer> viewModelSelectedIndex = null;
                if (viewModel != null) {
                    viewModelOptions = viewModel.getHighLight();
                    viewModelSelectedIndex = viewModel.getHighLightColor();
                }
                updateRegistration(1, viewModelOptions);
                updateRegistration(5, viewModelSelectedIndex);
                options = viewModelOptions != null ? viewModelOptions.get() : null;
                // safeUnbox turns a null Integer into 0, so an unset colour index reads as 0.
                selectedIndex = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.get() : null);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> viewModelOptionFourText = null;
                if (viewModel != null) {
                    viewModelOptionFourText = viewModel.getOption3Text();
                }
                updateRegistration(2, viewModelOptionFourText);
                if (viewModelOptionFourText != null) {
                    optionFourTextValue = viewModelOptionFourText.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelOptionTwoText = null;
                if (viewModel != null) {
                    viewModelOptionTwoText = viewModel.getOption2Text();
                }
                updateRegistration(3, viewModelOptionTwoText);
                if (viewModelOptionTwoText != null) {
                    optionTwoTextValue = viewModelOptionTwoText.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableBoolean viewModelOptionFourVisible = null;
                if (viewModel != null) {
                    viewModelOptionFourVisible = viewModel.getShowDismissButton();
                }
                updateRegistration(4, viewModelOptionFourVisible);
                if (viewModelOptionFourVisible != null) {
                    optionFourVisible = viewModelOptionFourVisible.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> viewModelOptionOneText = null;
                if (viewModel != null) {
                    viewModelOptionOneText = viewModel.getContent();
                }
                updateRegistration(6, viewModelOptionOneText);
                if (viewModelOptionOneText != null) {
                    optionOneTextValue = viewModelOptionOneText.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableBoolean viewModelOptionThreeVisible = null;
                if (viewModel != null) {
                    viewModelOptionThreeVisible = viewModel.getShowLeftButton();
                }
                updateRegistration(7, viewModelOptionThreeVisible);
                if (viewModelOptionThreeVisible != null) {
                    optionThreeVisible = viewModelOptionThreeVisible.get();
                }
            }
            // Mask 0xd00 is 0xc00|0x100: a new model, full invalidation or a right-button flag
            // change.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableBoolean viewModelOptionTwoVisible = null;
                if (viewModel != null) {
                    viewModelOptionTwoVisible = viewModel.getShowRightButton();
                }
                updateRegistration(8, viewModelOptionTwoVisible);
                if (viewModelOptionTwoVisible != null) {
                    optionTwoVisible = viewModelOptionTwoVisible.get();
                }
            }
            // Only a new view model or full invalidation rebinds the actions, as they depend on
            // the model reference and on no observable; with a null model all three stay null.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    if (itemsCallback == null) {
                        itemsCallback = new OptionsCallbackC();
                    }
                    // bindViewModel stores the model in the holder and returns the holder itself.
                    itemsViewModelCallback = itemsCallback.bindViewModel(viewModel);
                    if (footerCallback == null) {
                        footerCallback = new OptionsCallbackA();
                    }
                    footerViewModelCallback = footerCallback.bindViewModel(viewModel);
                    if (clearCallback == null) {
                        clearCallback = new OptionsCallbackB();
                    }
                    clearViewModelCallback = clearCallback.bindViewModel(viewModel);
                }
            }
            // Mask 0xe00 is 0xc00|0x200: a new model, full invalidation or an option-1 text
            // change.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> viewModelOptionThreeText = null;
                if (viewModel != null) {
                    viewModelOptionThreeText = viewModel.getOption1Text();
                }
                updateRegistration(9, viewModelOptionThreeText);
                if (viewModelOptionThreeText != null) {
                    optionThreeTextValue = viewModelOptionThreeText.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // one of its inputs was re-read.
        if ((dirtyFlags & 0xd00L) != 0) {
            PaperBindingAdapters.setFlag(dividerTop, optionTwoVisible);
            PaperBindingAdapters.setFlag(optionTwoText, optionTwoVisible);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            PaperBindingAdapters.setFlag(dividerMiddle, optionThreeVisible);
            PaperBindingAdapters.setFlag(optionThreeText, optionThreeVisible);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            PaperBindingAdapters.setFlag(dividerBottom, optionFourVisible);
            PaperBindingAdapters.setFlag(optionFourText, optionFourVisible);
        }
        // Bit 0x800 is set only by invalidateAll, so the background is applied on the first pass
        // and after each full invalidation, not on setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {
            DrawableBindingAdapters.setBackground(contentView, R.dimen.x10_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(optionOneText, optionOneTextValue);
        }
        if ((dirtyFlags & 0xc22L) != 0) {
            // Gets the highlight list and the colour index, 0 when unset, for optionOneText.
            PaperBindingAdapters.setOptions(optionOneText, options, selectedIndex, null);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(optionTwoText, optionTwoTextValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Each option text gets its action: optionTwoText the right click, optionThreeText the
            // left click, optionFourText the dismiss.
            PaperBindingAdapters.setClickAction(optionTwoText, itemsViewModelCallback);
            PaperBindingAdapters.setClickAction(optionThreeText, footerViewModelCallback);
            PaperBindingAdapters.setClickAction(optionFourText, clearViewModelCallback);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(optionThreeText, optionThreeTextValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(optionFourText, optionFourTextValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // optionFiveText shows the title and takes the non-null flag computed above.
            TextViewBindingAdapter.setText(optionFiveText, titleText);
            PaperBindingAdapters.setFlag(optionFiveText, titleVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ((Object) this) {
            // With no included layouts, only this binding's own flags count.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ((Object) this) {
            // Assignment rather than OR: 0x800 lies in every mask, so the next pass re-reads all
            // ten observables and reapplies the background.
            this.pendingFlags = 1L << 11;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MultipleOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultipleOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized ((Object) this) {
            // 0x400 lies in every read mask except the background one, so the next pass re-reads
            // each observable of the new model and rebinds the actions.
            this.pendingFlags |= 1L << 10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case hands the slot's change to a handler that sets the bit of the same number,
        // which the read phase uses to pick what to re-read.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onOptionsChanged((ObservableField<List<String>>) object, fieldId);
            case 2:
                return onErrorChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onCountChanged((ObservableField<Integer>) object, fieldId);
            case 6:
                return onFooterChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onHintChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private MultipleOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observer slots; slot 0 is the root ConstraintLayout and slot 1
        // contentView.
        super(bindingComponent, root, 10, (View) bindings[4], (View) bindings[6], (View) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[2]);
        // Clears each tag used to find the views while mapping, leaving the views' tags free.
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        this.contentView = (View) bindings[1];
        this.contentView.setTag(null);
        this.dialogLayout.setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.optionThreeText.setTag(null);
        this.optionFourText.setTag(null);
        this.optionFiveText.setTag(null);
        setRootTag(root);
        // Sets 0x800 and requests the first full pass.
        invalidateAll();
    }

    /**
     * Both are null because every view is found by its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdsMap = null;

    /**
     * Turns onDismissClick into the Function0 set on optionFourText; invoke uses the model from
     * the last bindViewModel.
     */
    public static class OptionsCallbackB implements Function0<Unit> {
        private MultipleOptionsViewModel value;

        @Override
        public Unit invoke() {
            this.value.onDismissClick();
            return null;
        }

        /**
         * A null model yields null, so no click action is set; otherwise the same holder is
         * returned.
         */
        public OptionsCallbackB bindViewModel(MultipleOptionsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Turns onLeftClick into the action set on optionThreeText.
     */
    public static class OptionsCallbackA implements Function0<Unit> {
        private MultipleOptionsViewModel value;

        @Override
        public Unit invoke() {
            this.value.onLeftClick();
            return null;
        }

        public OptionsCallbackA bindViewModel(MultipleOptionsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
    }

    /**
     * Turns onRightClick into the action set on optionTwoText.
     */
    public static class OptionsCallbackC implements Function0<Unit> {
        private MultipleOptionsViewModel value;

        @Override
        public Unit invoke() {
            this.value.onRightClick();
            return null;
        }

        public OptionsCallbackC bindViewModel(MultipleOptionsViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
