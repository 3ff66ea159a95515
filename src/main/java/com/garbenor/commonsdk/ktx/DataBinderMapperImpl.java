/*
 * Data binding mapper for this module that owns no layouts of its own: it lists three dependency
 * mappers to consult, names two BR ids, and answers every layout lookup with nothing.
 */
package com.garbenor.commonsdk.ktx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belrefen.gdwidget.DataBinderMapperImpl());
        result.add(new com.garbenor.commonsdk.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids other than 0 and 1 yield null, which is the SparseArray default.
        return BrIds.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Check tag first
        if (tagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // tagIds is empty, so get returns its default 0, the tag check never throws, and null is
        // returned for every layoutId.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIds.get(tag);
        // An unknown tag maps to 0, and with layoutIds empty, every tag does.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty view array returns null before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
        // Check tag first
        if (tagIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    /**
     * Maps a layout id to a tag requirement; an absent key reads as 0, meaning no tag is demanded.
     */
    private static final SparseIntArray tagIds = new SparseIntArray(0);


    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    }

    private static class BrIds {
        /**
         * Index 0, "_all", and index 1, "viewModel", are the only ids convertBrIdToString can
         * name.
         */
        static final SparseArray<String> brIds = new SparseArray<String>(3);

        static {
            brIds.put(0, "_all");
            brIds.put(1, "viewModel");
        }
    }
}
