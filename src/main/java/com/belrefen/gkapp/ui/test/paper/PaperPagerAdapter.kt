/*
 * Keeps its own list of QuestionItemViewModel and inflates a new include_test_paper_item view for
 * each page. The inflated view is also the page's key. setData replaces the list's contents in
 * place, so getItems returns the live list, not a snapshot.
 */
package com.belrefen.gkapp.ui.test.paper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.belrefen.gkapp.R
import com.belrefen.gkapp.databinding.IncludeTestPaperItemBinding
import com.belrefen.gkapp.ui.test.base.QuestionItemViewModel

/**
 * Pages of one material question: each page shows a question of the material with its options
 * (include_test_paper_item).
 */
open class PaperPagerAdapter : PagerAdapter() {
    private val items = mutableListOf<QuestionItemViewModel>()

    fun setData(data: List<QuestionItemViewModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun getItems(): List<QuestionItemViewModel> = items

    override fun getCount(): Int = items.size

    /**
     * instantiateItem returns the page view itself as its key, so the key matches only that same
     * view.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.include_test_paper_item, container, false)
        val binding = DataBindingUtil.bind<IncludeTestPaperItemBinding>(view)
        // The page is added to the container before its question is bound.
        container.addView(view)
        binding?.setItem(items[position])
        binding?.executePendingBindings()
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the view that instantiateItem returned, so the cast holds.
        container.removeView(item as View)
    }
}
