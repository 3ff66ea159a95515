/*
 * Base for video playback screens. It replaces the white status bar with a transparent one and,
 * after the base onCreate has run, lets the window draw into the display cutout.
 */
package com.belrefen.gkapp.base

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 视频播放界面基类
 * @param VM 界面数据模型的类型
 * @param VDB [ViewDataBinding]的类型
 */
abstract class BaseVideoPlayerActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adaptCutoutAboveAndroidP()
    }

    /**
     * 设置状态栏为透明
     */
    override fun initStatusBar(immersionBar: ImmersionBar) {
        immersionBar.transparentStatusBar().init()
    }

    //安卓9.0以上系统设置刘海屏适配
    private fun adaptCutoutAboveAndroidP() {
        // On versions below Android 9 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // Content extends into the cutout along the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
}
