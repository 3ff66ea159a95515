/*
 * Drives the calendar screen's bound views from a CalendarViewModel. The constructor locates
 * eleven views and passes the calendar widgets, lists, toolbar and text views to CalendarBinding.
 * State is one bit mask, mDirtyFlags, guarded by synchronized(this). setViewModel, the three
 * ObservableBoolean callbacks and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the mask, re-reads only the values whose bits are set and pushes them to
 * the views. Toolbar back clicks reach the view model through the reusable OnBackClickListener.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class FragmentCalendarBinding extends CalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 6 to 10 of the bindings
        // array, so calendarLayout, for example, is read back below as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_year_month, 6);
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.iv_switch, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.belrefen.gkapp.widgets.GkEmptyView emptyView;
    // listeners
    private OnBackClickListener mCallback;

    public FragmentCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots, matching updateRegistration indexes 0, 1 and 2
        // and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belrefen.gdwidget.calendarview.CalendarLayout) bindings[7]
            , (com.belrefen.gdwidget.calendarview.CalendarView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.belrefen.gkapp.widgets.calendar.CalendarLinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried so mapBindings could find it; the views in slots
        // 0 to 5 are the ones reset here.
        this.rootLayout.setTag(null);
        this.emptyView = (com.belrefen.gkapp.widgets.GkEmptyView) bindings[3];
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.toolBar.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit and falls inside every section mask in
                // executeBindings, so this alone refreshes all views, including the fixed shape
                // backgrounds that no other bit reaches.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from a new view model, an
            // observable callback or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 falls inside 0x19, 0x18, 0x1a and 0x1c, so the next pass re-reads every
            // value from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 list state, 1 title flag, 2
        // empty flag; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObservable1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObservable2((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(androidx.databinding.ObservableBoolean observable, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(androidx.databinding.ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving while views are
            // updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel viewModel = this.viewModel;
        // These defaults stand when the view model or an observable is null: flags read false, and
        // adapters and callback are null.
        boolean viewModelListStateGet = false;
        com.belrefen.gkapp.ui.schedule.LearnTaskAdapter viewModelLearnTaskAdapter = null;
        com.belrefen.gkapp.ui.schedule.ScheduleCardAdapter viewModelScheduleCardAdapter = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnBackClick = null;
        int viewModelShowTitleVISIBLEViewGONE = 0;
        boolean viewModelShowEmptyGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a list-state change sets only 0x1; 0x1 & 0x19 is non-zero but 0x1 & 0x18,
            // 0x1a and 0x1c are zero, so only this read and bindListState run.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelListState = null;
                    if (viewModel != null) {
                        // read viewModel.getListState()
                        viewModelListState = viewModel.getListState();
                    }
                    // Points slot 0 at the observable just read, null included, so a replaced
                    // model's list state no longer reaches onFieldChange.
                    updateRegistration(0, viewModelListState);
                    if (viewModelListState != null) {
                        // read viewModel.getListState().get()
                        viewModelListStateGet = viewModelListState.get();
                    }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                    // Adapters and the back callback are not observed, so they are re-read only
                    // for a new view model or a full bind.
                    if (viewModel != null) {
                        // read viewModel.getLearnTaskAdapter()
                        viewModelLearnTaskAdapter = viewModel.getLearnTaskAdapter();
                        // read viewModel.getScheduleCardAdapter()
                        viewModelScheduleCardAdapter = viewModel.getScheduleCardAdapter();
                        // read viewModel::onBackClick
                        viewModelOnBackClick = (((mCallback == null) ? (mCallback = new OnBackClickListener()) : mCallback).setViewModel(viewModel));
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowTitle = null;
                    boolean viewModelShowTitleGet = false;

                    if (viewModel != null) {
                        // read viewModel.getShowTitle()
                        viewModelShowTitle = viewModel.getShowTitle();
                    }
                    updateRegistration(1, viewModelShowTitle);
                    if (viewModelShowTitle != null) {
                        // read viewModel.getShowTitle().get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowTitleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.getShowTitle().get() ? View.VISIBLE : View.GONE
                    viewModelShowTitleVISIBLEViewGONE = ((viewModelShowTitleGet) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowEmpty = null;

                    if (viewModel != null) {
                        // read viewModel.getShowEmpty()
                        viewModelShowEmpty = viewModel.getShowEmpty();
                    }
                    updateRegistration(2, viewModelShowEmpty);
                    if (viewModelShowEmpty != null) {
                        // read viewModel.getShowEmpty().get()
                        viewModelShowEmptyGet = viewModelShowEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes a fixed string resource with the show-empty flag, which stays false when the
            // view model or its observable is null.
            com.belrefen.gkapp.widgets.GkEmptyView.bindParams(this.emptyView, R.string.gk_44de5c0d287c, viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model both lists get a null adapter and the toolbar a null back
            // callback.
            this.recyclerView.setAdapter(viewModelScheduleCardAdapter);
            this.secondRecyclerView.setAdapter(viewModelLearnTaskAdapter);
            com.belrefen.gkapp.widgets.GkToolBar.bindToolBar(this.toolBar, R.string.gk_f8c3feb48c31, null, false, viewModelOnBackClick, null, null, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ListBindingAdapters.bindListState(this.recyclerView, viewModelListStateGet);
        }
        // These backgrounds depend on no variable, so only the 0x10 full-bind pass sets them.
        if ((dirtyFlags & 0x10L) != 0) {

            ShapeBindingAdapters.setShapeBackground(this.recyclerView, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ShapeBindingAdapters.setShapeBackground(this.titleView, R.dimen.x12_dp, null, null, null, null, R.color.color_F6F6F6, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // VISIBLE only when the title observable reads true; a null view model or observable
            // leaves the title GONE.
            this.titleView.setVisibility(viewModelShowTitleVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnBackClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onBackClick();
            return null;
        }

        /**
         * Returns null for a null model, so the toolbar gets no callback instead of a listener
         * with nothing to call.
         */
        public OnBackClickListener setViewModel(com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getListState()
        flag 1 (0x2L): viewModel.getShowTitle()
        flag 2 (0x4L): viewModel.getShowEmpty()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.getShowTitle().get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.getShowTitle().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
