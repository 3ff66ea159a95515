package com.belrefen.gkapp.ui.course.details.member

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity
import com.belrefen.repository.network.course.model.CourseDetailsDTO
import javax.inject.Inject

/**
 * 购买课程: the buying choice of a paid course (dialog_course_menber_buy): its price, the member
 * price when it has one, and paying, which goes on to the order page with the course's goods.
 */
class CourseMemberBuyViewModel @Inject constructor() : BaseViewModel() {

    val title = ObservableField<String>()
    val price = ObservableField<String>()
    val memberPrice = ObservableField<String>()
    val showMemberPrice = ObservableBoolean()
    val shown = ObservableBoolean()

    private var goodsId: String? = null

    /** Shows the choice for the course. */
    fun show(details: CourseDetailsDTO) {
        goodsId = details.goodsId
        title.set(details.courseName)
        price.set("¥${details.sales.tradePrice}")
        val vipPrice = details.sales.vipPrice
        showMemberPrice.set(!vipPrice.isNullOrEmpty() && vipPrice != "0")
        memberPrice.set("会员价 ¥$vipPrice")
        shown.set(true)
    }

    fun onCloseClick() {
        shown.set(false)
    }

    /** To the order page, where the goods are priced for the user and the order is made. */
    fun onPayClick() {
        val goods = goodsId ?: return
        shown.set(false)
        launcher.putExtras("KEY_GOODS_ID", goods).startActivity(CreateOrderActivity::class.java)
    }
}
