package com.belrefen.gkapp.ui.order.coupon

import androidx.databinding.ObservableBoolean
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.repository.network.service.OrderRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * One tab of 我的优惠券: the user's coupons of one status (STATUS: 0 usable, 1 used or expired),
 * page by page. The used tab greys its rows and background.
 */
class OrderCouponListViewModel @Inject constructor(
    private val repository: OrderRepository
) : BasePagingViewModel() {

    companion object {
        const val STATUS = "COUPON_STATUS"
        const val USABLE = 0
        const val INVALID = 1
    }

    /** Set by the tab's fragment before the list loads. */
    var status = USABLE
    val couponAdapter = CouponAdapter()
    val greyBackground = ObservableBoolean()
    val showEmpty: ObservableBoolean get() = empty

    override fun isListEmpty(): Boolean = couponAdapter.data.isEmpty()

    override fun onCreate() {
        super.onCreate()
        greyBackground.set(status == INVALID)
        couponAdapter.setInvalid(status == INVALID)
        loadData()
    }

    override fun loadData() {
        val page = getPage()
        repository.getCoupons(page, getPageSize(), status, null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this) { coupons ->
                if (page == 1) couponAdapter.setList(coupons) else couponAdapter.addData(coupons)
            }
    }
}
