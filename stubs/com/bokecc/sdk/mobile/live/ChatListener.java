// Stand-in for the CC live SDK's room listener (no registry serves the SDK): written from the calls
// in this tree (the room socket handlers and the live room screen). Every callback does nothing
// unless the listener takes it; the SDK calls them on the main thread.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.model.Answer;
import com.bokecc.sdk.mobile.live.model.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.model.ChatMessage;
import com.bokecc.sdk.mobile.live.model.ChatStatus;
import com.bokecc.sdk.mobile.live.model.LotteryInfo;
import com.bokecc.sdk.mobile.live.model.NoticeInfo;
import com.bokecc.sdk.mobile.live.model.PracticeInfo;
import com.bokecc.sdk.mobile.live.model.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.model.PracticeResultInfo;
import com.bokecc.sdk.mobile.live.model.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.model.PrivateMessage;
import com.bokecc.sdk.mobile.live.model.QuestionInfo;
import com.bokecc.sdk.mobile.live.model.QuizInfo;
import com.bokecc.sdk.mobile.live.model.QuizStatistics;
import com.bokecc.sdk.mobile.live.model.RemindMessage;
import com.bokecc.sdk.mobile.live.model.TeacherInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public interface ChatListener {

    // chat
    default void onHistoryChatMessage(ArrayList<ChatMessage> chatLogs) {}

    default void onPublicChatMessage(ChatMessage message) {}

    default void onSilenceUserChatMessage(ChatMessage message) {}

    default void onPrivateChat(PrivateMessage message) {}

    default void onPrivateChatSelf(PrivateMessage message) {}

    default void onCustomMessage(String message) {}

    default void onChatMessageStatus(String status) {}

    /** mode 1: this viewer only, 2: everyone. */
    default void onBanChat(int mode) {}

    default void onUnBanChat(int mode) {}

    default void onBanDeleteChat(String viewerId) {}

    default void HDBanChatBroadcastWithData(BanChatBroadcast userInfo) {}

    // questions and answers
    default void onHistoryQuestionAnswer(List<QuestionInfo> questions, List<Answer> answers) {}

    default void onQuestion(QuestionInfo question) {}

    default void onPublishQuestion(String questionId) {}

    default void onAnswer(Answer answer) {}

    // the room
    default void onInformation(String message) {}

    default void onKickOut(int type) {}

    default void onAnnouncement(boolean isRemove, String announcement) {}

    default void onBroadcastMsg(String content) {}

    default void onBroadcastMsg(NoticeInfo notice) {}

    default void onRoomSettingInfo(ChatStatus roomSetting) {}

    default void onSwitchVideoDoc(boolean videoMain) {}

    default void onSwitchSource(String source) {}

    default void onBanStream(String reason) {}

    default void onUnbanStream() {}

    default void onOnlineTeachers(List<TeacherInfo> teachers) {}

    default void onUserCountMessage(int count) {}

    default void HDUserRemindWithAction(RemindMessage remind) {}

    // votes, lotteries, roll call
    default void onVoteStart(int voteCount, int voteType) {}

    default void onVoteStop() {}

    default void onVoteResult(JSONObject result) {}

    default void onLottery(LotteryInfo info) {}

    default void onStartLottery(String lotteryId) {}

    default void onStopLottery(String lotteryId) {}

    default void onLotteryResult(boolean win, String lotteryCode, String lotteryId, String winnerName) {}

    default void onPrizeSend(int type, String viewerId, String viewerName) {}

    default void onRollCall(int duration) {}

    // practices and questionnaires
    default void onPracticePublish(PracticeInfo info) {}

    default void onPracticeSubmitResult(PracticeResultInfo info) {}

    default void onPracticStatis(PracticeStatisInfo info) {}

    default void onPracticRanking(PracticeRankInfo info) {}

    default void onPracticeStop(String practiceId) {}

    default void onPracticeClose(String practiceId) {}

    default void onQuestionnairePublish(QuizInfo quiz) {}

    default void onQuestionnaireStop(String questionnaireId) {}

    default void onQuestionnaireStatis(QuizStatistics statistics) {}

    default void onExeternalQuestionnairePublish(String title, String url) {}
}
