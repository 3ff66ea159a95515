/*
 * Binds the reset-password screen's inputs to the view model and keeps their helper icons in step
 * with the text. Text callbacks push each change of phone, check code and password to vm. The
 * phone text also decides whether the countdown view is enabled. Each clear icon shows only while
 * its field has text, and the focus listeners also hide it when the field loses focus. The eye
 * icon switches the password field between two input types.
 */
package com.belrefen.gkapp.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.belrefen.common.addTextCallback
import com.belrefen.common.util.DeviceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityResetPwdBinding
import com.belrefen.gkapp.databinding.click
import com.belrefen.gkapp.widgets.GkCountDownText
import com.belrefen.gkapp.widgets.GkEditText
import com.belrefen.gkapp.widgets.SeparatorTextWatcher
import dagger.hilt.android.AndroidEntryPoint

/**
 * 重置密码页面
 */
@AndroidEntryPoint
class ResetPwdActivity : Hilt_ResetPwdActivity<ResetPwdViewModel, ActivityResetPwdBinding>() {

    override var layoutId: Int = R.layout.activity_reset_pwd

    /**
     * The eye toggle tests for exact equality with these two values, so any other input type on
     * et_pwd is left unchanged.
     */
    private val visibleInputType = InputType.TYPE_CLASS_TEXT
    private val hiddenInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping anywhere on the root hides the keyboard through et_phone; requireViewById throws
        // if that view is absent.
        binding.root.click {
            DeviceUtilHolder.getDeviceUtil().hideSoftInput(ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_phone))
        }
        findViewById<ImageView?>(R.id.iv_clear_pwd)?.click {
            findViewById<GkEditText?>(R.id.et_pwd)?.setText("")
        }
        findViewById<ImageView?>(R.id.iv_clear_phone)?.click {
            findViewById<GkEditText?>(R.id.et_phone)?.setText("")
        }
        findViewById<ImageView?>(R.id.iv_eye)?.click {
            if (ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_pwd).inputType == visibleInputType) {
                findViewById<GkEditText?>(R.id.et_pwd)?.inputType = hiddenInputType
                findViewById<ImageView?>(R.id.iv_eye)?.setImageResource(R.mipmap.ic_eye_open)
            } else if (ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_pwd).inputType == hiddenInputType) {
                findViewById<GkEditText?>(R.id.et_pwd)?.inputType = visibleInputType
                findViewById<ImageView?>(R.id.iv_eye)?.setImageResource(R.mipmap.ic_eye_close)
            }
            // Changing inputType can move the cursor, so it is put back at the end: for "abc" the
            // selection becomes 3, and for empty or null text it becomes 0.
            findViewById<GkEditText?>(R.id.et_pwd)?.setSelection(findViewById<GkEditText?>(R.id.et_pwd)?.text?.length ?: 0)
        }
        findViewById<GkEditText?>(R.id.et_checkcode)?.addTextCallback {
            vm.updateCode(it)
        }
        findViewById<GkEditText?>(R.id.et_pwd)?.addTextCallback {
            vm.updatePassword(it)
            // The clear icon uses INVISIBLE rather than GONE, so it keeps its layout space.
            findViewById<ImageView?>(R.id.iv_clear_pwd)?.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_phone).addKeyboardListener {
            // Only a false value from the keyboard listener clears focus from the password and
            // check-code fields.
            if (!it) {
                ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_pwd).clearFocus()
                ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_checkcode).clearFocus()
            }
        }
        findViewById<GkEditText?>(R.id.et_phone)?.addTextChangedListener(object : SeparatorTextWatcher(ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_phone)) {
            override fun afterTextChanged(s: Editable) {
                // The base watcher runs first, and vm then receives the text as it stands after
                // that, separators included.
                super.afterTextChanged(s)
                vm.updatePhone(s.toString())
                // The countdown is enabled only at exactly 13 characters, so at 12 or 14 it is
                // disabled.
                ActivityCompat.requireViewById<GkCountDownText>(this@ResetPwdActivity, R.id.tv_count_down).isEnabled = s.length == 13
                findViewById<ImageView?>(R.id.iv_clear_phone)?.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })

        // The clear icon shows only when the field is focused and its text is non-empty; text that
        // is empty or null hides it.
        ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_phone).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            findViewById<ImageView?>(R.id.iv_clear_phone)?.visibility = if (hasFocus && ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_phone).text?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        }
        ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_pwd).onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            findViewById<ImageView?>(R.id.iv_clear_pwd)?.visibility = if (hasFocus && ActivityCompat.requireViewById<GkEditText>(this@ResetPwdActivity, R.id.et_pwd).text?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE
        }
    }
}
