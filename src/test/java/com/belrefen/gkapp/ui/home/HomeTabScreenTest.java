package com.belrefen.gkapp.ui.home;

import static com.belrefen.gkapp.ui.home.HomeBackend.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.di.NetworkModule;

import backend.Backend;

import com.belrefen.common.util.SpUtilHolder;
import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.MainActivity;
import com.belrefen.gkapp.ui.login.LoginAction;
import com.belrefen.gkapp.ui.login.LoginStateManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The home tab as the main screen shows it: the manifest's App, MainActivity and its HomeFragment
 * injected by the Dagger graph, for the data file's user signed in with their password.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabScreenTest {
    private static Backend backend;
    private ActivityController<MainActivity> screen;

    /** Up before the App starts, which points the network at it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() {
        // SpUtil keeps the preferences of the first Application of the run; the network reads the
        // token from the current one's.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gk_app_sp_file", Context.MODE_PRIVATE);
        SpUtilHolder.spUtil.setSharedPreferences(prefs);
        SpUtilHolder.spUtil.setEditor(prefs.edit());
        SpUtilHolder.spUtil.clear();
        NetworkModule module = new NetworkModule();
        LoginStateManager.INSTANCE.onLoginStateChanged(LoginAction.LOGIN, module.loginApi()
                .loginByPwd("13800000001", "demo1234", "", null, "YOUR_APP_ID", "2", "YOUR_SESSION_ID")
                .blockingFirst().getResult());
    }

    /** The main screen is closed, as it leaves things behind that later tests would meet. */
    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    @Test
    public void theMainScreenOpensOnTheHomeTabWithTheMembersExamPoints() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = (HomeFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> home.isVisible() && home.vm.getPointListViewModel().getPageData().size() == 2);
        ViewGroup pointList = (ViewGroup) ((ViewGroup) home.requireView().findViewById(R.id.list)).getChildAt(0);
        ViewGroup[] rows = new ViewGroup[1];
        await(() -> (rows[0] = (ViewGroup) pointList.getChildAt(0)) != null && rows[0].getChildCount() == 2);
        assertEquals("言语理解与表达", ((TextView) rows[0].getChildAt(0).findViewById(R.id.countText)).getText().toString());
    }
}
