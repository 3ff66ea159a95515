/*
 * Binds a course time-table screen whose only view is a RecyclerView to a
 * CourseTableTimeViewModel. setViewModel or invalidateAll sets bits in a dirty-flag word and asks
 * for a rebind, and executeBindings later reads and clears those bits. When a bit in 0x3 is set,
 * it gives the RecyclerView the view model's adapter and passes a reusable listener to
 * BindingAdapters.bindRecyclerView. The listener calls the view model's onListAction.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.ui.course.adapter.TimeTableAdapter;
import com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeViewModel;

public class CourseTableTimeBinding extends FragmentCourseTableTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts __includes = null;
    @Nullable
    private static final SparseIntArray __viewsWithIds = null;
    private CourseTableTimeClickListener listener;
    /**
     * Starts at -1 so every bit is pending before the first pass; 0x1 means a new view model and
     * 0x2 comes from invalidateAll.
     */
    private long __dirtyFlags = -1L;
    @NonNull
    private final RecyclerView recyclerView;

    public CourseTableTimeBinding(@Nullable DataBindingComponent parentComponent, @NonNull View root) {
        // Collects one view slot from the layout; the private constructor reads the RecyclerView
        // from bindings[0].
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 1, __includes, __viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = __dirtyFlags;
            __dirtyFlags = 0;
        }

        CourseTableTimeViewModel viewModel = this.mViewModel;

        TimeTableAdapter viewModelDataAdapter = null;

        com.belrefen.gkapp.databinding.CourseTableTimeBinding.CourseTableTimeClickListener viewModelListenerAndroidViewViewOnClickListener = null;

        // Either bit passes this test; for example, a call to setViewModel alone leaves 0x1, and
        // 0x1 & 0x3 is 1.
        if (((dirtyFlags & 0x3) != 0)) {

            // With a null view model, the adapter and listener stay null, so the RecyclerView is
            // given a null adapter.
            if (viewModel != null) {
                viewModelListenerAndroidViewViewOnClickListener = listener;
                {
                    {
                        // One listener instance is created on first need and kept in the field, so
                        // later passes reuse it.
                        if (viewModelListenerAndroidViewViewOnClickListener == null) {
                            viewModelListenerAndroidViewViewOnClickListener = new CourseTableTimeClickListener();
                            listener = viewModelListenerAndroidViewViewOnClickListener;
                        }
                    }
                }
                // bindViewModel returns the same instance here, because viewModel is known to be
                // non-null.
                viewModelListenerAndroidViewViewOnClickListener = viewModelListenerAndroidViewViewOnClickListener.bindViewModel(viewModel);
                viewModelDataAdapter = viewModel.getAdapter();
            }
        }


        if ((dirtyFlags & 0x3) != 0) {

            this.recyclerView.setAdapter(viewModelDataAdapter);
            BindingAdapters.bindRecyclerView(this.recyclerView, null, viewModelListenerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (__dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them in; 0x2 on its own still passes the 0x3
            // test in executeBindings.
            __dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeViewModel) variable);
        }
        else {
            // Returns false for any variable id other than viewModel, so the caller knows the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.course.details.tabletime.CourseTableTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            __dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given zero observed fields, so no field change can reach here, and the
        // method returns false.
        return false;
    }

    private CourseTableTimeBinding(DataBindingComponent parentComponent, View root, Object[] bindings) {
        super(parentComponent, root, 0
            );
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass applies the adapter.
        invalidateAll();
    }

    /**
     * Adapts a no-argument Kotlin function to the view model's onListAction; invoke returns null
     * in place of Unit.
     */
    public static class CourseTableTimeClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private CourseTableTimeViewModel viewModel;
        @Override
        public kotlin.Unit invoke() {
            this.viewModel.onListAction();
            return null;
        }


        public CourseTableTimeClickListener bindViewModel (CourseTableTimeViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the binding pass no listener at all.
            return value == null ? null : this;
        }
    }
}
