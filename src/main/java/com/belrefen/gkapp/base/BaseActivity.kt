/*
 * Base screen that pairs an injected view model with a data-bound layout and forwards lifecycle
 * events to it. onCreate does the work in order: it sets up the status bar, registers the screen
 * with ActivityStack, and wires a "NETWORK_LOADING" handler that shows or hides a loading dialog.
 * It then gives the view model the intent extras and lifecycle, and only after that inflates the
 * layout and binds the view model. Later callbacks pass back presses, new intents, visibility
 * changes and activity results to the view model, and activity results also go to every fragment.
 */
package com.belrefen.gkapp.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.belrefen.android.module.gdumeng.share.ShareController
import com.belrefen.gkapp.App
import com.belrefen.gkapp.BR
import com.belrefen.gkapp.R
import com.belrefen.gkapp.dialog.LoadingDialog
import com.belrefen.gkapp.rxbus.RxBus
import com.belrefen.gkapp.rxbus.RxBusRegistry
import com.gyf.immersionbar.ImmersionBar
import javax.inject.Inject

abstract class BaseActivity<VM : BaseViewModel, VDB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Must be injected before onCreate runs, because onCreate writes arguments and lifecycleOwner
     * into it, and reading an unset lateinit throws.
     */
    @Inject lateinit var vm: VM
    lateinit var binding: VDB
    //活动生命周期内的事件订阅
    lateinit var rxBus: RxBus
    private var loadingDialog: LoadingDialog? = null

    //布局文件id
    abstract var layoutId: Int

    /**
     * Resources come from the App instance rather than from this activity.
     */
    override fun getResources(): Resources = App.app.resources

    //设置状态栏颜色
    open fun initStatusBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.color_FFFFFF)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A share started from this screen comes back here with its outcome.
        ShareController.onActivityResult(this, requestCode, resultCode, data)
        // The view model only gets results that carry data, while fragments get every result,
        // including ones with null data.
        if (data != null) vm.onActivityResult(requestCode, data)
        supportFragmentManager.fragments.forEach {
            handleResult(data, resultCode, requestCode, it)
        }
    }

    /**
     * Recursion through each child fragment manager reaches nested fragments at any depth.
     */
    private fun handleResult(data: Intent?, resultCode: Int, requestCode: Int, frag: Fragment?) {
        frag?.onActivityResult(requestCode, resultCode, data)
        frag?.childFragmentManager?.fragments?.forEach {
            handleResult(data, resultCode, requestCode, it)
        }
    }

    override fun onBackPressed() {
        // If the view model returns false, the back press is consumed and the activity stays open.
        if (vm.onBackPress()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar is configured before super.onCreate and before the layout is set.
        val immersionBar = ImmersionBar.with(this)
        initStatusBar(immersionBar)
        super.onCreate(savedInstanceState)
        ActivityStack.addActivity(this)

        rxBus = RxBus.getByOwner(lifecycle)
        val call: (Boolean) -> Unit = { isLoading ->
            if (isLoading) showLoadingDialog() else dismissLoadingDialog()
        }
        // A true event shows the loading dialog and false dismisses it.
        rxBus.callers["NETWORK_LOADING"] = call
        // The global RxBusRegistry list may call every registered activity. The indexOf check stops this
        // exact lambda being added twice.
        if (RxBusRegistry.observers.containsKey("NETWORK_LOADING")) {
            if (RxBusRegistry.observers["NETWORK_LOADING"]?.indexOf(call) == -1) {
                RxBusRegistry.observers["NETWORK_LOADING"]?.add(call)
            }
        } else {
            RxBusRegistry.observers["NETWORK_LOADING"] = mutableListOf(call)
        }
        // Missing extras become an empty Bundle, so the view model never gets null arguments.
        vm.arguments = intent.extras ?: Bundle()
        vm.lifecycleOwner = lifecycle
        // The layout is inflated only after the view model has its arguments and lifecycle.
        binding = DataBindingUtil.setContentView(this, layoutId)
        //绑定vm到布局变量
        binding.setVariable(BR.viewModel, vm)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.removeActivity(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        vm.arguments = intent?.extras ?: Bundle()
        vm.onNewIntent()
    }

    override fun onPause() {
        super.onPause()
        vm.onHidden()
        // Hiding the dialog on pause keeps it from staying up over a screen that is no longer in
        // front.
        dismissLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        ActivityStack.setResumeActivity(this)
        vm.onShown()
    }

    private fun showLoadingDialog() {
        // Only the activity that ActivityStack reports as top shows the dialog, and one dialog
        // instance is reused.
        if (ActivityStack.getTopActivity() != this) return
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
