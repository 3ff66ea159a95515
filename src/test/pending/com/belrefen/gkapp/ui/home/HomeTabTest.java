package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.ui.home.HomeBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrefen.gkapp.launcher.Launcher;
import com.belrefen.gkapp.ui.login.LoginActivity;
import com.belrefen.gkapp.ui.sign.ExchangeVipViewModel;
import com.belrefen.gkapp.ui.sign.SignDialogViewModel;
import com.belrefen.gkapp.ui.web.NativeJumpHelper;
import com.belrefen.repository.network.login.AccountRepository;
import com.belrefen.repository.network.memberapi.UserRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home tab's page: the exam's banners and point list loaded together, and past papers only
 * for a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeTabTest {
    private HomeBackend env;

    @Before
    public void setUp() throws Exception {
        env = new HomeBackend();
    }

    @After
    public void tearDown() {
        env.stop();
    }

    @Test
    public void theHomeTabLoadsItsBannersAndPointsAndPastPapersNeedASignIn() {
        PointListViewModel points = new PointListViewModel(env.exams);
        points.launcher = new Launcher(env.app);
        UserRepository users = new UserRepository(env.module.memberService());
        SignDialogViewModel sign = new SignDialogViewModel(users, new ExchangeVipViewModel(users));
        sign.launcher = new Launcher(env.app);
        HomeViewModel home = env.open(new HomeViewModel(points, env.app, sign, env.exams,
                new AccountRepository(env.module.loginApi()), new NativeJumpHelper(new Launcher(env.app), env.app)));
        await(() -> !home.getLoading().get() && !points.getPageData().isEmpty());
        assertTrue(home.getStatusFlag().get());
        assertEquals(2, home.getBannerAdapter().getData().size());
        assertEquals(2, points.getPageData().size());

        HomeBackend.prefs().edit().putBoolean("LOGIN_STATE", false).commit();
        home.onFourthAction();
        assertEquals(LoginActivity.class.getName(), env.awaitStarted().getComponent().getClassName());
    }
}
