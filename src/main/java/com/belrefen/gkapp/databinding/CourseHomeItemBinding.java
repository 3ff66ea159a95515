/*
 * Keeps one course-list row in step with a LessonItem. setItem stores the item and marks it dirty,
 * and each of the item's six observables is registered in its own local slot so that a change sets
 * one bit in dirtyFlags. executeBindings later snapshots those bits and pushes only the affected
 * texts, colours, visibilities and drawables into the views held by CourseListItemBinding. The
 * flag read from item.getEnabled() picks a grey or a coloured palette, and the second text's
 * colour combines it with the flag from item.isLive(). Flag reads and writes are guarded by a lock
 * on the binding, and view updates happen only in executeBindings.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.home.lesson.LessonItem;

public class CourseHomeItemBinding extends CourseListItemBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve across include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // view_line and view_bottom have ids but no expressions, so they get fixed slots 9 and 10;
        // slots 0 to 8 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belrefen.gkapp.R.id.view_line, 9);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.view_bottom, 10);
    }

    public CourseHomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, covering the indices 0 to 10 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CourseHomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 in onFieldChange;
        // each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.belrefen.gkapp.widgets.TagTextView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[9]
        );
        // Clears the binding markers the layout put on these views, leaving their tags free for
        // other use.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.tagText.setTag(null);
        this.firstDivider.setTag(null);
        // Links the root view to this binding so later bind calls on it find this instance.
        setRootTag(root);
        // Schedules the first pass with bit 0x80, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Bit map of dirtyFlags: 0x1 study time, 0x2 the isLive slot, 0x4 last watched, 0x8 progress,
     * 0x10 the getEnabled slot, 0x20 status, 0x40 a new item, 0x80 a full pass that also sets the
     * static drawables. Bits from 0x100 upward only ever appear on the local copy in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a change notification and the next
     * executeBindings, which zeroes the field.
     */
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
            setItem((LessonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every data mask, so a new item makes all its observables be re-read and
     * re-registered on the next pass.
     */
    @Override
    public void setItem(@Nullable LessonItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStudyTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLastWatched((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeLearnedProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) sets the bit;
     * any other property id returns false and causes no rebind.
     */
    private boolean onChangeStudyTime(androidx.databinding.ObservableField<java.lang.String> StudyTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with item.isLive() in executeBindings, so bit 0x2 tracks that flag
     * whatever the method name says.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLastWatched(androidx.databinding.ObservableField<java.lang.String> LastWatched, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLearnedProgress(androidx.databinding.ObservableField<java.lang.String> LearnedProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the observable from item.getEnabled(), so bit 0x10 drives the palette choice.
     */
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(androidx.databinding.ObservableField<java.lang.String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item may be null; each read then keeps its default (null text, false flag), and
        // registering null detaches whatever observable the slot held before.
        LessonItem item = this.item;
        ObservableField<String> studyTime = null;
        ObservableField<String> lastWatched = null;
        ObservableField<String> learnedProgress = null;
        ObservableField<String> statusText = null;
        String itemGetStatusTextGet = null;
        String itemGetStudyTimeGet = null;
        String itemGetLastWatchedGet = null;
        String itemGetLearnedProgressGet = null;
        ObservableBoolean itemLiving = null;
        boolean itemLivingGet = false;
        ObservableBoolean itemGetDisabled = null;
        boolean itemGetDisabledGet = false;
        boolean itemGetDisabledNot = false;
        int agetTextColorSecondTextSecondTextItemLivingColor_theme = 0;
        int aitemGetDisabledGetTextColorThirdTextThirdTextColor_CCCCCCThirdTextColor_theme = 0;
        int aitemGetDisabledGetDrawableColorF0F0f0DrawableColorFFF0e6 = 0;
        int aitemGetDisabledGetStrokeColorColor_transparentColor_FFD0ae = 0;
        int aitemGetDisabledGetTextColorFourthTextFourthTextColor_CCCCCCFourthTextColor_999999 = 0;
        int aitemGetDisabledGetTextColorTagTextTagTextColor_CCCCCCTagTextColor_343434 = 0;

        // 0xff covers the eight source bits; data is re-read only if one of them is set.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80, 0x40 and 0x1: a full pass, a new item or a study-time change.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    studyTime = item.getTime();
                }
                updateRegistration(0, studyTime);
                if (studyTime != null) {
                    itemGetStudyTimeGet = studyTime.get();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                if (item != null) {
                    itemLiving = item.isLive();
                }
                updateRegistration(1, itemLiving);
                if (itemLiving != null) {
                    itemLivingGet = itemLiving.get();
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (itemLivingGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (item != null) {
                    lastWatched = item.getContent();
                }
                updateRegistration(2, lastWatched);
                if (lastWatched != null) {
                    itemGetLastWatchedGet = lastWatched.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                if (item != null) {
                    learnedProgress = item.getProcess();
                }
                updateRegistration(3, learnedProgress);
                if (learnedProgress != null) {
                    itemGetLearnedProgressGet = learnedProgress.get();
                }
            }

            // 0xd2 adds 0x2 to the palette bits, so a change of the living flag also re-reads the
            // getEnabled flag that the second text's colour depends on.
            if ((dirtyFlags & 0xd2L) != 0) {
                if (item != null) {
                    itemGetDisabled = item.getEnabled();
                }
                updateRegistration(4, itemGetDisabled);
                if (itemGetDisabled != null) {
                    itemGetDisabledGet = itemGetDisabled.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (itemGetDisabledGet) {
                        dirtyFlags |= 0x200L | 0x800L | 0x20000L | 0x80000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x100L | 0x400L | 0x10000L | 0x40000L | 0x100000L;
                    }
                }
                // A false flag sets 0x4000, which sends control into the living-colour block
                // below; true sets 0x8000 and skips that block.
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (itemGetDisabledGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // Example: flag true gives CCCCCC text on thirdText, fourthText and tagText, an
                // F0F0F0 fill and a transparent stroke; false gives theme, 999999 and 343434 text
                // with an FFF0E6 fill and FFD0AE stroke. Text colours are resolved to ints here,
                // while the drawable colours stay resource ids.
                if ((dirtyFlags & 0xd0L) != 0) {
                    aitemGetDisabledGetDrawableColorF0F0f0DrawableColorFFF0e6 = (itemGetDisabledGet) ? (R.color.color_F0F0F0) : (R.color.color_FFF0E6);
                    itemGetDisabledNot = !itemGetDisabledGet;
                    aitemGetDisabledGetStrokeColorColor_transparentColor_FFD0ae = (itemGetDisabledGet) ? (R.color.color_transparent) : (R.color.color_FFD0AE);
                    aitemGetDisabledGetTextColorThirdTextThirdTextColor_CCCCCCThirdTextColor_theme = (itemGetDisabledGet) ? (getColorFromResource(thirdText, R.color.color_CCCCCC)) : (getColorFromResource(thirdText, R.color.color_theme));
                    aitemGetDisabledGetTextColorFourthTextFourthTextColor_CCCCCCFourthTextColor_999999 = (itemGetDisabledGet) ? (getColorFromResource(fourthText, R.color.color_CCCCCC)) : (getColorFromResource(fourthText, R.color.color_999999));
                    aitemGetDisabledGetTextColorTagTextTagTextColor_CCCCCCTagTextColor_343434 = (itemGetDisabledGet) ? (getColorFromResource(tagText, R.color.color_CCCCCC)) : (getColorFromResource(tagText, R.color.color_343434));
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                if (item != null) {
                    statusText = item.getStatus();
                }
                updateRegistration(5, statusText);
                if (statusText != null) {
                    itemGetStatusTextGet = statusText.get();
                }
            }
        }
        // secondText's color follows the living state unless the item is disabled
        long livingColorFlag = dirtyFlags & 0x4000L;
        // isLive is read again because this block can run when the 0xc2 block did not, e.g. only
        // 0x10 changed to false; registering the same observable again leaves its listener as it
        // is.
        if (livingColorFlag != 0) {
            if (item != null) {
                itemLiving = item.isLive();
            }
            updateRegistration(1, itemLiving);
            if (itemLiving != null) {
                itemLivingGet = itemLiving.get();
            }
            if (livingColorFlag != 0) {
                if (itemLivingGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: getEnabled false and isLive true gives color_theme; isLive false gives
            // color_333333.
            agetTextColorSecondTextSecondTextItemLivingColor_theme = getColorFromResource(secondText,
                    (itemLivingGet) ? (R.color.color_theme) : (R.color.color_333333));
        }
        // With getEnabled true, 0x4000 was never set, so only the grey override fills the colour;
        // when no 0xd2 bit is set the colour is zeroed but never applied, because the later
        // setTextColor uses the same test.
        long disabledFlags = dirtyFlags & 0xd2L;
        if (disabledFlags != 0) {
            if (itemGetDisabledGet) {
                agetTextColorSecondTextSecondTextItemLivingColor_theme = getColorFromResource(secondText, R.color.color_CCCCCC);
            }
        } else {
            agetTextColorSecondTextSecondTextItemLivingColor_theme = 0;
        }
        // Only a full pass sets the static image and the rounded backgrounds, which do not depend
        // on the item.
        if ((dirtyFlags & 0x80L) != 0) {

            PaperBindingAdapters.setImage(this.firstImage, R.mipmap.gf_living_origin);
            DrawableBindingAdapters.setDrawable(this.firstText,
                    R.dimen.x14_dp,
                    null,
                    null,
                    null,
                    null,
                    R.color.color_theme,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            DrawableBindingAdapters.setDrawable(this.firstDivider,
                    R.dimen.x8_dp,
                    null,
                    null,
                    null,
                    null,
                    R.color.color_FFFFFF,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // firstImage visibility follows the isLive flag, which is false when the item is null.
            PaperBindingAdapters.setVisibility(this.firstImage, itemLivingGet);
        }
        // secondImage gets the flag and firstText its negation, so the two always receive opposite
        // values.
        if ((dirtyFlags & 0xd0L) != 0) {

            PaperBindingAdapters.setVisibility(this.secondImage, itemGetDisabledGet);
            PaperBindingAdapters.setVisibility(this.firstText, itemGetDisabledNot);
            this.thirdText.setTextColor(aitemGetDisabledGetTextColorThirdTextThirdTextColor_CCCCCCThirdTextColor_theme);
            DrawableBindingAdapters.setDrawable(this.thirdText,
                    R.dimen.x4_dp,
                    null,
                    null,
                    null,
                    null,
                    aitemGetDisabledGetDrawableColorF0F0f0DrawableColorFFF0e6,
                    null,
                    null,
                    R.dimen.x1_dp,
                    aitemGetDisabledGetStrokeColorColor_transparentColor_FFD0ae,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            this.fourthText.setTextColor(aitemGetDisabledGetTextColorFourthTextFourthTextColor_CCCCCCFourthTextColor_999999);
            this.tagText.setTextColor(aitemGetDisabledGetTextColorTagTextTagTextColor_CCCCCCTagTextColor_343434);
        }
        // Each text is pushed only when its own bit, a new item or a full pass is dirty;
        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, itemGetStatusTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, itemGetLastWatchedGet);
        }
        // Same 0xd2 test as where the colour was computed, so the zero placeholder never reaches
        // the view.
        if (disabledFlags != 0) {
            this.secondText.setTextColor(agetTextColorSecondTextSecondTextItemLivingColor_theme);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, itemGetLearnedProgressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, itemGetStudyTimeGet);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
