/*
 * Drives the live room screens against LiveTestSupport's backend. open() taps a course on
 * LiveListActivity and returns the LiveRoomActivity's LiveRoomController, whose chat, Q&A and
 * announcement adapters the tests poll. A chat or ask tap opens LiveRoomInputActivity, and send()
 * types and submits there. Each result is then checked both in the room's lists and in the
 * backend's chat or Q&A history. DWLive is reached through getInstance() and its room info is
 * asserted on, so tearDown calls onDestroy on it as well as closing screens and stopping the app.
 */
package com.belrefen.android.module.gdliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.android.module.gdliveroom.auth.GLiveAuthModel;
import com.belrefen.android.module.gdliveroom.live.bean.ChatBean;
import com.belrefen.android.module.gdliveroom.live.view.LiveRoomActivity;
import com.belrefen.android.module.gdliveroom.live.view.LiveRoomInputActivity;
import com.belrefen.android.module.gdliveroom.live.widget.chat.adapter.LiveChatAdapter;
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean;
import com.belrefen.android.module.gdliveroom.live.widget.video.LiveRoomController;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.vip.live.LiveListActivity;
import com.bokecc.sdk.mobile.live.DWLive;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Joining a live room from the VIP live list, under the manifest's App: the room's
 * detail from the live gateway, the login to the live room, its chat and Q&A history, then a chat
 * message and a question sent from the room's input screen, which the room then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private com.belrefen.gkapp.ui.login.AccountTestSupport support;
    private Application app;
    /**
     * The screens object tracks the activities a test opens; closeScreens in tearDown finishes
     * them.
     */
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = LiveTestSupport.startApp(true);
        app = support.app;
        screens = new Screens(app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        // Later checks read DWLive.getInstance().getRoomInfo(), so the instance is destroyed
        // between tests along with the screens.
        DWLive.getInstance().onDestroy();
        support.stop();
    }

    /** The VIP live list (the centre's live section), and the room of the course tapped there. */
    private LiveRoomController open(String course) {
        screens.show(LiveListActivity.class);
        // The tap waits until the list shows the course, since its entries arrive from the
        // backend.
        screens.awaitText(course);
        screens.tap(course);
        // showNext returns the activity the tap started. Checking its class catches a tap that
        // opened anything other than the room.
        assertEquals(LiveRoomActivity.class, screens.showNext().getClass());
        return screens.top().findViewById(R.id.videoController);
    }

    private static List<ChatBean> chat(LiveRoomController controller) {
        // The adapter's data list is the one the tests poll for new chat rows.
        RecyclerView list = controller.getChatView().findViewById(R.id.rv_chat_list);
        return ((LiveChatAdapter) list.getAdapter()).getData();
    }

    /** Types text on the input screen the last tap opened, and sends it. */
    private void send(String text) {
        Activity screen = screens.showNext();
        // The input screen must be the next activity, opened by the btn_chat or ask tap just
        // before.
        assertEquals(LiveRoomInputActivity.class, screen.getClass());
        EditText field = screen.findViewById(R.id.et_input);
        field.setText(text);
        // The send action on the field submits the text. The screen finishing right after shows it
        // handled the send itself.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(screen.isFinishing());
        screens.top();
    }

    @Test
    public void joiningARoomShowsItsHistoryAndTheChatAndQuestionTheViewerSends() throws Exception {
        LiveRoomController controller = open("申论冲刺直播课");

        // Room-1001's history seeds 3 chat rows, 2 Q&A rows and 1 announcement, which are the
        // counts awaited before anything is sent.
        Screens.await(() -> chat(controller).size() == 3);
        assertEquals("申论冲刺直播课", controller.getTitleView().getText().toString());
        assertEquals("直播中", controller.getVideoStateView().getText().toString());
        Screens.await(() -> controller.getQaAdapter().getData().size() == 2);
        assertEquals(1, controller.getAnnouncementAdapter().getData().size());

        controller.getChatView().findViewById(R.id.btn_chat).performClick();
        send("老师讲得很清楚");
        Screens.await(() -> chat(controller).size() == 4);
        // The new message is index 3, appended after the 3 history rows.
        ChatBean mine = chat(controller).get(3);
        assertEquals("老师讲得很清楚", mine.getMessage());
        assertEquals(LiveTestSupport.USER_ID, mine.getUserId());

        controller.getAskButton().performClick();
        send("归纳题能用原文吗？");
        Screens.await(() -> controller.getQaAdapter().getData().size() == 3);
        QABean question = controller.getQaAdapter().getData().get(2);
        assertEquals("归纳题能用原文吗？", question.getContent());
        // The question's role is the app's own-question string, not a name from the backend.
        assertEquals(app.getString(R.string.live_room_qa_me), question.getRole());

        // The room keeps both.
        JSONArray chats = LiveTestSupport.backend(support, "cc/api/chat/history?roomid=room-1001").getJSONArray("data");
        // The backend's chat history holds the sent message at the same index, 3.
        assertEquals("老师讲得很清楚", chats.getJSONObject(3).getString("msg"));
        JSONArray questions = LiveTestSupport.backend(support, "cc/api/qa/history?roomid=room-1001").getJSONObject("data").getJSONArray("questions");
        JSONObject asked = questions.getJSONObject(2);
        assertEquals(LiveTestSupport.USER_ID, asked.getString("questionUserId"));
        // The recorded question carries the test user's id and isPublish 0.
        assertEquals(0, asked.getIntValue("isPublish"));
    }

    @Test
    public void aNewAnnouncementTakesTheNewLabelFromTheOneBefore() throws Exception {
        LiveRoomController controller = open("申论冲刺直播课");
        Screens.await(() -> controller.getAnnouncementAdapter().getData().size() == 1);
        // Tab 2 is selected so the existing announcement is on screen for holding to find.
        controller.selectTab(2);
        screens.holding("课后讲义在课程资料里下载");

        ((LiveRoomActivity) screens.top()).onAnnouncement(false, "今晚加一节答疑课");
        Screens.idle();

        // The new announcement's text is shown with a leading space, while the earlier one is now
        // exactly its text. That difference is how the label is seen to move.
        assertEquals(" 今晚加一节答疑课", screens.holding("今晚加一节答疑课").getText().toString());
        assertEquals("课后讲义在课程资料里下载", screens.holding("课后讲义在课程资料里下载").getText().toString());
    }

    @Test
    public void aQuestionBeforeTheClassStartsIsNotSent() throws Exception {
        // This course's room is room-1002, whose live has not started.
        LiveRoomController controller = open("行测资料分析专项");
        // Waiting for getRoomInfo as well means the question is asked after the room is joined, so
        // the refusal comes from the not-started rule.
        Screens.await(() -> controller.getVideoStateView().getText().toString().equals("直播尚未开始")
                && DWLive.getInstance().getRoomInfo() != null);

        controller.getAskButton().performClick();
        send("什么时候开始？");

        assertEquals(app.getString(R.string.live_room_live_not_start_tip), ShadowToast.getTextOfLatestToast());
        // The pause gives a question sent in error time to reach the backend before its history is
        // checked as empty.
        Thread.sleep(300);
        JSONArray questions = LiveTestSupport.backend(support, "cc/api/qa/history?roomid=room-1002").getJSONObject("data").getJSONArray("questions");
        assertTrue(questions.isEmpty());
    }

    @Test
    public void aSignedOutViewerGetsNoLiveTokenAndDoesNotEnter() throws Exception {
        // Removing ACCESS_TOKEN from the app's preferences signs the user out. commit writes it
        // synchronously, before the room opens.
        app.getSharedPreferences("gk_app_sp_file", 0).edit().remove("ACCESS_TOKEN").commit();
        // No live token kept from an earlier visit either.
        new GLiveAuthModel(app).cleanToken("room-1001", "course-21");

        LiveRoomController controller = open("申论冲刺直播课");

        Screens.await(() -> controller.getVideoStateView().getText().toString().equals("鉴权异常, Token获取异常"));
        // The pause lets a late join show up before asserting that none happened.
        Thread.sleep(300);
        // Null room info and an empty chat together show the room was never entered.
        assertEquals(null, DWLive.getInstance().getRoomInfo());
        assertTrue(chat(controller).isEmpty());
    }
}
