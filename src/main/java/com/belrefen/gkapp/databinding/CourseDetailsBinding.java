/*
 * Binds one CourseDetailInfo to a course detail layout with fourteen view slots, filling text,
 * adapters and visibility from its getters. setCourse and the two observable listeners only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and reruns only the blocks whose mask matches. The countdown text and date parts
 * are ObservableFields that are registered again on each course pass, so changes inside the
 * current course reach the views without a new setCourse call. invalidateAll sets the bit that
 * forces every block, including the fixed divider background.
 */
package com.belrefen.gkapp.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.course.CourseDetailInfo;
import com.belrefen.gkapp.ui.mine.course.TagAdapter;
import com.belrefen.gkapp.ui.mine.course.TeacherAvatarAdapter;
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO;

import java.util.List;

/**
 * The superclass holds the view fields and the course variable; this subclass decides when and how
 * each view is filled from them.
 */
public class CourseDetailsBinding extends MainCourseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; space_price is stored in slot 13 so it can
     * be handed to the superclass as a Space.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_price, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Group in slot 11; setting its visibility applies to every view the Group references at once.
     */
    @NonNull
    private final Group mboundView11;

    public CourseDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array indexed by each
        // view's binding position, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CourseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots used by executeBindings: 0 for the countdown text
        // and 1 for the date parts.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[5]
            , (Space) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (View) bindings[1]
            );
        // Clearing each tag removes the marker the layout used to locate bound views, leaving the
        // tag free for other code.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (Group) bindings[11];
        this.mboundView11.setTag(null);
        this.tagList.setTag(null);
        this.chapterList.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.progressText.setTag(null);
        this.teacherText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        // setRootTag links the root view to this binding so it can be looked up again later, and
        // invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x8 bit alone matches every mask in executeBindings
                // (0xc, 0xd, 0xf and 0x8), so one pass refreshes all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is accepted; its value must be a CourseDetailInfo or null, or the
        // cast throws ClassCastException. Any other id returns false so the caller knows it was
        // not handled.
        if (BR.data == variableId) {
            setCourse((CourseDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable CourseDetailInfo Course) {
        this.course = Course;
        synchronized(this) {
            // Bit 0x4 matches masks 0xc, 0xd and 0xf but not 0x8, so a new course refreshes every
            // data view but does not reapply the fixed divider background.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the data variable changed; this is separate from
        // scheduling the view update.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 holds the countdown text
        // observable and 1 the date parts observable.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onTagListChanged((androidx.databinding.ObservableField<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with BR._all, so a whole-value change marks bit 0x1;
            // any other field id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTagListChanged(androidx.databinding.ObservableField<List<String>> TagList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x2 matches only the 0xf mask, so a date-parts change reruns only
                        // the read of DateParts and the highlight on priceText.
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
        // Snapshot and clear in one locked step: a listener that fires while views are being set
        // adds fresh bits to mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseShowVipPricePriceGroupGONE = 0;
        java.lang.String courseCountdownTextGet = null;
        java.util.List<java.lang.String> courseLightNumber = null;
        java.lang.String coursePrice = null;
        java.util.List<java.lang.String> courseDateParts = null;
        boolean courseCountdownTextDIsEmpty = false;
        java.lang.Boolean courseCourseDetailsHasSignUpUnboxCourseCourseDetailsHasSignUp = null;
        TeacherAvatarAdapter courseAvatarAdapter = null;
        boolean courseCourseDetailsHasSignUpUnbox = false;
        java.lang.String courseTitle = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> courseDateParts1 = null;
        CourseDetailInfo course = this.course;
        java.lang.String courseVipPrice = null;
        boolean courseShowVipPrice = false;
        java.lang.String courseSale = null;
        java.lang.String courseCourseLabel = null;
        CourseMainDetailsDTO courseCourseDetails = null;
        TagAdapter courseTagAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> courseCountdownText = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the course bit (0x4) or the full bit (0x8), so the plain getters are
            // read only for a new course or a full invalidation. A null course leaves every local
            // at its default, so texts become null and both RecyclerViews get a null adapter.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (course != null) {
                        // read course.CourseLabel
                        courseCourseLabel = course.getCourseLabel();
                        // read course.Title
                        courseTitle = course.getTitle();
                        // read course.showVipPrice
                        courseShowVipPrice = course.getShowVipPrice();
                        // read course.LightNumber
                        courseLightNumber = course.getLightNumber();
                        // read course.Price
                        coursePrice = course.getPrice();
                        // read course.avatarAdapter
                        courseAvatarAdapter = course.getAvatarAdapter();
                        // read course.courseDetails
                        courseCourseDetails = course.getCourseDetails();
                        // read course.VipPrice
                        courseVipPrice = course.getVipPrice();
                        // read com.belrefen.gkapp.ui.mine.course.TagAdapter
                        courseTagAdapter = course.getTagAdapter();
                        // read course.Sale
                        courseSale = course.getSale();
                    }


                    if (courseCourseDetails != null) {
                        // read course.courseDetails.HasSignUp
                        courseCourseDetailsHasSignUpUnboxCourseCourseDetailsHasSignUp = courseCourseDetails.getHasSignUp();
                    }
                    // safeUnbox turns a null HasSignUp into false, so a missing courseDetails or a
                    // missing flag leaves the price group visible.
                    courseCourseDetailsHasSignUpUnbox = safeUnbox(courseCourseDetailsHasSignUpUnboxCourseCourseDetailsHasSignUp);

                if((dirtyFlags & 0xcL) != 0) {
                    if(courseCourseDetailsHasSignUpUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // the price group is hidden once signed up
                    courseShowVipPricePriceGroupGONE = (courseCourseDetailsHasSignUpUnbox) ? View.GONE : View.VISIBLE;
            }

            // Mask 0xd adds the countdown bit 0x1 to the course and full bits. Example: a new
            // countdown string gives dirty 0x1; 0x1 & 0xc is 0, so the course getters are skipped,
            // while this block and the 0xf block both run.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (course != null) {
                        // read course.CountdownText
                        courseCountdownText = course.getCountdownText();
                    }
                // Registering slot 0 ties the current countdown observable to onFieldChange id 0;
                // after a course change, the listener moves to the new course's field.
                updateRegistration(0, courseCountdownText);


                if (courseCountdownText != null) {
                    // read course.CountdownText.get()
                    courseCountdownTextGet = courseCountdownText.get();
                }


                // read !TextUtils.isEmpty(course.CountdownText.get())
                courseCountdownTextDIsEmpty =!TextUtils.isEmpty(courseCountdownTextGet);
            }
            // Mask 0xf covers all four source bits, so the date parts are read again on any
            // change, including one that only touches the countdown.
            if ((dirtyFlags & 0xfL) != 0) {


                if (course != null) {
                    // read course.DateParts
                    courseDateParts1 = course.getDateParts();
                }
                // Slot 1 follows the date parts observable in the same way that slot 0 follows the
                // countdown.
                updateRegistration(1, courseDateParts1);


                if (courseDateParts1 != null) {
                    // read course.DateParts.get()
                    courseDateParts = courseDateParts1.get();
                }
            }
        }
        // Course-level views: dateText's visibility gets the boxed HasSignUp value, which may be
        // null, rather than the unboxed flag used for the Group.
        if ((dirtyFlags & 0xcL) != 0) {

                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.coverImage, courseShowVipPrice);
                this.mboundView11.setVisibility(courseShowVipPricePriceGroupGONE);
                this.tagList.setAdapter(courseTagAdapter);
                this.chapterList.setAdapter(courseAvatarAdapter);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, coursePrice);
                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.dateText, courseCourseDetailsHasSignUpUnboxCourseCourseDetailsHasSignUp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, courseSale);
                // Runs after setText on statusText, so the highlight call works on the sale text
                // set just before it.
                com.belrefen.gkapp.databinding.BindingAdapters.highlightText(this.statusText, courseLightNumber, R.color.color_theme, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, courseCourseLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, courseTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, courseVipPrice);
                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.countText, courseShowVipPrice);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Text and visibility share mask 0xd; a null or empty countdown makes
                // TextUtils.isEmpty true, so priceText is passed false.
                com.belrefen.gkapp.databinding.BindingAdapters.setHtmlText(this.priceText, courseCountdownTextGet);
                com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.priceText, courseCountdownTextDIsEmpty);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Comes after the 0xd block, so on a countdown change the date-part highlight is
                // applied after setHtmlText has replaced priceText's text.
                com.belrefen.gkapp.databinding.BindingAdapters.highlightText(this.priceText, courseDateParts, R.color.color_theme, null);
        }
        // Only the full-invalidation bit 0x8 reaches this, so the divider's shape background
        // (x8_dp dimension, white color) is set once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                com.belrefen.gkapp.databinding.ViewStyleAdapters.setShapeBackground(this.divider, R.dimen.x8_dp, null, null, null, null, R.color.white, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;




    /* flag mapping
        flag 0 (0x1L): course.CountdownText
        flag 1 (0x2L): course.DateParts
        flag 2 (0x4L): course
        flag 3 (0x8L): null
        flag 4 (0x10L): course.courseDetails.HasSignUp is false
        flag 5 (0x20L): course.courseDetails.HasSignUp is true
    flag mapping end*/
}
