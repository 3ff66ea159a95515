package com.belrefen.gdwidget.adapter.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrefen.gdwidget.adapter.BaseViewHolder;

import java.util.List;

/**
 * RecyclerView多条目抽象
 * <p/>
 *
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
    /**
     * Public fields that the owning adapter fills in; nothing here assigns them.
     */
    public Context context;
    public List<T> data;

    /**
     * Key under which ProviderRegistry stores this provider. If a second provider has the same
     * type, it is ignored there.
     */
    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull V helper, T data, int position);

    /**
     * Does nothing by default, so payload-based partial updates change nothing unless this is
     * overridden.
     */
    public void convertWithPayloads(@NonNull V helper, T item, int position, @NonNull List<Object> payloads) {
    }

    /**
     * Called when the item view is clicked.
     *
     * @param helper    A fully initialized helper.
     * @param data      The data object
     * @param position  The position of the view
     */
    public void onClick(V helper, T data, int position) {
    }

    /**
     * Called when the item view is long clicked; returns whether the event was handled.
     *
     * @param helper    A fully initialized helper.
     * @param data      The data object
     * @param position  The position of the view
     */
    public boolean onLongClick(V helper, T data, int position) {
        return false;
    }
}
