/*
 * Holds the single name TextView of an item_ebook_type row and one bindable EbookTypeData. Static
 * inflate and bind factories create instances through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. A concrete subclass implements setEbookType and writes
 * the type's data into nameText.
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
import com.belrefen.repository.network.vip.model.EbookTypeData;

public abstract class ItemEbookTypeBinding extends ViewDataBinding {

    /**
     * The only view this binding exposes.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Null until setEbookType runs. getEbookType returns the stored reference unchanged.
     */
    @Bindable
    protected EbookTypeData mEbookType;

    /**
     * Passes the component, the root and the observable-field count to ViewDataBinding, then keeps
     * the name view.
     */
    protected ItemEbookTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    /**
     * Implemented by the concrete binding. A later call replaces the stored type, for example when
     * a row is reused.
     */
    public abstract void setEbookType(@Nullable EbookTypeData ebookType);

    @Nullable
    public EbookTypeData getEbookType() {
        return mEbookType;
    }

    /**
     * Supplies DataBindingUtil's default component. With a list parent and attachToRoot false, the
     * row takes the parent's layout parameters without being attached.
     */
    @NonNull
    public static ItemEbookTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEbookTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEbookTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEbookTypeBinding>inflateInternal(inflater, R.layout.item_ebook_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemEbookTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the row is detached and has no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemEbookTypeBinding>inflateInternal(inflater, R.layout.item_ebook_type, null, false, component);
    }

    /**
     * Binds an existing view. The cast assumes it was inflated from item_ebook_type.
     */
    public static ItemEbookTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEbookTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEbookTypeBinding)bind(component, view, R.layout.item_ebook_type);
    }
}
