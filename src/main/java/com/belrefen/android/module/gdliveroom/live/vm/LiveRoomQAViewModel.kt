/*
 * Keeps the live room's question-and-answer list for the view. Every received question and answer
 * is stored in qaListAllQ and qaListAllA, and qaList is rebuilt from them as a flat list of rows
 * where each shown question is followed by its answers, numbered from 1. SDK callbacks for
 * history, new questions, publishing and new answers switch to the main dispatcher, update the
 * stored lists, rebuild or append rows, then hand qaList to the attached view and scroll it.
 * onAttach and onDetach set and clear the view, and onCreate and onDestroy register and unregister
 * the EventBus subscriber that sends QA input as a question.
 */
package com.belrefen.android.module.gdliveroom.live.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bokecc.sdk.mobile.live.DWLive
import com.bokecc.sdk.mobile.live.model.Answer
import com.bokecc.sdk.mobile.live.model.QuestionInfo as Question
import com.belrefen.android.module.gdliveroom.R
import com.belrefen.android.module.gdliveroom.live.event.LiveRoomInputSendEvent
import com.belrefen.android.module.gdliveroom.live.handler.LiveQAEventHandler
import com.belrefen.android.module.gdliveroom.live.statistics.LiveRoomStatistics
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean
import com.belrefen.android.module.gdliveroom.service.GLiveRoomBizDelegate
import com.belrefen.commonlib.commonutil.mainutil.StringUtils
import com.belrefen.commonlib.commonutil.mainutil.ToastUtil
import com.belrefen.commonlib.log.Logger
import com.garbenor.commonsdk.router.Router
import com.garbenor.commonsdk.vm.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * @desc 直播间-答疑Presentor
 */
class LiveRoomQAViewModel(application: Application) : BaseViewModel(application), LiveRoomQAContract.Presenter, LiveQAEventHandler {
    /**
     * Null while detached; every view call uses ?. so updates made while detached change only the
     * lists.
     */
    private var mView: LiveRoomQAContract.View? = null
    /**
     * The same list instance is handed to the view on every push and is rebuilt in place with
     * clear(), so the view sees the current rows.
     */
    private val qaList: MutableList<QABean> = ArrayList()
    /**
     * Holds every question and answer received, shown or not, so a later publish or answer can
     * rebuild qaList with the right visibility.
     */
    private val qaListAllQ = mutableListOf<Question>()
    private val qaListAllA = mutableListOf<Answer>()
    /**
     * These three ids are only passed to the statistics call after a question is sent; they stay
     * null until initRoomInfo runs.
     */
    private var mRoomId: String? = null
    private var mDId: String? = null
    private var mGroupId: String? = null

    companion object {
        private const val TAG = "LiveRoomQAViewModel"
    }


    fun initRoomInfo(roomId: String?, dId: String?, groupId: String?) {
        mRoomId = roomId
        mDId = dId
        mGroupId = groupId
    }

