package com.belrefen.gkapp.ui.mine.message

import com.belrefen.common.subscribeOnCreate
import com.belrefen.common.util.toastUtil
import com.belrefen.common.withLoadingOrMessage
import com.belrefen.gkapp.base.BasePagingViewModel
import com.belrefen.gkapp.ui.web.NativeJumpHelper
import com.belrefen.repository.network.cookie.CookieStore
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * 我的消息: the member's messages, latest first, page by page; a row swiped away is deleted on the
 * server and then from the list; a message with a link opens it.
 */
class MessageViewModel @Inject constructor(
    private val repository: CookieStore,
    private val jumpHelper: NativeJumpHelper
) : BasePagingViewModel() {

    val adapter = MessageAdapter()

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].dto.jumpUrl?.takeIf { it.isNotEmpty() }?.let { jumpHelper.jump(it) }
        }
        loadData()
    }

    override fun loadData() {
        repository.getMessages(page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PageSuccessHandler(this))
            .doOnError(ErrorHandler(this))
            .subscribeOnCreate(this, { list ->
                val items = list.map { MessageItem(it) }
                if (page == 1) adapter.setList(items) else adapter.addData(items)
            })
    }

    override fun isListEmpty() = adapter.data.isEmpty()

    /** Deletes the message of the row; the row goes once the server has deleted it. */
    fun deleteMessage(position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        repository.deleteMessage(item.dto.recordId)
            .withLoadingOrMessage()
            .subscribeOnCreate(this, {
                val index = adapter.data.indexOf(item)
                if (index >= 0) adapter.removeAt(index)
                empty.set(adapter.data.isEmpty())
                toastUtil.show("已删除")
            }, {
                // The row swiped away comes back.
                adapter.notifyItemChanged(adapter.data.indexOf(item))
            })
    }
}
