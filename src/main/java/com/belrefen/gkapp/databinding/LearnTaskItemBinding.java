/*
 * Binds a LearnTaskData item to a learn-task row whose eight views, the ConstraintLayout root
 * included, all come from layout tags, since no extra id map is used. setData or setVariable
 * stores the model and raises bit 0x1, invalidateAll sets bit 0x2, and executeBindings swaps the
 * bits out under the lock and, when either is set, reads the data and its ItemScheduleBtnType and
 * writes every view. There is no branch for 0x2 alone, so a full invalidation and a data change
 * lead to the same view updates.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class LearnTaskItemBinding extends ItemLearnTaskBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root layout is kept here, not in the superclass, and is taken from slot 0.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set at first, so work is pending until the first pass has run.
     */
    private long mDirtyFlags = -1L;

    public LearnTaskItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: index 0 is the root layout kept locally, and indices 1 to 7 go to the
        // superclass by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LearnTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is why the indices run 6, 1, 7,
        // 5, 3, 4, 2 instead of ascending.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.subtitle.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressText.setTag(null);
        this.timeText.setTag(null);
        this.titleView.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Queues the first pass; with bit 0x2 set and mData still null, that pass writes default
        // values into every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no branch of its own here, but it falls inside the 0x3 mask, which
                // is enough to force a full rewrite.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted; other ids return false, and a value of another type fails the
        // cast.
        if (BR.data == variableId) {
            setData((com.belrefen.repository.network.schedule.model.LearnTaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@androidx.annotation.Nullable com.belrefen.repository.network.schedule.model.LearnTaskData Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: invalidateAll leaves 0x2 pending and setData ORs in 0x1, giving 0x3, and
            // one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeBtnTextColor = 0;
        com.belrefen.repository.network.schedule.model.ItemScheduleBtnType dataType = null;
        java.lang.String dataBtnText = null;
        java.lang.Integer dataImg = null;
        android.graphics.drawable.GradientDrawable.Orientation dataTypeBgGradientOrientation = null;
        int dataTypeBtnBgStrokeWidth = 0;
        java.lang.String dataTip = null;
        java.lang.String dataTitle = null;
        int dataTypeBtnBgStrokeColor = 0;
        int dataTypeBtnBgSolidColor = 0;
        java.lang.String dataNumber = null;
        int dataTypeBgGradientEndColor = 0;
        java.lang.String dataScore = null;
        com.belrefen.repository.network.schedule.model.LearnTaskData data = this.mData;
        java.lang.Boolean dataIsShowTip = null;
        java.lang.Boolean dataIsCompleted = null;
        int dataTypeBgGradientStartColor = 0;

        // Example: flags 0x1 & 0x3 = 0x1, nonzero, so the data and type are read; flags 0 would
        // skip all view work.
        if ((dirtyFlags & 0x3L) != 0) {



                // dataImg is a boxed Integer that stays null when data is null and is passed to
                // loadImage unchanged.
                if (data != null) {
                    // read data.img
                    dataImg = data.getImg();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.tip
                    dataTip = data.getTip();
                    // read data.isCompleted
                    dataIsCompleted = data.isCompleted();
                    // read data.btnText
                    dataBtnText = data.getBtnText();
                    // read data.number
                    dataNumber = data.getNumber();
                    // read data.score
                    dataScore = data.getScore();
                    // read data.isShowTip
                    dataIsShowTip = data.isShowTip();
                    // read data.type
                    dataType = data.getType();
                }


                // Seven style values come from the type; with no type, widths and colors stay 0
                // and the gradient orientation stays null.
                if (dataType != null) {
                    // read data.type.btnBgSolidColor
                    dataTypeBtnBgSolidColor = dataType.getBtnBgSolidColor();
                    // read data.type.bgGradientEndColor
                    dataTypeBgGradientEndColor = dataType.getBgGradientEndColor();
                    // read data.type.bgGradientOrientation
                    dataTypeBgGradientOrientation = dataType.getBgGradientOrientation();
                    // read data.type.btnBgStrokeColor
                    dataTypeBtnBgStrokeColor = dataType.getBtnBgStrokeColor();
                    // read data.type.btnTextColor
                    dataTypeBtnTextColor = dataType.getBtnTextColor();
                    // read data.type.bgGradientStartColor
                    dataTypeBgGradientStartColor = dataType.getBgGradientStartColor();
                    // read data.type.btnBgStrokeWidth
                    dataTypeBtnBgStrokeWidth = dataType.getBtnBgStrokeWidth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, dataBtnText);
            this.subtitle.setTextColor(dataTypeBtnTextColor);
            // The subtitle's shape combines solid fill, stroke width and color, gradient start,
            // end and orientation from the type with the fixed R.dimen.x15_dp; every other slot is
            // null.
            ViewStyleAdapters.setShapeBackground(this.subtitle, R.dimen.x15_dp, null, null, null, null, dataTypeBtnBgSolidColor, null, null, dataTypeBtnBgStrokeWidth, dataTypeBtnBgStrokeColor, dataTypeBgGradientStartColor, dataTypeBgGradientEndColor, dataTypeBgGradientOrientation, null, null, null);
            CommonBindingAdapters.loadImage(this.avatar, dataImg, null);
            // The icon's visibility follows isCompleted and, below, the status text's follows
            // isShowTip; both pass boxed Booleans that can be null.
            CommonBindingAdapters.setVisible(this.icon, dataIsCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, dataNumber);
            // timeText receives the score and progressText the number, as wired here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataTip);
            CommonBindingAdapters.setVisible(this.statusText, dataIsShowTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
