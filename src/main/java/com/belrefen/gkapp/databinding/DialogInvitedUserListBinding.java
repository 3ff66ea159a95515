/*
 * Holds the inflated views of the dialog_invited_user_list layout (a close button, a refresh
 * button and an empty-state text) along with one bindable InvitedListViewModel. Callers get an
 * instance only through the static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. A concrete subclass implements setViewModel and does the actual binding.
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
import com.belrefen.gkapp.ui.mine.invite.InvitedListViewModel;

public abstract class DialogInvitedUserListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView refreshButton;

    /**
     * Written only by the concrete setViewModel, so it stays null until a view model is set, and
     * getViewModel returns exactly what was last stored.
     */
    @Bindable
    protected InvitedListViewModel mViewModel;

    /**
     * Subclasses pass the views they located in the inflated layout. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected DialogInvitedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeButton, ImageView refreshButton, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.refreshButton = refreshButton;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable InvitedListViewModel viewModel);

    @Nullable
    public InvitedListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in DataBindingUtil's default component. If root is non-null and attachToRoot is false,
     * root only supplies layout parameters and the dialog view comes back unattached.
     */
    @NonNull
    public static DialogInvitedUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitedUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvitedUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInvitedUserListBinding>inflateInternal(inflater, R.layout.dialog_invited_user_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogInvitedUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and gets no
        // parent-derived layout parameters.
        return ViewDataBinding.<DialogInvitedUserListBinding>inflateInternal(inflater, R.layout.dialog_invited_user_list, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast assumes the view came from
     * dialog_invited_user_list.
     */
    public static DialogInvitedUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvitedUserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInvitedUserListBinding)bind(component, view, R.layout.dialog_invited_user_list);
    }
}
