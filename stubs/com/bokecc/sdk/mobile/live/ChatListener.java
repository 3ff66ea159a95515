// Stand-in for the CC live SDK's room listener (no registry serves the SDK): written from the calls
// in this tree (the SDK stand-in DWLive delivers these; the room socket handlers that also call
// this listener are not in the build). Every callback does nothing unless the listener takes it;
// they come on the main thread.
package com.bokecc.sdk.mobile.live;

import com.bokecc.sdk.mobile.live.model.Answer;
import com.bokecc.sdk.mobile.live.model.ChatMessage;
import com.bokecc.sdk.mobile.live.model.QuestionInfo;

import java.util.ArrayList;
import java.util.List;

public interface ChatListener {

    // chat
    default void onHistoryChatMessage(ArrayList<ChatMessage> chatLogs) {}

    default void onPublicChatMessage(ChatMessage message) {}

    /** A message of the viewer's own that the room dropped: the viewer is silenced. */
    default void onSilenceUserChatMessage(ChatMessage message) {}

    /** mode 1: this viewer only, 2: everyone. */
    default void onBanChat(int mode) {}

    default void onUnBanChat(int mode) {}

    // questions and answers
    default void onHistoryQuestionAnswer(List<QuestionInfo> questions, List<Answer> answers) {}

    default void onQuestion(QuestionInfo question) {}

    /** The teacher made a question visible to the whole room. */
    default void onPublishQuestion(String questionId) {}

    default void onAnswer(Answer answer) {}

    // the room
    default void onInformation(String message) {}

    /** The announcement was set (or removed: isRemove, empty). */
    default void onAnnouncement(boolean isRemove, String announcement) {}
}
