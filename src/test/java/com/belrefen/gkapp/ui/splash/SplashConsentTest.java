package com.belrefen.gkapp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.network.di.AccountRepositoryFactory;
import app.network.di.ExamRepositoryFactory;
import app.network.di.NetworkModule;
import app.network.di.TestServiceFactory;

import backend.Backend;

import com.belrefen.common.BusinessPreloadViewModel;
import com.belrefen.common.SdkInitialHelper;
import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.App;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.base.ActivityStack;
import com.belrefen.gkapp.databinding.SplashBinding2;
import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.mine.about.PrivacyViewModel;
import com.belrefen.common.network.GdNetworkService;
import com.belrefen.network.NetworkManager;
import com.garbenor.commonsdk.provider.NetworkProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The agreement popup of the splash: shown on the first start; declining leaves without storing
 * consent (so the next start asks again); agreeing stores it and goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashConsentTest {
    private static Backend backend;
    private FragmentActivity page;
    private SplashViewModel vm;
    private SplashBinding2 popup;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        App.Companion.setApp(app);
        // What the app's network setup does with its provider (NetworkInit).
        NetworkProvider provider = new GdNetworkService();
        NetworkManager.getInstance().addDomains(provider.getHeaders(2)).configureClient(provider.createClientBuilder(true));
        // The app's preferences object outlives a test; each test starts as a first start.
        SpUtilHolder.spUtil.clear();
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityStack.INSTANCE.addActivity(page);
        vm = openSplash();
        View root = LayoutInflater.from(page).inflate(R.layout.include_user_protocol_popup, null);
        popup = new SplashBinding2(null, root);
        popup.setViewModel(vm);
        popup.executePendingBindings();
    }

    private SplashViewModel openSplash() {
        Application app = RuntimeEnvironment.getApplication();
        Launcher launcher = new Launcher(app);
        PrivacyViewModel privacy = new PrivacyViewModel();
        privacy.launcher = launcher;
        // The app's repositories, as its network module provides them.
        NetworkModule module = new NetworkModule();
        BusinessPreloadViewModel preload = new BusinessPreloadViewModel(
                ExamRepositoryFactory.provideExamRepository(module, TestServiceFactory.provideTestService(module)),
                AccountRepositoryFactory.provideAccountRepository(module, module.loginApi()));
        preload.launcher = launcher;
        SplashViewModel splash = new SplashViewModel(privacy, new SdkInitialHelper(), preload);
        splash.launcher = launcher;
        splash.setLifecycleOwner(page.getLifecycle());
        return splash;
    }

    private boolean consentStored() {
        return SpUtilHolder.spUtil.getSharedPreferences().getBoolean("HAS_AGREE_USER_PROTOCOL", false);
    }

    private Intent awaitStarted() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        Intent next;
        while ((next = shadowOf(page).getNextStartedActivity()) == null) {
            if (System.currentTimeMillis() > end) {
                fail("nothing was opened");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return next;
    }

    @Test
    public void declineLeavesWithoutConsentAndTheNextStartAsksAgain() {
        assertTrue(vm.getAgreeState().get());
        assertEquals("User agreement", vm.getHighlightTexts().get(1));
        TextView decline = popup.contentText;
        decline.performClick();

        assertFalse(consentStored());
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(openSplash().getAgreeState().get());
    }

    @Test
    public void agreeStoresConsentAndOpensTheMainScreen() throws Exception {
        popup.titleText.performClick();

        assertTrue(consentStored());
        assertFalse(vm.getAgreeState().get());
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertFalse("a consented start shows no popup", openSplash().getAgreeState().get());
    }
}
