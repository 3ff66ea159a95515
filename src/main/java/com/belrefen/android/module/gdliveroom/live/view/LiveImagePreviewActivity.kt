/*
 * Reads the image list and the index from the intent and closes at once when no image has a URL at
 * that index. Otherwise it shows that image, loaded through ImageLoader, in a black full-screen
 * ImageView.
 */
package com.belrefen.android.module.gdliveroom.live.view

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.belrefen.commonlib.imageloader.ImageLoader
import com.belrefen.gdwidget.sudoko.ImageInfo

/**
 * An image of the chat, full screen: the one at CURRENT_ITEM of the IMAGE_INFO list. A tap closes
 * it.
 */
class LiveImagePreviewActivity : AppCompatActivity() {

    companion object {
        const val IMAGE_INFO = "IMAGE_INFO"
        const val CURRENT_ITEM = "CURRENT_ITEM"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val images = intent.getSerializableExtra(IMAGE_INFO) as? List<ImageInfo>
        // getOrNull gives null for an index out of range, for example CURRENT_ITEM 5 with three
        // images, and the check below then finishes the screen.
        val image = images?.getOrNull(intent.getIntExtra(CURRENT_ITEM, 0))
        if (image?.imageUrl.isNullOrEmpty()) {
            finish()
            return
        }
        val view = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(view)
        // image!! holds here, because a null image gives a null imageUrl, which already finished
        // the screen above.
        ImageLoader.load(this, image!!.imageUrl).into(view)
    }
}
