/*
 * Registers with the view model a provider that draws the article's scroll view into a new bitmap
 * and returns it. The view model decides when to call it. The provider is set in onCreate right
 * after super.onCreate, and it reads the binding only when it is invoked.
 */
package com.belrefen.gkapp.ui.schedule.article

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrefen.common.util.ResourceUtilHolder
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityArticleDetailBinding
import com.umeng.socialize.media.UMImage
import dagger.hilt.android.AndroidEntryPoint

/**
 * 文章详情
 */
@AndroidEntryPoint
class ArticleDetailActivity : Hilt_ArticleDetailActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>() {
    override var layoutId: Int = R.layout.activity_article_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws the scroll view content into a bitmap on request
        vm.setScreenshotProvider {
            // Each capture sets the root's background to white and leaves it that way; the ?. call
            // skips this if no view with that id is found.
            val root = findViewById<ConstraintLayout>(R.id.root)
            root?.setBackgroundColor(
                ResourceUtilHolder.getResource().getColor(R.color.color_FFFFFF)
            )
            val stickLayout = binding.scrollView
            val stickWidth = stickLayout.width
            // The height is the width scaled by UMImage's MAX_HEIGHT to MAX_WIDTH ratio, not the
            // scroll view's own height. Multiplying before dividing means the integer division
            // truncates only once.
            val stickHeight = UMImage.MAX_HEIGHT * stickWidth / UMImage.MAX_WIDTH
            val bmp = Bitmap.createBitmap(stickWidth, stickHeight, Bitmap.Config.ARGB_8888)
            val bitmapCanvas = Canvas(bmp)
            binding.scrollView.draw(bitmapCanvas)
            return@setScreenshotProvider bmp
        }
    }
}
