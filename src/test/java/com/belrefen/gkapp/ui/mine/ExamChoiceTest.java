package com.belrefen.gkapp.ui.mine;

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
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.examinfo.CommonChangeUtil;
import com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel;
import com.belrefen.gkapp.ui.mine.pointselect.ExamPointSelectViewModel;
import com.belrefen.repository.network.response.ExamRepository;
import com.belrefen.repository.network.user.model.UserInfoDTO;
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
 * Choosing the exam after login and the exam info page against the back-end stand-in: the chosen
 * exam is saved on the member and kept by the app; the page shows the record, and the area and
 * gender picked are saved on it.
 *
 * Pending: waits for the base (com.belrefen.gkapp.App) and P4's ExamRepository/TestService
 * (NetworkModule.testService/examRepository, the practiceExams data); passes in a scratch build with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamChoiceTest {
    private AccountTestSupport support;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        support.signIn("13900000021");
        // The pickers open over the page on top.
        support.page();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private ExamRepository exams() {
        return support.module.examRepository(support.module.testService());
    }

    private UserInfoDTO record() {
        return support.users().getUserInfo().blockingFirst();
    }

    /** Turns the picker's wheels to these rows and confirms. */
    private static void pick(int... rows) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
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
        ExamPointSelectViewModel vm = support.open(new ExamPointSelectViewModel(exams(), support.users()));
        await(() -> vm.getAdapter().getData().size() == 2);
        // What a tap on the second row does.
        vm.getAdapter().getOnItemClickListener().onItemClick(vm.getAdapter(), new View(support.app), 1);
        vm.onActionClick();
        await(() -> "e2".equals(prefs.getString("EXAM_ID", "")));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
        assertEquals("事业单位", record().getExamObjectName());
    }

    @Test
    public void theExamInfoPageSavesTheAreaAndGenderPicked() throws Exception {
        ExamInfoViewModel vm = support.open(new ExamInfoViewModel(support.users(), exams()));
        await(() -> vm.getUserGender().get() == null && vm.getAddress().get() != null);
        assertEquals("", vm.getAddress().get());

        // 广东省 / 深圳市 / 南山区
        await(() -> vm.onAddressClick() != null);
        pick(1, 1, 1);
        await(() -> "广东省深圳市南山区".equals(vm.getAddress().get()));
        assertEquals("南山区", record().getAreaName());

        vm.showGenderPicker();
        pick(1);
        await(() -> vm.getUserGender().get() != null);
        assertEquals(2, (int) record().getSex());
        assertEquals(vm.getUserGender().get(), CommonChangeUtil.getInstance().toGender(2));
    }
}
