package com.belrefen.gkapp.ui.mine.about

import androidx.databinding.ObservableField
import com.belrefen.commonlib.commonutil.mainutil.Utils
import com.belrefen.gkapp.base.BaseViewModel
import javax.inject.Inject

/**
 * 关于我们: the app's name and version under the logo; the policy entries are PrivacyViewModel's.
 */
class AboutUsViewModel @Inject constructor() : BaseViewModel() {

    val titleText = ObservableField<String>()

    override fun onCreate() {
        super.onCreate()
        val app = Utils.getApp()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        val name = app.applicationInfo.loadLabel(app.packageManager)
        titleText.set(if (version.isNullOrEmpty()) name.toString() else "$name v$version")
    }
}
