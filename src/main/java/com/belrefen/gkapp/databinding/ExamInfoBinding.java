/*
 * Connects an exam-information screen's six single-line items and toolbar to an ExamInfoViewModel
 * using a bit-flag dirty set. setViewModel, invalidateAll and the observable-field callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the fields whose bits are set, and pushes their strings into the
 * matching items. Item clicks arrive through onItemClick with a fixed id per view, and the
 * toolbar's back action goes through a cached BackClickHandler. The view model may be null, in
 * which case items get null values and clicks do nothing.
 */
package com.belrefen.gkapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;

/**
 * Implements ClickAction so that the six PositionClickListener instances created in the
 * constructor can report clicks back into onItemClick.
 */
public class ExamInfoBinding extends ActivityExamInfoBinding implements com.belrefen.gkapp.util.bind.PositionClickListener.ClickAction {

    /**
     * Both stay null because this layout has no included layouts and no id-only views, so
     * mapBindings fills the slots only from the views that carry binding expressions.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callback6;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback1;
    /**
     * Bits 0 to 5 mark changed observable fields, bit 6 (0x40) a new view model and bit 7 (0x80) a
     * full invalidation. The starting value of -1 has every bit set, but the constructor replaces
     * it with 0x80 through invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Created on the first bind with a non-null view model and then reused, so rebinding repoints
     * the same instance instead of allocating a new one.
     */
    private BackClickHandler backClickHandler;


