package com.belrefen.gkapp.ui.vip

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.gkapp.ui.order.coupon.OrderCouponActivity
import com.belrefen.gkapp.ui.vip.analysis.AnalysisCourseActivity
import com.belrefen.gkapp.ui.vip.course.VipCourseActivity
import com.belrefen.gkapp.ui.vip.discount.CourseDiscountActivity
import com.belrefen.gkapp.ui.vip.ebook.EbookActivity
import com.belrefen.gkapp.ui.vip.live.LiveListActivity
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity
import com.belrefen.gkapp.ui.vip.open.VipOpenViewModel
import com.belrefen.gkapp.ui.vip.opencourse.OpenCourseActivity
import com.belrefen.gkapp.ui.vip.strengthen.VipStrengthenActivity
import com.belrefen.repository.network.retry.VipRepository
import com.belrefen.repository.network.vip.model.VipDTO
import javax.inject.Inject

/**
 * 会员中心: the member's state and goods (VipOpenViewModel) and the centre's sections from the same
 * VipDTO: online classes, live classes, e-books, course discounts, the strengthen training and the
 * gifts. The eight privilege icons open the sections; a non-member buys from the goods shown.
 */
class VipViewModel @Inject constructor(vipRepository: VipRepository) : VipOpenViewModel(vipRepository) {

    /** The centre's banner. */
    val imageUrl = ObservableField<String>()
    /** Whether the member's course discounts are on offer. */
    val hasDiscount = ObservableBoolean()
    val onlineClassAdapter = VipOnlineClassAdapter()
    val onlineClassVisible = ObservableBoolean()
    val liveAdapter = VipLiveAdapter()
    /** Whether the live section has classes (and its "more"). */
    val pending = ObservableBoolean()
    val ebookAdapter = EbookAdapter()
    val ebookVisible = ObservableBoolean()
    val courseAdapter = VipCourseDiscountAdapter()
    val vipFlag = ObservableBoolean()
    val strengthenImage = ObservableField<String>()
    val giftImage = ObservableField<String>()

    override fun loadPrices(vipDTO: VipDTO) {
        super.loadPrices(vipDTO)
        imageUrl.set(vipDTO.banners.firstOrNull())
        onlineClassAdapter.setList(vipDTO.vip.courseList)
        onlineClassVisible.set(vipDTO.vip.courseList.isNotEmpty())
        liveAdapter.setList(vipDTO.openClass.courseList)
        pending.set(vipDTO.openClass.courseList.isNotEmpty())
        ebookAdapter.setList(vipDTO.books.bookList)
        ebookVisible.set(vipDTO.books.bookList.isNotEmpty())
        courseAdapter.setList(vipDTO.course.courseList)
        hasDiscount.set(vipDTO.course.courseList.isNotEmpty())
        vipFlag.set(vipDTO.course.courseList.isNotEmpty())
    }

    /** Reloads the member's state and the sections. */
    fun refresh() = onShown()

    // The privileges, one section each.
    fun onBenefit1Click() = openSection(VipCourseActivity::class.java)
    fun onBenefit2Click() = openSection(LiveListActivity::class.java)
    fun onBenefit3Click() = openSection(EbookActivity::class.java)
    fun onBenefit4Click() = openSection(VipStrengthenActivity::class.java)
    fun onBenefit5Click() = openSection(CourseDiscountActivity::class.java)
    fun onBenefit6Click() = openSection(OpenCourseActivity::class.java)
    fun onBenefit7Click() = openSection(AnalysisCourseActivity::class.java)
    fun onBenefit8Click() = onThumbnailClick()

    fun onOnlineClassClick() = onBenefit1Click()
    fun onActionClick() = onBenefit2Click()
    fun onEbookClick() = onBenefit3Click()
    fun onStrengthenClick() = onBenefit4Click()
    fun onPriceTextClick() = onBenefit5Click()

    /** The gifts: the coupons that come with membership. */
    fun onThumbnailClick() {
        if (login()) launcher.startActivity(OrderCouponActivity::class.java)
    }

    /** Buy or renew the membership. */
    fun onHeaderActionClick() {
        launcher.startActivity(VipOpenActivity::class.java)
    }

    fun onVipMarkClick() = onHeaderActionClick()

    fun onImageClick() = onHeaderActionClick()

    fun onMoreClick() = openAgreement()

    private fun openSection(page: Class<*>) {
        if (login()) launcher.startActivity(page)
    }
}
