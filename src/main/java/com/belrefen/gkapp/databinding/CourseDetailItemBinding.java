/*
 * Connects a teacher row layout to a teacher view model. It looks up the views once, tracks
 * pending work as bits in a flag word, and writes data into the views on the next binding pass.
 * Setting the teacher, or a change reported by one of its observed fields, sets bits and requests
 * a rebind. executeBindings then reads only the values whose bits are set and writes them to the
 * avatar image, the name, synopsis and title text views, and the divider background.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

/**
 * Binds a TeacherSynopsisViewModel whose avatar, title, synopsis and name are four separate
 * observables in listener slots 0 to 3. Each has its own dirty bit, so a change to one field
 * rebinds only its own view.
 */
public class CourseDetailItemBinding extends ItemTeacherSynopsisBinding  {

    /**
     * There are no included layouts and no views looked up by id, so every view here is found
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flags, see the mapping at the end of the class
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree and fills a six-entry array, one entry per bound
     * view, which the private constructor then unpacks.
     */
    public CourseDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CourseDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable listener slots in the base class, matching local field
        // ids 0 to 3 in onFieldChange. Index 0 of the array is the ConstraintLayout kept as
        // mboundView0, and indices 1 to 5 are handed to the base class as its named views.
        super(bindingComponent, root, 4
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the references
        // are held in fields.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.synopsisText.setTag(null);
        this.titleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every view, including the divider,
        // which only the full-refresh bit draws.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than OR-ed. Bit 0x20 alone is enough for a full refresh
        // because every mask tested in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is waiting for executeBindings, which clears them all at once.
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
        // Only BR.data is accepted and routed to setTeacher. Any other id returns false and leaves
        // the binding untouched.
        if (BR.data == variableId) {
            setTeacher((com.belrefen.gkapp.ui.course.details.model.TeacherSynopsisViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeacher(@Nullable com.belrefen.gkapp.ui.course.details.model.TeacherSynopsisViewModel Teacher) {
        this.teacher = Teacher;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new teacher, or null, re-reads and
            // re-registers every observable field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from listener slot n to its handler. The slot numbers match the
        // updateRegistration calls in executeBindings: 0 avatar, 1 title, 2 synopsis, 3 name.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherFirstText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeacherSecondText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTeacherThirdText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTeacherFourthText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherFirstText(ObservableField<java.lang.String> TeacherFirstText, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherSecondText(ObservableField<java.lang.String> TeacherSecondText, int fieldId) {
        // Same pattern as the avatar handler, for the title field and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherThirdText(ObservableField<java.lang.String> TeacherThirdText, int fieldId) {
        // Same pattern, for the synopsis field and bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeacherFourthText(ObservableField<java.lang.String> TeacherFourthText, int fieldId) {
        // Same pattern, for the name field and bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A field that changes while the views
        // are being written then sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> teacherFirstText = null;
        ObservableField<java.lang.String> teacherFourthText = null;
        ObservableField<java.lang.String> teacherSecondText = null;
        ObservableField<java.lang.String> teacherThirdText = null;
        com.belrefen.gkapp.ui.course.details.model.TeacherSynopsisViewModel teacher = this.teacher;
        java.lang.String teacherFirstTextD = null;
        java.lang.String teacherFourthTextD = null;
        java.lang.String teacherThirdTextD = null;
        java.lang.String teacherSecondTextD = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The avatar is re-read when its own field changed (0x1), the teacher changed (0x10)
            // or everything was invalidated (0x20). For example, a change to the title field gives
            // flags 0x2, so only the 0x32 block runs and the avatar is not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (teacher != null) {
                        // read teacher.avatar
                        teacherFirstText = teacher.getAvatar();
                    }
                    // Points slot 0 at the current avatar field, which moves the listener off any
                    // earlier field. With a null teacher it passes null, so the old field stops
                    // triggering rebinds and the avatar adapter receives a null string.
                    updateRegistration(0, teacherFirstText);


                    if (teacherFirstText != null) {
                        // read teacher.avatar.get()
                        teacherFirstTextD = teacherFirstText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (teacher != null) {
                        // read teacher.title
                        teacherSecondText = teacher.getTitle();
                    }
                    updateRegistration(1, teacherSecondText);


                    if (teacherSecondText != null) {
                        // read teacher.title.get()
                        teacherSecondTextD = teacherSecondText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (teacher != null) {
                        // read teacher.synopsis
                        teacherThirdText = teacher.getSynopsis();
                    }
                    updateRegistration(2, teacherThirdText);


                    if (teacherThirdText != null) {
                        // read teacher.synopsis.get()
                        teacherThirdTextD = teacherThirdText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (teacher != null) {
                        // read teacher.name
                        teacherFourthText = teacher.getName();
                    }
                    updateRegistration(3, teacherFourthText);


                    if (teacherFourthText != null) {
                        // read teacher.name.get()
                        teacherFourthTextD = teacherFourthText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The avatar string read above, possibly null, goes to the image adapter with a null
            // third argument.
            PaperBindingAdapters.loadImage(this.avatar, teacherFirstTextD, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, teacherFourthTextD);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.synopsisText, teacherThirdTextD);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, teacherSecondTextD);
        }
        // The divider background uses only fixed resources, so it is drawn only on a full refresh
        // (0x20), never on teacher or field changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ShapeBindingAdapters.setShapeBackground(this.divider, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null,
                    null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): teacher.avatar
        flag 1 (0x2L): teacher.title
        flag 2 (0x4L): teacher.synopsis
        flag 3 (0x8L): teacher.name
        flag 4 (0x10L): teacher
        flag 5 (0x20L): null
    flag mapping end*/
}
