/*
 * Hosts a dialog that inflates the common dialog layout with the normal dialog theme and binds it
 * to CommonDialogViewModel, with dependencies injected by Hilt.
 */
package com.belrefen.gkapp.dialog

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseDialogFragment
import com.belrefen.gkapp.databinding.DialogCommonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActionDialog : Hilt_ActionDialog<CommonDialogViewModel, DialogCommonBinding>() {
    override var layoutId: Int = R.layout.dialog_common

    override fun getThemeStyle(): Int {
        return R.style.Dialog_NormalStyle
    }
}
