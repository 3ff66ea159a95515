/*
 * Downloads a playback's question-and-answer list and flattens it into display order, with each
 * visible question followed by its answers. createQABean marks each raw entry as a question or an
 * answer and shows the current user's name as "我". dealQABeanList then applies the privacy rules
 * and numbers the answers under each question. Both look up the current user through the Router
 * service, and the list processing runs inside reqQAList's map step.
 */
package com.belrefen.android.module.gdliveroom.replay.model

import android.app.Application
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.replay.api.LivePlaybackApi
import com.belrefen.android.module.gdliveroom.replay.bean.LivePlaybackQABean
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.android.module.gdliveroom.utils.GliveRoomRxUtils
import com.belrefen.network.ApiServiceFactory
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.viewmodel.CallTrackingViewModel
import io.reactivex.Observable

class LivePlaybackQAModel(application: Application): CallTrackingViewModel(application) {

    /**
     * 创建QA对象
     * @param bean LivePlaybackQABean
     * @return QABean
     */
    private fun createQABean(bean: LivePlaybackQABean): QABean {
        val userId =
            Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")?.getUserId()

        // An entry without replyQuestionId is a question. An answer is built with replyQuestionId
        // in the position where a question uses its own questionId, which is what lets
        // dealQABeanList pair the two.
        return if (bean.replyQuestionId.isNullOrEmpty()){    //不存在回答id，说明是问题
            val userName = if (bean.userId == userId) "我" else bean.userName
            QABean(bean.questionId,
                bean.userId,
                isQuestion = true,
                userName,
                bean.content,
                0,
                bean.isPrivate)
        } else{  //存在回答id，说明是回答
            val userName = if (bean.userId == userId) "我" else bean.userName
            QABean(bean.replyQuestionId,
                bean.userId,
                isQuestion = false,
                userName,
                bean.content,
                0,
                bean.isPrivate)
        }

    }

    /**
     * 转换请求回的问答列表，返还可显示的对象。
     * 对于私有问题：若是本人提问，都可见；非本人，则看不到
     * @param list List<LivePlaybackQABean>
     * @return List<QABean>
     */
    private fun dealQABeanList(list: MutableList<LivePlaybackQABean>):MutableList<QABean>{
        val newList = mutableListOf<QABean>()
        val questionMap = mutableListOf<QABean>()
        val answerMap = mutableListOf<QABean>()
        // Questions and answers are split while keeping their input order, which is also their
        // order in the result.
        for (bean in list) {
            val createQABean = createQABean(bean)
            if(createQABean.isQuestion){
                questionMap.add(createQABean)
            } else{
                answerMap.add(createQABean)
            }
        }
        var userId: String? = null
        val service =
            Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        if (service != null) {
            userId = service.getUserId()
        }
        for (questionBean in questionMap) {
            // A private question (isPrivate == 1) is shown only to the person who asked it.
            // Answers are also checked against the question's asker, so a private answer appears
            // only when the current user asked the question.
            if (questionBean.isPrivate == 1 && questionBean.userId != userId) continue
            var answerIndex = 0
            // The question gets index 0 and its matching answers 1, 2 and so on. For example,
            // questions Q1 (public) and Q2 (private, from another user) with answers A→Q1, B→Q2
            // and C→Q1 give Q1(0), A(1), C(2). Answers that match no shown question are dropped.
            questionBean.answerIndex = answerIndex
            newList.add(questionBean)
            for (answerBean in answerMap) {
                if((answerBean.isPrivate == 1 && questionBean.userId != userId).not()){
                    if(answerBean.questionId == questionBean.questionId){
                        answerIndex++
                        answerBean.answerIndex = answerIndex
                        newList.add(answerBean)
                    }
                }
            }
        }
        return newList
    }

    fun reqQAList(qaUrl: String?): Observable<MutableList<QABean>> {
        return ApiServiceFactory.getService(LivePlaybackApi::class.java)
            .reqQAList(qaUrl)
            .map { question -> dealQABeanList(question) }
            .compose(GliveRoomRxUtils.applyIO2MainThread())
    }
}
