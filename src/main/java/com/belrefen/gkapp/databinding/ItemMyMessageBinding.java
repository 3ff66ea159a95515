/*
 * Holds the Android data binding for the item_my_message layout. It exposes a ConstraintLayout
 * named root, title, content, time and count text, and top and bottom dividers, plus one bindable
 * MessageItem. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_my_message, and bind overloads end in ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil's default.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.message.MessageItem;

public abstract class ItemMyMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @Bindable
    protected MessageItem viewModel;

    /**
     * Inside the constructor, the parameter root shadows the field root. That is why the
     * superclass receives root, while the field is set from root1 through this.root. Swapping the
     * two would store the wrong view.
     */
    protected ItemMyMessageBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout root1, TextView titleText, TextView contentText, TextView timeText,
            TextView countText, View dividerTop, View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        // dividerTop and dividerBottom share the View type, so their argument order must match the
        // layout or the two would be crossed.
        this.dividerBottom = dividerBottom;
    }

    public abstract void setViewModel(@Nullable MessageItem viewModel);

    @Nullable
    public MessageItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A true attachToParent adds the root to parent; a false one uses parent only for layout
        // params.
        return (ItemMyMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as a null parent with attachToParent false, using the given component.
        return (ItemMyMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message, null, false, bindingComponent);
    }

    public static ItemMyMessageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_my_message layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMyMessageBinding)bind(bindingComponent, view, R.layout.item_my_message);
    }
}
