/*
 * Holds typed references to every view of the add-address layout and to the AddAddressViewModel
 * variable, and offers static ways to inflate or bind that layout. Each inflate or bind overload
 * without a component argument fills in the default binding component and forwards to the matching
 * overload that takes one. Those overloads either inflate R.layout.activity_add_address through
 * ViewDataBinding.inflateInternal or bind an existing view through ViewDataBinding.bind, then cast
 * the result to this type. The class is abstract, so a subclass supplies setViewModel and the
 * binding work, while this class keeps the view fields and the variable.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.address.AddAddressViewModel;

public abstract class ActivityAddAddressBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The layout variable, marked Bindable so it can take part in property-change notification;
     * getViewModel returns null until it is assigned.
     */
    @androidx.databinding.Bindable
    protected AddAddressViewModel viewModel;
    /**
     * Each view field is final and set once in the constructor; the NonNull markers tell callers
     * they may use these views without null checks.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText editText1;
    @androidx.annotation.NonNull
    public final android.widget.EditText editText2;
    @androidx.annotation.NonNull
    public final android.widget.EditText editText3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView3;
    @androidx.annotation.NonNull
    public final com.belrefen.gkapp.widgets.GkToolBar toolBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView1;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView2;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView3;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView4;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView5;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView6;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView7;
    @androidx.annotation.NonNull
    public final android.view.View divider1;
    @androidx.annotation.NonNull
    public final android.view.View divider2;
    @androidx.annotation.NonNull
    public final android.view.View divider3;
    @androidx.annotation.NonNull
    public final android.view.View divider4;
    @androidx.annotation.NonNull
    public final android.view.View divider5;
    @androidx.annotation.NonNull
    public final android.view.View divider6;
    @androidx.annotation.NonNull
    public final android.view.View divider7;

    /**
     * Passes the component, the root and the count of observed local fields to ViewDataBinding,
     * then stores each view in the field of the same name. Callers must keep to the parameter
     * order, because the three EditTexts, three ImageViews, seven TextViews and seven Views each
     * share a type, so a swapped pair would still compile.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText editText1
        , android.widget.EditText editText2
        , android.widget.EditText editText3
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , com.belrefen.gkapp.widgets.GkToolBar toolBar
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , android.view.View divider5
        , android.view.View divider6
        , android.view.View divider7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.toolBar = toolBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
    }

    //[START variable_getters]
    public @androidx.annotation.Nullable AddAddressViewModel getViewModel() {return viewModel;}

    //[START variable_setters]
    public abstract void setViewModel(@androidx.annotation.Nullable AddAddressViewModel viewModel);

    //[START bind_methods]
    public static @androidx.annotation.NonNull ActivityAddAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot){
        // Uses the default component from DataBindingUtil; root and attachToRoot keep their
        // LayoutInflater meaning, so with attachToRoot false the root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static @androidx.annotation.NonNull ActivityAddAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater){
        // Inflates without a parent, which the component overload below turns into a null root
        // with attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ActivityAddAddressBinding bind(@androidx.annotation.NonNull View view){
        // Wraps a view already inflated from this layout; unlike the inflate overloads, the result
        // carries no NonNull marker.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static @androidx.annotation.NonNull ActivityAddAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component){
        // Inflates by layout id and casts, so the cast holds only when the layout resource yields
        // this binding type.
        return ((ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component));
    }


    @Deprecated
    public static @androidx.annotation.NonNull ActivityAddAddressBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component){
        return ((ActivityAddAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, component));
    }


    @Deprecated
    public static ActivityAddAddressBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component){
        // ViewDataBinding.bind takes the component first, then the view, then the layout id.
        return (ActivityAddAddressBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_address);
    }
}
