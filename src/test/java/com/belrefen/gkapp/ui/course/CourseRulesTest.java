/*
 * Reads courses through the app's CourseRepository, blocking on each call's first emission, and
 * feeds the results to the display classes to check the strings and flags they derive. Some tests
 * change what the back end holds, by signing up for c101 or reporting learning, and then read
 * again. Assertions made after signUp or learned depend on that order. Each test makes its own
 * AccountTestSupport, signs in a new phone number, and stops the support afterwards.
 */
package com.belrefen.gkapp.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.databinding.MainCourseDetailsBinding;
import com.belrefen.gkapp.ui.course.details.model.CourseDetailViewModel;
import com.belrefen.gkapp.ui.course.details.model.CourseTableItemViewModel;
import com.belrefen.gkapp.ui.course.details.sales.CourseDetailsSales;
import com.belrefen.gkapp.ui.course.details.sales.CourseDetailsStatus;
import com.belrefen.gkapp.ui.course.details.sales.ExpiredSales;
import com.belrefen.gkapp.ui.course.details.sales.FreeCourseSales;
import com.belrefen.gkapp.ui.course.details.sales.NotStartedSales;
import com.belrefen.gkapp.ui.course.details.status.SalesStateFactory;
import com.belrefen.gkapp.ui.course.home.lesson.LessonItem;
import com.belrefen.gkapp.ui.mine.course.CourseDetailInfo;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.repository.network.course.api.CourseRepository;
import com.belrefen.repository.network.course.model.CourseDTO;
import com.belrefen.repository.network.course.model.CourseDetailsDTO;
import com.belrefen.repository.network.course.model.CourseListDTO;
import com.belrefen.repository.network.course.model.CourseMainDetailsDTO;
import com.belrefen.repository.network.course.model.CourseTableListDTO;
import com.belrefen.repository.network.course.model.SalesDTO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The course part's display rules on the stand-in's courses: a course tab row (CourseDetailInfo)
 * and what its binding shows, the sale line of a course's details (SalesStateFactory), the cell
 * state of each lesson in the play list (CourseStatusStateFactory through CourseDetailViewModel)
 * and on the timetable (CourseTableItemViewModel), and a row of the user's own courses
 * (LessonItem), on what the app's CourseRepository reads, signed in as a new user under the
 * manifest's App.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseRulesTest {
    /**
     * Made anew for each test in setUp and stopped in tearDown, so no test reuses another's
     * instance.
     */
    private AccountTestSupport support;
    private CourseRepository api;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        support.signIn("13900000009");
        // Built after the sign-in, on the course API that the support's module provides, so every
        // helper below goes through it.
        api = new CourseRepository(support.module.courseApi());
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private List<CourseMainDetailsDTO> tab() {
        // Page 1 with up to 10 rows. The tests index rows 0 to 2, so the tab must list at least
        // three courses: free, paid and not yet on sale, in that order.
        return api.getMainDetails(1, 10).blockingFirst();
    }

    private CourseDetailsDTO details(String courseId) {
        // Blocks until the details of the given course id arrive. The second argument is passed as
        // null.
        return api.getCourseDetails(courseId, null).blockingFirst();
    }

    private List<CourseListDTO> playList(String courseId) {
        // Page 1 of the course's lessons, up to 20 of them.
        return api.getCourseList(courseId, 1, 20).blockingFirst();
    }

    /** What the details' sign-up sends (CourseDetailsViewModel.signUp). */
    private void signUp() {
        // Signs up for c101 only. Later reads of c101 see the change, such as its free places
        // dropping from 372 to 371.
        api.setCourseEnabled("c101", true).blockingFirst();
    }

    private void learned(String lesson, int duration, int position, int start, int total) {
        // The end point is start plus duration, and the lesson id is sent twice. For example,
        // learned("l1011", 30, 45, 1000, 90) sends duration 30, start 1000, end 1030, position 45
        // and total 90.
        api.reportStudyRecord("c101", duration, start + duration, lesson, position, lesson, 1, start, total, null).blockingFirst();
    }

    /**
     * Depth-first walk that adds each TextView's text to out, buttons included, and skips other
     * leaf views. Every call appends to the same list and returns it.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void aCourseTabRowShowsPriceLabelPlacesAndTheMemberPriceUntilSignedUp() {
        List<CourseMainDetailsDTO> courses = tab();
        // These three rows rely on the tab's order: free course first, paid second, not yet on
        // sale third.
        CourseDetailInfo free = new CourseDetailInfo(courses.get(0));
        CourseDetailInfo paid = new CourseDetailInfo(courses.get(1));
        CourseDetailInfo soon = new CourseDetailInfo(courses.get(2));

        assertEquals("¥0", free.getPrice());
        assertEquals("Recorded", free.getCourseLabel());
        // 500 places, 128 taken.
        assertEquals("Only 372 places left", free.getSale());
        // The part of the sale line that is highlighted, here just the count of places left.
        assertEquals(List.of("372"), free.getLightNumber());
        assertEquals("¥399.00", paid.getPrice());
        assertEquals("Live", paid.getCourseLabel());
        assertEquals("57 bought", paid.getSale());
        assertTrue("a paid course not had shows its member price", paid.getShowVipPrice());
        assertFalse("a free one never does", free.getShowVipPrice());
        // Not on sale yet: when sign-up opens, its date in parts to highlight.
        assertEquals("2099年01月01日 00:00开始报名", soon.getCountdownText().get());
        assertEquals(List.of("2099", "01", "01", "00:00"), soon.getDateParts().get());
        assertEquals("", soon.getSale());

        // The row's binding (item_main_course_details, through the app's mapper) shows them.
        MainCourseDetailsBinding row = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_main_course_details, null, false);
        // The binding only applies the course on executePendingBindings. Without that call, the
        // texts read below would not show the course.
        row.setCourse(paid);
        row.executePendingBindings();
        List<String> shown = texts(row.getRoot(), new ArrayList<>());
        // The message lists every text found, so a failure shows what the row actually displayed.
        assertTrue(shown.toString(), shown.containsAll(List.of("申论系统提升班", "¥399.00", "57 bought", "Live", "¥299.00")));
        // Its two tags and its one teacher's avatar.
        assertEquals(2, row.tagList.getAdapter().getItemCount());
        assertEquals(1, row.chapterList.getAdapter().getItemCount());

        signUp();
        // Read again after the sign-up. The first course now reports the sign-up and points to its
        // first lesson as the place to go on.
        CourseMainDetailsDTO mine = tab().get(0);
        assertEquals(Boolean.TRUE, mine.getHasSignUp());
        assertEquals("l1011", mine.getGotoClass().getLessonId());
        assertEquals("Only 371 places left", new CourseDetailInfo(mine).getSale());
    }

    @Test
    public void theSaleLineIsFreeFirstThenByTheSaleWindow() {
        // A fresh factory for each call. Only the DTO decides the state.
        CourseDetailsStatus free = new SalesStateFactory().resolveSalesState(details("c101"));
        assertTrue(free instanceof FreeCourseSales);
        assertEquals("免费 · 剩余372个名额", free.getText());
        // A free course whose sale has not opened is still free first.
        assertTrue(new SalesStateFactory().resolveSalesState(details("c103")) instanceof FreeCourseSales);

        CourseDetailsStatus paid = new SalesStateFactory().resolveSalesState(details("c102"));
        assertTrue(paid instanceof CourseDetailsSales);
        assertEquals("¥399.00 · 57人已购买", paid.getText());
        assertTrue("the member price is a second line", paid.isMultiLine());

        // Starts from the paid course's real details and changes only its sale window. A window in
        // 2099 has not opened yet, and one that ended in 2020 has closed, with its end date in the
        // text.
        CourseDetailsDTO c102 = details("c102");
        assertTrue(new SalesStateFactory().resolveSalesState(withSale(c102, "2099-01-01 00:00:00", "2099-12-31 00:00:00")) instanceof NotStartedSales);
        CourseDetailsStatus over = new SalesStateFactory().resolveSalesState(withSale(c102, "2020-01-01 00:00:00", "2020-06-30 00:00:00"));
        assertTrue(over instanceof ExpiredSales);
        assertEquals("已于2020年06月30日停售", over.getText());
        assertFalse(over.isMultiLine());
    }

    /**
     * Rebuilds the DTO with copy, keeping every field of it and of its sales except the sale start
     * and end. The arguments must follow copy's parameter order, and dto itself is not changed.
     */
    private static CourseDetailsDTO withSale(CourseDetailsDTO dto, String start, String end) {
        SalesDTO s = dto.getSales();
        return dto.copy(dto.getCourseId(), dto.getGoodsId(), dto.getCourseName(), dto.getCoverUrl(), dto.getCourseType(),
                dto.getPlayMode(), dto.getStatus(), dto.getClassesLen(), dto.getIntroduction(),
                s.copy(start, end, s.getTradePrice(), s.getVipPrice(), s.getSalesRestriction(), s.getPurchasedQty()),
                dto.getHasSignUp(), dto.getNotifySales(), dto.getSignUpCount(), dto.getTeacherVoList(), dto.getGotoClass());
    }

    @Test
    public void eachLessonsCellFollowsItsStatusAndProgress() {
        List<CourseListDTO> before = playList("c101");
        // Not signed up: the audition lesson can be started, the others are to be bought.
        assertEquals("LEARN_START", before.get(0).getStatus());
        assertEquals("NO_PURCHASED", before.get(1).getStatus());
        assertEquals("Continue learning", chapter(before, 0));
        // Before the sign-up, the second lesson's view model is locked.
        assertTrue(new CourseDetailViewModel(before.get(1), 1).getLocked().get());

        signUp();
        // The percentages asserted below match position over total: 45 of 90 gives 50%, and 30 of
        // 120 gives 25%.
        learned("l1011", 30, 45, 1000, 90);
        learned("l1012", 20, 30, 2000, 120);
        List<CourseListDTO> after = playList("c101");
        // Watched before: its progress; the one last watched: its progress too (as the list state
        // resolves to); never watched: ready.
        assertEquals("LEARN_PROGRESS", after.get(0).getStatus());
        assertEquals("已观看50%", chapter(after, 0));
        assertEquals("LEARN_LEARNING", after.get(1).getStatus());
        assertEquals("已观看25%", chapter(after, 1));
        assertEquals("Continue learning", chapter(after, 2));
        // The count is the position plus one, in two digits: position 1 gives "02".
        assertEquals("02", new CourseDetailViewModel(after.get(1), 1).getCount().get());

        // A live lesson of a paid course not bought is locked; on the timetable it shows when it
        // is given.
        CourseListDTO live = playList("c102").get(1);
        assertEquals("NO_PURCHASED", live.getStatus());
        assertTrue(new CourseDetailViewModel(live, 1).getLocked().get());
        assertEquals("Live", new CourseDetailViewModel(live, 1).getStatus().get());
        // Page 1 of c102's timetable, up to 10 rows. Row 1 is the live lesson and row 0 a recorded
        // one.
        List<CourseTableListDTO> table = api.getCourseTableList("c102", 1, 10).blockingFirst();
        CourseTableItemViewModel row = new CourseTableItemViewModel(table.get(1), "02");
        assertEquals("06月01日19:00-20:30", row.getTime().get());
        assertEquals("李老师", row.getName().get());
        assertFalse("not live before it starts", row.getLiving().get());
        // The recorded row's time is checked against the app's own duration formatter, so the test
        // does not fix the formatter's output.
        assertEquals("时长：" + com.belrefen.common.util.TimeUtilHolder.timeUtil.formatDuration(45),
                new CourseTableItemViewModel(table.get(0), "01").getTime().get());
    }

    private static String chapter(List<CourseListDTO> lessons, int index) {
        // The same index serves as the list position and as the view model's position, so the
        // count and chapter match the list.
        return new CourseDetailViewModel(lessons.get(index), index).getChapter().get().getText().get();
    }

    @Test
    public void myCourseRowShowsLessonsLearnedAndWhereToGoOn() {
        signUp();
        // Right after the sign-up nothing is learned yet, so the row reads 0 of 3 and points to
        // the first lesson.
        LessonItem fresh = new LessonItem(myCourses().get(0));
        assertEquals("已学习：0/3", fresh.getProcess().get());
        assertEquals("Start learning", fresh.getStatus().get());
        assertEquals("上次看到：第1讲 言语理解", fresh.getContent().get());

        // A lesson watched to 90% counts as learned.
        learned("l1011", 85, 85, 1000, 90);
        learned("l1012", 10, 10, 2000, 120);
        LessonItem going = new LessonItem(myCourses().get(0));
        assertEquals("已学习：1/3", going.getProcess().get());
        assertEquals("Continue learning", going.getStatus().get());
        // The last lesson reported, l1012, becomes the one to go on from, in both the text and the
        // lesson id.
        assertEquals("上次看到：第2讲 数量关系", going.getContent().get());
        assertEquals("l1012", going.getLessonId());
        assertFalse(going.getEnabled().get());
        assertFalse("no lesson of it is live", going.isLive().get());
    }

    private List<CourseDTO> myCourses() {
        // Page 1 of the user's own courses, up to 10. The tests expect the course just signed up
        // for, c101, to be first.
        return api.getCourses(1, 10).blockingFirst();
    }
}
