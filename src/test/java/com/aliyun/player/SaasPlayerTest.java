package com.aliyun.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.error.ErrorCode;
import com.aliyun.player.source.UrlSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The SaaS player the tree holds (SaasPlayerImpl on BasePlayer, with its tracker), as the app's
 * Aliyun core drives it through AliPlayer: the calls reach the native side, whose events come back
 * through BasePlayer's relays as the AliPlayer callbacks (states 1 initialized, 2 prepared,
 * 3 started, 4 paused, 6 completion, 7 error).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SaasPlayerTest {

    private static final String URL = "https://media.example/course/lesson-2.mp4";

    private final List<Integer> states = new ArrayList<>();
    private final List<Long> positions = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<ErrorInfo> errors = new ArrayList<>();

    private AliPlayer player(String url, ShadowMediaPlayer.MediaInfo media) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), media);
        Application app = RuntimeEnvironment.getApplication();
        AliPlayer player = AliPlayerFactory.createAliPlayer(app);
        player.setOnStateChangedListener(states::add);
        player.setOnPreparedListener(() -> events.add("prepared"));
        player.setOnRenderingStartListener(() -> events.add("first frame"));
        player.setOnCompletionListener(() -> events.add("completed"));
        player.setOnErrorListener(errors::add);
        player.setOnInfoListener(info -> {
            if (info.getCode() == InfoCode.CurrentPosition) positions.add(info.getExtraValue());
        });
        UrlSource source = new UrlSource();
        source.setUri(url);
        player.setDataSource(source);
        return player;
    }

    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private long lastPosition() {
        return positions.get(positions.size() - 1);
    }

    @Test
    public void playPauseSeekAndSpeedReachTheNativePlayerAndItsEventsComeBack() {
        AliPlayer player = player(URL, new ShadowMediaPlayer.MediaInfo(120_000, 300));
        assertEquals(List.of(1), states);

        player.prepare();
        run(300);
        assertEquals(List.of(1, 2), states);
        assertEquals(List.of("prepared"), events);
        assertEquals(120_000, player.getDuration());

        player.start();
        run(5_000);
        assertEquals(3, (int) states.get(2));
        assertEquals(List.of("prepared", "first frame"), events);
        assertTrue(Math.abs(lastPosition() - 5_000) < 600);

        player.pause();
        assertEquals(4, (int) states.get(states.size() - 1));
        int reports = positions.size();
        run(3_000);
        assertEquals("no progress while paused", reports, positions.size());

        player.seekTo(60_000);
        player.setSpeed(1.25f);
        player.start();
        run(1_000);
        assertEquals(1.25f, player.getSpeed(), 0f);
        assertTrue(lastPosition() >= 60_000 && lastPosition() < 61_500);
        assertEquals("a resume is no new first frame", 2, events.size());

        run(60_000);
        assertEquals(6, (int) states.get(states.size() - 1));
        assertEquals("completed", events.get(events.size() - 1));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void aMediaErrorComesBackAsAnErrorInfoWithTheSdkErrorCode() {
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(120_000, 300);
        media.scheduleErrorAtOffset(2_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        AliPlayer player = player("https://media.example/course/broken.mp4", media);

        player.prepare();
        run(300);
        player.start();
        run(3_000);

        assertEquals(7, (int) states.get(states.size() - 1));
        assertEquals(1, errors.size());
        assertEquals(ErrorCode.ERROR_UNKNOWN.getCode(), errors.get(0).getCode().getValue());
        assertNotNull(errors.get(0).getMsg());
        assertFalse(events.contains("completed"));
    }
}
