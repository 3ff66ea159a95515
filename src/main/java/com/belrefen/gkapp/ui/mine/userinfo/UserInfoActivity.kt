/*
 * Hosts the profile screen; its layout binds to UserInfoViewModel, which loads the user, handles
 * each row's tap and the logout.
 */
package com.belrefen.gkapp.ui.mine.userinfo

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.UserInfoBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 个人信息页面, opened from the Mine page.
 */
@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity<UserInfoViewModel, UserInfoBinding>() {
    override var layoutId: Int = R.layout.activity_user_info
}
