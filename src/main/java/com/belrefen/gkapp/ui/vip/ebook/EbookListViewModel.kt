package com.belrefen.gkapp.ui.vip.ebook

import androidx.databinding.ObservableBoolean
import com.belrefen.common.util.SpUtilHolder
import com.belrefen.gkapp.base.BaseViewModel
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity
import com.belrefen.gkapp.ui.web.WebViewActivity
import com.belrefen.repository.network.vip.model.EbookTypeDTO
import javax.inject.Inject

/**
 * One e-book type's tab: its books (ebookAdapter); while the type has not come yet, the page list
 * (pageAdapter, placeholder rows) shows. A member reads a book in the web page; others are sent
 * to open VIP.
 */
class EbookListViewModel @Inject constructor() : BaseViewModel() {

    val ebookAdapter = EbookAdapter()
    val pageAdapter = EbookListPageAdapter()
    val loading = ObservableBoolean(true)

    override fun onCreate() {
        super.onCreate()
        ebookAdapter.setOnItemClickListener { _, _, position -> read(position) }
    }

    fun initData(type: EbookTypeDTO) = refreshData(type)

    fun refreshData(type: EbookTypeDTO) {
        ebookAdapter.setList(type.bookList)
        loading.set(false)
    }

    private fun read(position: Int) {
        if (!login()) return
        val book = ebookAdapter.data[position]
        if (SpUtilHolder.spUtil.get<Boolean>("IS_VIP")) {
            launcher.withData("PAGE_TILE", book.bookName, "PAGE_HTML_URL", book.bookUrl)
                .startActivity(WebViewActivity::class.java)
        } else {
            launcher.startActivity(VipOpenActivity::class.java)
        }
    }
}
