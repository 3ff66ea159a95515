package com.belrefen.gkapp.ui.course.play.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.alibaba.fastjson.JSONObject;
import com.belrefen.gdplayer.bean.DataSource;
import com.belrefen.gdplayer.player.GDIjkPlayer;
import com.belrefen.gkapp.R;
import com.belrefen.module.player.callback.PlayerCallback;
import com.belrefen.module.player.e.strategy.PlayerConfig;
import com.belrefen.module.player.model.VideoInfo;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;
import com.belrefen.module.player.vm.PlayerBizContract;
import com.belrefen.module.player.vm.PlayerBizViewModel;
import com.belrefen.repository.network.course.CourseStandIn;
import com.belrefen.repository.network.course.api.CourseApi;
import com.belrefen.repository.network.course.api.CourseListPageFilter;
import com.belrefen.repository.network.course.api.CourseListResultMapper;
import com.belrefen.repository.network.course.api.LessonResultMapper;
import com.belrefen.repository.network.course.api.SubmitResultMapper;
import com.belrefen.repository.network.course.model.CourseListDTO;
import com.belrefen.repository.network.course.model.LessonDTO;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A lesson of a course the user signed up for, played by the course player as the play page
 * builds it: the playlist (PlayerBizViewModel) from the stand-in's play list, CoursePlayController
 * with its controls (CourseVideoControllerView, the top bar's speed list), the lesson's media asked
 * for when it plays (getLesson, as PlayCourseViewModel asks) and played by the player core the
 * player setting picks (ijkplayer over Android's MediaPlayer, which Robolectric runs once it knows
 * the media's length). What the user does reaches the core; the time the video view counts as
 * played is what the page reports, and the stand-in keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoursePlayerTest {
    private Backend backend;
    private CourseApi api;
    private Activity activity;
    private GDStandardVideoView videoView;
    private PlayerBizViewModel playlist;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        api = CourseStandIn.api();
        CourseStandIn.signIn(backend, "13900000010");
        api.signUp("c101", true, "Y").flatMap(SubmitResultMapper.INSTANCE).blockingFirst();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        videoView = new GDStandardVideoView(activity);
        activity.setContentView(videoView);
    }

    @After
    public void tearDown() {
        videoView.release();
        backend.stop();
    }

    private static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Plays on in real time too: the player cores count the time played on the wall clock
     * (System.currentTimeMillis), the position follows the looper's clock.
     */
    private static void playFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The lessons as the play page lists them (PlayCourseViewModel.videoInfo). */
    private List<VideoInfo> lessons() {
        List<CourseListDTO> rows = CourseStandIn.first(api.getPlayList("c101", 1, 100), new CourseListPageFilter(1, 100),
                CourseListResultMapper.INSTANCE);
        List<VideoInfo> videos = new ArrayList<>();
        for (CourseListDTO row : rows) {
            VideoInfo info = new VideoInfo();
            info.videoId = row.getLessonId();
            info.path = row.getLessonId();
            info.title = row.getTitle();
            info.playerType = 1;
            videos.add(info);
        }
        return videos;
    }

    /** The lesson's media, asked for when it plays; the "device" learns its length from it. */
    private final PlayerCallback loader = new PlayerCallback() {
        @Override
        public void requestPlay(@NonNull VideoInfo info, @NonNull PlayerEventListener listener) {
            LessonDTO lesson = api.getLesson(null, "c101", info.videoId, 100).flatMap(LessonResultMapper.INSTANCE).blockingFirst();
            ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(lesson.getVideoUrl()),
                    new ShadowMediaPlayer.MediaInfo(lesson.getTotalDuration() * 1000, 200));
            info.title = lesson.getTitle();
            info.position = lesson.getPosition() * 1000L;
            listener.onSuccess(info, new DataSource(lesson.getVideoUrl(), null, null, false));
        }

        @Override
        public void onPlayerReady(VideoInfo info) {
        }
    };

    private void open(int index) {
        playlist = new PlayerBizViewModel(RuntimeEnvironment.getApplication());
        playlist.setPlaybackCallback(new Recorder());
        PlayerConfig config = new PlayerConfig.Builder().title("行测高分入门课").needsAutoRotate(true).seekPosition(index).build();
        playlist.attachPlayer(loader, lessons(), new CoursePlayController(videoView, config));
    }

    private int stateOfPlayer() {
        return videoView.getCurrentPlayState();
    }

    @Test
    public void theLessonPlaysAndPauseSeekAndSpeedReachThePlayerAndThePlayedTimeIsKept() throws Exception {
        open(1);
        run(500);
        assertEquals("l1012", playlist.getCurrentVideo().videoId);
        assertTrue("the setting's default core", videoView.getMediaPlayer() instanceof GDIjkPlayer);
        assertTrue(videoView.isPlaying());
        assertEquals(120_000, videoView.getDuration());
        assertTrue(events.contains("playing l1012"));

        videoView.getPlayDurationAndReset();
        long start = videoView.getCurrentPosition();
        playFor(3_000);
        assertTrue("at " + videoView.getCurrentPosition(), Math.abs(videoView.getCurrentPosition() - start - 3_000) < 500);

        // The speed list beside the small player: 1.5X.
        RecyclerView speeds = videoView.findViewById(R.id.rcy_normal_play_speed);
        BaseQuickAdapter<?, ?> speedAdapter = (BaseQuickAdapter<?, ?>) speeds.getAdapter();
        speedAdapter.getOnItemClickListener().onItemClick(speedAdapter, speeds, 1);
        assertEquals(1.5f, videoView.getMediaPlayer().getSpeed(), 0f);
        assertTrue(events.contains("speed 1.5"));

        // The play button of the bottom bar pauses.
        videoView.findViewById(com.belrefen.module.player.R.id.iv_play).performClick();
        assertEquals(4, stateOfPlayer());
        assertFalse(videoView.getMediaPlayer().isPlaying());
        assertTrue(events.contains("paused l1012"));
        long played = videoView.getPlayDurationAndReset();
        assertTrue("played about 3 s, was " + played, Math.abs(played - 3_000) < 700);
        playFor(1_000);
        assertEquals("nothing is played while paused", 0, videoView.getPlayDurationAndReset());

        // A seek on the ijk core lands 5 s early (GDHlsVideoView) and plays on.
        videoView.seekTo(60_000);
        run(10);
        assertTrue(Math.abs(videoView.getCurrentPosition() - 55_000) < 1_000);
        assertTrue(videoView.isPlaying());

        // What the play page reports for the span, and what the stand-in keeps of it.
        int position = (int) (videoView.getCurrentPosition() / 1000);
        api.reportLearning("c101", (int) ((played + 500) / 1000), 1003, "l1012", position, "l1012", 1, 1000, 120, null)
                .flatMap(SubmitResultMapper.INSTANCE).blockingFirst();
        JSONObject learned = CourseStandIn.get(backend, "stub/course/learned?lessonId=l1012").getJSONObject("result");
        assertEquals(55, learned.getIntValue("position"));
        assertEquals(3, learned.getIntValue("duration"));
    }

    @Test
    public void aLessonGoesOnWhereTheUserLeftItAndTheNextFollowsFromTheControls() {
        api.reportLearning("c101", 30, 1030, "l1011", 30, "l1011", 1, 1000, 90, null).flatMap(SubmitResultMapper.INSTANCE).blockingFirst();
        open(0);
        run(500);
        // Where it was left (30 s), less the 5 s the ijk core's seeks step back (GDHlsVideoView).
        assertTrue("at " + videoView.getCurrentPosition(), Math.abs(videoView.getCurrentPosition() - 25_000) < 1_000);

        // "Next" on the controls plays the following lesson, from its start.
        CourseVideoControllerView controls = findControls();
        controls.playNext();
        run(500);
        assertEquals("l1012", playlist.getCurrentVideo().videoId);
        assertEquals(1, playlist.getCurrentIndex());
        assertTrue("at " + videoView.getCurrentPosition(), videoView.getCurrentPosition() < 1_500);
        assertTrue(videoView.isPlaying());

        // The last lesson has no next: the list stays on it.
        controls.playItem(2);
        run(500);
        controls.playNext();
        run(100);
        assertEquals(2, playlist.getCurrentIndex());
        assertFalse(playlist.hasNext());
    }

    private CourseVideoControllerView findControls() {
        for (int i = 0; i < videoView.getChildCount(); i++) {
            android.view.View child = videoView.getChildAt(i);
            if (child instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) child;
                for (int j = 0; j < group.getChildCount(); j++) {
                    if (group.getChildAt(j) instanceof CourseVideoControllerView) {
                        return (CourseVideoControllerView) group.getChildAt(j);
                    }
                }
            }
            if (child instanceof CourseVideoControllerView) {
                return (CourseVideoControllerView) child;
            }
        }
        throw new AssertionError("no course controls on the video view");
    }

    /** The play page's side of the playlist (PlayCourseViewModel): here, what it is told. */
    private class Recorder implements PlayerBizContract.PlaybackCallback {
        @Override public void onBufferingStart(@NonNull VideoInfo video) { }
        @Override public void onBufferingEnd(@NonNull VideoInfo video) { }
        @Override public void onVideoReleased(@NonNull VideoInfo video) { events.add("released " + video.videoId); }
        @Override public void onVideoLoaded(@NonNull VideoInfo video, @NonNull DataSource dataSource) { events.add("loaded " + video.videoId); }
        @Override public void onVideoCompleted(@NonNull VideoInfo video) { events.add("completed " + video.videoId); }
        @Override public void onVideoPlaying(@NonNull VideoInfo video) { events.add("playing " + video.videoId); }
        @Override public void onVideoPaused(@NonNull VideoInfo video) { events.add("paused " + video.videoId); }
        @Override public void onSeekTo(int seekPosition, int slidePosition) { events.add("seek " + seekPosition); }
        @Override public void onVideoError(@NonNull VideoInfo video, Throwable e) { events.add("error " + e); }
        @Override public void onVideoPrepared(@NonNull VideoInfo video) { events.add("prepared " + video.videoId); }
        @Override public void updateProgress(@NonNull VideoInfo video, int duration, int position) { }
        @Override public void onVideoSpeedChanged(float speed) { events.add("speed " + speed); }
        @Override public Activity getActivity() { return activity; }
    }
}
