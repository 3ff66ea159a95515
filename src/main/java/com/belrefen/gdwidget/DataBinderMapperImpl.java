/*
 * Data binding mapper for a module with no binding layouts of its own. tagRequiredIds and
 * LayoutIdMap start empty and are never filled, so getDataBinder returns null and getLayoutId
 * returns 0. Binding is left to the two mappers returned by collectDependencies.
 */
package com.belrefen.gdwidget;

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

    /**
     * Empty, so get() returns the default 0 for every layout id and the tag check below never
     * throws.
     */
    private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Dependency mappers are consulted for layouts and BR ids this mapper doesn't know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        return result;
    }

    private static class BrIdMap {
        static final SparseArray<String> names = new SparseArray<>(2);
        static {
            // Only id 0 has a name; any other id makes convertBrIdToString return null.
            names.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> map = new HashMap<>(0);
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIdMap.names.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArray, int layoutId) {
        // A null or empty array returns null before viewArray[0] is read.
        if (viewArray == null || viewArray.length == 0) {
            return null;
        }
        if (tagRequiredIds.get(layoutId) > 0) {
            if (viewArray[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.map.get(tag);
        // A missing key yields null, which maps to 0 so that unboxing cannot throw.
        return tmpVal == null ? 0 : tmpVal;
    }
}
