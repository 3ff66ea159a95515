/*
 * Decides whether a VIP promotion dialog appears, as one step of the CustomDialogViewModel dialog
 * flow. checkShow first checks canShow, then a stored flag keyed by getDialogKeySuffix, and
 * finally the VIP API. Any check that fails calls skip, and a positive API answer shows the
 * dialog. Both showing the dialog and a negative server answer write the same flag, so later
 * checks for that suffix skip without a network call.
 */
package com.belrefen.gkapp.ui.vip.open

import android.view.Gravity
import com.belrefen.common.ObservableUtils
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.gkapp.dialog.DialogConfig
import com.belrefen.gkapp.ui.vip.VipActivity
import com.belrefen.repository.network.api.VipApi
import javax.inject.Inject

class VipDialogViewModel @Inject constructor(
    private val vipService: VipApi
) : CustomDialogViewModel() {

    override fun checkShow() {
        super.checkShow()

        if (!canShow()) {
            skip()
            return
        }

        // The dialog is shown at most once per key; a missing preference store fails the cast
        val hasShown = SpUtilHolder.spUtil.getPreferences()
            ?.getBoolean("${HAS_SHOW_VIP_DIALOG}-${getDialogKeySuffix()}", false) as Boolean
        if (hasShown) {
            skip()
            return
        }

        // A network error only skips and writes no flag, so the server is asked again on the next
        // check.
        ObservableUtils.subscribe(vipService.shouldShowVipDialog(), this,
            {
                if (it) {
                    showDialog()
                } else {
                    skip()
                    SpUtilHolder.spUtil
                        .put("${HAS_SHOW_VIP_DIALOG}-${getDialogKeySuffix()}", true)
                }
            },
            {
                skip()
            })
    }

    private fun showDialog() {
        // A tap opens VipActivity with an extra that marks the free-VIP dialog as the source.
        getLauncher().showCustomDialog(
            R.layout.dialog_vip_dialog,
            this,
            DialogConfig(gravity = Gravity.CENTER, title = R.string.gk_d67527036574, bgRes = R.mipmap.bg_vip_vertical, onClick = {
                getLauncher().putExtra("isFormFreeVipDialog", true).startActivity(VipActivity::class.java)
            })
        )
        // The flag is written right after the show request, whatever the user then does.
        SpUtilHolder.spUtil.put("${HAS_SHOW_VIP_DIALOG}-${getDialogKeySuffix()}", true)
    }

    override fun getOrder(): Int {
        return 2
    }

    companion object {
        private const val HAS_SHOW_VIP_DIALOG = "HAS_SHOW_VIP_DIALOG"
    }
}
