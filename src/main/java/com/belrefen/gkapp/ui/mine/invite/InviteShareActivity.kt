/*
 * Renders the invite share screen's root layout into a bitmap for sharing. onCreate hands the view
 * model a supplier that calls captureShareBitmap, so a capture runs each time the supplier is
 * invoked rather than at creation. When the scroll view's content can scroll, a background
 * drawable is set on the root layout just for the draw and cleared afterwards.
 */
package com.belrefen.gkapp.ui.mine.invite

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.ViewGroup
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.InviteShareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteShareActivity : Hilt_InviteShareActivity<InviteShareViewModel, InviteShareBinding>() {
    override var layoutId: Int = R.layout.activity_invite_share

    private fun captureShareBitmap(): Bitmap {
        val scrollView: androidx.core.widget.NestedScrollView = binding.scrollView
        val rootLayout: ViewGroup = binding.rootLayout

        // The bitmap uses the root layout's full size, not the scroll view's visible window, so it
        // includes content scrolled out of view; a zero width or height makes createBitmap throw.
        val currentWidth = rootLayout.width
        val totalHeight = rootLayout.height

        // 检查是否可以向下滚动或向上滚动
        val canScrollDown = scrollView.canScrollVertically(1)
        val canScrollUp = scrollView.canScrollVertically(-1)
        // Scrolling being possible in either direction means the content is taller than the
        // viewport.
        val needAddBackground = canScrollDown || canScrollUp

        if (needAddBackground) {
            // 如果内容可以滚动，为根视图添加背景
            rootLayout.background = ResourceUtilHolder.getResource()
                .getDrawable(R.mipmap.bg_invite)
        }

        val bitmap = Bitmap.createBitmap(currentWidth, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootLayout.draw(canvas)

        if (needAddBackground) {
            // 清除临时添加的背景
            rootLayout.background = null
        }

        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.setShareBitmapSupplier { captureShareBitmap() }
    }
}
