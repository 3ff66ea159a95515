package com.belrefen.gkapp.ui.subject;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static com.belrefen.gkapp.ui.login.AccountTestSupport.lastToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.rxbus.RxBus2;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginStateManager;
import com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel;
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel;
import com.belrefen.repository.network.response.ExamRepository;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Switching the exam as the app does it (the question bank copies SubjectViewModel/ExamViewModel are
 * other versions nothing reaches): the exam info page's picker saves the exam on the member and the
 * app keeps it (EXAM_ID/EXAM_OBJECT, posted for the home tab's title); each member gets their own
 * back at sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamSwitchTest {
    private AccountTestSupport support;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private ExamRepository exams() {
        return support.module.examRepository(support.module.testService());
    }

    private String memberExam() {
        return support.users().getUserInfo().blockingFirst().getExamObjectName();
    }

    @Test
    public void theSwitchedExamIsKeptPerMemberAndReadBackAtSignIn() throws Exception {
        support.signIn("13900000031");
        support.page();
        ExamInfoViewModel vm = support.open(new ExamInfoViewModel(support.users(), exams()));
        vm.onTestPointClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The second exam of the picker (e2 事业单位).
        pick(1);
        await(() -> "e2".equals(prefs.getString("EXAM_ID", "")));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
        assertEquals("事业单位", vm.getExamPlace().get());
        assertEquals("事业单位", RxBus2.INSTANCE.getStickyData().get("EXAM_OBJECT"));
        assertEquals("事业单位", memberExam());

        // Another member has no exam of their own; the first gets theirs back at the next sign-in.
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGOUT, null);
        assertEquals("", prefs.getString("EXAM_ID", ""));
        support.signIn("13900000032");
        assertNull(memberExam());
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGOUT, null);
        support.signIn("13900000031");
        assertEquals("e2", prefs.getString("EXAM_ID", ""));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
    }

    @Test
    public void confirmingBeforeTheExamsArriveIsRefusedAndKeepsNoExam() throws Exception {
        support.signIn("13900000033");
        support.page();
        ExamPointSelectViewModel vm = support.open(new ExamPointSelectViewModel(exams(), support.users()));
        // Nothing chosen yet: the list has not been delivered.
        vm.onActionClick();
        await(() -> "请选择考试".equals(lastToast()));
        assertEquals("", prefs.getString("EXAM_ID", ""));
        assertNull(memberExam());
    }

    /** Turns the picker's first wheel to this row and confirms. */
    private static void pick(int row) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        for (View view : views) {
            if (view instanceof WheelView) {
                ((WheelView) view).setCurrentItem(row);
                break;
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
}
