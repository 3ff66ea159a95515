/*
 * Binds one test paper page, made of a ViewPager and two included layouts, to
 * TestPaperItemViewModel. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads the pager adapter, the material-exam flag and the current question
 * item and passes them to the ViewPager and the included bindings, then runs those bindings' own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to topLayout
 * and includeToolbar, so the three bindings are invalidated, checked and scoped together.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel;
import com.belrefen.gkapp.ui.test.paper.PaperPagerAdapter;
import com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel;

public class TestPaperItemBinding extends FragmentTestPaperItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @Nullable
    private final IncludePaperTopLayoutBinding topLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The root in slot 0 includes two layouts whose bindings fill slots 2 and 3. Slot 1 is the
        // ViewPager, which is why mapBindings is given 4 slots.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"include_paper_top_layout", "include_paper_middle_layout"}, new int[]{2, 3},
                new int[]{R.layout.include_paper_top_layout, R.layout.include_paper_middle_layout});
        sViewsWithIds = null;
    }

    public TestPaperItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sViewsWithIds));
    }

    private TestPaperItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local ids handled in onFieldChange; slots 1 and 3 are
        // cast to the ViewPager and the middle layout binding.
        super(bindingComponent, root, 3
                , (ViewPager) bindings[1]
                , (IncludePaperMiddleLayoutBinding) bindings[3]
        );
        // -1 marks everything dirty until invalidateAll below resets the flags to 0x10.
        mDirtyFlags = -1L;
        this.viewPager.setTag(null);
        this.topLayout = (IncludePaperTopLayoutBinding) bindings[2];
        // setContainedBinding attaches the included binding to this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.topLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. Both included bindings are invalidated too, so their
            // next pass also covers everything.
            mDirtyFlags = 0x10L;
        }
        topLayout.invalidateAll();
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, because executeBindings here runs
        // theirs.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TestPaperItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TestPaperItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Masks 0x18, 0x1a and 0x1c all contain 0x8, so a new view model, or null, makes the
            // next pass re-read every value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to bits 0 to 0x1, 1 to 0x2 and 2 to 0x4, each set only on a BR._all change;
        // other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeMiddleLayout((IncludePaperMiddleLayoutBinding) object, fieldId);
            case 1:
                return onChangeEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItems((ObservableField<QuestionItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMiddleLayout(IncludePaperMiddleLayoutBinding MiddleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableField<QuestionItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass set
        // fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean emptyViewModel0 = false;
        ObservableBoolean viewModelEmpty = null;
        TestPaperItemViewModel viewModel = this.viewModel;
        ObservableField<QuestionItemViewModel> viewModelItems = null;
        QuestionItemViewModel viewModelItemsGet = null;
        int emptyViewModelViewVISIBLEViewGONE = 0;
        PaperPagerAdapter viewModelVpAdapter = null;

        // 0x1e covers the material-exam bit 0x2, the pager-data bit 0x4, the view-model bit 0x8
        // and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelEmpty = viewModel.getMaterialExam();
                    }
                // updateRegistration moves the listener for local id 1 to the current observable,
                // or drops it when that observable is null.
                updateRegistration(1, viewModelEmpty);

                if (viewModelEmpty != null) {
                    emptyViewModel0 = viewModelEmpty.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(emptyViewModel0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // Example: if getMaterialExam holds true, the toolbar becomes VISIBLE. If it
                    // holds false, or there is no view model, the flag stays false and the toolbar
                    // becomes GONE.
                    emptyViewModelViewVISIBLEViewGONE = ((emptyViewModel0) ? (View.VISIBLE) : (View.GONE));
            }

                // The adapter is read without registration, so only a new view model or a full
                // rebind refreshes it.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            viewModelVpAdapter = viewModel.getVpAdapter();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            viewModelItems = viewModel.getPagerData();
                        }
                    // The pager data is registered under local id 2, so replacing the current
                    // question item sets bit 0x4 and reruns the 0x1c setters.
                    updateRegistration(2, viewModelItems);

                        if (viewModelItems != null) {
                            viewModelItemsGet = viewModelItems.get();
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The same view model goes to both included bindings, together with the ViewPager
            // adapter.
            this.viewPager.setAdapter(viewModelVpAdapter);
            this.topLayout.setPaperItemViewModel(viewModel);
            this.includeToolbar.setItemViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The current QuestionItemViewModel, or null, goes to both included bindings.
            this.topLayout.setBaseViewModel(viewModelItemsGet);
            this.includeToolbar.setItemListener(viewModelItemsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the visibility of the includeToolbar root follows the material-exam flag.
            this.includeToolbar.getRoot().setVisibility(emptyViewModelViewVISIBLEViewGONE);
        }
        // The included bindings run last, after their variables were set above, so they bind with
        // this pass's values.
        executeBindingsOn(topLayout);
        executeBindingsOn(includeToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so the whole page shares one lifecycle
        // scope.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

}
