/*
 * Shows a CourseGiftItem as an icon, a title and a subtitle inside a ConstraintLayout with a
 * divider. Setting the item marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads
 * name, time and icon from the item when either bit is set, and restyles the divider only on 0x2.
 * The gift image and divider fields belong to ItemBuyCourseGiftBinding and are handed up from the
 * mapped views; this class keeps the root and the two text views.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.model.CourseGiftItem;
import com.makeramen.roundedimageview.RoundedImageView;

public class CourseDetailBinding extends ItemBuyCourseGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    private long dirtyFlags = -1L;

    public CourseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, all located by binding tag because no id map is given: 0 root, 1
        // divider, 2 gift image, 3 title, 4 subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is watched and only setGiftItem or
        // invalidateAll trigger a rebind.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (View) bindings[1]
        );
        // giftImage and divider are read here after super has assigned them from the arguments
        // above.
        this.giftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1, so the first pass runs both the item branch and the divider
            // styling.
            dirtyFlags = 0x2L;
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
            // A value that is not a CourseGiftItem throws ClassCastException; any id other than
            // BR.data returns false.
            setGiftItem((CourseGiftItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.Integer courseIconWidthIcon = null;
        com.belrefen.gkapp.ui.course.details.model.CourseGiftItem detail = this.mGiftItem;
        java.lang.String detailName = null;
        java.lang.String detailTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, name, time and icon stay null. They are still passed to the
            // setters below, so old values are overwritten with null input.
            if (detail != null) {
                // read detail.name
                detailName = detail.getName();
                // read detail.time
                detailTime = detail.getTime();
                // read detail.icon
                courseIconWidthIcon = detail.getIcon();
            }
            // Uses the same mask as the outer test, so this block runs on every item pass.
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 1

                BindingAdapters.loadImage(this.giftImage, courseIconWidthIcon, null);
                TextViewBindingAdapter.setText(this.titleText, detailName);
                TextViewBindingAdapter.setText(this.subtitleText, detailTime);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: the constructor pass has flags 0x2. Then 0x2 & 0x3 binds the item fields,
            // and 0x2 & 0x2 also styles the divider with x8_dp and color_FFFFFF. A later
            // setGiftItem gives 0x1 and binds only the item fields.
            ViewStyleAdapters.setShapeBackground(this.divider, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
    }


    @Override
    public void setGiftItem(@Nullable CourseGiftItem detail) {

        this.mGiftItem = detail;
        synchronized (this) {
            // The OR keeps a pending 0x2, so a set before the first pass does not lose the divider
            // styling.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

}
