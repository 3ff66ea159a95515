/*
 * Starts the app through its launcher intent, declines the agreement popup, and checks three
 * things: the splash finishes, no further screen opens, and no consent flag is stored. A second
 * start with the same intent then shows the popup again. Each test makes a fresh Screens and
 * AccountTestSupport, and teardown closes the screens before stopping the support.
 */
package com.belrefen.gkapp.ui.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.Screens;
import com.belrefen.gkapp.ui.login.AccountTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The agreement popup of the splash, opened by the manifest's launcher under its App: declining
 * leaves without storing consent, so the next start asks again (Agree: UserStartTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {
    private AccountTestSupport account;
    private Screens s;

    @Before
    public void start() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
    }

    @After
    public void stop() {
        s.closeScreens();
        account.stop();
    }

    @Test
    public void declineLeavesWithoutConsentAndTheNextStartAsksAgain() {
        // Resolving the launch intent from the package manager starts whichever activity the
        // manifest marks as launcher, not a class named here.
        Intent launch = s.app.getPackageManager().getLaunchIntentForPackage(s.app.getPackageName());
        Activity splash = s.show(launch);
        assertTrue(s.texts().contains("User agreement"));
        s.tap("Disagree and exit");

        assertTrue(splash.isFinishing());
        // A null next intent means declining started no other screen.
        assertNull(s.next());
        assertFalse(SpUtilHolder.spUtil.getSharedPreferences().getBoolean("HAS_AGREE_USER_PROTOCOL", false));
        s.show(launch);
        assertTrue(s.shown("Agree"));
    }
}
