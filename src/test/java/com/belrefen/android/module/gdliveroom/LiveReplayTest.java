package com.belrefen.android.module.gdliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.belrefen.android.module.gdliveroom.live.bean.ChatBean;
import com.belrefen.android.module.gdliveroom.live.widget.qa.QABean;
import com.belrefen.android.module.gdliveroom.replay.model.LivePlaybackModel;
import com.belrefen.android.module.gdliveroom.replay.view.LivePlaybackActivity;
import com.belrefen.android.module.gdliveroom.replay.vm.LivePlaybackContract;
import com.belrefen.android.module.gdliveroom.replay.vm.LivePlaybackViewModel;
import com.belrefen.android.module.gdliveroom.replay.widget.LivePlaybackChatQAView;
import com.garbenor.commonsdk.view.BundleWrapper;
import com.sankuai.waimai.router.Router;

import java.util.LinkedHashMap;
import java.util.List;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A live replay as the app opens it ("/liveroom/replays/detail" with the record, room and course):
 * its detail and video, its chat placed on the video's seconds, its Q&A, and the viewer's
 * progress, which the gateway and the device keep so the next opening starts there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveReplayTest {
    private static final String RECORD = "rec-5001";
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        app = LiveTestSupport.startApp(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Bundle replay() {
        Bundle extras = new Bundle();
        extras.putString("recordId", RECORD);
        extras.putString("roomId", "room-1001");
        extras.putString("did", "course-21");
        return extras;
    }

    /** What the replay screen is asked to show. */
    private static final class Screen implements LivePlaybackContract.View {
        String url;
        Long position;
        String title;
        LinkedHashMap<Integer, List<ChatBean>> chat;
        List<QABean> qa;
        String error;

        @Override
        public void playVideo(String videoUrl, Long currentPosition) {
            url = videoUrl;
            position = currentPosition;
        }

        @Override
        public void showTitle(String title) {
            this.title = title;
        }

        @Override
        public void showQAView(boolean isShow) {
        }

        @Override
        public void showError(String errorMessage) {
            error = errorMessage;
        }

        @Override
        public void showPlaybackChat(@NotNull LinkedHashMap<Integer, List<ChatBean>> chatMap) {
            chat = chatMap;
        }

        @Override
        public void showPlaybackQA(@NotNull List<QABean> qaList) {
            qa = qaList;
        }
    }

    private Screen open(LivePlaybackViewModel viewModel) throws InterruptedException {
        Screen screen = new Screen();
        viewModel.initParam(new BundleWrapper(replay()));
        viewModel.onAttach(screen);
        viewModel.initData();
        LiveTestSupport.waitFor("the replay's video, chat and Q&A", () -> screen.url != null && screen.chat != null && screen.qa != null);
        assertEquals(null, screen.error);
        return screen;
    }

    @Test
    public void theReplayRouteOpensTheReplayWithItsQA() throws Exception {
        assertEquals(LivePlaybackActivity.class, Router.getUriTarget("/liveroom/replays/detail"));
        ActivityController<LivePlaybackActivity> controller =
                Robolectric.buildActivity(LivePlaybackActivity.class, new Intent(app, LivePlaybackActivity.class).putExtras(replay())).setup();

        LivePlaybackChatQAView chatQA = find(controller.get().getWindow().getDecorView(), LivePlaybackChatQAView.class);
        RecyclerView qaList = chatQA.getQaView();
        LiveTestSupport.waitFor("the replay's Q&A", () -> qaList.getAdapter().getItemCount() == 3);
        controller.pause().stop().destroy();
    }

    @Test
    public void theWatchedPositionIsKeptAndTheNextOpeningStartsThere() throws Exception {
        LivePlaybackViewModel first = new LivePlaybackViewModel(app);
        Screen screen = open(first);
        assertEquals("https://media.edu-portal.example/replay/rec-5001.mp4", screen.url);
        assertEquals(Long.valueOf(0), screen.position);
        assertEquals("申论冲刺直播课（回放）", screen.title);
        // The chat by the second of the video it was sent at (the live started 19:00:00): the
        // teacher's messages at 0:05 and 1:40; another student's message (no class in common) is
        // left out.
        assertEquals(List.of(5, 100), List.copyOf(screen.chat.keySet()));
        assertEquals("王老师", screen.chat.get(5).get(0).getUserName());

        // Watching from 0:30 to 1:35: the bottom bar reports the span when playback pauses there,
        // and the screen keeps the position when it closes.
        first.onDurationUpload(95L, 30, 95);
        LiveTestSupport.waitFor("the gateway's record", () -> {
            try {
                return LiveTestSupport.backend("glive2-cloud-gateway/api/v1/live/videoreport/querySingle?sourceId=" + RECORD
                        + "&sourceType=2").getJSONObject("data").getLongValue("position") == 95;
            } catch (Exception e) {
                return false;
            }
        });
        first.saveProgress(RECORD, 95_000);
        LiveTestSupport.waitFor("the device's record", () ->
                new LivePlaybackModel(app).getLastPlayPosition(RECORD).blockingFirst() == 95_000);

        Screen again = open(new LivePlaybackViewModel(app));
        assertEquals(Long.valueOf(95), again.position);
    }

    @Test
    public void theReplayQAHidesAnotherViewersPrivateAnswer() throws Exception {
        Screen screen = open(new LivePlaybackViewModel(app));

        // q-1 with its answer, then q-2 (asked by someone else): its answer is private.
        assertEquals(3, screen.qa.size());
        assertEquals("概括题要不要写序号？", screen.qa.get(0).getContent());
        assertTrue(screen.qa.get(0).isQuestion());
        assertFalse(screen.qa.get(1).isQuestion());
        assertEquals(Integer.valueOf(1), screen.qa.get(1).getAnswerIndex());
        assertEquals("字数超了扣分吗？", screen.qa.get(2).getContent());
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
