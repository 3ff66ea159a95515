/*
 * Builds Android dialogs and pickers from loose arguments and shows them on the top activity. Each
 * show method turns its arguments into a Bundle of string keys: texts pass through resolveText,
 * and listeners and other values pass through putAny, which stores only types a Bundle can hold.
 * Key/value pairs queued by withData sit in pageData until the next showCustomDialog call adds
 * them to that dialog's arguments and then clears them. The two common-dialog fields let
 * keepInstance calls skip a new dialog while the one made earlier is still showing.
 */
package com.belrefen.gkapp.launcher

import android.content.Context
import android.os.Bundle
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.dialog.ActionDialog
import com.belrefen.gkapp.dialog.CommonDialogV2
import com.belrefen.gkapp.dialog.CustomDialog
import com.belrefen.gkapp.dialog.MultipleOptionsDialog
import com.belrefen.gkapp.dialog.CustomDialogModel
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Open, so subclasses can override withData and reach the queued pairs through getPageData.
 */
open class DialogLauncher @Inject constructor (
    @ApplicationContext
    private val context: Context
        ){
    /**
     * Filled by withData and emptied by showCustomDialog, so queued pairs reach one custom dialog
     * at most.
     */
    private val pageData = mutableMapOf<Any?, Any?>()
    /**
     * Last dialog made by showCommonDialog, kept so keepInstance calls can check whether it is
     * still showing.
     */
    private var commonDialog : ActionDialog? = null
    private var commonDialogV2 : CommonDialogV2? = null


    // A string resource id or plain text; anything else becomes ""
    private fun Any?.resolveText():String{
        return when(this){
            is Int -> ResourceUtilHolder.getResource().getString(this)
            is String -> this
            else -> ""
        }
    }

    // Unsupported value types are reported instead of being stored
    private fun Bundle.putAny(key: Any?, value: Any?){
        // A null value is stored as an empty string, so the key is still present for the dialog to
        // read.
        if(value == null){
            putString(key?.toString(), "")
            return
        }
        // Serializable is checked after the narrower types, so Int, String and Boolean get their
        // typed put calls; any other type is reported and not stored.
        when (value) {
            is Int -> putInt(key?.toString(), value)
            is String -> putString(key?.toString(), value)
            is Boolean -> putBoolean(key?.toString(), value)
            is Serializable -> putSerializable(key?.toString(), value)
            else -> MobclickAgent.reportError(context, "$key == $value")
        }
    }

    /**
     * Returns the live map, not a copy, so changes by a subclass reach the next custom dialog.
     */
    protected fun getPageData(): MutableMap<Any?, Any?>{
        return pageData
    }

    fun showCommonDialog(
        title: Any?= null,
        content: Any?=null,
        leftText: Any ?= R.string.gk_625fb26b4b33,
        rightText: Any ?= R.string.gk_e83a256e4f5b,
        leftTextColor: Int = R.color.color_343434,
        rightTextColor: Int = R.color.color_theme,
        highLightColor: Int = R.color.color_theme,
        highLightTexts: List<String> = emptyList(),
        keepInstance : Boolean= false,
        cancelListener : (() -> Unit)? = null,
        confirmListener: (() -> Unit) ?= null
    ){
        // With keepInstance, a dialog that is still showing makes this call return without showing
        // anything; otherwise a new instance always replaces the field.
        if (keepInstance){
            if (commonDialog == null || commonDialog?.isDialogShowing() != true){
                commonDialog = ActionDialog()
            }else {
                return
            }
        }else{
            commonDialog = ActionDialog()
        }
        val bundle = Bundle().apply {
            putString("DIALOG_TITLE", title.resolveText())
            putString("DIALOG_CONTENT", content.resolveText())
            putString("DIALOG_LEFT_TEXT", leftText.resolveText())
            putString("DIALOG_RIGHT_TEXT", rightText.resolveText())
            putInt("DIALOG_LEFT_TEXT_COLOR", leftTextColor)
            putInt("DIALOG_RIGHT_TEXT_COLOR", rightTextColor)
            putInt("DIALOG_HIGH_LIGHT_COLOR", highLightColor)
            putStringArrayList("DIALOG_HIGH_LIGHT_WORLD", ArrayList(highLightTexts))
            // Each listener is wrapped in a lambda, so a null listener still gives a callable that
            // does nothing; the wrapper goes through putAny, so it is stored only if it is
            // Serializable.
            putAny("DIALOG_CANCEL_LISTENER", { cancelListener?.invoke() })
            putAny("DIALOG_CONFIRM_LISTENER", { confirmListener?.invoke() })
        }
        commonDialog?.apply {
            arguments =  bundle
            // The instance's own toString is the fragment tag, so each dialog gets a tag tied to
            // that instance.
            show(ActivityStack.getTopActivity().supportFragmentManager,
                commonDialog?.toString()
            )
        }

    }

    fun showCommonDialogV2(
        content: Any?= null,
        title: Any = R.string.gk_1ab0b7ea8063,
        cancelText: Any = R.string.gk_625fb26b4b33,
        confirmText: Any = R.string.gk_939d5345ad43,
        isSingleBtn: Int = 1,
        isShowImage :Int = 0,
        isShowFinishImg : Int = 0,
        countdown : Long = -1,
        canCancel : Boolean = false,
        keepInstance: Boolean = false,
        submit: (() -> Unit) ?= null,
        cancel : ((Boolean) ->Unit)? = null
    ){
        // Same reuse rule as showCommonDialog, applied to the V2 field; canCancel goes to the
        // constructor, not the Bundle.
        if (keepInstance){
            if (commonDialogV2 == null || commonDialogV2?.isDialogShowing() != true){
                commonDialogV2 = CommonDialogV2(canCancel)
            }else {
                return
            }
        }else{
            commonDialogV2= CommonDialogV2(canCancel)
        }
        commonDialogV2?.apply {
            val bundle = Bundle().apply {
                putString("DIALOG_CONTENT", content.resolveText())
                putString("DIALOG_TITLE", title.resolveText())
                putString("CANCEL_TEXT", cancelText.resolveText())
                putString("CONFIRM_TEXT", confirmText.resolveText())
                // The numeric flags are stored as strings, so the default countdown of -1 arrives
                // as "-1".
                putString("DIALOG_SINGLE_BTN", isSingleBtn.toString())
                putString("DIALOG_SHOW_IMAGE", isShowImage.toString())
                putString("DIALOG_SHOW_CLOSE", isShowFinishImg.toString())
                putString("DIALOG_COUNTDOWN", countdown.toString())
                putAny("DIALOG_CONFIRM_LISTENER", { submit?.invoke() })
                // Unlike the confirm listener, this wrapper passes a Boolean result through to
                // cancel.
                putAny("DIALOG_CANCEL_LISTENER", { result: Boolean -> cancel?.invoke(result) })
            }
            arguments =  bundle
            show(ActivityStack.getTopActivity().supportFragmentManager,
                commonDialogV2.toString()
            )
        }
    }

    fun showCustomDialog(
        layoutResId: Int,
        vm: CustomDialogViewModel ?=null,
        data:CustomDialogModel? = null
    ) {
        val bundle = Bundle().apply {
            // The whole model is stored under one key, and its two listeners are then stored
            // separately, each through putAny.
            putAny("PAGE_SOURCE", data)

            putInt("DIALOG_LAYOUT_RES_ID", layoutResId)
            putAny("DIALOG_CANCEL_LISTENER", data?.cancelListener)
            putAny("DIALOG_CONFIRM_LISTENER", data?.confirmListener)
            // Queued pairs are added after the fixed keys, so a pair with the same key string
            // replaces the fixed value.
            pageData.forEach {
                putAny(it.key, it.value)
            }
        }

        CustomDialog(vm?:CustomDialogViewModel()).apply {
            arguments =  bundle
            show(ActivityStack.getTopActivity().supportFragmentManager,
                this.toString()
            )
        }
        // Runs after show is called, so the queued pairs apply to this dialog only.
        pageData.clear()
    }

    fun showMultipleOptionsDialog(
        title: Any?= null,
        content: Any?=null,
        option1: Int? = -1,
        option2: Int? = -1,
        option3: Int? = -1,
        highLightColor: Int = R.color.color_theme,
        highLightTexts: List<String> = emptyList(),
        option1Listener : (() -> Unit)? = null,
        option2Listener: (() -> Unit) ?= null){
        MultipleOptionsDialog().apply {
            arguments =  Bundle().apply {
                putString("DIALOG_TITLE", title.resolveText())
                putString("DIALOG_CONTENT", content.resolveText())
                // Options are stored as Int values, and null becomes -1. Only the first two
                // options have listeners: option1Listener goes under the cancel key and
                // option2Listener under the confirm key.
                putInt("DIALOG_LEFT_TEXT", option1 ?: -1)
                putInt("DIALOG_RIGHT_TEXT", option2 ?: -1)
                putInt("DIALOG_OPTION3_TEXT", option3 ?: -1)
                putInt("DIALOG_HIGH_LIGHT_COLOR", highLightColor)
                putStringArrayList("DIALOG_HIGH_LIGHT_WORLD", ArrayList(highLightTexts))
                putAny("DIALOG_CANCEL_LISTENER", { option1Listener?.invoke() })
                putAny("DIALOG_CONFIRM_LISTENER", { option2Listener?.invoke() })
            }
            show(ActivityStack.getTopActivity().supportFragmentManager,
                this.toString()
            )
        }
    }

    fun <T>showPicker(
        items1: List<T>?,
        items2: List<List<T>>? = null,
        items3: List<List<List<T>>>? = null,
        callback: ((T?, T?, T?)->Unit) ?= null,
        title: Any ?= "",
        dismissCallback: (() ->Unit) ?= null,
        selectData: List<T> = emptyList()
    ) {
        // A null or empty first column shows nothing and never calls back.
        if (items1 == null || items1.isEmpty())
            return
        // Index of the first preselected item in the first column
        val selectedIndex = if (selectData.isNotEmpty()) items1.indexOf(selectData[0]) else 0
        // Selected indexes are mapped back to items with getOrNull, so missing columns give null.
        // Example: items1 [A, B] and items2 [[a1, a2], [b1]], with indexes (1, 0, 0) and no
        // items3, give (B, b1, null).
        val builder = com.bigkoo.pickerview.builder.OptionsPickerBuilder(ActivityStack.getTopActivity(),
            { options1, options2, options3, _ ->
                callback?.invoke(
                    items1.getOrNull(options1),
                    items2?.getOrNull(options1)?.getOrNull(options2),
                    items3?.getOrNull(options1)?.getOrNull(options2)?.getOrNull(options3)
                )
            })
            .setTitleText(title.resolveText())
            .setDividerColor(0)
            .setCancelColor(ResourceUtilHolder.getResource().getColor(R.color.color_666666))
            .setSubmitColor(ResourceUtilHolder.getResource().getColor(R.color.color_theme))
            .setContentTextSize(22).setLineSpacingMultiplier(1.8f).setSelectOptions(selectedIndex)

        builder.build().apply {
            setOnDismissListener { dismissCallback?.invoke() }
            setPicker(items1, items2, items3)
            show()
        }

    }

    /**
     * Uses the injected application context rather than the top activity, unlike the other show
     * methods.
     */
    fun showDatePicker(callback:(Date)->Unit){
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months start at 0, so this sets the earliest date to February 1, 1960. Both
        // start and end keep the current time of day.
        startDate[1960, 1] = 1
        // The six flags enable the first three columns only. The range ends now, and the picker
        // opens on now.
        com.bigkoo.pickerview.builder.TimePickerBuilder(context, { date, _ -> callback(date) })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDividerColor(0)
            .setCancelColor(
                ResourceUtilHolder.getResource()
                    .getColor(R.color.color_666666)
            )
            .setSubmitColor(
                ResourceUtilHolder.getResource()
                    .getColor(R.color.color_theme)
            )
            .setContentTextSize(22)
            .setLineSpacingMultiplier(1.8f)
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .build()
            .show()
    }


    // Alternating keys and values, added to the arguments of the next custom dialog
    open fun withData(vararg data: Any?): DialogLauncher {
        // Any pairs still queued from an earlier withData call are dropped here.
        pageData.clear()
        data.forEachIndexed { index, _ ->
            if (index % 2 ==0){
                pageData[data[index]] = data[index + 1]
            }
        }
        // Returns this so a show call can follow, as in withData(k, v).showCustomDialog(id).
        return this
    }


}
