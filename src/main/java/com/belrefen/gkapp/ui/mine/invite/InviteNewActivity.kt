/*
 * Hosts the invite page. It supplies only its layout, and InviteNewViewModel holds the state.
 */
package com.belrefen.gkapp.ui.mine.invite

import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityInviteNewBinding
import dagger.hilt.android.AndroidEntryPoint

/** 邀请好友 (Mine, after login). */
@AndroidEntryPoint
class InviteNewActivity : Hilt_InviteNewActivity<InviteNewViewModel, ActivityInviteNewBinding>() {
    /**
     * This is the layout bound to InviteNewViewModel.
     */
    override var layoutId: Int = R.layout.activity_invite_new
}
