package com.belrefen.gkapp.ui.course.order

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.repository.network.course.api.CourseRepository
import com.belrefen.repository.network.course.model.Available
import com.belrefen.repository.network.course.model.CreateOrderRequest
import com.belrefen.repository.network.course.model.MatchOrderDTO
import com.belrefen.repository.network.service.OrderRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * 确认订单 (extras KEY_GOODS_ID, KEY_MEMBER_TYPE_ID): the goods priced for the user (matchOrder),
 * the coupon to use (the largest that fits, or another or none by a tap), the receiver for goods
 * that ship (the user's default address on file), and the order made from them: its number shows
 * on the page and its payment (createPrePay) opens at the cashier's address.
 */
class CreateOrderViewModel @Inject constructor(
    private val courseRepository: CourseRepository,
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    val title = ObservableField<String>()
    val courseName = ObservableField<String>()
    val teacher = ObservableField<String>()
    val count = ObservableField<String>("x1")
    val discount = ObservableField<String>()
    val showDiscount = ObservableBoolean()
    val tip = ObservableField<String>()
    val total = ObservableField<String>()
    val orderNo = ObservableField<String>()
    val payType = ObservableField<String>()
    val imageRes = ObservableInt(R.mipmap.ic_launcher)
    val inputText = ObservableField<String>()
    val infoText1 = ObservableField<String>()
    val infoText2 = ObservableField<String>()
    val infoText4 = ObservableField<String>()
    val infoText5 = ObservableField<String>()
    val infoText6 = ObservableField<String>()
    val infoText8 = ObservableField<String>()
    /** A receiver is set (the goods ship to them). */
    val showInfoText2 = ObservableBoolean()
    /** No member price to show. */
    val hideInfoText8 = ObservableBoolean(true)
    val showMember = ObservableBoolean()
    /** More than one coupon fits: the coupon line can be changed. */
    val showMoreCoupon = ObservableBoolean()
    val showContent = ObservableBoolean()
    val canSubmit = ObservableBoolean()

    var match: MatchOrderDTO? = null
        private set
    /** The coupon in use, or null. */
    var coupon: Available? = null
        private set
    private var receiverName: String? = null
    private var receiverPhone: String? = null
    private var receiverAddress: String? = null

    override fun onCreate() {
        super.onCreate()
        loadMatch()
    }

    /** Prices the goods for the user again. */
    fun onRefreshClick() {
        loadMatch()
    }

    private fun loadMatch() {
        courseRepository.getMatchOrder(arguments("KEY_GOODS_ID"), arguments("KEY_MEMBER_TYPE_ID").ifEmpty { null }, null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage()
            .subscribeOnCreate(this, { show(it) })
    }

    private fun show(dto: MatchOrderDTO) {
        match = dto
        val detail = dto.orderDetail
        courseName.set(detail.goodsName)
        infoText6.set("¥${detail.tradePrice}")
        val vipPrice = detail.vipPrice
        hideInfoText8.set(vipPrice.isNullOrEmpty() || vipPrice == "0")
        infoText8.set("会员价 ¥$vipPrice")
        showMember.set(dto.memberGoodsInfoList.isNotEmpty())
        infoText5.set(dto.memberGoodsInfoList.firstOrNull()?.memberName)
        dto.memberAddr?.let { setReceiver(it.receiverName, it.receiverPhone, it.receiverDetailAddress) }
        val coupons = dto.available.orEmpty()
        showMoreCoupon.set(coupons.size > 1)
        coupon = coupons.maxByOrNull { money(it.couponDenomination) }
        showContent.set(true)
        updatePrice()
    }

    /** Another coupon: the next that fits, then none, then the first again. */
    fun onConfirmClick() {
        val coupons = match?.available.orEmpty()
        if (coupons.isEmpty()) {
            return
        }
        val index = coupons.indexOf(coupon)
        coupon = if (index + 1 < coupons.size) coupons[index + 1] else null
        updatePrice()
    }

    /** The receiver: the default address on file, read again (after one was added). */
    fun onCommitClick() {
        loadMatch()
    }

    private fun setReceiver(name: String?, phone: String?, address: String?) {
        if (name.isNullOrEmpty() || phone.isNullOrEmpty() || address.isNullOrEmpty()) {
            return
        }
        receiverName = name
        receiverPhone = phone
        receiverAddress = address
        infoText1.set(name)
        infoText2.set(phone)
        infoText4.set(address)
        teacher.set("$name $phone")
        showInfoText2.set(true)
    }

    /** What is paid: the goods' price less the coupon, never below nothing. */
    private fun updatePrice() {
        val detail = match?.orderDetail ?: return
        val price = money(detail.payAmount)
        val off = coupon?.let { money(it.couponDenomination).min(price) } ?: BigDecimal.ZERO
        title.set("¥${price.setScale(2)}")
        showDiscount.set(off.signum() > 0)
        discount.set("-¥${off.setScale(2)}")
        tip.set(coupon?.couponName)
        total.set("¥${price.subtract(off).setScale(2)}")
        // Goods that ship need a receiver before the order can be made.
        canSubmit.set(!detail.isDelivery || receiverName != null)
    }

    /** Makes the order, then opens its payment. */
    fun onSubmitClick() {
        val dto = match ?: return
        if (!canSubmit.get()) {
            toastUtil.show(R.string.course_order_need_address)
            return
        }
        val request = CreateOrderRequest().apply {
            goodsId = dto.orderDetail.goodsId
            couponId = coupon?.couponId
            memberType = arguments("KEY_MEMBER_TYPE_ID").ifEmpty { null }
            orderToken = dto.orderToken
            receiverName = this@CreateOrderViewModel.receiverName
            receiverPhone = this@CreateOrderViewModel.receiverPhone
            receiverDetailAddress = receiverAddress
        }
        courseRepository.createOrder(request)
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                orderNo.set(it.orderNumber)
                total.set("¥${it.payAmount}")
                pay(it.orderNumber)
            })
    }

    /** The cashier of the order (createPrePay's page). */
    private fun pay(orderNumber: String) {
        orderRepository.createPrePay(SpUtilHolder.spUtil.sharedPreferences?.getString("USER_ID", ""), orderNumber, "OrderTrade", "cashierApi")
            .observeOn(AndroidSchedulers.mainThread())
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                payType.set("在线支付")
                launcher.startIntentAction(Intent.ACTION_VIEW, it.payUrl)
            })
    }

    private fun money(text: String?) = text?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
