/*
 * Fills the profile rows from a UserInfoDTO: first from the object handed in by the opening page,
 * then from a fresh getUserInfo call each time the page shows. Row taps open other screens or the
 * picture picker. Their results come back through onActivityResult, which updates the exam row or
 * passes the result to the picker, whose callback starts the avatar upload. A new avatar is
 * uploaded as a file, its address is saved on the profile, and only then is it shown and stored
 * locally.
 */
package com.belrefen.gkapp.ui.mine.userinfo

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.subscribeOnResume
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.R
import com.belrefen.gkapp.base.ActivityStack
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.launcher.showConfirmDialog
import com.belrefen.gkapp.ui.address.AddressActivity
import com.belrefen.gkapp.ui.login.LoginAction
import com.belrefen.gkapp.ui.login.LoginStateManager
import com.belrefen.gkapp.ui.mine.examinfo.ExamInfoActivity
import com.belrefen.gkapp.ui.mine.userinfo.nickname.ChangeNickNameActivity
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.session.FileUploader
import com.belrefen.repository.network.user.model.UserInfoDTO
import com.garbenor.commonsdk.widget.picture.PictureSelector
import javax.inject.Inject

/**
 * 个人信息 (from the Mine page, which may hand over the user as PAGE_SOURCE): rows for the delivery
 * addresses, the exam info, the avatar (picked, uploaded through FileUploader and saved with
 * UserRepository.updateUserProfile), the nickname and the phone; the text button logs out.
 */
class UserInfoViewModel @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext val context: Context,
    private val fileUploader: FileUploader,
    private val repository: UserRepository
) : BaseViewModel() {

    // 考试信息
    val secondItemValue = ObservableField<String>()

    // 头像: an address, or the placeholder picture
    val thirdItemValue = ObservableField<Any>(R.mipmap.app_non_login)

    // 昵称
    val fourthItemValue = ObservableField<String>()

    // 手机号
    val fifthItemValue = ObservableField<String>()

    /**
     * Kept between onThirdItemClick and onActivityResult, because the album or camera result
     * arrives through the activity and must be handed to the same picker.
     */
    private var pictureSelector: PictureSelector? = null

    override fun onCreate() {
        super.onCreate()
        (arguments.getSerializable("PAGE_SOURCE") as? UserInfoDTO)?.let { bindUserInfo(it) }
    }

    override fun onShown() {
        super.onShown()
        // Read again each time the page shows, so a nickname or exam changed on the next page shows here.
        repository.getUserInfo().subscribeOnResume(this, { bindUserInfo(it) })
    }

    private fun bindUserInfo(user: UserInfoDTO) {
        secondItemValue.set(user.examObjectName)
        // A null or empty picture address falls back to the placeholder resource, so this field
        // holds either a String address or an Int resource id.
        thirdItemValue.set(user.pictureUrl?.takeIf { it.isNotEmpty() } ?: R.mipmap.app_non_login)
        fourthItemValue.set(user.nickName)
        fifthItemValue.set(user.phone)
    }

    // 收货地址
    fun onFirstItemClick() {
        launcher.startActivity(AddressActivity::class.java)
    }

    // 考试信息: the page hands back the exam as EXAM_OBJECT
    fun onSecondItemClick() {
        launcher.startActivityForResult(ExamInfoActivity::class.java, REQUEST_EXAM_INFO)
    }

    // 头像
    fun onThirdItemClick() {
        pictureSelector = PictureSelector.Builder(ActivityStack.getTopActivity())
            .setMaxSelectable(1)
            .setAlbumRequestCode(REQUEST_PICTURE)
            .setCaptureRequestCode(REQUEST_CAPTURE)
            .setResultCallback { uploadAvatar(it[0]) }
            .build()
        pictureSelector?.pickFromSource(PictureSelector.PickSource.album)
    }

    fun uploadAvatar(path: String) {
        // The upload yields a list of addresses and only the first is used, both for the profile
        // update and as the value passed on; setMaxSelectable(1) allows one picture.
        fileUploader.uploadFile(path)
            .flatMap { urls -> repository.updateUserProfile(pictureUrl = urls[0]).map { urls[0] } }
            .withLoadingOrMessage()
            .subscribeOnCreate(this, { url ->
                thirdItemValue.set(url)
                // Reached only after both the upload and the profile save succeed; a failure in
                // either ends the chain before the picture or USER_PIC changes.
                SpUtilHolder.spUtil["USER_PIC"] = url
                toastUtil.show(R.string.user_info_saved)
            })
    }

    // 昵称
    fun onFourthItemClick() {
        launcher.startActivity(ChangeNickNameActivity::class.java)
    }

    // 退出登录
    fun onTextButtonClick() {
        // Nothing changes unless the dialog is confirmed; then the login state is set to LOGOUT
        // before this page closes.
        launcher.showConfirmDialog(context.getString(R.string.user_info_logout_confirm)) {
            LoginStateManager.onLoginStateChanged(LoginAction.LOGOUT)
            launcher.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, data: Intent) {
        super.onActivityResult(requestCode, data)
        if (requestCode == REQUEST_EXAM_INFO) {
            // Sets only the exam row from the returned name, with no network read; the getUserInfo
            // read in onShown may later overwrite it with the server's value.
            data.getStringExtra("EXAM_OBJECT")?.let { secondItemValue.set(it) }
        }
        // Called for every request code, including REQUEST_EXAM_INFO; the picker is null until the
        // avatar row has been tapped.
        pictureSelector?.handleActivityResult(data, requestCode)
    }

    companion object {
        /**
         * The three codes differ, so onActivityResult can tell the exam page's result from the
         * album and camera results.
         */
        private const val REQUEST_EXAM_INFO = 1
        private const val REQUEST_PICTURE = 2
        private const val REQUEST_CAPTURE = 3
    }
}
