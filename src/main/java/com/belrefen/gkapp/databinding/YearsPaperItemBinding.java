/*
 * Fills one past-paper row: three text views, a visibility toggle and a fixed styled background on
 * the root. The item exposes four observables, which are read and registered as local ids 0 to 3.
 * onFieldChange routes a change in one of them to a handler that sets that observable's own dirty
 * bit, so the next pass re-reads and redraws only the view it feeds. Setting a new item (bit 0x10)
 * or a full rebind (bit 0x20) matches every observable mask, so all four are read again and
 * re-registered on the new objects.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class YearsPaperItemBinding extends ItemPaperHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id right carries no binding tag. It is found by id into slot 5 and then
        // handed to the superclass.
        sViewsWithIds.put(R.id.right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitleText;

    public YearsPaperItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 the root layout, 2 the subtitle text and 5 the id-mapped view.
        // Slots 1, 3 and 4 are tagged views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private YearsPaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full bit 0x20 remains. It is the only bit that draws the root
                // background, and it is part of every other mask.
                mDirtyFlags = 0x20L;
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
        if (BR.data == variableId) {
            setPaperHistoryViewModel((com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaperHistoryViewModel(@Nullable com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem Item) {
        this.paperHistoryViewModel = Item;
        synchronized(this) {
            // Bit 0x10 belongs to the item. It appears in each of the four observable masks (0x31,
            // 0x32, 0x34, 0x38) but not in the background mask 0x20, so a new item never
            // re-applies the root style.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 title, 1 doneNum, 2
        // content and 3 showMark. They are handled by onChangeTitle, onChangeAuthor, onChangeDate
        // and onChangeChecked respectively. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only a BR._all change sets bit 0x1; other field ids return false. The three other
        // handlers work the same way with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthor(androidx.databinding.ObservableField<java.lang.String> Author, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables.
        com.belrefen.gkapp.ui.yearspaper.list.YearsPaperItem paperHistoryViewModel = this.paperHistoryViewModel;
        // Read ObservableField values
        androidx.databinding.ObservableBoolean PaperHistoryViewModelChecked = null;
        androidx.databinding.ObservableField<java.lang.String> PaperHistoryViewModelAuthor = null;
        androidx.databinding.ObservableField<java.lang.String> PaperHistoryViewModelDate = null;
        java.lang.String PaperHistoryViewModelDateTextValue = null;
        androidx.databinding.ObservableField<java.lang.String> PaperHistoryViewModelTitle = null;
        java.lang.String PaperHistoryViewModelTitleTextValue = null;
        java.lang.String PaperHistoryViewModelAuthorTextValue = null;
        boolean PaperHistoryViewModelCheckedBoolean = false;
            // 0x3f covers all six bits. Each inner mask combines one observable bit with the item
            // and full bits.
            if ((dirtyFlags & 0x3fL) != 0) {
                // Example: a set on the title field raises 0x1. Mask 0x31 matches while 0x32, 0x34
                // and 0x38 do not, so only scoreText is redrawn.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (paperHistoryViewModel != null) {
                        // read paperHistoryViewModel.title
                        PaperHistoryViewModelTitle = paperHistoryViewModel.getTitle();
                    }
                    // Re-registering moves the id 0 listener onto the current item's title field.
                    // With a null item it receives null, and the earlier listener for id 0 is
                    // removed.
                    updateRegistration(0, PaperHistoryViewModelTitle);
                    if (PaperHistoryViewModelTitle != null) {
                        // read paperHistoryViewModel.title.get()
                        PaperHistoryViewModelTitleTextValue = PaperHistoryViewModelTitle.get();
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (paperHistoryViewModel != null) {
                        // read paperHistoryViewModel.doneNum
                        PaperHistoryViewModelAuthor = paperHistoryViewModel.getDoneNum();
                    }
                    // Local id 1 watches doneNum, whose text goes to titleText.
                    updateRegistration(1, PaperHistoryViewModelAuthor);
                    if (PaperHistoryViewModelAuthor != null) {
                        // read paperHistoryViewModel.doneNum.get()
                        PaperHistoryViewModelAuthorTextValue = PaperHistoryViewModelAuthor.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (paperHistoryViewModel != null) {
                        // read paperHistoryViewModel.content
                        PaperHistoryViewModelDate = paperHistoryViewModel.getContent();
                    }
                    // Local id 2 watches content, whose text goes to subtitleText.
                    updateRegistration(2, PaperHistoryViewModelDate);
                    if (PaperHistoryViewModelDate != null) {
                        // read paperHistoryViewModel.content.get()
                        PaperHistoryViewModelDateTextValue = PaperHistoryViewModelDate.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (paperHistoryViewModel != null) {
                        // read paperHistoryViewModel.showMark
                        PaperHistoryViewModelChecked = paperHistoryViewModel.getShowMark();
                    }
                    // ObservableBoolean.get returns a primitive. If the item or its showMark is
                    // null, the value stays false and timeText is hidden.
                    updateRegistration(3, PaperHistoryViewModelChecked);
                    if (PaperHistoryViewModelChecked != null) {
                        // read paperHistoryViewModel.showMark.get()
                        PaperHistoryViewModelCheckedBoolean = PaperHistoryViewModelChecked.get();
                    }
                }
            }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The root style uses fixed resource values, so it is applied only on a full rebind.
            com.belrefen.gkapp.databinding.ViewStyleAdapters.applyStyle(this.rootLayout, R.dimen.x10_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setTextValue is used for the subtitle and title views, while scoreText goes through
            // TextViewBindingAdapter.setText.
            com.belrefen.gkapp.databinding.BindingAdapters.setTextValue(this.subtitleText, PaperHistoryViewModelDateTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.belrefen.gkapp.databinding.BindingAdapters.setTextValue(this.titleText, PaperHistoryViewModelAuthorTextValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // timeText is shown or hidden from showMark; its text is not set here.
            com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.timeText, PaperHistoryViewModelCheckedBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title field's text goes to scoreText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, PaperHistoryViewModelTitleTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paperHistoryViewModel.title
        flag 1 (0x2L): paperHistoryViewModel.doneNum
        flag 2 (0x4L): paperHistoryViewModel.content
        flag 3 (0x8L): paperHistoryViewModel.showMark
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
