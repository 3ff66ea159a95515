/*
 * Loads a replay's chat log, questions and answers in one request and gathers them into a
 * PageCollection, with chats as a time-ordered set in pages and questions keyed by id in page
 * infos. The constructor sends at once. parse reads three optional arrays under meta and turns any
 * failure inside them into a LiveException carrying a chat or question error code. Results and
 * errors go to the callback unchanged.
 */
package com.bokecc.sdk.mobile.live.request.replay;

import android.text.TextUtils;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.model.PageCollection;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.error.ErrorCode;
import com.bokecc.sdk.mobile.live.error.LiveException;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.data.ReplayQuestion;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplayChatQaRequest extends ApiRequest implements RequestListener  {

    private final String TAG = ReplayChatQaRequest.class.getSimpleName();

    public ReplayChatQaRequest(String userId, String roomId, String liveId, String recordId, ResultCallback<PageCollection> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("roomid", roomId);
        params.put("liveid", liveId);
        // recordid is sent only when it is neither null nor empty.
        if (!TextUtils.isEmpty(recordId)) {
            params.put("recordid", recordId);
        }
        sendRequest("https://view.live-service.example/api/view/replay/v2/chatqa/info", params, this);
    }

    @Override
    public void onRequestFailed(int i, String s) {
        callback.onError(i, s);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public boolean onRequestCodeError(int i, String s, Object o) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object o) {
        callback.onSuccess(o);
    }

    @Override
    public Object parse(JSONObject data) throws Exception {
        // Unlike the three arrays below, meta itself is required; if it is absent, a JSONException
        // is thrown that is not wrapped in LiveException.
        JSONObject meta = data.getJSONObject("meta");

        PageCollection collection = new PageCollection();
        JSONArray chatArray = meta.optJSONArray("chatLog");
        if (chatArray != null) {
            // Ordering comes from the comparator supplied by a ReplayChatMsg instance. A TreeSet
            // drops any message that compares equal to one already added, so of two chats that
            // compare equal only the first is kept.
            TreeSet<ReplayChatMsg> sortedChats = new TreeSet<>(new ReplayChatMsg());
            // A failure in any single element aborts the whole parse, so no partial chat list is
            // returned.
            try {
                for (int i = 0; i < chatArray.length(); i++) {
                    ReplayChatMsg chat = new ReplayChatMsg(chatArray.getJSONObject(i));
                    sortedChats.add(chat);
                }
            } catch (Exception e) {
                // 此异常需要中止执行
                throw new LiveException(ErrorCode.GET_CHAT_FAILED, "获取聊天数据失败");
            }
            // setPages is called only when chatLog exists; otherwise pages stay unset.
            collection.setPages(sortedChats);
        }
        JSONArray questionArray = meta.optJSONArray("question");
        // The map is created even when there is no question array, so page infos are always set,
        // possibly to an empty map. A later question with the same id replaces the earlier one.
        Map<String, ReplayQuestion> questionHashMap = new HashMap<>();
        if (questionArray != null) {
            try {
                int size = questionArray.length();
                for (int i = 0; i < size; i++) {
                    ReplayQuestion replayQuestion = new ReplayQuestion();
                    replayQuestion.loadQuestion(questionArray.getJSONObject(i));
                    questionHashMap.put(replayQuestion.getQuestion().getQuestionId(), replayQuestion);
                }
            } catch (Exception e) {
                throw new LiveException(ErrorCode.GET_QUESTIONNAIRE_FAILED, "获取问答数据失败");
            }
        }
        JSONArray answerArray = meta.optJSONArray("answer");
        if (answerArray != null) {
            try {
                int size = answerArray.length();
                for (int a = 0; a < size; a++) {
                    // Answers with isPrivate equal to 1 are skipped. An answer lacking isPrivate
                    // or encryptId throws and fails the whole parse with the question error code.
                    if (answerArray.getJSONObject(a).getInt("isPrivate") != 1) {
                        String qdId = answerArray.getJSONObject(a).getString("encryptId");
                        // An answer attaches to the question whose id equals its encryptId, and
                        // answers for unknown ids are dropped. Answers can only find questions
                        // parsed above, so the question array must be read first.
                        if (questionHashMap.get(qdId) != null) {
                            ReplayQuestion replayQuestion = questionHashMap.get(qdId);
                            if (replayQuestion == null) {
                                continue;
                            }
                            replayQuestion.addAnswer(answerArray.getJSONObject(a));
                        }
                    }
                }
            } catch (Exception e) {
                throw new LiveException(ErrorCode.GET_QUESTIONNAIRE_FAILED, "获取问答数据失败");
            }
        }
        collection.setPageInfos(questionHashMap);
        return collection;
    }
}
