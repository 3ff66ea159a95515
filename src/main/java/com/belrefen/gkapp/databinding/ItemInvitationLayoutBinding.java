/*
 * Binds the item_invitation_layout layout to a single String called invitation, with no view
 * fields exposed. inflate builds the view tree and bind wraps an existing one; both send the same
 * layout id to ViewDataBinding. The string is set afterwards through setInvitation and read back
 * with getInvitation.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;

public abstract class ItemInvitationLayoutBinding extends ViewDataBinding {
  /**
   * Null until setInvitation is called, so the layout expressions see null before the first set.
   */
  @Bindable
  protected String mInvitation;

  /**
   * No views are passed in, so code that needs a view from this layout must search from getRoot().
   */
  protected ItemInvitationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the instance returned by inflate or bind supplies the body.
   */
  public abstract void setInvitation(@Nullable String invitation);

  @Nullable
  public String getInvitation() {
    return mInvitation;
  }

  @NonNull
  public static ItemInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvitationLayoutBinding>inflateInternal(inflater, R.layout.item_invitation_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInvitationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemInvitationLayoutBinding>inflateInternal(inflater, R.layout.item_invitation_layout, null, false, component);
  }

  public static ItemInvitationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result for this layout id.
    return (ItemInvitationLayoutBinding)bind(component, view, R.layout.item_invitation_layout);
  }
}
