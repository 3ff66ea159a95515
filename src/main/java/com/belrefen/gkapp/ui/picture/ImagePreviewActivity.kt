/*
 * Builds its view tree in code: a black FrameLayout with the ViewPager2 filling it and a white
 * counter pinned top centre. The pager's adapter makes one fitted ImageView per page and loads its
 * imageUrl with Glide. A page-change callback rewrites the counter on each swipe. The start index
 * is clamped and the counter written once by hand, because the list can be empty or CURRENT_ITEM
 * can be out of range.
 */
package com.belrefen.gkapp.ui.picture

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belrefen.gdwidget.sudoko.ImageInfo
import com.bumptech.glide.Glide

/**
 * Shows pictures full screen, one page each, starting at CURRENT_ITEM of IMAGE_INFO, with "n/total"
 * above them; a tap on a picture closes the preview.
 */
class ImagePreviewActivity : AppCompatActivity() {

    lateinit var pager: ViewPager2
    lateinit var indexText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a List, becomes an empty list, which gives a pager
        // with no pages.
        @Suppress("UNCHECKED_CAST")
        val images = (intent.getSerializableExtra("IMAGE_INFO") as? List<ImageInfo>).orEmpty()
        pager = ViewPager2(this)
        indexText = TextView(this).apply { setTextColor(Color.WHITE) }
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(indexText, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL
            ))
        })
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setOnClickListener { finish() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder builds every holder around an
                // ImageView.
                Glide.with(holder.itemView).load(images[position].imageUrl).into(holder.itemView as ImageView)
            }

            override fun getItemCount() = images.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so the second of four pictures reads 2/4.
                indexText.text = "${position + 1}/${images.size}"
            }
        })
        // Clamps into the list: with 3 pictures, a CURRENT_ITEM of 5 gives 2 and -1 gives 0; with
        // none, maxOf keeps the range at 0..0. false jumps to the page without the scroll
        // animation.
        pager.setCurrentItem(intent.getIntExtra("CURRENT_ITEM", 0).coerceIn(0, maxOf(0, images.size - 1)), false)
        // Written directly so the counter is right even if no page-selected callback has run yet;
        // an empty list leaves it blank instead of showing 1/0.
        indexText.text = if (images.isEmpty()) "" else "${pager.currentItem + 1}/${images.size}"
    }
}
