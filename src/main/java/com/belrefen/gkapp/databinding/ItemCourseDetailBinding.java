/*
 * Binds one course-detail list row to a CourseDetailViewModel held in the inherited viewModel
 * field. Observable changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, reads only the affected observables and
 * writes only the affected views. Bits 0-16 match the listener slots given to updateRegistration,
 * so a change reported by slot n in onFieldChange marks bit 1<<n, and most section masks add
 * 0x60000 so that a new view model or a full invalidate rereads everything. The count, teacher and
 * duration text colors depend on both the selected and locked states, so locked is read a second
 * time once selected is known.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel;
import com.belrefen.gkapp.ui.course.details.settings.CourseDetailState;

/**
 * Extends ItemCoursePlayerBinding, which supplies the shared views (ivLeft, tvTitle, divider and
 * the others) and the viewModel field; this class adds four views of its own and all of the bind
 * logic.
 */
public class ItemCourseDetailBinding extends ItemCoursePlayerBinding  {

    /**
     * Null: the row has no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is looked up by id alone; every view used here comes from the bindings array
     * by position.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Four views held only by this class, taken from bindings positions 0, 11, 12 and 8 in the
     * private constructor. rootLayout only has its tag cleared; the other three are updated in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.ImageView lockIcon;
    @NonNull
    private final android.widget.TextView statusText;

    /**
     * mapBindings walks root and returns an array of 14 views indexed by binding position, which
     * the private constructor then unpacks.
     */
    public ItemCourseDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of listener slots, matching local field ids 0-16 in onFieldChange. The
        // casts must follow the parent constructor's parameter order, and each index ties one view
        // to its position in the layout.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Each mapped view's tag is reset to null once mapBindings has used it to find the view.
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[12];
        this.lockIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDuration.setTag(null);
        this.tvTeacher.setTag(null);
        this.tvStatus.setTag(null);
        this.tvProgress.setTag(null);
        this.tvCount.setTag(null);
        this.divider.setTag(null);
        // Links this binding to root so it can be found again from the view.
        setRootTag(root);
        // Ends construction with a full invalidate, which replaces the all-ones starting value of
        // mDirtyFlags and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 18 alone is enough, because 0x40000 is part of every
        // section mask that reads from the view model, so a single pass rereads and reapplies
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it came from setViewModel, invalidateAll or a
        // field listener; executeBindings clears them all at once.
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
            // Only BR.item is accepted and routed to setViewModel. A value of another type throws
            // ClassCastException at the cast, and any other id returns false to tell the caller
            // the variable does not belong to this layout.
            if (BR.item == variableId) {
                setViewModel((com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next executeBindings sees the new
        // view model. Bit 0x20000 is part of each section's 0x60000, so every getter is called
        // again and every slot is registered again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that BR.item changed, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observable in listener slot localFieldId reports a change; slot n
        // reaches a handler that sets bit 1<<n, so slot 9 sets 0x200 and slot 16 sets 0x10000. The
        // slots follow the updateRegistration calls in executeBindings (slot 0 is the cover url
        // field, slot 5 the living flag), so go by the slot number rather than the handler name.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLockedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onVipChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChapterChanged((androidx.databinding.ObservableField<com.belrefen.gkapp.ui.course.details.settings.CourseDetailState>) object, fieldId);
            case 4 :
                return onFreeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPlayingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onDownloadedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onFinishedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onTagChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onBadgeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onDurationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot ids are ignored and report no change.
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1; any other property id returns
            // false and leaves the flags alone. Every handler below follows this pattern with its
            // own bit.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the locked flag. It feeds the tvStatus color section (0x60002) and the
     * selection colors (0x64002).
     */
    private boolean onLockedChanged(androidx.databinding.ObservableBoolean ViewModelLocked, int fieldId) {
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
    /**
     * Slot 2, bit 0x4: the vip flag, which only drives the visibility of statusText through the
     * 0x60004 section.
     */
    private boolean onVipChanged(androidx.databinding.ObservableBoolean ViewModelVip, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the chapter field. Every chapter sub-mask includes 0x8, so a new chapter
     * rereads all six observables taken from it.
     */
    private boolean onChapterChanged(androidx.databinding.ObservableField<com.belrefen.gkapp.ui.course.details.settings.CourseDetailState> ViewModelChapter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the chapter's tips flag, which shows or hides lockIcon.
     */
    private boolean onFreeChanged(androidx.databinding.ObservableBoolean ViewModelFree, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the living flag, which picks both row icons.
     */
    private boolean onPlayingChanged(androidx.databinding.ObservableBoolean ViewModelPlaying, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the chapter's highlight flag, which picks the dividerView color.
     */
    private boolean onDownloadedChanged(androidx.databinding.ObservableBoolean ViewModelDownloaded, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the chapter's playing flag, which picks the lockIcon image.
     */
    private boolean onFinishedChanged(androidx.databinding.ObservableBoolean ViewModelFinished, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the chapter's text color int, applied as is to tvProgress.
     */
    private boolean onProgressChanged(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the chapter's purchased flag, which shows or hides dividerView.
     */
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the duration text for tvDuration.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the count text for tvCount.
     */
    private boolean onTagChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the teacher text for tvTeacher.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the chapter's text for tvProgress.
     */
    private boolean onBadgeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelBadge, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: the selected flag, which changes the icons, the title and divider
     * colors and the three selection text colors.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the status text for tvStatus.
     */
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the title text for tvTitle.
     */
    private boolean onDurationChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every section below works on the same view model.
        CourseDetailViewModel viewModel = this.viewModel;
        int highlightIconRes;
        boolean selected;
        int titleColor;
        int dividerColor;
        ObservableBoolean viewModelLocked;
        int statusColor;
        String teacherText;
        boolean notSelected;
        int dividerViewColorRes;
        int normalIconRes;
        boolean locked;
        boolean vip;
        boolean dividerVisible;
        boolean iconVisible;
        String statusLabel;
        String titleText;
        String coverUrl;
        String durationText;
        int chapterIconRes;
        String countText;
        int progressColor;
        String progressText;
        // 0x7ffff covers bits 0-18. When none is set, nothing is read and the else branch assigns
        // defaults that no view update uses, because each update below tests bits from this range
        // or bits set only inside this branch.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            if ((dirtyFlags & 0x60001L) != 0L) {
                // A null view model gives a null field; updateRegistration with null drops the
                // listener on the previous field, and the value falls back to null.
                ObservableField<String> viewModelCoverUrl = viewModel != null ? viewModel.getCoverUrl() : null;
                updateRegistration(0, viewModelCoverUrl);
                coverUrl = viewModelCoverUrl != null ? viewModelCoverUrl.get() : null;
            } else {
                coverUrl = null;
            }
            // Example: with only bit 0x2 set, 0x60002 & dirty = 0x2, so locked is reread and the
            // tvStatus color recomputed while the cover, vip and text sections are skipped.
            long lockedDirty = dirtyFlags & 0x60002L;
            if (lockedDirty != 0L) {
                viewModelLocked = viewModel != null ? viewModel.getLocked() : null;
                updateRegistration(1, viewModelLocked);
                locked = viewModelLocked != null ? viewModelLocked.get() : false;
                if (lockedDirty != 0L) {
                    // The branch bits set here and further down (0x80000 and up) live only in the
                    // local copy and are never written back to mDirtyFlags.
                    dirtyFlags |= locked ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    dirtyFlags |= locked ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    dirtyFlags |= locked ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    dirtyFlags |= locked ? 0x100000000000L : 0x80000000000L;
                }
                // Locked rows get color_CCCCCC on tvStatus, others color_999999; the color is
                // applied at the end under the same 0x60002 mask.
                statusColor = locked ? getColorFromResource(this.tvStatus, R.color.color_CCCCCC)
                        : getColorFromResource(this.tvStatus, R.color.color_999999);
            } else {
                statusColor = 0;
                // viewModelLocked stays null here; the second locked read falls back to it when
                // the view model is null.
                viewModelLocked = null;
                locked = false;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                ObservableBoolean viewModelVip = viewModel != null ? viewModel.getVip() : null;
                updateRegistration(2, viewModelVip);
                vip = viewModelVip != null ? viewModelVip.get() : false;
            } else {
                vip = false;
            }
            // 0x623d8 is bit 3 (the chapter field) plus bits 4, 6, 7, 8, 9 and 13 for the
            // observables taken from the chapter, together with 0x60000; a change in any of them
            // reruns the chapter block.
            if ((dirtyFlags & 0x623d8L) != 0L) {
                ObservableField<CourseDetailState> viewModelChapter = viewModel != null ? viewModel.getChapter() : null;
                updateRegistration(3, viewModelChapter);
                // A null chapter makes every derived observable null, so each value falls to
                // false, 0 or null and its slot is unregistered.
                CourseDetailState chapter = viewModelChapter != null ? viewModelChapter.get() : null;
                if ((dirtyFlags & 0x60018L) != 0L) {
                    ObservableBoolean chapterIconVisible = chapter != null ? chapter.getShowTipsObservable() : null;
                    updateRegistration(4, chapterIconVisible);
                    iconVisible = chapterIconVisible != null ? chapterIconVisible.get() : false;
                } else {
                    iconVisible = false;
                }
                long highlightDirty = dirtyFlags & 0x60048L;
                if (highlightDirty != 0L) {
                    ObservableBoolean chapterHighlight = chapter != null ? chapter.getShowHighLightObservable() : null;
                    updateRegistration(6, chapterHighlight);
                    boolean highlight = chapterHighlight != null ? chapterHighlight.get() : false;
                    if (highlightDirty != 0L) {
                        dirtyFlags |= highlight ? 0x100000L : 0x80000L;
                    }
                    // Highlighted chapters tint dividerView with color_theme, others color_999999;
                    // the 0 in the else branch is never applied, since the apply step uses the
                    // same 0x60048 mask.
                    dividerViewColorRes = highlight ? R.color.color_theme : R.color.color_999999;
                } else {
                    dividerViewColorRes = 0;
                }
                long chapterLockedDirty = dirtyFlags & 0x60088L;
                // The 0x60088 mask pairs slot 7, the playing flag, with the chapter bit.
                if (chapterLockedDirty != 0L) {
                    ObservableBoolean chapterPlaying = chapter != null ? chapter.getPlayingObservable() : null;
                    updateRegistration(7, chapterPlaying);
                    boolean chapterIsPlaying = chapterPlaying != null ? chapterPlaying.get() : false;
                    if (chapterLockedDirty != 0L) {
                        // A playing chapter shows ic_course_living, otherwise ic_lock_origin.
                        dirtyFlags |= chapterIsPlaying ? 0x2000000L : 0x4000000L;
                    }
                    chapterIconRes = chapterIsPlaying ? R.mipmap.ic_course_living : R.mipmap.ic_lock_origin;
                } else {
                    chapterIconRes = 0;
                }
                if ((dirtyFlags & 0x60108L) != 0L) {
                    ObservableBoolean chapterDividerVisible = chapter != null ? chapter.getShowPurchasedObservable() : null;
                    updateRegistration(8, chapterDividerVisible);
                    dividerVisible = chapterDividerVisible != null ? chapterDividerVisible.get() : false;
                } else {
                    dividerVisible = false;
                }
                if ((dirtyFlags & 0x60208L) != 0L) {
                    ObservableInt chapterProgressColor = chapter != null ? chapter.getTextColorObservable() : null;
                    updateRegistration(9, chapterProgressColor);
                    // The value is used directly as a color int; a missing chapter or field gives
                    // 0, and it is applied only when 0x60208 is set.
                    progressColor = chapterProgressColor != null ? chapterProgressColor.get() : 0;
                } else {
                    progressColor = 0;
                }
                if ((dirtyFlags & 0x62008L) != 0L) {
                    ObservableField<String> chapterProgress = chapter != null ? chapter.getTextObservable() : null;
                    updateRegistration(13, chapterProgress);
                    progressText = chapterProgress != null ? chapterProgress.get() : null;
                } else {
                    progressText = null;
                }
            } else {
                // Defaults for a pass in which neither the chapter nor any of its observables
                // changed; none of the matching view updates run in that case.
                progressColor = 0;
                progressText = null;
                iconVisible = false;
                dividerViewColorRes = 0;
                chapterIconRes = 0;
                dividerVisible = false;
            }
            // Living picks both icons at once: ic_high_light_living for ivLeft and
            // ic_normal_living for ivRight when living, otherwise the two video icons.
            long livingDirty = dirtyFlags & 0x60020L;
            if (livingDirty != 0L) {
                ObservableBoolean viewModelLiving = viewModel != null ? viewModel.getLiving() : null;
                updateRegistration(5, viewModelLiving);
                boolean living = viewModelLiving != null ? viewModelLiving.get() : false;
                if (livingDirty != 0L) {
                    if (living) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x10000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x8000000000L;
                    }
                }
                normalIconRes = living ? R.mipmap.ic_normal_living : R.mipmap.ic_normal_video;
                highlightIconRes = living ? R.mipmap.ic_high_light_living : R.mipmap.ic_high_ligh_video;
            } else {
                highlightIconRes = 0;
                normalIconRes = 0;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableField<String> viewModelDuration = viewModel != null ? viewModel.getDuration() : null;
                updateRegistration(10, viewModelDuration);
                durationText = viewModelDuration != null ? viewModelDuration.get() : null;
            } else {
                durationText = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableField<String> viewModelCount = viewModel != null ? viewModel.getCount() : null;
                updateRegistration(11, viewModelCount);
                countText = viewModelCount != null ? viewModelCount.get() : null;
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableField<String> viewModelTeacher = viewModel != null ? viewModel.getTeacher() : null;
                updateRegistration(12, viewModelTeacher);
                teacherText = viewModelTeacher != null ? viewModelTeacher.get() : null;
            } else {
                teacherText = null;
            }
            // 0x64002 includes the locked bit 0x2, so a change in locked alone also rereads
            // selected and recomputes the three selection-dependent text colors.
            long selectedDirty = dirtyFlags & 0x64002L;
            if (selectedDirty != 0L) {
                ObservableBoolean viewModelSelected = viewModel != null ? viewModel.getSelected() : null;
                updateRegistration(14, viewModelSelected);
                selected = viewModelSelected != null ? viewModelSelected.get() : false;
                if (selectedDirty != 0L) {
                    if (selected) {
                        // An unselected row marks 0x200000, 0x2000000000 and 0x20000000000, which
                        // together make the 0x22000200000 test below true; a selected row sets
                        // none of them and skips the second locked read.
                        dirtyFlags = dirtyFlags | 0x400000L | 0x4000000000L | 0x40000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x2000000000L | 0x20000000000L;
                    }
                }
                // 0x64000 leaves out the locked bit: icon visibility and the title and divider
                // colors follow selection only.
                if ((dirtyFlags & 0x64000L) != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0L) {
                    notSelected = !selected;
                    // Selected rows use color_theme for the title and the divider background,
                    // others color_CCCCCC.
                    titleColor = selected ? getColorFromResource(this.tvTitle, R.color.color_theme)
                            : getColorFromResource(this.tvTitle, R.color.color_CCCCCC);
                    dividerColor = selected ? getColorFromResource(this.divider, R.color.color_theme)
                            : getColorFromResource(this.divider, R.color.color_CCCCCC);
                } else {
                    titleColor = 0;
                    notSelected = false;
                    dividerColor = 0;
                }
            } else {
                titleColor = 0;
                selected = false;
                notSelected = false;
                dividerColor = 0;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableField<String> viewModelStatus = viewModel != null ? viewModel.getStatus() : null;
                updateRegistration(15, viewModelStatus);
                statusLabel = viewModelStatus != null ? viewModelStatus.get() : null;
            } else {
                statusLabel = null;
            }
            if ((dirtyFlags & 0x70000L) != 0L) {
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(16, viewModelTitle);
                titleText = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                titleText = null;
            }
        } else {
            // Java requires each local to be assigned; none of these defaults reaches a view,
            // because every apply test below needs a bit that is clear on this path.
            titleText = null;
            titleColor = 0;
            durationText = null;
            teacherText = null;
            statusLabel = null;
            progressColor = 0;
            countText = null;
            progressText = null;
            coverUrl = null;
            statusColor = 0;
            iconVisible = false;
            dividerViewColorRes = 0;
            vip = false;
            normalIconRes = 0;
            highlightIconRes = 0;
            chapterIconRes = 0;
            dividerVisible = false;
            notSelected = false;
            locked = false;
            viewModelLocked = null;
            dividerColor = 0;
            selected = false;
        }
        int teacherColor;
        int durationColor;
        int countColor;
        // the locked state is needed again for the colors used while not selected
        if ((dirtyFlags & 0x22000200000L) != 0L) {
            // With a null view model this falls back to viewModelLocked, which is also null then,
            // so locked stays false.
            ObservableBoolean lockedField = viewModel != null ? viewModel.getLocked() : viewModelLocked;
            // This read matters when only the selected bit was dirty. Example: only 0x4000 is set
            // and selected turns false; the first locked section was skipped and left locked
            // false, so without this read a locked row would get color_666666 on tvCount instead
            // of color_CCCCCC.
            updateRegistration(1, lockedField);
            if (lockedField != null) {
                locked = lockedField.get();
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                dirtyFlags |= locked ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= locked ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                dirtyFlags |= locked ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                dirtyFlags |= locked ? 0x100000000000L : 0x80000000000L;
            }
            // Colors for the unselected state: count and duration get color_CCCCCC when locked and
            // color_666666 otherwise; teacher gets color_CCCCCC or color_343434.
            if ((dirtyFlags & 0x200000L) != 0L) {
                countColor = getColorFromResource(this.tvCount,
                        locked ? R.color.color_CCCCCC : R.color.color_666666);
            } else {
                countColor = 0;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                teacherColor = locked ? getColorFromResource(this.tvTeacher, R.color.color_CCCCCC)
                        : getColorFromResource(this.tvTeacher, R.color.color_343434);
            } else {
                teacherColor = 0;
            }
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                durationColor = getColorFromResource(this.tvDuration,
                        locked ? R.color.color_CCCCCC : R.color.color_666666);
            } else {
                durationColor = 0;
            }
        } else {
            countColor = 0;
            durationColor = 0;
            teacherColor = 0;
        }
        // Final text colors: a selected row gets color_theme; an unselected row keeps the
        // locked-based colors from above.
        long selectionColorDirty = dirtyFlags & 0x64002L;
        int teacherTextColor;
        int durationTextColor;
        if (selectionColorDirty != 0L) {
            // countColor is overwritten only when selected, so an unselected row keeps the
            // locked-based value computed above.
            if (selected) {
                countColor = getColorFromResource(this.tvCount, R.color.color_theme);
            }
            durationTextColor = selected ? getColorFromResource(this.tvDuration, R.color.color_theme) : durationColor;
            teacherTextColor = selected ? getColorFromResource(this.tvTeacher, R.color.color_theme) : teacherColor;
        } else {
            durationTextColor = 0;
            teacherTextColor = 0;
            countColor = 0;
        }
        // Apply step: each view is written only when its section's mask shows a change, using the
        // same grouping as above.
        if ((dirtyFlags & 0x64000L) != 0L) {
            // ivLeft holds the highlight icon and is tied to selected, and ivRight holds the
            // normal icon and is tied to its negation, so the row swaps icons as the selection
            // changes.
            BindingAdapters.setVisible(this.ivLeft, selected);
            BindingAdapters.setShown(this.ivRight, notSelected);
            this.tvTitle.setTextColor(titleColor);
            // The divider color is wrapped in a drawable by Converters.convertColorToDrawable
            // before it is set as the background.
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            // The icons are passed as resource ids, while ivCover below gets a url string;
            // loadImage is called with both kinds of source.
            BindingAdapters.loadImage(this.ivLeft, highlightIconRes, null);
            BindingAdapters.loadImage(this.ivRight, normalIconRes, null);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            BindingAdapters.loadImage(this.ivCover, coverUrl, null);
        }
        if ((dirtyFlags & 0x60108L) != 0L) {
            BindingAdapters.setVisible(this.dividerView, dividerVisible);
        }
        if ((dirtyFlags & 0x60048L) != 0L) {
            // The dividerView shape background takes its color resource from the highlight flag
            // and R.dimen.x45_dp as its first resource argument.
            ViewStyleAdapters.setShapeBackground(this.dividerView, R.dimen.x45_dp, null, null, null, null, dividerViewColorRes, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x60018L) != 0L) {
            BindingAdapters.setVisible(this.lockIcon, iconVisible);
        }
        if ((dirtyFlags & 0x60088L) != 0L) {
            // lockIcon shows either the playing icon or the lock icon, as chosen in the chapter
            // block.
            BindingAdapters.loadImage(this.lockIcon, chapterIconRes, null);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            // statusText follows the vip flag.
            BindingAdapters.setVisible(this.statusText, vip);
        }
        if ((dirtyFlags & 0x70000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDuration, durationText);
        }
        // Written under the same mask that computed the three colors, so their 0 defaults never
        // reach the views.
        if (selectionColorDirty != 0L) {
            this.tvDuration.setTextColor(durationTextColor);
            this.tvTeacher.setTextColor(teacherTextColor);
            this.tvCount.setTextColor(countColor);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTeacher, teacherText);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatus, statusLabel);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            // The tvStatus color depends only on locked, not on selection.
            this.tvStatus.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0x62008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvProgress, progressText);
        }
        if ((dirtyFlags & 0x60208L) != 0L) {
            // The chapter's int is used as the color itself, not as a resource id.
            this.tvProgress.setTextColor(progressColor);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            // The count text uses its own 0x60800 mask, while its color follows 0x64002 above.
            TextViewBindingAdapter.setText(this.tvCount, countText);
        }
    }
    // bits 0-16: observed fields, bit 17: viewModel, bit 18: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
