/*
 * Edits the nickname against the one stored as NICK_NAME. Each text change recomputes the
 * clear-button and save-button flags. Saving sends the trimmed text to the server, and only on
 * success stores it locally and closes. text holds the trimmed value that both updateNickname and
 * onSaveClick read.
 */
package com.belrefen.gkapp.ui.mine.userinfo.nickname

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import javax.inject.Inject

/**
 * 修改昵称: the new nickname is saved with UserRepository.updateUserProfile and kept as NICK_NAME.
 */
class ChangeNickNameViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseViewModel() {

    val nickName = ObservableField<String>()

    // 有内容时显示清除按钮
    val visible = ObservableBoolean(false)

    // 有效且与原昵称不同时才能保存
    val enabled = ObservableBoolean(false)

    private var text = ""

    override fun onCreate() {
        super.onCreate()
        nickName.set(SpUtilHolder.spUtil.get("NICK_NAME", ""))
    }

    fun updateNickname(value: String) {
        text = value.trim()
        visible.set(value.isNotEmpty())
        // For example "  Tom " trims to "Tom", length 3, so saving is enabled unless the stored
        // name is already "Tom"; 13 characters, or only spaces, disable it.
        enabled.set(text.length in 1..MAX_LENGTH && text != SpUtilHolder.spUtil.get("NICK_NAME", ""))
    }

    fun onSaveClick() {
        // Repeats the length rule of updateNickname; whether the name equals the stored one is not
        // checked here.
        if (text.isEmpty() || text.length > MAX_LENGTH) {
            toastUtil.show(R.string.nickname_invalid)
            return
        }
        repository.updateUserProfile(nickName = text)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                nickName.set(text)
                SpUtilHolder.spUtil["NICK_NAME"] = text
                toastUtil.show(R.string.user_info_saved)
                launcher.finish()
            })
    }

    companion object {
        private const val MAX_LENGTH = 12
    }
}
