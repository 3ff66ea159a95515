/*
 * Hosts the question search. It sends the keyboard's search action to vm.search with the field's
 * text, and each tab selection to vm.selectTab. All the searching and paging happens in
 * FaqSearchViewModel.
 */
package com.belrefen.gkapp.ui.mine.feedback.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.ActivityFaqSearchBinding
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import dagger.hilt.android.AndroidEntryPoint

/** 搜索问题 (help centre): searches when the keyboard's search key is pressed. */
@AndroidEntryPoint
class FaqSearchActivity : Hilt_FaqSearchActivity<FaqSearchViewModel, ActivityFaqSearchBinding>() {
    override var layoutId: Int = R.layout.activity_faq_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IME_NULL is also accepted, which covers the Enter key. Returning true consumes every
        // editor action, including ones that are not searches.
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                // Null text is passed on as null, and search turns it into "".
                vm.search(view.text?.toString())
            }
            true
        }
        binding.tabSegment.addOnTabSelectedListener(object : QMUITabSegment.OnTabSelectedListener {
            // A tab's index matches the view model's tabTitles, where index 0 is the all-types
            // tab.
            override fun onTabSelected(index: Int) = vm.selectTab(index)
            override fun onTabUnselected(index: Int) {}
            override fun onTabReselected(index: Int) {}
            override fun onDoubleTap(index: Int) {}
        })
    }
}
