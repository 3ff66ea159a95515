package com.belrefen.gkapp.ui.course.play.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrefen.gdplayer.player.GDIjkPlayer;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.module.player.ui.videoview.GDStandardVideoView;
import com.belrefen.repository.network.course.api.CourseRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The course's play page as the details' "Start learning" opens it (the manifest's App), for a user
 * signed up for the free course c101: the lesson's media asked for and played by the player core
 * the player setting picks (ijkplayer over Android's MediaPlayer, which Robolectric runs once it
 * knows the media's length); the speed list and the pause button reach the core, and the time
 * played is what the page reports, which the stand-in keeps; a lesson goes on where the user left
 * it, and a tap on another lesson of the list plays that one from its start.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {
    private AccountTestSupport support;
    private Screens screens;
    private CourseRepository courses;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.device();
        support.signIn("13900000010");
        courses = new CourseRepository(support.module.courseApi());
        courses.setCourseEnabled("c101", true).blockingFirst();
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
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

    private GDStandardVideoView play(String lesson) {
        PlayCourseActivity page = (PlayCourseActivity) screens.show(new Intent(support.app, PlayCourseActivity.class)
                .putExtra("COURSE_ID", "c101").putExtra("LESSON_ID", lesson).putExtra("COURSE_NAME", "行测高分入门课"));
        GDStandardVideoView video = page.getBinding().videoView;
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video.isPlaying();
        });
        return video;
    }

    private JSONObject learned(String lesson) throws Exception {
        return JSON.parseObject(support.get("stub/course/learned?lessonId=" + lesson)).getJSONObject("result");
    }

    @Test
    public void theLessonPlaysItsSpeedAndPauseReachThePlayerAndThePlayedTimeIsKept() throws Exception {
        GDStandardVideoView video = play("l1012");
        assertEquals("l1012", ((PlayCourseActivity) screens.top()).getVm().getLesson().getLessonId());
        assertTrue("the setting's default core", video.getMediaPlayer() instanceof GDIjkPlayer);
        assertEquals(120_000, video.getDuration());
        playFor(3_000);

        // The speed list beside the small player: 1.5X.
        RecyclerView speeds = video.findViewById(R.id.rcy_normal_play_speed);
        BaseQuickAdapter<?, ?> speedAdapter = (BaseQuickAdapter<?, ?>) speeds.getAdapter();
        speedAdapter.getOnItemClickListener().onItemClick(speedAdapter, speeds, 1);
        assertEquals(1.5f, video.getMediaPlayer().getSpeed(), 0f);

        // The play button of the bottom bar pauses; the page reports the time played.
        video.findViewById(com.belrefen.module.player.R.id.iv_play).performClick();
        assertFalse(video.getMediaPlayer().isPlaying());
        Screens.await(() -> {
            try {
                return learned("l1012").getIntValue("duration") == 3;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aLessonGoesOnWhereTheUserLeftItAndAnotherPlaysFromItsStart() throws Exception {
        courses.reportStudyRecord("c101", 30, 1030, "l1011", 30, "l1011", 1, 1000, 90, null).blockingFirst();
        GDStandardVideoView video = play("l1011");
        // Where it was left (30 s), less the 5 s the ijk core's seeks step back (GDHlsVideoView).
        assertTrue("at " + video.getCurrentPosition(), Math.abs(video.getCurrentPosition() - 25_000) < 1_000);

        // The second lesson's row in the page's lesson list.
        RecyclerView list = ((PlayCourseActivity) screens.top()).getBinding().chapterList;
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "l1012".equals(((PlayCourseActivity) screens.top()).getVm().getLesson().getLessonId()) && video.isPlaying();
        });
        assertTrue("at " + video.getCurrentPosition(), video.getCurrentPosition() < 1_500);
    }
}
