/*
 * Holds the single RecyclerView of the fragment_list_score_detail layout together with a bindable
 * ScoreDetailListViewModel. A binding is created either by inflating
 * R.layout.fragment_list_score_detail through an inflate overload or by wrapping an already
 * inflated view with bindView. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass must
 * implement the abstract setViewModel, and getViewModel returns whatever that setter stored.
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
import com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel;

/**
 * Binding for the layout/fragment_list_score_detail.xml root element {@link View}.
 */
public abstract class FragmentListScoreDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ScoreDetailListViewModel viewModel;

    // fields
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentListScoreDetailBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The RecyclerView is exposed directly, so callers attach adapters and layout managers to
        // it after binding.
        this.recyclerView = recyclerView;
    }

    // getters and abstract setters
    
    public abstract void setViewModel(@Nullable ScoreDetailListViewModel viewModel);
    @Nullable
    public ScoreDetailListViewModel getViewModel() {
        // Returns null until setViewModel has been called with a model.
        return viewModel;
    }
    
    @NonNull
    public static FragmentListScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only shapes
        // its layout parameters.
        return (FragmentListScoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_score_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentListScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentListScoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view.
        return (FragmentListScoreDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_score_detail, null, false, bindingComponent);
    }
    public static FragmentListScoreDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentListScoreDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating; the cast holds only for a view from
        // R.layout.fragment_list_score_detail.
        return (FragmentListScoreDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_list_score_detail);
    }
}
