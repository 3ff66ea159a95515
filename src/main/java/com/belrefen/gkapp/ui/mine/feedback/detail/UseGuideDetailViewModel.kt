/*
 * Shows one guide module and the questions filed under it. The GUIDE_ID extra is read once and
 * used for two independent requests: the module's text with a loading indicator, and its first 50
 * questions. Tapping a question opens its detail by id.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.mine.feedback.FeedbackAdapter
import com.belrefen.repository.network.converter.ConverterStore
import javax.inject.Inject

/** 使用指南详情: a module of the guide (extra GUIDE_ID), its how-to and the questions about it. */
class UseGuideDetailViewModel @Inject constructor(private val useGuideRepo: ConverterStore) : BaseViewModel() {

    val title = ObservableField<String>()
    val content = ObservableField<String>()
    val adapter = FeedbackAdapter()

    override fun onCreate() {
        super.onCreate()
        // The same id is used for both requests below.
        val id = arguments(UseGuideDetailActivity.GUIDE_ID)
        adapter.setOnItemClickListener { _, _, position ->
            launcher.putExtra(FaqDetailActivity.FAQ_ID, adapter.data[position].id)
                .startActivity(FaqDetailActivity::class.java)
        }
        useGuideRepo.getUseGuide(id).withLoadingOrMessage().subscribeOnCreate(this, {
            title.set(it.module)
            content.set(it.content)
        })
        // The id is passed in the second position, with no type and no words. Only the first page
        // of 50 is loaded, and there is no paging, so any further questions are not shown.
        useGuideRepo.getFaqs(null, id, null, 1, 50).subscribeOnCreate(this, { adapter.setList(it) })
    }
}
