/*
 * Backs the "mine" profile screen: it exposes observable fields for data binding and turns taps
 * into activity launches, most of them only after login() returns true. In onCreate, a login
 * listener is applied to the stored and sticky login state and then registered on the bus. It
 * mirrors the state into loginState and clears the displayed data on logout. Each onShown reads
 * the persisted login flag, shows the cached avatar and nickname, then fetches fresh user info.
 * bindUserInfo writes the VIP fields to preferences and formats the coupon and credit counts; it
 * also keeps the DTO for the user info screen.
 */
package com.belrefen.gkapp.ui.mine

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnResume
import com.belrefen.common.util.resource
import com.belrefen.common.util.spUtil
import com.belrefen.gkapp.R
import com.belrefen.gkapp.analytics.AnalyticsTracker
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.course.home.MyCourseActivity
import com.belrefen.gkapp.ui.mine.about.AboutUsActivity
import com.belrefen.gkapp.ui.mine.feedback.FeedbackActivity
import com.belrefen.gkapp.ui.mine.invite.InviteNewActivity
import com.belrefen.gkapp.ui.mine.message.MessageActivity
import com.belrefen.gkapp.ui.mine.order.PendingOrderViewModel
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterActivity
import com.belrefen.gkapp.ui.mine.userinfo.UserInfoActivity
import com.belrefen.gkapp.ui.order.coupon.OrderCouponActivity
import com.belrefen.gkapp.ui.order.list.OrderListActivity
import com.belrefen.gkapp.ui.schedule.article.ArticleListActivity
import com.belrefen.gkapp.ui.vip.VipActivity
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.user.model.UserInfoDTO
import javax.inject.Inject

class MineViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext
    val context: Context,
    val orderViewModel: PendingOrderViewModel,
    private val userService: UserRepository,
    private val analyticsManager: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Stays null until the first getUserInfo result reaches bindUserInfo, so opening the user info
     * screen before then passes a null extra.
     */
    private var userInfoDTO: UserInfoDTO? = null

    val isVip = ObservableBoolean()
    val loginState = ObservableBoolean()

    val imgHead = ObservableField<Any>()
    val userName = ObservableField<String>()

    val couponNum = ObservableField<String>()
    val courseNum = ObservableField<String>()
    val collectNum = ObservableField<String>()
    val exchangeNum = ObservableField<String>()


    /* 打开关于我们界面 */
    fun openAboutUs() {
        launcher.startActivity(AboutUsActivity::class.java)
    }

    /* 打开反馈界面 */
    fun openFeedback() {
        launcher.startActivity(FeedbackActivity::class.java)
    }

    /* 打开邀请好友界面 */
    //埋点 邀请好友
    fun openInvite() {
        analyticsManager.trackInviteClick()
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(InviteNewActivity::class.java)
        }
    }

    fun openArticleList() {
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(ArticleListActivity::class.java)
        }
    }

    /* 打开积分兑换界面*/
    fun openExchangeCenter() {
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(ExchangeCenterActivity::class.java)
        }
    }

    // 我的优惠券
    fun openCouponOrder() {
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(OrderCouponActivity::class.java)
        }
    }

    // 我的课程
    fun openMyCourses() {
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(MyCourseActivity::class.java)
        }
    }

    fun openUserInfo() {
        // 未登录触发登录
        if (login()) {
            // Forwards the latest fetched profile under the "PAGE_SOURCE" key.
            launcher.putExtra("PAGE_SOURCE", userInfoDTO)
                    .startActivity(UserInfoActivity::class.java)
        }
    }

    fun openMessages() {
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(MessageActivity::class.java)
        }
    }

    fun openOrderList() {
        // 未登录触发登录
        if (login()) {
            launcher.startActivity(OrderListActivity::class.java)
        }
    }

    /**
     * Unlike the other entries, the VIP page opens without the login check.
     */
    fun openVip() {
        launcher.startActivity(VipActivity::class.java)
    }

    // 重置用户数据
    private fun resetUserData() {
        // Empty strings blank the counters, so no stale numbers from the previous account stay
        // visible after logout.
        couponNum.set("")
        courseNum.set("")
        collectNum.set("")
        exchangeNum.set("")
        userName.set(resource.getString(R.string.gk_ef146c216c0c))
        imgHead.set(R.mipmap.app_non_login)
        isVip.set(false)
        orderViewModel.reset()
    }

    private fun bindUserInfo(userInfo: UserInfoDTO) {
        userInfoDTO = userInfo
        // Persists the VIP flag and end time so code reading these preference keys sees the latest
        // server values.
        spUtil.put("IS_VIP", userInfo.vipMember)
        spUtil.put("VIP_END_TIME", userInfo.vipEndTime)
        isVip.set(userInfo.vipMember)

        // The count arrives as a string and only the exact text "0" counts as none: "3" yields the
        // formatted label, while "0" leaves it blank.
        val hasCoupon = userInfo.myCouponNum != "0"

        couponNum.set(if (hasCoupon) String.format(resource.getString(R.string.gk_0f17d4a20e1c), userInfo.myCouponNum) else "")
        // A credit of 120 shows "120积分"; zero or a negative value clears the label.
        exchangeNum.set(if (userInfo.userCredit > 0) userInfo.userCredit.toString() + "积分" else "")
    }

    // 登录状态
    override fun onCreate() {
        super.onCreate()

        addSubViewModel(orderViewModel)

        // A true value only updates loginState; the profile data itself is loaded in onShown.
        val loginListener = { value: Boolean ->
            loginState.set(value)
            if (!value) {
                resetUserData()
            }
        }

        // Applies the persisted state first, so the sticky event checked next, when it holds a
        // Boolean, overrides it with the most recently posted value.
        loginListener(spUtil.get<Boolean>("LOGIN_STATE"))

        RxBusRegistry.stickyEvents["LOGIN_STATE"]?.let {
            if (it is Boolean) {
                loginListener(it)
            }
        }

        // 注册到当前总线和全局监听表，同一监听不重复添加
        rxBus.callers["LOGIN_STATE"] = loginListener as (Any) -> Unit
        // The global table holds a list per key: the first registration creates it, and later ones
        // append only if this exact lambda instance is not already in the list.
        if (RxBusRegistry.subscribers.containsKey("LOGIN_STATE")) {
            val listeners = RxBusRegistry.subscribers["LOGIN_STATE"]
            if (listeners != null && listeners.indexOf(loginListener) == -1) {
                RxBusRegistry.subscribers["LOGIN_STATE"]?.add(loginListener)
            }
        } else {
            RxBusRegistry.subscribers["LOGIN_STATE"] = mutableListOf(loginListener)
        }
    }

    override fun onShown() {
        super.onShown()
        // The flag is reread on every show, so a login or logout made on another screen takes
        // effect when this screen returns.
        val isLogin = spUtil.get<Boolean>("LOGIN_STATE")
        if (isLogin) {
            imgHead.set(spUtil.get<Any?>("USER_PIC"))
            userName.set(spUtil.get<String?>("NICK_NAME"))
            userService.getUserInfo().subscribeOnResume(this, { bindUserInfo(it) })
        } else {

            // Only the avatar is reset here; the other fields were already cleared by
            // resetUserData through the login listener.
            imgHead.set(R.mipmap.app_non_login)
        }
    }
}
