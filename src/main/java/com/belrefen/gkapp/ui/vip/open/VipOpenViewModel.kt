/*
 * Backs the VIP purchase screen with observable fields for the user's avatar, name and membership,
 * plus an adapter of price options. onCreate fills the avatar and name from the saved login state,
 * then from any sticky login event, and registers a listener under "LOGIN_STATE" in both
 * rxBus.callers and RxBusRegistry.observers. Each onShown fetches membership info, stores it in
 * vipDTO, saves the member flag and type to preferences, and hands the prices to the adapter.
 * Clicking a price records its position, which purchaseGoods uses to index the stored prices, so
 * buying does nothing until a fetch has succeeded.
 */
package com.belrefen.gkapp.ui.vip.open

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.convertBusiness
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.config.UmengConfig.EnvType
import com.belrefen.common.config.AppEnvHolder
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.TimeUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity
import com.belrefen.gkapp.ui.vip.VipGoodsAdapter
import com.belrefen.gkapp.ui.web.WebViewActivity
import com.belrefen.repository.network.retry.VipRepository
import com.belrefen.repository.network.vip.model.VipDTO
import com.belrefen.repository.network.vip.model.VipGoodsDTO
import javax.inject.Inject

open class VipOpenViewModel @Inject constructor(
    private val vipService: VipRepository
) : BaseViewModel() {


    /**
     * Typed as Any because it holds either a mipmap resource id when logged out or the saved
     * picture string when logged in.
     */
    val avatarUrl = ObservableField<Any>()
    val userName = ObservableField<String>()
    val vipTimeInfo = ObservableField<String>()
    val vipName = ObservableField<String>()
    val isVip = ObservableBoolean()
    /**
     * Index into vipDTO.prices; starts at 0, so the first price counts as chosen until a click,
     * and a reload of prices does not reset it.
     */
    var chooseItemPosition = 0// 选中的项

    // 当前会员数据
    protected var vipDTO: VipDTO? = null

    val adapterVip = VipGoodsAdapter()

    override fun onCreate() {
        super.onCreate()

        /**
         * 监听登录态变化
         */
        val loginListener: (Boolean) -> Unit = {
            if (!it) {
                // When logged out, the launcher icon and a fixed string resource replace the
                // user's picture and nickname.
                avatarUrl.set(R.mipmap.ic_launcher)
                userName.set(ResourceUtilHolder.resource.getString(R.string.gk_ef146c216c0c))
            } else if (it) {
                // Missing preference keys fall back to an empty string.
                avatarUrl.set(SpUtilHolder.spUtil.sharedPreferences?.getString("USER_PIC", ""))
                userName.set(SpUtilHolder.spUtil.sharedPreferences?.getString("NICK_NAME", ""))
            }
        }
        // 先按本地保存的登录态刷新一次
        loginListener(
            SpUtilHolder.spUtil.sharedPreferences?.getBoolean(
                "LOGIN_STATE",
                false
            ) as Boolean
        )
        // 已有的粘性登录态事件
        val stickyState = RxBusRegistry.stickyEvents["LOGIN_STATE"]
        // Runs after the saved-state call, so a sticky event overrides the stored flag when both
        // exist.
        if (stickyState is Boolean) {
            loginListener(stickyState)
        }
        // The cast lets the listener be stored where (Any) -> Unit is expected; the lambda body
        // still treats its argument as a Boolean.
        @Suppress("UNCHECKED_CAST")
        val listener = loginListener as (Any) -> Unit
        rxBus.callers["LOGIN_STATE"] = listener
        // 同一监听只登记一次
        val observers = RxBusRegistry.observers
        // Adds the listener only if this exact instance is not yet in the list, and creates the
        // list on first registration.
        if (observers.containsKey("LOGIN_STATE")) {
            val list = observers["LOGIN_STATE"]
            if (list != null && list.indexOf(listener) == -1) {
                observers["LOGIN_STATE"]?.add(listener)
            }
        } else {
            observers["LOGIN_STATE"] = mutableListOf(listener)
        }

        bindItemClick()

    }

    override fun onShown() {
        super.onShown()
        // Membership is reloaded every time the screen is shown, not only once.
        loadVipInfo()
    }

    private fun loadVipInfo() {
        // The flag passed is true only until a first result has been stored in vipDTO.
        vipService.fetchVipInfo().convertBusiness(vipDTO == null)
            .subscribeOnCreate(this, {
                vipDTO = it
                // A null isMember counts as not a member.
                isVip.set(it.isMember == true)
                SpUtilHolder.spUtil.put("IS_VIP", it.isMember == true)
                SpUtilHolder.spUtil.put("VIP_TYPE", it.memberType)

                // Members see the end date reformatted from a full timestamp to a year, month and
                // day form with a suffix; non-members see a fixed string.
                vipTimeInfo.set(
                    if (it.isMember == true) "${
                        TimeUtilHolder.timeUtil.formatDate(
                            it.endDate,
                            "yyyy-MM-dd HH:mm:ss",
                            "yyyy年M月d日"
                        )
                    }到期" else ResourceUtilHolder.resource.getString(R.string.gk_0ea6cc4d6515)
                )
                vipName.set(it.memberName)

                loadPrices(it)
            })
    }

    /**
     * 绑定价格
     */
    private fun bindPrices(list: List<VipGoodsDTO>) {
        adapterVip.setList(list)
    }

    /**
     * Open so subclasses can change which prices reach the adapter.
     */
    open fun loadPrices(vipDTO: VipDTO) {
        bindPrices(vipDTO.prices)
    }

    fun openCdkPage() {
        if (login()) {
            // The when covers all four environment types, with DEV and TEST sharing one address.
            val url = when (AppEnvHolder.appEnv.getEnvType()) {
                EnvType.DEV -> "https://t-static.vipapp.example/vip/cdk"
                EnvType.TEST -> "https://t-static.vipapp.example/vip/cdk"
                EnvType.PRE_PROD -> "https://pre-static.vipapp.example/vip/cdk"
                EnvType.PROD -> "https://static.vipapp.example/vip/cdk"
            }

            launcher.withData(
                "PAGE_TILE", ResourceUtilHolder.resource.getString(R.string.gk_9bff7a874cd7),
                "PAGE_HTML_URL", url
            )
                .startActivity(WebViewActivity::class.java)
        }
    }

    fun checkLogin() {
        // The result is ignored; the call is made only for what login() does.
        login()
    }

    fun openAgreement() {
        launcher.withData(
            "PAGE_TILE", ResourceUtilHolder.resource.getString(R.string.gk_39c2b0c0fffc),
            "PAGE_HTML_URL", "https://static.vipapp.example/agree"
        )
            .startActivity(WebViewActivity::class.java)
    }

    fun purchaseGoods() {
        if (login()) {
            vipDTO?.let { vip ->
                val goods = vip.prices.getOrNull(chooseItemPosition)
                goods?.let {
                    launcher
                        .withData(
                            "KEY_GOODS_ID", it.goodsId,
                            "KEY_MEMBER_TYPE_ID", vip.memberType
                        )
                        .startActivity(CreateOrderActivity::class.java)
                }
            }
        }

    }

    /**
     * 绑定点击事件
     */
    open fun bindItemClick() {
        // Updates the adapter's highlight and saves the position for purchaseGoods.
        adapterVip.setOnItemClickListener { _, _, position ->
            adapterVip.setChoose(position)
            chooseItemPosition = position
        }

    }
}
