/*
 * Binds one essay-correction row from an EssayCorrectItem whose content, title, subtitle and
 * enabled flag are observables. setEssayItem sets bit 0x10. executeBindings reads each observable
 * and registers it under local ids 0 to 3 with updateRegistration. onFieldChange maps their
 * callbacks back to bits 0x1, 0x2, 0x4 and 0x8, so a single field change rewrites only its own
 * view. The initial-bind bit 0x20 also draws the fixed shape backgrounds of slot 1 and slot 4, and
 * the flag table at the end of the class explains every mask.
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
import com.belrefen.gkapp.ui.picture.EssayCorrectItem;
import com.belrefen.gkapp.widgets.TagTextView;
import com.lihang.ShadowLayout;

public class ShadowTagItemBinding extends ItemEssayCorrectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // shadow_top and tv_title have no expressions and are mapped by id into slots 5 and 6.
        // tv_title takes its id from the gdplayer R class.
        sViewsWithIds.put(R.id.shadow_top, 5);
        sViewsWithIds.put(com.belrefen.gdplayer.R.id.tv_title, 6);

    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 1 and 4 carry expressions but are not passed to the superclass, so this binding holds
     * them itself. Slot 1 gets the visibility and the red shape background, and slot 4 gets the
     * content text and the outlined background.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1;

    public ShadowTagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 7 slots (0 to 6), with slots 5 and 6 filled through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ShadowTagItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4
                , (ShadowLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TagTextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.titleText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x20 satisfies every mask used below (63, 52, 49, 50, 56 and 32), so the
            // first pass writes all views and backgrounds.
            mDirtyFlags = 0x20L;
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
        if (BR.data == variableId) {
            // Only BR.data is accepted, and it is cast to EssayCorrectItem. Any other id returns
            // false.
            setEssayItem((EssayCorrectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEssayItem(@Nullable EssayCorrectItem EssayItem) {
        this.mEssayItem = EssayItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls: 0 is content, 1 is title, 2 is subtitle and
        // 3 is enabled. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onContentChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(ObservableField<String> EssayItemContent, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id a plain set on the observable reports, marks the bit. Returning
            // true makes the base class schedule a rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> EssayItemTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(ObservableField<String> EssayItemSubtitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnabledChanged(ObservableBoolean EssayItemEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EssayCorrectItem EssayItem = this.mEssayItem;
        java.lang.String EssayItemContent = null;
        java.lang.String EssayItemTitle = null;
        boolean EssayItemEnabled = false;
        java.lang.String EssayItemSubtitle = null;
        // One local is reused in turn for the three string observables. With a null item it is
        // never assigned, so every read yields null.
        ObservableField<String> EssayItemTitleEssayItemSubtitleEssayItemContent = null;
        ObservableBoolean EssayItemEnabled1 = null;

        // Mask 63 covers all six flag bits.
        long dirtyFlagsBUG = dirtyFlags & 63;
        if (dirtyFlagsBUG != 0) {

            // Mask 52 is 0x4|0x10|0x20. For example, a subtitle change gives flags 0x4: 4&52 is 4,
            // so this block runs, while 4&49, 4&50 and 4&56 are all 0, so the other reads are
            // skipped.
            if ((dirtyFlags & 52) != 0) {
                if (EssayItem != null) {
                    // read EssayItemSubtitle
                    EssayItemTitleEssayItemSubtitleEssayItemContent = EssayItem.getSubtitle();
                }
                // The registration must use the same id that onFieldChange maps to the subtitle,
                // otherwise its changes would raise the wrong bit.
                updateRegistration(2, EssayItemTitleEssayItemSubtitleEssayItemContent);
                if (EssayItemTitleEssayItemSubtitleEssayItemContent != null) {
                    // read EssayItemSubtitle
                    EssayItemSubtitle = EssayItemTitleEssayItemSubtitleEssayItemContent.get();
                }
            }
            // Mask 49 is 0x1|0x10|0x20: the content changed, a new item was set, or this is the
            // initial bind.
            if ((dirtyFlags & 49) != 0) {
                if (EssayItem != null) {
                    // read EssayItemContent
                    EssayItemTitleEssayItemSubtitleEssayItemContent = EssayItem.getContent();
                }
                updateRegistration(0, EssayItemTitleEssayItemSubtitleEssayItemContent);
                if (EssayItemTitleEssayItemSubtitleEssayItemContent != null) {
                    // read EssayItemContent
                    EssayItemContent = EssayItemTitleEssayItemSubtitleEssayItemContent.get();
                }
            }
            // Mask 50 is 0x2|0x10|0x20: the title changed, a new item was set, or this is the
            // initial bind.
            if ((dirtyFlags & 50) != 0) {
                if (EssayItem != null) {
                    // read EssayItemTitle
                    EssayItemTitleEssayItemSubtitleEssayItemContent = EssayItem.getTitle();
                }
                updateRegistration(1, EssayItemTitleEssayItemSubtitleEssayItemContent);
                if (EssayItemTitleEssayItemSubtitleEssayItemContent != null) {
                    // read EssayItemTitle
                    EssayItemTitle = EssayItemTitleEssayItemSubtitleEssayItemContent.get();
                }
            }
            // Mask 56 is 0x8|0x10|0x20. A null item or a null observable leaves enabled false.
            if ((dirtyFlags & 56) != 0) {
                if (EssayItem != null) {
                    // read EssayItemEnabled
                    EssayItemEnabled1 = EssayItem.getEnabled();
                }
                updateRegistration(3, EssayItemEnabled1);
                if (EssayItemEnabled1 != null) {
                    // read EssayItemEnabled
                    EssayItemEnabled = EssayItemEnabled1.get();
                }
            }
        }
        if ((dirtyFlags & 56) != 0) {
            // The slot 1 view's visibility follows the enabled flag, so a null item gives false.
            BindingAdapters.setVisible(this.mboundView1, EssayItemEnabled);
        }
        // This block runs on the initial bind only. Mask 32 contains none of bits 0x1 to 0x10, so
        // later item or field changes never redraw these backgrounds.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setShapeBackground(
                    this.mboundView1
                    , R.dimen.x45_dp
                    , null
                    , null
                    , null
                    , null
                    , R.color.color_FF1500
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
            );
            BindingAdapters.setShapeBackground(
                    this.mboundView4
                    , R.dimen.x8_dp
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
                    , R.dimen.x1_dp
                    , R.color.color_theme
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null
            );
        }
        if ((dirtyFlags & 49) != 0) {
            // The content goes to the slot 4 view, the title to titleText and the subtitle to
            // scoreText, each under its own mask so that one field change rewrites only one view.
            TextViewBindingAdapter.setText(this.mboundView4, EssayItemContent);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.titleText, EssayItemTitle);
        }
        if ((dirtyFlags & 52) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, EssayItemSubtitle);
        }

    }

    /* flag mapping
        flag 0 (0x1L): essayItem.content
        flag 1 (0x2L): essayItem.title
        flag 2 (0x4L): essayItem.subtitle
        flag 3 (0x8L): essayItem.enabled
        flag 4 (0x10L): essayItem
        flag 5 (0x20L): initial bind
    flag mapping end*/
}
