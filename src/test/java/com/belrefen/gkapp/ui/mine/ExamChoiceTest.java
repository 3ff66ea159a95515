package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.gkapp.ui.mine.examinfo.CommonChangeUtil;
import com.belrefen.gkapp.ui.mine.examinfo.ExamInfoActivity;
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectActivity;
import com.belrefen.repository.network.user.model.UserInfoDTO;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing the exam after login and the exam info page, under the manifest's App against the
 * back-end stand-in: the chooser (opened as the WeChat sign-in opens it) saves the exam tapped on the
 * member and the app keeps it; the exam info page (from the user info page of the Me tab) switches
 * the exam, which the member gets back at the next sign-in, and saves the area and the gender picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamChoiceTest {
    private AccountTestSupport account;
    private Screens s;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        account.signIn("13900000021");
    }

    @After
    public void tearDown() {
        s.closeScreens();
        account.stop();
    }

    private UserInfoDTO record() {
        return account.users().getUserInfo().blockingFirst();
    }

    /**
     * Taps the item and, once its picker shows, turns the wheels to these rows and confirms. A picker
     * that opens only once its list has come (the areas) is tapped again until then.
     */
    private void pick(String item, boolean tapAgain, int... rows) {
        Dialog before = ShadowDialog.getLatestDialog();
        s.tap(item);
        await(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            // The picker, not the loading dialog shown while its list comes.
            List<View> shownViews = new ArrayList<>();
            if (shown != before && shown.isShowing()) {
                collect(shown.getWindow().getDecorView(), shownViews);
            }
            if (shownViews.stream().anyMatch(view -> view instanceof WheelView)) {
                return true;
            }
            if (tapAgain) {
                s.tap(item);
            }
            return false;
        });
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            if (view instanceof WheelView && wheel < rows.length) {
                ((WheelView) view).setCurrentItem(rows[wheel++]);
                // As a turn of the wheel: the next wheel lists this row's children.
                ((WheelView) view).onItemSelected();
            }
        }
        for (View view : views) {
            if (view instanceof TextView && "确定".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
    }

    private static void collect(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void theChosenExamIsSavedOnTheMemberAndKept() throws Exception {
        assertNull(record().getExamId());
        s.show(ExamPointSelectActivity.class);
        s.awaitText("事业单位");
        // The title's markup is rendered, not shown.
        assertTrue(s.texts().startsWith("请选择一个备考目标地区\n"));
        Activity chooser = s.top();
        s.tap("事业单位");
        s.tap("Confirm");
        await(() -> "e2".equals(prefs.getString("EXAM_ID", "")));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
        assertEquals("事业单位", record().getExamObjectName());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void theExamInfoPageSwitchesTheExamAndSavesTheAreaAndGenderPicked() throws Exception {
        s.showMain();
        s.tap("Me");
        s.tap("levelText");
        s.next();
        s.tap("itemSecond");
        assertTrue(s.next() instanceof ExamInfoActivity);
        // The user waits while the page's loading shows: the member's record it fills in has come.
        await(() -> Boolean.FALSE.equals(com.belrefen.gkapp.rxbus.RxBusRegistry.INSTANCE.getStickyEvents().get("NETWORK_LOADING")));

        // The second exam of the picker (e2 事业单位).
        pick("itemExamCard", false, 1);
        s.awaitText("事业单位");
        await(() -> "e2".equals(prefs.getString("EXAM_ID", "")));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
        assertEquals("事业单位", record().getExamObjectName());

        // 广东省 / 深圳市 / 南山区 (the picker opens once the areas have come).
        pick("itemExamName", true, 1, 1, 1);
        s.awaitText("广东省深圳市南山区");
        assertEquals("南山区", record().getAreaName());

        pick("itemExamNo", false, 1);
        await(() -> record().getSex() != null && record().getSex() == 2);
        s.awaitText(CommonChangeUtil.getInstance().toGender(2));

        // The member's exam comes back at the next sign-in.
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGOUT, null);
        assertEquals("", prefs.getString("EXAM_ID", ""));
        account.signIn("13900000021");
        assertEquals("e2", prefs.getString("EXAM_ID", ""));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
    }
}
