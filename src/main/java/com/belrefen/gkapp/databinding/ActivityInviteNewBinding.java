/*
 * Holds typed references to the views of the activity_invite_new layout and to the view model
 * bound to it. Every static inflate and bind method routes to ViewDataBinding.inflateInternal or
 * bind with that layout id and casts the result to this type. The object returned is a concrete
 * subclass that implements setViewModel. Callers then reach each view through the public final
 * fields, which the constructor sets once and never reassigns.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;
import com.belrefen.gkapp.widgets.banner.Banner;

public abstract class ActivityInviteNewBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Banner banner;
    /**
     * Nested binding for an included layout, so the views inside it are reached through this
     * object rather than as fields of this class.
     */
    @androidx.annotation.NonNull
    public final IncludeInviteProgressBinding includedToolbar;
    @androidx.annotation.NonNull
    public final ImageView imageBack;
    @androidx.annotation.NonNull
    public final TextView textTitle;
    @androidx.annotation.NonNull
    public final ImageView imageShare;
    @androidx.annotation.NonNull
    public final ImageView imageAvatar;
    @androidx.annotation.NonNull
    public final ImageView imageQrCode;
    @androidx.annotation.NonNull
    public final ImageView imageCopy;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ImageView imageArrow;
    @androidx.annotation.NonNull
    public final ImageView imageClose;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollContent;
    @androidx.annotation.NonNull
    public final GkToolBar toolBar;
    @androidx.annotation.NonNull
    public final TextView textName;
    @androidx.annotation.NonNull
    public final TextView textCode;
    @androidx.annotation.NonNull
    public final TextView textTip;
    @androidx.annotation.NonNull
    public final TextView textInviteCount;

    /**
     * Marked Bindable so the getter can be observed; a subclass assigns it in setViewModel, and it
     * stays null until then.
     */
    @androidx.databinding.Bindable
    protected InviteNewViewModel viewModel;

    /**
     * Takes the views in the order the subclass resolves them from the inflated layout;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityInviteNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, IncludeInviteProgressBinding includedToolbar, ImageView imageBack,
        TextView textTitle, ImageView imageShare, ImageView imageAvatar, ImageView imageQrCode,
        ImageView imageCopy, View divider, ImageView imageArrow, ImageView imageClose,
        NestedScrollView scrollContent, GkToolBar toolBar, TextView textName, TextView textCode,
        TextView textTip, TextView textInviteCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.includedToolbar = includedToolbar;
        this.imageBack = imageBack;
        this.textTitle = textTitle;
        this.imageShare = imageShare;
        this.imageAvatar = imageAvatar;
        this.imageQrCode = imageQrCode;
        this.imageCopy = imageCopy;
        this.divider = divider;
        this.imageArrow = imageArrow;
        this.imageClose = imageClose;
        this.scrollContent = scrollContent;
        this.toolBar = toolBar;
        this.textName = textName;
        this.textCode = textCode;
        this.textTip = textTip;
        this.textInviteCount = textInviteCount;
    }

    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable InviteNewViewModel viewModel);

    @androidx.annotation.Nullable
    public InviteNewViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default binding component, then inflates with no parent and without attaching, so
     * the caller must add the returned root view to a parent itself.
     */
    @androidx.annotation.NonNull
    public static ActivityInviteNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with the default component. When root is given and
     * attachToRoot is false, root only supplies layout parameters and the view is not added to it.
     */
    @androidx.annotation.NonNull
    public static ActivityInviteNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityInviteNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
        , @androidx.annotation.Nullable Object component) {
        return (ActivityInviteNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_new, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so layout parameters declared on the layout's root element are
     * not applied until the view is added somewhere.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityInviteNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable Object component) {
        return (ActivityInviteNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_new, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to be the root of activity_invite_new for the cast to hold.
     */
    public static ActivityInviteNewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteNewBinding bind(@androidx.annotation.NonNull View view
        , @androidx.annotation.Nullable Object component) {
        return (ActivityInviteNewBinding)bind(component, view, R.layout.activity_invite_new);
    }
}
