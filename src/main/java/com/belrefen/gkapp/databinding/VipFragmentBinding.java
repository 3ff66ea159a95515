/*
 * Binds a VipViewModel to the VIP screen. A RecyclerView gets the model's course adapter, and a
 * price TextView gets a click handler and is shown or hidden by the model's ObservableBoolean VIP
 * flag. A flag change, setViewModel and invalidateAll set bits 0x1, 0x2 and 0x4 in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and updates only the affected
 * views. Clicks reach the model through one cached VipViewModelCallback, which is pointed at the
 * new model whenever the model changes.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.vip.VipCourseDiscountAdapter;
import com.belrefen.gkapp.ui.vip.VipViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class VipFragmentBinding extends IncludeVipCourseDiscountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle is found by id at slot 3. Slots 0 to 2 hold tagged views, and the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created the first time it is needed and then reused, so a new model only swaps the
     * callback's target instead of allocating another listener.
     */
    private VipViewModelCallback clickCallback;
    private long mDirtyFlags = -1L;

    public VipFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VipFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        courseList.setTag(null);
        priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x6 and the 0x7 mask, so a full refresh sets the adapter,
            // the click handler and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeVipFlag((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for BR._all, the id an ObservableBoolean sends when it is set, which leads
     * to a rebind of the visibility alone.
     */
    private boolean onChangeVipFlag(ObservableBoolean VipFlag
            , int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipViewModel viewModel = this.mViewModel;
        boolean VipFlagValue = false;
        VipViewModelCallback viewModelOnPriceTextClick = null;
        VipCourseDiscountAdapter viewModelCourseAdapter = null;
        ObservableBoolean VipFlag = null;

        if ((dirtyFlags & 0x7L) != 0) {



			// The adapter and callback are refreshed only for a new model or a full refresh (0x6),
			// so a flag change alone skips them. A null model leaves both null, and null is what
			// gets passed to setAdapter and setOnClick.
			if ((dirtyFlags & 0x6L) != 0) {
					if(viewModel != null) {
                        // read viewModel.getCourseAdapter()
                        viewModelCourseAdapter = viewModel.getCourseAdapter();
                        // reuse the cached callback that forwards to viewModel.onPriceTextClick()
                        viewModelOnPriceTextClick = (((clickCallback == null) ? (clickCallback = new VipViewModelCallback()) : clickCallback).bindViewModel(viewModel));
                    }
			}


			if (viewModel != null) {
					// read viewModel.getVipFlag()
					VipFlag = viewModel.getVipFlag();
			}
				// Re-registers local id 0 on the current model's flag, or removes the listener
				// when there is no flag; in that case VipFlagValue stays false.
				updateRegistration(0, VipFlag);


			if (VipFlag != null) {
					// read viewModel.getVipFlag().get()
					VipFlagValue = VipFlag.get();
			}
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.courseList.setAdapter(viewModelCourseAdapter);
            ViewBindingAdapters.setOnClick(this.priceText, viewModelOnPriceTextClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisible(this.priceText, VipFlagValue);
        }
    }
    public static class VipViewModelCallback implements Function0<Unit> {
        private VipViewModel value;
        @Override
        public Unit invoke() {
            this.value.onPriceTextClick();
            return null;
        }

        /**
         * Returns null instead of this when the model is null. invoke calls onPriceTextClick on
         * the stored model and returns null.
         */
        public VipViewModelCallback bindViewModel (VipViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
