/*
 * Keeps a tab bar and a material list in step both ways. A touch on the list sets a flag, and only
 * then do scroll events move the tab highlight to match the first visible row. Selecting a tab
 * clears the flag, so its own programmatic scroll is not echoed back into the tabs.
 */
package com.belrefen.gkapp.ui.essay.activity

import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrefen.common.onTabSelected
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityEssayMaterialBinding
import com.belrefen.gkapp.ui.essay.adapter.EssayMaterialAdapter
import com.belrefen.gkapp.ui.essay.viewmodel.EssayMaterialViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_essay_material.*

@AndroidEntryPoint
class EssayMaterialActivity : Hilt_EssayMaterialActivity<EssayMaterialViewModel, ActivityEssayMaterialBinding>() {
    override var layoutId: Int = R.layout.activity_essay_material
    private var isRecyclerScroll = false
    private var lastPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rcy.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) isRecyclerScroll = true
            false
        }
        rcy.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 如果不是用户触摸滑动，则不执行
                if (!isRecyclerScroll) {
                    return
                }
                val firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Rows sit one ahead of tabs, so first visible row 3 gives tab 2. Row 0 gives -1
                // and is skipped, and so is a position equal to the adapter's data size.
                val position = firstVisiblePosition - 1
                if (position < 0 || position == (recyclerView.adapter as EssayMaterialAdapter).data.size) return
                // Tracking lastPosition stops the same tab move from repeating on every scroll
                // event within one row.
                if (lastPosition != position) tab.setScrollPosition(position, 0f, true)
                lastPosition = position
            }
        })
        tab.onTabSelected {
            isRecyclerScroll = false
            lastPosition = it.position
            // Tab 0 jumps to the very top row, and any other tab n brings row n+1 to the top, the
            // inverse of the mapping in onScrolled.
            if (it.position == 0) (rcy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            else (rcy.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it.position + 1, 0)
        }

    }
}
