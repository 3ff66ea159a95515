package com.belrefen.gkapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.course.details.ConnectionTeacherActivity;
import com.belrefen.gkapp.ui.course.details.CourseDetailsActivity;
import com.belrefen.gkapp.ui.course.order.CreateOrderActivity;
import com.belrefen.gkapp.ui.course.play.PlayCourseActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new user in the manifest's App, from the main screen's Courses tab: a course's details with
 * their three tabs, a free course signed up for and its lesson played (Robolectric's MediaPlayer
 * under the player learns each lesson's length from its media) with the learning kept, and a paid
 * course's member-buy choice leading to its order, made unpaid and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsScreenTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.device();
        support.signIn("13900000031");
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    /** Waits, the main looper's clock running on (tabs slide, players count). */
    private static void await(BooleanSupplier done) {
        Screens.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    /** The Courses tab of the main screen, and the details of the course tapped there. */
    private void details(String course, int row) {
        screens.show(MainActivity.class);
        screens.tap("Courses");
        screens.awaitText("行测高分入门课");
        // The user scrolls the list (the refresh layout's) down to the course's row.
        android.view.ViewGroup refresh = (android.view.ViewGroup) screens.view("refreshLayout");
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof androidx.recyclerview.widget.RecyclerView) {
                ((androidx.recyclerview.widget.RecyclerView) refresh.getChildAt(i)).scrollToPosition(row);
            }
        }
        Screens.idle();
        screens.tap(course);
        assertEquals(CourseDetailsActivity.class, screens.showNext().getClass());
    }

    @Test
    public void aFreeCourseOpensWithItsTabsIsSignedUpForAndItsLessonPlaysWithTheLearningKept() throws Exception {
        details("行测高分入门课", 0);
        // The introduction, loaded after its tab is shown, then the timetable and the teachers.
        screens.awaitText("从题型到方法，三讲带你入门行测。");
        screens.tap("课表");
        await(() -> screens.texts().contains("第1讲 言语理解"));
        screens.tap("老师");
        await(() -> screens.texts().contains("十年公考辅导经验，擅长言语与判断。"));
        assertTrue(screens.texts().contains("免费 · 剩余372个名额"));

        screens.tap("Enrol now");
        assertEquals(ConnectionTeacherActivity.class.getName(), screens.nextPage().getComponent().getClassName());
        assertEquals("报名成功", AccountTestSupport.lastToast());
        screens.awaitText("免费 · 剩余371个名额");

        screens.tap("Start learning");
        PlayCourseActivity player = (PlayCourseActivity) screens.showNext();
        await(() -> player.getBinding().videoView.isPlaying());
        long until = System.currentTimeMillis() + 3000;
        await(() -> System.currentTimeMillis() > until);
        // Leaving the page stops playing: the learning is reported and kept.
        screens.back();
        Screens.await(() -> {
            try {
                return com.alibaba.fastjson.JSON.parseObject(support.get("stub/course/learned?lessonId=l1011"))
                        .getJSONObject("result").getIntValue("duration") >= 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aPaidCoursesMemberBuyChoiceLeadsToItsUnpaidOrder() throws Exception {
        details("申论系统提升班", 1);
        screens.awaitText("2 课时");
        screens.tap("Enrol now");
        // The member-buy choice over the page: the price and the member price.
        screens.awaitText("会员价 ¥299.00");
        assertTrue(screens.texts().contains("¥399.00"));
        screens.tap("立即购买");
        Intent order = screens.nextPage();
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("cg102", order.getStringExtra("KEY_GOODS_ID"));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // The order, ¥399.00 less the member coupon's ¥10.00, is made unpaid and listed.
        screens.show(order);
        screens.awaitText("¥389.00");
        screens.tap("Submit order");
        String number = Uri.parse(screens.nextPage().getDataString()).getQueryParameter("orderNumber");
        String owed = support.get("stub/cashier?orderNumber=" + number);
        assertTrue(owed, owed.contains("应付 ￥389.00"));
        screens.show(MainActivity.class);
        screens.tap("Me");
        screens.awaitText("My orders");
        screens.tap("My orders");
        screens.showNext();
        screens.awaitText("申论系统提升班");
        assertTrue(screens.texts().contains("Cancel order"));
    }
}
