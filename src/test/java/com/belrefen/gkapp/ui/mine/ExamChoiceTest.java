package com.belrefen.gkapp.ui.mine;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.ui.mine.examinfo.CommonChangeUtil;
import com.belrefen.gkapp.ui.mine.examinfo.ExamInfoViewModel;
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
 * member and the app keeps it; the exam info page (from the user info page of the Me tab) saves the
 * area and the gender picked on the record.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamChoiceTest {
    private MineTestSupport support;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        support = new MineTestSupport();
        prefs = SpUtilHolder.spUtil.getSharedPreferences();
        support.account.signIn("13900000021");
    }

    @After
    public void tearDown() {
        support.stop();
    }

    private UserInfoDTO record() {
        return support.account.users().getUserInfo().blockingFirst();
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
        Activity chooser = support.open(new Intent(support.app, ExamPointSelectActivity.class));
        support.awaitText(chooser, "事业单位");
        // The title's markup is rendered, not shown.
        assertTrue(support.texts(chooser).startsWith("请选择一个备考目标地区\n"));
        support.tap(chooser, "事业单位");
        support.tap(chooser, "Confirm");
        await(() -> "e2".equals(prefs.getString("EXAM_ID", "")));
        assertEquals("事业单位", prefs.getString("EXAM_OBJECT", ""));
        assertEquals("事业单位", record().getExamObjectName());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void theExamInfoPageSavesTheAreaAndGenderPicked() throws Exception {
        Activity userInfo = support.tap(support.mine(), "levelText");
        Activity page = support.tap(userInfo, "itemSecond");
        assertTrue(page instanceof ExamInfoActivity);
        ExamInfoViewModel vm = ((ExamInfoActivity) page).getVm();
        await(() -> vm.getAddress().get() != null);

        // 广东省 / 深圳市 / 南山区
        support.tap(page, "itemExamName");
        pick(1, 1, 1);
        support.awaitText(page, "广东省深圳市南山区");
        assertEquals("南山区", record().getAreaName());

        support.tap(page, "itemExamNo");
        pick(1);
        await(() -> record().getSex() != null && record().getSex() == 2);
        support.awaitText(page, CommonChangeUtil.getInstance().toGender(2));
    }
}
