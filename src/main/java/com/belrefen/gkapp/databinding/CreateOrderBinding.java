/*
 * Binds the order-creation screen's views to a CreateOrderViewModel and keeps them in sync with
 * it. The constructor maps the inflated view tree into a 46-slot array and hands most views to the
 * superclass. It then calls invalidateAll so that a first full bind is scheduled. Each observable
 * the view model exposes is registered under a local id from 0 to 23, and a change to one sets the
 * matching bit in dirtyFlags. executeBindings takes those bits, re-reads only the affected values
 * and writes them to the views. Text typed into inputEdit flows back into the view model through
 * inputWatcher.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.order.CreateOrderViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

public class CreateOrderBinding extends ActivityCreateOrderBinding  {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 31 to 45 for views that are found only by id, with no binding
     * expression of their own; slots 0 to 30 are located through layout tags instead, and the
     * constructor reads both ranges from the same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_add, 31);
        sViewsWithIds.put(R.id.tv_add, 32);
        sViewsWithIds.put(R.id.iv_add_more, 33);
        sViewsWithIds.put(R.id.iv_location, 34);
        sViewsWithIds.put(R.id.iv_address_more, 35);
        sViewsWithIds.put(R.id.tv_time_label, 36);
        sViewsWithIds.put(R.id.view_content_bottom, 37);
        sViewsWithIds.put(R.id.tv_phone_label, 38);
        sViewsWithIds.put(R.id.tv_coupon_label, 39);
        sViewsWithIds.put(R.id.iv_coupon_more, 40);
        sViewsWithIds.put(R.id.tv_member_time_unit, 41);
        sViewsWithIds.put(R.id.view_member_bottom, 42);
        sViewsWithIds.put(R.id.view_buy_bg, 43);
        sViewsWithIds.put(R.id.tv_buy_label, 44);
        sViewsWithIds.put(R.id.tv_money_label, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout3;
    /**
     * Kept in this class because executeBindings both writes its text and attaches the two-way
     * text watcher to it.
     */
    @NonNull
    private final EditText inputEdit;
    /**
     * Visibility is driven by the view model's show-member flag (local id 13).
     */
    @NonNull
    private final Group memberGroup;
    /**
     * Receives the submit click action and a background colour that follows the can-submit flag.
     */
    @NonNull
    private final TextView priceText2;
    /**
     * Click-action objects are created lazily on the first bind that has a view model, then reused
     * and re-pointed at whichever view model is current on each later bind.
     */
    private SubmitAction submitAction;
    private RefreshAction refreshAction;
    private CommitAction commitAction;
    private BackAction backAction;
    private ConfirmAction confirmAction;
    // listeners
    private InverseBindingListener inputWatcher = new InverseBindingListener() {
        // Called by the EditText's text watcher after each edit; this is the view-to-model half of
        // the two-way binding on inputEdit.
        @Override
        public void onChange() {
            // Inverse of inputEdit.getText()
            String viewTextString = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            CreateOrderViewModel viewModel = CreateOrderBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputText()
            ObservableField<String> viewModelInputText = null;

            // With no view model, or no input-text field on it, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelInputText = viewModel.getInputText();

                if (viewModelInputText != null) {
                    // Setting the field notifies local id 16, which schedules a rebind that writes
                    // the same text back. TextViewBindingAdapter.setText leaves the EditText alone
                    // when its content already matches, which stops the round trip.
                    viewModelInputText.set(viewTextString);
                }
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll call then replaces this with only
     * the full-refresh bit 0x2000000. Bits 0 to 23 mark single observables, bit 24 (0x1000000)
     * marks a new view model, and bit 25 marks a full refresh.
     */
    private long dirtyFlags = -1L;

    /**
     * Slot count 46 covers indices 0 to 45, the largest index used by either the tag-mapped views
     * or sViewsWithIds.
     */
    public CreateOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private CreateOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed here is the number of local observable ids (0 to 23) that onFieldChange
        // and updateRegistration use. The view arguments must stay in the order the superclass
        // constructor declares, because each cast picks a fixed array slot.
        super(bindingComponent, root, 24
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[34]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[16]
            );
        // Clearing each bound view's tag removes the markers used to find it during mapping, so
        // the tag does not linger on the live view.
        this.backIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.priceGroup.setTag(null);
        this.discountGroup.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[17];
        this.inputEdit.setTag(null);
        this.memberGroup = (androidx.constraintlayout.widget.Group) bindings[26];
        this.memberGroup.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[30];
        this.priceText2.setTag(null);
        this.toolbar.setTag(null);
        this.courseNameText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.discountText.setTag(null);
        this.totalText.setTag(null);
        this.payText.setTag(null);
        this.tipText.setTag(null);
        this.teacherText.setTag(null);
        this.countText.setTag(null);
        this.orderNoText.setTag(null);
        this.payTypeText.setTag(null);
        this.infoText1.setTag(null);
        this.infoText2.setTag(null);
        this.infoText4.setTag(null);
        this.infoText5.setTag(null);
        this.infoText6.setTag(null);
        this.infoText8.setTag(null);
        this.divider2.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        this.divider8.setTag(null);
        // Links the root view to this binding, and invalidateAll then queues the first
        // executeBindings pass. Each binding expression runs once after construction because bit
        // 25 falls inside every mask tested there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending single-field bits are replaced. Nothing is lost,
        // because 0x2000000 is included in every mask executeBindings tests.
        synchronized(this) {
                dirtyFlags = 0x2000000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single field change, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other variable id is ignored and reported as not
        // set.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.course.order.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.course.order.CreateOrderViewModel ViewModel) {
        // Bit 24 makes every value block in executeBindings re-read from the new view model. It
        // leaves out the one-time styling block, which tests bit 25 alone.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000000L;
        }
        // Lets observers of this binding see that its viewModel property changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification to the handler for the local id the observable was
        // registered under in executeBindings. An unknown id returns false, so no rebind is
        // triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableInt) object, fieldId);
            case 3 :
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeField5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeField6((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeField7((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeField8((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeField9((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeField10((ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeField11((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeField12((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeField13((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeField14((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeField15((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeField16((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeField17((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeField18((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeField19((ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeField20((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeField21((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeField22((ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeField23((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is registered for viewModel.getInfoText2(). Only whole-object notifications
     * (BR._all) set bit 0x1, which refreshes infoText2's text; every other property id returns
     * false.
     */
    private boolean onChangeField0(ObservableField<String> ViewModelInfoText2Field, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 holds viewModel.getCourseName(); bit 0x2 makes the next bind rewrite
     * courseNameText and originalPriceText.
     */
    private boolean onChangeField1(ObservableField<String> ViewModelCourseName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 holds the ObservableInt from viewModel.getImageRes(); bit 0x4 reloads the image
     * on backIcon.
     */
    private boolean onChangeField2(ObservableInt ViewModelGoodId, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 holds viewModel.getInfoText6(); bit 0x8 refreshes infoText6.
     */
    private boolean onChangeField3(ObservableField<String> ViewModelInfoText6, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 holds viewModel.getTitle(); bit 0x10 refreshes the text of priceText.
     */
    private boolean onChangeField4(ObservableField<String> ViewModelTitleField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 holds viewModel.getInfoText5(); bit 0x20 refreshes infoText5.
     */
    private boolean onChangeField5(ObservableField<String> ViewModelInfoText5, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6 holds viewModel.getInfoText4(), not the title; bit 0x40 refreshes infoText4.
     */
    private boolean onChangeField6(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7 holds viewModel.getShowDiscount(); bit 0x80 re-evaluates the visibility of both
     * discountText and tipText.
     */
    private boolean onChangeField7(ObservableBoolean ViewModelShowDiscount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8 holds viewModel.getCanSubmit(); bit 0x100 recolours the background of priceText2.
     */
    private boolean onChangeField8(ObservableBoolean ViewModelCanSubmit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9 holds viewModel.getShowMoreCoupon(); bit 0x200 swaps which of priceGroup and
     * discountGroup is shown.
     */
    private boolean onChangeField9(ObservableBoolean ViewModelShowMoreCoupon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 10 holds viewModel.getHideInfoText8(); bit 0x400 re-evaluates the visibility of
     * infoText8 and divider5.
     */
    private boolean onChangeField10(ObservableBoolean ViewModelHideInfoText8, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 11 holds viewModel.getOrderNo(); bit 0x800 refreshes orderNoText.
     */
    private boolean onChangeField11(ObservableField<String> ViewModelOrderNo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 12 holds viewModel.getTotal(); bit 0x1000 refreshes totalText.
     */
    private boolean onChangeField12(ObservableField<String> ViewModelTotal, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 13 holds viewModel.getShowMember(); bit 0x2000 re-evaluates memberGroup's
     * visibility.
     */
    private boolean onChangeField13(ObservableBoolean ViewModelTicketGeniusExempt, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 14 holds viewModel.getDiscount(); bit 0x4000 refreshes discountText's text.
     */
    private boolean onChangeField14(ObservableField<String> ViewModelDiscountInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 15 holds viewModel.getTeacher(); bit 0x8000 refreshes teacherText.
     */
    private boolean onChangeField15(ObservableField<String> ViewModelInfoText7, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 16 holds viewModel.getInputText(), the field inputWatcher also writes; bit 0x10000
     * pushes its value into inputEdit.
     */
    private boolean onChangeField16(ObservableField<String> ViewModelInputText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 17 holds viewModel.getInfoText8(); bit 0x20000 refreshes infoText8's text.
     */
    private boolean onChangeField17(ObservableField<String> ViewModelInfoText8, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 18 holds viewModel.getInfoText1(); bit 0x40000 refreshes infoText1.
     */
    private boolean onChangeField18(ObservableField<String> ViewModelInfoText1, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 19 holds viewModel.getTip(); bit 0x80000 refreshes tipText's text.
     */
    private boolean onChangeField19(ObservableField<String> ViewModelInfoText7i, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 20 holds the ObservableBoolean from viewModel.getShowContent(); bit 0x100000
     * toggles the visibility of rootLayout.
     */
    private boolean onChangeField20(ObservableBoolean ViewModelPrice, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 21 holds viewModel.getPayType(); bit 0x200000 refreshes payTypeText.
     */
    private boolean onChangeField21(ObservableField<String> ViewModelPayText, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 22 holds viewModel.getCount(); bit 0x400000 refreshes countText.
     */
    private boolean onChangeField22(ObservableField<String> ViewModelInfoText2, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 23 holds viewModel.getShowInfoText2(); bit 0x800000 re-evaluates which of payText
     * and infoText2 is visible.
     */
    private boolean onChangeField23(ObservableBoolean ViewModelInfoText2Visible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and is handled by the next pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            // With no view model, each value below keeps its default: strings stay null, ints stay
            // 0 and booleans stay false. For example, the coupon flag then reads as false, so
            // priceGroup shows and discountGroup hides.
            CreateOrderViewModel viewModel = this.viewModel;
            String viewModelInfoText2Get = null;
            String viewModelCourseNameGet = null;
            RefreshAction viewModelOnRefreshClick = null;
            SubmitAction viewModelOnSubmitClick = null;
            BackAction viewModelOnBackClick = null;
            ConfirmAction viewModelOnConfirmClick = null;
            CommitAction viewModelOnCommitClick = null;
            int viewModelImageResGet = 0;
            String viewModelInfoText6Get = null;
            String viewModelTitleGet = null;
            String viewModelInfoText5Get = null;
            String viewModelInfoText4Get = null;
            boolean viewModelShowDiscountGet = false;
            int viewModelCanSubmitColor = 0;
            int viewModelShowMoreCouponGone = 0;
            int viewModelShowMoreCouponVisible = 0;
            boolean viewModelHideInfoText8GetNot = false;
            String viewModelOrderNoGet = null;
            String viewModelTotalGet = null;
            int viewModelShowMemberVisibility = 0;
            String viewModelDiscountGet = null;
            String viewModelTeacherGet = null;
            String viewModelInputTextGet = null;
            String viewModelInfoText8Get = null;
            String viewModelInfoText1Get = null;
            String viewModelTipGet = null;
            boolean viewModelShowContentGet = false;
            String viewModelPayTypeGet = null;
            String viewModelCountGet = null;
            boolean viewModelShowInfoText2Get = false;
            boolean viewModelShowInfoText2GetNot = false;

        // 0x3ffffff covers bits 0 to 25. A pass with no bits set skips all reads, and the apply
        // section below then changes nothing either.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Each block tests its own field bit together with bits 24 and 25. For example,
            // dirtyFlags = 0x10000 (input text changed) matches only the 0x3010000 block, while
            // 0x1000000 after setViewModel matches every block.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    ObservableField<String> viewModelInfoText2 = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoText2()
                        viewModelInfoText2 = viewModel.getInfoText2();
                    }
                    // Re-subscribes local id 0 to whatever observable the view model returns now,
                    // replacing any earlier one under that id, so later changes reach
                    // onChangeField0. A null observable leaves the id with nothing to listen to.
                    updateRegistration(0, viewModelInfoText2);


                    if (viewModelInfoText2 != null) {
                        // read viewModel.getInfoText2().get()
                        viewModelInfoText2Get = viewModelInfoText2.get();
                    }
            }
            if ((dirtyFlags & 0x3000002L) != 0) {
                    ObservableField<String> viewModelCourseName = null;

                    if (viewModel != null) {
                        // read viewModel.getCourseName()
                        viewModelCourseName = viewModel.getCourseName();
                    }
                    updateRegistration(1, viewModelCourseName);


                    if (viewModelCourseName != null) {
                        // read viewModel.getCourseName().get()
                        viewModelCourseNameGet = viewModelCourseName.get();
                    }
            }
            // Action objects depend only on the view model reference, so they are rebound only on
            // bits 24 or 25. With a null view model they stay null, and the views get no click
            // actions.
            if ((dirtyFlags & 0x3000000L) != 0 && viewModel != null) {
                    // read viewModel::onRefreshClick
                    if (refreshAction == null) {
                        refreshAction = new RefreshAction();
                    }
                    // bind re-points the cached object at the current view model and returns it.
                    // It returns null only when given null, which the enclosing check already
                    // excludes.
                    viewModelOnRefreshClick = refreshAction.bind(viewModel);
                    // read viewModel::onSubmitClick
                    if (submitAction == null) {
                        submitAction = new SubmitAction();
                    }
                    viewModelOnSubmitClick = submitAction.bind(viewModel);
                    // read viewModel::onBackClick
                    if (backAction == null) {
                        backAction = new BackAction();
                    }
                    viewModelOnBackClick = backAction.bind(viewModel);
                    // read viewModel::onConfirmClick
                    if (confirmAction == null) {
                        confirmAction = new ConfirmAction();
                    }
                    viewModelOnConfirmClick = confirmAction.bind(viewModel);
                    // read viewModel::onCommitClick
                    if (commitAction == null) {
                        commitAction = new CommitAction();
                    }
                    viewModelOnCommitClick = commitAction.bind(viewModel);
            }
            if ((dirtyFlags & 0x3000004L) != 0) {
                    ObservableInt viewModelImageRes = null;

                    if (viewModel != null) {
                        // read viewModel.getImageRes()
                        viewModelImageRes = viewModel.getImageRes();
                    }
                    // Local id 2 is the only ObservableInt registration; an absent observable
                    // leaves the image resource value at 0.
                    updateRegistration(2, viewModelImageRes);


                    if (viewModelImageRes != null) {
                        // read viewModel.getImageRes().get()
                        viewModelImageResGet = viewModelImageRes.get();
                    }
            }
            if ((dirtyFlags & 0x3000008L) != 0) {
                    ObservableField<String> viewModelInfoText6 = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoText6()
                        viewModelInfoText6 = viewModel.getInfoText6();
                    }
                    updateRegistration(3, viewModelInfoText6);


                    if (viewModelInfoText6 != null) {
                        // read viewModel.getInfoText6().get()
                        viewModelInfoText6Get = viewModelInfoText6.get();
                    }
            }
            if ((dirtyFlags & 0x3000010L) != 0) {
                    ObservableField<String> viewModel_title = null;

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModel_title = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModel_title);


                    if (viewModel_title != null) {
                        // read viewModel.getTitle().get()
                        viewModelTitleGet = viewModel_title.get();
                    }
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    ObservableField<String> viewModelInfoText5 = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoText5()
                        viewModelInfoText5 = viewModel.getInfoText5();
                    }
                    updateRegistration(5, viewModelInfoText5);


                    if (viewModelInfoText5 != null) {
                        // read viewModel.getInfoText5().get()
                        viewModelInfoText5Get = viewModelInfoText5.get();
                    }
            }
            if ((dirtyFlags & 0x3000040L) != 0) {
                    ObservableField<String> viewModelInfoText4 = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoText4()
                        viewModelInfoText4 = viewModel.getInfoText4();
                    }
                    updateRegistration(6, viewModelInfoText4);


                    if (viewModelInfoText4 != null) {
                        // read viewModel.getInfoText4().get()
                        viewModelInfoText4Get = viewModelInfoText4.get();
                    }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    ObservableBoolean viewModelShowDiscount = null;

                    if (viewModel != null) {
                        // read viewModel.getShowDiscount()
                        viewModelShowDiscount = viewModel.getShowDiscount();
                    }
                    updateRegistration(7, viewModelShowDiscount);


                    if (viewModelShowDiscount != null) {
                        // read viewModel.getShowDiscount().get()
                        viewModelShowDiscountGet = viewModelShowDiscount.get();
                    }
            }
            if ((dirtyFlags & 0x3000100L) != 0) {
                    ObservableBoolean viewModelCanSubmit = null;
                    boolean viewModelCanSubmitGet = false;

                    if (viewModel != null) {
                        // read viewModel.getCanSubmit()
                        viewModelCanSubmit = viewModel.getCanSubmit();
                    }
                    updateRegistration(8, viewModelCanSubmit);


                    if (viewModelCanSubmit != null) {
                        // read viewModel.getCanSubmit().get()
                        viewModelCanSubmitGet = viewModelCanSubmit.get();
                    }
                if((dirtyFlags & 0x3000100L) != 0) {
                    if(viewModelCanSubmitGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.getCanSubmit().get() ? @color/color_theme : @color/color_CCCCCC
                    viewModelCanSubmitColor = ((viewModelCanSubmitGet) ? (R.color.color_theme) : (R.color.color_CCCCCC));
            }
            if ((dirtyFlags & 0x3000200L) != 0) {
                    ObservableBoolean viewModelShowMoreCoupon = null;
                    boolean viewModelShowMoreCouponGet = false;

                    if (viewModel != null) {
                        // read viewModel.getShowMoreCoupon()
                        viewModelShowMoreCoupon = viewModel.getShowMoreCoupon();
                    }
                    updateRegistration(9, viewModelShowMoreCoupon);


                    if (viewModelShowMoreCoupon != null) {
                        // read viewModel.getShowMoreCoupon().get()
                        viewModelShowMoreCouponGet = viewModelShowMoreCoupon.get();
                    }
                if((dirtyFlags & 0x3000200L) != 0) {
                    if(viewModelShowMoreCouponGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.getShowMoreCoupon().get() ? View.GONE : View.VISIBLE
                    viewModelShowMoreCouponGone = ((viewModelShowMoreCouponGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewModel.getShowMoreCoupon().get() ? View.VISIBLE : View.GONE
                    viewModelShowMoreCouponVisible = ((viewModelShowMoreCouponGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    ObservableBoolean viewModelHideInfoText8 = null;

                    if (viewModel != null) {
                        // read viewModel.getHideInfoText8()
                        viewModelHideInfoText8 = viewModel.getHideInfoText8();
                    }
                    updateRegistration(10, viewModelHideInfoText8);


                    // read !viewModel.getHideInfoText8().get()
                    viewModelHideInfoText8GetNot = !((viewModelHideInfoText8 != null) ? viewModelHideInfoText8.get() : false);
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    ObservableField<String> viewModelOrderNo = null;

                    if (viewModel != null) {
                        // read viewModel.getOrderNo()
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateRegistration(11, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.getOrderNo().get()
                        viewModelOrderNoGet = viewModelOrderNo.get();
                    }
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    ObservableField<String> viewModelTotal = null;

                    if (viewModel != null) {
                        // read viewModel.getTotal()
                        viewModelTotal = viewModel.getTotal();
                    }
                    updateRegistration(12, viewModelTotal);


                    if (viewModelTotal != null) {
                        // read viewModel.getTotal().get()
                        viewModelTotalGet = viewModelTotal.get();
                    }
            }
            if ((dirtyFlags & 0x3002000L) != 0) {
                    ObservableBoolean viewModelShowMember = null;
                    boolean viewModelShowMemberGet = false;

                    if (viewModel != null) {
                        // read viewModel.getShowMember()
                        viewModelShowMember = viewModel.getShowMember();
                    }
                    updateRegistration(13, viewModelShowMember);


                    if (viewModelShowMember != null) {
                        // read viewModel.getShowMember().get()
                        viewModelShowMemberGet = viewModelShowMember.get();
                    }
                if((dirtyFlags & 0x3002000L) != 0) {
                    if(viewModelShowMemberGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.getShowMember().get() ? View.VISIBLE : View.GONE
                    viewModelShowMemberVisibility = ((viewModelShowMemberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    ObservableField<String> viewModelDiscount = null;

                    if (viewModel != null) {
                        // read viewModel.getDiscount()
                        viewModelDiscount = viewModel.getDiscount();
                    }
                    updateRegistration(14, viewModelDiscount);


                    if (viewModelDiscount != null) {
                        // read viewModel.getDiscount().get()
                        viewModelDiscountGet = viewModelDiscount.get();
                    }
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    ObservableField<String> viewModelTeacher = null;

                    if (viewModel != null) {
                        // read viewModel.getTeacher()
                        viewModelTeacher = viewModel.getTeacher();
                    }
                    updateRegistration(15, viewModelTeacher);


                    if (viewModelTeacher != null) {
                        // read viewModel.getTeacher().get()
                        viewModelTeacherGet = viewModelTeacher.get();
                    }
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    ObservableField<String> viewModelInputText = null;

                    if (viewModel != null) {
                        // read viewModel.getInputText()
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateRegistration(16, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.getInputText().get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0x3020000L) != 0) {
                    ObservableField<String> viewModelInfoText8 = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoText8()
                        viewModelInfoText8 = viewModel.getInfoText8();
                    }
                    updateRegistration(17, viewModelInfoText8);


                    if (viewModelInfoText8 != null) {
                        // read viewModel.getInfoText8().get()
                        viewModelInfoText8Get = viewModelInfoText8.get();
                    }
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    ObservableField<String> viewModelInfoText1 = null;

                    if (viewModel != null) {
                        // read viewModel.getInfoText1()
                        viewModelInfoText1 = viewModel.getInfoText1();
                    }
                    updateRegistration(18, viewModelInfoText1);


                    if (viewModelInfoText1 != null) {
                        // read viewModel.getInfoText1().get()
                        viewModelInfoText1Get = viewModelInfoText1.get();
                    }
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    ObservableField<String> viewModelTip = null;

                    if (viewModel != null) {
                        // read viewModel.getTip()
                        viewModelTip = viewModel.getTip();
                    }
                    updateRegistration(19, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.getTip().get()
                        viewModelTipGet = viewModelTip.get();
                    }
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    ObservableBoolean viewModelShowContent = null;

                    if (viewModel != null) {
                        // read viewModel.getShowContent()
                        viewModelShowContent = viewModel.getShowContent();
                    }
                    updateRegistration(20, viewModelShowContent);


                    if (viewModelShowContent != null) {
                        // read viewModel.getShowContent().get()
                        viewModelShowContentGet = viewModelShowContent.get();
                    }
            }
            if ((dirtyFlags & 0x3200000L) != 0) {
                    ObservableField<String> viewModelPayType = null;

                    if (viewModel != null) {
                        // read viewModel.getPayType()
                        viewModelPayType = viewModel.getPayType();
                    }
                    updateRegistration(21, viewModelPayType);


                    if (viewModelPayType != null) {
                        // read viewModel.getPayType().get()
                        viewModelPayTypeGet = viewModelPayType.get();
                    }
            }
            if ((dirtyFlags & 0x3400000L) != 0) {
                    ObservableField<String> viewModelCount = null;

                    if (viewModel != null) {
                        // read viewModel.getCount()
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(22, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.getCount().get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x3800000L) != 0) {
                    ObservableBoolean viewModelShowInfoText2 = null;

                    if (viewModel != null) {
                        // read viewModel.getShowInfoText2()
                        viewModelShowInfoText2 = viewModel.getShowInfoText2();
                    }
                    updateRegistration(23, viewModelShowInfoText2);


                    if (viewModelShowInfoText2 != null) {
                        // read viewModel.getShowInfoText2().get()
                        viewModelShowInfoText2Get = viewModelShowInfoText2.get();
                    }


                    // read !viewModel.getShowInfoText2().get()
                    viewModelShowInfoText2GetNot = !viewModelShowInfoText2Get;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Each view receives the action built above, or null when there is no view model. That
            // null is what clears a previously attached action after the view model is removed.
            BindingAdapters.setOnTwoWayClickListener(this.backIcon, viewModelOnRefreshClick);
            BindingAdapters.setOnTwoWayClickListener(this.rootLayout, viewModelOnConfirmClick);
            BindingAdapters.setOnTwoWayClickListener(this.priceText2, viewModelOnSubmitClick);
            // The toolbar's left title comes from a string resource, and its back event is wired
            // to the view model's onBackClick action.
            GkToolBar.setLeftTitleEvents(this.toolbar, this.toolbar.getResources().getString(R.string.gk_dc715bb89ea4), null, false, viewModelOnBackClick, null, null, null, null);
            BindingAdapters.setOnTwoWayClickListener(this.divider4, viewModelOnCommitClick);
            BindingAdapters.setOnTwoWayClickListener(this.divider6, viewModelOnRefreshClick);
            BindingAdapters.setOnTwoWayClickListener(this.divider8, viewModelOnCommitClick);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            // Runs on an image-resource change or a view-model change, passing the current
            // resource value (0 when absent).
            BindingAdapters.loadImage(this.backIcon, viewModelImageResGet, null);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            BindingAdapters.setVisible(this.rootLayout, viewModelShowContentGet);
        }
        // Bit 25 alone, so this styling and the text watcher are applied once per invalidateAll
        // and not on each view-model swap. Re-registering the watcher on every swap would
        // therefore be unnecessary, since inputWatcher reads the current viewModel each time it
        // fires.
        if ((dirtyFlags & 0x2000000L) != 0) {
            ViewStyleAdapters.setShapeBackground(this.rootLayout, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            // Attaches inputWatcher as the after-change listener; the two null listeners ahead of
            // it leave the before-change and on-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputWatcher);
            ViewStyleAdapters.setShapeBackground(this.divider2, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(this.divider4, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(this.divider6, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
            ViewStyleAdapters.setShapeBackground(this.divider8, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            // For example, showMoreCoupon true hides priceGroup and shows discountGroup; false
            // does the reverse.
            this.priceGroup.setVisibility(viewModelShowMoreCouponGone);
            this.discountGroup.setVisibility(viewModelShowMoreCouponVisible);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // Writes model text into the EditText. The adapter skips the write when the text is
            // equal, so echoes from inputWatcher do not reset the cursor.
            TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            this.memberGroup.setVisibility(viewModelShowMemberVisibility);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            // Only the fill colour changes with canSubmit; the size resource R.dimen.x19_dp is
            // fixed.
            ViewStyleAdapters.setShapeBackground(this.priceText2, R.dimen.x19_dp, null, null, null, null, viewModelCanSubmitColor, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            TextViewBindingAdapter.setText(this.courseNameText, viewModelCourseNameGet);
            TextViewBindingAdapter.setText(this.originalPriceText, viewModelCourseNameGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, viewModelDiscountGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // Both views share the single showDiscount flag, so they always appear or disappear
            // together.
            BindingAdapters.setVisible(this.discountText, viewModelShowDiscountGet);
            BindingAdapters.setVisible(this.tipText, viewModelShowDiscountGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelTotalGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            // Exactly one of the two is visible. For example, showInfoText2 true shows infoText2
            // and hides payText, while a missing observable shows payText.
            BindingAdapters.setVisible(this.payText, viewModelShowInfoText2GetNot);
            BindingAdapters.setVisible(this.infoText2, viewModelShowInfoText2Get);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, viewModelTipGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.teacherText, viewModelTeacherGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelCountGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            TextViewBindingAdapter.setText(this.orderNoText, viewModelOrderNoGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.payTypeText, viewModelPayTypeGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            TextViewBindingAdapter.setText(this.infoText1, viewModelInfoText1Get);
        }
        // infoText2 has its text and its visibility driven by two separate observables (ids 0 and
        // 23), so each is refreshed independently.
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.infoText2, viewModelInfoText2Get);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            TextViewBindingAdapter.setText(this.infoText4, viewModelInfoText4Get);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            TextViewBindingAdapter.setText(this.infoText5, viewModelInfoText5Get);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            TextViewBindingAdapter.setText(this.infoText6, viewModelInfoText6Get);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            TextViewBindingAdapter.setText(this.infoText8, viewModelInfoText8Get);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // infoText8 and divider5 share one visibility value, so hiding the text also hides the
            // divider under the same flag.
            BindingAdapters.setVisible(this.infoText8, viewModelHideInfoText8GetNot);
            BindingAdapters.setVisible(this.divider5, viewModelHideInfoText8GetNot);
        }
    }
    // Listener Stub Implementations
    public static class SubmitAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value;
        /**
         * Stores the view model and returns this, or null when given null. The caller hands that
         * result to the view, so a missing view model leaves it without an action.
         */
        public SubmitAction bind(com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
                    // Calls the view model stored by the most recent bind, so a cached instance
                    // follows later view-model swaps. It always returns null for Unit.
                    this.value.onSubmitClick();
            return null;
        }
    }
    public static class RefreshAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value;
        /**
         * Same pattern as SubmitAction: the result is this for a non-null view model and null
         * otherwise.
         */
        public RefreshAction bind(com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
                    // Used by both backIcon and divider6, so a click on either reaches the same
                    // onRefreshClick of the currently bound view model.
                    this.value.onRefreshClick();
            return null;
        }
    }
    public static class CommitAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value;
        /**
         * Returns this for a non-null view model, otherwise null, so divider4 and divider8 either
         * both get this action or both get none.
         */
        public CommitAction bind(com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
                    // Shared by divider4 and divider8, and both forward to onCommitClick.
                    this.value.onCommitClick();
            return null;
        }
    }
    public static class BackAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value;
        /**
         * Returns this for a non-null view model, otherwise null; the result is passed to the
         * toolbar as its back event.
         */
        public BackAction bind(com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
                    // Runs when the toolbar's left title event fires and forwards to onBackClick.
                    this.value.onBackClick();
            return null;
        }
    }
    public static class ConfirmAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value;
        /**
         * Returns this for a non-null view model, otherwise null; the result becomes rootLayout's
         * click action.
         */
        public ConfirmAction bind(com.belrefen.gkapp.ui.course.order.CreateOrderViewModel value) {
                this.value = value;
            return value == null ? null : this;
        }

        @Override
        public kotlin.Unit invoke() {
                    // Forwards a click on rootLayout to the view model's onConfirmClick.
                    this.value.onConfirmClick();
            return null;
        }
    }
}
