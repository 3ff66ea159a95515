/*
 * Shows an EssayMaterialHeaderItem's observable text in a title TextView and follows later changes
 * to that text. Three dirty bits drive executeBindings: 0x1 when the observed field reports a
 * change, 0x2 when a new item is set and 0x4 for a full refresh. Any of the three re-reads the
 * text, and only 0x4 restyles the background. Each text pass calls updateRegistration for slot 0,
 * which moves the listener to the item's current field.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem;

public class CourseTitleBinding extends EssayMaterialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public CourseTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private CourseTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed text field. bindings[1] is the
        // title view held by EssayMaterialBinding.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a bit above the other two, so the first pass reads the text and also applies
            // the stroked background.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setHeaderItem((EssayMaterialHeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeaderItem(@Nullable EssayMaterialHeaderItem item) {
        this.mHeaderItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the text field registered in executeBindings, and the unchecked cast
                // relies on that.
                return onTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with BR._all, so a plain set marks 0x1. Returning true
        // makes the base binding schedule a rebind; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTextGet = null;
        com.belrefen.gkapp.ui.picture.EssayMaterialHeaderItem item = this.mHeaderItem;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> itemText = null;

            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
            // When the item or its field is null, null is registered, which drops any earlier
            // listener so an old item's field no longer triggers rebinds.
            updateRegistration(0, itemText);

            if (itemText != null) {
                // read item.text.get()
                itemTextGet = itemText.get();
            }
        }
        // Example: calling set on the item's field gives flags 0x1. Then 0x1 & 0x7 rereads and
        // sets the text, while 0x1 & 0x4 is 0, so the background stays.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleText, itemTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This styling reads no data, so it runs only on a full refresh (0x4).
            BindingAdapters.setShapeBackground(this.titleText, R.dimen.x4_dp, null, null, null, null, null, null, null, R.dimen.x1_dp, R.color.color_theme, null, null, null, null, null, null);
        }
    }
}
