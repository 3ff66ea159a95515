/*
 * Loads one order's details from the repository and spreads them into data-binding observables
 * that drive the order detail layout: status text, receiver, goods, prices, timestamps, logistics
 * and which rows and buttons are visible. onCreate must run before onShown, because loading reads
 * the order number that onCreate sets. The loaded DTO is cached in orderDetailsDTO, and the public
 * actions (pay, cancel or delete, copy, change address) return early until it is set. An unpaid
 * order starts a one-second countdown that rewrites the description and reloads the details when
 * it ends. Cancel and delete finish the screen and raise the order-list refresh flag in
 * RxBusRegistry.
 */
package com.belrefen.gkapp.ui.order.detail

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.address.AddressActivity
import com.belrefen.repository.network.order.model.DeliveryInfo
import com.belrefen.repository.network.order.model.OrderDetailsDTO
import com.belrefen.repository.network.order.model.PaymentInfo
import com.belrefen.repository.network.order.model.UserInfo
import com.belrefen.repository.network.service.OrderRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OrderDetailsViewModel @Inject constructor(private val orderService: OrderRepository) : BaseViewModel() {

    /**
     * Argument key under which the caller passes the order number, read in onCreate.
     */
    companion object {
        const val ORDER_NUMBER = "orderNumber"
    }

    /**
     * Read once when the view model is built, with "" as the default, and passed as the user id to
     * every repository call below.
     */
    private val userId = SpUtilHolder.spUtil["USER_ID", ""]
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException, as for any
     * unset lateinit property.
     */
    private lateinit var orderNumber: String
    /**
     * Stays null until a load succeeds. onShown loads only while it is null, and each action
     * method exits while it is null. A reload at the end of the countdown replaces it.
     */
    private var orderDetailsDTO: OrderDetailsDTO? = null
    /*订单状态*/
    val orderStatus = ObservableField<String>()
    /*订单状态描述*/
    val orderDescription = ObservableField<String>()
    /*地址 修改文案颜色*/
    val btnModifyAddressColor = ObservableInt(ResourceUtilHolder.resource.getColor(R.color.color_999999))

    /*收件人信息*/
    val receiverAddress = ObservableField<String>()
    val receiverName = ObservableField<String>()
    val receiverPhone = ObservableField<String>()

    /*是否显示收件人地址*/
    val isShowAddress = ObservableBoolean(false)

    /*修改地址按钮是否显示*/
    val isShowChangeAddress = ObservableBoolean(false)

    /*订单商品*/
    val orderTitle = ObservableField<String>()//商品名称
    val orderTime = ObservableField<String>()//有效期
    val totalCourseTime = ObservableField<String>()//总课时
    val notifyPhone = ObservableField<String>()//通知电话

    /*付款信息*/
    val totalPrice = ObservableField<String>()//商品总额
    val discountedPrice = ObservableField<String>()//优惠金额
    val isShowDiscountedPrice = ObservableBoolean(false)
    val realPayment = ObservableField<String>()//实付款

    /* 订单编号 */
    val orderId = ObservableField<String>()//订单编号
    val paymentMethod = ObservableField<String>()//支付方式
    val isShowPaymentMethod = ObservableBoolean(false)//是否显示支付方式
    val transactionNumber = ObservableField<String>()//交易编号
    val isShowTransactionNumber = ObservableBoolean(false)//是否显示交易编号

    val createTime = ObservableField<String>()//下单时间
    val isShowCreateTime = ObservableBoolean(false)
    val paymentTime = ObservableField<String>()//付款时间
    val isShowPaymentTime = ObservableBoolean(false)
    val completeTime = ObservableField<String>()//完成时间
    val isShowCompleteTime = ObservableBoolean(false)
    val cancelTime = ObservableField<String>()//取消时间
    val isShowCancelTime = ObservableBoolean(false)
    val shipTime = ObservableField<String>()//发货时间
    val isShowShipTime = ObservableBoolean(false)
    /**
     * Always the inverse of the flag passed to updateExpandState.
     */
    val isShowExpand = ObservableBoolean(false)

    /*订单物流*/
    val isShowShip = ObservableBoolean(false)
    val isShowLogisticsInfo = ObservableBoolean(false)
    val logisticsCompany = ObservableField<String>()//物流公司
    val trackingNumber = ObservableField<String>()//运单编号

    /*按钮状态*/
    val isShowPayBtn = ObservableBoolean(false)// 立即支付
    /**
     * True when the order can be either deleted or cancelled; btnText picks the wording from
     * canDelete alone.
     */
    val isShowDeleteBtn = ObservableBoolean(false)//取消or删除
    val btnText = ObservableField<String>()//删除or取消

    /*课程信息*/
    val isShowTotalCourseTime = ObservableBoolean(false)
    val addressTipText = ObservableField<String>()





    /**
     * Holds the running countdown so that a new countdown can dispose the old one first.
     */
    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        orderNumber = arguments(ORDER_NUMBER)
    }

    /**
     * requestCode is not checked. The address is saved only when all three extras are non-empty;
     * if the phone extra is missing, for example, nothing is sent.
     */
    override fun onActivityResult(requestCode: Int, data: Intent) {
        super.onActivityResult(requestCode, data)
        val receiverName = data.getStringExtra("receiverName")
        val receiverPhone = data.getStringExtra("receiverPhone")
        val receiverAddress = data.getStringExtra("receiverAddress")
        if (!receiverAddress.isNullOrEmpty() && !receiverName.isNullOrEmpty() && !receiverPhone.isNullOrEmpty()) {
            saveReceiverInfo(receiverAddress, receiverName, receiverPhone)
        }
    }

    override fun onShown() {
        super.onShown()
        // A failed load leaves the cache null, so the next onShown tries again.
        if (orderDetailsDTO == null) loadOrderDetails()
    }

    /**
     * 展开订单详情
     */
    fun expandDetails() = updateExpandState(true)


    /**
     * 加载订单详情
     */
    private fun loadOrderDetails() {
        // An empty order number skips the request entirely.
        if (orderNumber.isEmpty())
            return
        orderService.getOrderDetail(userId, orderNumber)
                .subscribeOnCreate(this) {
                    // Cached before binding because updateExpandState, called from
                    // bindOrderDetails, reads orderDetailsDTO to decide on the ship-time row.
                    orderDetailsDTO = it
                    isShowPayBtn.set(it.canPayment)
                    isShowDeleteBtn.set(it.canDelete || it.canCancel)
                    if (it.canDelete) {
                        btnText.set(ResourceUtilHolder.resource.getString(R.string.gk_09936f8643e1))
                    } else {
                        btnText.set(ResourceUtilHolder.resource.getString(R.string.gk_b21b5ec91034))
                    }
                    bindOrderDetails(it)
                    bindUserInfo(it.userInfo)
                    bindPaymentInfo(it.paymentInfo)
                }
    }

    private fun bindPaymentInfo(paymentInfo: PaymentInfo) {
        // The discount text is always written; whether it shows depends only on hasCouponInfo.
        discountedPrice.set("- ￥" + paymentInfo.couponAmount)
        isShowDiscountedPrice.set(paymentInfo.hasCouponInfo())
        paymentMethod.set(PaymentInfo.getPayMethod(paymentInfo.paymentMethod))
        transactionNumber.set(paymentInfo.tradeNo)
    }

    private fun bindUserInfo(userInfo: UserInfo) {
        receiverAddress.set(userInfo.receiverDetailAddress)
        receiverName.set(userInfo.receiverName)
        receiverPhone.set(userInfo.receiverPhone)
        notifyPhone.set(userInfo.userMobile)
    }

    /**
     * Does nothing for goods that are not delivered. If the list is null or empty, or its first
     * entry has no deliveryTime, the ship row shows and logistics stay hidden. Otherwise the
     * company, waybill number and ship time come from the first entry only.
     */
    private fun bindDelivery(deliveryList: MutableList<DeliveryInfo>?, isDelivery: Boolean) {
        if (!isDelivery) return
        if (deliveryList == null || deliveryList.isEmpty()) {
            isShowShip.set(true)
            return
        }
        val delivery = deliveryList[0]
        if (delivery.deliveryTime.isNullOrEmpty()) {
            isShowShip.set(true)
            isShowLogisticsInfo.set(false)
        } else {
            isShowShip.set(false)
            isShowLogisticsInfo.set(true)
            logisticsCompany.set(delivery.deliveryCompany)
            trackingNumber.set(delivery.deliverySn)
            shipTime.set(delivery.deliveryTime)
        }

    }

    /**
     * 绑定订单详情信息
     */
    private fun bindOrderDetails(orderDetailsInfo: OrderDetailsDTO) {
        val orderInfo = orderDetailsInfo.orderInfo
        // The order must hold at least one goods entry; an empty goodsInfo list throws
        // IndexOutOfBoundsException here.
        val orderGoodsInfo = orderInfo.goodsInfo[0]
        // Any other status changes none of these status-specific fields, but the shared fields
        // below are still bound.
        when (orderInfo.orderStatus) {
            "createNew" -> {
                orderStatus.set(ResourceUtilHolder.resource.getString(R.string.gk_9246fe88d3b8))
                // The remaining time is the parsed closeTime minus the current time in whole
                // seconds. If parsing gives 1000 and now is 900, the countdown runs 100 ticks. A
                // value of zero or less starts nothing.
                startCountdown(TimeUtilHolder.timeUtil.parseToSeconds(orderInfo.closeTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis() / 1000)
                isShowCreateTime.set(true)
                isShowChangeAddress.set(true)
                // canReceiptAddress only chooses between two colours here; showAddressDialog
                // separately refuses to open when it is false.
                if (orderDetailsInfo.canReceiptAddress)
                    btnModifyAddressColor.set(ResourceUtilHolder.resource.getColor(R.color.color_999999))
                else {
                    btnModifyAddressColor.set(ResourceUtilHolder.resource.getColor(R.color.color_CCCCCC))
                }
            }
            "cancelled" -> {
                orderStatus.set(ResourceUtilHolder.resource.getString(R.string.gk_9c58505de3e0))
                orderDescription.set(ResourceUtilHolder.resource.getString(R.string.gk_b03a23f143e0))
                isShowCreateTime.set(true)
                isShowChangeAddress.set(false)
                isShowCancelTime.set(true)
                cancelTime.set(orderInfo.cancelTime)
            }
            "waitDelivered", "finished", "hadPay" -> {
                orderStatus.set(ResourceUtilHolder.resource.getString(R.string.gk_fad5222ca0ac))
                if (orderGoodsInfo.totalCourseTime.isNullOrEmpty()) {
                    orderDescription.set(ResourceUtilHolder.resource.getString(R.string.gk_26622c8a353e))
                } else {
                    orderDescription.set(ResourceUtilHolder.resource.getString(R.string.gk_e3273516a132))
                }
                isShowCreateTime.set(false)
                isShowPaymentMethod.set(true)
                isShowTransactionNumber.set(true)
                isShowChangeAddress.set(false)
                val delivery = orderGoodsInfo.isDelivery
                // Must run after orderDetailsDTO is cached, since the ship-time check reads the
                // cached delivery list.
                updateExpandState(!delivery)
                bindDelivery(orderDetailsInfo.deliveryInfo, delivery)
            }
        }
        isShowAddress.set(orderGoodsInfo.isDelivery)
        orderTitle.set(orderGoodsInfo.goodsName)
        // Both validity bounds are converted from the full timestamp pattern to a dotted date and
        // joined with "-".
        orderTime.set((TimeUtilHolder.timeUtil.convertFormat(orderGoodsInfo.validTimeStart, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"))
                + "-" + (TimeUtilHolder.timeUtil.convertFormat(orderGoodsInfo.validTimeEnd, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd")))
        // The text is always set; the row's visibility follows isShowTotalCourseTime on the next
        // line.
        totalCourseTime.set(orderGoodsInfo.totalCourseTime + " 课时")
        isShowTotalCourseTime.set(!orderGoodsInfo.totalCourseTime.isNullOrEmpty())

        totalPrice.set("￥" + orderInfo.totalAmount)
        realPayment.set("￥" + orderInfo.payAmount)
        orderId.set(orderInfo.orderNumber)

        // All three timestamps are set whatever the status; only the isShow flags decide which
        // rows appear.
        createTime.set(orderInfo.createTime)
        paymentTime.set(orderInfo.payTime)
        completeTime.set(orderInfo.finishTime)
        if (orderGoodsInfo.totalCourseTime.isNullOrEmpty()) {
            addressTipText.set(ResourceUtilHolder.resource.getString(R.string.gk_7717e36a7464))
        } else {
            addressTipText.set(ResourceUtilHolder.resource.getString(R.string.gk_55a3a2582a6c))
        }
    }

    /**
     * Expanding shows the create, payment and complete time rows and hides the expand control. It
     * overrides whatever isShowCreateTime the status branch set. The ship-time row needs four
     * things: expansion, loaded details, a first delivery entry with a time, and delivery goods.
     */
    private fun updateExpandState(isExpand: Boolean) {
        isShowExpand.set(!isExpand)
        isShowCreateTime.set(isExpand)
        isShowPaymentTime.set(isExpand)
        isShowCompleteTime.set(isExpand)
        val orderDetailsDTO = orderDetailsDTO
        isShowShipTime.set(isExpand
                && orderDetailsDTO != null
                && orderDetailsDTO.deliveryInfo.isNotEmpty()
                && !orderDetailsDTO.deliveryInfo[0].deliveryTime.isNullOrEmpty()
                && orderDetailsDTO.orderInfo.goodsInfo[0].isDelivery)
    }

    /***
     *获取订单倒计时
     */
    private fun startCountdown(count: Long) {
        // An expired deadline returns early and leaves any running countdown untouched.
        if (count <= 0) {
            return
        }
        // Disposing first stops two timers from both writing orderDescription after a reload
        // restarts the countdown.
        if (disposable != null && disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // interval emits 0, 1, 2… starting at once and then every second; take(count) stops after
        // count items. With count 3 it emits at 0, 1 and 2 seconds, then completes. observeOn puts
        // the text updates and the reload on the main thread.
        disposable = Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(count)
                .map(countdownMapper(count))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<String> { hhmmss ->
                            orderDescription.set("$hhmmss" + "后自动关闭，请尽快付款")
                        },
                        countdownErrorHandler,
                        Action {
                            // On completion the description is cleared and the details are fetched
                            // again, so the server's status after closing replaces the unpaid
                            // view.
                            orderDescription.set(null)
                            loadOrderDetails()
                        }
                )
        // Tracked with the other subscriptions in onCreateDisposables as well as in the field.
        onCreateDisposables.add(disposable!!)
    }


    /**
     * 显示取消/删除订单确认Dialog
     */
    fun showCancelConfirm() {
        // The local copy is what the dialog callbacks capture.
        if (orderDetailsDTO == null) return
        val detailsDTO = orderDetailsDTO!!
        // An unpaid order gets the cancel dialog. Its message is empty unless the first goods
        // entry has a course time; getOrNull keeps an empty goods list from throwing here.
        if (detailsDTO.orderInfo.orderStatus == "createNew") {//取消订单
            launcher.showCommonDialog(
                    ResourceUtilHolder.resource.getString(R.string.gk_b21b5ec91034),
                    if (detailsDTO.orderInfo.goodsInfo.getOrNull(0)?.totalCourseTime.isNullOrEmpty()) "" else ResourceUtilHolder.resource.getString(R.string.gk_d8d4316519d7),
                    R.string.gk_44a858f60083,
                    R.string.gk_e8606af72dba,
                    confirmListener = { cancelOrder(detailsDTO.orderInfo.orderNumber) }
            )
        } else {//删除订单
            // Every other status gets the delete dialog, whatever canDelete says.
            launcher.showCommonDialog(
                    ResourceUtilHolder.resource.getString(R.string.gk_09936f8643e1),
                    ResourceUtilHolder.resource.getString(R.string.gk_5055fb6e6111),
                    leftTextColor = R.color.color_333333,
                    confirmListener = { deleteOrder(detailsDTO.orderInfo.orderNumber) }
            )
        }
    }

    /**
     * 取消订单
     */
    private fun cancelOrder(orderNumber: String) {
        // On success the screen finishes with a result and the sticky "UPDATE_ORDER_LIST" flag is
        // set. Each registered entry under that key that casts to a (Boolean) -> Unit is called
        // with true; entries that fail the cast become null and are skipped.
        orderService.cancelOrder(userId, orderNumber)
                .withLoadingOrMessage(false)
                .subscribeOnCreate(this) {
                    launcher.finishWithResult()
                    getRxBus()
                    // 记录并通知订单列表刷新
                    RxBusRegistry.stickyEvents["UPDATE_ORDER_LIST"] = true
                    (RxBusRegistry.subscribers["UPDATE_ORDER_LIST"] as List<*>?)
                            ?.map { subscriber -> subscriber as? (Boolean) -> Unit }
                            ?.forEach { subscriber -> subscriber?.invoke(true) }
                }
    }

    /**
     * 删除订单
     */
    private fun deleteOrder(orderNumber: String) {
        // Same success path as cancelOrder: finish with a result, set the sticky flag, and notify
        // the list subscribers.
        orderService.deleteOrder(userId, orderNumber)
                .withLoadingOrMessage(false)
                .subscribeOnCreate(this) {
                    launcher.finishWithResult()
                    getRxBus()
                    // 记录并通知订单列表刷新
                    RxBusRegistry.stickyEvents["UPDATE_ORDER_LIST"] = true
                    (RxBusRegistry.subscribers["UPDATE_ORDER_LIST"] as List<*>?)
                            ?.map { subscriber -> subscriber as? (Boolean) -> Unit }
                            ?.forEach { subscriber -> subscriber?.invoke(true) }
                }
    }

    /**
     * 支付订单
     */
    fun payOrder() {
        // Sends the fixed "OrderTrade" and "cashierApi" arguments along with the cached order's
        // number. The result goes to payOrderCallback with that same DTO.
        if (orderDetailsDTO == null) return
        var prepayOrder = orderDetailsDTO!!
        orderService.createPrePay(userId, prepayOrder.orderInfo.orderNumber, "OrderTrade", "cashierApi")
                .withLoadingOrMessage()
                .subscribeOnCreate(this, payOrderCallback(prepayOrder, this))
    }


    /**
     * Uses this screen's orderNumber, not the one in the cached DTO. The displayed receiver
     * changes only after the update succeeds, so a failure keeps the old values.
     */
    private fun saveReceiverInfo(receiverDetailAddress: String?,
                                 receiverName: String?,
                                 receiverPhone: String?) {
        orderService.updateReceiverAddress(
                userId, orderNumber, receiverDetailAddress,
                receiverName, receiverPhone
        )
                .subscribeOnCreate(this) {
                    // Qualified with this@ because the parameters shadow the observable properties
                    // of the same names.
                    this@OrderDetailsViewModel.receiverAddress.set(receiverDetailAddress)
                    this@OrderDetailsViewModel.receiverName.set(receiverName)
                    this@OrderDetailsViewModel.receiverPhone.set(receiverPhone)
                }
    }

    /**
     * 复制运单编号
     */
    fun copyTransactionNumber() {
        if (orderDetailsDTO == null) return
        // Copies trackingNumber, the logistics waybill. The toast shows only when the copy returns
        // true; a null tracking number copies nothing and shows nothing.
        if (trackingNumber.get()?.let { DisplayUtil.copyToClipboard(it) } == true) {
            toastUtil.show(R.string.gk_d0b2e1099771)
        }
    }

    /**
     * 填写或者修改地址
     */
    fun showAddressDialog() {
        // Requires loaded details that allow the receipt address to change. Confirming opens
        // AddressActivity for a result, which returns through onActivityResult into
        // saveReceiverInfo.
        if (orderDetailsDTO == null || !orderDetailsDTO!!.canReceiptAddress) return
        launcher.showCommonDialog(
                ResourceUtilHolder.resource.getString(R.string.gk_18e8bd7aa03b),
                ResourceUtilHolder.resource.getString(R.string.gk_062f609e37f0),
                R.string.gk_44a858f60083, R.string.gk_49e56c7b90ce) {
            launcher.startActivityForResult(AddressActivity::class.java)
        }
    }

}
