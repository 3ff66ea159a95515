/*
 * Binds a ScheduleViewModel to the schedule screen's views. It locates the layout's views in a
 * slot array, watches eleven observable properties of the view model, and writes their values into
 * text views, list adapters, a progress bar, visibility, click callbacks and shape backgrounds.
 * setViewModel, invalidateAll and the onChange handlers record pending work as bits in
 * mDirtyFlags, always under the instance lock, and then request a rebind. executeBindings takes
 * and clears those bits, rereads only the properties whose bit is set (or the view-model or
 * full-refresh bit), re-registers listeners on those observables and updates the matching views.
 * Four small listener classes forward view callbacks to the view model.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

/**
 * Concrete binding for FragmentScheduleBinding. Most view fields, such as titleText, weekList and
 * toolBar, are handed to the superclass constructor. The four views that have no superclass field
 * are kept here.
 */
public class ScheduleBinding extends FragmentScheduleBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 28 of the bindings array. These views are found by id and get
     * no values from this class. Slots 0 to 14 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.iv_top_bg, 17);
        sViewsWithIds.put(R.id.tv_1, 18);
        sViewsWithIds.put(R.id.tv_2, 19);
        sViewsWithIds.put(R.id.tv_3, 20);
        sViewsWithIds.put(R.id.tv_4, 21);
        sViewsWithIds.put(R.id.tv_5, 22);
        sViewsWithIds.put(R.id.tv_6, 23);
        sViewsWithIds.put(R.id.tv_7, 24);
        sViewsWithIds.put(R.id.space, 25);
        sViewsWithIds.put(R.id.view_line, 26);
        sViewsWithIds.put(R.id.space1, 27);
        sViewsWithIds.put(R.id.tv_8, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    /**
     * Receives the negation of the loading value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mGroup;
    /**
     * Receives the loading value itself, plus the empty value and the remind callback through
     * setRefresh.
     */
    @NonNull
    private final com.belrefen.gkapp.widgets.GKLottieRefreshLayout mRefreshLayout;
    /**
     * Gets a fixed white shape background, applied only on a full refresh.
     */
    @NonNull
    private final android.view.View mBackgroundView;
    // variables
    private OnRefreshAction mOnRefreshAction;
    /**
     * Listener holders are created lazily in executeBindings the first time they are needed. After
     * that the same instance is reused and re-aimed at the current view model on each pass that
     * reads it.
     */
    private OnRemindAction mOnRemindAction;
    private OnFinishAction mOnFinishAction;
    private OnRetryAction mOnRetryAction;
    /**
     * Pending-change bits. 0x1 to 0x400 stand for the observables with local ids 0 to 10, in
     * onFieldChange order (title, subtitle, date, loading, empty, tags, hint, footer, progress,
     * flag, btnType). 0x800 means a new view model and 0x1000 means a full refresh. Starting at -1
     * sets every bit, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ScheduleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the slot array, covering every index from 0 to 28 used in
        // sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable listener slots, one for each local id from 0 to 10 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[27]
            , (android.view.View) bindings[15]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[26]
            );
        // The constructor clears the tag on each bound view after lookup, and casts the four
        // locally held views from their slots.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mGroup = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mGroup.setTag(null);
        this.mRefreshLayout = (com.belrefen.gkapp.widgets.GKLottieRefreshLayout) bindings[2];
        this.mRefreshLayout.setTag(null);
        this.mBackgroundView = (android.view.View) bindings[7];
        this.mBackgroundView.setTag(null);
        this.progressBar.setTag(null);
        this.weekList.setTag(null);
        this.dayList.setTag(null);
        this.toolBar.setTag(null);
        this.tagText.setTag(null);
        this.priceText.setTag(null);
        this.timeRangeText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first pass as a full refresh, so every view is written. This includes the
        // fixed backgrounds, which only bit 0x1000 triggers.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in. That bit appears in every mask executeBindings
     * tests, so one full pass covers whatever the other bits would have requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still waiting for executeBindings, including bits set by a
     * change that arrived after the last pass cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. For any other id it changes nothing and returns false, meaning
     * this layout has no such variable. A null view model is accepted, and the next pass writes
     * default values everywhere.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800. That bit is part of every per-property mask but not the 0x1000-only
     * background block. So a new view model makes the next pass reread all eleven observables and
     * reapply adapters and listeners, without repainting the fixed backgrounds.
     */
    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.schedule.ScheduleViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that viewModel changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change callback by the local id under which updateRegistration registered the
     * observable. An id outside 0 to 10 returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTags((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeBtnType((androidx.databinding.ObservableField<com.belrefen.repository.network.schedule.model.ItemScheduleBtnType>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which ObservableField raises on set. That sets bit 0x1 and returns
     * true so a rebind is requested. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeTitle, marking bit 0x2 so the next pass rereads the subtitle and
     * rewrites noteText.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. The next pass rereads the date and rewrites timeRangeText.
     */
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8. The loading block then recomputes both the value and its negation, so mGroup
     * and mRefreshLayout change together.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10. That also rebinds the remind callback, which is read inside the same block.
     */
    private boolean onChangeEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20. The tags block rereads the list and reapplies the highlight to footerText.
     */
    private boolean onChangeTags(androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40. Because the tags mask 0x1860 also contains 0x40, a hint change rereads the
     * tags as well.
     */
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80. The next pass rereads the footer and rewrites priceText.
     */
    private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.String> ViewModelFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100. The next pass rereads progress and sets it on progressBar.
     */
    private boolean onChangeProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200. The next pass picks the subtitleText string from the flag.
     */
    private boolean onChangeFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400. The next pass rereads every colour, the stroke width and the gradient
     * orientation from the button type.
     */
    private boolean onChangeBtnType(androidx.databinding.ObservableField<com.belrefen.repository.network.schedule.model.ItemScheduleBtnType> ViewModelBtnType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, then reads and writes views outside it. A
     * change that arrives meanwhile sets a fresh bit and triggers another pass. Each read block
     * runs when its own bit, 0x800 or 0x1000 is set. Example: after title changes, dirtyFlags is
     * 0x1. 0x1 & 0x1801 is nonzero, so the title is reread and tagText is set; 0x1 & 0x1802 is
     * zero, so the subtitle is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. With a null view model or a null observable,
        // these defaults are what gets written into the views.
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelTitleGet = null;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        androidx.databinding.ObservableInt ViewModelProgress = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> ViewModelTags = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDate = null;
        androidx.databinding.ObservableField<com.belrefen.repository.network.schedule.model.ItemScheduleBtnType> ViewModelBtnType = null;
        int ViewModelBtnTypeBtnTextColor = 0;
        int ViewModelBtnTypeBtnBgStrokeWidth = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle = null;
        // The view model is read once so the whole pass uses the same instance.
        com.belrefen.gkapp.ui.schedule.ScheduleViewModel ViewModel = mViewModel;
        java.lang.String ViewModelDateGet = null;
        boolean ViewModelLoadingGet = false;
        com.belrefen.repository.network.schedule.model.ItemScheduleBtnType ViewModelBtnTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFooter = null;
        java.lang.String ViewModelFooterGet = null;
        java.lang.String ViewModelSubtitleGet = null;
        int ViewModelProgressGet = 0;
        int BtnBgSolidColor = 0;
        boolean ViewModelFlagGet = false;
        OnRefreshAction ViewModelOnRefresh = null;
        java.util.List<java.lang.String> ViewModelTagsGet = null;
        boolean ViewModelLoadingJavaLangObjectNullBoolean = false;
        java.lang.String javaLangStringViewModelFlagEnableModifyBtnTextViewModelFlagDisableModifyBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHint = null;
        java.lang.String ViewModelHintGet = null;
        com.belrefen.gkapp.ui.schedule.LearnTaskAdapter ViewModelWeekDayToolbarBtn = null;
        int ViewModelBtnTypeBtnBgStrokeColor = 0;
        android.graphics.drawable.GradientDrawable.Orientation ViewModelBtnTypeBgGradientOrientation = null;
        com.belrefen.gkapp.ui.schedule.ScheduleCardAdapter ViewModelDayList = null;
        OnRetryAction ViewModelOnRequestRetry = null;
        OnFinishAction ViewModelOnFinish = null;
        OnRemindAction ViewModelOnRemind = null;
        int ViewModelBtnTypeBgGradientEndColor = 0;
        int ViewModelBtnTypeBgGradientStartColor = 0;
        androidx.databinding.ObservableBoolean ViewModelFlag = null;
        androidx.databinding.ObservableBoolean ViewModelEmpty = null;
        boolean ViewModelEmptyGet = false;

        // 0x1fff is the union of all thirteen bits. If none is set, nothing is read, and the write
        // blocks below test their own masks anyway.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.title
                            ViewModelTitle = ViewModel.getTitle();
                    }
                    // Points listener slot 0 at whichever title observable the view model returns
                    // now, null included. An observable that was replaced therefore no longer
                    // triggers this binding.
                    updateRegistration(0, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }
            }
            // Subtitle block. It runs on 0x2, 0x800 or 0x1000 and re-registers slot 1 in the same
            // way as the title.
            if ((dirtyFlags & 0x1802L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.subtitle
                            ViewModelSubtitle = ViewModel.getSubtitle();
                    }
                    updateRegistration(1, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        ViewModelSubtitleGet = ViewModelSubtitle.get();
                    }
            }
            // Date block for slot 2. A null observable leaves ViewModelDateGet null, which is then
            // written to timeRangeText.
            if ((dirtyFlags & 0x1804L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.date
                            ViewModelDate = ViewModel.getDate();
                    }
                    updateRegistration(2, ViewModelDate);


                    if (ViewModelDate != null) {
                        // read ViewModel.date.get()
                        ViewModelDateGet = ViewModelDate.get();
                    }
            }
                // Adapters and the refresh, finish and retry callbacks are read only on a new view
                // model or a full refresh (0x1800), never on property changes. With a null view
                // model they all stay null.
                if ((dirtyFlags & 0x1800L) != 0) {
                            if (ViewModel != null) {
                    // read ViewModel::onRefresh
                        if (mOnRefreshAction == null) {
                                mOnRefreshAction = new OnRefreshAction();
                        }
                        // bind returns null for a null view model. Otherwise it returns the same
                        // reused holder, now aimed at ViewModel.
                        ViewModelOnRefresh = mOnRefreshAction.bind(ViewModel);
                    // read ViewModel.dayListAdapter
                        ViewModelDayList = ViewModel.getDayListAdapter();
                    // read ViewModel::onFinish
                        if (mOnFinishAction == null) {
                                mOnFinishAction = new OnFinishAction();
                        }
                        ViewModelOnFinish = mOnFinishAction.bind(ViewModel);
                    // read ViewModel::onRetry
                        if (mOnRetryAction == null) {
                                mOnRetryAction = new OnRetryAction();
                        }
                        ViewModelOnRequestRetry = mOnRetryAction.bind(ViewModel);
                    // read ViewModel.weekListAdapter
                        ViewModelWeekDayToolbarBtn = ViewModel.getWeekListAdapter();
                            }
                }
                // Loading block for slot 3. It also computes the negation used for mGroup. A null
                // observable gives loading false and a negation of true.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.loading
                            ViewModelLoading = ViewModel.getLoading();
                    }
                    updateRegistration(3, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.get()
                        ViewModelLoadingGet = ViewModelLoading.get();
                    }


                        // read !ViewModel.loading.get()
                        ViewModelLoadingJavaLangObjectNullBoolean = !ViewModelLoadingGet;
                }
                // The remind callback is bound inside the empty block. So it is refreshed when
                // empty changes as well as on 0x1800, and both values reach setRefresh together.
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (ViewModel != null) {
                    // read ViewModel::onRemind
                        if (mOnRemindAction == null) {
                                mOnRemindAction = new OnRemindAction();
                        }
                        ViewModelOnRemind = mOnRemindAction.bind(ViewModel);
                            // read ViewModel.empty
                            ViewModelEmpty = ViewModel.getEmpty();
                    }
                    updateRegistration(4, ViewModelEmpty);


                    if (ViewModelEmpty != null) {
                        // read ViewModel.empty.get()
                        ViewModelEmptyGet = ViewModelEmpty.get();
                    }
                }
                // The mask includes hint's 0x40 as well as tags' 0x20. A hint change therefore
                // reapplies the highlight after footerText's text has been replaced in the write
                // stage.
                if ((dirtyFlags & 0x1860L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.tags
                            ViewModelTags = ViewModel.getTags();
                    }
                    updateRegistration(5, ViewModelTags);


                    if (ViewModelTags != null) {
                        // read ViewModel.tags.get()
                        ViewModelTagsGet = ViewModelTags.get();
                    }
            }
            // Hint block for slot 6. Its value becomes footerText's text.
            if ((dirtyFlags & 0x1840L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.hint
                            ViewModelHint = ViewModel.getHint();
                    }
                    updateRegistration(6, ViewModelHint);


                    if (ViewModelHint != null) {
                        // read ViewModel.hint.get()
                        ViewModelHintGet = ViewModelHint.get();
                    }
            }
            // Footer block for slot 7. Its value becomes priceText's text.
            if ((dirtyFlags & 0x1880L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.footer
                            ViewModelFooter = ViewModel.getFooter();
                    }
                    updateRegistration(7, ViewModelFooter);


                    if (ViewModelFooter != null) {
                        // read ViewModel.footer.get()
                        ViewModelFooterGet = ViewModelFooter.get();
                    }
            }
            // Progress block for slot 8. A null observable leaves progress 0.
            if ((dirtyFlags & 0x1900L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.progress
                            ViewModelProgress = ViewModel.getProgress();
                    }
                    updateRegistration(8, ViewModelProgress);


                    if (ViewModelProgress != null) {
                        // read ViewModel.progress.get()
                        ViewModelProgressGet = ViewModelProgress.get();
                    }
            }
            // Flag block for slot 9. It picks one of two string resources from the flag value,
            // using subtitleText's resources. A null flag observable counts as false.
            if ((dirtyFlags & 0x1a00L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.flag
                            ViewModelFlag = ViewModel.getFlag();
                    }
                    updateRegistration(9, ViewModelFlag);


                    if (ViewModelFlag != null) {
                        // read ViewModel.flag.get()
                        ViewModelFlagGet = ViewModelFlag.get();
                    }
                        if((dirtyFlags & 0x1a00L) != 0) {
                            if(ViewModelFlagGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                    // read ViewModel.flag.get() ? @string/gk_0b7e8dce0948 : @string/gk_baa6129ca7a8
                    javaLangStringViewModelFlagEnableModifyBtnTextViewModelFlagDisableModifyBtnText = ((ViewModelFlagGet) ? (subtitleText.getResources().getString(R.string.gk_0b7e8dce0948)) : (subtitleText.getResources().getString(R.string.gk_baa6129ca7a8)));
            }
            // Button-type block for slot 10. If the observable or its value is null, every colour
            // and the stroke width stay 0 and the orientation stays null, and these are passed to
            // the shape adapter as they are.
            if ((dirtyFlags & 0x1c00L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.btnType
                            ViewModelBtnType = ViewModel.getBtnType();
                    }
                    updateRegistration(10, ViewModelBtnType);


                    if (ViewModelBtnType != null) {
                        // read ViewModel.btnType.get()
                        ViewModelBtnTypeGet = ViewModelBtnType.get();
                    }


                    if (ViewModelBtnTypeGet != null) {
                        // read ViewModel.btnType.get().btnTextColor
                        ViewModelBtnTypeBtnTextColor = ViewModelBtnTypeGet.getBtnTextColor();
                        // read ViewModel.btnType.get().btnBgStrokeWidth
                        ViewModelBtnTypeBtnBgStrokeWidth = ViewModelBtnTypeGet.getBtnBgStrokeWidth();
                        // read ViewModel.btnType.get().getBtnBgSolidColor()
                        BtnBgSolidColor = ViewModelBtnTypeGet.getBtnBgSolidColor();
                        // read ViewModel.btnType.get().bgGradientOrientation
                        ViewModelBtnTypeBgGradientOrientation = ViewModelBtnTypeGet.getBgGradientOrientation();
                        // read ViewModel.btnType.get().bgGradientEndColor
                        ViewModelBtnTypeBgGradientEndColor = ViewModelBtnTypeGet.getBgGradientEndColor();
                        // read ViewModel.btnType.get().bgGradientStartColor
                        ViewModelBtnTypeBgGradientStartColor = ViewModelBtnTypeGet.getBgGradientStartColor();
                        // read ViewModel.btnType.get().btnBgStrokeColor
                        ViewModelBtnTypeBtnBgStrokeColor = ViewModelBtnTypeGet.getBtnBgStrokeColor();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Click callbacks and adapters are applied only on 0x1800. titleText gets the retry
            // callback and subtitleText gets the refresh callback.
            CommonBindingAdapters.setOnClick(this.titleText, ViewModelOnRequestRetry);
            CommonBindingAdapters.setOnClick(this.subtitleText, ViewModelOnRefresh);
            this.weekList.setAdapter(ViewModelWeekDayToolbarBtn);
            this.dayList.setAdapter(ViewModelDayList);

            // The toolbar gets a fixed title resource and calendar icon, with the finish callback
            // as the view model's handler.
            com.belrefen.gkapp.widgets.GkToolBar.setupToolBar(this.toolBar, R.string.gk_35a17306ab7b, null, true, null, null, R.mipmap.ic_calendar, null, ViewModelOnFinish);
        }
        // These backgrounds depend on no property, so only the full-refresh bit applies them:
        // titleText gets the theme colour and mBackgroundView gets white.
        if ((dirtyFlags & 0x1000L) != 0) {

            ShapeBindingAdapters.setShapeBackground(this.titleText, R.dimen.x15_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            ShapeBindingAdapters.setShapeBackground(this.mBackgroundView, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        // Uses the same mask as the flag block, so the text is written whenever the chosen string
        // may have changed.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, javaLangStringViewModelFlagEnableModifyBtnTextViewModelFlagDisableModifyBtnText);
        }
        // subtitleText's text colour and its whole shape come from the button type. The solid
        // colour, stroke and gradient are all rewritten together.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.subtitleText.setTextColor(ViewModelBtnTypeBtnTextColor);
            ShapeBindingAdapters.setShapeBackground(this.subtitleText, R.dimen.x15_dp, null, null, null, null, BtnBgSolidColor, null, null, ViewModelBtnTypeBtnBgStrokeWidth, ViewModelBtnTypeBtnBgStrokeColor, ViewModelBtnTypeBgGradientStartColor, ViewModelBtnTypeBgGradientEndColor, ViewModelBtnTypeBgGradientOrientation, null, null, null);
        }
        // mGroup and mRefreshLayout always receive opposite values of loading.
        if ((dirtyFlags & 0x1808L) != 0) {

            CommonBindingAdapters.setVisible(this.mGroup, ViewModelLoadingJavaLangObjectNullBoolean);
            CommonBindingAdapters.setVisible(this.mRefreshLayout, ViewModelLoadingGet);
        }
        // The empty value and the remind callback are passed together.
        if ((dirtyFlags & 0x1810L) != 0) {

            CommonBindingAdapters.setRefresh(this.mRefreshLayout, ViewModelEmptyGet, ViewModelOnRemind);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.progressBar.setProgress(ViewModelProgressGet);
        }
        // tagText shows the title value.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, ViewModelTitleGet);
        }
        // priceText shows the footer value.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ViewModelFooterGet);
        }
        // timeRangeText shows the date value.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeText, ViewModelDateGet);
        }
        // noteText shows the subtitle value.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, ViewModelSubtitleGet);
        }
        // footerText shows the hint value. This runs before the highlight block below, which works
        // on the same view.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, ViewModelHintGet);
        }
        // Highlights the tag strings in footerText with the theme colour. A null list is passed on
        // unchanged.
        if ((dirtyFlags & 0x1860L) != 0) {

            CommonBindingAdapters.setHighlightText(this.footerText, ViewModelTagsGet, R.color.color_theme, null);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Target view model, replaced by each bind call. Because of this, one instance serves the
         * binding for its whole lifetime.
         */
        private com.belrefen.gkapp.ui.schedule.ScheduleViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Calls the view model with no null check. executeBindings hands this holder out only
            // when bind was given a non-null view model.
            value.onRefresh();
            return null;
        }
        /**
         * Returns null for a null view model, so the adapter receives no callback. Otherwise it
         * returns this same instance.
         */
        public OnRefreshAction bind(com.belrefen.gkapp.ui.schedule.ScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onRemind. It is rebound whenever the empty block runs, and follows the same bind
     * contract as OnRefreshAction.
     */
    public static class OnRemindAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.schedule.ScheduleViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.onRemind();
            return null;
        }
        public OnRemindAction bind(com.belrefen.gkapp.ui.schedule.ScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onFinish, and is passed to the toolbar setup. It follows the same bind contract
     * as OnRefreshAction.
     */
    public static class OnFinishAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.schedule.ScheduleViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.onFinish();
            return null;
        }
        public OnFinishAction bind(com.belrefen.gkapp.ui.schedule.ScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards to onRetry, and is attached to titleText as its click callback. It follows the same
     * bind contract as OnRefreshAction.
     */
    public static class OnRetryAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.belrefen.gkapp.ui.schedule.ScheduleViewModel value;
        @Override
        public kotlin.Unit invoke() {
            value.onRetry();
            return null;
        }
        public OnRetryAction bind(com.belrefen.gkapp.ui.schedule.ScheduleViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
