/*
 * Code-login screen wiring: the phone and code inputs push every edit into LoginViewModel, which
 * validates them, and the send-code button's text follows the view model's countDown. The
 * agreement and WeChat view models are attached to the page's view model and bound into the layout
 * before any listener is set up. The screen reads no state back except countDown; the enabled and
 * highlighted states reach the layout through data binding.
 */
package com.belrefen.gkapp.ui.login

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.databinding.Observable
import com.belrefen.common.addTextCallback
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.LoginBinding
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel
import com.belrefen.gkapp.widgets.GkCountDownText
import com.belrefen.gkapp.widgets.GkEditText
import com.belrefen.gkapp.widgets.SeparatorTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 验证码登录页面: phone and SMS code, the agreement (the included wechat_login_layout with its
 * WeChat login), and a way to the password login.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<LoginViewModel, LoginBinding>() {

    @Inject
    lateinit var privacyViewModel: PrivacyViewModel

    @Inject
    lateinit var weChatViewModel: LoginByWeChatViewModel

    override var layoutId: Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The agreement box and the WeChat login live with the page's own view model.
        vm.addSubViewModel(weChatViewModel)
        vm.addSubViewModel(privacyViewModel)
        binding.setPrivacyViewModel(privacyViewModel)
        binding.setLoginByWeChatViewModel(weChatViewModel)

        val phone = ActivityCompat.requireViewById<GkEditText>(this, R.id.edit_phone)
        val clearPhone = findViewById<ImageView?>(R.id.img_clear_phone)
        // The separator watcher runs first, then the view model gets the text with any spaces
        // still in it, which updatePhone strips; the clear icon shows only while there is text.
        phone.addTextChangedListener(object : SeparatorTextWatcher(phone) {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                vm.updatePhone(s.toString())
                clearPhone?.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })
        // Setting empty text goes through the watcher above, so the view model also clears its
        // phone and the icon hides.
        clearPhone?.setOnClickListener { phone.setText("") }
        ActivityCompat.requireViewById<GkEditText>(this, R.id.edit_code).addTextCallback {
            vm.updateCode(it)
        }

        val sendCode = ActivityCompat.requireViewById<GkCountDownText>(this, R.id.sendCodeButton)
        // Called once here so the button is labelled before countDown first changes, then again on
        // each change.
        showCountDown(sendCode)
        vm.countDown.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showCountDown(sendCode)
            }
        })
    }

    private fun showCountDown(view: GkCountDownText) {
        val seconds = vm.countDown.get()
        view.text = if (seconds > 0) getString(R.string.login_resend, seconds) else getString(R.string.login_send_code)
    }
}
