package com.belrefen.repository.network.cookie

import com.belrefen.common.businessConvert
import com.belrefen.common.pagingConvert
import com.belrefen.repository.network.GkResponse
import com.belrefen.repository.network.message.model.MessageDTO
import io.reactivex.Observable
import javax.inject.Inject

/** The member's messages and the push device binding, over MessageApi. */
class CookieStore @Inject constructor(private val messageApi: MessageApi) {

    /** A page of messages; a page past the last comes back empty. */
    fun getMessages(pageNum: Int, pageSize: Int): Observable<List<MessageDTO>> =
        messageApi.listMessages(pageNum, pageSize)
            .pagingConvert<List<MessageDTO>, GkResponse<List<MessageDTO>>>(pageNum, pageSize).businessConvert()

    fun deleteMessage(recordId: String?): Observable<String> = messageApi.deleteMessage(recordId).businessConvert()

    /** Ties the push device token to the signed-in member (MainViewModel, after login). */
    fun bindDeviceToken(token: String?): Observable<String> = messageApi.bindDeviceToken(token).businessConvert()

    fun cancelDeviceBind(): Observable<String> = messageApi.cancelDeviceBind().businessConvert()
}
