package com.belrefen.update

import android.app.AlertDialog
import android.content.Context
import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.BuildConfig
import com.belrefen.gkapp.R
import com.belrefen.gkapp.dialog.CustomDialogViewModel
import com.belrefen.repository.network.memberapi.UserRepository
import com.belrefen.repository.network.user.model.VersionInfoDTO
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * The version check of the main screen (MainViewModel): asks the back end for the newest version
 * (UserRepository.getVersionInfo) and, when it is newer than this app, shows the update dialog
 * (dialog_version_update). Its button downloads the package through the update module
 * (UpdateManager, UpdateAgent), shows the progress, and hands the checked package to the system
 * installer; a package whose MD5 is not the published one is refused and can be fetched again.
 */
class UpdateVersionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository
) : CustomDialogViewModel() {

    /** The dialog's heading. */
    val titleObservable = ObservableField<String>()

    /** The dialog's button: update, the download's progress, install, or retry. */
    val subtitleObservable = ObservableField<String>()

    var updateInfo: UpdateInfo? = null
        private set

    private var shown = false
    private var state = State.NEW

    private enum class State { NEW, DOWNLOADING, DOWNLOADED, FAILED }

    override fun onCreate() {
        super.onCreate()
        // the dialog, made on this view model, creates it again: that is no new check
        if (shown) return
        // a failed check says nothing; the next start asks again
        userRepository.getVersionInfo().subscribeOnCreate(this, { check(it.toUpdateInfo()) }, {})
    }

    private fun check(info: UpdateInfo) {
        UpdateManager.createBuilder(context)
            .setUpdateInfo(info)
            .setInstaller { show(it) }
            .setDialogListener(progress)
            .setFailureListener { fail(context.getString(R.string.update_retry)) }
            .start()
    }

    /** A newer version: the dialog opens (once); after a failure the download starts again at once. */
    private fun show(controller: UpdateController) {
        UpdateSession.getInstance().controller = controller
        updateInfo = controller.updateInfo
        if (shown) {
            download()
            return
        }
        shown = true
        state = State.NEW
        titleObservable.set(context.getString(R.string.update_found))
        subtitleObservable.set(context.getString(R.string.update_now))
        launcher.showCustomDialog(R.layout.dialog_version_update, this)
    }

    fun onRetryClick() {
        when (state) {
            State.DOWNLOADING -> Unit
            State.FAILED -> updateInfo?.let { check(it) }
            else -> download()
        }
    }

    /** Downloads the package, or installs it when it is there and checked. */
    private fun download() {
        DialogButtonHandler(false, null).onClick(AlertDialog.BUTTON_POSITIVE)
    }

    private fun fail(message: String) {
        state = State.FAILED
        subtitleObservable.set(message)
    }

    private val progress = object : DownloadListener {
        override fun onStart() {
            state = State.DOWNLOADING
            subtitleObservable.set(context.getString(R.string.update_downloading, 0))
        }

        override fun onProgress(progress: Int) {
            subtitleObservable.set(context.getString(R.string.update_downloading, progress))
        }

        override fun onFinish() {
            val info = updateInfo ?: return
            // the agent installs a package that passes its MD5 check and deletes one that doesn't
            val fetched = File(context.externalCacheDir, info.md5)
            if (fetched.exists() && !UpdateHelper.verify(fetched, info.md5)) {
                fail(context.getString(R.string.update_md5_failed))
            } else if (state == State.DOWNLOADING) {
                state = State.DOWNLOADED
                subtitleObservable.set(context.getString(R.string.update_install))
            }
        }
    }

    private fun VersionInfoDTO.toUpdateInfo() = UpdateInfo().also {
        it.versionCode = versionCode
        it.versionName = versionName
        it.updateContent = updateContent
        it.url = downloadUrl
        it.md5 = md5
        it.size = fileSize
        it.forceUpdate = forceUpdate
        it.hasUpdate = versionCode > BuildConfig.VERSION_CODE
    }
}
