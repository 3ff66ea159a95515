/*
 * Runs the daily sign-in dialog. It checks a stored login flag, fetches sign info, and opens the
 * dialog itself when the server flags it and the user has not signed in. When the dialog is
 * created, it uses cached sign info or fetches it. updateUi copies that info into the observable
 * fields and the day adapter, and passes the signed-in state to the callback that showSignDialog
 * stores.
 */
package com.belrefen.gkapp.ui.sign

import android.view.Gravity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.user.model.UserSignInfoDTO
import javax.inject.Inject

/**
 * 签到弹窗
 */
class SignDialogViewModel @Inject constructor(
    private val userService: UserRepository,
    private val exchangeViewModel: ExchangeVipViewModel
) : CustomDialogViewModel() {

    /**
     * 签到调用，传入 true 表示已经签到
     */
    private var signCallback: ((isChecked: Boolean) -> Unit)? = null

    /**
     * Latest sign info, cached here so onCreate can skip a fetch; openExchangeVip passes a null
     * exchangePowerDo until this is loaded.
     */
    private var userSignInfo: UserSignInfoDTO? = null

    val enableSign = ObservableBoolean()
    val enableExchange = ObservableBoolean()
    val signDays = ObservableField<String>()

    val adapter = SignDayAdapter()

    fun observeLoginState(func: (isSignIn: Boolean) -> Unit) {
        // Missing preferences fail the cast to a non-null Boolean
        val loginState =
            SpUtilHolder.spUtil.sharedPreferences?.getBoolean("LOGIN_STATE", false) as Boolean
        // A logged-out user gets no fetch, and func is never called.
        if (!loginState) return
        userService.getSignInfo().subscribeOnCreate(this) {
            userSignInfo = it
            func(it.isSignIn)
            // func is stored as signCallback, so the dialog's later updates report back to the
            // same caller.
            if (it.isBulletFrame && !it.isSignIn) {
                showSignDialog(func)
            }
        }
    }

    fun openExchangeVip() {
        dismissAction()
        getLauncher().showCustomDialog(
            R.layout.dialog_exchange_vip,
            exchangeViewModel,
            ExchangeVipDialogModel(true, userSignInfo?.exchangePowerDo).apply {
                gravity = Gravity.CENTER
            }
        )
    }

    fun openCalendar() {
        getLauncher().withData("FROM", "sign")
            .startActivity(CalendarActivity::class.java)
        dismissAction()
    }

    private fun updateUi(userSignInfo: UserSignInfoDTO) {
        this.userSignInfo = userSignInfo
        // This fires on every update, including the first one from onCreate, not only after
        // signing.
        signCallback?.invoke(userSignInfo.isSignIn)
        signDays.set(userSignInfo.count)
        // The sign button stays enabled only while today's sign-in is missing.
        enableSign.set(userSignInfo.isSignIn.not())
        enableExchange.set(userSignInfo.isExchange)
        adapter.items = userSignInfo.credits.map {
            CreditItemViewModel(it)
        }
    }

    fun loadUserSignInfo() {
        // Sign info is fetched again after signing in, so the UI shows the new count and credits.
        userService.signInImmediately()
            .flatMap { userService.getSignInfo() }
            .withLoadingOrMessage()
            .subscribeOnCreate(this) { updateUi(it) }
    }

    fun showSignDialog(func: ((isChecked: Boolean) -> Unit)? = null) {
        if (login().not()) return
        signCallback = func
        getLauncher().showCustomDialog(R.layout.dialog_main_sign, this)
    }

    override fun onCreate() {
        super.onCreate()
        // These defaults show until the sign info arrives.
        enableSign.set(true)
        enableExchange.set(false)
        userSignInfo?.let {
            updateUi(it)
        } ?: let {
            userService.getSignInfo().subscribeOnCreate(this) { updateUi(it) }
        }
    }
}
