/*
 * Holds the two RecyclerViews of the fragment_ebook_list layout together with one bindable
 * EbookListViewModel. Static inflate and bind factories create instances, and all of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. A concrete subclass
 * implements setViewModel and applies the model to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.ebook.EbookListViewModel;

public abstract class FragmentEbookListBinding extends ViewDataBinding {

    /**
     * The two lists are independent RecyclerView instances. Each still needs its own adapter and
     * layout manager from the caller or the binding.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Set only through the concrete setViewModel and read back unchanged by getViewModel. It is
     * null before the first set.
     */
    @Bindable
    protected EbookListViewModel mViewModel;

    /**
     * The arguments are positional. Passing the two RecyclerViews in the wrong order still
     * compiles but swaps which list each field refers to.
     */
    protected FragmentEbookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView firstList, RecyclerView secondList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setViewModel(@Nullable EbookListViewModel viewModel);

    @Nullable
    public EbookListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component. Use attachToRoot false when the caller,
     * such as a fragment's onCreateView, attaches the view later.
     */
    @NonNull
    public static FragmentEbookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEbookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEbookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEbookListBinding>inflateInternal(inflater, R.layout.fragment_ebook_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEbookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the view is detached and has no
        // parent-derived layout parameters.
        return ViewDataBinding.<FragmentEbookListBinding>inflateInternal(inflater, R.layout.fragment_ebook_list, null, false, component);
    }

    /**
     * Binds an existing view. The cast only holds if that view was inflated from
     * fragment_ebook_list.
     */
    public static FragmentEbookListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEbookListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEbookListBinding)bind(component, view, R.layout.fragment_ebook_list);
    }
}
