package com.belrefen.gkapp.ui.schedule;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.schedule.article.ArticleDetailActivity;
import com.belrefen.gkapp.ui.schedule.article.ArticleListActivity;
import com.belrefen.gkapp.ui.schedule.calendar.CalendarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The daily sign-in dialog of the home tab with the calendar it opens, and the articles (the list
 * from the Me tab, an article, its note), on the app's screens (the manifest's App) against the
 * back-end stand-in as u1.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndArticleJobsTest {
    private AccountTestSupport support;
    private Screens page;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        page = new Screens(support.app);
        support.signIn("13800000001");
    }

    @After
    public void tearDown() {
        page.closeScreens();
        support.stop();
    }

    @Test
    public void theDaysSignInCountsOnceAndOpensTheCalendar() throws Exception {
        page.show(MainActivity.class);
        // The home tab's title (the user's exam) opens the sign-in dialog. Signed the two days
        // before: today's is the third.
        page.awaitText("公务员");
        page.tap("公务员");
        page.awaitText("立即签到");
        awaitSignDays("2");
        page.tap("tipText");
        awaitSignDays("3");
        // Signed: the button is gone.
        assertFalse(page.texts().contains("立即签到"));

        page.tap("signLayout");
        CalendarActivity calendar = (CalendarActivity) page.showNext();
        assertEquals("sign", calendar.getIntent().getStringExtra("FROM"));
    }

    private void awaitSignDays(String days) {
        Screens.await(() -> page.shown("signDaysText")
                && days.equals(String.valueOf(((TextView) page.view("signDaysText")).getText())));
    }

    @Test
    public void theArticleListOpensFromTheMeTabAndAnArticleKeepsTheUsersNote() throws Exception {
        page.show(MainActivity.class);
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
        Screens.await(() -> "笔记内容不能为空".equals(lastToast()));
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
}
