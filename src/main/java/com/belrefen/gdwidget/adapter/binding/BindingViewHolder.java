package com.belrefen.gdwidget.adapter.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gdwidget.adapter.BaseViewHolder;

/**
 * Holder of {@link BaseBindingAdapter}; binding is null for a row layout without data binding.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

    @Nullable
    private B binding;

    public BindingViewHolder(@NonNull View view) {
        super(view);
    }

    @Nullable
    public B getBinding() {
        return binding;
    }

    public void setBinding(@Nullable B binding) {
        this.binding = binding;
    }
}
