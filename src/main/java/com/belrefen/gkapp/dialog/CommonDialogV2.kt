package com.belrefen.gkapp.dialog

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.DialogCommonV2Binding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog of dialog_common_v2, shown by DialogLauncher.showCommonDialogV2; canCancel lets back and
 * an outside touch close it.
 */
@AndroidEntryPoint
class CommonDialogV2(private val canCancel: Boolean = false) :
    Hilt_CommonDialogV2<CommonDialogViewModelV2, DialogCommonV2Binding>() {
    override var layoutId: Int = R.layout.dialog_common_v2

    override fun isCancelableOnTouchOutside(): Boolean = canCancel
}
