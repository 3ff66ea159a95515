/*
 * Binds the bottom note dialog layout, exposing its note editor, its cancel, confirm, title and
 * count texts, and a bindable NoteDialogViewModel. Every bind and inflate overload ends in a
 * ViewDataBinding call keyed by R.layout.dialog_bottom_note, and the overloads without a component
 * argument pass DataBindingUtil's default component. Storing the model is left to the abstract
 * setViewModel, while getViewModel only reads the protected field back.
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
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.widgets.GkEditText;

public abstract class DialogBottomNoteBinding extends ViewDataBinding {
    /**
     * Filled in by the concrete setViewModel and returned by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected NoteDialogViewModel viewModel;
    @NonNull
    public final GkEditText noteEdit;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    /**
     * ViewDataBinding sizes its observable-registration slots from _localFieldCount; the five
     * views are kept as given in the final fields, so their order here must match the caller's.
     */
    protected DialogBottomNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      GkEditText noteEdit, TextView cancelText, TextView confirmText,
                                      TextView titleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteEdit = noteEdit;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
        this.countText = countText;
    }

    public static DialogBottomNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomNoteBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_note);
    }

    @NonNull
    public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogBottomNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_note, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (DialogBottomNoteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_note, null, false, component);
    }

    /**
     * A concrete subclass implements this; null is accepted, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable NoteDialogViewModel NoteDialogViewModel);

    @Nullable
    public NoteDialogViewModel getViewModel() {
        return this.viewModel;
    }
}
