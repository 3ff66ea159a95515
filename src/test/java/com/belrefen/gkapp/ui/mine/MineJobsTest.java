package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.mine.MineTestSupport.await;
import static com.belrefen.gkapp.ui.mine.MineTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.belrefen.gkapp.analytics.AnalyticsTracker;
import com.belrefen.gkapp.ui.login.LoginActivity;
import com.belrefen.gkapp.ui.mine.about.AboutUsViewModel;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.gkapp.ui.mine.feedback.FeedbackViewModel;
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateViewModel;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryActivity;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryAdapter;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryViewModel;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchActivity;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchViewModel;
import com.belrefen.gkapp.ui.mine.invite.InviteNewViewModel;
import com.belrefen.gkapp.ui.mine.invite.InvitedListViewModel;
import com.belrefen.gkapp.ui.mine.message.MessageViewModel;
import com.belrefen.gkapp.ui.mine.score.ScoreDetailListViewModel;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterViewModel;
import com.belrefen.gkapp.ui.mine.score.exchange.MyExchangeViewModel;
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;
import com.belrefen.gkapp.ui.web.NativeJumpHelper;
import com.belrefen.gkapp.ui.web.ShareHelper;
import com.belrefen.gkapp.ui.web.WebViewActivity;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.repository.network.GkApiException;
import com.belrefen.repository.network.feedback.model.FaqListDTO;
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO;
import com.belrefen.repository.network.session.FileUploader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Mine tab's screens through their view models against the back-end stand-in, signed in as the
 * data file's user u1: about and policies, the help centre's search, feedback with a picture and
 * its history, messages, invitations, the exchange centre and the credit record.
 *
 * Pending: needs the base (com.belrefen.gkapp.App, base.*, launcher, common.RxConvertKt), and P12's
 * ui.sign.ExchangeVipViewModel; passes in a scratch build with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineJobsTest {
    private MineTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new MineTestSupport();
        support.signIn();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private static List<String> topics(List<FaqListDTO> faqs) {
        List<String> topics = new ArrayList<>();
        for (FaqListDTO faq : faqs) {
            topics.add(faq.getTopic());
        }
        return topics;
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePolicies() {
        AboutUsViewModel about = support.open(new AboutUsViewModel());
        assertTrue(about.getTitleText().get(), about.getTitleText().get().endsWith("v1.4.1"));
        support.open(new PrivacyViewModel()).openPrivacyPolicy();
        Intent opened = support.nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("PAGE_HTML_URL").contains("privicay.html"));
    }

    @Test
    public void theHelpCentreListsAndSearchesQuestions() throws Exception {
        FeedbackViewModel help = support.open(new FeedbackViewModel(support.help()));
        await(() -> help.getBottomAdapter().getData().size() == 2 && help.getTopAdapter().getData().size() == 3);
        assertEquals(List.of("如何修改登录密码？", "怎样更换报考的考试？"), topics(help.getBottomAdapter().getData()));

        FaqSearchViewModel search = support.open(new FaqSearchViewModel(support.help()));
        search.search("积分 邀请");
        await(() -> !search.getAdapter().getData().isEmpty());
        assertEquals(List.of("如何获得更多积分？"), topics(search.getAdapter().getData()));
        assertFalse(search.getEmptyVisible().get());

        search.search("退款");
        await(() -> search.getEmptyVisible().get());
        assertTrue(search.getAdapter().getData().isEmpty());
    }

    @Test
    public void feedbackWithAPictureIsSentAndShownInTheHistory() throws Exception {
        FeedbackCreateViewModel create = support.open(new FeedbackCreateViewModel(support.app,
                new FileUploader(support.module.ossUploadApi()), support.help()));
        // Nothing described: refused before anything is sent.
        create.onSubmit();
        assertEquals("请描述您遇到的问题或建议", lastToast());

        File picture = File.createTempFile("screen", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        create.getTitle().set("交卷后页面白屏");
        create.addPictures(List.of(picture.getPath()));
        create.onSubmit();
        await(() -> "反馈已提交".equals(lastToast()));
        assertEquals(FeedbackHistoryActivity.class.getName(), support.nextStarted().getComponent().getClassName());

        FeedbackHistoryViewModel history = support.open(new FeedbackHistoryViewModel(support.help()));
        await(() -> history.getAdapter().getData().size() == 2);
        FeedbackHistoryDTO sent = history.getAdapter().getData().get(0);
        assertEquals("交卷后页面白屏", sent.getContent());
        assertEquals(1, sent.getPictures().size());
        assertTrue(sent.getPictures().get(0).endsWith(picture.getName()));
        assertEquals("待回复", FeedbackHistoryAdapter.Companion.replyText(sent));
        assertEquals("回复：感谢建议，夜间模式已在计划中。", FeedbackHistoryAdapter.Companion.replyText(history.getAdapter().getData().get(1)));
    }

    @Test
    public void aMessageIsDeleted() throws Exception {
        MessageViewModel messages = support.open(new MessageViewModel(support.messages(),
                new NativeJumpHelper(new Launcher(support.app), support.app)));
        await(() -> messages.getAdapter().getData().size() == 3);
        assertEquals("积分到账", messages.getAdapter().getData().get(0).getTag().get());

        messages.deleteMessage(1);
        await(() -> messages.getAdapter().getData().size() == 2);
        assertEquals("m3", messages.getAdapter().getData().get(0).getDto().getRecordId());
        assertEquals("m1", messages.getAdapter().getData().get(1).getDto().getRecordId());
        assertEquals(2, support.messages().getMessages(1, 10).blockingFirst().size());
    }

    @Test
    public void theInvitationPageShowsTheCodeTheFriendsAndTheSteps() throws Exception {
        InviteNewViewModel invite = support.open(new InviteNewViewModel(new ShareHelper(support.app),
                new InvitedListViewModel(support.app, support.users()), support.users(), new AnalyticsTracker()));
        await(() -> "GKU1".equals(invite.getInviteCode().get()) && invite.getAdapter().getData().size() == 2);
        assertEquals("2", invite.getInviteCount().get());
        assertEquals(1, invite.getProgress().get());
        assertEquals("邀1人得50积分", invite.getLabels().get(0));
        assertTrue(invite.getTwoWindowImg().get());
        assertTrue(invite.getAdapter().getData().get(0).startsWith("139****5678"));
    }

    @Test
    public void creditsAreExchangedAndAnExchangePastTheBalanceIsRefused() throws Exception {
        ExchangeCenterViewModel centre = support.open(new ExchangeCenterViewModel(new ExchangeVipViewModel(support.users()), support.users()));
        await(() -> "当前积分： 120".equals(centre.getCredit().get()) && centre.getAdapter().getData().size() == 3);
        assertEquals("错题本导出权益(100积分)", centre.getAdapter().getData().get(0).getTitle());
        assertTrue(centre.getAdapter().getData().get(0).getExchangeStatus());
        assertFalse(centre.getAdapter().getData().get(1).getExchangeStatus());

        // What the exchange dialog sends on confirm.
        assertEquals(20, support.users().exchangeCredit("ep3").blockingFirst().getSurplusCredit());
        try {
            support.users().exchangeCredit("ep1").blockingFirst();
            fail("200 credits spent with 20 left");
        } catch (GkApiException refused) {
            assertEquals("积分不足", refused.getMessage());
        }
        centre.refresh();
        await(() -> !centre.getAdapter().getData().get(0).getExchangeStatus());

        MyExchangeViewModel mine = support.open(new MyExchangeViewModel(support.users()));
        await(() -> mine.getAdapter().getData().size() == 1);
        assertEquals("错题本导出", mine.getAdapter().getData().get(0).getPowerName());

        ScoreDetailListViewModel spent = new ScoreDetailListViewModel(support.users());
        spent.setIncome("N");
        support.open(spent);
        await(() -> spent.getAdapter().getData().size() == 1);
        assertEquals("兑换错题本导出", spent.getAdapter().getData().get(0).getCreditDesc());
    }

    @Test
    public void theEntriesThatNeedALoginAskForItFirst() {
        com.belrefen.gkapp.ui.login.LoginStateManager.INSTANCE.onLoginStateChanged(com.belrefen.gkapp.ui.login.LoginAction.LOGOUT, null);
        FeedbackViewModel help = support.open(new FeedbackViewModel(support.help()));
        help.onSubmitClick();
        assertEquals(LoginActivity.class.getName(), support.nextStarted().getComponent().getClassName());
        // The search needs none.
        help.onFaqClick();
        assertEquals(FaqSearchActivity.class.getName(), support.nextStarted().getComponent().getClassName());
    }
}
