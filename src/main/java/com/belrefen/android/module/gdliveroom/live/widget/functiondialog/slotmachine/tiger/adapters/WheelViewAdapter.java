package com.belrefen.android.module.gdliveroom.live.widget.functiondialog.slotmachine.tiger.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Contract for feeding views to a wheel by index. Registered DataSetObserver instances are how the
 * wheel learns that the item set changed, so implementations must notify them.
 */
public interface WheelViewAdapter {
    /**
     * 获取item views count
     */
    int getItemsCount();

    /**
     * 获取 {@code index} 对应的View
     *
     * @param index       the item number
     * @param convertView
     * @param parent      the parent
     * @return the item View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取空的布局
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册数据集观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消注册 see {@link android.widget.Adapter#unregisterDataSetObserver(android.database.DataSetObserver)}
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
