/*
 * Binds the course playback screen to one PlayCourseViewModel. Sixteen observable strings and
 * booleans from the model drive texts, view visibility and a background image, and seven model
 * actions are attached to views through small cached adapter classes. Setting the model sets flag
 * 0x10000, each observable change sets its own bit through onFieldChange, and invalidateAll sets
 * 0x20000. executeBindings snapshots those bits, rereads and reregisters only the observables
 * whose masks match, then writes only the views tied to them. Each observable mask also includes
 * the model bit and the static bit, so a new model or a full invalidation refreshes everything.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.play.PlayCourseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPlayCourseBindingImpl extends PlayCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots 27 to 41 are found
        // through this table; the lower slots come from binding tags in the layout.
        sViewsWithIds.put(2131297144, 27);
        sViewsWithIds.put(R.id.iv_replay_play, 28);
        sViewsWithIds.put(R.id.iv_replay_label, 29);
        sViewsWithIds.put(R.id.tv_replay_text, 30);
        sViewsWithIds.put(2131296862, 31);
        sViewsWithIds.put(R.id.tv_living_text, 32);
        sViewsWithIds.put(R.id.iv_living_play, 33);
        sViewsWithIds.put(R.id.tv_restart_title, 34);
        sViewsWithIds.put(R.id.tv_day_label, 35);
        sViewsWithIds.put(R.id.tv_hour_label, 36);
        sViewsWithIds.put(R.id.tv_min_label, 37);
        sViewsWithIds.put(R.id.tv_second_label, 38);
        sViewsWithIds.put(R.id.view_line, 39);
        sViewsWithIds.put(R.id.view_label, 40);
        sViewsWithIds.put(R.id.tv_course_timetable, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    /**
     * The views in these fields are used only inside this class. Views exposed by the parent
     * binding are assigned through the super call instead.
     */
    @NonNull
    private final android.widget.ImageView ivBackground;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutReplay;
    @NonNull
    private final android.widget.ImageView ivReplayLabel;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutLiving;
    @NonNull
    private final android.widget.ImageView ivLivingPlay;
    @NonNull
    private final android.widget.TextView tvRestartTitle;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTimetable;
    @NonNull
    private final android.widget.ImageView ivTimetableIcon;
    @NonNull
    private final android.widget.ImageView ivCourseCover;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutCountdown;
    @NonNull
    private final android.widget.ImageView ivCountdownBg;
    @NonNull
    private final android.widget.TextView tvCountdownDay;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutHour;
    @NonNull
    private final android.widget.ImageView ivHourIcon;
    @NonNull
    private final android.widget.TextView tvHourLabel;
    // variables
    private ScrollAction scrollCallback;
    /**
     * Each action adapter is created on the first pass that has a non-null model and reused after
     * that. Every model change points it at the new model, so its identity stays stable while its
     * target changes.
     */
    private CoverClickAction coverClickCallback;
    private PlayClickAction playClickCallback;
    private HourClickAction hourClickCallback;
    private TimetableClickAction timetableClickCallback;
    private BackClickAction backClickCallback;
    private LivingClickAction livingClickCallback;

    /**
     * 42 is the total number of binding slots, indexes 0 through 41, which covers both the tagged
     * views and the id table above.
     */
    public ActivityPlayCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityPlayCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable ids. It matches cases 0 to 15 in onFieldChange and
        // flag bits 0x1 through 0x8000, one bit per observable.
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (com.belrefen.module.player.ui.videoview.GDStandardVideoView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[39]
            );
        // Clears the binding tags the inflater put on these views once each one is captured, for
        // the parent's fields and the local ones alike.
        this.coverImage.setTag(null);
        this.backButton.setTag(null);
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.layoutReplay = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.layoutReplay.setTag(null);
        this.ivReplayLabel = (android.widget.ImageView) bindings[11];
        this.ivReplayLabel.setTag(null);
        this.layoutLiving = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.layoutLiving.setTag(null);
        this.ivLivingPlay = (android.widget.ImageView) bindings[13];
        this.ivLivingPlay.setTag(null);
        this.tvRestartTitle = (android.widget.TextView) bindings[14];
        this.tvRestartTitle.setTag(null);
        this.layoutTimetable = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.layoutTimetable.setTag(null);
        this.ivTimetableIcon = (android.widget.ImageView) bindings[16];
        this.ivTimetableIcon.setTag(null);
        this.ivCourseCover = (android.widget.ImageView) bindings[2];
        this.ivCourseCover.setTag(null);
        this.scrollContent = (androidx.core.widget.NestedScrollView) bindings[21];
        this.scrollContent.setTag(null);
        this.layoutCountdown = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutCountdown.setTag(null);
        this.ivCountdownBg = (android.widget.ImageView) bindings[4];
        this.ivCountdownBg.setTag(null);
        this.tvCountdownDay = (android.widget.TextView) bindings[6];
        this.tvCountdownDay.setTag(null);
        this.layoutHour = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.layoutHour.setTag(null);
        this.ivHourIcon = (android.widget.ImageView) bindings[8];
        this.ivHourIcon.setTag(null);
        this.tvHourLabel = (android.widget.TextView) bindings[9];
        this.tvHourLabel.setTag(null);
        this.chapterList.setTag(null);
        this.titleText.setTag(null);
        this.progressText.setTag(null);
        this.qualityText.setTag(null);
        this.teacherText.setTag(null);
        this.commentText.setTag(null);
        this.downloadText.setTag(null);
        this.nextText.setTag(null);
        setRootTag(root);
        // Sets only 0x20000, which every mask in executeBindings includes. The first pass
        // therefore binds everything, including the shape backgrounds that run on no other bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits instead of OR-ing. Nothing is lost, because the
                // 0x20000 bit alone reopens every block in executeBindings.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; this layout has no child bindings to ask.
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
        // BR.viewModel is the only variable this layout accepts. Any other id leaves state
        // untouched and returns false.
        if (BR.viewModel == variableId) {
            setPlayCourseViewModel((com.belrefen.gkapp.ui.course.play.PlayCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayCourseViewModel(@Nullable com.belrefen.gkapp.ui.course.play.PlayCourseViewModel PlayCourseViewModel) {
        // Stores the model before setting its bit, so the pass that requestRebind schedules reads
        // the new instance.
        this.playCourseViewModel = PlayCourseViewModel;
        synchronized(this) {
            // 0x10000 is part of every observable mask. A new model therefore makes each
            // observable be read again and its registration replaced, which moves the listeners
            // off the old model's fields.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and case n sets
        // bit 1 << n. Example: id 5 is countdownLabel, so a change there sets 0x20, and the next
        // pass rewrites only tvRestartTitle and tvHourLabel.
        switch (localFieldId) {
            case 0 :
                return onStringFieldChanged0((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onStringFieldChanged1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onStringFieldChanged2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onBoolFieldChanged3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onBoolFieldChanged4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onStringFieldChanged5((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onStringFieldChanged6((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onBoolFieldChanged7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onStringFieldChanged8((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onBoolFieldChanged9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onStringFieldChanged10((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onBoolFieldChanged11((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onBoolFieldChanged12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onStringFieldChanged13((androidx.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onStringFieldChanged14((androidx.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onBoolFieldChanged15((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField and ObservableBoolean notify with BR._all when their value is set, so this
     * test accepts every value change; any other id returns false. Bit 0x1 reopens only the
     * countdownDay read and the tvCountdownDay text.
     */
    private boolean onStringFieldChanged0(androidx.databinding.ObservableField<String> PlayCourseViewModelCountdownDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reopens the progress read and the progressText text, and nothing else.
     */
    private boolean onStringFieldChanged1(androidx.databinding.ObservableField<String> PlayCourseViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reopens the comment read and the commentText text.
     */
    private boolean onStringFieldChanged2(androidx.databinding.ObservableField<String> PlayCourseViewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reopens the backVisible read and the backButton visibility update. The back click
     * listener depends on the model bit, not this one.
     */
    private boolean onBoolFieldChanged3(androidx.databinding.ObservableBoolean PlayCourseViewModelBackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reopens the timetableVisible read and the layoutTimetable visibility.
     */
    private boolean onBoolFieldChanged4(androidx.databinding.ObservableBoolean PlayCourseViewModelTimetableVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reopens the countdownLabel read, which feeds two texts: tvRestartTitle and
     * tvHourLabel.
     */
    private boolean onStringFieldChanged5(androidx.databinding.ObservableField<String> PlayCourseViewModelCountdownLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reopens the backgroundUrl read and the image load into ivBackground. That view's
     * visibility stays under the coverVisible bit.
     */
    private boolean onStringFieldChanged6(androidx.databinding.ObservableField<String> PlayCourseViewModelBackgroundUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reopens the hourVisible read and the layoutHour visibility.
     */
    private boolean onBoolFieldChanged7(androidx.databinding.ObservableBoolean PlayCourseViewModelHourVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reopens the quality read and the qualityText text. The static shape background on
     * that view is not redone.
     */
    private boolean onStringFieldChanged8(androidx.databinding.ObservableField<String> PlayCourseViewModelQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reopens the livingVisible read and the layoutLiving visibility. The click listener
     * on that layout changes only with the model.
     */
    private boolean onBoolFieldChanged9(androidx.databinding.ObservableBoolean PlayCourseViewModelLivingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reopens the download read and the downloadText text.
     */
    private boolean onStringFieldChanged10(androidx.databinding.ObservableField<String> PlayCourseViewModelDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reopens the coverVisible read, which sets the visibility of both ivBackground and
     * ivCourseCover.
     */
    private boolean onBoolFieldChanged11(androidx.databinding.ObservableBoolean PlayCourseViewModelCoverVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reopens the countdownVisible read and the layoutCountdown visibility.
     */
    private boolean onBoolFieldChanged12(androidx.databinding.ObservableBoolean PlayCourseViewModelCountdownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reopens the next read and the nextText text.
     */
    private boolean onStringFieldChanged13(androidx.databinding.ObservableField<String> PlayCourseViewModelNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reopens the teacher read and the teacherText text.
     */
    private boolean onStringFieldChanged14(androidx.databinding.ObservableField<String> PlayCourseViewModelTeacher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reopens the replayVisible read and the layoutReplay visibility.
     */
    private boolean onBoolFieldChanged15(androidx.databinding.ObservableBoolean PlayCourseViewModelReplayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while this pass
            // runs sets new bits and schedules another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each result starts as null or false. A view receives that default when the model is null
        // or the observable it reads is null.
        java.lang.String playCourseViewModelCountdownDayGet = null;
        java.lang.String playCourseViewModelProgressGet = null;
        boolean playCourseViewModelBackVisibleGet = false;
        ScrollAction playCourseViewModelOnScroll = null;
        com.belrefen.gkapp.ui.course.play.PlayCourseViewModel playCourseViewModel = this.playCourseViewModel;
        java.lang.String playCourseViewModelCommentGet = null;
        boolean playCourseViewModelTimetableVisibleGet = false;
        java.lang.String playCourseViewModelCountdownLabelGet = null;
        java.lang.String playCourseViewModelBackgroundUrlGet = null;
        CoverClickAction playCourseViewModelOnCoverClick = null;
        boolean playCourseViewModelHourVisibleGet = false;
        java.lang.String playCourseViewModelQualityGet = null;
        boolean playCourseViewModelLivingVisibleGet = false;
        TimetableClickAction playCourseViewModelOnTimetableClick = null;
        com.belrefen.gkapp.ui.course.adapter.CourseTimetableAdapter playCourseViewModelAdapter = null;
        java.lang.String playCourseViewModelDownloadGet = null;
        boolean playCourseViewModelCoverVisibleGet = false;
        boolean playCourseViewModelCountdownVisibleGet = false;
        java.lang.String playCourseViewModelNextGet = null;
        java.lang.String playCourseViewModelTeacherGet = null;
        boolean playCourseViewModelReplayVisibleGet = false;
        HourClickAction playCourseViewModelOnHourClick = null;
        LivingClickAction playCourseViewModelOnLivingClick = null;
        BackClickAction playCourseViewModelOnBackClick = null;
        PlayClickAction playCourseViewModelOnPlayClick = null;

        // 0x3ffff covers all eighteen flag bits, so this block is entered whenever any bit is
        // pending. The inner tests then pick the reads that are needed.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Example: only countdownDay changed, so the flags are 0x1. 0x1 & 0x30001 is non-zero,
            // so this read runs, while 0x1 & 0x30002 is zero, so progress is skipped. Later only
            // tvCountdownDay's text is written.
            if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableField<String> playCourseViewModelCountdownDay = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.countdownDay
                        playCourseViewModelCountdownDay = playCourseViewModel.getCountdownDay();
                    }
                    // Ties this observable to local id 0 and replaces whatever was registered
                    // under that id. When there is no model, null is passed, which drops the old
                    // listener.
                    updateRegistration(0, playCourseViewModelCountdownDay);
                    if (playCourseViewModelCountdownDay != null) {
                        playCourseViewModelCountdownDayGet = playCourseViewModelCountdownDay.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableField<String> playCourseViewModelProgress = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.progress
                        playCourseViewModelProgress = playCourseViewModel.getProgress();
                    }
                    // Same pattern with id 1. The value is read only after registering, so later
                    // changes to this observable reach onFieldChange.
                    updateRegistration(1, playCourseViewModelProgress);
                    if (playCourseViewModelProgress != null) {
                        playCourseViewModelProgressGet = playCourseViewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    ObservableBoolean playCourseViewModelBackVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.backVisible
                        playCourseViewModelBackVisible = playCourseViewModel.getBackVisible();
                    }
                    // A null observable leaves the boolean false, and that false is what
                    // backButton's visibility update receives.
                    updateRegistration(3, playCourseViewModelBackVisible);
                    if (playCourseViewModelBackVisible != null) {
                        playCourseViewModelBackVisibleGet = playCourseViewModelBackVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableField<String> playCourseViewModelBackgroundUrl = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.backgroundUrl
                        playCourseViewModelBackgroundUrl = playCourseViewModel.getBackgroundUrl();
                    }
                    // Id 6 tracks the background URL; the image load further down uses the value
                    // read here.
                    updateRegistration(6, playCourseViewModelBackgroundUrl);
                    if (playCourseViewModelBackgroundUrl != null) {
                        playCourseViewModelBackgroundUrlGet = playCourseViewModelBackgroundUrl.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    ObservableField<String> playCourseViewModelQuality = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.quality
                        playCourseViewModelQuality = playCourseViewModel.getQuality();
                    }
                    // Id 8 tracks the quality text, which is written to qualityText further down.
                    updateRegistration(8, playCourseViewModelQuality);
                    if (playCourseViewModelQuality != null) {
                        playCourseViewModelQualityGet = playCourseViewModelQuality.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                    ObservableBoolean playCourseViewModelLivingVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.livingVisible
                        playCourseViewModelLivingVisible = playCourseViewModel.getLivingVisible();
                    }
                    // Id 9 tracks livingVisible. A null observable leaves it false.
                    updateRegistration(9, playCourseViewModelLivingVisible);
                    if (playCourseViewModelLivingVisible != null) {
                        playCourseViewModelLivingVisibleGet = playCourseViewModelLivingVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    ObservableField<String> playCourseViewModelDownload = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.download
                        playCourseViewModelDownload = playCourseViewModel.getDownload();
                    }
                    // Id 10 tracks the download text for downloadText.
                    updateRegistration(10, playCourseViewModelDownload);
                    if (playCourseViewModelDownload != null) {
                        playCourseViewModelDownloadGet = playCourseViewModelDownload.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                    ObservableBoolean playCourseViewModelCoverVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.coverVisible
                        playCourseViewModelCoverVisible = playCourseViewModel.getCoverVisible();
                    }
                    // Id 11 tracks coverVisible. The single value is applied to two image views
                    // further down.
                    updateRegistration(11, playCourseViewModelCoverVisible);
                    if (playCourseViewModelCoverVisible != null) {
                        playCourseViewModelCoverVisibleGet = playCourseViewModelCoverVisible.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableBoolean playCourseViewModelCountdownVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.countdownVisible
                        playCourseViewModelCountdownVisible = playCourseViewModel.getCountdownVisible();
                    }
                    // Id 12 tracks countdownVisible for layoutCountdown.
                    updateRegistration(12, playCourseViewModelCountdownVisible);
                    if (playCourseViewModelCountdownVisible != null) {
                        playCourseViewModelCountdownVisibleGet = playCourseViewModelCountdownVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableField<String> playCourseViewModelNext = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.next
                        playCourseViewModelNext = playCourseViewModel.getNext();
                    }
                    // Id 13 tracks the next text for nextText.
                    updateRegistration(13, playCourseViewModelNext);
                    if (playCourseViewModelNext != null) {
                        playCourseViewModelNextGet = playCourseViewModelNext.get();
                    }
            }
            // The read blocks are independent of each other, so their order here does not affect
            // the result. Each one fills only its own local.
            if ((dirtyFlags & 0x38000L) != 0) {
                    ObservableBoolean playCourseViewModelReplayVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.replayVisible
                        playCourseViewModelReplayVisible = playCourseViewModel.getReplayVisible();
                    }
                    // Id 15 tracks replayVisible for layoutReplay.
                    updateRegistration(15, playCourseViewModelReplayVisible);
                    if (playCourseViewModelReplayVisible != null) {
                        playCourseViewModelReplayVisibleGet = playCourseViewModelReplayVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableField<String> playCourseViewModelTeacher = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.teacher
                        playCourseViewModelTeacher = playCourseViewModel.getTeacher();
                    }
                    // Id 14 tracks the teacher text for teacherText.
                    updateRegistration(14, playCourseViewModelTeacher);
                    if (playCourseViewModelTeacher != null) {
                        playCourseViewModelTeacherGet = playCourseViewModelTeacher.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableField<String> playCourseViewModelCountdownLabel = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.countdownLabel
                        playCourseViewModelCountdownLabel = playCourseViewModel.getCountdownLabel();
                    }
                    // Id 5 tracks the countdown label, one value shared by two text views.
                    updateRegistration(5, playCourseViewModelCountdownLabel);
                    if (playCourseViewModelCountdownLabel != null) {
                        playCourseViewModelCountdownLabelGet = playCourseViewModelCountdownLabel.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                    ObservableBoolean playCourseViewModelTimetableVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.timetableVisible
                        playCourseViewModelTimetableVisible = playCourseViewModel.getTimetableVisible();
                    }
                    // Id 4 tracks timetableVisible for layoutTimetable.
                    updateRegistration(4, playCourseViewModelTimetableVisible);
                    if (playCourseViewModelTimetableVisible != null) {
                        playCourseViewModelTimetableVisibleGet = playCourseViewModelTimetableVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableBoolean playCourseViewModelHourVisible = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.hourVisible
                        playCourseViewModelHourVisible = playCourseViewModel.getHourVisible();
                    }
                    // Id 7 tracks hourVisible for layoutHour.
                    updateRegistration(7, playCourseViewModelHourVisible);
                    if (playCourseViewModelHourVisible != null) {
                        playCourseViewModelHourVisibleGet = playCourseViewModelHourVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableField<String> playCourseViewModelComment = null;
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel.comment
                        playCourseViewModelComment = playCourseViewModel.getComment();
                    }
                    // Id 2 tracks the comment text for commentText.
                    updateRegistration(2, playCourseViewModelComment);
                    if (playCourseViewModelComment != null) {
                        playCourseViewModelCommentGet = playCourseViewModelComment.get();
                    }
            }


            // Actions and the list adapter depend only on the model itself. A change to one
            // observable never reattaches listeners; only a new model or a full invalidation does.
            if ((dirtyFlags & 0x30000L) != 0) {

                    // With a null model all action locals and the adapter stay null. The views
                    // then get null listeners and chapterList gets a null adapter.
                    if (playCourseViewModel != null) {
                        // read PlayCourseViewModel::onScroll
                        playCourseViewModelOnScroll = (((scrollCallback == null) ? (scrollCallback = new ScrollAction()) : scrollCallback).setValue(playCourseViewModel));
                        // read PlayCourseViewModel::onCoverClick
                        playCourseViewModelOnCoverClick = (((coverClickCallback == null) ? (coverClickCallback = new CoverClickAction()) : coverClickCallback).setValue(playCourseViewModel));
                        // read PlayCourseViewModel::onTimetableClick
                        playCourseViewModelOnTimetableClick = (((timetableClickCallback == null) ? (timetableClickCallback = new TimetableClickAction()) : timetableClickCallback).setValue(playCourseViewModel));
                        // read PlayCourseViewModel.adapter
                        playCourseViewModelAdapter = playCourseViewModel.getAdapter();
                        // read PlayCourseViewModel::onLivingClick
                        playCourseViewModelOnLivingClick = (((livingClickCallback == null) ? (livingClickCallback = new LivingClickAction()) : livingClickCallback).setValue(playCourseViewModel));
                        // read PlayCourseViewModel::onPlayClick
                        playCourseViewModelOnPlayClick = (((playClickCallback == null) ? (playClickCallback = new PlayClickAction()) : playClickCallback).setValue(playCourseViewModel));
                        // read PlayCourseViewModel::onHourClick
                        playCourseViewModelOnHourClick = (((hourClickCallback == null) ? (hourClickCallback = new HourClickAction()) : hourClickCallback).setValue(playCourseViewModel));
                        // read PlayCourseViewModel::onBackClick
                        playCourseViewModelOnBackClick = (((backClickCallback == null) ? (backClickCallback = new BackClickAction()) : backClickCallback).setValue(playCourseViewModel));
                    }
            }
        }
        // Writes listeners and the adapter under the same mask as the reads above. Several views
        // share one action: seven use the play action and three use the cover action.
        if ((dirtyFlags & 0x30000L) != 0) {

            PaperBindingAdapters.setOnClick(this.coverImage, playCourseViewModelOnCoverClick);
            PaperBindingAdapters.setOnClick(this.backButton, playCourseViewModelOnBackClick);
            PaperBindingAdapters.setOnClick(this.ivReplayLabel, playCourseViewModelOnPlayClick);
            PaperBindingAdapters.setOnClick(this.layoutLiving, playCourseViewModelOnLivingClick);
            PaperBindingAdapters.setOnClick(this.ivLivingPlay, playCourseViewModelOnPlayClick);
            PaperBindingAdapters.setOnClick(this.layoutTimetable, playCourseViewModelOnTimetableClick);
            PaperBindingAdapters.setOnClick(this.ivTimetableIcon, playCourseViewModelOnPlayClick);
            PaperBindingAdapters.setOnClick(this.ivCourseCover, playCourseViewModelOnPlayClick);
            // The scroll action goes in the third argument and the second argument is null, so
            // only that one callback is supplied for scroll changes.
            PaperBindingAdapters.setOnScrollChange(this.scrollContent, null, playCourseViewModelOnScroll);
            PaperBindingAdapters.setOnClick(this.ivCountdownBg, playCourseViewModelOnPlayClick);
            PaperBindingAdapters.setOnClick(this.tvCountdownDay, playCourseViewModelOnCoverClick);
            PaperBindingAdapters.setOnClick(this.layoutHour, playCourseViewModelOnHourClick);
            PaperBindingAdapters.setOnClick(this.ivHourIcon, playCourseViewModelOnPlayClick);
            // The adapter comes straight from the model and is not observed, so a new adapter
            // object on the same model shows up only after a model change or a full invalidation.
            this.chapterList.setAdapter(playCourseViewModelAdapter);
            PaperBindingAdapters.setOnClick(this.titleText, playCourseViewModelOnCoverClick);
            PaperBindingAdapters.setOnClick(this.nextText, playCourseViewModelOnPlayClick);
        }
        // Each view write below uses the same mask as the read that produced its value, so a
        // skipped read never leaves a stale default on a view.
        if ((dirtyFlags & 0x30008L) != 0) {

            PaperBindingAdapters.setVisible(this.backButton, playCourseViewModelBackVisibleGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            // One coverVisible value controls both the blurred background and the cover image.
            PaperBindingAdapters.setVisible(this.ivBackground, playCourseViewModelCoverVisibleGet);
            PaperBindingAdapters.setVisible(this.ivCourseCover, playCourseViewModelCoverVisibleGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // The background image is loaded under its own mask. A URL change reloads the image
            // without touching visibility, and a visibility change does not reload the image.
            PaperBindingAdapters.loadImage(this.ivBackground, playCourseViewModelBackgroundUrlGet, null);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            PaperBindingAdapters.setVisible(this.layoutReplay, playCourseViewModelReplayVisibleGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            PaperBindingAdapters.setVisible(this.layoutLiving, playCourseViewModelLivingVisibleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            // One countdownLabel value is written to both the restart title and the hour label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRestartTitle, playCourseViewModelCountdownLabelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHourLabel, playCourseViewModelCountdownLabelGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            PaperBindingAdapters.setVisible(this.layoutTimetable, playCourseViewModelTimetableVisibleGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            PaperBindingAdapters.setVisible(this.layoutCountdown, playCourseViewModelCountdownVisibleGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownDay, playCourseViewModelCountdownDayGet);
        }
        // Runs only on bit 0x20000, which only invalidateAll sets. The shape backgrounds are
        // applied on the first pass and after each full invalidation, but not when the model or an
        // observable changes.
        if ((dirtyFlags & 0x20000L) != 0) {

            // The countdown day text gets its own corner and fill resources. The four texts below
            // share one set of arguments with a stroke dimension and stroke colour.
            DrawableBindingAdapters.setShapeBackground(this.tvCountdownDay, R.dimen.x20_dp, null, null, null, null, R.color.color_theme, null, null, null, null, null, null, null, null, null, null);
            DrawableBindingAdapters.setShapeBackground(this.qualityText, R.dimen.x0_dp, null, null, null, null, R.color.color_66FFFFFF, null, null, R.dimen.x1_dp, R.color.color_99FFFFFF, null, null, null, null, null, null);
            DrawableBindingAdapters.setShapeBackground(this.teacherText, R.dimen.x0_dp, null, null, null, null, R.color.color_66FFFFFF, null, null, R.dimen.x1_dp, R.color.color_99FFFFFF, null, null, null, null, null, null);
            DrawableBindingAdapters.setShapeBackground(this.commentText, R.dimen.x0_dp, null, null, null, null, R.color.color_66FFFFFF, null, null, R.dimen.x1_dp, R.color.color_99FFFFFF, null, null, null, null, null, null);
            DrawableBindingAdapters.setShapeBackground(this.downloadText, R.dimen.x0_dp, null, null, null, null, R.color.color_66FFFFFF, null, null, R.dimen.x1_dp, R.color.color_99FFFFFF, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            PaperBindingAdapters.setVisible(this.layoutHour, playCourseViewModelHourVisibleGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // Progress text needs bit 0x2 or one of the two shared bits. A null observable writes
            // a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, playCourseViewModelProgressGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, playCourseViewModelQualityGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // The teacher mask 0x34000 pairs bit 0x4000 with the model and static bits, matching
            // the read block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, playCourseViewModelTeacherGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, playCourseViewModelCommentGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadText, playCourseViewModelDownloadGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Last write of the pass. The next text is also a play-action target set in the
            // listener block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextText, playCourseViewModelNextGet);
        }
    }
    // Listener Stub Implementations
        public static class PlayClickAction implements Function0<Unit>{
            /**
             * Play action shared by ivReplayLabel, ivLivingPlay, ivTimetableIcon, ivCourseCover,
             * ivCountdownBg, ivHourIcon and nextText. This field holds the model it calls.
             */
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                // Calls whichever model the latest setValue stored.
                this.value.onPlayClick();
                return null;
            }

            /**
             * Returns this adapter, or null for a null model, so a caller passes no listener
             * rather than an empty one.
             */
            public PlayClickAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        /**
         * Hour action, attached only to layoutHour.
         */
        public static class HourClickAction implements Function0<Unit>{
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                // Calls onHourClick on the model stored by the latest setValue.
                this.value.onHourClick();
                return null;
            }

            public HourClickAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        /**
         * Back action, attached only to backButton. Whether the button shows is bound separately
         * through backVisible.
         */
        public static class BackClickAction implements Function0<Unit>{
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                this.value.onBackClick();
                return null;
            }

            /**
             * Same contract as the other setValue methods: it stores the model and returns this,
             * or null when the model is null.
             */
            public BackClickAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        /**
         * Living action, attached only to layoutLiving. The play icon inside that layout uses the
         * play action instead.
         */
        public static class LivingClickAction implements Function0<Unit>{
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                // Calls onLivingClick on the model stored by the latest setValue.
                this.value.onLivingClick();
                return null;
            }

            public LivingClickAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        /**
         * Scroll action, handed to the scroll content view as its scroll-change callback.
         */
        public static class ScrollAction implements Function0<Unit>{
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                // Called with no arguments, so the model receives no scroll position from this
                // adapter.
                this.value.onScroll();
                return null;
            }

            public ScrollAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        /**
         * Timetable action, attached only to layoutTimetable. The icon inside it uses the play
         * action.
         */
        public static class TimetableClickAction implements Function0<Unit>{
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                // Calls onTimetableClick on the model stored by the latest setValue.
                this.value.onTimetableClick();
                return null;
            }

            public TimetableClickAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        /**
         * Cover action shared by coverImage, tvCountdownDay and titleText.
         */
        public static class CoverClickAction implements Function0<Unit>{
            private PlayCourseViewModel value;
            @Override
            public Unit invoke() {
                this.value.onCoverClick();
                return null;
            }

            /**
             * Reused on every model change, so the views keep the same listener object while its
             * target model changes.
             */
            public CoverClickAction setValue(PlayCourseViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
        }
        // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playCourseViewModel.countdownDay
        flag 1 (0x2L): playCourseViewModel.progress
        flag 2 (0x4L): playCourseViewModel.comment
        flag 3 (0x8L): playCourseViewModel.backVisible
        flag 4 (0x10L): playCourseViewModel.timetableVisible
        flag 5 (0x20L): playCourseViewModel.countdownLabel
        flag 6 (0x40L): playCourseViewModel.backgroundUrl
        flag 7 (0x80L): playCourseViewModel.hourVisible
        flag 8 (0x100L): playCourseViewModel.quality
        flag 9 (0x200L): playCourseViewModel.livingVisible
        flag 10 (0x400L): playCourseViewModel.download
        flag 11 (0x800L): playCourseViewModel.coverVisible
        flag 12 (0x1000L): playCourseViewModel.countdownVisible
        flag 13 (0x2000L): playCourseViewModel.next
        flag 14 (0x4000L): playCourseViewModel.teacher
        flag 15 (0x8000L): playCourseViewModel.replayVisible
        flag 16 (0x10000L): playCourseViewModel
        flag 17 (0x20000L): static bindings
    flag mapping end*/
}
