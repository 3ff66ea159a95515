/*
 * Fills a schedule card from a ScheduleTaskData: a status button, three groups, a cover image and
 * three text lines. The button's text and colors come from the task's ItemScheduleBtnType, and the
 * groups' visibility follows the task's flags. Bit 0x1 comes from setScheduleTask and bit 0x2 from
 * invalidateAll. executeBindings copies every task value into locals, defaulting to null, 0 or
 * false when the task or its type is null, then pushes them to the views. Resource-only styling of
 * the root and the status image runs only on 0x2, and the fifteen mapped views are handed to
 * CourseCardBinding, which owns the view fields.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gdplayer.R;
import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType;
import com.belrefen.repository.network.schedule.model.ScheduleTaskData;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class ScheduleItemBinding extends CourseCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tv_title, 10);
        VIEWS_WITH_IDS.put(com.belrefen.gkapp.R.id.tv_living, 11);
        VIEWS_WITH_IDS.put(com.belrefen.gkapp.R.id.view, 12);
        VIEWS_WITH_IDS.put(com.belrefen.gkapp.R.id.iv_time, 13);
        VIEWS_WITH_IDS.put(com.belrefen.gkapp.R.id.iv_time_duration, 14);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ScheduleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: 0 to 9 are found by tag, and 10 to 14 through the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the CourseCardBinding constructor. For example, slot 9
        // becomes titleText (the button text) and slot 1 becomes statusImage, so any change there
        // must be mirrored here.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (Group) bindings[2]
                , (Group) bindings[4]
                , (Group) bindings[6]
                , (QMUIRadiusImageView) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TagTextView) bindings[10]
                , (View) bindings[12]
        );
        // Only views found by tag have their tags cleared; the views found by id at slots 10 to 14
        // are left alone.
        this.titleText.setTag(null);
        this.priceGroup.setTag(null);
        this.discountGroup.setTag(null);
        this.scheduleGroup.setTag(null);
        this.coverImage.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.progressText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1 with the refresh bit, so the first pass applies both data
            // and fixed styling.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            // Only BR.data is handled; a value of another type throws ClassCastException.
            setScheduleTask((ScheduleTaskData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a task show only after
        // setScheduleTask is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScheduleTaskData scheduleTask = this.mScheduleTask;
        int courseStatusBtnBgSolidColor = 0;
        java.lang.Boolean scheduleTaskIsShowDuration = null;
        java.lang.String scheduleTaskBtnText = null;
        java.lang.String scheduleTaskTimeDuration = null;
        java.lang.String scheduleTaskStartEndTime = null;
        java.lang.Boolean scheduleTaskIsLiving = null;
        ItemScheduleBtnType scheduleTaskType = null;
        int courseStatusBtnBgStrokeWidth = 0;
        int courseStatusBtnBgStrokeColor = 0;
        java.lang.String scheduleTaskAvatarUrl = null;
        int courseStatusBtnTextColor = 0;
        java.lang.String scheduleTaskTeacherName = null;
        boolean courseStatusIsDisplayViewLiving = false;

        // Bit 0x1 or 0x2 rereads every task value. With a null task all locals keep their
        // defaults, so texts get null and the visibility adapters get null flags.
        if ((dirtyFlags & 0x3L) != 0) {


            if (scheduleTask != null) {
                // read scheduleTask.isShowDuration
                scheduleTaskIsShowDuration = scheduleTask.isShowDuration();
                // read scheduleTask.timeDuration
                scheduleTaskTimeDuration = scheduleTask.getTimeDuration();
                // read scheduleTask.btnText
                scheduleTaskBtnText = scheduleTask.getBtnText();
                // read scheduleTask.startEndTime
                scheduleTaskStartEndTime = scheduleTask.getStartEndTime();
                // read scheduleTask.isLiving
                scheduleTaskIsLiving = scheduleTask.isLiving();
                // read scheduleTask.avatarUrl
                scheduleTaskAvatarUrl = scheduleTask.getAvatarUrl();
                // read scheduleTask.teacherName
                scheduleTaskTeacherName = scheduleTask.getTeacherName();
                // read scheduleTask.type
                scheduleTaskType = scheduleTask.getType();
            }
            // Uses the same mask as the outer test, so this block runs on every data pass.
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 1

                if (scheduleTaskType != null) {
                    // read scheduleTask.type.btnBgSolidColor
                    courseStatusBtnBgSolidColor = scheduleTaskType.getBtnBgSolidColor();
                    // read scheduleTask.type.btnBgStrokeColor
                    courseStatusBtnBgStrokeColor = scheduleTaskType.getBtnBgStrokeColor();
                    // read scheduleTask.type.btnTextColor
                    courseStatusBtnTextColor = scheduleTaskType.getBtnTextColor();
                    // read scheduleTask.type.btnBgStrokeWidth
                    courseStatusBtnBgStrokeWidth = scheduleTaskType.getBtnBgStrokeWidth();
                }
                // read !scheduleTask.isShowDuration
                courseStatusIsDisplayViewLiving = !ViewDataBinding.safeUnbox(scheduleTaskIsShowDuration);

                TextViewBindingAdapter.setText(this.titleText, scheduleTaskBtnText);
                // setTextColor treats the value as an ARGB color, so a null type gives 0, which is
                // fully transparent.
                this.titleText.setTextColor(courseStatusBtnTextColor);
                // The shape radius is x15_dp. Solid fill, stroke width and stroke color come from
                // the task type.
                ViewStyleAdapters.setShapeBackground(this.titleText, com.belrefen.gkapp.R.dimen.x15_dp, null, null, null, null, courseStatusBtnBgSolidColor, null, null, courseStatusBtnBgStrokeWidth, courseStatusBtnBgStrokeColor, null, null, null, null, null, null);
                // priceGroup follows isLiving directly, passed as a possibly null Boolean.
                BindingAdapters.setVisible(this.priceGroup, scheduleTaskIsLiving);
                // discountGroup gets the negation of isShowDuration; safeUnbox turns null into false,
                // so a null flag shows discountGroup.
                BindingAdapters.setVisibility(this.discountGroup, courseStatusIsDisplayViewLiving);
                // Example: isShowDuration true passes true to setVisible for scheduleGroup and
                // false to setVisibility for discountGroup; false gives the reverse.
                BindingAdapters.setVisible(this.scheduleGroup, scheduleTaskIsShowDuration);
                BindingAdapters.loadImage(this.coverImage, scheduleTaskAvatarUrl, com.belrefen.gkapp.R.mipmap.ic_launcher);
                // timeText shows the teacher name, progressText the start and end time, and
                // dateText the duration.
                TextViewBindingAdapter.setText(this.timeText, scheduleTaskTeacherName);
                TextViewBindingAdapter.setText(this.progressText, scheduleTaskStartEndTime);
                TextViewBindingAdapter.setText(this.dateText, scheduleTaskTimeDuration);
            }
        }
        // These use fixed resources, so they run only on a full refresh and a new task never
        // redraws them.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.loadImageRes(this.statusImage, com.belrefen.gkapp.R.mipmap.gf_living_origin);
            ViewStyleAdapters.setShapeBackground(this.rootLayout, com.belrefen.gkapp.R.dimen.x8_dp, null, null, null, null, com.belrefen.gkapp.R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
    }


    @Override
    public void setScheduleTask(@Nullable ScheduleTaskData scheduleTask) {

        this.mScheduleTask = scheduleTask;
        synchronized (this) {
            // The OR keeps a pending 0x2, so a task set before the first pass still gets the fixed
            // styling.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

}
