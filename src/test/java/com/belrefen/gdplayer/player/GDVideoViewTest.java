/*
 * Drives the app's GDVideoView under Robolectric, with Robolectric's MediaPlayer shadow as the
 * decoder beneath both player cores. The tests check that calls on the view reach the core and
 * that the core's callbacks return as play states. Each test builds views through view(), which
 * records every play state into the shared states list, then advances the main looper's clock with
 * run() so the shadow player prepares, plays, buffers or fails. setUp registers the media before
 * any view is made, and tearDown resets the process-wide mobile-data permission that one test
 * changes.
 */
package com.belrefen.gdplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.module.player.R;
import com.belrefen.module.player.ui.component.GDVideoTopControlView;
import com.belrefen.module.player.ui.controller.GDVideoStandardController;
import com.dueeeke.videoplayer.player.PlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The app's video view with its player cores (ijkplayer and the Aliyun player, each over
 * Android's MediaPlayer as Robolectric runs it): what the view asks reaches the core, and the
 * core's callbacks come back as the view's play states (1 preparing, 2 prepared, 3 playing,
 * 4 paused, 5 completed, 6/7 buffering, 8 start held back on mobile data, -1 error), under the
 * manifest's App.
 */
@RunWith(RobolectricTestRunner.class)
public class GDVideoViewTest {

    private static final String URL = "https://media.example/course/lesson-1.mp4";
    /**
     * Media length in milliseconds (ten minutes); getDuration must report it exactly, and
     * run(LENGTH) reaches the end from any position even at 1.5x speed.
     */
    private static final int LENGTH = 600_000;

    private Activity activity;
    /**
     * Shared by every view a test builds, so a test that makes a second view clears it first or
     * looks only at its last entry.
     */
    private final List<Integer> states = new ArrayList<>();
    private ShadowMediaPlayer.MediaInfo media;

    @Before
    public void setUp() {
        // 300 ms of preparation on the looper clock: start() reports only state 1 until run(300)
        // lets prepared and playing follow.
        media = new ShadowMediaPlayer.MediaInfo(LENGTH, 300);
        // Keyed by the same URL the views' DataSource uses, so the shadow player finds this length
        // and delay when a core opens it.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(URL), media);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wi-Fi by default so start() is not held back; the mobile-data test switches to
        // TYPE_MOBILE before building its view.
        network(ConnectivityManager.TYPE_WIFI);
    }

