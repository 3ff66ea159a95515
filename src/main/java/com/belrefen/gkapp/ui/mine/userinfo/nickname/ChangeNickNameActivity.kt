/*
 * Lets the user edit a nickname: the text field forwards each change to the view model and toggles
 * the clear icon, then it is filled with the stored value and focused.
 */
package com.belrefen.gkapp.ui.mine.userinfo.nickname

import android.os.Bundle
import android.view.View
import com.belrefen.common.addTextCallback
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityChangeNickNameBinding
import com.belrefen.gkapp.databinding.setOnClearListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeNickNameActivity : Hilt_ChangeNickNameActivity<ChangeNickNameViewModel, ActivityChangeNickNameBinding>() {

    override var layoutId = R.layout.activity_change_nickname

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // The icon only empties the field; the text callback below updates the view model and
            // the icon.
            ivClear.setOnClearListener { etNickName.setText("") }
            etNickName.addTextCallback { text ->
                this@ChangeNickNameActivity.vm.updateNickname(text)
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                ivClear.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
            }
            // Stored nickname; throws if the preferences are not available
            etNickName.setText(SpUtilHolder.getSpUtil().preferences()?.getString("NICK_NAME", "") as String)
            // Allow touch focus, then focus the field at once so it is ready for typing.
            etNickName.isFocusableInTouchMode = true
            etNickName.requestFocus()
        }
    }
}
