package com.belrefen.android.module.gdliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.android.module.gdliveroom.live.bean.ChatBean;
import com.belrefen.android.module.gdliveroom.live.widget.chat.adapter.LiveChatAdapter;
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean;
import com.belrefen.android.module.gdliveroom.live.widget.qa.adapter.QAAdapter;
import com.belrefen.android.module.gdliveroom.replay.model.LivePlaybackModel;
import com.belrefen.android.module.gdliveroom.replay.progress.LivePlaybackRoomDatabase;
import com.belrefen.android.module.gdliveroom.replay.view.LivePlaybackActivity;
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackChatQAView;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.vip.live.LiveListActivity;
import com.bokecc.sdk.mobile.live.api.request.ResultCallback;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawData;
import com.bokecc.sdk.mobile.live.request.replay.ReplayEntryListRequest;
import com.dueeeke.videoplayer.player.VideoViewManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A live replay as the VIP live list opens it ("/liveroom/replays/detail" with the record, room,
 * course and title), under the manifest's App with the data user signed in: on
 * mobile data it asks first, then plays the replay's media from the back end; the chat shows each
 * message once playback passes it; the Q&A-record button opens the replay's Q&A where playback is;
 * and the position watched is kept, so the next opening starts there.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveReplayTest {
    private static final String RECORD = "rec-5001";
    private static final String MOBILE_DATA_PROMPT = "正在使用移动网络，点击继续播放";
    private com.belrefen.gkapp.ui.login.AccountTestSupport support;
    private Application app;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = LiveTestSupport.startApp(true);
        app = support.app;
        screens = new Screens(app);
        // A first start: the user has not yet agreed to play on mobile data (the player keeps it for the process).
        VideoViewManager.instance().setPlayOnMobileNetwork(false);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    /** The VIP live list (the centre's live section), and the replay of the ended course tapped there. */
    private LivePlaybackActivity openFromTheList() {
        screens.show(LiveListActivity.class);
        screens.awaitText("申论冲刺直播课（回放）");
        screens.tap("申论冲刺直播课（回放）");
        return (LivePlaybackActivity) screens.showNext();
    }

    /** Plays on: the looper's clock, which the player follows, and some real time for its threads. */
    private static void playFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static GDStandardVideoView video(LivePlaybackActivity screen) {
        return screen.findViewById(R.id.videoView);
    }

    /** The user taps the mobile-data prompt once it shows, and the replay starts playing. */
    private static void continueOnMobileData(LivePlaybackActivity screen) throws InterruptedException {
        Screens.await(() -> find(screen.getWindow().getDecorView(), MOBILE_DATA_PROMPT) != null);
        find(screen.getWindow().getDecorView(), MOBILE_DATA_PROMPT).performClick();
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video(screen).isPlaying();
        });
    }

    @Test
    public void theReplayPlaysItsChatFollowsPlaybackAndTheQARecordShowsItsQAFromThere() throws Exception {
        LivePlaybackActivity replay = openFromTheList();
        LivePlaybackChatQAView chatQA = find(replay.getWindow().getDecorView(), LivePlaybackChatQAView.class);
        RecyclerView chat = chatQA.getChatView().findViewById(R.id.rv_chat_list);
        List<ChatBean> shown = ((LiveChatAdapter) chat.getAdapter()).getData();
        assertFalse("the Q&A list is only in the Q&A record", chatQA.getQaView().isShown());

        continueOnMobileData(replay);
        assertEquals(240_000, video(replay).getDuration(), 100);
        playFor(3_000);
        assertTrue(shown.isEmpty());
        // The teacher's greeting was sent 5 s into the live (19:00:05).
        playFor(3_000);
        assertEquals(1, shown.size());
        assertEquals("王老师", shown.get(0).getUserName());

        // The Q&A-record button: the replay again, at the second it is at, with its Q&A.
        replay.findViewById(R.id.iv_playback_qa_recode2).performClick();
        LivePlaybackActivity record = (LivePlaybackActivity) screens.showNext();
        LivePlaybackChatQAView recordQA = find(record.getWindow().getDecorView(), LivePlaybackChatQAView.class);
        List<QABean> qa = ((QAAdapter) recordQA.getQaView().getAdapter()).getData();
        Screens.await(() -> !qa.isEmpty());
        assertTrue(recordQA.getQaView().isShown());
        // q-1 with its answer; q-2, a private question asked by someone else, is not shown.
        List<String> rows = new ArrayList<>();
        for (QABean row : qa) {
            rows.add(row.getContent());
        }
        assertEquals(List.of("概括题要不要写序号？", "要，分条写更清楚"), rows);
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video(record).isPlaying();
        });
        assertTrue("starts at " + video(record).getCurrentPosition(), video(record).getCurrentPosition() >= 6_000);
        // Its chat too, up to where it starts.
        RecyclerView recordChat = recordQA.getChatView().findViewById(R.id.rv_chat_list);
        List<ChatBean> recordShown = ((LiveChatAdapter) recordChat.getAdapter()).getData();
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return recordShown.size() == 1;
        });
    }

    @Test
    public void theWatchedPositionIsKeptAndTheNextOpeningStartsThere() throws Exception {
        LivePlaybackActivity first = openFromTheList();
        continueOnMobileData(first);
        playFor(8_000);
        // Pausing closes the watched span: the gateway keeps where it stopped.
        first.findViewById(R.id.iv_play).performClick();
        Screens.await(() -> {
            try {
                return LiveTestSupport.backend(support, "glive2-cloud-gateway/api/v1/live/videoreport/querySingle?sourceId=" + RECORD
                        + "&sourceType=2").getJSONObject("data").getLongValue("position") >= 8;
            } catch (Exception e) {
                return false;
            }
        });
        // The user leaves it for the list, and opens it again.
        assertEquals(LiveListActivity.class, screens.back().getClass());

        LivePlaybackActivity again = openFromTheList();
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video(again).isPlaying();
        });
        assertTrue("starts at " + video(again).getCurrentPosition(), video(again).getCurrentPosition() >= 8_000);
    }

    @Test
    public void aLinkWithAnEmptyPositionPlaysTheReplay() throws Exception {
        // A link gives its extras as text, the position left empty.
        LivePlaybackActivity replay = screens.show(LivePlaybackActivity.class, "recordId", RECORD, "roomId", "room-1001",
                "did", "course-21", "title", "申论冲刺直播课（回放）", "position", "");
        continueOnMobileData(replay);
    }

    @Test
    public void aSpanTheGatewayRefusesIsKeptOnTheDevice() throws Exception {
        // The gateway refuses a span that ends before it starts (its envelope's status 400, over HTTP 200).
        new LivePlaybackModel(app).uploadDuration(RECORD, "room-1001", "course-21", 5L, 10L, 5L);
        // Room answers off the main thread only.
        Screens.await(() -> {
            AtomicBoolean kept = new AtomicBoolean();
            Thread query = new Thread(() -> kept.set(!LivePlaybackRoomDatabase.getInstance(app)
                    .getLivePlaybackStudyRecordDao().queryStudyRecords(LiveTestSupport.USER_ID).isEmpty()));
            query.start();
            try {
                query.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return kept.get();
        });
    }

    @Test
    public void theDrawEntriesOfAReplayAreReadFromTheLiveCloudsAnswer() throws Exception {
        ReplayEntryListRequest request = new ReplayEntryListRequest("http://127.0.0.1:1/", new ResultCallback<List<ReplayDrawData>>() {
            @Override
            public void onSuccess(List<ReplayDrawData> draws) {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
        // A successful answer whose "datas" is a list reaches parse whole (ApiRequest.parseResponse).
        List<ReplayDrawData> draws = request.parse(new JSONObject(
                "{\"success\":true,\"datas\":[{\"time\":3,\"pageNum\":1,\"data\":\"line\"},{\"time\":7,\"pageNum\":2}]}"));
        assertEquals(2, draws.size());
        assertEquals(7, draws.get(1).getTime());
    }

    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