    @After
    public void tearDown() {
        // VideoViewManager is a singleton that outlives each test, so a leftover true would let a
        // later mobile-data start play.
        VideoViewManager.instance().setPlayOnMobileNetwork(false);
    }

    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the connectivity service's active network to a connected one of the given type.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private <P extends GDBasePlayer> GDVideoView<P> view(PlayerFactory<P> factory) {
        GDVideoView<P> view = new GDVideoView<>(activity);
        activity.setContentView(view);
        view.setPlayerFactory(factory);
        view.setDataSource(new DataSource(URL, null, null, false));
        view.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                states.add(playState);
            }
        });
        return view;
    }

    /** Positions move on with the looper's clock, which steps a few milliseconds at a time. */
    private static void assertNear(long expected, long actual) {
        // The tolerance is under 100 ms either way: expecting 10_000 passes for 9_950 but fails
        // for 10_100.
        assertTrue("expected about " + expected + " but was " + actual, Math.abs(expected - actual) < 100);
    }

    private static void run(long millis) {
        // Advances the main looper's clock and runs every task due by then, which is what fires
        // the shadow player's timed events.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playPauseSeekAndSpeedReachTheIjkCoreAndItsCallbacksComeBack() {
        GDVideoView<GDIjkPlayer> view = view(GDIjkPlayerFactory.create());

        view.start();
        // State 1 arrives synchronously; prepared and playing wait for the looper.
        assertEquals(List.of(1), states);
        run(300);
        assertEquals(List.of(1, 2, 3), states);
        assertTrue(view.isPlaying());
        assertTrue(view.getMediaPlayer().isPlaying());
        assertEquals(LENGTH, view.getDuration());

        run(10_000);
        assertNear(10_000, view.getCurrentPosition());

        view.pause();
        assertEquals(4, (int) states.get(states.size() - 1));
        assertFalse(view.getMediaPlayer().isPlaying());
        assertTrue(view.isPausedState());

        // Seeking while paused at about 10 s; run(10) lets the seek complete, and the position
        // jumps to about 120 s.
        view.seekTo(120_000);
        run(10);
        assertNear(120_000, view.getCurrentPosition());
        assertTrue("a seek resumes playback", view.isPlaying());

        view.setSpeed(1.5f);
        assertEquals(1.5f, view.getSpeed(), 0f);
        assertEquals(1.5f, view.getMediaPlayer().getSpeed(), 0f);

        // From about 120 s at 1.5x, the remaining 480 s of media take 320 s of clock, well inside
        // LENGTH.
        run(LENGTH);
        assertEquals(5, (int) states.get(states.size() - 1));
        assertTrue(view.isPlayCompleted());
    }

    @Test
    public void theAliyunCoreReportsPreparedPlayingPausedAndItsPosition() {
        GDVideoView<GDAliyunPlayer> view = view(GDAliyunPlayerFactory.create());
        List<Long> progress = new ArrayList<>();

        view.start();
        run(300);
        assertEquals(List.of(1, 2, 3), states.subList(0, 3));
        // Added after prepared, so the listener only sees positions reported while playing; its
        // last report should match getCurrentPosition.
        view.getMediaPlayer().addProgressListener((duration, position) -> progress.add(position));
        run(5_000);
        assertTrue(view.isPlaying());
        assertNear(5_000, view.getCurrentPosition());
        assertNear(5_000, progress.get(progress.size() - 1));

        view.pause();
        assertFalse(view.getMediaPlayer().isPlaying());
        view.setSpeed(2f);
        assertEquals(2f, view.getMediaPlayer().getSpeed(), 0f);
        view.resumePlay();
        assertEquals(3, (int) states.get(states.size() - 1));
    }

    @Test
    public void onMobileDataTheStartIsHeldUntilAllowedUnlessTheVideoIsOffline() {
        network(ConnectivityManager.TYPE_MOBILE);
        GDVideoView<GDIjkPlayer> view = view(GDIjkPlayerFactory.create());

        view.start();
        // Only state 8 and no core: the view holds back before any player is created.
        assertEquals(List.of(8), states);
        assertNull(view.getMediaPlayer());

        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        // The same view's second start() with the permission set goes through preparation and
        // plays.
        view.start();
        run(300);
        assertTrue(view.isPlaying());

        VideoViewManager.instance().setPlayOnMobileNetwork(false);
        // Clears the first view's states so the offline view's sequence is checked alone.
        states.clear();
        GDVideoView<GDIjkPlayer> offline = view(GDIjkPlayerFactory.create());
        // With the permission false again, the offline flag alone lets this start proceed on
        // mobile data.
        offline.setPlayOfflineVideo(true);
        offline.start();
        run(300);
        assertEquals(List.of(1, 2, 3), states);
    }

    @Test
    public void aPositionWithinTenSecondsOfTheEndStartsOverAndAnEarlierOneIsKept() {
        GDVideoView<GDIjkPlayer> nearEnd = view(GDIjkPlayerFactory.create());
        // 595_000 lies 5 s before the 600_000 end, inside the ten-second margin, so playback
        // starts from 0.
        nearEnd.seekOnStart(LENGTH - 5_000);
        nearEnd.start();
        run(300);
        assertNear(0, nearEnd.getCurrentPosition());

        GDVideoView<GDIjkPlayer> middle = view(GDIjkPlayerFactory.create());
        // 300_000 is 300 s from the end, so the start position is kept.
        middle.seekOnStart(300_000);
        middle.start();
        run(300);
        assertNear(300_000, middle.getCurrentPosition());
    }

    @Test
    public void bufferingAndErrorsOfTheCoreBecomeViewStates() {
        // A one-second underrun at 2 s of playback: run(2_500) covers the 300 ms preparation plus
        // those 2 s, and the next 2 s cover its end.
        media.scheduleBufferUnderrunAtOffset(2_000, 1_000);
        GDVideoView<GDIjkPlayer> view = view(GDIjkPlayerFactory.create());
        view.start();
        run(2_500);
        assertTrue(states.contains(6));
        run(2_000);
        assertTrue(states.contains(7));
        assertTrue(view.isPlaying());

        String broken = "https://media.example/course/broken.mp4";
        ShadowMediaPlayer.MediaInfo brokenMedia = new ShadowMediaPlayer.MediaInfo(LENGTH, 300);
        // An IO error at 1 s of playback; run(2_000) passes the 300 ms preparation plus that
        // second.
        brokenMedia.scheduleErrorAtOffset(1_000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(broken), brokenMedia);
        states.clear();
        GDVideoView<GDIjkPlayer> failing = view(GDIjkPlayerFactory.create());
        // Replaces the source view() set, so this view opens the broken media.
        failing.setDataSource(new DataSource(broken, null, null, false));
        failing.start();
        run(2_000);
        // Only the last state is checked, since preparing and playing states may come before the
        // error.
        assertEquals(-1, (int) states.get(states.size() - 1));
        assertFalse(failing.isPlaying());
    }

    @Test
    public void theControllerButtonsPauseResumeAndLockThePlayer() {
        GDVideoView<GDIjkPlayer> view = view(GDIjkPlayerFactory.create());
        GDVideoStandardController controller = new GDVideoStandardController(activity);
        controller.addControlComponents();
        view.setVideoController(controller);
        view.start();
        run(1_300);
        assertTrue(view.isPlaying());

        // iv_play toggles: the first tap pauses, the second resumes.
        controller.findViewById(R.id.iv_play).performClick();
        assertFalse(view.isPlaying());
        controller.findViewById(R.id.iv_play).performClick();
        assertTrue(view.isPlaying());

        controller.findViewById(R.id.iv_lock).performClick();
        assertTrue(controller.isLocked());
        // onBackPressed returning true means the locked player consumed the press instead of
        // letting the screen leave.
        assertTrue("a locked player keeps the back press", view.onBackPressed());
    }

    @Test
    public void theTopBarHidesWithoutAnAnimationToo() {
        GDVideoTopControlView top = new GDVideoTopControlView(activity);
        top.setShowTopControlInNormalScreen(true);
        // A null animation takes the path that sets the visibility directly; hiding must still end
        // in GONE.
        top.onVisibilityChanged(true, null);
        assertEquals(View.VISIBLE, top.getVisibility());

        top.onVisibilityChanged(false, null);
        assertEquals(View.GONE, top.getVisibility());
    }
}
