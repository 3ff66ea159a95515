/*
 * Drives the Mine tab's screens under Robolectric as a user would, by tapping views by their words
 * or ids through Screens and waiting on toasts, texts, started intents and dialogs. Each test gets
 * a new AccountTestSupport whose app backs a new Screens; most sign in through mine() first, and
 * the last test signs in nowhere. Four static helpers serve the tests: dialog() finds the dialog
 * showing, loadedPage() fetches what a dialog's web view loaded, assertOnScreen() checks layout,
 * and swipeLeft() sends a drag as touch events.
 */
package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.Screens.await;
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

import com.belrefen.gdwidget.sudoko.ImageInfo;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.login.LoginActivity;
import com.belrefen.gkapp.ui.mine.about.AboutUsActivity;
import com.belrefen.gkapp.ui.mine.feedback.create.FeedbackCreateActivity;
import com.belrefen.gkapp.ui.mine.feedback.detail.FaqDetailActivity;
import com.belrefen.gkapp.ui.mine.feedback.history.FeedbackHistoryActivity;
import com.belrefen.gkapp.ui.mine.feedback.search.FaqSearchActivity;
import com.belrefen.gkapp.ui.mine.invite.InviteNewActivity;
import com.belrefen.gkapp.ui.mine.message.MessageActivity;
import com.belrefen.gkapp.ui.mine.score.exchange.ExchangeCenterActivity;
import com.belrefen.gkapp.ui.picture.ImagePreviewActivity;
import com.belrefen.gkapp.ui.web.WebViewActivity;
import com.belrefen.repository.network.feedback.model.FeedbackHistoryDTO;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Mine tab's jobs as a user does them, from the main screen's Me tab under the manifest's App,
 * signed in as the data file's u1 (120 credits): about and its policy page, the help centre, its
 * search and a question, feedback with a picture and its history, a message deleted, the invitation
 * page and its rules, the exchange centre (its rules, an exchange, a VIP term exchanged for credit),
 * and the login asked for first.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private AccountTestSupport account;
    private Screens s;

    /**
     * Runs before each test, so no screen or account state carries from one test to the next.
     */
    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
    }

    @After
    public void tearDown() {
        // The screens are closed before the account support stops, the reverse of the order setUp
        // made them in.
        s.closeScreens();
        account.stop();
    }

    /** The main screen on its Me tab, signed in as u1. */
    private MainActivity mine() throws Exception {
        // Signed in before the main screen is shown; the last test shows that without a sign-in
        // the same entries open the login page.
        account.signIn("13800000001");
        MainActivity main = s.showMain();
        s.tap("Me");
        return main;
    }

    /** The dialog the screen shows, or null. */
    private static DialogFragment dialog(FragmentActivity screen) {
        // Runs pending main-looper work first, so a dialog whose show was posted is attached
        // before the fragments are scanned.
        Screens.idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Only a DialogFragment with a live dialog that is showing counts, so once the rules
            // dialog is closed this returns null even if its fragment is still listed.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The page the dialog's web view loaded, as its address serves it. */
    private static String loadedPage(DialogFragment dialog) throws Exception {
        // The dialog's web view wraps an Android WebView; getView() unwraps it so Robolectric's
        // shadow can be asked for the last URL.
        View web = ((com.tencent.smtt.sdk.WebView) dialog.requireView().findViewById(R.id.webView)).getView();
        String url = shadowOf((android.webkit.WebView) web).getLastLoadedUrl();
        // Robolectric renders nothing, so the page is fetched again over HTTP with a new
        // OkHttpClient and its body text is returned; the call blocks and throws on an I/O
        // failure.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
    }

    /** Shown, with a size, and inside the window (the layouts rebuilt from their bindings). */
    private static void assertOnScreen(String what, View view) {
        int[] at = new int[2];
        // at[0] is x and at[1] is y; only the vertical position is checked below.
        view.getLocationInWindow(at);
        assertTrue(what + " is shown", view.isShown());
        assertTrue(what + " has a size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        // A view must end inside the root's height: one 100 pixels high at y 1850 in a 1920-high
        // root ends at 1950 and fails.
        assertTrue(what + " lies in the window: y " + at[1], at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePolicyUnderItsToolbar() throws Exception {
        mine();
        assertOnScreen("the About entry", s.view("vipBadge"));
        s.tap("vipBadge");
        assertTrue(s.next() instanceof AboutUsActivity);
        assertTrue(s.texts(), s.texts().contains("v1.4.1"));
        s.tap("User agreement");
        // nextPage() gives the intent started next; its PAGE_HTML_URL extra names the page the web
        // screen will load.
        assertTrue(s.nextPage().getStringExtra("PAGE_HTML_URL").contains("usageProtocol.html"));
        s.tap("Privacy policy");
        Intent opened = s.nextPage();
        assertTrue(opened.getStringExtra("PAGE_HTML_URL").contains("privicay.html"));
        // The privacy intent is started as a screen, so its toolbar and web view get laid out and
        // can be measured.
        assertTrue(s.show(opened) instanceof WebViewActivity);
        View toolbar = s.view("toolbar");
        View web = s.view("webView");
        assertOnScreen("the toolbar", toolbar);
        assertOnScreen("the page", web);
        assertTrue("the page starts under the toolbar", web.getTop() >= toolbar.getBottom());
        assertTrue("the page takes the rest of the screen", web.getHeight() > toolbar.getHeight());
    }

    @Test
    public void theHelpCentreListsSearchesAndOpensQuestions() throws Exception {
        mine();
        s.tap("Help and feedback");
        s.next();
        s.awaitText("怎样更换报考的考试？");
        assertTrue(s.texts().contains("如何修改登录密码？"));

        s.tap("Search questions");
        assertTrue(s.next() instanceof FaqSearchActivity);
        EditText field = (EditText) s.view("etSearch");
        field.setText("积分 邀请");
        // Sends the keyboard's search action, which is what starts the search; setText alone does
        // not.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        s.awaitText("如何获得更多积分？");
        assertFalse(s.texts().contains("如何修改登录密码？"));
        field.setText("退款");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This search only has to drop the earlier hit; nothing is asserted about what it finds.
        await(() -> !s.texts().contains("如何获得更多积分？"));

        s.back();
        s.tap("如何修改登录密码？");
        assertTrue(s.next() instanceof FaqDetailActivity);
        s.awaitText("如何修改登录密码？");
    }

    @Test
    public void feedbackWithAPictureIsSentAndShownInTheHistory() throws Exception {
        mine();
        s.tap("Help and feedback");
        s.next();
        s.tap("Feedback");
        Activity create = s.next();
        assertTrue(create instanceof FeedbackCreateActivity);
        // Nothing described: refused before anything is sent.
        s.tap("Submit");
        assertEquals("请描述您遇到的问题或建议", lastToast());

        s.type("titleEdit", "交卷后页面白屏");
        // Before a picture is chosen, the preview view cannot be found at all.
        assertNull(s.find("previewImage"));
        s.tap("addImage");
        s.next();
        // s.outside is the intent that left the app, here the system content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, s.outside.getAction());
        File picture = File.createTempFile("screen", ".png");
        // The test never decodes the file, only checks its name later, so a few header bytes are
        // enough.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2});
        // Delivers the picker's answer to the feedback screen as RESULT_OK with the file's URI, as
        // if the user had picked it.
        shadowOf(create).receiveResult(s.outside, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Screens.idle();
        assertTrue(s.shown("previewImage"));
        assertTrue(s.shown("deleteImage"));
        s.tap("previewImage");
        Activity preview = s.showNext();
        assertTrue(preview instanceof ImagePreviewActivity);
        // The unchecked cast reads the serialized image list; its first entry must point at the
        // temporary file.
        assertTrue(((List<ImageInfo>) preview.getIntent().getSerializableExtra("IMAGE_INFO")).get(0).getImageUrl().endsWith(picture.getName()));
        s.back();

        s.tap("Submit");
        Activity history = s.showNext();
        assertTrue(history instanceof FeedbackHistoryActivity);
        s.awaitText("交卷后页面白屏");
        assertTrue(s.texts().contains("待回复"));
        assertTrue(s.texts().contains("回复：感谢建议，夜间模式已在计划中。"));
        // Read from the history adapter, so the check covers the data the page holds as well as
        // what it shows.
        FeedbackHistoryDTO sent = ((FeedbackHistoryActivity) history).getVm().getAdapter().getData().get(0);
        assertEquals(1, sent.getPictures().size());
        assertTrue(sent.getPictures().get(0).endsWith(picture.getName()));
    }

    /** A finger drawn from the row's right end to its left across the list. */
    private static void swipeLeft(RecyclerView list, View row) {
        // The drag runs at the row's vertical centre and starts 2 pixels inside the list's right
        // edge.
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() - 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 16 ms apart, each a tenth of the way left: for a list 1080 wide, from is
            // 1078, steps are 107.8, and the tenth move lands at x 0.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, from - i * from / 10, y, 0));
        }
        // The finger lifts at x 0, 200 ms after touching down.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 0, y, 0));
    }

    @Test
    public void aMessageIsDeleted() throws Exception {
        MainActivity main = mine();
        // The messages entry is the head's first view (MineUserInfoBinding: openMessages; no id of its own).
        View entry = ((ViewGroup) ((MineFragment) main.getTabs().getCurrentFragment()).getBinding().titleInclude.getRoot()).getChildAt(0);
        assertOnScreen("the Messages entry", entry);
        entry.performClick();
        assertTrue(s.next() instanceof MessageActivity);
        RecyclerView list = (RecyclerView) s.view("rcy_message");
        // The list starts with three messages.
        await(() -> list.getChildCount() == 3);
        assertTrue(s.texts().contains("积分到账"));

        // The middle row of the three is swiped away.
        swipeLeft(list, list.getChildAt(1));
        await(() -> "已删除".equals(lastToast()));
        await(() -> list.getChildCount() == 2);
        // Opened again, the page lists what is left.
        s.back();
        // The entry kept from the first visit is clicked again after going back.
        entry.performClick();
        s.next();
        RecyclerView again = (RecyclerView) s.view("rcy_message");
        await(() -> again.getChildCount() == 2);
    }

    @Test
    public void theInvitationPageShowsTheCodeTheFriendsAndTheSteps() throws Exception {
        mine();
        s.tap("Invite friends");
        assertTrue(s.next() instanceof InviteNewActivity);
        s.awaitText("GKU1");
        String shown = s.texts();
        assertTrue(shown, shown.contains("邀1人得50积分"));
        assertTrue(shown, shown.contains("邀3人得100积分"));
        assertTrue(shown, shown.contains("2"));
        // The rows it takes taps on say what they do: the invited list, the link, refresh, the rules.
        for (String row : new String[] {"Invited friends", "Share the link", "Refresh", "Rules"}) {
            assertOnScreen(row, s.view(row));
        }
        s.tap("textTitle");
        // The rules are the dialog's web page; the text is read from the served page.
        assertTrue(loadedPage(s.lastDialog()).contains("邀请人数达到档位即得对应积分"));
    }

    @Test
    public void creditsAreExchangedAndABenefitPastTheBalanceIsNotOffered() throws Exception {
        mine();
        s.tap("Exchange centre");
        FragmentActivity centre = (FragmentActivity) s.next();
        assertTrue(centre instanceof ExchangeCenterActivity);
        s.awaitText("当前积分： 120");
        s.awaitText("错题本导出权益(100积分)");

        s.tap("Rules");
        DialogFragment rules = dialog(centre);
        // The dialog's title is checked before its page, so a wrong dialog fails here.
        assertEquals("Rules", ((TextView) rules.requireView().findViewById(R.id.titleText)).getText().toString());
        assertTrue(loadedPage(rules).contains("积分不足时不能兑换"));
        // Its close button.
        ((ViewGroup) rules.requireView()).getChildAt(3).performClick();
        assertNull(dialog(centre));

        // 200 and 600 credits are past the 120 left: their button opens nothing.
        s.tap("Not enough credit");
        assertNull(dialog(centre));

        s.tap("Exchange");
        // titleText is tapped to confirm the exchange.
        s.tap("titleText");
        await(() -> "兑换成功".equals(lastToast()));
        // 120 credits less the 100-credit benefit leaves 20.
        s.awaitText("当前积分： 20");
        // The newlines match only a line that is exactly Exchange, so this waits until no benefit
        // costing 20 or less is offered.
        await(() -> !s.texts().contains("\nExchange\n"));
    }

    @Test
    public void aVipTermExchangedForCreditMakesAMember() throws Exception {
        // This test signs in with a second number instead of going through mine().
        account.signIn("13800000002");
        s.showMain();
        s.tap("Me");
        s.tap("Exchange centre");
        s.next();
        ((View) s.holding("VIP会员7天").getParent()).findViewById(R.id.tv_confirm).performClick();
        Screens.idle();
        s.tap("titleText");
        // The balance shown after the exchange is 100.
        s.awaitText("当前积分： 100");
        s.back();
        s.tap("Become a VIP now");
        s.next();
        // The VIP page must show an expiry for this text to be found.
        s.holding("到期");
    }

    @Test
    public void theEntriesThatNeedALoginAskForItFirst() throws Exception {
        // No sign-in here, so entries that need a user open the login page instead.
        s.showMain();
        s.tap("Me");
        s.tap("Invite friends");
        assertTrue(s.next() instanceof LoginActivity);
        s.back();
        s.tap("Help and feedback");
        s.next();
        s.tap("Feedback");
        assertTrue(s.next() instanceof LoginActivity);
    }
}
