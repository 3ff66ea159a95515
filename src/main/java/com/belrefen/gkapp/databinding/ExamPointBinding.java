/*
 * Binds one ExamPointItem to an exam point row, deriving an icon, a divider, a rating and a styled
 * background from the item and its type. Two ObservableBooleans from the item, from getCanExpand
 * and getShouldMark, are registered as slots 0 and 1, so toggling them updates only the views that
 * depend on them. executeBindings turns the expand flag into local bits 0x10/0x20 before it picks
 * the active or inactive icon, so that read must come before the icon block. setItem and
 * invalidateAll only set bits; the views change on the next rebind.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.widgets.exampoint.ExamPointItem;
import com.belrefen.gkapp.widgets.exampoint.ExamPointType;
import com.belrefen.gkapp.widgets.exampoint.PointRatingBar;
import com.belrefen.repository.network.test.model.TestPointListDTO;

public class ExamPointBinding extends ExamPointItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: each of the eight slots holds a bound view, and slot 0, the root
     * ConstraintLayout, goes straight to the superclass, so no separate root field is kept here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ExamPointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExamPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots for the expand flag (0) and the mark flag (1).
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (ImageView) bindings[1]
            , (PointRatingBar) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.container.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.ratingBar.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches masks 0xc, 0xd, 0xe and 0xf, so a full pass rebinds
                // everything; the icon bits 0x10/0x20 are derived during that pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled, and its value is cast to ExamPointItem; other ids return false.
        if (BR.data == variableId) {
            setItem((ExamPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ExamPointItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new item reads its texts, type styling
            // and both flags again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration: 0 is the observable from getCanExpand and 1 the
        // one from getShouldMark.
        switch (localFieldId) {
            case 0 :
                return onPrimaryFlagChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onSecondaryFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryFlagChanged(ObservableBoolean PrimaryFlag, int fieldId) {
        switch (fieldId) {
            // Only whole-value notifications (BR._all, which ObservableBoolean.set sends) mark bit
            // 0x1; other ids return false and cause no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondaryFlagChanged(ObservableBoolean SecondaryFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears pending bits in one locked step, so a flag toggled during the pass
        // schedules its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        int itemOriginDataRate = 0;
        java.lang.String itemContent = null;
        boolean itemPrimaryFlagGet = false;
        boolean itemTypeLineBackgroundVisible = false;
        androidx.databinding.ObservableBoolean itemPrimaryFlag = null;
        boolean itemSecondaryFlagGet = false;
        androidx.databinding.ObservableBoolean itemSecondaryFlag = null;
        java.lang.Integer itemIcon = null;
        java.lang.Integer itemTypeActiveIcon = null;
        java.lang.Integer itemTypeInactiveIcon = null;
        ExamPointItem item = this.item;
        java.lang.Integer itemTypeLineBackground = null;
        int itemTypeBackgroundColor = 0;
        int itemTypeIconBackground = 0;
        ExamPointType itemType = null;
        TestPointListDTO itemOriginData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Item-level reads under mask 0xc; a null item or type leaves the rate at 0, both
            // colors at 0 and lineBackground null.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.content
                        itemContent = item.getContent();
                        // read item.originData
                        itemOriginData = item.getOriginData();
                        // read item.type
                        itemType = item.getType();
                    }


                    if (itemOriginData != null) {
                        // read item.originData.rate
                        itemOriginDataRate = itemOriginData.getRate();
                    }
                    // safeUnbox below maps a null lineBackground to 0, so the divider is shown (0
                    // != -1); only an explicit -1 hides it.
                    if (itemType != null) {
                        // read item.type.lineBackground
                        itemTypeLineBackground = itemType.getLineBackground();
                        // read item.type.backgroundColor
                        itemTypeBackgroundColor = itemType.getBackgroundColor();
                        // read item.type.iconBackground
                        itemTypeIconBackground = itemType.getIconBackground();
                    }

                // the line is shown unless its background is -1
                itemTypeLineBackgroundVisible = safeUnbox(itemTypeLineBackground) != -1;
            }

            if ((dirtyFlags & 0xdL) != 0) {


                    if (item != null) {
                        // read item.primaryFlag
                        itemPrimaryFlag = item.getCanExpand();
                    }
                // Slot 0 is pointed at the current item's expand flag, so its changes arrive as
                // localFieldId 0.
                updateRegistration(0, itemPrimaryFlag);


                if (itemPrimaryFlag != null) {
                    // read item.primaryFlag.get()
                    itemPrimaryFlagGet = itemPrimaryFlag.get();
                }
                // The branch bits go into the local copy only: 0x20 for true and 0x10 for false,
                // so the icon block reads only the icon that will be used. Example: turning the
                // flag on gives 0x1, then 0x21; 0x21 & 0x30 is nonzero and 0x20 selects
                // getActiveIcon.
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemPrimaryFlagGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // Mask 0xe: the mark flag affects only titleText's visibility and does not touch the
            // icon bits.
            if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.SecondaryFlag
                    itemSecondaryFlag = item.getShouldMark();
                }
                updateRegistration(1, itemSecondaryFlag);


                if (itemSecondaryFlag != null) {
                    // read item.SecondaryFlag.get()
                    itemSecondaryFlagGet = itemSecondaryFlag.get();
                }
            }
        }
        // Reads item.type again because the 0xc block that also reads it is skipped when only the
        // expand flag changed.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }
                if ((dirtyFlags & 0x20L) != 0 && itemType != null) {
                    // read item.type.activeIcon
                    itemTypeActiveIcon = itemType.getActiveIcon();
                }
                if ((dirtyFlags & 0x10L) != 0 && itemType != null) {
                    // read item.type.inactiveIcon
                    itemTypeInactiveIcon = itemType.getInactiveIcon();
                }
        }
        // With a null type both icon locals stay null, so loadImage receives null whichever way
        // the flag points.
        if ((dirtyFlags & 0xdL) != 0) {

                // the icon follows item.primaryFlag
                itemIcon = itemPrimaryFlagGet ? itemTypeActiveIcon : itemTypeInactiveIcon;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // The container's visibility and the icon both follow the expand flag, so they
                // share mask 0xd.
                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.container, itemPrimaryFlagGet);
                com.belrefen.gkapp.databinding.BindingAdapters.loadImage(this.icon, itemIcon, null);
        }
        // The type is not registered as an observable, so type styling and texts change only with
        // a new item (bit 0x4) or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                com.belrefen.gkapp.databinding.BindingAdapters.setBackgroundRes(this.divider, itemTypeLineBackground);
                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.divider, itemTypeLineBackgroundVisible);
                com.belrefen.gkapp.databinding.BindingAdapters.setBackgroundRes(this.icon, itemTypeIconBackground);
                // bindStepNum is called as a static method on PointRatingBar with the rate; a
                // missing originData passes 0.
                com.belrefen.gkapp.widgets.exampoint.PointRatingBar.bindStepNum(this.ratingBar, itemOriginDataRate);
                com.belrefen.gkapp.databinding.ViewStyleAdapters.setShapeBackground(this.contentLayout, R.dimen.x0_dp, null, null, null, null, itemTypeBackgroundColor, null, null, null, null, null, null, null, null, null, null);
                com.belrefen.gkapp.databinding.BindingAdapters.setHtmlText(this.subtitleText, itemContent);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.titleText, itemSecondaryFlagGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;




    /* flag mapping
        flag 0 (0x1L): item.primaryFlag
        flag 1 (0x2L): item.SecondaryFlag
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.primaryFlag.get() is false
        flag 5 (0x20L): item.primaryFlag.get() is true
    flag mapping end*/
}
