/*
 * Wraps the views of the invite-share screen layout, R.layout.activity_invite_share, as typed
 * final fields and holds an InviteShareViewModel slot for the layout's expressions. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * attach to a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that these calls return implements
 * setViewModel, so callers inflate or bind first and then hand over the view model.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.invite.InviteShareViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Abstract so that a layout-specific subclass supplies setViewModel and the binding logic, while
 * callers depend only on this type and its public view fields.
 */
public abstract class InviteShareBinding extends ViewDataBinding {
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final QMUIRadiusImageView avatarImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GkToolBar toolBar;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView shareText;
    @Bindable
    protected InviteShareViewModel mViewModel;

    /**
     * Each view argument must already be resolved from the inflated hierarchy; the fields are
     * final, so they point at the same views for the life of the binding.
     */
    protected InviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerTop, View dividerBottom, ImageView qrCodeImage, ImageView posterImage,
        QMUIRadiusImageView avatarImage, NestedScrollView scrollView,
        ConstraintLayout rootLayout, GkToolBar toolBar, TextView inviteCodeText, TextView ruleText,
        TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.qrCodeImage = qrCodeImage;
        this.posterImage = posterImage;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
        this.inviteCodeText = inviteCodeText;
        this.ruleText = ruleText;
        this.shareText = shareText;
    }

    public abstract void setViewModel(@Nullable InviteShareViewModel viewModel);

    /**
     * Returns whatever is currently stored in mViewModel, which stays null until something stores
     * a view model there.
     */
    @Nullable
    public InviteShareViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root view is added to the parent; with a null root
        // there is no parent, so none of its layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that inflating activity_invite_share yields a binding of this type.
        return (InviteShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_share, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InviteShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (InviteShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_share, null, false, component);
    }

    public static InviteShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InviteShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view that was inflated from activity_invite_share, using the
        // given component for binding adapters, and casts the result to this type.
        return (InviteShareBinding)bind(component, view, R.layout.activity_invite_share);
    }
}
