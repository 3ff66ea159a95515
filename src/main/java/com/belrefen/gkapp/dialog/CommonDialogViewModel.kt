/*
 * Backs a two-button confirm-style dialog. In onCreate, it copies the title, content, button
 * labels, colors and highlight words from the arguments bundle into observable fields that the
 * layout's data binding reads. Each click handler closes the dialog first and then runs the
 * matching inherited callback.
 */
package com.belrefen.gkapp.dialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.base.BaseDialogViewModel
import javax.inject.Inject

class CommonDialogViewModel @Inject constructor() : BaseDialogViewModel() {
    val title = ObservableField<String>()
    val content = ObservableField<String>()
    val leftText = ObservableField<String>()
    val rightText = ObservableField<String>()
    val leftTextColor = ObservableInt()
    val rightTextColor = ObservableInt()
    val showDivider = ObservableBoolean()
    val highLight = ObservableField<List<String?>>()
    val highLightColor = ObservableField<Int>()

    /**
     * Dismisses first, then runs the right callback if one was set; a null callback just closes
     * the dialog.
     */
    fun onRightClick() {
        dismissAction()
        rightAction?.invoke()
    }

    fun onLeftClick() {
        dismissAction()
        leftAction?.invoke()
    }

    override fun onCreate() {
        super.onCreate()
        arguments.let {
            title.set(it.getString("DIALOG_TITLE"))
            content.set(it.getString("DIALOG_CONTENT"))
            // Both color arguments are resource ids resolved here, so the caller must supply valid
            // ones; a missing key reads as 0 from the Bundle, and 0 is never a valid resource id.
            rightTextColor.set(ResourceUtilHolder.resource.getColor(it.getInt("DIALOG_RIGHT_TEXT_COLOR")))
            leftTextColor.set(ResourceUtilHolder.resource.getColor(it.getInt("DIALOG_LEFT_TEXT_COLOR")))
            val sRight = it.getString("DIALOG_RIGHT_TEXT")
            val sLeft = it.getString("DIALOG_LEFT_TEXT")
            // A missing label leaves the field unset, so the layout sees null for that button.
            if (sLeft != null) {
                leftText.set(sLeft)
            }
            if (sRight != null) {
                rightText.set(sRight)
            }
            // The divider is only shown when both buttons are present
            showDivider.set(sLeft != null && sRight != null)
            it.getStringArrayList("DIALOG_HIGH_LIGHT_WORLD")?.let { list ->
                if (list.isNotEmpty()) {
                    highLightColor.set(it.getInt("DIALOG_HIGH_LIGHT_COLOR"))
                    highLight.set(list)
                }
            }
        }
    }
}
