/*
 * Binds the profile fragment layout to two view models: MineViewModel supplies seven click
 * callbacks and four counter strings, and PendingOrderViewModel supplies the banner's adapter, its
 * visibility and the order summary shown on one list item. An included header layout is bound as a
 * child binding; it receives the MineViewModel, shares the lifecycle owner, and is invalidated,
 * checked and executed together with this binding. Setters and seven observed slots each set one
 * bit in mDirtyFlags, and executeBindings runs only the blocks whose masks contain a set bit. Bit
 * 0x200 is the full invalidation, and every mask tested includes it.
 */
package com.belrefen.gkapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.mine.MineViewModel;
import com.belrefen.gkapp.ui.mine.order.OrderAdapter;
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel;
import com.belrefen.gkapp.widgets.GkItemSingleLine;
import com.belrefen.gkapp.widgets.banner.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentMineBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 11-entry includes table says the view at binding slot 1 holds one include of
        // include_mine_head_layout, whose binding is placed at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                1, new String[]{"include_mine_head_layout"},
                new int[]{10}, new int[]{R.layout.include_mine_head_layout});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 exchangeNum, 0x2 header binding, 0x4 collectNum, 0x8 order summary, 0x10
     * courseNum, 0x20 couponNum, 0x40 showOrderListCard, 0x80 MineViewModel, 0x100
     * PendingOrderViewModel, 0x200 full invalidation. It starts as all ones until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    @NonNull
    private final NestedScrollView mRootScrollView;

    /**
     * Each callback is created on first use and then reused; later rebinds only replace its target
     * view model.
     */
    private CollectCallback mCollectCallback;
    private CouponOrderCallback mCouponOrderCallback;
    private OrderListCallback mOrderListCallback;
    private ExchangeCenterCallback mExchangeCenterCallback;
    private MyCoursesCallback mMyCoursesCallback;
    private InviteCallback mInviteCallback;
    private FeedbackCallback mFeedbackCallback;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    /**
     * Slot 0, registered on the exchangeNum field; only a BR._all notification marks it dirty,
     * other field ids return false and cause no rebind.
     */
    private boolean onChangeStringObservable0(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0001L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the header binding; a true return makes the base class request a rebind, and the
     * header's own views are updated by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeIncludeBinding(IncludeMineHeadBinding includeMineHeadBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0002L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as slot 0, for the collectNum field registered at slot 2.
     */
    private boolean onChangeStringObservable2(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0004L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the order summary field from PendingOrderViewModel.
     */
    private boolean onChangeStringObservable3(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0008L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the courseNum field.
     */
    private boolean onChangeStringObservable4(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0010L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the couponNum field.
     */
    private boolean onChangeStringObservable5(ObservableField<String> stringObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0020L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the showOrderListCard flag that drives the banner's visibility.
     */
    private boolean onChangeBooleanObservable(ObservableBoolean booleanObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x0040L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; bits that arrive while views update are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        MineViewModel mineViewModel = this.mineViewModel;
        String courseNumMineViewModel2String = null;
        ObservableField<String> courseNumMineViewModel2 = null;
        PendingOrderViewModel pendingOrderViewModel = this.pendingOrderViewModel;
        ExchangeCenterCallback mineViewModelOpenExchangeCenterViewModel = null;
        CollectCallback mineViewModelOpenCollectViewModel = null;
        InviteCallback mineViewModelOpenInviteViewModel = null;
        String couponNumMineViewModel2String = null;
        MyCoursesCallback mineViewModelOpenMyCoursesViewModel = null;
        String pendingOrderViewModelSummaryTextGet = null;
        String collectNumMineViewModel2String = null;
        String exchangeNumMineViewModel2String = null;
        ObservableField<String> exchangeNumMineViewModel2 = null;
        FeedbackCallback mineViewModelOpenFeedbackViewModel = null;
        OrderAdapter pendingOrderViewModelGetOrderAdapter = null;
        CouponOrderCallback mineViewModelOpenCouponOrderViewModel = null;
        ObservableField<String> collectNumMineViewModel2 = null;
        ObservableField<String> couponNumMineViewModel2 = null;
        ObservableField<String> pendingOrderViewModelSummaryText = null;
        OrderListCallback mineViewModelOpenOrderListViewModel = null;
        ObservableBoolean pendingOrderViewModelShowOrderListCard = null;
        boolean pendingOrderViewModelShowOrderListCard1 = false;

        // This outer mask gathers everything MineViewModel feeds: 0x80, 0x200 and the four counter
        // bits 0x1, 0x4, 0x10 and 0x20.
        if ((dirtyFlags & 0x2b5L) != 0) {


            // Callbacks depend only on which MineViewModel is set, so a counter change alone does
            // not rebuild them; with a null model all seven stay null.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel::openCollect
                        mCollectCallback = (this.mCollectCallback == null) ? new CollectCallback() : this.mCollectCallback;
                        mineViewModelOpenCollectViewModel = this.mCollectCallback.bind(mineViewModel);
                        // read mineViewModel::openCouponOrder
                        mCouponOrderCallback = (this.mCouponOrderCallback == null) ? new CouponOrderCallback() : this.mCouponOrderCallback;
                        mineViewModelOpenCouponOrderViewModel = this.mCouponOrderCallback.bind(mineViewModel);
                        // read mineViewModel::openOrderList
                        mOrderListCallback = (this.mOrderListCallback == null) ? new OrderListCallback() : this.mOrderListCallback;
                        mineViewModelOpenOrderListViewModel = this.mOrderListCallback.bind(mineViewModel);
                        // read mineViewModel::openExchangeCenter
                        mExchangeCenterCallback = (this.mExchangeCenterCallback == null) ? new ExchangeCenterCallback() : this.mExchangeCenterCallback;
                        mineViewModelOpenExchangeCenterViewModel = this.mExchangeCenterCallback.bind(mineViewModel);
                        // read mineViewModel::openMyCourses
                        mMyCoursesCallback = (this.mMyCoursesCallback == null) ? new MyCoursesCallback() : this.mMyCoursesCallback;
                        mineViewModelOpenMyCoursesViewModel = this.mMyCoursesCallback.bind(mineViewModel);
                        // read mineViewModel::openInvite
                        mInviteCallback = (this.mInviteCallback == null) ? new InviteCallback() : this.mInviteCallback;
                        mineViewModelOpenInviteViewModel = this.mInviteCallback.bind(mineViewModel);
                        // read mineViewModel::openFeedback
                        mFeedbackCallback = (this.mFeedbackCallback == null) ? new FeedbackCallback() : this.mFeedbackCallback;
                        mineViewModelOpenFeedbackViewModel = this.mFeedbackCallback.bind(mineViewModel);
                    }
            }
            // Example: when exchangeNum fires, dirtyFlags is 0x1; 0x1 & 0x2b5 and 0x1 & 0x281 are
            // nonzero while 0x1 & 0x280 is 0, so only this read and the settingItem update below
            // run.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.exchangeNum
                        exchangeNumMineViewModel2 = mineViewModel.getExchangeNum();
                    }
                    // Runs even with a null view model, so the slot-0 listener moves to the
                    // current field or is dropped when there is none.
                    updateRegistration(0, exchangeNumMineViewModel2);


                if (exchangeNumMineViewModel2 != null) {
                    // read mineViewModel.exchangeNum.get()
                    exchangeNumMineViewModel2String = exchangeNumMineViewModel2.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.collectNum
                        collectNumMineViewModel2 = mineViewModel.getCollectNum();
                    }
                    updateRegistration(2, collectNumMineViewModel2);


                if (collectNumMineViewModel2 != null) {
                    // read mineViewModel.collectNum.get()
                    collectNumMineViewModel2String = collectNumMineViewModel2.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.courseNum
                        courseNumMineViewModel2 = mineViewModel.getCourseNum();
                    }
                    updateRegistration(4, courseNumMineViewModel2);


                if (courseNumMineViewModel2 != null) {
                    // read mineViewModel.courseNum.get()
                    courseNumMineViewModel2String = courseNumMineViewModel2.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.couponNum
                        couponNumMineViewModel2 = mineViewModel.getCouponNum();
                    }
                    updateRegistration(5, couponNumMineViewModel2);


                if (couponNumMineViewModel2 != null) {
                    // read mineViewModel.couponNum.get()
                    couponNumMineViewModel2String = couponNumMineViewModel2.get();
                }
            }
        }
        // Outer mask for PendingOrderViewModel data: 0x100, 0x200, the summary bit 0x8 and the
        // visibility bit 0x40.
        if ((dirtyFlags & 0x348L) != 0) {


            if ((dirtyFlags & 0x300L) != 0) {

                    if (pendingOrderViewModel != null) {
                        // read pendingOrderViewModel.getOrderAdapter()
                        pendingOrderViewModelGetOrderAdapter = pendingOrderViewModel.getOrderAdapter();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (pendingOrderViewModel != null) {
                        // read pendingOrderViewModel.summaryText
                        pendingOrderViewModelSummaryText = pendingOrderViewModel.getOrderNum();
                    }
                    updateRegistration(3, pendingOrderViewModelSummaryText);


                if (pendingOrderViewModelSummaryText != null) {
                    // read pendingOrderViewModel.summaryText.get()
                    pendingOrderViewModelSummaryTextGet = pendingOrderViewModelSummaryText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (pendingOrderViewModel != null) {
                        // read pendingOrderViewModel.showOrderListCard
                        pendingOrderViewModelShowOrderListCard = pendingOrderViewModel.getShowOrderListCard();
                    }
                    updateRegistration(6, pendingOrderViewModelShowOrderListCard);


                // With a null view model or field the flag stays false, and false is what
                // setViewVisible receives.
                if (pendingOrderViewModelShowOrderListCard != null) {
                    // read pendingOrderViewModel.showOrderListCard.get()
                    pendingOrderViewModelShowOrderListCard1 = pendingOrderViewModelShowOrderListCard.get();
                }
            }
        }
        // The header receives the same MineViewModel here. Callback pairing: settingItem gets
        // openExchangeCenter, feedbackItem openInvite, aboutItem the collect callback, cacheItem
        // openCouponOrder, versionItem openMyCourses, logoutItem openFeedback and accountItem
        // openOrderList.
        if ((dirtyFlags & 0x280L) != 0) {

            this.titleInclude.setMineViewModel(mineViewModel);
            BindingAdapters.setClickCallback(this.settingItem, mineViewModelOpenExchangeCenterViewModel);
            BindingAdapters.setClickCallback(this.feedbackItem, mineViewModelOpenInviteViewModel);
            BindingAdapters.setClickCallback(this.aboutItem, mineViewModelOpenCollectViewModel);
            BindingAdapters.setClickCallback(this.cacheItem, mineViewModelOpenCouponOrderViewModel);
            BindingAdapters.setClickCallback(this.versionItem, mineViewModelOpenMyCoursesViewModel);
            BindingAdapters.setClickCallback(this.logoutItem, mineViewModelOpenFeedbackViewModel);
            BindingAdapters.setClickCallback(this.accountItem, mineViewModelOpenOrderListViewModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The banner receives the order adapter on 0x100 or 0x200, and null when no
            // PendingOrderViewModel is set.
            this.banner.setAdapter(pendingOrderViewModelGetOrderAdapter);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdapters.setViewVisible(this.banner, pendingOrderViewModelShowOrderListCard1);
        }
        // The banner background and the two items without counters use only constant arguments, so
        // they are set once per full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewStyleAdapters.setBackground(this.banner, R.dimen.x8_dp, null, null, null, null, R.color.color_F8F8F8, null, null, null, null, null, null, null, null, null, null);
            GkItemSingleLine.setParams(this.feedbackItem, R.string.gk_9f3524b7c633, null, null, R.mipmap.ic_user_invite_new, null, null, false);
            GkItemSingleLine.setParams(this.logoutItem, R.string.gk_3f3663e91118, null, null, R.mipmap.ic_user_help_feedback, null, null, false);
        }
        // Counter items each redraw on their own field bit, 0x80 or 0x200: settingItem shows
        // exchangeNum, aboutItem collectNum, cacheItem couponNum and versionItem courseNum.
        if ((dirtyFlags & 0x281L) != 0) {

            GkItemSingleLine.setParams(this.settingItem, R.string.gk_6296e1504370, exchangeNumMineViewModel2String, null, R.mipmap.ic_convert_center, null, null, false);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            GkItemSingleLine.setParams(this.aboutItem, R.string.gk_36a548959da9, collectNumMineViewModel2String, null, R.mipmap.ic_user_collect, null, null, false);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            GkItemSingleLine.setParams(this.cacheItem, R.string.gk_8e76d77dfa75, couponNumMineViewModel2String, null, R.mipmap.ic_user_coupon, null, null, false);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            GkItemSingleLine.setParams(this.versionItem, R.string.gk_ad9958cff478, courseNumMineViewModel2String, null, R.mipmap.ic_user_course, null, null, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // accountItem shows the order summary with a theme colour resource and redraws on 0x8,
            // 0x100 or 0x200.
            GkItemSingleLine.setParams(this.accountItem, R.string.gk_a7387278a451, pendingOrderViewModelSummaryTextGet, R.color.color_theme, R.mipmap.ic_user_order, null, null, false);
        }
        // Runs the header's pending work after this binding's, so the MineViewModel set on it
        // above is applied in the same pass.
        executeBindingsOn(titleInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since its execution is driven from
        // this binding.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // The header is invalidated too, so a full rebind also redraws it.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration in executeBindings, with slot 1 for
        // the header binding.
        switch (localFieldId) {
            case 0:
                return onChangeStringObservable0((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIncludeBinding((IncludeMineHeadBinding) object, fieldId);
            case 2:
                return onChangeStringObservable2((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeStringObservable3((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeStringObservable4((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeStringObservable5((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeBooleanObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setMineViewModel((com.belrefen.gkapp.ui.mine.MineViewModel) variable);
        } else if (BR.orderVm == variableId) {
            setPendingOrderViewModel((com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPendingOrderViewModel(@Nullable PendingOrderViewModel pendingOrderViewModel) {
        this.pendingOrderViewModel = pendingOrderViewModel;
        synchronized (this) {
            // Marks 0x100, which is part of every PendingOrderViewModel mask in executeBindings.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.orderVm);
        super.requestRebind();
    }

    @Override
    public void setMineViewModel(@Nullable MineViewModel mineViewModel) {
        this.mineViewModel = mineViewModel;
        synchronized (this) {
            // Marks 0x80; the counters from the new model are read as well, since each counter
            // mask also contains 0x80.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange; the other
        // arguments are the header binding and views taken from their slots.
        super(bindingComponent, root, 7,
                (IncludeMineHeadBinding) bindings[10],
                (Banner) bindings[4],
                (GkItemSingleLine) bindings[5],
                (GkItemSingleLine) bindings[9],
                (GkItemSingleLine) bindings[7],
                (GkItemSingleLine) bindings[6],
                (GkItemSingleLine) bindings[2],
                (GkItemSingleLine) bindings[8],
                (GkItemSingleLine) bindings[3]);
        // Makes this binding the header's container, so rebind requests from the header are routed
        // through this one.
        setContainedBinding(this.titleInclude);
        this.mRootScrollView = (NestedScrollView) bindings[0];
        this.mRootScrollView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.banner.setTag(null);
        this.settingItem.setTag(null);
        this.feedbackItem.setTag(null);
        this.aboutItem.setTag(null);
        this.cacheItem.setTag(null);
        this.versionItem.setTag(null);
        this.logoutItem.setTag(null);
        this.accountItem.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, since invalidateAll touches titleInclude and schedules
        // the first full bind.
        invalidateAll();
    }

    /**
     * Wraps the {@link MineViewModel#openFeedback()} method reference for the click binding.
     *
     * @see FeedbackCallback#bind(MineViewModel)
     */
    public static class FeedbackCallback implements Function0<Unit> {

        /**
         * Replaced on every bind; invoke uses whichever model was bound last.
         */
        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openFeedback();
            return null;
        }

        /**
         * Returns null for a null model, so the item gets no click callback instead of one with
         * nothing to call.
         */
        public FeedbackCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link MineViewModel#openInvite()} method reference for the click binding.
     *
     * @see InviteCallback#bind(MineViewModel)
     */
    public static class InviteCallback implements Function0<Unit> {

        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openInvite();
            return null;
        }

        public InviteCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link MineViewModel#openMyCourses()} method reference for the click binding.
     *
     * @see MyCoursesCallback#bind(MineViewModel)
     */
    public static class MyCoursesCallback implements Function0<Unit> {

        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openMyCourses();
            return null;
        }

        public MyCoursesCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link MineViewModel#openExchangeCenter()} method reference for the click binding.
     *
     * @see ExchangeCenterCallback#bind(MineViewModel)
     */
    public static class ExchangeCenterCallback implements Function0<Unit> {

        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openExchangeCenter();
            return null;
        }

        public ExchangeCenterCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link MineViewModel#openOrderList()} method reference for the click binding.
     *
     * @see OrderListCallback#bind(MineViewModel)
     */
    public static class OrderListCallback implements Function0<Unit> {

        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openOrderList();
            return null;
        }

        public OrderListCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link MineViewModel#openCouponOrder()} method reference for the click binding.
     *
     * @see CouponOrderCallback#bind(MineViewModel)
     */
    public static class CouponOrderCallback implements Function0<Unit> {

        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openCouponOrder();
            return null;
        }

        public CouponOrderCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }

    /**
     * Wraps the {@link MineViewModel#openArticleList()} method reference for the click binding (the
     * binding's openCollect: the view model names it openArticleList).
     *
     * @see CollectCallback#bind(MineViewModel)
     */
    public static class CollectCallback implements Function0<Unit> {

        private MineViewModel viewModel;

        @Override
        public Unit invoke() {
            viewModel.openArticleList();
            return null;
        }

        public CollectCallback bind(MineViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
    }
}
