/*
 * Keeps string extras in a map filled by putExtras, then copies them onto an intent when the top
 * activity is started or finished, and empties the map after each such call. So putExtras must
 * come directly before startActivity, startActivityForResult or finishWithResult. It also builds
 * option and date pickers, popups and a note dialog, styled from shared resources. Activity work
 * is done on the top activity from ActivityStack, because the injected context is the application.
 */
package com.belrefen.gkapp.rxbus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belrefen.common.util.resource
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.RouterUtil
import com.belrefen.gkapp.dialog.NoteDialog
import com.belrefen.gkapp.ui.prompt.CommonPopup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * 页面管理器(跳转、传参辅助方法)
 */
class Launcher @Inject constructor(
    @param:dagger.hilt.android.qualifiers.ApplicationContext val context: Context
) {

    /**
     * The injected context is the application, so the screen on top of the stack is the one that
     * launches and finishes; null (nothing done) only while no activity is open.
     */
    private val activity: Activity?
        get() = context as? Activity ?: ActivityStack.runCatching { getTopActivity() }.getOrNull()
    /**
     * Pending key/value extras. Only putExtras fills it. Each launch or finish call reads it and
     * then clears it.
     */
    private val pageData = mutableMapOf<String, String>()

    /**
     * 关闭当前页面并put有关数据返回 (一般用于返回上一个页面的操作)
     */
    fun finishWithResult() {
        // With no pending data, no result is set and the page just finishes.
        if (!pageData.isEmpty()) {
            pageData.entries.forEach {
                activity?.intent?.putExtra(it.key, it.value)
            }
            // The extras go onto this page's own launching intent, returned with
            // Activity.RESULT_CANCELED.
            activity?.setResult(Activity.RESULT_CANCELED, activity?.intent)
        }
        activity?.finish()
        // Cleared even when no activity was found, so stale pairs never reach a later launch.
        pageData.clear()
    }

    fun registerClass(clazz: Class<*>) {
        RouterUtil.registerClass(clazz)
    }

    /**
     * 打开新的Activity
     */
    fun startActivity(clazz: Class<*>) {
        // The intent is built from the application context but started from the top activity. With
        // no activity nothing opens, yet the map is still cleared below.
        Intent(context, clazz).also { intent ->
            pageData.entries.forEach {
                intent.putExtra(it.key, it.value)
            }
            activity?.startActivity(intent)
        }
        pageData.clear()
    }

    /**
     * 关闭自身，并打开新的Activity
     */
    fun startActivityAndFinish(clazz: Class<*>) {
        // Order matters: startActivity consumes and clears pageData first, so finishWithResult
        // then sees an empty map and finishes without setting a result.
        startActivity(clazz)
        finishWithResult()
    }

    /**
     * 打开新的Activity(并等待新页面返回)
     */
    fun startActivityForResult(clazz: Class<*>) {
        Intent(context, clazz).also { intent ->
            pageData.entries.forEach {
                intent.putExtra(it.key, it.value)
            }
            // The request code is always 0, so callers cannot tell several pending results apart
            // by code.
            activity?.startActivityForResult(intent, 0)
        }
        pageData.clear()
    }

    /**
     * 如果list不为空即弹窗
     */
    fun <T> showPickerIfNotEmpty(
        items1: List<T>?,
        items2: List<List<T>>? = null,
        items3: List<List<List<T>>>? = null,
        callback: ((T?, T?, T?) -> Unit)? = null,
        title: String? = "",
        dismissCallback: (() -> Unit)? = null
    ) {
        // Only the first level is checked. Null or empty items2 and items3 pass straight through.
        if (!items1.isNullOrEmpty()) {
            showPicker(items1, items2, items3, callback, title, dismissCallback)
        }
    }

    /**
     * 显示通用弹窗
     */
    fun showCommonPopup(
        title: String,
        btnStyle: CommonPopup.ButtonStyle,
        context: Context = this.context,
        confirmListener: (() -> Unit)? = null
    ) {
        CommonPopup(context).setTitle(title, btnStyle).setConfirmListener(confirmListener)
    }

    /**
     * 显示通用弹窗
     */
    fun showTitlePopup(title: String, confirmListener: (() -> Unit)? = null) {
        CommonPopup(context).setTitle(title).setConfirmListener(confirmListener)
    }

    fun showDatePickerDefault(callback: (Date) -> Unit) {
        // Uses the defaults of showDatePicker: the range starts in 1960 and ends today, with today
        // preselected.
        showDatePicker(callback = callback)
    }

    /**
     * 显示笔记弹窗
     */
    fun showNoteDialog(
        content: String? = null,
        title: Int = R.string.schedule_learning_record,
        cancelText: Int = R.string.common_cancel_text,
        confirmText: Int = R.string.exam_commit,
        hintText: Int = R.string.schedule_recording_note,
        submit: (String?) -> Unit,
        cancel: (String?) -> Unit = {}
    ) {
        // The cast on the show call needs a top activity that is a FragmentActivity. A null or
        // other activity makes the cast throw. Resource ids are resolved to text here, before the
        // dialog gets its bundle.
        NoteDialog().run {
            val bundle = Bundle()
            bundle.putString("NOTE_CONTENT", content)
            bundle.putString("NOTE_TITLE", resource.getString(title))
            bundle.putString("CANCEL_TEXT", resource.getString(cancelText))
            bundle.putString("CONFIRM_TEXT", resource.getString(confirmText))
            bundle.putString("HINT_TEXT", resource.getString(hintText))
            setSubmitCallback(submit)
            setCancelCallback(cancel)
            arguments = bundle
            // Shown over the top activity; the dialog's toString() serves as its fragment tag.
            show((this@Launcher.activity as FragmentActivity).supportFragmentManager, this@run.toString())
        }
    }

    /**
     * 分配传递数据
     */
    fun putExtras(vararg data: String): Launcher {
        // Pairs are read as key, value, key, value. For example, putExtras("id","7","name","a")
        // gives {id=7, name=a}. A repeated key keeps its later value. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key. The launcher is returned so a launch
        // call can be chained.
        pageData.clear()
        @Suppress("LoopToCallChain")
        data.indices.forEach {
            if (it % 2 == 0) {
                pageData[data[it]] = data[it + 1]
            }
        }
        return this
    }

    /**
     * 弹窗式选择控件
     * @param items1  一级列表
     * @param items2  二级列表
     * @param items3  三级列表
     * @param callback  选中回调
     * @param title  标题
     * @param dismissCallback  取消回调
     */
    private fun <T> showPicker(
        items1: List<T>?,
        items2: List<List<T>>?,
        items3: List<List<List<T>>>?,
        callback: ((T?, T?, T?) -> Unit)?,
        title: String?,
        dismissCallback: (() -> Unit)?
    ) {
        val pvOptions = OptionsPickerBuilder(
            context, object : OnOptionsSelectListener {
                // The indices walk the nested lists together. For example, sel1=2 and sel2=0 give
                // items1[2] and items2[2][0]. A missing level yields null in the callback.
                override fun onOptionsSelect(sel1: Int, sel2: Int, sel3: Int, v: View?) {
                    if (callback != null) {
                        val field1 = items1?.get(sel1)
                        val field2 = items2?.get(sel1)?.get(sel2)
                        val field3 = items3?.get(sel1)?.get(sel2)?.get(sel3)
                        callback.invoke(field1, field2, field3)
                    }
                }
            }
        ).setTitleText(title).setDividerColor(0)
            .setCancelColor(resource.getColor(R.color.color_666666))
            .setSubmitColor(resource.getColor(R.color.color_FF7007)).setContentTextSize(22)
            .setLineSpacingMultiplier(1.8f).build()
        // The dismiss callback is separate from the select callback, so callers can react to the
        // picker closing either way.
        pvOptions.setOnDismissListener(object : OnDismissListener {
            override fun onDismiss(o: Any?) {
                dismissCallback?.invoke()
            }
        })
        // items2[i] must hold the children of items1[i], and items3[i][j] those of items2[i][j].
        // The select listener indexes them on that basis.
        pvOptions.setPicker(items1, items2, items3)
        pvOptions.show()
    }


    /**
     * 展示时间选择器
     *
     * @param callback      选中回调
     * @param startDate     开始时间
     * @param endDate       结束时间
     */
    private fun showDatePicker(
        callback: (Date) -> Unit,
        startDate: Calendar? = null,
        endDate: Calendar = Calendar.getInstance()
    ) {
        // Calendar months are zero-based, so set(1960, 1, 1) is February 1, 1960.
        val start = startDate ?: Calendar.getInstance().apply {
            set(1960, 1, 1)
        }
        // The flags follow the pickerview order year, month, day, hour, minute, second, so only a
        // date is picked. The picker opens on endDate, and selection is limited to the span from
        // start to endDate.
        TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                callback.invoke(date!!)
            }

        }).setType(
            booleanArrayOf(true, true, true, false, false, false)
        ).setDividerColor(0)
            .setCancelColor(resource.getColor(R.color.color_666666))
            .setSubmitColor(resource.getColor(R.color.color_FF7007)).setContentTextSize(22)
            .setLineSpacingMultiplier(1.8f).setDate(endDate).setRangDate(start, endDate).build().show()
    }
}
