package com.belrefen.gkapp;

import static com.belrefen.gkapp.ui.login.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.advert.AdvertisementActivity;
import com.belrefen.gkapp.ui.home.HomeFragment;
import com.belrefen.gkapp.ui.login.AccountTestSupport;
import com.belrefen.gkapp.ui.splash.SplashActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as a user opens it the first time: the manifest's launcher (the splash) asks for consent,
 * Agree leads (past the advert, when there is one) to the main screen, whose home tab shows the
 * back end's banners once the user signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserStartTest {
    private AccountTestSupport support;

    @Before
    public void startBackend() throws Exception {
        support = new AccountTestSupport();
        // FileProvider keeps each authority's folders for the process: a test before this one in the
        // same sandbox left its own temporary folders there, where the main screen's update install
        // would look for this test's download.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopBackend() {
        support.stop();
    }

    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theLauncherAsksForConsentThenOpensTheMainScreenWithItsHomeTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(splash.findViewById(R.id.titleText).isShown());

        splash.findViewById(R.id.titleText).performClick();
        Intent next = nextStarted(app);
        if (next.getComponent().getClassName().equals(AdvertisementActivity.class.getName())) {
            Robolectric.buildActivity(AdvertisementActivity.class, next).setup();
            next = nextStarted(app);
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        assertEquals(0, main.getTabs().getCurrentTab());
        HomeFragment home = (HomeFragment) main.getTabs().getCurrentFragment();
        // No one is signed in yet: the exam list and the banners are public, so the tab shows them.
        await(() -> !home.getVm().getLoading().get());
        assertTrue(home.getVm().getStatusFlag().get());
        assertEquals(2, home.getVm().getBanners().get().size());
    }
}