    override fun onCreate() {
        super.onCreate()
        registerEventBus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * 刷新答疑内容
     */
    private fun refreshQAData() {
        // Rows are rebuilt from scratch, so seq numbering and visibility always reflect the full
        // stored lists.
        qaList.clear()
        var seq = 1
        val delegate = Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        // Each question falls into one of three cases: published, unpublished but asked by the
        // current user, or neither.
        for (question in qaListAllQ) {
            if (question.publish == 1) {
                val questionId = question.id
                val uid = question.userId
                // If no delegate is found, the comparison is against null and the asker's userName
                // is shown.
                val userName: String = if (question.userId == delegate?.getUserId()) StringUtils.getString(R.string.live_room_qa_me) else question.userName
                val content = question.content
                // The last argument is 1 because publish is 1 in this branch, which matches the
                // publish passed in the other branches.
                val questionBean = QABean(questionId, uid, true, userName, content, 0, null, 1)
                qaList.add(questionBean)
                //对问题进行回答
                seq = 1
                for (answer in qaListAllA) {
                    //私密的答案只有出题人可见
                    if (answer.isPrivate == 1 && question.userId != delegate.getUserId()) {
                        continue
                    }
                    if (answer.questionId == questionId) {
                        val answerBean = QABean(answer.questionId, answer.answerUserId, false, answer.answerUserName, answer.content, seq, answer.isPrivate)
                        qaList.add(answerBean)
                        seq++
                    }
                }
            } else if (question.userId == delegate?.getUserId()) {
                val questionBean = QABean(question.id, question.userId, true, StringUtils.getString(R.string.live_room_qa_me), question.content, 0, null, question.publish)
                qaList.add(questionBean)
                seq = 1
                for (answer in qaListAllA) {
                    if (answer.questionId == question.id) {
                        val answerBean = QABean(answer.questionId, answer.answerUserId, false, answer.answerUserName, answer.content, seq, answer.isPrivate)
                        qaList.add(answerBean)
                        seq++
                    }
                }
            } else {
                // Questions that fail both checks above appear only when they have an answer whose
                // isPrivate is not 1. The question row is added with the first such answer, and
                // contains() keeps later answers from adding it again.
                seq = 1
                for (answer in qaListAllA) {
                    if (answer.isPrivate == 1) {
                        continue
                    }
                    if (answer.questionId == question.id) {
                        val questionBean = QABean(question.id, question.userId, true, question.userName, question.content, 0, null, question.publish)
                        if (!qaList.contains(questionBean)) {
                            qaList.add(questionBean)
                        }

                        val answerBean = QABean(answer.questionId, answer.answerUserId, false, answer.answerUserName, answer.content, seq, answer.isPrivate)
                        qaList.add(answerBean)
                        seq++
                    }
                }
            }
        }
    }

    /**
     * 问题发布了
     * @param questionId String 问题ID
     */
    private fun publishQuestion(questionId: String) {
        // Every stored question with a matching id is marked published. An unknown id leaves the
        // store unchanged, but the list is still rebuilt and scrolled.
        for (question in qaListAllQ) {
            if (questionId == question.id) question.publish = 1
        }
        refreshQAData()
        mView?.refreshQAData(qaList)
        // Scrolls to the last row; with an empty list the position passed is -1.
        mView?.scrollQA2Latest(qaList.size - 1)
    }

    /**
     * 获取答疑历史
     */
    private fun refreshData(questionInfos: List<Question>?, answers: List<Answer>? ) {
        // Copies the callback lists, so the stored lists do not share instances with the SDK's
        // lists.
        val newQuestionInfos: MutableList<Question>? = questionInfos?.toMutableList()
        val newAnswers: MutableList<Answer>? = answers?.toMutableList()
        // With no questions the view gets null, but qaList and the stored lists are not cleared
        // here.
        if (newQuestionInfos == null || newQuestionInfos.isEmpty()) {
            mView?.refreshQAData(null)
        } else {
            dealHistoryQAList(newQuestionInfos, newAnswers)
        }
    }


    /**
     * 处理直播间内的答疑列表
     * @param questions 问题列表
     * @param answers 回答列表
     */
    private fun dealHistoryQAList(questions: MutableList<Question>, answers: MutableList<Answer>  ?) {
        var questionId: String
        var uid: String
        var userName: String
        var content: String
        var answerBean: QABean
        var questionBean: QABean
        // History replaces all state: rows, stored questions and stored answers.
        qaList.clear()
        qaListAllQ.clear()
        qaListAllA.clear()

        qaListAllQ.addAll(questions)
        qaListAllA.addAll(answers ?: ArrayList())

        //处理获取到的问答列表
        var seq = 1
        val delegate = Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")

        for (question in questions) {
            // Unlike refreshQAData, this has no third case, so other users' unpublished questions
            // are not shown here even if they have public answers.
            if (question.publish == 1 || question.userId == delegate?.getUserId()) {
                questionId = question.id
                uid = question.userId
                //登录用户的问题默认显示"我"
                userName = if (question.userId == delegate?.getUserId()) StringUtils.getString(R.string.live_room_qa_me) else question.userName
                content = question.content
                questionBean = QABean(questionId, uid, true, userName, content, 0, null, question.publish)
                qaList.add(questionBean)
                //对问题进行回答
                seq = 1
                // A null answer list is treated as empty, so each shown question is listed without
                // answers.
                for (answer in (answers ?: ArrayList())) {
                    //私密的答案只有出题人可见
                    if (answer.isPrivate == 1 && question.userId != delegate?.getUserId()) {
                        continue
                    }
                    if (answer.questionId == questionId) {
                        answerBean = QABean(answer.questionId, answer.answerUserId, false, answer.answerUserName, answer.content, seq, answer.isPrivate)
                        qaList.add(answerBean)
                        seq++
                    }
                }
            }
        }
        mView?.refreshQAData(qaList)
        mView?.scrollQA2Latest(qaList.size - 1)
    }

    /*=========================================== QA  start =========================================*/

    /**
     * 处理问题
     * @param question 问题
     */
    private fun addQuestion(question: Question) {
        // Appends a single question row without rebuilding, so the new question lands at the end
        // with no answers under it.
        val delegate = Router.getService(GLiveRoomBizDelegate::class.java, "/liveroom/biz/delegate")
        //只显示自己的问题以及已发布的问题
        if (delegate.getUserId() == question.userId || question.publish == 1) {
            val questionId = question.id
            var userName = question.userName
            //登录用户的问题默认显示"我"
            if (question.userId == delegate?.getUserId()) {
                userName = StringUtils.getString(R.string.live_room_qa_me)
            }
            val content = question.content
            val questionBean = QABean(questionId, question.userId, true, userName, content, 0, null, question.publish)
            qaList.add(questionBean)
            mView?.refreshQAData(qaList)
            mView?.scrollQA2Latest(qaList.size - 1)
        }
    }

    /**
     * 处理答案
     * @param answer 回答
     */
    private fun addAnswer(answer: Answer) {
        // The rebuild includes this answer because onAnswer adds it to qaListAllA before calling
        // here.
        refreshQAData()
        //这里获取消息属于哪一个问题下面,再进行跳转
        var seq = qaList.size - 1
        var index = 0
        for (qaBean in qaList) {
            // Answer rows carry answer.questionId as their questionId, so the last match is the last
            // answer under that question. Example: rows [Q1, A1, A2, Q2] and an answer for Q1 give
            // index 2. With no match the scroll stays on the last row.
            if (qaBean.questionId == answer.questionId) {
                seq = index
            }
            index++
        }
        mView?.refreshQAData(qaList)
        mView?.scrollQA2Latest(seq)
    }

/*=========================================== QA  end =========================================*/

/**
 * 输入框发送事件, inputFromType 为 1 时发起提问
 * @param event 输入发送事件
 */
@Subscribe(threadMode = ThreadMode.MAIN)
fun onLiveRoomInputSendEvent(event: LiveRoomInputSendEvent?) {
    // Null events and input from other sources are ignored.
    if (event != null) {
        if (event.inputFromType == LiveRoomInputSendEvent.FROM_QA) {
            Logger.tag(TAG).debug("LiveRoomInputSendEvent inputText : " + event.inputText)
            try {
                // While the SDK reports PREPARING, a toast is shown and nothing is sent or
                // counted.
                if (DWLive.getInstance().playStatus == DWLive.PlayStatus.PREPARING) {
                    ToastUtil.showToast(R.string.live_room_live_not_start_tip)
                    return
                }
                //发起问题
                DWLive.getInstance().sendQuestionMsg(event.inputText)
                // This runs only after sendQuestionMsg returns without throwing, so a JSONException
                // skips the statistic.
                LiveRoomStatistics.sendMsgQuestion(mRoomId, mDId, mGroupId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}

/*-------------------------------------------- LiveQAEventHandler start --------------------------------------------*/
/**
 * 当收到新的问题
 * @param question 问题
 */
override fun onQuestion(question: Question?) {
    Logger.tag(TAG).debug("onQuestion questions : $question")
    // Stored-list changes and view calls run on the main dispatcher, so they do not overlap with
    // the other callbacks, which also run there.
    viewModelScope.launch(Dispatchers.Main) {
        question?.apply {
            // Stored even when not shown, so a later publish rebuild can display it.
            qaListAllQ.add(question)
            addQuestion(question)
        }
    }
}

/**
 * 当收到问题发布
 * @param questionId
 */
override fun onPublishQuestion(questionId: String?) {
    Logger.tag(TAG).debug("onPublishQuestion questionId : $questionId")
    viewModelScope.launch(Dispatchers.Main) {
        // A null id is ignored, and nothing is rebuilt.
        questionId?.apply { publishQuestion(questionId) }
    }
}

/**
 * 当收到回答
 * @param answer 回答
 */
override fun onAnswer(answer: Answer?) {
    viewModelScope.launch(Dispatchers.Main) {
        Logger.tag(TAG).debug("onAnswer answer : $answer")
        answer?.apply {
            // Must be added before addAnswer, since addAnswer rebuilds rows from qaListAllA.
            qaListAllA.add(answer)
            addAnswer(answer)
        }
    }
}
/*-------------------------------------------- LiveQAEventHandler end --------------------------------------------*/


    override fun onHistoryQuestionAnswer(questions: List<Question>?, answers: List<Answer>?) {
        Logger.tag(TAG).debug("onHistoryQuestionAnswer questions : ${questions?.size} answers : ${answers?.size}")
        // The counts are logged on the caller's thread; the replacement itself runs on main like
        // the other callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            refreshData(questions, answers)
        }
    }


/**
 * Later pushes go to this view; earlier rows are not resent on attach.
 */
override fun onAttach(view: LiveRoomQAContract.View?) {
    mView = view
}

/**
 * After this, updates still change qaList but nothing is pushed until a view is attached again.
 */
override fun onDetach() {
    mView = null
}


}
