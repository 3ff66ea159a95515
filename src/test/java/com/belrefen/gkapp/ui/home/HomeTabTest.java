package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.ui.home.HomeBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.databinding.FragmentHomeBinding;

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

        // The page as HomeFragment binds it: the banners in the pager, a row per point.
        FragmentHomeBinding page = FragmentHomeBinding.inflate(LayoutInflater.from(env.screen));
        page.setHomeViewModel(home);
        page.setPointListViewModel(points);
        env.screen.setContentView(page.getRoot());
        page.executePendingBindings();
        // The rows bind their points on the next frame.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView banners = (RecyclerView) page.includeTop.banner.getChildAt(0);
        assertEquals(2, banners.getAdapter().getItemCount());
        ViewGroup pointList = (ViewGroup) ((ViewGroup) page.getRoot().findViewById(R.id.list)).getChildAt(0);
        ViewGroup rows = (ViewGroup) pointList.getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("言语理解与表达", ((TextView) rows.getChildAt(0).findViewById(R.id.countText)).getText().toString());
        assertEquals("0/5", ((TextView) rows.getChildAt(0).findViewById(R.id.subtitleText)).getText().toString());

        HomeBackend.prefs().edit().putBoolean("LOGIN_STATE", false).commit();
        home.onFourthAction();
        assertEquals(LoginActivity.class.getName(), env.awaitStarted().getComponent().getClassName());
    }
}
