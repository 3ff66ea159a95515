package com.belrefen.repository.network.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import backend.Backend;

import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.course.api.CourseApi;
import com.belrefen.repository.network.course.api.CourseListPageFilter;
import com.belrefen.repository.network.course.api.CourseListResultMapper;
import com.belrefen.repository.network.course.api.CoursePageFilter;
import com.belrefen.repository.network.course.api.CourseResultMapper;
import com.belrefen.repository.network.course.api.CourseDetailsResultMapper;
import com.belrefen.repository.network.course.api.FlagResultMapper;
import com.belrefen.repository.network.course.api.LessonResultMapper;
import com.belrefen.repository.network.course.api.MainDetailsPageFilter;
import com.belrefen.repository.network.course.api.MainDetailsResultMapper;
import com.belrefen.repository.network.course.api.MatchOrderResultMapper;
import com.belrefen.repository.network.course.api.SubmitResultMapper;
import com.belrefen.repository.network.course.model.CourseDTO;
import com.belrefen.repository.network.course.model.CourseDetailsDTO;
import com.belrefen.repository.network.course.model.CourseListDTO;
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO;
import com.belrefen.repository.network.course.model.LessonDTO;
import com.belrefen.repository.network.course.model.MatchOrderDTO;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The course part's calls on CourseApi (NetworkModule's, on the app's Retrofit stack) against the
 * back-end stand-in, each through the page filter and result mapper that CourseRepository chains
 * to it: the course tab, a course's details, a free sign-up, the play list, a lesson and the
 * learning reported, the user's courses, a sales reminder and a matched order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseApiTest {
    private Backend backend;
    private CourseApi api;

    @Before
    public void setUp() throws Exception {
        backend = Backend.startForApp();
        api = CourseStandIn.api();
        CourseStandIn.signIn(backend, "13900000008");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T> T first(Observable<?> source, Function<?, ?> filter, Function<?, ?> mapper) {
        return CourseStandIn.first(source, filter, mapper);
    }

    private CourseDetailsDTO details(String courseId) {
        return api.getCourseDetails(courseId, null).flatMap(CourseDetailsResultMapper.INSTANCE).blockingFirst();
    }

    private List<CourseListDTO> playList(String courseId) {
        return first(api.getPlayList(courseId, 1, 20), new CourseListPageFilter(1, 20), CourseListResultMapper.INSTANCE);
    }

    private static String message(Runnable call) {
        try {
            call.run();
            fail("the stand-in accepted it");
            return null;
        } catch (GkApiException e) {
            return e.getMessage();
        }
    }

    @Test
    public void theCourseTabListsTheCoursesOnSaleWithTheirTeachersAndPlaces() {
        List<CourseMainDetailsDTO> page = first(api.getCourseGoodsList(1, 2), new MainDetailsPageFilter(1, 2), MainDetailsResultMapper.INSTANCE);
        assertEquals(2, page.size());
        CourseMainDetailsDTO free = page.get(0);
        assertEquals("c101", free.getCourseId());
        assertEquals("FREE", free.getCourseType());
        assertEquals(Boolean.TRUE, free.isOnSale());
        assertEquals(Boolean.TRUE, free.isSalesRestriction());
        assertEquals(128, free.getPurchasedQty());
        assertEquals("张老师", free.getTeacherVoList().get(0).getName());
        assertEquals(Boolean.FALSE, free.getHasSignUp());
        // Three courses in all: the third page of two is past the end and comes back empty.
        assertTrue(((List<?>) first(api.getCourseGoodsList(3, 2), new MainDetailsPageFilter(3, 2), MainDetailsResultMapper.INSTANCE)).isEmpty());
    }

    @Test
    public void aFreeCourseIsHadBySigningUpAndThenShowsInMyCourses() {
        CourseDetailsDTO before = details("c101");
        assertFalse(before.getHasSignUp());
        assertEquals(3, before.getClassesLen());
        assertEquals("NO_PURCHASED", playList("c101").get(1).getStatus());

        assertTrue(api.signUp("c101", true, "Y").flatMap(SubmitResultMapper.INSTANCE).blockingFirst());

        CourseDetailsDTO after = details("c101");
        assertTrue(after.getHasSignUp());
        assertEquals(before.getSignUpCount() + 1, after.getSignUpCount());
        assertEquals("l1011", after.getGotoClass().getLessonId());
        List<CourseDTO> mine = first(api.getCourseList(1, 10), new CoursePageFilter(1, 10), CourseResultMapper.INSTANCE);
        assertEquals(1, mine.size());
        assertEquals("LEARN_START", mine.get(0).getStatus());
        assertEquals(0, mine.get(0).getNumerator());
        assertEquals(3, mine.get(0).getDenominator());
        assertEquals("LEARN_START", playList("c101").get(1).getStatus());
    }

    @Test
    public void signUpIsRefusedForAPaidCourseAndOutsideTheSaleWindow() {
        assertEquals("该课程需购买后学习", message(() -> api.signUp("c102", true, "Y").flatMap(SubmitResultMapper.INSTANCE).blockingFirst()));
        assertEquals("当前不在报名时间内", message(() -> api.signUp("c103", true, "Y").flatMap(SubmitResultMapper.INSTANCE).blockingFirst()));
        // A lesson of a course not signed up for opens only when it is an audition lesson.
        assertEquals("请先报名或购买课程", message(() -> api.getLesson(null, "c102", "l1022", 10).flatMap(LessonResultMapper.INSTANCE).blockingFirst()));
        assertEquals("l1021", api.getLesson(null, "c102", "l1021", 10).flatMap(LessonResultMapper.INSTANCE).blockingFirst().getLessonId());
    }

    @Test
    public void reportedLearningMovesTheLessonOnAndIsWhereItResumes() {
        api.signUp("c101", true, "Y").flatMap(SubmitResultMapper.INSTANCE).blockingFirst();
        LessonDTO lesson = api.getLesson(null, "c101", "l1012", 10).flatMap(LessonResultMapper.INSTANCE).blockingFirst();
        assertEquals(120, lesson.getTotalDuration());
        assertEquals(0, lesson.getPosition());
        assertTrue(lesson.getVideoUrl().startsWith(backend.url() + "stub/media/"));
        assertEquals("l1013", lesson.getNextLessonId());

        assertTrue(api.reportLearning("c101", 60, 1060, "l1012", 60, "l1012", 1, 1000, 120, null)
                .flatMap(SubmitResultMapper.INSTANCE).blockingFirst());

        assertEquals(60, api.getLesson(null, "c101", "l1012", 10).flatMap(LessonResultMapper.INSTANCE).blockingFirst().getPosition());
        CourseListDTO row = playList("c101").get(1);
        assertEquals("LEARN_LEARNING", row.getStatus());
        assertEquals("50", row.getLearnProgress());
        assertEquals("l1012", details("c101").getGotoClass().getLessonId());
        // A negative span is refused.
        assertEquals("学习记录无效", message(() -> api.reportLearning("c101", -5, 0, "l1012", 10, null, 1, 0, 120, null)
                .flatMap(SubmitResultMapper.INSTANCE).blockingFirst()));
    }

    @Test
    public void aSalesReminderIsKeptAndAPaidCourseIsPricedForTheOrder() {
        assertTrue(api.notifySales("c103", true, "cg103", null).flatMap(FlagResultMapper.INSTANCE).blockingFirst());
        assertTrue(details("c103").getNotifySales());
        assertFalse(api.notifySales("c103", false, "cg103", null).flatMap(FlagResultMapper.INSTANCE).blockingFirst());
        assertFalse(details("c103").getNotifySales());

        MatchOrderDTO order = api.matchOrder("cg102", null, null, null, "android", "")
                .flatMap(MatchOrderResultMapper.INSTANCE).blockingFirst();
        assertEquals("399.00", order.getOrderDetail().getPayAmount());
        assertNotNull(order.getOrderToken());
        assertNull(order.getMemberAddr());
        assertEquals("299.00", order.getMemberGoodsInfoList().get(0).getPrice());
        // The P10 coupon of 10 off above 50 fits; the year-VIP one is for other goods.
        assertEquals(1, order.getAvailable().size());
        assertEquals("免费课程无需下单，请直接报名", message(() -> api.matchOrder("cg101", null, null, null, "android", "")
                .flatMap(MatchOrderResultMapper.INSTANCE).blockingFirst()));
    }
}
