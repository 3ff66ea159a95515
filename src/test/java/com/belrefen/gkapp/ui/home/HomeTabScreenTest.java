package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab as the main screen shows it (the manifest's App, MainActivity and its HomeFragment
 * injected by the Dagger graph) against the back-end stand-in: the exam's banners and points for
 * the data file's user, and past papers only for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreenTest {
    private AccountTestSupport support;
    private Screens screens;

    @Before
    public void setUp() throws Exception {
        support = new AccountTestSupport();
        screens = new Screens(support.app);
    }

    @After
    public void tearDown() {
        screens.closeScreens();
        support.stop();
    }

    @Test
    public void theMainScreenOpensOnTheHomeTabWithTheExamsBannersAndPoints() throws Exception {
        support.signIn("13800000001");
        screens.show(MainActivity.class);
        screens.awaitText("言语理解与表达");
        assertTrue(screens.shown("数量关系"));
        assertTrue(screens.shown("0/5"));
        RecyclerView banners = (RecyclerView) ((ViewGroup) screens.view("banner")).getChildAt(0);
        await(() -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2);
    }

    @Test
    public void pastPapersAskAUserWhoIsNotSignedInToSignIn() {
        screens.show(MainActivity.class);
        screens.awaitText("Past papers");
        while (shadowOf(support.app).getNextStartedActivity() != null) {
            // what the main screen opened by itself
        }
        screens.tap("Past papers");
        assertEquals(LoginActivity.class.getName(), screens.nextPage().getComponent().getClassName());
    }
}