    /**
     * Asks mapBindings for an 8-slot array: slot 0 is the root ConstraintLayout and slots 1 to 7
     * are the toolbar and the six items passed to the parent constructor.
     */
    public ExamInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExamInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 6 is the number of observable-field slots this binding tracks, matching localFieldId
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
                , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[3]
                , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[5]
                , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[4]
                , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[6]
                , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[2]
                , (com.belrefen.gkapp.widgets.GkItemSingleLine) bindings[7]
                , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are only needed while mapBindings locates the views, so each captured view has
        // its tag reset to null.
        this.rootLayout.setTag(null);
        this.itemExamName.setTag(null);
        this.itemExamDate.setTag(null);
        this.itemExamPlace.setTag(null);
        this.itemExamNo.setTag(null);
        this.itemExamCard.setTag(null);
        this.itemExamFee.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        callback6 = new com.belrefen.gkapp.util.bind.PositionClickListener(this, 6);
        callback4 = new com.belrefen.gkapp.util.bind.PositionClickListener(this, 4);
        callback2 = new com.belrefen.gkapp.util.bind.PositionClickListener(this, 2);
        callback5 = new com.belrefen.gkapp.util.bind.PositionClickListener(this, 5);
        callback3 = new com.belrefen.gkapp.util.bind.PositionClickListener(this, 3);
        callback1 = new com.belrefen.gkapp.util.bind.PositionClickListener(this, 1);
        // Schedules the first binding pass. Because 0x80 is part of every mask in executeBindings,
        // this first pass reads and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, because 0x80 alone already
                // satisfies every mask tested in executeBindings.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change. The bits are
            // cleared only inside executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves the binding unchanged and
        // returns false so the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel ViewModel) {
        // The field is assigned before bit 0x40 is set, so a rebind that runs immediately
        // afterwards already reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration for
        // that field: 0 birthday, 1 the getUserGender field, 2 vocation state, 3 address, 4 exam
        // place, 5 delivery address. Unknown ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExamNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVocationState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeExamPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDeliveryAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBirthday(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamNo(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVocationState(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExamPlace(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryAddress(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, android.view.View target) {
        boolean viewModelNotNull = false;
        switch(viewId) {
            case 1: {
                // localize variables for thread safety
                com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
                // Reading this.viewModel once into a local and null-checking it means a click that
                // arrives while no view model is set is silently ignored.
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onTestPointClick();
                }
                break;
            }
            case 2: {
                com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onAddressClick();
                }
                break;
            }
            case 3: {
                com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onSave();
                }
                break;
            }
            case 4: {
                com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.showBirthdayPicker();
                }
                break;
            }
            case 5: {
                com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.showGenderPicker();
                }
                break;
            }
            case 6: {
                com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.showVocationPicker();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A field that changes while this pass
        // runs sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserBirthday = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVocationState = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamPlace = null;
        com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel viewModel = this.viewModel;
        com.belrefen.gkapp.databinding.ExamInfoBinding.BackClickHandler viewModelBackClickHandler = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExamNo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryAddress = null;
        java.lang.String viewModelUserBirthdayGetone = null;
        java.lang.String viewModelExamNoGetone = null;
        java.lang.String viewModelVocationStateGetone = null;
        java.lang.String viewModelAddressGetone = null;
        java.lang.String viewModelExamPlaceGetone = null;
        java.lang.String viewModelDeliveryAddressGetone = null;

        // 0xff covers every flag bit, so any dirty state at all enters the value-reading section.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80. For example, a birthday change
            // sets 0x1, and 0x1 & 0xc1 is nonzero while 0x1 & 0xc2 is 0, so only the birthday is
            // re-read and only itemExamDate is updated below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelUserBirthday = viewModel.getUserBirthday();
                    }
                    // Points slot 0 at the field that is current now, so its later changes come
                    // back through onFieldChange as localFieldId 0. When the view model is null, a
                    // null field is registered.
                    updateRegistration(0, viewModelUserBirthday);


                    if (viewModelUserBirthday != null) {
                        viewModelUserBirthdayGetone = viewModelUserBirthday.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // Slot 1 is filled from getUserGender(), and its value ends up on
                        // itemExamNo.
                        viewModelExamNo = viewModel.getUserGender();
                    }
                    updateRegistration(1, viewModelExamNo);


                    if (viewModelExamNo != null) {
                        viewModelExamNoGetone = viewModelExamNo.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelVocationState = viewModel.getVocationState();
                    }
                    updateRegistration(2, viewModelVocationState);


                    if (viewModelVocationState != null) {
                        viewModelVocationStateGetone = viewModelVocationState.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(3, viewModelAddress);


                    if (viewModelAddress != null) {
                        viewModelAddressGetone = viewModelAddress.get();
                    }
            }
            // Only a new view model or a full invalidation changes the back handler. With a null
            // view model, viewModelBackClickHandler stays null and the toolbar receives no back
            // action.
            if ((dirtyFlags & 0xc0L) != 0) {


                    viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                        // the handler instance is cached and rebound to the current view model
                        if (backClickHandler == null) {
                            backClickHandler = new com.belrefen.gkapp.databinding.ExamInfoBinding.BackClickHandler();
                        }
                        // bind returns the same handler, now pointing at the current view model.
                        viewModelBackClickHandler = backClickHandler.bind(viewModel);

                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelExamPlace = viewModel.getExamPlace();
                    }
                    updateRegistration(4, viewModelExamPlace);


                    if (viewModelExamPlace != null) {
                        viewModelExamPlaceGetone = viewModelExamPlace.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelDeliveryAddress = viewModel.getDeliveryAddress();
                    }
                    updateRegistration(5, viewModelDeliveryAddress);


                    if (viewModelDeliveryAddress != null) {
                        viewModelDeliveryAddressGetone = viewModelDeliveryAddress.get();
                    }
            }
        }
        // The click listeners are attached only on a full invalidation, because they are fixed for
        // the life of the binding.
        if ((dirtyFlags & 0x80L) != 0) {

            this.itemExamName.setOnClickListener(callback2);
            this.itemExamDate.setOnClickListener(callback4);
            this.itemExamPlace.setOnClickListener(callback3);
            this.itemExamNo.setOnClickListener(callback5);
            this.itemExamCard.setOnClickListener(callback1);
            this.itemExamFee.setOnClickListener(callback6);
        }
        // Each item is set only when its source field's bit, the view-model bit or the invalidate
        // bit is present. itemExamName receives the address string, and a null string is passed
        // through when the field or the view model is absent.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemExamName, com.belrefen.gkapp.R.string.gk_541884a844d1, viewModelAddressGetone, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemExamDate, com.belrefen.gkapp.R.string.gk_8483ed132b2c, viewModelUserBirthdayGetone, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemExamPlace, com.belrefen.gkapp.R.string.gk_748ea9b7e366, viewModelDeliveryAddressGetone, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemExamNo, com.belrefen.gkapp.R.string.gk_787b5677e325, viewModelExamNoGetone, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemExamCard, com.belrefen.gkapp.R.string.gk_d33edf82955f, viewModelExamPlaceGetone, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.belrefen.gkapp.widgets.GkItemSingleLine.setParams(this.itemExamFee, com.belrefen.gkapp.R.string.gk_1887b02fd1d2, viewModelVocationStateGetone, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The toolbar's title resource and back handler depend only on the view model, so they
            // are refreshed under 0x40 or 0x80.
            com.belrefen.gkapp.widgets.GkToolBar.setParams(this.toolbar, com.belrefen.gkapp.R.string.gk_8acd87a728a6, null, false, viewModelBackClickHandler, null, null, null, null);
        }
    }
    /**
     * Adapts a Kotlin no-argument function, which the toolbar accepts as its back action, into a
     * call to the view model's onBackClick.
     */
    public  static class BackClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel value;
        @Override
        public  kotlin.Unit invoke() {
            this.value.onBackClick();
            // The Kotlin function's Unit result is returned here as null.
            return null; 
        }
        /**
         * Stores the view model even when it is null, but returns null in that case so that no
         * action is bound to the toolbar.
         */
        public com.belrefen.gkapp.databinding.ExamInfoBinding.BackClickHandler bind(com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
// flag mapping
//         flag 0 (0x1L): viewModel.getUserBirthday()
//         flag 1 (0x2L): viewModel.getExamNo()
//         flag 2 (0x4L): viewModel.getVocationState()
//         flag 3 (0x8L): viewModel.getAddress()
//         flag 4 (0x10L): viewModel.getExamPlace()
//         flag 5 (0x20L): viewModel.getDeliveryAddress()
//         flag 6 (0x40L): viewModel
//         flag 7 (0x80L): invalidateAll
