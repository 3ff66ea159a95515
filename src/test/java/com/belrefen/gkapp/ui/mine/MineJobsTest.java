package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.home.collect.PaperCollectListActivity;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginActivity;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.gkapp.ui.mine.about.AboutUsActivity;
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateActivity;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryActivity;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchActivity;
import com.belrefen.gkapp.ui.mine.invite.InviteNewActivity;
import com.belrefen.gkapp.ui.mine.message.MessageActivity;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterActivity;
import com.belrefen.gkapp.ui.web.WebViewActivity;
import com.belrefen.repository.network.auth.CollectRepository;
import com.belrefen.repository.network.cookie.CookieStore;
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab's jobs as a user does them, from the main screen's Me tab under the manifest's App,
 * signed in as the data file's u1 (120 credits): about and its policies, the help centre's search,
 * feedback with a picture and its history, a message deleted, the invitation page, favourites, the
 * exchange centre (its rules and an exchange), and the login asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private MineTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new MineTestSupport();
        support.account.signIn("13800000001");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** The dialog the screen shows, or null. */
    private static DialogFragment dialog(FragmentActivity screen) {
        MineTestSupport.idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static MineFragment tab(MainActivity main) {
        return (MineFragment) main.getTabs().getCurrentFragment();
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePolicies() throws Exception {
        Activity about = support.tap(support.mine(), "vipBadge");
        assertTrue(about instanceof AboutUsActivity);
        assertTrue(support.texts(about), support.texts(about).contains("v1.4.1"));
        support.find(about, "itemFirst").performClick();
        Intent opened = shadowOf(support.app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("PAGE_HTML_URL").contains("privicay.html"));
    }

    @Test
    public void theHelpCentreListsAndSearchesQuestions() throws Exception {
        Activity help = support.tap(support.mine(), "Help and feedback");
        support.awaitText(help, "怎样更换报考的考试？");
        assertTrue(support.texts(help).contains("如何修改登录密码？"));

        // The help centre's search field opens the search page (FeedbackViewModel.onFaqClick).
        Activity search = support.open(new Intent(support.app, FaqSearchActivity.class));
        EditText field = (EditText) support.find(search, "etSearch");
        field.setText("积分 邀请");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        support.awaitText(search, "如何获得更多积分？");
        assertFalse(support.texts(search).contains("如何修改登录密码？"));

        field.setText("退款");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !support.texts(search).contains("如何获得更多积分？"));
    }

    @Test
    public void feedbackWithAPictureIsSentAndShownInTheHistory() throws Exception {
        Activity help = support.tap(support.mine(), "Help and feedback");
        Activity create = support.tap(help, "labelSecond");
        assertTrue(create instanceof FeedbackCreateActivity);
        // Nothing described: refused before anything is sent.
        support.tap(create, "Submit");
        assertEquals("请描述您遇到的问题或建议", lastToast());

        ((EditText) support.find(create, "titleEdit")).setText("交卷后页面白屏");
        assertNull(support.find(create, "previewImage"));
        support.tap(create, "addImage");
        assertEquals(Intent.ACTION_GET_CONTENT, support.outside.getAction());
        File picture = File.createTempFile("screen", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        shadowOf(create).receiveResult(support.outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        MineTestSupport.idle();
        assertTrue(support.find(create, "previewImage").isShown());
        assertTrue(support.find(create, "deleteImage").isShown());

        support.tap(create, "Submit");
        Activity history = support.awaitNext();
        assertTrue(history instanceof FeedbackHistoryActivity);
        support.awaitText(history, "交卷后页面白屏");
        assertTrue(support.texts(history).contains("待回复"));
        assertTrue(support.texts(history).contains("回复：感谢建议，夜间模式已在计划中。"));
        FeedbackHistoryDTO sent = ((FeedbackHistoryActivity) history).getVm().getAdapter().getData().get(0);
        assertEquals(1, sent.getPictures().size());
        assertTrue(sent.getPictures().get(0).endsWith(picture.getName()));
    }

    /** A finger drawn from the row's right end to its left across the list. */
    private static void swipeLeft(RecyclerView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, from - i * from / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 0, y, 0));
    }

    @Test
    public void aMessageIsDeleted() throws Exception {
        MainActivity main = support.mine();
        // The messages entry of the head (MineUserInfoBinding: openMessages).
        Activity messages = support.tap(((ViewGroup) tab(main).getBinding().titleInclude.getRoot()).getChildAt(0));
        assertTrue(messages instanceof MessageActivity);
        RecyclerView list = (RecyclerView) support.find(messages, "rcy_message");
        await(() -> list.getChildCount() == 3);
        assertTrue(support.texts(messages).contains("积分到账"));

        swipeLeft(list, list.getChildAt(1));
        await(() -> "已删除".equals(lastToast()));
        await(() -> list.getChildCount() == 2);
        assertEquals(2, new CookieStore(support.account.module.messageApi()).getMessages(1, 10).blockingFirst().size());
    }

    @Test
    public void theInvitationPageShowsTheCodeTheFriendsAndTheSteps() throws Exception {
        Activity invite = support.tap(support.mine(), "Invite friends");
        assertTrue(invite instanceof InviteNewActivity);
        support.awaitText(invite, "GKU1");
        String shown = support.texts(invite);
        assertTrue(shown, shown.contains("邀1人得50积分"));
        assertTrue(shown, shown.contains("邀3人得100积分"));
        assertTrue(shown, shown.contains("2"));
    }

    @Test
    public void theFavouritesListShowsTheFavouriteQuestionsByPoint() throws Exception {
        new CollectRepository(support.account.module.authSource()).toggleFavorite("q1", true).blockingFirst();
        // The home tab's saved papers, then their favourites entry.
        Activity main = support.mine();
        support.tap(main, "Home");
        Activity saved = support.tap(main, "Saved papers");
        Activity favourites = support.tap(saved, "collectEntry");
        assertTrue(favourites instanceof PaperCollectListActivity);
        support.awaitText(favourites, "言语理解与表达");
        assertFalse(support.texts(favourites).contains("数量关系"));
    }

    @Test
    public void creditsAreExchangedAndABenefitPastTheBalanceIsNotOffered() throws Exception {
        Activity centre = support.tap(support.mine(), "Exchange centre");
        assertTrue(centre instanceof ExchangeCenterActivity);
        support.awaitText(centre, "当前积分： 120");
        support.awaitText(centre, "错题本导出权益(100积分)");

        support.tap(centre, "Rules");
        DialogFragment rules = dialog((FragmentActivity) centre);
        assertEquals("Rules", ((TextView) rules.requireView().findViewById(R.id.titleText)).getText().toString());
        // Its close button.
        support.tap(((ViewGroup) rules.requireView()).getChildAt(3));
        assertNull(dialog((FragmentActivity) centre));

        // 200 and 600 credits are past the 120 left: their button opens nothing.
        support.tap(centre, "Not enough credit");
        assertNull(dialog((FragmentActivity) centre));

        support.tap(centre, "Exchange");
        support.tap(centre, "titleText");
        await(() -> "兑换成功".equals(lastToast()));
        support.awaitText(centre, "当前积分： 20");
        await(() -> !support.texts(centre).contains("\nExchange\n"));
    }

    @Test
    public void theEntriesThatNeedALoginAskForItFirst() throws Exception {
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGOUT, null);
        MainActivity main = support.mine();
        assertTrue(support.tap(main, "Invite friends") instanceof LoginActivity);
        Activity help = support.tap(main, "Help and feedback");
        assertTrue(support.tap(help, "labelSecond") instanceof LoginActivity);
    }
}
