package com.belrefen.gkapp.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.dialog.ActionDialog;
import com.belrefen.gkapp.ui.vip.open.VipOpenActivity;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The doc viewer's VIP gate (CHECK_VIP): after the document has loaded, a user without IS_VIP gets
 * the dialog that either sends them to VipOpen or closes the page (it can't be dismissed
 * otherwise); a VIP member reads on. The screen is opened as the app opens it (the manifest's App).
 */
@RunWith(RobolectricTestRunner.class)
public class DocWebViewVipGateTest {
    private FragmentActivity page;
    private DocWebViewViewModel vm;

    @Before
    public void open() {
        SpUtilHolder.spUtil.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocWebViewActivity.class);
        intent.putExtra("PAGE_TILE", "行测讲义");
        intent.putExtra("PAGE_HTML_URL", "https://static.vipapp.example/docs/notes.docx");
        intent.putExtra(DocWebViewViewModel.CHECK_VIP, true);
        DocWebViewActivity screen = Robolectric.buildActivity(DocWebViewActivity.class, intent).setup().get();
        page = screen;
        vm = screen.getVm();
    }

    @After
    public void close() {
        ActivityStack.INSTANCE.finishAll();
    }

    private ActionDialog gate() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ActionDialog) {
                return (ActionDialog) fragment;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private void press(String listener) {
        ((Function0<Object>) gate().requireArguments().getSerializable(listener)).invoke();
    }

    @Test
    public void documentsGoThroughTheViewerAndOnlyVipMembersReadOn() {
        assertEquals("行测讲义", vm.getTitle().get());
        Uri viewer = Uri.parse(vm.getHtmlUrl().get());
        assertEquals("view.xdocin.com", viewer.getHost());
        assertEquals("https://static.vipapp.example/docs/notes.docx", viewer.getQueryParameter("_xdoc"));

        vm.onPageFinished();
        assertTrue(gate().isCancelable() == false);
        press("DIALOG_CONFIRM_LISTENER");
        assertEquals(VipOpenActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // back from VipOpen still without VIP: asked again; declining closes the page
        vm.onShown();
        press("DIALOG_CANCEL_LISTENER");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aVipMemberIsNotAsked() {
        SpUtilHolder.spUtil.set("IS_VIP", true);
        vm.onPageFinished();
        assertNull(gate());
    }
}
