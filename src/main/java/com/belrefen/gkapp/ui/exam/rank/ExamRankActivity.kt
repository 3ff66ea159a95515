package com.belrefen.gkapp.ui.exam.rank

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityExamRankBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 模考排名: the podium, the user's own place and the other sitters, page by page.
 */
@AndroidEntryPoint
class ExamRankActivity : Hilt_ExamRankActivity<ExamRankViewModel, ActivityExamRankBinding>() {

    override var layoutId: Int = R.layout.activity_exam_rank

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 上拉加载: the list sits in the scroll view, so reaching its bottom asks for the next page.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, _, _, _ ->
            if (!v.canScrollVertically(1)) vm.loadMore()
        })
    }
}
