package com.belrefen.gkapp.ui.schedule;

import static com.belrefen.gkapp.ui.schedule.SchedulePage.await;
import static com.belrefen.gkapp.ui.schedule.SchedulePage.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailViewModel;
import com.belrefen.gkapp.ui.schedule.article.ArticleListViewModel;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarViewModel;
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;
import com.belrefen.gkapp.ui.sign.SignDialogViewModel;
import com.belrefen.gkapp.ui.test.analytics.NoteDialogViewModel;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.repository.network.memberapi.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

/**
 * The daily sign-in (SignDialogViewModel on UserRepository) with the calendar that marks it, and
 * the articles (list, detail, the reading task, the note), against the back-end stand-in as u1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignInAndArticleJobsTest {
    private SchedulePage page;

    @Before
    public void setUp() throws Exception {
        page = new SchedulePage();
        page.signIn();
    }

    @After
    public void tearDown() {
        page.close();
    }

    @Test
    public void theDaysSignInCountsOnceAndTheCalendarMarksIt() throws Exception {
        UserRepository users = new UserRepository(page.module.memberService());
        SignDialogViewModel vm = page.open(new SignDialogViewModel(users, new ExchangeVipViewModel(users)));
        // Signed the two days before: the third day of the week is today's.
        await(() -> "2".equals(vm.getSignDays().get()));
        assertTrue(vm.getEnableSign().get());
        assertEquals(7, vm.getAdapter().getItems().size());
        assertTrue(vm.getAdapter().getItems().get(2).getCredit().isToday());
        assertFalse(vm.getAdapter().getItems().get(2).getCredit().isSignIn());

        vm.loadUserSignInfo();
        await(() -> "3".equals(vm.getSignDays().get()));
        assertFalse(vm.getEnableSign().get());
        assertTrue(vm.getAdapter().getItems().get(2).getCredit().isSignIn());

        // Signing again the same day is refused.
        vm.loadUserSignInfo();
        await(() -> "今日已签到".equals(lastToast()));
        assertEquals("3", vm.getSignDays().get());

        vm.openCalendar();
        Intent calendar = page.nextPage();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("sign", calendar.getStringExtra("FROM"));
        CalendarViewModel days = page.open(new CalendarViewModel(page.app, page.schedule));
        await(() -> days.getSignedDays().get().contains(LocalDate.now().toString()));
    }

    @Test
    public void anArticleFromTheListKeepsTheUsersNote() throws Exception {
        ArticleListViewModel list = page.open(new ArticleListViewModel(page.articles));
        await(() -> list.getAdapter().getData().size() == 4);
        assertFalse(list.getNoData().get());
        String first = list.getAdapter().getData().get(0).getArticleId();

        ArticleDetailViewModel vm = page.open(new ArticleDetailViewModel(page.app, new ShareHelper(page.app),
                new NoteDialogViewModel(), page.articles), "ARTICLE_ID", "a1");
        await(() -> vm.getFlagBoolean().get() && vm.getSubtitleText().get() != null);
        assertEquals("主旨概括题的三种解题思路", vm.getTitle().get());
        assertTrue(vm.getLabelText().get().startsWith("<p>"));
        assertEquals("写笔记", vm.getSubtitleText().get());
        assertEquals(1, vm.getRelationAdapter().getItemCount());

        // A blank note is refused and nothing is kept.
        vm.saveNote("  ");
        await(() -> "笔记内容不能为空".equals(lastToast()));
        vm.saveNote("先找行文脉络，再看关联词");
        await(() -> "我的笔记：先找行文脉络，再看关联词".equals(vm.getSubtitleText().get()));

        ArticleDetailViewModel again = page.open(new ArticleDetailViewModel(page.app, new ShareHelper(page.app),
                new NoteDialogViewModel(), page.articles), "ARTICLE_ID", "a1");
        await(() -> "先找行文脉络，再看关联词".equals(again.getNoteDialogViewModel().getNote().get()));
        assertEquals("a4", first);
    }

    @Test
    public void readingTheDaysArticleFinishesItsTask() throws Exception {
        String taskId = LocalDate.now() + "-doc";
        String articleId = page.schedule.getTodaySchedule(true, null, null).blockingFirst().getLearnTasks().get(0).getOtherId();
        ArticleDetailViewModel vm = page.open(new ArticleDetailViewModel(page.app, new ShareHelper(page.app),
                new NoteDialogViewModel(), page.articles), "ARTICLE_ID", articleId, "TASK_ID", taskId);
        await(() -> "阅读任务已完成".equals(lastToast()));
        assertEquals("DOCUMENT_DRAW", page.schedule.getTodaySchedule(true, null, null).blockingFirst().getLearnTasks().get(0).getBtnStatus());
    }
}
