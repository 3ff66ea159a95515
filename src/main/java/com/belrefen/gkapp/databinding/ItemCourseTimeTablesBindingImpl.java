/*
 * Binds one row of a course timetable to a CourseTableItemViewModel whose fields are observables:
 * avatar, free, live, finished, time, status, teacher, room and title. Setting the view model, or
 * any registered observable firing, marks a bit in mDirtyFlags. executeBindings takes a snapshot
 * of those bits, rereads only the affected observables and re-registers each under its slot, 0 to
 * 8. It then pushes text, images, visibility and colors to the views. A live lesson shows
 * theme-colored texts; otherwise the text colors come from the finished flag, chosen through extra
 * branch bits added only to the local copy of the flags.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel;

public class ItemCourseTimeTablesBindingImpl extends ItemCourseTimeTablesBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator view is looked up by id, at slot 10; mapBindings fills slots 0 to 9
        // from the layout.
        sViewsWithIds.put(R.id.view_separate, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;

    public ItemCourseTimeTablesBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 view slots, 0 to 10, are mapped from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseTimeTablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is how many observable fields can be registered, matching localFieldId cases 0 to
        // 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.avatar.setTag(null);
        // Slots 0 and 7 are kept as private fields here; the other slots are passed to the parent
        // class above.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[7];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.teacherText.setTag(null);
        this.roomText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit. It falls inside every 0x6xx mask in
                // executeBindings, so every observable is reread and every view is set.
                mDirtyFlags = 0x400L;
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
        if (BR.item == variableId) {
            // Registered under BR.item, so the layout variable's name differs from the setter's;
            // an unknown id returns false.
            setTimeTableViewModel((com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeTableViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel ViewModel) {
        this.timeTableViewModel = ViewModel;
        synchronized(this) {
            // Like 0x400, bit 0x200 is in every observable's mask, so a new view model causes all
            // nine observables to be reread and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 avatar, 1
        // finished (getEfficacy), 2 free, 3 live (getLiving), 4 time, 5 status (getMode), 6
        // teacher (getName), 7 room (getPosition), 8 title.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeFinished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLiveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTime((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeStatus((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeTeacher((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeRoom((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar(ObservableField<String> avatarObservableField, int fieldId) {
        // Only a whole-value change (BR._all), which is what set on an ObservableField reports,
        // marks bit 0x1; any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows the avatar pattern with its own bit: finished 0x2, free
     * 0x4, live 0x8, time 0x10, status 0x20, teacher 0x40, room 0x80, title 0x100.
     */
    private boolean onChangeFinished(ObservableBoolean finishedObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFree(ObservableBoolean freeObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFlag(ObservableBoolean liveFlagObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(ObservableField<String> timeObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(ObservableField<String> statusObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacher(ObservableField<String> teacherObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoom(ObservableField<String> roomObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> titleObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits above 0x400 are never stored in mDirtyFlags; they are added only to this local
            // copy as markers for which color branch applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every value keeps its default, null text and false flags, so the
        // row is bound as not live, not free and not finished.
        CourseTableItemViewModel timeTableViewModel = this.timeTableViewModel;
        java.lang.String timeTableViewModelAvatar = null;
        boolean timeTableViewModelFree = false;
        boolean timeTableViewModelLiveFlag = false;
        int titleTextColor = 0;
        boolean timeTableViewModelNotLive = false;
        java.lang.String timeTableViewModelTime = null;
        java.lang.String timeTableViewModelTitle = null;
        java.lang.String timeTableViewModelStatus = null;
        java.lang.String timeTableViewModelRoom = null;
        java.lang.String timeTableViewModelTeacher = null;

        // 0x7ff is the union of every stored bit, from 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is the observable's own bit plus 0x600 (new view model or full rebind).
            // For example, 0x601 reruns this block when the avatar fires, the view model changes
            // or invalidateAll ran.
            if ((dirtyFlags & 0x601L) != 0) {
                    ObservableField<java.lang.String> timeTableViewModelAvatarGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getAvatar()
                        timeTableViewModelAvatarGet = timeTableViewModel.getAvatar();
                    }
                    // Registering null, when the view model or its field is null, drops the
                    // earlier listener in slot 0, so an old observable no longer triggers this
                    // row.
                    updateRegistration(0, timeTableViewModelAvatarGet);

                    if (timeTableViewModelAvatarGet != null) {
                        // read timeTableViewModel.getAvatar().get()
                        timeTableViewModelAvatar = timeTableViewModelAvatarGet.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    ObservableBoolean timeTableViewModelFreeGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getFree()
                        timeTableViewModelFreeGet = timeTableViewModel.getFree();
                    }
                    updateRegistration(2, timeTableViewModelFreeGet);

                    if (timeTableViewModelFreeGet != null) {
                        // read timeTableViewModel.getFree().get()
                        timeTableViewModelFree = timeTableViewModelFreeGet.get();
                    }
            }
            // 0x60a adds the finished bit 0x2 to the live mask, so a change in finished also
            // rereads the live flag, which decides whether finished-based colors apply.
            if ((dirtyFlags & 0x60aL) != 0) {
                    ObservableBoolean timeTableViewModelLiveFlagGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getLiving()
                        timeTableViewModelLiveFlagGet = timeTableViewModel.getLiving();
                    }
                    updateRegistration(3, timeTableViewModelLiveFlagGet);

                    if (timeTableViewModelLiveFlagGet != null) {
                        // read timeTableViewModel.getLiving().get()
                        timeTableViewModelLiveFlag = timeTableViewModelLiveFlagGet.get();
                    }

                    if ((dirtyFlags & 0x608L) != 0) {
                        dirtyFlags |= timeTableViewModelLiveFlag ? 0x10000L : 0x8000L;
                    }
                    // when not live, the text colors depend on the finished flag read below
                    if ((dirtyFlags & 0x60aL) != 0) {
                        // A live row sets four markers for the theme colors. A row that is not
                        // live sets 0x20000, 0x200000, 0x2000000 and 0x8000000, and their union,
                        // 0xa220000, is what the finished block below tests.
                        if (timeTableViewModelLiveFlag) {
                                dirtyFlags = dirtyFlags | 0x40000L | 0x400000L | 0x4000000L | 0x10000000L;
                        }
                        else {
                                dirtyFlags = dirtyFlags | 0x20000L | 0x200000L | 0x2000000L | 0x8000000L;
                        }
                    }

                    // If only finished changed (0x2), this is skipped and the title color and
                    // icons keep their values, since they depend on the live flag alone. Live true
                    // gives a color_theme title; live false gives color_CCCCCC and sets
                    // timeTableViewModelNotLive to true.
                    if ((dirtyFlags & 0x608L) != 0) {
                        // read timeTableViewModelLiveFlag ? color_theme : color_CCCCCC
                        titleTextColor = timeTableViewModelLiveFlag ? getColorFromResource(titleText, R.color.color_theme) : getColorFromResource(titleText, R.color.color_CCCCCC);
                        // read !(timeTableViewModelLiveFlag)
                        timeTableViewModelNotLive = !timeTableViewModelLiveFlag;
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    ObservableField<java.lang.String> timeTableViewModelTimeGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getTime()
                        timeTableViewModelTimeGet = timeTableViewModel.getTime();
                    }
                    updateRegistration(4, timeTableViewModelTimeGet);

                    if (timeTableViewModelTimeGet != null) {
                        timeTableViewModelTime = timeTableViewModelTimeGet.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    ObservableField<java.lang.String> timeTableViewModelStatusGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getMode()
                        timeTableViewModelStatusGet = timeTableViewModel.getMode();
                    }
                    updateRegistration(5, timeTableViewModelStatusGet);

                    if (timeTableViewModelStatusGet != null) {
                        timeTableViewModelStatus = timeTableViewModelStatusGet.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    ObservableField<java.lang.String> timeTableViewModelTeacherGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getName()
                        timeTableViewModelTeacherGet = timeTableViewModel.getName();
                    }
                    updateRegistration(6, timeTableViewModelTeacherGet);

                    if (timeTableViewModelTeacherGet != null) {
                        timeTableViewModelTeacher = timeTableViewModelTeacherGet.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    ObservableField<java.lang.String> timeTableViewModelRoomGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getPosition()
                        timeTableViewModelRoomGet = timeTableViewModel.getPosition();
                    }
                    updateRegistration(7, timeTableViewModelRoomGet);

                    if (timeTableViewModelRoomGet != null) {
                        timeTableViewModelRoom = timeTableViewModelRoomGet.get();
                    }
            }
            // The title mask is 0x700, which is its bit 0x100 plus 0x600.
            if ((dirtyFlags & 0x700L) != 0) {
                    ObservableField<java.lang.String> timeTableViewModelTitleGet = null;
                    if (timeTableViewModel != null) {
                        // read timeTableViewModel.getTitle()
                        timeTableViewModelTitleGet = timeTableViewModel.getTitle();
                    }
                    updateRegistration(8, timeTableViewModelTitleGet);

                    if (timeTableViewModelTitleGet != null) {
                        timeTableViewModelTitle = timeTableViewModelTitleGet.get();
                    }
            }
        }
        int statusTextColor = 0;
        int roomTextColor = 0;
        int teacherTextColor = 0;
        int timeTextColor = 0;
        // Runs only when the not-live branch set its markers, so finished is read and registered
        // in slot 1 only for a row that is not live; for a live row, slot 1 keeps its earlier
        // registration.
        if ((dirtyFlags & 0xa220000L) != 0) {
                ObservableBoolean timeTableViewModelFinishedGet = null;
                if (timeTableViewModel != null) {
                    // read timeTableViewModel.getEfficacy()
                    timeTableViewModelFinishedGet = timeTableViewModel.getEfficacy();
                }
                updateRegistration(1, timeTableViewModelFinishedGet);
                boolean timeTableViewModelFinished = false;
                if (timeTableViewModelFinishedGet != null) {
                    timeTableViewModelFinished = timeTableViewModelFinishedGet.get();
                }

                // Each of the four markers chooses whether one text's color is computed below; all
                // four are set together by the not-live branch.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    dirtyFlags |= timeTableViewModelFinished ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= timeTableViewModelFinished ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    dirtyFlags |= timeTableViewModelFinished ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= timeTableViewModelFinished ? 0x1000000L : 0x800000L;
                }

                // Finished rows use color_CCCCCC for all four texts. Unfinished rows use
                // color_999999 for room, color_666666 for status and time, and color_343434 for
                // teacher.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    roomTextColor = timeTableViewModelFinished ? getColorFromResource(roomText, R.color.color_CCCCCC) : getColorFromResource(roomText, R.color.color_999999);
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    statusTextColor = timeTableViewModelFinished ? getColorFromResource(statusText, R.color.color_CCCCCC) : getColorFromResource(statusText, R.color.color_666666);
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    teacherTextColor = timeTableViewModelFinished ? getColorFromResource(teacherText, R.color.color_CCCCCC) : getColorFromResource(teacherText, R.color.color_343434);
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    timeTextColor = timeTableViewModelFinished ? getColorFromResource(timeText, R.color.color_CCCCCC) : getColorFromResource(timeText, R.color.color_666666);
                }
        }
        // The four text colors are written to the views only when this is nonzero, meaning the
        // live, finished, view model or full-rebind bits are set; the zeros set in the else branch
        // never reach a view.
        long liveDirtyFlags = dirtyFlags & 0x60aL;
        if (liveDirtyFlags != 0) {
            // a live lesson shows all texts in the theme color
            if (timeTableViewModelLiveFlag) {
                timeTextColor = getColorFromResource(timeText, R.color.color_theme);
            }
            // The two forms here behave the same: a live row replaces the color with color_theme,
            // and otherwise the finished-based value from above is kept. For example, an
            // unfinished row that is not live keeps color_666666 for its time.
            teacherTextColor = timeTableViewModelLiveFlag ? getColorFromResource(teacherText, R.color.color_theme) : teacherTextColor;
            if (timeTableViewModelLiveFlag) {
                statusTextColor = getColorFromResource(statusText, R.color.color_theme);
            }
            roomTextColor = timeTableViewModelLiveFlag ? getColorFromResource(roomText, R.color.color_theme) : roomTextColor;
        }
        else {
            timeTextColor = 0;
            teacherTextColor = 0;
            roomTextColor = 0;
            statusTextColor = 0;
        }
        // The icon images are set only on a full rebind; after that, the live flag under mask
        // 0x608 switches them for each row.
        if ((dirtyFlags & 0x400L) != 0) {
                GKBindingAdapter.liveLeftImage(this.leftIcon, R.mipmap.gf_living_origin);
                GKBindingAdapter.imageUrl(this.rightIcon, R.mipmap.ic_course_playback, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                // The left icon follows the live flag and the right icon follows its negation,
                // both taken from the block at 0x608.
                GKBindingAdapter.isShow(this.leftIcon, timeTableViewModelLiveFlag);
                GKBindingAdapter.liveRightIcon(this.rightIcon, timeTableViewModelNotLive);
                this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // A null view model or a null avatar passes a null URL to imageUrl.
                GKBindingAdapter.imageUrl(this.avatar, timeTableViewModelAvatar, null);
        }
        if ((dirtyFlags & 0x604L) != 0) {
                // The free flag alone drives titleView; with a null view model, false is passed.
                GKBindingAdapter.isShow(this.titleView, timeTableViewModelFree);
        }
        if ((dirtyFlags & 0x700L) != 0) {
                TextViewBindingAdapter.setText(this.titleText, timeTableViewModelTitle);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                TextViewBindingAdapter.setText(this.timeText, timeTableViewModelTime);
        }
        if (liveDirtyFlags != 0) {
                this.timeText.setTextColor(timeTextColor);
                this.teacherText.setTextColor(teacherTextColor);
                this.roomText.setTextColor(roomTextColor);
                this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                TextViewBindingAdapter.setText(this.teacherText, timeTableViewModelTeacher);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                TextViewBindingAdapter.setText(this.roomText, timeTableViewModelRoom);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                TextViewBindingAdapter.setText(this.statusText, timeTableViewModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
