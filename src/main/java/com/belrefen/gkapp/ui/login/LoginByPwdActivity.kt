/*
 * Password-login screen: each edit of the phone or password goes to LoginByPwdViewModel, and each
 * clear icon shows only while its field has text. An eye icon switches the password between hidden
 * and plain text. The agreement and WeChat view models are attached and bound as on the code login
 * page.
 */
package com.belrefen.gkapp.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.belrefen.common.addTextCallback
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityLoginPwdBinding
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel
import com.belrefen.gkapp.widgets.GkEditText
import com.belrefen.gkapp.widgets.SeparatorTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 密码登录页面, opened from the code login page.
 */
@AndroidEntryPoint
class LoginByPwdActivity : Hilt_LoginByPwdActivity<LoginByPwdViewModel, ActivityLoginPwdBinding>() {

    @Inject
    lateinit var privacyViewModel: PrivacyViewModel

    @Inject
    lateinit var weChatViewModel: LoginByWeChatViewModel

    override var layoutId: Int = R.layout.activity_login_pwd

    /**
     * The eye toggle tells the two states apart by comparing the field's input type with this
     * exact value.
     */
    private val visibleInputType = InputType.TYPE_CLASS_TEXT
    private val hiddenInputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.addSubViewModel(weChatViewModel)
        vm.addSubViewModel(privacyViewModel)
        binding.setPrivacyViewModel(privacyViewModel)
        binding.setLoginByWeChatViewModel(weChatViewModel)

        val phone = ActivityCompat.requireViewById<GkEditText>(this, R.id.et_phone)
        val password = ActivityCompat.requireViewById<GkEditText>(this, R.id.et_pwd)
        val clearPhone = findViewById<ImageView?>(R.id.iv_clear_phone)
        val clearPassword = findViewById<ImageView?>(R.id.iv_clear_pwd)
        phone.addTextChangedListener(object : SeparatorTextWatcher(phone) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                vm.updatePhone(s.toString())
                clearPhone?.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        // Starts hidden; the eye toggle is the only other place that changes the type.
        password.inputType = hiddenInputType
        password.addTextCallback {
            vm.updatePassword(it)
            clearPassword?.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
        clearPhone?.setOnClickListener { phone.setText("") }
        clearPassword?.setOnClickListener { password.setText("") }
        // A plain field becomes hidden and the icon switches to ic_eye_open; a hidden one becomes
        // plain and shows ic_eye_close. Changing the input type can move the caret, so it is put
        // back at the end of the text, or at 0 when the text is null.
        findViewById<ImageView?>(R.id.iv_eye)?.setOnClickListener {
            val shown = password.inputType == visibleInputType
            password.inputType = if (shown) hiddenInputType else visibleInputType
            (it as ImageView).setImageResource(if (shown) R.mipmap.ic_eye_open else R.mipmap.ic_eye_close)
            password.setSelection(password.text?.length ?: 0)
        }
    }
}
