package com.belrefen.gkapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.course.details.ConnectionTeacherActivity;
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity;
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity;
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.course.MainCourseFragment;
import com.belrefen.repository.network.course.CourseStandIn;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * A new user in the manifest's App, from the main screen's Courses tab: a course's details with
 * their three tabs, a free course signed up for and its lesson played (Robolectric's MediaPlayer
 * under the player learns each lesson's length from its media) with the learning kept, and a paid
 * course's member-buy choice leading to its order.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsScreenTest {
    private AccountTestSupport support;

    @Before
    public void setUp() throws Exception {
        // The main screen installs the update the stand-in offers through FileProvider, whose static
        // cache keeps the folders of the run's first test while Robolectric gives each test new ones.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        support = new AccountTestSupport();
        support.signIn("13900000031");
        // The "device" knows each lesson's media and its length: a WAV's data bytes over 16 a
        // millisecond (8 kHz, 16-bit mono).
        for (String lesson : new String[]{"l1011", "l1012", "l1013"}) {
            String url = support.backend.url() + "stub/media/" + lesson + ".wav";
            try (InputStream in = new URL(url).openStream()) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                        new ShadowMediaPlayer.MediaInfo((in.readAllBytes().length - 44) / 16, 200));
            }
        }
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Waits, the main looper and its clock run on (tabs slide, players count), up to 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The shown view with the text, in the activity's window or the dialog over it. */
    private static View shown(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView list(View view, Object adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void tap(Activity screen, String text) throws InterruptedException {
        View[] view = new View[1];
        await(() -> (view[0] = ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                ? shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) : null) != null
                || (view[0] = shown(screen.getWindow().getDecorView(), text)) != null);
        while (!view[0].isClickable()) {
            view[0] = (View) view[0].getParent();
        }
        view[0].performClick();
    }

    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(support.app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The Courses tab of the main screen, and the details of the course tapped there. */
    private CourseDetailsActivity details(String course, int row) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navigationView.getChildAt(2).performClick();
        MainCourseFragment tab = (MainCourseFragment) main.getTabs().getCurrentFragment();
        await(() -> tab.getVm().getAdapter().getData().size() == 3);
        // The user scrolls the list down to the course's row.
        list(tab.requireView(), tab.getVm().getAdapter()).scrollToPosition(row);
        tap(main, course);
        Intent intent = nextStarted();
        assertEquals(CourseDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aFreeCourseOpensWithItsTabsIsSignedUpForAndItsLessonPlaysWithTheLearningKept() throws Exception {
        CourseDetailsActivity page = details("行测高分入门课", 0);
        View root = page.getWindow().getDecorView();
        // The introduction, loaded after its tab is shown, then the timetable and the teachers.
        await(() -> shown(root, "从题型到方法，三讲带你入门行测。") != null);
        tap(page, "课表");
        await(() -> shown(root, "第1讲 言语理解") != null);
        tap(page, "老师");
        await(() -> shown(root, "十年公考辅导经验，擅长言语与判断。") != null);
        assertNotNull(shown(root, "免费 · 剩余372个名额"));

        tap(page, "Enrol now");
        assertEquals(ConnectionTeacherActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("报名成功", AccountTestSupport.lastToast());
        await(() -> shown(root, "免费 · 剩余371个名额") != null);

        tap(page, "Start learning");
        Intent play = nextStarted();
        assertEquals(PlayCourseActivity.class.getName(), play.getComponent().getClassName());
        ConnectivityManager network = (ConnectivityManager) support.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<PlayCourseActivity> player = Robolectric.buildActivity(PlayCourseActivity.class, play).setup();
        await(() -> player.get().getBinding().videoView.isPlaying());
        long until = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > until);
        // Leaving the page stops playing: the learning is reported and kept.
        player.pause();
        await(() -> {
            try {
                return CourseStandIn.get(support.backend, "stub/course/learned?lessonId=l1011")
                        .getJSONObject("result").getIntValue("duration") >= 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aPaidCoursesMemberBuyChoiceLeadsToItsOrder() throws Exception {
        CourseDetailsActivity page = details("申论系统提升班", 1);
        await(() -> shown(page.getWindow().getDecorView(), "2 课时") != null);
        tap(page, "Enrol now");
        // The member-buy choice over the page: the price and the member price.
        await(() -> ShadowDialog.getLatestDialog().isShowing()
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "会员价 ¥299.00") != null);
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "¥399.00"));
        tap(page, "立即购买");
        Intent order = nextStarted();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("cg102", order.getStringExtra("KEY_GOODS_ID"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
