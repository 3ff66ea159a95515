/*
 * Drives the help centre page. When the page opens, two requests start. One fills the guide
 * modules. The other fills the tab titles and then loads the questions of the first tab. Taps on
 * either list open the matching detail page, passing the row's id as an extra. Sending feedback
 * and viewing past feedback both open only when login() returns true.
 */
package com.belrefen.gkapp.ui.mine.feedback

import androidx.databinding.ObservableArrayList
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateActivity
import com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailActivity
import com.belrefen.gkapp.ui.mine.feedback.detail.UseGuideDetailActivity
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryActivity
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchActivity
import com.belrefen.repository.network.converter.ConverterStore
import javax.inject.Inject

/**
 * 帮助与反馈: the usage guide's modules on top, the questions of the chosen type below (one tab
 * per type), the search, and the entries to send feedback and to see what was sent (both need a
 * login).
 */
class FeedbackViewModel @Inject constructor(private val feedbackRepo: ConverterStore) : BaseViewModel() {

    /**
     * These are the question types from the server, in the order received. A tab's index is its
     * position here, so selectTab(index) reads the type straight from this list.
     */
    val tabTitles = ObservableArrayList<String>()
    val topAdapter = FeedbackTopAdapter()
    val bottomAdapter = FeedbackAdapter()

    override fun onCreate() {
        super.onCreate()
        // The click is looked up by position in the adapter's current data. It therefore always
        // points at what is on screen, even after setList replaces the list.
        topAdapter.setOnItemClickListener { _, _, position ->
            launcher.putExtra(UseGuideDetailActivity.GUIDE_ID, topAdapter.data[position].id)
                .startActivity(UseGuideDetailActivity::class.java)
        }
        bottomAdapter.setOnItemClickListener { _, _, position ->
            launcher.putExtra(FaqDetailActivity.FAQ_ID, bottomAdapter.data[position].id)
                .startActivity(FaqDetailActivity::class.java)
        }
        // Only this request goes through withLoadingOrMessage. The types request and the question
        // requests carry no loading wrapper of their own.
        feedbackRepo.getUseGuides().withLoadingOrMessage().subscribeOnCreate(this, { topAdapter.setList(it) })
        feedbackRepo.getFaqTypes().subscribeOnCreate(this, {
            tabTitles.clear()
            tabTitles.addAll(it)
            // The questions are reloaded only after the titles arrive. If selectTab ran earlier it
            // would find no title and load nothing. An empty type list gives no title at index 0,
            // so the bottom list stays as it was.
            selectTab(0)
        })
    }

    /** Shows the questions of the tab's type. */
    fun selectTab(index: Int) {
        // An index outside the titles returns without a request, so the current questions stay
        // shown.
        val type = tabTitles.getOrNull(index) ?: return
        // This requests only the first page of PAGE_SIZE questions for the type, with no guide and
        // no words. A type with more than 50 questions shows just the first 50, and setList
        // replaces whatever the previous tab showed.
        feedbackRepo.getFaqs(type, null, null, 1, PAGE_SIZE).subscribeOnCreate(this, { bottomAdapter.setList(it) })
    }

    fun onFaqClick() {
        launcher.startActivity(FaqSearchActivity::class.java)
    }

    fun onSubmitClick() {
        if (login()) {
            launcher.startActivity(FeedbackCreateActivity::class.java)
        }
    }

    /**
     * Despite its name, this opens the feedback history, not a question.
     */
    fun onItemClick() {
        if (login()) {
            launcher.startActivity(FeedbackHistoryActivity::class.java)
        }
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
