/*
 * Binds one online-class row from an OnlineClassData set through setCourse: three images, the
 * visibility of two of them, and two text views. setCourse stores the object, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears mDirtyFlags, and re-reads every getter
 * when bit 0x1 or the initial-bind bit 0x2 is set. Fixed styles for the root and teacherText are
 * applied only on bit 0x2. No observable fields are registered, so changes inside the data object
 * show only after setCourse runs again.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gdplayer.R;
import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.vip.model.OnlineClassData;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnlineClassItemBinding extends VipCourseItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have no expressions and are mapped by id into slots 7, 8 and 9.
        // tv_title takes its id from the gdplayer R class imported above, and the other two take
        // theirs from gkapp's R.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_time, 8);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.barrier, 9);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public OnlineClassItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns 10 slots (indices 0 to 9), matching the highest index, 9, used in
        // the constructor below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private OnlineClassItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order of these casts must follow the superclass constructor's parameter order. For
        // example, slot 7 is passed as a TagTextView and slot 9 as a Barrier.
        super(bindingComponent, view, 0
                , (Barrier) bindings[9]
                , (RoundedImageView) bindings[4]
                , (RoundedImageView) bindings[3]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TagTextView) bindings[7]
        );
        this.coverImage.setTag(null);
        this.logoImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.teacherText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 satisfies both mask 3 and mask 2, so the first pass both loads the
            // course data and applies the fixed styles.
            mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false without touching the flags.
        if (BR.data == variableId) {
            setCourse((OnlineClassData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable OnlineClassData Course) {
        this.mCourse = Course;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setCourse call made during this pass leaves bit 0x1
            // set for a later pass.
            mDirtyFlags = 0;
        }
        OnlineClassData Course = this.mCourse;
        java.lang.String CourseAvatar1 = null;
        java.lang.String CourseAvatar2 = null;
        java.lang.String CourseAvatar3 = null;
        java.lang.String CourseDuration = null;
        boolean CourseHasAvatar3 = false;
        boolean CourseHasAvatar2 = false;
        java.lang.String CourseTeacherName = null;

        // Mask 3 is the course bit or the initial-bind bit. The result is kept so that reading the
        // getters and applying the values below follow the same condition.
        long dirtyFlagsBUG = dirtyFlags & 3;
        if (dirtyFlagsBUG != 0) {
            // With a null course, the strings stay null and both has-flags stay false, so the logo
            // and badge views are hidden.
            if (Course != null) {
                // read course.avatar1
                CourseAvatar1 = Course.getAvatar1();
                // read course.avatar2
                CourseAvatar2 = Course.getAvatar2();
                // read course.avatar3
                CourseAvatar3 = Course.getAvatar3();
                // read course.duration
                CourseDuration = Course.getDuration();
                // read course.hasAvatar3
                CourseHasAvatar3 = Course.getHasAvatar3();
                // read course.hasAvatar2
                CourseHasAvatar2 = Course.getHasAvatar2();
                // read course.teacherName
                CourseTeacherName = Course.getTeacherName();
            }
        }
        // This block runs on the initial bind only. A later setCourse leaves the flags at 0x1, and
        // 1&2 is 0, so these styles are not reapplied.
        if ((dirtyFlags & 2) != 0) {
            ViewStyleAdapters.setStyle(
                    this.mboundView0
                    , com.belrefen.gkapp.R.dimen.x8_dp
                    , null
                    , null
                    , null
                    , null
                    , com.belrefen.gkapp.R.color.color_FFFFFF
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
            ViewStyleAdapters.setStyle(
                    this.teacherText
                    , com.belrefen.gkapp.R.dimen.x14_dp
                    , null
                    , null
                    , null
                    , null
                    , com.belrefen.gkapp.R.color.color_theme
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
        }
        if (dirtyFlagsBUG != 0) {
            // Each image receives the course URL together with ic_launcher as the third argument.
            // Visibility is set only for the logo and badge images, while the cover image's
            // visibility is not changed here.
            BindingAdapters.loadImage(this.coverImage, CourseAvatar1, com.belrefen.gkapp.R.mipmap.ic_launcher);
            BindingAdapters.setVisible(this.logoImage, CourseHasAvatar2);
            BindingAdapters.loadImage(this.logoImage, CourseAvatar2, com.belrefen.gkapp.R.mipmap.ic_launcher);
            BindingAdapters.setVisible(this.badgeImage, CourseHasAvatar3);
            BindingAdapters.loadImage(this.badgeImage, CourseAvatar3, com.belrefen.gkapp.R.mipmap.ic_launcher);
            // titleText shows the duration and priceText the teacher name. teacherText receives
            // only the style set above and gets no text here.
            TextViewBindingAdapter.setText(this.titleText, CourseDuration);
            TextViewBindingAdapter.setText(this.priceText, CourseTeacherName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
