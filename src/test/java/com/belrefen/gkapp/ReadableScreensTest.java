package com.belrefen.gkapp;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.mine.MineFragment;
import com.belrefen.gkapp.ui.mine.about.AboutUsActivity;
import com.belrefen.gkapp.ui.mine.message.MessageActivity;
import com.belrefen.gkapp.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens whose layouts were rebuilt from their bindings, as a user sees them under the manifest's
 * App: the web page screen keeps its page area in the window under its toolbar, and the Me tab's
 * head shows the About and Messages entries a user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadableScreensTest {
    private AccountTestSupport support;

    @Before
    public void setUp() throws Exception {
        // The main screen installs the update the stand-in offers through FileProvider, whose static
        // cache keeps the folders of the run's first test while Robolectric gives each test new ones.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        support = new AccountTestSupport();
    }

    @After
    public void tearDown() {
        support.stop();
    }

    /** Shown, with a size, and inside the window. */
    private static void assertOnScreen(String what, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        assertTrue(what + " is shown", view.isShown());
        assertTrue(what + " has a size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(what + " lies in the window: y " + at[1], at[1] >= 0 && at[1] + view.getHeight() <= window.getHeight());
    }

    @Test
    public void theWebPageScreenShowsItsPageUnderItsToolbar() {
        Intent intent = new Intent(support.app, WebViewActivity.class)
                .putExtra("PAGE_TILE", "隐私政策")
                .putExtra("PAGE_HTML_URL", support.backend.url() + "static-resource/app/privicay.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
        View toolbar = page.findViewById(R.id.toolbar);
        View web = page.findViewById(R.id.webView);
        assertOnScreen("the toolbar", toolbar);
        assertOnScreen("the page", web);
        assertTrue("the page starts under the toolbar", web.getTop() >= toolbar.getBottom());
        assertTrue("the page takes the rest of the screen", web.getHeight() > toolbar.getHeight());
    }

    @Test
    public void theMeTabHeadShowsTheAboutAndMessagesEntriesThatOpenTheirPages() throws Exception {
        support.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.getBinding().navigationView.getChildAt(3).performClick();
        MineFragment mine = (MineFragment) main.getTabs().getCurrentFragment();
        await(mine::isVisible);
        ViewGroup head = (ViewGroup) mine.getBinding().titleInclude.getRoot();
        View about = head.findViewById(R.id.vipBadge);
        // The Messages entry is the head's first view (it has no id of its own).
        View messages = head.getChildAt(0);
        assertOnScreen("the About entry", about);
        assertOnScreen("the Messages entry", messages);

        about.performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(support.app).getNextStartedActivity().getComponent().getClassName());
        messages.performClick();
        assertEquals(MessageActivity.class.getName(), shadowOf(support.app).getNextStartedActivity().getComponent().getClassName());
    }
}
