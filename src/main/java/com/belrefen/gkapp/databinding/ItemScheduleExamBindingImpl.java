/*
 * Binds a ScheduleTaskData to a schedule row. The task's button text, time range and duration fill
 * three TextViews, its type styles the examTitle view, and its isShowDuration flag switches
 * between two view groups. The task has no observable fields, so only setScheduleTask (or
 * setVariable with BR.data) and invalidateAll mark mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, reads every task value in one
 * block and applies them; it sets the root's fixed background only on a full rebind.
 */
package com.belrefen.gkapp.databinding;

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

import com.belrefen.gdplayer.R;
import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.widgets.TagTextView;
import com.belrefen.repository.network.schedule.model.ItemScheduleBtnType;
import com.belrefen.repository.network.schedule.model.ScheduleTaskData;

public class ItemScheduleExamBindingImpl extends ItemScheduleExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by resource id and placed in slots 6 to 9 of
        // the mapBindings array; slots 0 to 5 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.space, 7);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_time, 8);
        sViewsWithIds.put(com.belrefen.gkapp.R.id.iv_time_duration, 9);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemScheduleExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a ten-slot array, and the private constructor casts each slot into a
        // superclass field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemScheduleExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Group) bindings[2]
            , (Group) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (Space) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TagTextView) bindings[6]
            );
        this.examTitle.setTag(null);
        this.groupTop.setTag(null);
        this.groupBottom.setTag(null);
        // The root ConstraintLayout is kept in this class's own field rather than in the
        // superclass, and it is used only for the fixed background in executeBindings.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvScore.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It is assigned, not OR-ed, and both tested masks (0x3
                // and 0x2) include it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setScheduleTask((ScheduleTaskData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleTask(@Nullable ScheduleTaskData ScheduleTask) {
        this.scheduleTask = ScheduleTask;
        synchronized(this) {
            // 0x1 falls only inside 0x3, so a new task refreshes all data views but leaves the
            // root background alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleTaskData scheduleTask = this.scheduleTask;
        Boolean isShowDuration = null;
        String value = null;
        String startEndTime = null;
        boolean isShowDurationValue = false;
        int typeBtnBgStrokeWidth = 0;
        int typeBtnBgSolidColor = 0;
        ItemScheduleBtnType type = null;
        int typeBtnBgStrokeColor = 0;
        String timeDuration = null;
        int typeBtnTextColor = 0;
        int groupTopVisibility = 0;
        int groupBottomVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task every value keeps its default: null texts, a null type and a
                // null isShowDuration.
                if (scheduleTask != null) {
                    // read scheduleTask.isShowDuration
                    isShowDuration = scheduleTask.isShowDuration();
                    // read scheduleTask.timeDuration
                    timeDuration = scheduleTask.getTimeDuration();
                    // read scheduleTask.btnText
                    value = scheduleTask.getBtnText();
                    // read scheduleTask.startEndTime
                    startEndTime = scheduleTask.getStartEndTime();
                    // read scheduleTask.type
                    type = scheduleTask.getType();
                }

                // read safeUnbox(scheduleTask.isShowDuration)
                isShowDurationValue = ViewDataBinding.safeUnbox(isShowDuration);
            // safeUnbox above maps a null isShowDuration to false, so a missing flag behaves
            // exactly like false.
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowDurationValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowDurationValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null type leaves all four style values at 0.
                if (type != null) {
                    // read scheduleTask.type.getBtnBgSolidColor()
                    typeBtnBgSolidColor = type.getBtnBgSolidColor();
                    // read scheduleTask.type.getBtnBgStrokeColor()
                    typeBtnBgStrokeColor = type.getBtnBgStrokeColor();
                    // read scheduleTask.type.getBtnTextColor()
                    typeBtnTextColor = type.getBtnTextColor();
                    // read scheduleTask.type.getBtnBgStrokeWidth()
                    typeBtnBgStrokeWidth = type.getBtnBgStrokeWidth();
                }

                // read safeUnbox(scheduleTask.isShowDuration) ? View.INVISIBLE : View.VISIBLE
                groupTopVisibility = ((isShowDurationValue) ? (View.INVISIBLE) : (View.VISIBLE));
                // read safeUnbox(scheduleTask.isShowDuration) ? View.VISIBLE : View.GONE
                groupBottomVisibility = ((isShowDurationValue) ? (View.VISIBLE) : (View.GONE));
        }
        // examTitle shows the task's button text, tvScore its start–end time and tvTime its
        // duration.
        if ((dirtyFlags & 0x3L) != 0) {
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.examTitle, value);
            // The text color is passed straight from the type, while the other type values go to
            // the shape call below.
            this.examTitle.setTextColor(typeBtnTextColor);

            // The shape combines a fixed dimension resource with the type's solid color, stroke
            // width and stroke color; every other option is null.
            DrawableBindingAdapters.setShapeBackground(this.examTitle, com.belrefen.gkapp.R.dimen.x15_dp, null, null
                , null, null, typeBtnBgSolidColor, null, null, typeBtnBgStrokeWidth
                , typeBtnBgStrokeColor, null, null, null, null, null, null);
                // Example: isShowDuration true gives groupTop INVISIBLE, which still keeps its
                // layout space, and groupBottom VISIBLE. False or null gives groupTop VISIBLE and
                // groupBottom GONE, which takes no space.
                this.groupTop.setVisibility(groupTopVisibility);
                this.groupBottom.setVisibility(groupBottomVisibility);
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, startEndTime);
            // android.widget.TextView.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeDuration);
        }
        // Runs only after invalidateAll, because setScheduleTask sets only 0x1; the root
        // background uses fixed resources and no task data.
        if ((dirtyFlags & 0x2L) != 0) {

                DrawableBindingAdapters.setShapeBackground(this.rootLayout, com.belrefen.gkapp.R.dimen.x8_dp, null, null
            , null, null, com.belrefen.gkapp.R.color.color_FFFFFF, null, null, null, null, null
            , null, null, null, null, null);
        }
    }
}
