package com.belrefen.gkapp.ui.home.collect

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityPaperCollectListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 收藏 / 错题 by exam point (PAGE_SOURCE: a CollectListType); the right of the toolbar picks the
 * time range (all, this week, this month).
 */
@AndroidEntryPoint
class PaperCollectListActivity :
    Hilt_PaperCollectListActivity<PaperCollectListViewModel, ActivityPaperCollectListBinding>() {

    override var layoutId: Int = R.layout.activity_paper_collect_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The items follow the view model's query types: "", WEEK, MONTH.
        val items = resources.getStringArray(R.array.collect_time_ranges)
        vm.showMoreActionPopup = { titleRes, callback ->
            AlertDialog.Builder(this).setTitle(titleRes)
                .setItems(items) { _, index -> callback(index, items[index]) }
                .show()
        }
    }
}
