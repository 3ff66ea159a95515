package com.belrefen.android.module.gdliveroom.live.handler

/** The room's help questions ("喊老师"): load them, send the one picked. */
interface LiveHelpQuestionHandler {

    fun onUpload(questionId: String, phoneNum: Long)

    fun getHelpQuestionData()
}
