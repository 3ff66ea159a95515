/*
 * Loads the history of a live room for one viewer and packs it into a ReplayContent. The
 * constructor keeps the GroupInfo: its key is sent with userid and roomid, and its id is used
 * later in parse to decide which private answers the viewer may see. parse reads everything from
 * the reply's meta object: notices, questions, answers, chat, the last page change and the raw
 * drawing arrays. It returns null when the room is not publishing.
 */
package com.bokecc.sdk.mobile.live.api.http.request.play;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.sdk.mobile.live.api.request.ApiRequest;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.api.model.ReplayContent;
import com.bokecc.sdk.mobile.live.log.Logger2;
import com.bokecc.sdk.mobile.live.model.Answer;
import com.bokecc.sdk.mobile.live.model.ChatMessage;
import com.bokecc.sdk.mobile.live.model.GroupInfo;
import com.bokecc.sdk.mobile.live.model.NoticeInfo;
import com.bokecc.sdk.mobile.live.model.PageInfo;
import com.bokecc.sdk.mobile.live.model.QuestionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewInfoRequest extends ApiRequest<ReplayContent> implements RequestListener {

    private final String TAG = ViewInfoRequest.class.getSimpleName();
    /**
     * Kept for parse, which compares its id with the authors of the questions.
     */
    private GroupInfo groupInfo;

    public ViewInfoRequest(String userId, String roomId, GroupInfo groupInfo,
                           ResultCallback<ReplayContent> callback) {
        super(callback);
        this.groupInfo = groupInfo;
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("roomid", roomId);
        // getKey is called here, so a null groupInfo fails in the constructor before any request
        // is made.
        params.put("key", groupInfo.getKey());
        request("https://live-api.example/api/view/info", params , this);
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public boolean handleError(int code, String message, Object info) {
        return false;
    }

    @Override
    public void deliverResult(Object result) {
        callback.onSuccess((ReplayContent)result);
    }

    @Override
    public Object parse(JSONObject jsonObject) throws Exception {
        ReplayContent replayContent = new ReplayContent();
        JSONObject meta = jsonObject.getJSONObject("meta");
        String isPublishing = meta.getString("isPublishing");
        // Any value other than the string 1 stops parsing early, and deliverResult then hands null
        // to the callback.
        if(!"1".equals(isPublishing)) {
            Logger2.info(TAG, "parseHistoryInfoJsonObject isPublishing:" + isPublishing);
            return null;
        }
        JSONArray broadcastArray = meta.optJSONArray("broadcast");
        if (broadcastArray != null && broadcastArray.length() > 0) {
            ArrayList<NoticeInfo> broadcast = new ArrayList<>();
            // An error part way through keeps the notices read so far, and the partial list is
            // still stored.
            try {
                for (int i = 0; i < broadcastArray.length(); i++) {
                    broadcast.add(new NoticeInfo(broadcastArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                Logger2.error(TAG, "parseHistoryBroadcast error");
            }
            replayContent.setQuestions(broadcast);
        }

        // Collects the ids of questions asked by this viewer. It must be filled before the answer
        // loop reads it, so the question block has to stay above the answer block.
        List<String> userIds = new ArrayList<>();
        JSONArray memberArray = meta.optJSONArray("question");
        if(memberArray != null) {
            List<QuestionInfo> members = new ArrayList<>();
            for (int i = 0; i < memberArray.length(); i++) {
                QuestionInfo memberInfo = new QuestionInfo();
                memberInfo.parseJson(memberArray.getJSONObject(i));
                members.add(memberInfo);
                // groupInfo.getId() is the receiver of equals, so a null id throws here.
                if(groupInfo.getId().equals(memberInfo.getUserId())) {
                    userIds.add(memberInfo.getId());
                }
            }
            replayContent.setMembers(members);
        }

        JSONArray answerArray = meta.optJSONArray("answer");
        if(answerArray != null) {
            List<Answer> answers = new ArrayList<>();
            for (int i = 0; i < answerArray.length(); i++) {
                // Both fields are read with strict getters, so an answer lacking isPrivate or
                // encryptId fails the whole parse. Example: if this viewer asked question q1, a
                // private answer with encryptId q1 is kept and one with q2 is dropped; any answer
                // with isPrivate 0 is kept.
                int isPrivate =  answerArray.getJSONObject(i).getInt("isPrivate");
                String encryptId =  answerArray.getJSONObject(i).getString("encryptId");
                // private answers are kept only for this viewer's own questions
                if(1 == isPrivate && !userIds.contains(encryptId)) {
                    continue;
                }
                Answer answer = new Answer();
                answer.readFromJson((JSONObject) answerArray.get(i));
                answers.add(answer);
            }
            replayContent.setBroadcasts(answers);
        }

        JSONArray chatArray = meta.optJSONArray("chatLog");
        // An empty chat array is treated like a missing one, and nothing is set.
        if (chatArray != null && chatArray.length() != 0) {
            ArrayList<ChatMessage> chatMessages = new ArrayList<ChatMessage>();
            for (int i = 0; i < chatArray.length(); i++) {
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.parseJson(chatArray.getJSONObject(i));
                chatMessages.add(chatMessage);
            }
            replayContent.setDrawings(chatMessages);
        }


        // Gathers the pageChange, animation and draw arrays untouched. It is stored even when none
        // of them is present, as an empty object.
        JSONObject rawJson = new JSONObject();
        JSONArray pageChangeJSONArray = meta.optJSONArray("pageChange");
        if (pageChangeJSONArray != null) {
            try {
                if (pageChangeJSONArray.length() > 0) {
                    // Only the last page change is read. Its width field, if present, becomes the
                    // page index and its height the draw index; both are 0 otherwise.
                    JSONObject pageChange = pageChangeJSONArray.getJSONObject(pageChangeJSONArray.length() - 1);
                    PageInfo info = new PageInfo();
                    info.parseFromJson(pageChange, true);
                    int pageIndex = 0;
                    if (pageChange.has("width")) {
                        pageIndex = pageChange.getInt("width");
                    }
                    int drawindex = 0;
                    if (pageChange.has("height")) {
                        drawindex = pageChange.getInt("height");
                    }
                    replayContent.setSettings(info);
                    replayContent.setPageIndex(pageIndex);
                    replayContent.setDrawIndex(drawindex);
                }
            } catch (JSONException e) {
                Logger2.error(TAG, String.format("historyPageChange:%s", e.toString()));
            }

            // The raw pageChange array is kept even if reading its last entry failed above.
            rawJson.put("pageChange", pageChangeJSONArray);
        }

        JSONArray animationJSONArray = meta.optJSONArray("animation");

        if (animationJSONArray != null) {
            rawJson.put("animation", animationJSONArray);
        }

        JSONArray drawJSONArray = meta.optJSONArray("draw");
        if (drawJSONArray != null) {
            rawJson.put("draw", drawJSONArray);
        }
        replayContent.setRawJson(rawJson);

        return replayContent;
    }
}
