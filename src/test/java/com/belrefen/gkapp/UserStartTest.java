package com.belrefen.gkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.advert.AdvertisementActivity;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app as a user opens it the first time: the manifest's launcher (the splash) asks for consent,
 * Agree leads (past the advert, when there is one) to the main screen, whose home tab shows the
 * banners and the exam points; the next start, consented, asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStartTest {
    private AccountTestSupport account;
    private Screens s;

    @Before
    public void startBackend() throws Exception {
        account = new AccountTestSupport();
        s = new Screens(account.app);
        Screens.forgetFileRoots();
    }

    @After
    public void stopBackend() {
        s.closeScreens();
        account.stop();
    }

    /** The screen the splash goes on to, past the advert. */
    private Activity afterSplash() {
        Activity next = s.showNext();
        return next instanceof AdvertisementActivity ? s.showNext() : next;
    }

    @Test
    public void theLauncherAsksForConsentThenOpensTheMainScreenWithItsHomeTab() {
        Intent launch = s.app.getPackageManager().getLaunchIntentForPackage(s.app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        s.show(launch);
        assertTrue(s.texts().contains("User agreement and privacy policy"));

        s.tap("Agree");
        assertTrue(afterSplash() instanceof MainActivity);
        // No one is signed in yet: the exam list and the banners are public, so the tab shows them.
        s.awaitText("Exam points");
        assertTrue(s.shown("banner"));

        s.show(launch);
        assertFalse(s.texts().contains("Agree"));
        assertTrue(afterSplash() instanceof MainActivity);
    }
}
