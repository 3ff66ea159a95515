package com.belrefen.gkapp.ui.schedule;

import static com.belrefen.gkapp.Screens.await;
import static com.belrefen.gkapp.ui.schedule.SchedulePage.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.home.HomeFragment;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity;
import com.belrefen.gkapp.ui.schedule.article.ArticleListActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * The daily sign-in dialog of the home tab with the calendar that marks it, and the articles (the
 * list from the Me tab, an article, its note, the reading task), on the app's screens (the
 * manifest's App) against the back-end stand-in as u1.
 */
@RunWith(RobolectricTestRunner.class)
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
        MainActivity main = (MainActivity) page.show(new Intent(page.app, MainActivity.class));
        // The home tab's sign-in entry (its view is in the home part's header).
        ((HomeFragment) main.getTabs().getCurrentFragment()).getVm().exit();
        // Signed the two days before: today's is the third.
        awaitSignDays("2");
        page.tap("tipText");
        awaitSignDays("3");
        // Signed: the button is gone, and a second sign-in the same day is refused.
        assertFalse(page.texts().contains("立即签到"));
        try {
            new com.belrefen.repository.network.memberapi.UserRepository(page.module.memberService()).isLoggedIn().blockingFirst();
            throw new AssertionError("signed in twice");
        } catch (RuntimeException refused) {
            assertEquals("今日已签到", refused.getMessage());
        }

        page.tap("signLayout");
        Intent calendar = page.nextPage();
        assertEquals(CalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("sign", calendar.getStringExtra("FROM"));
        CalendarActivity days = (CalendarActivity) page.show(calendar);
        await(() -> days.getVm().getSignedDays().get().contains(LocalDate.now().toString()));
    }

    private void awaitSignDays(String days) throws Exception {
        await(() -> {
            try {
                return days.equals(String.valueOf(((android.widget.TextView) page.view("signDaysText")).getText()));
            } catch (Exception | AssertionError e) {
                return false;
            }
        });
    }

    @Test
    public void theArticleListOpensFromTheMeTabAndAnArticleKeepsTheUsersNote() throws Exception {
        page.show(new Intent(page.app, MainActivity.class));
        page.tap("Me");
        page.tap("My favourites");
        assertEquals(ArticleListActivity.class, page.showNext().getClass());
        // Newest first.
        page.awaitText("常识判断：宪法基本知识梳理");
        assertTrue(page.texts().indexOf("常识判断：宪法基本知识梳理") < page.texts().indexOf("主旨概括题的三种解题思路"));

        page.tap("主旨概括题的三种解题思路");
        assertEquals(ArticleDetailActivity.class, page.showNext().getClass());
        page.awaitText("写笔记");
        assertTrue(page.texts().contains("来源：行测研究室"));

        // A blank note is refused and nothing is kept.
        page.tap("写笔记");
        page.awaitText("我的笔记");
        page.type("noteEdit", "  ");
        page.tap("confirmText");
        await(() -> "笔记内容不能为空".equals(lastToast()));
        page.tap("写笔记");
        page.type("noteEdit", "先找行文脉络，再看关联词");
        page.tap("confirmText");
        page.awaitText("我的笔记：先找行文脉络，再看关联词");

        // Opened again, the article shows the note kept.
        page.back();
        page.tap("主旨概括题的三种解题思路");
        page.showNext();
        page.awaitText("我的笔记：先找行文脉络，再看关联词");
    }

    @Test
    public void readingTheDaysArticleFinishesItsTask() throws Exception {
        String taskId = LocalDate.now() + "-doc";
        String articleId = page.schedule.getTodaySchedule(true, null, null).blockingFirst().getLearnTasks().get(0).getOtherId();
        page.show(new Intent(page.app, ArticleDetailActivity.class).putExtra("ARTICLE_ID", articleId).putExtra("TASK_ID", taskId));
        await(() -> "阅读任务已完成".equals(lastToast()));
        assertEquals("DOCUMENT_DRAW", page.schedule.getTodaySchedule(true, null, null).blockingFirst().getLearnTasks().get(0).getBtnStatus());
    }
}
