/*
 * Gives the same look as the grey style with its own label, and construction also asks the
 * launcher to show a confirm dialog that finishes it with a result.
 */
package com.belrefen.gkapp.ui.course.details.style

import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.launcher.Launcher
import com.belrefen.gkapp.launcher.showConfirmDialog
import com.belrefen.gkapp.R

/**
 * 初始化时弹出确认对话框
 */
class LeaveDialogStyle(private val launcher: Launcher) : DetailsStyle() {

    init {
        observableText.set(ResourceUtilHolder.getResource().getString(R.string.gk_ca9084e7cb19))
        //背景色：白 边框色：#e3e3e3  字色：#999999
        observableBackgroundColor.set(R.color.color_FFFFFF)
        observableTextColor.set(R.color.color_999999)
        observableBorderColor.set(R.color.color_E3E3E3)
        observablePadding.set(R.dimen.x1_dp)
        // This runs inside init, so every new instance opens the dialog once. No cancel text is
        // passed, and only the confirm text is supplied.
        launcher.showConfirmDialog(
            ResourceUtilHolder.getResource().getString(R.string.gk_ea3219594799),
            cancelText = null,
            confirmText = ResourceUtilHolder.getResource().getString(R.string.gk_fe033787b172)
        ) {
            launcher.finishWithResult()
        }
    }
}
