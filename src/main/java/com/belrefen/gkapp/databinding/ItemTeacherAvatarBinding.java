/*
 * Holds the Android data binding for the item_teacher_avatar layout. It exposes a QMUI rounded
 * avatar image and a name TextView, and binds one CourseItemViewModel. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.item_teacher_avatar, and the bind overloads end
 * in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.course.CourseItemViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemTeacherAvatarBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView avatar;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected CourseItemViewModel viewModel;

    protected ItemTeacherAvatarBinding(Object bindingComponent, View root, int localFieldCount,
            QMUIRadiusImageView avatar, TextView nameText) {
        // localFieldCount tells ViewDataBinding how many observable fields of the layout this
        // binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable CourseItemViewModel viewModel);

    @Nullable
    public CourseItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemTeacherAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToParent false, so the returned root is unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeacherAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeacherAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true, the root is added to parent immediately; with false, parent
        // supplies only layout params.
        return (ItemTeacherAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teacher_avatar, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemTeacherAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Equivalent to a null parent without attaching, using the given component.
        return (ItemTeacherAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_teacher_avatar, null, false, bindingComponent);
    }

    public static ItemTeacherAvatarBinding bind(@NonNull View view) {
        // The view must be a root inflated from item_teacher_avatar, because that id selects the
        // binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeacherAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemTeacherAvatarBinding)bind(bindingComponent, view, R.layout.item_teacher_avatar);
    }
}
