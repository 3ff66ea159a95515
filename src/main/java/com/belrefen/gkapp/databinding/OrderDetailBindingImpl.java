/*
 * Binds an order-detail screen to an OrderDetailsViewModel: it watches 41 observable values from
 * the view model (16 booleans, 24 strings and one int) and copies each one into a view's text,
 * visibility or text colour. One long, mDirtyFlags, is the only state the methods share. Bits 0 to
 * 40 each stand for one observable, bit 41 for a newly set view model and bit 42 for a full
 * refresh. The change handlers, setViewModel and invalidateAll set bits under a lock.
 * executeBindings then takes and clears them, reads the view model, moves the change listeners to
 * the current observables and updates only the views whose bits are set. Six small listener
 * classes wrap view-model methods as click and back callbacks.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel;
import com.belrefen.gkapp.widgets.GkToolBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The view fields used below, such as titleText, detailText3 and toolBar, and the viewModel field
 * come from the ActivityOrderDetailsBinding superclass. This class only fills them in through the
 * super constructor and keeps them in step with the view model.
 */
public class OrderDetailBindingImpl extends ActivityOrderDetailsBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array so mapBindings can find those views by
     * id. All of these slots, 47 to 67, lie above the slots of the views that executeBindings
     * updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class in the static initialiser and shared by every instance, since the
        // id-to-slot table is the same for every inflation of this layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 47);
        sViewsWithIds.put(R.id.time, 48);
        sViewsWithIds.put(R.id.text, 49);
        sViewsWithIds.put(R.id.text2, 50);
        sViewsWithIds.put(R.id.text3, 51);
        sViewsWithIds.put(R.id.orderId, 52);
        sViewsWithIds.put(R.id.paymentMethod, 53);
        sViewsWithIds.put(R.id.transactionNumber, 54);
        sViewsWithIds.put(R.id.createTime, 55);
        sViewsWithIds.put(R.id.paymentTime, 56);
        sViewsWithIds.put(R.id.shipTime, 57);
        sViewsWithIds.put(R.id.completeTime, 58);
        sViewsWithIds.put(R.id.closeTime, 59);
        sViewsWithIds.put(R.id.ship, 60);
        sViewsWithIds.put(R.id.ship_title, 61);
        sViewsWithIds.put(R.id.ship_content, 62);
        sViewsWithIds.put(R.id.logistics_company, 63);
        sViewsWithIds.put(R.id.trackingNumber, 64);
        sViewsWithIds.put(R.id.space, 65);
        sViewsWithIds.put(R.id.view_btn, 66);
        sViewsWithIds.put(R.id.viewBottomLine, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 37 of the bindings array. Its click runs expandDetails and its visibility follows
     * isShowExpand (bit 1).
     */
    @NonNull
    private final android.widget.ImageView iconView;
    /**
     * Slot 39 of the bindings array. Its visibility follows isShowShip (bit 12).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group shipGroup;
    // listeners
    @Nullable
    private ShowCancelConfirmListener mShowCancelConfirmListener;
    /**
     * Each listener field stays null until the first bind that has a non-null view model. After
     * that the same instance is reused and setValue just points it at whichever view model is
     * current.
     */
    @Nullable
    private ShowAddressDialogListener mShowAddressDialogListener;
    /**
     * Drives the click on detailText6 through copyTransactionNumber.
     */
    @Nullable
    private CopyTransactionNumberListener mCopyTransactionNumberListener;
    /**
     * Drives the click on iconView through expandDetails.
     */
    @Nullable
    private ExpandDetailsListener mExpandDetailsListener;
    /**
     * Handed to the toolbar binding as its back callback; it calls onBackClick.
     */
    @Nullable
    private BackClickListener mBackListener;
    /**
     * Drives the click on copyButton through payOrder.
     */
    @Nullable
    private PayOrderListener mPayOrderListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with bit 42
     * alone before any bind runs. After that, bits 0 to 40 follow the observables, bit 41 follows
     * setViewModel and bit 42 means a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and returns a 68-entry array (slots 0 to 67).
     * It finds each view by its binding tag or by the sViewsWithIds table, and the private
     * constructor then takes views out of that array.
     */
    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 68 must match the highest slot used below plus one; a slot past the end would throw
        // when the constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each array slot to the view type that the superclass constructor expects, so the order
     * of the arguments must match the superclass parameters exactly.
     */
    private OrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 41 is the number of observable slots, 0 to 40. That is one per case in onFieldChange and
        // one per updateRegistration index in executeBindings.
        super(bindingComponent, root, 41
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.Space) bindings[65]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (com.belrefen.gkapp.widgets.GkToolBar) bindings[1]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[38]
            );
        // Views carrying binding expressions hold a tag that mapBindings used to find them.
        // Clearing the tags here returns each view's tag to null for other code once the lookup is
        // done.
        this.titleText.setTag(null);
        this.orderNoText.setTag(null);
        this.copyButton.setTag(null);
        this.contentLayout.setTag(null);
        this.groupAddress.setTag(null);
        this.groupCoupon.setTag(null);
        this.groupInvoice.setTag(null);
        this.groupRemark.setTag(null);
        this.groupPayInfo.setTag(null);
        this.groupDiscount.setTag(null);
        this.groupRefund.setTag(null);
        this.groupTime.setTag(null);
        this.groupContact.setTag(null);
        this.groupService.setTag(null);
        this.divider.setTag(null);
        // The root, iconView and shipGroup are kept in fields of this class (slots 0, 37 and 39)
        // because the superclass constructor does not take them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[37];
        this.iconView.setTag(null);
        this.shipGroup = (androidx.constraintlayout.widget.Group) bindings[39];
        this.shipGroup.setTag(null);
        this.toolBar.setTag(null);
        this.detailText3.setTag(null);
        this.detailText4.setTag(null);
        this.detailText5.setTag(null);
        this.detailText6.setTag(null);
        this.detailText7.setTag(null);
        this.detailText8.setTag(null);
        this.detailText9.setTag(null);
        this.detailText10.setTag(null);
        this.detailText11.setTag(null);
        this.detailText12.setTag(null);
        this.detailText13.setTag(null);
        this.detailText14.setTag(null);
        this.detailText15.setTag(null);
        this.detailText16.setTag(null);
        this.detailText17.setTag(null);
        this.detailText18.setTag(null);
        this.detailText19.setTag(null);
        this.detailText20.setTag(null);
        this.detailText21.setTag(null);
        this.detailText22.setTag(null);
        this.detailText23.setTag(null);
        this.detailText24.setTag(null);
        this.detailText25.setTag(null);
        this.detailText26.setTag(null);
        this.dividerC.setTag(null);
        this.footerLayout.setTag(null);
        this.footerDividerA.setTag(null);
        this.footerDividerB.setTag(null);
        // Links the root view to this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Sets bit 42 and asks for a rebind, so the first executeBindings fills every view,
        // registers all 41 observables and applies the fixed backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000000L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrefen.gkapp.ui.order.detail.OrderDetailsViewModel viewModel) {
        // The field is written before the dirty bit is set, so the pass that bit 41 triggers reads
        // this view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        // Tells anyone observing this binding that its viewModel property changed, separate from
        // the rebind of the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLogisticsInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowExpand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTransactionNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShipTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRealPayment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowAddress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAddressTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelReceiverPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPaymentMethod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelReceiverDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsShowShipTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelIsShowCreateTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowShip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowPayBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowTransactionNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowCancelTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsShowPaymentTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelPaymentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelBtnModifyAddressColor((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelDiscountedPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelLogisticsCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelOrderStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelIsShowDiscountedPrice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelNotifyPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelTotalCourseTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelReceiverName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelIsShowTotalCourseTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 28 :
                return onChangeViewModelCompleteTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelIsShowDeleteBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeViewModelIsShowCompleteTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 31 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelCreateTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelOrderTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelOrderId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelTrackingNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelOrderDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelIsShowPaymentMethod((androidx.databinding.ObservableBoolean) object, fieldId);
            case 39 :
                return onChangeViewModelCancelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelIsShowChangeAddress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Reached only for a slot outside 0 to 40; such a change marks nothing dirty.
        return false;
    }
    /**
     * An ObservableBoolean, ObservableField or ObservableInt reports a set with field id BR._all.
     * Only that id sets the bit and returns true, and any other id is ignored. Slot 0, bit 0x1:
     * isShowLogisticsInfo, which feeds groupPayInfo's visibility.
     */
    private boolean onChangeViewModelIsShowLogisticsInfo(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: isShowExpand, which feeds iconView's visibility.
     */
    private boolean onChangeViewModelIsShowExpand(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: transactionNumber, which feeds detailText26's text.
     */
    private boolean onChangeViewModelTransactionNumber(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: shipTime, which feeds detailText21's text.
     */
    private boolean onChangeViewModelShipTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: realPayment, which feeds detailText18's text.
     */
    private boolean onChangeViewModelRealPayment(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: isShowAddress, which feeds footerLayout's visibility.
     */
    private boolean onChangeViewModelIsShowAddress(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: addressTipText, which feeds titleText's text.
     */
    private boolean onChangeViewModelAddressTipText(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: receiverPhone, which feeds detailText20's text.
     */
    private boolean onChangeViewModelReceiverPhone(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: paymentMethod, which feeds detailText15's text.
     */
    private boolean onChangeViewModelPaymentMethod(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the field read from getReceiverAddress, which feeds detailText3's text.
     */
    private boolean onChangeViewModelReceiverDetailAddress(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: isShowShipTime, which feeds groupTime's visibility.
     */
    private boolean onChangeViewModelIsShowShipTime(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: isShowCreateTime, which feeds groupInvoice's visibility.
     */
    private boolean onChangeViewModelIsShowCreateTime(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: isShowShip, which feeds shipGroup's visibility.
     */
    private boolean onChangeViewModelIsShowShip(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: isShowPayBtn, which feeds copyButton's visibility.
     */
    private boolean onChangeViewModelIsShowPayBtn(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: isShowTransactionNumber, which feeds groupService's visibility.
     */
    private boolean onChangeViewModelIsShowTransactionNumber(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: isShowCancelTime, which feeds groupAddress's visibility.
     */
    private boolean onChangeViewModelIsShowCancelTime(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: isShowPaymentTime, which feeds groupRefund's visibility.
     */
    private boolean onChangeViewModelIsShowPaymentTime(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: paymentTime, which feeds detailText16's text.
     */
    private boolean onChangeViewModelPaymentTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: btnModifyAddressColor, the only ObservableInt, which feeds
     * detailText10's text colour.
     */
    private boolean onChangeViewModelBtnModifyAddressColor(androidx.databinding.ObservableInt Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: discountedPrice, which feeds detailText8's text.
     */
    private boolean onChangeViewModelDiscountedPrice(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: logisticsCompany, which feeds detailText9's text.
     */
    private boolean onChangeViewModelLogisticsCompany(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: orderStatus, which feeds detailText14's text.
     */
    private boolean onChangeViewModelOrderStatus(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: isShowDiscountedPrice, which feeds groupRemark's visibility.
     */
    private boolean onChangeViewModelIsShowDiscountedPrice(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: totalPrice, which feeds detailText24's text.
     */
    private boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: notifyPhone, which feeds detailText11's text.
     */
    private boolean onChangeViewModelNotifyPhone(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: totalCourseTime, which feeds detailText17's text.
     */
    private boolean onChangeViewModelTotalCourseTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: receiverName, which feeds detailText19's text.
     */
    private boolean onChangeViewModelReceiverName(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000: isShowTotalCourseTime, which feeds groupContact's visibility.
     */
    private boolean onChangeViewModelIsShowTotalCourseTime(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, bit 0x10000000: completeTime, which feeds detailText5's text.
     */
    private boolean onChangeViewModelCompleteTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, bit 0x20000000: isShowDeleteBtn, which feeds orderNoText's visibility.
     */
    private boolean onChangeViewModelIsShowDeleteBtn(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30, bit 0x40000000: isShowCompleteTime, which feeds groupCoupon's visibility.
     */
    private boolean onChangeViewModelIsShowCompleteTime(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31, bit 0x80000000: btnText, which feeds orderNoText's text. From this slot on the bit
     * no longer fits in an int, so the L suffix on the literals is required.
     */
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32, bit 0x100000000: createTime, which feeds detailText7's text.
     */
    private boolean onChangeViewModelCreateTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33, bit 0x200000000: orderTitle, which feeds detailText23's text.
     */
    private boolean onChangeViewModelOrderTitle(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34, bit 0x400000000: orderId, which feeds detailText13's text.
     */
    private boolean onChangeViewModelOrderId(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35, bit 0x800000000: trackingNumber, which feeds detailText25's text.
     */
    private boolean onChangeViewModelTrackingNumber(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36, bit 0x1000000000: orderTime, which feeds detailText22's text.
     */
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37, bit 0x2000000000: orderDescription, which feeds detailText12's text.
     */
    private boolean onChangeViewModelOrderDescription(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38, bit 0x4000000000: isShowPaymentMethod, which feeds groupDiscount's visibility.
     */
    private boolean onChangeViewModelIsShowPaymentMethod(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39, bit 0x8000000000: cancelTime, which feeds detailText4's text.
     */
    private boolean onChangeViewModelCancelTime(androidx.databinding.ObservableField<java.lang.String> Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40, bit 0x10000000000: isShowChangeAddress, which feeds detailText10's visibility. This
     * is the last observable slot; bits 41 and 42 are kept for setViewModel and invalidateAll.
     */
    private boolean onChangeViewModelIsShowChangeAddress(androidx.databinding.ObservableBoolean Property, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags so that the rest of the pass runs without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Reads the field once so that the whole pass uses one view model, even if setViewModel
        // runs at the same time.
        OrderDetailsViewModel viewModel = this.viewModel;
        // A callback stays null when the view model is null, so the click adapters and the toolbar
        // then receive null instead of a listener.
        ShowAddressDialogListener viewModelShowAddressDialogCallback = null;
        ShowCancelConfirmListener viewModelShowCancelConfirmCallback = null;
        BackClickListener viewModelOnBackClickCallback = null;
        PayOrderListener viewModelPayOrderCallback = null;
        CopyTransactionNumberListener viewModelCopyTransactionNumberCallback = null;
        ExpandDetailsListener viewModelExpandDetailsCallback = null;
        // A boolean stays false when its observable was not read or is null. This is safe only
        // because each view write below checks the same mask as the read that fills the value.
        boolean viewModelIsShowLogisticsInfoGet = false;
        boolean viewModelIsShowExpandGet = false;
        boolean viewModelIsShowAddressGet = false;
        boolean viewModelIsShowShipTimeGet = false;
        boolean viewModelIsShowCreateTimeGet = false;
        boolean viewModelIsShowShipGet = false;
        boolean viewModelIsShowPayBtnGet = false;
        boolean viewModelIsShowTransactionNumberGet = false;
        boolean viewModelIsShowCancelTimeGet = false;
        boolean viewModelIsShowPaymentTimeGet = false;
        boolean viewModelIsShowDiscountedPriceGet = false;
        boolean viewModelIsShowTotalCourseTimeGet = false;
        boolean viewModelIsShowDeleteBtnGet = false;
        boolean viewModelIsShowCompleteTimeGet = false;
        boolean viewModelIsShowPaymentMethodGet = false;
        boolean viewModelIsShowChangeAddressGet = false;
        // Stays 0 when there is no view model or observable, and is then passed to setTextColor as
        // is.
        int viewModelBtnModifyAddressColorGet = 0;
        String viewModelTransactionNumberGet = null;
        String viewModelShipTimeGet = null;
        String viewModelRealPaymentGet = null;
        String viewModelAddressTipTextGet = null;
        String viewModelReceiverPhoneGet = null;
        String viewModelPaymentMethodGet = null;
        String viewModelReceiverDetailAddressGet = null;
        String viewModelPaymentTimeGet = null;
        String viewModelDiscountedPriceGet = null;
        String viewModelLogisticsCompanyGet = null;
        String viewModelOrderStatusGet = null;
        String viewModelTotalPriceGet = null;
        String viewModelNotifyPhoneGet = null;
        String viewModelTotalCourseTimeGet = null;
        String viewModelReceiverNameGet = null;
        String viewModelCompleteTimeGet = null;
        String viewModelBtnTextGet = null;
        String viewModelCreateTimeGet = null;
        String viewModelOrderTitleGet = null;
        String viewModelOrderIdGet = null;
        String viewModelTrackingNumberGet = null;
        String viewModelOrderTimeGet = null;
        String viewModelOrderDescriptionGet = null;
        String viewModelCancelTimeGet = null;
        // Holds the observable instances just read, which updateRegistration needs to move its
        // listener to the current object.
        ObservableBoolean viewModelIsShowLogisticsInfo = null;
        ObservableBoolean viewModelIsShowExpand = null;
        ObservableField<String> viewModelTransactionNumber = null;
        ObservableField<String> viewModelShipTime = null;
        ObservableField<String> viewModelRealPayment = null;
        ObservableBoolean viewModelIsShowAddress = null;
        ObservableField<String> viewModelAddressTipText = null;
        ObservableField<String> viewModelReceiverPhone = null;
        ObservableField<String> viewModelPaymentMethod = null;
        ObservableField<String> viewModelReceiverDetailAddress = null;
        ObservableBoolean viewModelIsShowShipTime = null;
        ObservableBoolean viewModelIsShowCreateTime = null;
        ObservableBoolean viewModelIsShowShip = null;
        ObservableBoolean viewModelIsShowPayBtn = null;
        ObservableBoolean viewModelIsShowTransactionNumber = null;
        ObservableBoolean viewModelIsShowCancelTime = null;
        ObservableBoolean viewModelIsShowPaymentTime = null;
        ObservableField<String> viewModelPaymentTime = null;
        ObservableInt viewModelBtnModifyAddressColor = null;
        ObservableField<String> viewModelDiscountedPrice = null;
        ObservableField<String> viewModelLogisticsCompany = null;
        ObservableField<String> viewModelOrderStatus = null;
        ObservableBoolean viewModelIsShowDiscountedPrice = null;
        ObservableField<String> viewModelTotalPrice = null;
        ObservableField<String> viewModelNotifyPhone = null;
        ObservableField<String> viewModelTotalCourseTime = null;
        ObservableField<String> viewModelReceiverName = null;
        ObservableBoolean viewModelIsShowTotalCourseTime = null;
        ObservableField<String> viewModelCompleteTime = null;
        ObservableBoolean viewModelIsShowDeleteBtn = null;
        ObservableBoolean viewModelIsShowCompleteTime = null;
        ObservableField<String> viewModelBtnText = null;
        ObservableField<String> viewModelCreateTime = null;
        ObservableField<String> viewModelOrderTitle = null;
        ObservableField<String> viewModelOrderId = null;
        ObservableField<String> viewModelTrackingNumber = null;
        ObservableField<String> viewModelOrderTime = null;
        ObservableField<String> viewModelOrderDescription = null;
        ObservableBoolean viewModelIsShowPaymentMethod = null;
        ObservableField<String> viewModelCancelTime = null;
        ObservableBoolean viewModelIsShowChangeAddress = null;

        // 0x7ffffffffff covers bits 0 to 42, so the whole read phase is skipped only when nothing
        // at all is pending.
        if ((dirtyFlags & 0x7ffffffffffL) != 0) {

            // 0x60000000001 is bits 42, 41 and 0, so this block runs on a full refresh, on a new
            // view model or when isShowLogisticsInfo itself changed. Every per-observable mask
            // below has the same form: 0x600... plus the observable's own bit.
            if ((dirtyFlags & 0x60000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowLogisticsInfo
                        viewModelIsShowLogisticsInfo = viewModel.isShowLogisticsInfo();
                    }
                    // Moves slot 0's listener to the current observable and removes it from the
                    // previous one. With null it only removes, so it must run even when the view
                    // model is null, or a replaced view model would keep sending changes here.
                    updateRegistration(0, viewModelIsShowLogisticsInfo);

                    if (viewModelIsShowLogisticsInfo != null) {
                        // get() is read after registering, so a change that lands between the two
                        // calls still marks bit 0 for a later pass.
                        viewModelIsShowLogisticsInfoGet = viewModelIsShowLogisticsInfo.get();
                    }
            }
            // Same pattern for slot 1 (isShowExpand); mask 0x60000000002 is bits 42, 41 and 1.
            if ((dirtyFlags & 0x60000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowExpand
                        viewModelIsShowExpand = viewModel.isShowExpand();
                    }
                    updateRegistration(1, viewModelIsShowExpand);

                    if (viewModelIsShowExpand != null) {
                        viewModelIsShowExpandGet = viewModelIsShowExpand.get();
                    }
            }
            // 0x60000000000 is bits 42 and 41 only. The callbacks depend only on which view model
            // is set, so a change to a single observable does not rebuild them.
            if ((dirtyFlags & 0x60000000000L) != 0) {
                    // With no view model all six callbacks stay null and the listener objects keep
                    // whatever view model they had before.
                    if (viewModel != null) {
                        // read viewModel::showAddressDialog
                        viewModelShowAddressDialogCallback = (((mShowAddressDialogListener == null) ? (mShowAddressDialogListener = new ShowAddressDialogListener()) : mShowAddressDialogListener).setValue(viewModel));
                        // read viewModel::showCancelConfirm
                        viewModelShowCancelConfirmCallback = (((mShowCancelConfirmListener == null) ? (mShowCancelConfirmListener = new ShowCancelConfirmListener()) : mShowCancelConfirmListener).setValue(viewModel));
                        // read viewModel::onBackClick
                        viewModelOnBackClickCallback = (((mBackListener == null) ? (mBackListener = new BackClickListener()) : mBackListener).setValue(viewModel));
                        // read viewModel::payOrder
                        viewModelPayOrderCallback = (((mPayOrderListener == null) ? (mPayOrderListener = new PayOrderListener()) : mPayOrderListener).setValue(viewModel));
                        // read viewModel::copyTransactionNumber
                        viewModelCopyTransactionNumberCallback = (((mCopyTransactionNumberListener == null) ? (mCopyTransactionNumberListener = new CopyTransactionNumberListener()) : mCopyTransactionNumberListener).setValue(viewModel));
                        // read viewModel::expandDetails
                        viewModelExpandDetailsCallback = (((mExpandDetailsListener == null) ? (mExpandDetailsListener = new ExpandDetailsListener()) : mExpandDetailsListener).setValue(viewModel));
                    }
            }
            // Slot 2, transactionNumber; mask 0x60000000004 is bits 42, 41 and 2.
            if ((dirtyFlags & 0x60000000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.transactionNumber
                        viewModelTransactionNumber = viewModel.getTransactionNumber();
                    }
                    updateRegistration(2, viewModelTransactionNumber);

                    if (viewModelTransactionNumber != null) {
                        viewModelTransactionNumberGet = viewModelTransactionNumber.get();
                    }
            }
            // Slot 3, shipTime; mask 0x60000000008 is bits 42, 41 and 3.
            if ((dirtyFlags & 0x60000000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shipTime
                        viewModelShipTime = viewModel.getShipTime();
                    }
                    updateRegistration(3, viewModelShipTime);

                    if (viewModelShipTime != null) {
                        viewModelShipTimeGet = viewModelShipTime.get();
                    }
            }
            // Slot 4, realPayment; mask 0x60000000010 is bits 42, 41 and 4.
            if ((dirtyFlags & 0x60000000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.realPayment
                        viewModelRealPayment = viewModel.getRealPayment();
                    }
                    updateRegistration(4, viewModelRealPayment);

                    if (viewModelRealPayment != null) {
                        viewModelRealPaymentGet = viewModelRealPayment.get();
                    }
            }
            // Slot 5, isShowAddress; mask 0x60000000020 is bits 42, 41 and 5.
            if ((dirtyFlags & 0x60000000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowAddress
                        viewModelIsShowAddress = viewModel.isShowAddress();
                    }
                    updateRegistration(5, viewModelIsShowAddress);

                    if (viewModelIsShowAddress != null) {
                        viewModelIsShowAddressGet = viewModelIsShowAddress.get();
                    }
            }
            // Slot 6, addressTipText; mask 0x60000000040 is bits 42, 41 and 6.
            if ((dirtyFlags & 0x60000000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressTipText
                        viewModelAddressTipText = viewModel.getAddressTipText();
                    }
                    updateRegistration(6, viewModelAddressTipText);

                    if (viewModelAddressTipText != null) {
                        viewModelAddressTipTextGet = viewModelAddressTipText.get();
                    }
            }
            // Slot 7, receiverPhone; mask 0x60000000080 is bits 42, 41 and 7.
            if ((dirtyFlags & 0x60000000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiverPhone
                        viewModelReceiverPhone = viewModel.getReceiverPhone();
                    }
                    updateRegistration(7, viewModelReceiverPhone);

                    if (viewModelReceiverPhone != null) {
                        viewModelReceiverPhoneGet = viewModelReceiverPhone.get();
                    }
            }
            // Slot 8, paymentMethod; mask 0x60000000100 is bits 42, 41 and 8.
            if ((dirtyFlags & 0x60000000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentMethod
                        viewModelPaymentMethod = viewModel.getPaymentMethod();
                    }
                    updateRegistration(8, viewModelPaymentMethod);

                    if (viewModelPaymentMethod != null) {
                        viewModelPaymentMethodGet = viewModelPaymentMethod.get();
                    }
            }
            // Slot 9 is filled from getReceiverAddress; mask 0x60000000200 is bits 42, 41 and 9.
            if ((dirtyFlags & 0x60000000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiverDetailAddress
                        viewModelReceiverDetailAddress = viewModel.getReceiverAddress();
                    }
                    updateRegistration(9, viewModelReceiverDetailAddress);

                    if (viewModelReceiverDetailAddress != null) {
                        viewModelReceiverDetailAddressGet = viewModelReceiverDetailAddress.get();
                    }
            }
            // Slot 10, isShowShipTime; mask 0x60000000400 is bits 42, 41 and 10.
            if ((dirtyFlags & 0x60000000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowShipTime
                        viewModelIsShowShipTime = viewModel.isShowShipTime();
                    }
                    updateRegistration(10, viewModelIsShowShipTime);

                    if (viewModelIsShowShipTime != null) {
                        viewModelIsShowShipTimeGet = viewModelIsShowShipTime.get();
                    }
            }
            // Slot 11, isShowCreateTime; mask 0x60000000800 is bits 42, 41 and 11.
            if ((dirtyFlags & 0x60000000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCreateTime
                        viewModelIsShowCreateTime = viewModel.isShowCreateTime();
                    }
                    updateRegistration(11, viewModelIsShowCreateTime);

                    if (viewModelIsShowCreateTime != null) {
                        viewModelIsShowCreateTimeGet = viewModelIsShowCreateTime.get();
                    }
            }
            // Slot 12, isShowShip; mask 0x60000001000 is bits 42, 41 and 12.
            if ((dirtyFlags & 0x60000001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowShip
                        viewModelIsShowShip = viewModel.isShowShip();
                    }
                    updateRegistration(12, viewModelIsShowShip);

                    if (viewModelIsShowShip != null) {
                        viewModelIsShowShipGet = viewModelIsShowShip.get();
                    }
            }
            // Slot 13, isShowPayBtn; mask 0x60000002000 is bits 42, 41 and 13.
            if ((dirtyFlags & 0x60000002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPayBtn
                        viewModelIsShowPayBtn = viewModel.isShowPayBtn();
                    }
                    updateRegistration(13, viewModelIsShowPayBtn);

                    if (viewModelIsShowPayBtn != null) {
                        viewModelIsShowPayBtnGet = viewModelIsShowPayBtn.get();
                    }
            }
            // Slot 14, isShowTransactionNumber; mask 0x60000004000 is bits 42, 41 and 14.
            if ((dirtyFlags & 0x60000004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowTransactionNumber
                        viewModelIsShowTransactionNumber = viewModel.isShowTransactionNumber();
                    }
                    updateRegistration(14, viewModelIsShowTransactionNumber);

                    if (viewModelIsShowTransactionNumber != null) {
                        viewModelIsShowTransactionNumberGet = viewModelIsShowTransactionNumber.get();
                    }
            }
            // Slot 15, isShowCancelTime; mask 0x60000008000 is bits 42, 41 and 15.
            if ((dirtyFlags & 0x60000008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCancelTime
                        viewModelIsShowCancelTime = viewModel.isShowCancelTime();
                    }
                    updateRegistration(15, viewModelIsShowCancelTime);

                    if (viewModelIsShowCancelTime != null) {
                        viewModelIsShowCancelTimeGet = viewModelIsShowCancelTime.get();
                    }
            }
            // Slot 16, isShowPaymentTime; mask 0x60000010000 is bits 42, 41 and 16.
            if ((dirtyFlags & 0x60000010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPaymentTime
                        viewModelIsShowPaymentTime = viewModel.isShowPaymentTime();
                    }
                    updateRegistration(16, viewModelIsShowPaymentTime);

                    if (viewModelIsShowPaymentTime != null) {
                        viewModelIsShowPaymentTimeGet = viewModelIsShowPaymentTime.get();
                    }
            }
            // Slot 17, paymentTime; mask 0x60000020000 is bits 42, 41 and 17.
            if ((dirtyFlags & 0x60000020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentTime
                        viewModelPaymentTime = viewModel.getPaymentTime();
                    }
                    updateRegistration(17, viewModelPaymentTime);

                    if (viewModelPaymentTime != null) {
                        viewModelPaymentTimeGet = viewModelPaymentTime.get();
                    }
            }
            // Slot 18, btnModifyAddressColor, an ObservableInt; mask 0x60000040000 is bits 42, 41
            // and 18.
            if ((dirtyFlags & 0x60000040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnModifyAddressColor
                        viewModelBtnModifyAddressColor = viewModel.getBtnModifyAddressColor();
                    }
                    // Like the others, this registration is moved even when the value turns out to
                    // be null, which keeps slot 18 tracking only the current view model's field.
                    updateRegistration(18, viewModelBtnModifyAddressColor);

                    if (viewModelBtnModifyAddressColor != null) {
                        viewModelBtnModifyAddressColorGet = viewModelBtnModifyAddressColor.get();
                    }
            }
            // Slot 19, discountedPrice; mask 0x60000080000 is bits 42, 41 and 19.
            if ((dirtyFlags & 0x60000080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.discountedPrice
                        viewModelDiscountedPrice = viewModel.getDiscountedPrice();
                    }
                    updateRegistration(19, viewModelDiscountedPrice);

                    if (viewModelDiscountedPrice != null) {
                        viewModelDiscountedPriceGet = viewModelDiscountedPrice.get();
                    }
            }
            // Slot 20, logisticsCompany; mask 0x60000100000 is bits 42, 41 and 20.
            if ((dirtyFlags & 0x60000100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.logisticsCompany
                        viewModelLogisticsCompany = viewModel.getLogisticsCompany();
                    }
                    updateRegistration(20, viewModelLogisticsCompany);

                    if (viewModelLogisticsCompany != null) {
                        viewModelLogisticsCompanyGet = viewModelLogisticsCompany.get();
                    }
            }
            // Slot 21, orderStatus; mask 0x60000200000 is bits 42, 41 and 21.
            if ((dirtyFlags & 0x60000200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatus = viewModel.getOrderStatus();
                    }
                    updateRegistration(21, viewModelOrderStatus);

                    if (viewModelOrderStatus != null) {
                        viewModelOrderStatusGet = viewModelOrderStatus.get();
                    }
            }
            // Slot 22, isShowDiscountedPrice; mask 0x60000400000 is bits 42, 41 and 22.
            if ((dirtyFlags & 0x60000400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowDiscountedPrice
                        viewModelIsShowDiscountedPrice = viewModel.isShowDiscountedPrice();
                    }
                    updateRegistration(22, viewModelIsShowDiscountedPrice);

                    if (viewModelIsShowDiscountedPrice != null) {
                        viewModelIsShowDiscountedPriceGet = viewModelIsShowDiscountedPrice.get();
                    }
            }
            // Slot 23, totalPrice; mask 0x60000800000 is bits 42, 41 and 23.
            if ((dirtyFlags & 0x60000800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateRegistration(23, viewModelTotalPrice);

                    if (viewModelTotalPrice != null) {
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
            // Slot 24, notifyPhone; mask 0x60001000000 is bits 42, 41 and 24.
            if ((dirtyFlags & 0x60001000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notifyPhone
                        viewModelNotifyPhone = viewModel.getNotifyPhone();
                    }
                    updateRegistration(24, viewModelNotifyPhone);

                    if (viewModelNotifyPhone != null) {
                        viewModelNotifyPhoneGet = viewModelNotifyPhone.get();
                    }
            }
            // Slot 25, totalCourseTime; mask 0x60002000000 is bits 42, 41 and 25.
            if ((dirtyFlags & 0x60002000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalCourseTime
                        viewModelTotalCourseTime = viewModel.getTotalCourseTime();
                    }
                    updateRegistration(25, viewModelTotalCourseTime);

                    if (viewModelTotalCourseTime != null) {
                        viewModelTotalCourseTimeGet = viewModelTotalCourseTime.get();
                    }
            }
            // Slot 26, receiverName; mask 0x60004000000 is bits 42, 41 and 26.
            if ((dirtyFlags & 0x60004000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverName = viewModel.getReceiverName();
                    }
                    updateRegistration(26, viewModelReceiverName);

                    if (viewModelReceiverName != null) {
                        viewModelReceiverNameGet = viewModelReceiverName.get();
                    }
            }
            // Slot 27, isShowTotalCourseTime; mask 0x60008000000 is bits 42, 41 and 27.
            if ((dirtyFlags & 0x60008000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowTotalCourseTime
                        viewModelIsShowTotalCourseTime = viewModel.isShowTotalCourseTime();
                    }
                    updateRegistration(27, viewModelIsShowTotalCourseTime);

                    if (viewModelIsShowTotalCourseTime != null) {
                        viewModelIsShowTotalCourseTimeGet = viewModelIsShowTotalCourseTime.get();
                    }
            }
            // Slot 28, completeTime; mask 0x60010000000 is bits 42, 41 and 28.
            if ((dirtyFlags & 0x60010000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.completeTime
                        viewModelCompleteTime = viewModel.getCompleteTime();
                    }
                    updateRegistration(28, viewModelCompleteTime);

                    if (viewModelCompleteTime != null) {
                        viewModelCompleteTimeGet = viewModelCompleteTime.get();
                    }
            }
            // Slot 29, isShowDeleteBtn; mask 0x60020000000 is bits 42, 41 and 29.
            if ((dirtyFlags & 0x60020000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowDeleteBtn
                        viewModelIsShowDeleteBtn = viewModel.isShowDeleteBtn();
                    }
                    updateRegistration(29, viewModelIsShowDeleteBtn);

                    if (viewModelIsShowDeleteBtn != null) {
                        viewModelIsShowDeleteBtnGet = viewModelIsShowDeleteBtn.get();
                    }
            }
            // Slot 30, isShowCompleteTime; mask 0x60040000000 is bits 42, 41 and 30.
            if ((dirtyFlags & 0x60040000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowCompleteTime
                        viewModelIsShowCompleteTime = viewModel.isShowCompleteTime();
                    }
                    updateRegistration(30, viewModelIsShowCompleteTime);

                    if (viewModelIsShowCompleteTime != null) {
                        viewModelIsShowCompleteTimeGet = viewModelIsShowCompleteTime.get();
                    }
            }
            // Slot 31, btnText; mask 0x60080000000 is bits 42, 41 and 31.
            if ((dirtyFlags & 0x60080000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    updateRegistration(31, viewModelBtnText);

                    if (viewModelBtnText != null) {
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            // Slot 32, createTime; mask 0x60100000000 is bits 42, 41 and 32.
            if ((dirtyFlags & 0x60100000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateRegistration(32, viewModelCreateTime);

                    if (viewModelCreateTime != null) {
                        viewModelCreateTimeGet = viewModelCreateTime.get();
                    }
            }
            // Slot 33, orderTitle; mask 0x60200000000 is bits 42, 41 and 33.
            if ((dirtyFlags & 0x60200000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderTitle
                        viewModelOrderTitle = viewModel.getOrderTitle();
                    }
                    updateRegistration(33, viewModelOrderTitle);

                    if (viewModelOrderTitle != null) {
                        viewModelOrderTitleGet = viewModelOrderTitle.get();
                    }
            }
            // Slot 34, orderId; mask 0x60400000000 is bits 42, 41 and 34.
            if ((dirtyFlags & 0x60400000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    updateRegistration(34, viewModelOrderId);

                    if (viewModelOrderId != null) {
                        viewModelOrderIdGet = viewModelOrderId.get();
                    }
            }
            // Slot 35, trackingNumber; mask 0x60800000000 is bits 42, 41 and 35.
            if ((dirtyFlags & 0x60800000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trackingNumber
                        viewModelTrackingNumber = viewModel.getTrackingNumber();
                    }
                    updateRegistration(35, viewModelTrackingNumber);

                    if (viewModelTrackingNumber != null) {
                        viewModelTrackingNumberGet = viewModelTrackingNumber.get();
                    }
            }
            // Slot 36, orderTime; mask 0x61000000000 is bits 42, 41 and 36.
            if ((dirtyFlags & 0x61000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderTime
                        viewModelOrderTime = viewModel.getOrderTime();
                    }
                    updateRegistration(36, viewModelOrderTime);

                    if (viewModelOrderTime != null) {
                        viewModelOrderTimeGet = viewModelOrderTime.get();
                    }
            }
            // Slot 37, orderDescription; mask 0x62000000000 is bits 42, 41 and 37.
            if ((dirtyFlags & 0x62000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.orderDescription
                        viewModelOrderDescription = viewModel.getOrderDescription();
                    }
                    updateRegistration(37, viewModelOrderDescription);

                    if (viewModelOrderDescription != null) {
                        viewModelOrderDescriptionGet = viewModelOrderDescription.get();
                    }
            }
            // Slot 38, isShowPaymentMethod; mask 0x64000000000 is bits 42, 41 and 38.
            if ((dirtyFlags & 0x64000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowPaymentMethod
                        viewModelIsShowPaymentMethod = viewModel.isShowPaymentMethod();
                    }
                    updateRegistration(38, viewModelIsShowPaymentMethod);

                    if (viewModelIsShowPaymentMethod != null) {
                        viewModelIsShowPaymentMethodGet = viewModelIsShowPaymentMethod.get();
                    }
            }
            // Slot 39, cancelTime; mask 0x68000000000 is bits 42, 41 and 39.
            if ((dirtyFlags & 0x68000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.cancelTime
                        viewModelCancelTime = viewModel.getCancelTime();
                    }
                    updateRegistration(39, viewModelCancelTime);

                    if (viewModelCancelTime != null) {
                        viewModelCancelTimeGet = viewModelCancelTime.get();
                    }
            }
            // Slot 40, isShowChangeAddress; mask 0x70000000000 is bits 42, 41 and 40, the highest
            // observable bit.
            if ((dirtyFlags & 0x70000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowChangeAddress
                        viewModelIsShowChangeAddress = viewModel.isShowChangeAddress();
                    }
                    updateRegistration(40, viewModelIsShowChangeAddress);

                    if (viewModelIsShowChangeAddress != null) {
                        viewModelIsShowChangeAddressGet = viewModelIsShowChangeAddress.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000000040L) != 0) {
            // Every write below repeats the mask of the read that fed it. For example, if only
            // orderStatus changed, the flags are 0x200000. Then 0x200000 & 0x60000000040 is 0, so
            // titleText keeps its text instead of getting the null default of the unread
            // addressTipText.
            TextViewBindingAdapter.setText(this.titleText, viewModelAddressTipTextGet);
        }
        if ((dirtyFlags & 0x60080000000L) != 0) {
            // orderNoText takes its text from btnText (slot 31). Its visibility comes from slot 29
            // and its click from showCancelConfirm, each under its own mask.
            TextViewBindingAdapter.setText(this.orderNoText, viewModelBtnTextGet);
        }
        // Runs on bits 41 and 42 only, together with the callback block in the read phase. When
        // the view model is null, each adapter and the toolbar receive null callbacks.
        if ((dirtyFlags & 0x60000000000L) != 0) {
            CommonBindingAdapters.setOnClick(this.orderNoText, viewModelShowCancelConfirmCallback);
            CommonBindingAdapters.setOnClick(this.copyButton, viewModelPayOrderCallback);
            CommonBindingAdapters.setOnClick(this.iconView, viewModelExpandDetailsCallback);
            // Passes a fixed string resource and the back callback to the toolbar; the other
            // arguments are null or false. The call is repeated whenever the view model changes so
            // that the back callback follows it.
            GkToolBar.bindToolBar(this.toolBar, R.string.gk_a7387278a451, null, false, viewModelOnBackClickCallback, null, null, null, null);
            // detailText6 gets only a click here (copyTransactionNumber); its text is not set by
            // this binding.
            CommonBindingAdapters.setOnClick(this.detailText6, viewModelCopyTransactionNumberCallback);
            // detailText10 is bound three ways: this click (showAddressDialog), its text colour
            // from slot 18 and its visibility from slot 40.
            CommonBindingAdapters.setOnClick(this.detailText10, viewModelShowAddressDialogCallback);
        }
        if ((dirtyFlags & 0x60020000000L) != 0) {
            // Slot 29 drives orderNoText's visibility.
            CommonBindingAdapters.setVisible(this.orderNoText, viewModelIsShowDeleteBtnGet);
        }
        // Masked by bit 42 alone, so the fixed backgrounds are applied on the first pass and after
        // invalidateAll. setViewModel (bit 41) and observable changes do not repeat them, so a
        // change to these resource arguments shows only after a full refresh.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // A rounded outline for orderNoText, using a corner size and an outline width and
            // colour; the other shape options are passed as null.
            BackgroundBindingAdapters.setShapeBackground(this.orderNoText, R.dimen.x19_dp, null, null, null, null, null, null, null,
                    R.dimen.x1_dp, R.color.color_CCCCCC, null, null, null, null, null, null);
            // A rounded fill in the theme colour for copyButton, with no outline.
            BackgroundBindingAdapters.setShapeBackground(this.copyButton, R.dimen.x19_dp, null, null, null, null, R.color.color_theme, null,
                    null, null, null, null, null, null, null, null, null);
            BackgroundBindingAdapters.setShapeBackground(this.contentLayout, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF, null,
                    null, null, null, null, null, null, null, null, null);
            BackgroundBindingAdapters.setShapeBackground(this.divider, R.dimen.x2_dp, null, null, null, null, R.color.color_EEEEEE,
                    null, null, null, null, null, null, null, null, null, null);
            BackgroundBindingAdapters.setShapeBackground(this.dividerC, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF,
                    null, null, null, null, null, null, null, null, null, null);
            BackgroundBindingAdapters.setShapeBackground(this.footerLayout, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF,
                    null, null, null, null, null, null, null, null, null, null);
            BackgroundBindingAdapters.setShapeBackground(this.footerDividerA, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF,
                    null, null, null, null, null, null, null, null, null, null);
            BackgroundBindingAdapters.setShapeBackground(this.footerDividerB, R.dimen.x8_dp, null, null, null, null, R.color.color_FFFFFF,
                    null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x60000002000L) != 0) {
            // copyButton's visibility follows isShowPayBtn (slot 13); its click runs payOrder.
            CommonBindingAdapters.setVisible(this.copyButton, viewModelIsShowPayBtnGet);
        }
        if ((dirtyFlags & 0x60000008000L) != 0) {
            // groupAddress's visibility follows isShowCancelTime (slot 15).
            CommonBindingAdapters.setVisible(this.groupAddress, viewModelIsShowCancelTimeGet);
        }
        if ((dirtyFlags & 0x60040000000L) != 0) {
            // groupCoupon's visibility follows isShowCompleteTime (slot 30).
            CommonBindingAdapters.setVisible(this.groupCoupon, viewModelIsShowCompleteTimeGet);
        }
        if ((dirtyFlags & 0x60000000800L) != 0) {
            // groupInvoice's visibility follows isShowCreateTime (slot 11).
            CommonBindingAdapters.setVisible(this.groupInvoice, viewModelIsShowCreateTimeGet);
        }
        if ((dirtyFlags & 0x60000400000L) != 0) {
            // groupRemark's visibility follows isShowDiscountedPrice (slot 22).
            CommonBindingAdapters.setVisible(this.groupRemark, viewModelIsShowDiscountedPriceGet);
        }
        if ((dirtyFlags & 0x60000000001L) != 0) {
            // groupPayInfo's visibility follows isShowLogisticsInfo (slot 0).
            CommonBindingAdapters.setVisible(this.groupPayInfo, viewModelIsShowLogisticsInfoGet);
        }
        if ((dirtyFlags & 0x64000000000L) != 0) {
            // groupDiscount's visibility follows isShowPaymentMethod (slot 38).
            CommonBindingAdapters.setVisible(this.groupDiscount, viewModelIsShowPaymentMethodGet);
        }
        if ((dirtyFlags & 0x60000010000L) != 0) {
            // groupRefund's visibility follows isShowPaymentTime (slot 16).
            CommonBindingAdapters.setVisible(this.groupRefund, viewModelIsShowPaymentTimeGet);
        }
        if ((dirtyFlags & 0x60000000400L) != 0) {
            // groupTime's visibility follows isShowShipTime (slot 10).
            CommonBindingAdapters.setVisible(this.groupTime, viewModelIsShowShipTimeGet);
        }
        if ((dirtyFlags & 0x60008000000L) != 0) {
            // groupContact's visibility follows isShowTotalCourseTime (slot 27).
            CommonBindingAdapters.setVisible(this.groupContact, viewModelIsShowTotalCourseTimeGet);
        }
        if ((dirtyFlags & 0x60000004000L) != 0) {
            // groupService's visibility follows isShowTransactionNumber (slot 14).
            CommonBindingAdapters.setVisible(this.groupService, viewModelIsShowTransactionNumberGet);
        }
        if ((dirtyFlags & 0x60000000002L) != 0) {
            // iconView's visibility follows isShowExpand (slot 1).
            CommonBindingAdapters.setVisible(this.iconView, viewModelIsShowExpandGet);
        }
        if ((dirtyFlags & 0x60000001000L) != 0) {
            // shipGroup's visibility follows isShowShip (slot 12).
            CommonBindingAdapters.setVisible(this.shipGroup, viewModelIsShowShipGet);
        }
        if ((dirtyFlags & 0x60000000200L) != 0) {
            // detailText3 shows the string read from getReceiverAddress (slot 9).
            TextViewBindingAdapter.setText(this.detailText3, viewModelReceiverDetailAddressGet);
        }
        if ((dirtyFlags & 0x68000000000L) != 0) {
            // detailText4 shows cancelTime (slot 39). With no view model it gets null, like every
            // text write below.
            TextViewBindingAdapter.setText(this.detailText4, viewModelCancelTimeGet);
        }
        if ((dirtyFlags & 0x60010000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText5, viewModelCompleteTimeGet);
        }
        if ((dirtyFlags & 0x60100000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText7, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x60000080000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText8, viewModelDiscountedPriceGet);
        }
        if ((dirtyFlags & 0x60000100000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText9, viewModelLogisticsCompanyGet);
        }
        if ((dirtyFlags & 0x60000040000L) != 0) {
            // setTextColor takes the int as an ARGB colour. When the view model or the field is
            // null the value is 0, which is fully transparent, so the text stops being visible.
            this.detailText10.setTextColor(viewModelBtnModifyAddressColorGet);
        }
        if ((dirtyFlags & 0x70000000000L) != 0) {
            // Slot 40 controls whether detailText10 is shown, independently of its colour from
            // slot 18.
            CommonBindingAdapters.setVisible(this.detailText10, viewModelIsShowChangeAddressGet);
        }
        if ((dirtyFlags & 0x60001000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText11, viewModelNotifyPhoneGet);
        }
        if ((dirtyFlags & 0x62000000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText12, viewModelOrderDescriptionGet);
        }
        if ((dirtyFlags & 0x60400000000L) != 0) {
            // detailText13 shows orderId (slot 34).
            TextViewBindingAdapter.setText(this.detailText13, viewModelOrderIdGet);
        }
        if ((dirtyFlags & 0x60000200000L) != 0) {
            // detailText14 shows orderStatus (slot 21).
            TextViewBindingAdapter.setText(this.detailText14, viewModelOrderStatusGet);
        }
        if ((dirtyFlags & 0x60000000100L) != 0) {
            TextViewBindingAdapter.setText(this.detailText15, viewModelPaymentMethodGet);
        }
        if ((dirtyFlags & 0x60000020000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText16, viewModelPaymentTimeGet);
        }
        if ((dirtyFlags & 0x60002000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText17, viewModelTotalCourseTimeGet);
        }
        if ((dirtyFlags & 0x60000000010L) != 0) {
            // detailText18 shows realPayment (slot 4).
            TextViewBindingAdapter.setText(this.detailText18, viewModelRealPaymentGet);
        }
        if ((dirtyFlags & 0x60004000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText19, viewModelReceiverNameGet);
        }
        if ((dirtyFlags & 0x60000000080L) != 0) {
            TextViewBindingAdapter.setText(this.detailText20, viewModelReceiverPhoneGet);
        }
        if ((dirtyFlags & 0x60000000008L) != 0) {
            TextViewBindingAdapter.setText(this.detailText21, viewModelShipTimeGet);
        }
        if ((dirtyFlags & 0x61000000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText22, viewModelOrderTimeGet);
        }
        if ((dirtyFlags & 0x60200000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText23, viewModelOrderTitleGet);
        }
        if ((dirtyFlags & 0x60000800000L) != 0) {
            // detailText24 shows totalPrice (slot 23).
            TextViewBindingAdapter.setText(this.detailText24, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x60800000000L) != 0) {
            TextViewBindingAdapter.setText(this.detailText25, viewModelTrackingNumberGet);
        }
        if ((dirtyFlags & 0x60000000004L) != 0) {
            // detailText26 shows transactionNumber (slot 2).
            TextViewBindingAdapter.setText(this.detailText26, viewModelTransactionNumberGet);
        }
        if ((dirtyFlags & 0x60000000020L) != 0) {
            // footerLayout's visibility follows isShowAddress (slot 5); its background is set once
            // in the bit-42 block.
            CommonBindingAdapters.setVisible(this.footerLayout, viewModelIsShowAddressGet);
        }
    }
    /**
     * Wraps onBackClick as a no-argument Kotlin function so the toolbar binding can call it. One
     * instance is reused and repointed on each view-model change.
     */
    public static class BackClickListener implements Function0<Unit> {
        /**
         * The view model that invoke calls into; it is replaced each time setValue runs.
         */
        private OrderDetailsViewModel value;
        public BackClickListener setValue(OrderDetailsViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no callback instead of one
            // that would throw a NullPointerException when invoked.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Needs a non-null value. executeBindings calls setValue only with a non-null view
            // model before handing this object out.
            this.value.onBackClick();
            // Returns null in place of a Unit value.
            return null;
        }
    }
    /**
     * Wraps showCancelConfirm as the click callback on orderNoText.
     */
    public static class ShowCancelConfirmListener implements Function0<Unit> {
        private OrderDetailsViewModel value;
        public ShowCancelConfirmListener setValue(OrderDetailsViewModel value) {
            this.value = value;
            // A null view model yields a null callback, the same rule as in every listener class
            // here.
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.showCancelConfirm();
            return null;
        }
    }
    /**
     * Wraps showAddressDialog as the click callback on detailText10.
     */
    public static class ShowAddressDialogListener implements Function0<Unit> {
        private OrderDetailsViewModel value;
        public ShowAddressDialogListener setValue(OrderDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.showAddressDialog();
            return null;
        }
    }
    /**
     * Wraps expandDetails as the click callback on iconView.
     */
    public static class ExpandDetailsListener implements Function0<Unit> {
        private OrderDetailsViewModel value;
        public ExpandDetailsListener setValue(OrderDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.expandDetails();
            return null;
        }
    }
    /**
     * Wraps copyTransactionNumber as the click callback on detailText6.
     */
    public static class CopyTransactionNumberListener implements Function0<Unit> {
        private OrderDetailsViewModel value;
        public CopyTransactionNumberListener setValue(OrderDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.copyTransactionNumber();
            return null;
        }
    }
    /**
     * Wraps payOrder as the click callback on copyButton, whose visibility follows isShowPayBtn.
     */
    public static class PayOrderListener implements Function0<Unit> {
        private OrderDetailsViewModel value;
        public PayOrderListener setValue(OrderDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls into whichever view model the last non-null setValue stored.
            this.value.payOrder();
            return null;
        }
    }
}
