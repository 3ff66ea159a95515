/*
 * Hosts a dialog that inflates the multiple-options layout with the normal dialog theme and binds
 * it to MultipleOptionsViewModel, with dependencies injected by Hilt.
 */
package com.belrefen.gkapp.dialog

import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseDialogFragment
import com.belrefen.gkapp.databinding.DialogMultipleOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultipleOptionsDialog : Hilt_MultipleOptionsDialog<MultipleOptionsViewModel, DialogMultipleOptionsBinding>() {
    override var layoutId: Int = R.layout.dialog_multiple_options

    override fun getThemeStyle(): Int {
        return R.style.Dialog_NormalStyle
    }
}
