/*
 * Reads its setup from an ExchangeVipDialogModel. onCreate sets the sign-in hint flag and the
 * picture. onExchangeClick spends credit on the benefit and, on success, shows a toast, closes the
 * dialog and reports the benefit id to onConfirm.
 */
package com.belrefen.gkapp.ui.sign

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import javax.inject.Inject

/**
 * 兑换权益 dialog (from the sign-in dialog and the exchange centre): the benefit's picture, and
 * the exchange of credit for it.
 */
class ExchangeVipViewModel @Inject constructor(
    private val repository: UserRepository
) : CustomDialogViewModel() {

    // 从签到进入 (显示签到积分提示)
    val show = ObservableBoolean(false)

    // 权益图片
    val url = ObservableField<String>()

    /**
     * A model of another type gives null here. Then show stays false, url is null and a click does
     * nothing.
     */
    private val dialogModel get() = model as? ExchangeVipDialogModel

    override fun onCreate() {
        super.onCreate()
        val power = dialogModel?.exchangePowerDo
        show.set(dialogModel?.isFromSign == true)
        // popUpUrl wins, and powerPictureUrl is used only when it is null.
        url.set(power?.popUpUrl ?: power?.powerPictureUrl)
    }

    // 兑换
    fun onExchangeClick() {
        val power = dialogModel?.exchangePowerDo ?: return
        repository.exchangeCredit(power.id)
            .withLoadingOrMessage()
            .subscribeOnCreate(this) {
                toastUtil.show("兑换成功")
                dismiss()
                // A null id is passed on as an empty string.
                dialogModel?.onConfirm?.invoke(power.id ?: "")
            }
    }
}
