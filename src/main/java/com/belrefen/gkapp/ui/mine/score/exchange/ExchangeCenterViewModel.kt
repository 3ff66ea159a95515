/*
 * Drives the exchange center screen. On create it wires each row's confirm button, then loads the
 * user's credit summary and the first page of benefits. Paging state comes from the base class:
 * page 1 replaces the list and later pages append. Tapping confirm on an exchangeable item opens a
 * dialog, and confirming there reloads the credit and refreshes the list. The credit load also
 * stores the balance and rule text that the detail screen and rule dialog use later.
 */
package com.belrefen.gkapp.ui.mine.score.exchange

import android.view.Gravity
import android.view.View
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.belrefen.common.DisplayUtil
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.dialog.CustomDialogModel
import com.belrefen.gkapp.launcher.SerializableConsumer
import com.belrefen.gkapp.ui.mine.score.ScoreDetailActivity
import com.belrefen.gkapp.ui.sign.ExchangeVipDialogModel
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.user.model.ExchangePowerDo
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ExchangeCenterViewModel @Inject constructor(
    private val exchangeViewModel: ExchangeVipViewModel,
    private val userService: UserRepository
) : BasePagingViewModel(), OnItemChildClickListener {
    val credit = ObservableField("当前积分：")
    val avatar = ObservableField<String>()
    val adapter = ExchangeAdapter()
    /**
     * Remaining credit as text, passed to the score detail screen. It stays "0" until a credit
     * load succeeds.
     */
    private var consumeCredit = "0"
    var rule = ""

    override fun onCreate() {
        super.onCreate()
        // Only registered view ids raise child clicks. Without this, taps on the confirm button
        // never reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_confirm)
        adapter.setOnItemChildClickListener(this)
        loadCreditInfo()
        loadData()
    }

    override fun loadData() {
        userService.getExchangePowers(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(BasePagingViewModel.PageSuccessHandler(this))
            .doOnError(BasePagingViewModel.ErrorHandler(this))
            .withLoadingOrMessage()
            .subscribeOnCreate(this) { list ->
                list.forEach {
                    // Builds the row title from name and cost, so name "VIP" with cost 100 gives
                    // "VIP权益(100积分)".
                    it.title = "${it.powerName}权益(${it.expendCredit}积分)"
                }
                // Page 1, from the first load or a refresh, replaces all rows. Any later page is
                // appended.
                if (page == 1)
                    adapter.setList(list)
                else
                    adapter.addData(list)
            }
    }

    private fun showExchangeDialog(epd: ExchangePowerDo) {
        epd.popUpUrl = epd.powerPictureUrl
        val dialogModel: CustomDialogModel = ExchangeVipDialogModel(false, epd).apply {
            setOnConfirmListener(object : SerializableConsumer<String> {
                override fun invoke(value: String) {
                    loadCreditInfo()
                    // After a confirmed exchange, both the balance and the benefit list are
                    // fetched again so the screen reflects it.
                    refresh()
                }
            })
        }
        launcher.showCustomDialog(
            R.layout.dialog_exchange_vip,
            exchangeViewModel,
            dialogModel
        )
    }

    private fun loadCreditInfo() {
        userService.getMyCreditInfo()
            .withLoadingOrMessage()
            .subscribeOnCreate(this, onSuccess = {
                credit.set("当前积分： ${it.surplusCredit}")
                consumeCredit = it.surplusCredit.toString()
                rule = it.rule.orEmpty()
                avatar.set(it.pic)
            })
    }

    /**
     * More pages are requested only when DisplayUtil judges the adapter's current contents allow
     * it.
     */
    override fun canLoadMore() = DisplayUtil.canLoadMore(adapter)

    fun openScoreDetail() {
        launcher.putExtra("score_number", consumeCredit)
            .startActivity(ScoreDetailActivity::class.java)
    }

    fun openMyExchange() {
        launcher.startActivity(MyExchangeActivity::class.java)
    }

    fun showRuleDialog() {
        launcher.showCustomDialog(
            R.layout.dialog_rule_layout,
            data = CustomDialogModel(R.string.gk_b0fae0434b73, rule, gravity = Gravity.CENTER)
        )
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.data[position]
        // Comparing to true makes a null status count as not exchangeable. The position indexes
        // this view model's own adapter, not the callback's parameter.
        if (item.exchangeStatus == true)
            showExchangeDialog(item)
    }
}
