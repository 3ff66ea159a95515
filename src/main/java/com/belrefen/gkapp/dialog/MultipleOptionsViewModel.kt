/*
 * Backs a dialog with up to three option buttons. In onCreate, it turns string resource ids from
 * the arguments bundle into labels and visibility flags. Every click closes the dialog, and the
 * first two options then also run the inherited left or right callback.
 */
package com.belrefen.gkapp.dialog

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.base.BaseDialogViewModel
import javax.inject.Inject

class MultipleOptionsViewModel @Inject constructor() : BaseDialogViewModel() {
    val title = ObservableField<String>()
    val content = ObservableField<String>()
    val option1Text = ObservableField<String>()
    val option2Text = ObservableField<String>()
    val option3Text = ObservableField<String>()
    val highLight = ObservableField<List<String?>>()
    val highLightColor = ObservableField<Int>()
    val showLeftButton = ObservableBoolean(false)
    val showRightButton = ObservableBoolean(false)
    val showDismissButton = ObservableBoolean(false)

    fun onRightClick() {
        dismissAction()
        rightAction?.invoke()
    }

    fun onLeftClick() {
        dismissAction()
        leftAction?.invoke()
    }

    /**
     * The third option only closes the dialog; no callback is attached to it.
     */
    fun onDismissClick() {
        dismissAction()
    }

    override fun onCreate() {
        super.onCreate()
        arguments.let {
            title.set(it.getString("DIALOG_TITLE"))
            content.set(it.getString("DIALOG_CONTENT"))


            // Each option is a string resource id; -1 means the option is hidden
            val leftText = it.getInt("DIALOG_LEFT_TEXT")
            // Bundle.getInt yields 0, not -1, for an absent key, so a caller hides an option only
            // by putting -1 explicitly; for example, DIALOG_RIGHT_TEXT = -1 keeps option2Text null
            // and showRightButton false.
            val rightText = it.getInt("DIALOG_RIGHT_TEXT")
            val option3Text = it.getInt("DIALOG_OPTION3_TEXT")
            if (leftText != -1) {
                option1Text.set(ResourceUtilHolder.resource.getString(leftText))
                showLeftButton.set(true)
            }
            if (rightText != -1) {
                option2Text.set(ResourceUtilHolder.resource.getString(rightText))
                showRightButton.set(true)
            }
            if (option3Text != -1) {
                this.option3Text.set(ResourceUtilHolder.resource.getString(option3Text))
                showDismissButton.set(true)
            }

            // Highlight words and their color are applied only for a non-empty list; a null or
            // empty list leaves both fields unset.
            it.getStringArrayList("DIALOG_HIGH_LIGHT_WORLD")?.let { list ->
                if (list.isNotEmpty()) {
                    highLight.set(list)
                    highLightColor.set(it.getInt("DIALOG_HIGH_LIGHT_COLOR"))
                }
            }
        }
    }
}
