/*
 * Searches the questions page by page. search and selectTab each store their input and call
 * onReset. loadData then builds the query from keyword and tabIndex. Tab titles are the fixed ALL
 * entry followed by the server's types, so tab indexes are one ahead of the type list. Results
 * replace the list on page 1 and are appended after it. emptyVisible is derived from the whole
 * list after each page.
 */
package com.belrefen.gkapp.ui.mine.feedback.search

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.belrefen.common.subscribeOnCreate
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.mine.feedback.FeedbackAdapter
import com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailActivity
import com.belrefen.repository.network.converter.ConverterStore
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 搜索问题: the questions whose topic or answer hold every word typed, within the chosen type (the
 * first tab, 全部, is every type), page by page; emptyVisible when nothing matches.
 */
class FaqSearchViewModel @Inject constructor(private val repository: ConverterStore) : BasePagingViewModel() {

    val keyword = ObservableField<String>("")
    val tabTitles = ObservableArrayList<String>()
    /**
     * This is the selected tab and starts at ALL. It is read only in loadData, so a change takes
     * effect on the next load.
     */
    val tabIndex = ObservableInt(0)
    val emptyVisible = ObservableBoolean(false)
    val adapter = FeedbackAdapter()

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            launcher.putExtra(FaqDetailActivity.FAQ_ID, adapter.data[position].id)
                .startActivity(FaqDetailActivity::class.java)
        }
        repository.getFaqTypes().subscribeOnCreate(this, {
            tabTitles.clear()
            // ALL goes first. For example, tab 2 is the server's second type, and tab 0 means no
            // type filter.
            tabTitles.add(ALL)
            tabTitles.addAll(it)
        })
    }

    /** Searches again from the first page for the words typed. */
    fun search(text: String?) {
        // Spaces around the words are dropped, and null becomes "".
        keyword.set(text?.trim().orEmpty())
        onReset()
    }

    fun selectTab(index: Int) {
        tabIndex.set(index)
        onReset()
    }

    override fun loadData() {
        val words = keyword.get().orEmpty()
        // Nothing typed: no search, an empty list.
        if (words.isEmpty()) {
            // With no words, the list is cleared and the empty view hidden, so a blank search
            // shows nothing rather than "no result".
            adapter.setList(emptyList())
            emptyVisible.set(false)
            return
        }
        // Tab 0 and any index with no title both give null, and the request then covers every
        // type.
        val type = tabTitles.getOrNull(tabIndex.get())?.takeIf { tabIndex.get() > 0 }
        repository.getFaqs(type, null, words, page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this, {
                if (page == 1) adapter.setList(it) else adapter.addData(it)
                // This is checked after appending, so a later empty page does not show the empty
                // view while earlier results remain.
                emptyVisible.set(adapter.data.isEmpty())
            })
    }

    /**
     * The next page goes through the base's loadMore and ends back in loadData.
     */
    fun onLoadMore() = loadMore()

    companion object {
        const val ALL = "全部"
    }
}
