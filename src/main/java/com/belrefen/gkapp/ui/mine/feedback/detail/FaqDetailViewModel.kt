/*
 * Shows one question and its answer. It reads the FAQ_ID extra in onCreate, loads that question
 * with a loading indicator, and puts its topic and content into the two fields the layout binds.
 */
package com.belrefen.gkapp.ui.mine.feedback.detail

import androidx.databinding.ObservableField
import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.repository.network.converter.ConverterStore
import javax.inject.Inject

/** 问题详情: the question named by the extra FAQ_ID, with its answer. */
class FaqDetailViewModel @Inject constructor(private val faqRepo: ConverterStore) : BaseViewModel() {

    val title = ObservableField<String>()
    val content = ObservableField<String>()

    override fun onCreate() {
        super.onCreate()
        // The id comes from the launching extra, which is the one set by the help centre, the
        // guide detail and the search lists.
        faqRepo.getFaq(arguments(FaqDetailActivity.FAQ_ID)).withLoadingOrMessage().subscribeOnCreate(this, {
            title.set(it.topic)
            content.set(it.content)
        })
    }
}
