package com.belrefen.gkapp.ui.sign

import com.belrefen.gkapp.dialog.CustomDialogModel
import com.belrefen.gkapp.launcher.SerializableConsumer
import com.belrefen.repository.network.user.model.ExchangePowerDo

/**
 * What the exchange dialog (dialog_exchange_vip) offers: the benefit to buy with credit, whether
 * it was opened from the sign-in dialog, and who hears of a done exchange.
 */
class ExchangeVipDialogModel(
    val isFromSign: Boolean,
    val exchangePowerDo: ExchangePowerDo?
) : CustomDialogModel() {

    var onConfirm: SerializableConsumer<String>? = null
        private set

    fun setOnConfirmListener(listener: SerializableConsumer<String>) {
        onConfirm = listener
    }
}
