/*
 * Fills the data-binding mapper contract for this module without owning any bound layout. Every
 * lookup table is empty apart from binding id 0, so each lookup returns null or zero, and real
 * bindings come from the three mappers returned by collectDependencies. The tables live in static
 * fields and nested holder classes that are filled once, when the class loads.
 */
package com.belrefen.android.module.gdumeng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray requiredTagLayouts;

    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three dependency mappers added below, in this order.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.belrefen.gdwidget.DataBinderMapperImpl());
        return arrayList;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // requiredTagLayouts is empty, so get returns its default 0 for any id; this branch
        // returns null and the exception is never reached.
        if (requiredTagLayouts.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // Same test for a multi-root layout: a null or empty array returns null before the first
        // view's tag is read.
        if (viewArr == null || viewArr.length == 0 || requiredTagLayouts.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    public int getLayoutId(String str) {
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdHolder.layoutIds.get(str);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public String convertBrIdToString(int i) {
        // Id 0 yields "_all"; any other id is absent, and SparseArray.get returns null for it.
        return BrIdHolder.brIds.get(i);
    }

    static {
        requiredTagLayouts = new SparseIntArray(0);
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);

        private LayoutIdHolder() {
        }
    }

    private static class BrIdHolder {
        static final SparseArray<String> brIds = new SparseArray<>(2);

        private BrIdHolder() {
        }

        static {
            brIds.put(0, "_all");
        }
    }
}
