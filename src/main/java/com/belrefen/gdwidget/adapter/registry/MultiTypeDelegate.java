/*
 * Maps each list item to a view type and each view type to a layout resource. Types are registered
 * either one at a time with register or by position with registerAll, and mixing the two throws.
 * getItemTypeAt asks the subclass for an item's type, and getLayoutIdForType then looks up that
 * type's layout.
 */
package com.belrefen.gdwidget.adapter.registry;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    /**
     * Type returned for a null item, so getItemType is never called with null.
     */
    private static final int NULL_ITEM_TYPE = -0xFF;

    private SparseIntArray layoutIds;

    private boolean singleMode;
    private boolean multiMode;

    public MultiTypeDelegate() {
    }

    public MultiTypeDelegate(SparseIntArray layoutIds) {
        this.layoutIds = layoutIds;
    }

    protected abstract int getItemType(T entity);


    /**
     * The map is created on first use, so with the no-arg constructor a register call must come
     * before getLayoutIdForType, which reads layoutIds directly.
     */
    private void putLayoutId(int type, @LayoutRes int layoutResId) {
        if (layoutIds == null) {
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(type, layoutResId);
    }

    private void checkMode(boolean mode) {
        if (mode) {
            throw new IllegalArgumentException("Don't mess two register mode");
        }
    }


    public final int getItemTypeAt(List<T> list, int position) {
        T item = list.get(position);
        return item != null ? getItemType(item) : NULL_ITEM_TYPE;
    }


    /**
     * A type with no registered layout yields the fixed fallback value instead of a layout id.
     */
    public final int getLayoutIdForType(int type) {
        return layoutIds.get(type, -0x194);
    }

    /**
     * The flag is set before the check, so after any register call a later registerAll throws, and
     * the reverse. Registering the same type again replaces its layout.
     */
    public MultiTypeDelegate register(int type, @LayoutRes int layoutResId) {
        singleMode = true;
        checkMode(multiMode);
        putLayoutId(type, layoutResId);
        return this;
    }

    /**
     * Each layout gets its index as its type: registerAll(a, b) maps type 0 to a and type 1 to b.
     */
    public MultiTypeDelegate registerAll(@LayoutRes int... layoutResIds) {
        multiMode = true;
        checkMode(singleMode);
        for (int i = 0; i < layoutResIds.length; i++) {
            putLayoutId(i, layoutResIds[i]);
        }
        return this;
    }
}
