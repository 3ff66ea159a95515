/*
 * Holds the Android data binding for the item_course_time_tables layout. It exposes nine views:
 * left and right icons, a QMUI rounded avatar, title, time, teacher, room and status text, and a
 * divider. The one bindable variable is named timeTableViewModel, so its setter is
 * setTimeTableViewModel and not setViewModel. Inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_course_time_tables, and bind overloads reach
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemCourseTimeTablesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final QMUIRadiusImageView avatar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView teacherText;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View divider;
    @Bindable
    protected CourseTableItemViewModel timeTableViewModel;

    /**
     * Views are matched by position. Five consecutive TextView parameters and two ImageView ones
     * mean a reordered call would compile yet put, for example, teacher text into roomText.
     */
    protected ItemCourseTimeTablesBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView leftIcon, ImageView rightIcon, QMUIRadiusImageView avatar, TextView titleText,
            TextView timeText, TextView teacherText, TextView roomText, TextView statusText,
            View divider) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.avatar = avatar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.teacherText = teacherText;
        this.roomText = roomText;
        this.statusText = statusText;
        this.divider = divider;
    }

    public abstract void setTimeTableViewModel(@Nullable CourseTableItemViewModel timeTableViewModel);

    @Nullable
    public CourseTableItemViewModel getTimeTableViewModel() {
        return timeTableViewModel;
    }

    @NonNull
    public static ItemCourseTimeTablesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToParent false; the caller must add the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCourseTimeTablesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCourseTimeTablesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When a list adapter calls this, attachToParent is normally false, since adding the row
        // to parent is left to the container. A true value adds it here.
        return (ItemCourseTimeTablesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_time_tables, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemCourseTimeTablesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to a null parent with no attaching, using the given component.
        return (ItemCourseTimeTablesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_course_time_tables, null, false, bindingComponent);
    }

    public static ItemCourseTimeTablesBinding bind(@NonNull View view) {
        // The view must be a root inflated from item_course_time_tables.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCourseTimeTablesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCourseTimeTablesBinding)bind(bindingComponent, view, R.layout.item_course_time_tables);
    }
}
