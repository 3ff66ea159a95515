/*
 * Backs a generic dialog with a title, body text and up to two buttons, all filled from the
 * dialog's argument bundle in onCreate. Every field is a data-binding observable, so the layout
 * follows whatever onCreate sets. A button text id of -1 means that button is hidden, and the
 * divider depends on both button flags. Both click handlers close the dialog first and then run
 * the caller's listener.
 */
package com.belrefen.gkapp.dialog

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.gkapp.base.BaseDialogViewModel
import com.belrefen.common.util.resource
import javax.inject.Inject

class CommonPopViewModel @Inject constructor() : BaseDialogViewModel() {
    // 标题
    val title = ObservableField<String>()

    // 内容
    val content = ObservableField<String>()

    // 选择按钮名
    val leftText = ObservableField<String>()

    // 选择按钮名
    val rightText = ObservableField<String>()

    val leftTextColor = ObservableInt()
    val rightTextColor = ObservableInt()

    val showTitle = ObservableBoolean()
    val showContent = ObservableBoolean()
    val showConfirmButton = ObservableBoolean()
    val showCancelButton = ObservableBoolean()
    val showDivider = ObservableBoolean()
    val highLight = ObservableField<List<String>>()
    val highLightColor = ObservableField<Int>()

    /**
     * 点击左边按钮
     */
    fun onLeftClick() {
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // dialog or screen does so after this one is already closing.
        getDismiss()()
        getLeftClickListener()?.onClick()
    }

    /**
     * 点击右边按钮
     */
    fun onRightClick() {
        getDismiss()()
        getRightClickListener()?.onClick()
    }

    override fun onCreate() {
        super.onCreate()

        val bundle: Bundle = arguments
        val titleStr = bundle.getString("DIALOG_TITLE")
        title.set(titleStr)
        val contentStr = bundle.getString("DIALOG_CONTENT")
        content.set(contentStr)

        // 右边主要按钮文字颜色
        val rightColor = bundle.getInt("DIALOG_RIGHT_TEXT_COLOR")
        rightTextColor.set(resource.getColor(rightColor))
        val leftColor = bundle.getInt("DIALOG_LEFT_TEXT_COLOR")
        leftTextColor.set(resource.getColor(leftColor))
        val rightTextId = bundle.getInt("DIALOG_RIGHT_TEXT")
        val leftTextId = bundle.getInt("DIALOG_LEFT_TEXT")
        // A text id of -1 leaves the observable unset, and the same check below hides that button.
        if (leftTextId != -1) {
            leftText.set(resource.getString(leftTextId))
        }
        if (rightTextId != -1) {
            rightText.set(resource.getString(rightTextId))
        }

        showTitle.set(!titleStr.isNullOrEmpty())
        showContent.set(!contentStr.isNullOrEmpty())
        showCancelButton.set(leftTextId != -1)
        showConfirmButton.set(rightTextId != -1)
        // This reads the two flags set just above, so it must stay after them; for example, a left
        // id of -1 with a valid right id gives one button and no divider.
        showDivider.set(showCancelButton.get() && showConfirmButton.get())

        val highLightList = bundle.getStringArrayList("DIALOG_HIGH_LIGHT_WORLD")
        // The highlight colour is read only when there are words to highlight, so a null or empty
        // list leaves both highlight observables at their defaults.
        if (!highLightList.isNullOrEmpty()) {
            highLightColor.set(bundle.getInt("DIALOG_HIGH_LIGHT_COLOR"))
            highLight.set(highLightList)
        }
    }
}
